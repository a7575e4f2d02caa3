/*
 * A FrameLayout that drags itself around its parent through a DragDelegate, and uses normal
 * FrameLayout touch handling whenever the delegate returns null.
 */
package com.veltaza.module_live.activity.newlive.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

open class DragSelfFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val dragDelegate = DragDelegate(this)


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragDelegate.onInterceptTouchEvent(ev) ?: super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Null comes back when there is no ViewGroup parent or the handling threw.
        return dragDelegate.onTouchEvent(event) ?: super.onTouchEvent(event)
    }
}
