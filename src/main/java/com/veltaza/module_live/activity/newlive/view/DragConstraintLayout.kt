/*
 * Lets subclasses choose which children can be dragged, moves them with a ViewDragHelper kept
 * inside this layout, and reports a tap as a clickAtPoint call. onInterceptTouchEvent decides for
 * each event whether the gesture is a drag and stores the result in shouldDrag. onTouchEvent then
 * feeds the helper, records the press point and returns shouldDrag.
 */
package com.veltaza.module_live.activity.newlive.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.pow
import kotlin.math.sqrt

abstract class DragConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var lastDownX: Float = 0F
    private var lastDownY: Float = 0F
    abstract fun tryCaptureView(child: View): Boolean

    /**
     * Created on first use, which is the first touch event.
     */
    protected val dragHelper by lazy {
        ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return this@DragConstraintLayout.tryCaptureView(child, pointerId)
            }

            // Any positive range lets the helper treat the child as draggable on this axis when it
            // checks touch slop.
            override fun getViewVerticalDragRange(child: View): Int {
                return 1
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                return 1
            }

            // Keeps the child inside the layout: with a height of 800 and a child of 200, top
            // stays in 0..600. A child taller than the layout gets the negative upper bound.
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                return top.coerceAtLeast(0)
                    .coerceAtMost(this@DragConstraintLayout.height - child.height)
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                return left.coerceAtLeast(0)
                    .coerceAtMost(this@DragConstraintLayout.width - child.width)
            }
        })
    }

    /**
     * The pointer is ignored by default, and the call goes on to the one-argument check.
     */
    open fun tryCaptureView(child: View, pointer: Int): Boolean {
        return tryCaptureView(child)
    }

    private var shouldDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercept = dragHelper.shouldInterceptTouchEvent(ev)
        val childView = dragHelper.findTopChildUnder(ev.x.toInt(), ev.y.toInt())
        // Because && binds before ||, a drag is either a capturable child under the finger or the
        // helper already wanting to intercept.
        val drag = childView != null && tryCaptureView(childView) || intercept
        shouldDrag = drag
        requestDisallowInterceptTouchEvent(shouldDrag)
        return if (shouldDrag) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            dragHelper.processTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastDownX = event.x
                    lastDownY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    // Treat a release close to the press point as a click
                    val disX = event.x - lastDownX
                    val disY = event.y - lastDownY
                    // A press at (100, 100) released at (103, 104) is 5 pixels away, so it is a
                    // click whenever the scaled slop is at least 5.
                    if (sqrt(disX.pow(2) + disY.pow(2)) <= ViewConfiguration.get(context).scaledTouchSlop) {
                        clickAtPoint(event.x, event.y)
                    }
                }
            }
            // Returning false drops the rest of the gesture, and an exception from the helper
            // falls back to the default handling.
            return shouldDrag
        } catch (e: Exception) {
            return super.onTouchEvent(event)
        }
    }

    open fun clickAtPoint(x: Float, y: Float) {}
}
