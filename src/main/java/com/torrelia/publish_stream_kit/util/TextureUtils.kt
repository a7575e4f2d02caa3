/*
 * Turns an Android drawable resource into an OpenGL ES texture. A bitmap drawable is used as is,
 * and any other drawable is first drawn onto a new ARGB bitmap. The pixels are then uploaded with
 * linear filtering and edge clamping.
 */
package com.torrelia.publish_stream_kit.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.opengl.GLES30
import android.opengl.GLUtils
import androidx.core.content.ContextCompat

/**
 * 纹理工具
 */
object TextureUtils {

    /**
     * 把图片资源（位图或 XML drawable）加载为 GL_TEXTURE_2D 纹理，需在 GL 线程调用。
     * 失败返回 0
     */
    fun loadTexture(context: Context, resId: Int): Int {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return 0
        val bitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // A drawable with no intrinsic size, such as a plain color, reports -1 and is drawn at
            // 1 by 1 pixels.
            val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                drawable.setBounds(0, 0, width, height)
                drawable.draw(Canvas(it))
            }
        }
        val textures = IntArray(1)
        GLES30.glGenTextures(1, textures, 0)
        // A texture name of zero means none was generated; returning 0 gives the same failure
        // value as a missing drawable.
        if (textures[0] == 0) return 0
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[0])
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR)
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR)
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE)
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE)
        GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0)
        // Unbinding leaves GL_TEXTURE_2D unbound on return, so later GL calls cannot change this
        // texture by accident.
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0)
        return textures[0]
    }
}
