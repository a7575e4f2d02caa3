/*
 * A side panel popup that inflates the data-binding layout for layoutId, takes the full screen
 * height and a 375dp width, and slides in from the right whenever it is shown; screen adaptation
 * is based on height with a 375dp design size.
 */
package com.veltaza.torrelia.ui.shortvideo.play

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.veltaza.library.gm.ext.dp
import me.jessyan.autosize.internal.CustomAdapt

open class BasePopupWindowDialog<T: ViewDataBinding>(context: Context,private val layoutId: Int) :
    PopupWindow(), CustomAdapt {
    var binding: T

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 375f
    }

    init {
        val inflate: LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflate, layoutId,null,false)
        contentView = binding.root
        // Height is the display height in raw pixels, so the panel spans the whole screen
        // vertically.
        height = context.getResources().getDisplayMetrics().heightPixels
        width = 375.dp
        isFocusable = false
        isOutsideTouchable = true
        // Clipping is off so the window may sit at or past the screen edges.
        isClippingEnabled = false
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Starts one full width to the right (375dp) and slides to 0 over 500 ms, after the window
        // is already on screen.
        val animation = ObjectAnimator.ofFloat(
            contentView, "translationX",
            width.toFloat(), 0f
        )
        animation.duration = 500
        animation.start()
    }
}
