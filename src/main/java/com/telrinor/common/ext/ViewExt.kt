/*
 * Data binding adapters for views. One sets a view's top margin to the system status bar height,
 * and the other sets a TextView's compound drawables on its start, top, end and bottom sides.
 */
package com.telrinor.common.ext

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

/**
 * 设置对齐的状态栏高度
  */
@BindingAdapter("marginBar")
fun View.marginStatusBars(marginBar: Int) {
    // This looks up the platform's status bar height dimension by name. A result of 0 means the
    // dimension was not found, and the margin then becomes 0.
    val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    var statusBarHeight = if (resId > 0) {
        context.resources.getDimensionPixelSize(resId)
    } else {
        0
    }

    // Only FrameLayout, LinearLayout and ConstraintLayout params get the new top margin. Any other
    // params keep their margin unchanged.
    when (val layoutParams = this.layoutParams) {
        is FrameLayout.LayoutParams -> {
            layoutParams.topMargin = statusBarHeight
        }
        is LinearLayout.LayoutParams -> {
            layoutParams.topMargin = statusBarHeight
        }
        is ConstraintLayout.LayoutParams -> {
            layoutParams.topMargin = statusBarHeight
        }
        else -> {//如果需要其他布局可以补充
        }
    }
}


/**
 * 设置 TextView 上下左右的图片
 */
@BindingAdapter(
    value = ["drawableTop", "drawableBottom", "drawableStart", "drawableEnd"],
    requireAll = false
)
fun TextView.marginStatusBars(
    drawableTop: Drawable? = null,
    drawableBottom: Drawable? = null,
    drawableStart: Drawable? = null,
    drawableEnd: Drawable? = null
) {
    // The relative variant maps start and end to left or right according to the layout direction.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawableStart,
        drawableTop,
        drawableEnd,
        drawableBottom
    )
}
