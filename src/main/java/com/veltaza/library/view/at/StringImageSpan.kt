/*
 * Renders a person's name once, at construction, into a colored bitmap and serves it as a drawable
 * for an image span.
 */
package com.veltaza.library.view.at

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import com.blankj.utilcode.util.SizeUtils
import com.veltaza.library.gm.ext.dp

class StringImageSpan constructor(
    private val context: Context,
    var person: Person,
    val color: Int = Color.BLUE
) : DynamicDrawableSpan() {

    /**
     * This is built after color is set, since constructor properties initialize first; later edits
     * to person do not redraw it.
     */
    private val bitmap: Bitmap = getNameBitmap(person.name)

    override fun getDrawable(): Drawable {
        val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        return drawable
    }

    /**
     * 获取name的bitmap
     */
    private fun getNameBitmap(name: String): Bitmap {
        val rect = Rect()
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = color
        paint.textSize = SizeUtils.sp2px(18f).toFloat()
        paint.getTextBounds(name, 0, name.length, rect)
        val width = paint.measureText(name).toInt()
        val bmp = Bitmap.createBitmap(width, rect.height() + 2.dp, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // The baseline is height minus bottom, which equals minus top: bounds with top -40 and
        // bottom 10 put it at 40, so glyph tops touch y 0 and 2dp stays spare below.
        canvas.drawText(name, rect.left.toFloat(), (rect.height() - rect.bottom).toFloat(), paint)
        return bmp
    }
}
