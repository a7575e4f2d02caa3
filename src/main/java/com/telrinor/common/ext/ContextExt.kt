/*
 * Extension properties and functions on Context that read display metrics for screen size and
 * density conversion, and resolve drawable and color resources through ContextCompat.
 */
package com.telrinor.common.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * context相关扩展方法
 */

val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels
val Context.screenHeight: Int get() = resources.displayMetrics.heightPixels
val Context.density: Float get() = resources.displayMetrics.density

fun Context.dp2px(value: Int): Int {
    // The product is truncated toward zero, so at density 1.5 a value of 3 gives 4.5, which
    // becomes 4.
    return (resources.displayMetrics.density * value).toInt()
}

fun Context.px2dp(value: Int): Float {
    return value / resources.displayMetrics.density
}

fun Context.drawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

fun Context.color(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}
