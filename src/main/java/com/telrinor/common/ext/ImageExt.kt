/*
 * Data binding adapters that put images into an ImageView, either loaded from a URL string with
 * Glide or set from a drawable resource id. The video adapter loads its source as a Bitmap into a
 * custom target and picks the scale type from the bitmap's height-to-width ratio before showing
 * it.
 */
package com.telrinor.common.ext

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.veltaza.library.R

@BindingAdapter("loadUrl")
fun ImageView.loadUrl(loadUrl: String?) {

    Glide.with(this)
        .load(loadUrl)
        .apply(RequestOptions().centerCrop().dontAnimate())
        .into(this)
}

@BindingAdapter("loadPhoto")
fun ImageView.loadPhoto(loadUrl: String?) {

    // The same icon is shown while loading and when the load fails.
    Glide.with(this)
        .load(loadUrl)
        .placeholder(R.mipmap.icon_image_error)
        .error(R.mipmap.icon_image_error)
        .into(this)
}
@BindingAdapter("loadFile")
fun ImageView.loadFile(loadPath: String?) {
}


@BindingAdapter("videoLoadUrl")
fun ImageView.videoLoadUrl(videoLoadUrl: String?) {
    Glide.with(this)
        .asBitmap()//强制Glide返回一个Bitmap对象
        .load(videoLoadUrl)
        .placeholder(android.R.color.black)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                //根据图片的宽高比，来指定ImageView的ScaleType
                //做到最优显示效果
                scaleType = if (resource.height.toFloat() / resource.width > 1.7f) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }
                println("${resource.height.toFloat()/resource.width} height:${resource.height} width:${resource.width} $scaleType")
                setImageBitmap(resource)
            }
        })
}


@BindingAdapter("srcId")
fun ImageView.loadSrcId(@DrawableRes srcId: Int) {
    setImageResource(srcId)
}
