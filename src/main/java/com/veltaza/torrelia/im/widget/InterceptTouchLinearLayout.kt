/*
 * A LinearLayout whose onInterceptTouchEvent simply returns isPierce. When isPierce is true, the
 * layout takes touch events from its children and handles them itself; when false (the default),
 * the children receive them.
 */
package com.veltaza.torrelia.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * 实现一个穿透布局
 *
 *     <com.veltaza.torrelia.im.widget.InterceptTouchLinearLayout
android:layout_width="match_parent"
android:layout_height="match_parent"
 *>
 *
 *</com.veltaza.torrelia.im.widget.InterceptTouchLinearLayout>
 */
class InterceptTouchLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :  LinearLayout(context, attrs) {

    /**
     * 是否可穿透
     */
    var isPierce: Boolean = false


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // 为 true 时拦截子View的事件，然后自己处理
        return isPierce
    }

}
