package com.telrinor.common.ext

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("delLine")
fun TextView.setDelLine(isDelete: Boolean) {
    // Assigning replaces the paint's whole flag set with strike-through alone.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
}

@BindingAdapter("underLine")
fun TextView.setUnderLine(isUnderLine: Boolean) {
    paint.flags = Paint.UNDERLINE_TEXT_FLAG;//下划线
    // Set after the flag assignment above, which would otherwise clear it.
    paint.isAntiAlias = true;//抗锯齿
}
