/*
 * Converts dp and sp values to pixels using the system display metrics instead of a particular
 * context's. The Int versions truncate, e.g. 10.dp at density 2.75 gives 27.5, returned as 27.
 */
@file:JvmName("MetricsExtKt")

package com.veltaza.library.gm.ext

import android.content.res.Resources
import android.util.TypedValue

val Int.dp: Int get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
val Float.dp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Int.sp: Int get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
val Float.sp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)
