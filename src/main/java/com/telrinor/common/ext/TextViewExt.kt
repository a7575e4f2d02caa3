package com.telrinor.common.ext

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("delLine")
fun TextView.setDelLine(isDelete: Boolean) {
    // Toggles only the strike-through flag, keeping the paint's other flags.
    paint.flags = if (isDelete) paint.flags or Paint.STRIKE_THRU_TEXT_FLAG else paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@BindingAdapter("underLine")
fun TextView.setUnderLine(isUnderLine: Boolean) {
    paint.flags = if (isUnderLine) paint.flags or Paint.UNDERLINE_TEXT_FLAG else paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv();//下划线
    // Make sure the text is drawn anti-aliased.
    paint.isAntiAlias = true;//抗锯齿
}
