package com.veltaza.library.gm.ext

import android.content.res.Resources
import android.util.TypedValue

/**
 * Function form of the dp property, for callers written as 56.getDp().
 */
fun Int.getDp(): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
