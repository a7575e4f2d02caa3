/*
 * Supplies data binding adapters for views: Glide image loading with placeholder and corner
 * options, outline clipping, visibility, selection, debounced clicks, back navigation and
 * status-bar margins. Debouncing keeps the last click time in a view tag. Both back navigation and
 * the status-bar margin find the host Activity through getActivity.
 */
package com.veltaza.module_common.base.binding

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.gyf.immersionbar.ImmersionBar
import com.veltaza.library.gm.ext.getDp
import com.veltaza.module_common.R

@BindingAdapter(
    value = [
        "imgUrl",
        "imgPath",
        "circle",
        "corner",
        "ltCorner",
        "rtCorner",
        "rbCorner",
        "lbCorner",
        "placeHolder",
        "errorImg"
    ], requireAll = false
)
fun ImageView.bindImg(
    url: String?,
    path: String?,
    circle: Boolean? = null,
    corner: Int? = null,
    ltCorner: Float? = null,
    rtCorner: Float? = null,
    rbCorner: Float? = null,
    lbCorner: Float? = null,
    placeHolder: Drawable? = null,
    errorImg: Drawable? = null
) {
    Log.d(
        TAG,
        "bindImg() called with: url = $url, corner = $corner, ltCorner = $ltCorner, rtCorner = $rtCorner, rbCorner = $rbCorner, lbCorner = $lbCorner, placeholder = $placeHolder"
    )
    // A non-blank url wins over path, and only path is parsed as a Uri; if both are blank, null is
    // loaded.
    val usedUrl = when {
        !url.isNullOrBlank() -> url
        !path.isNullOrBlank() -> Uri.parse(path)
        else -> null
    }
    Glide.with(this)
        .load(usedUrl)
        .run {
            // Without a given placeholder, the error icon is shown for both the loading and the
            // failed state.
            if (placeHolder != null) placeholder(placeHolder) else placeholder(R.mipmap.icon_image_error)
        }
        .run {
            if (errorImg != null) error(errorImg) else error(R.mipmap.icon_image_error)
        }.run {
            // Only one shape applies, checked in this order: circle, then a uniform corner, then
            // per-corner radii. Any missing per-corner radius becomes 0, and every radius goes
            // through getDp.
            when {
                circle == true -> transform(CircleCrop())
                valid(corner) -> transform(RoundedCorners(corner!!.getDp()))
                valid(ltCorner)
                        || valid(rtCorner)
                        || valid(rbCorner)
                        || valid(lbCorner) -> transform(
                    GranularRoundedCorners(
                        ltCorner?.getDp() ?: 0F,
                        rtCorner?.getDp() ?: 0F,
                        rbCorner?.getDp() ?: 0F,
                        lbCorner?.getDp() ?: 0F
                    )
                )
                else -> this
            }
        }
        .into(this)
}


@BindingAdapter("clipCorner", requireAll = false)
fun View.clipCorner(corner: Float? = null) {
    with(this) {
        // A null or zero corner leaves clipping and the outline provider unchanged.
        if (valid(corner)) {
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // Width and height are read when the outline is requested, not when the
                    // adapter runs.
                    outline?.setRoundRect(0, 0, width, height, corner!!.getDp())
                }
            }
        }
    }
}

@BindingAdapter("visibleGone")
fun View.visibleGone(visible: Boolean? = null) {
    // Null counts as false, so the view becomes GONE rather than INVISIBLE.
    this.visibility = if (visible == true) View.VISIBLE else View.GONE
}

@BindingAdapter("selected")
fun View.selected(selected: Boolean? = null) {
    this.isSelected = selected == true
}

/**
 * 防止重复点击 300毫秒内
 */
@BindingAdapter("singleClick", requireAll = false)
fun View.singleClick(delegate: View.OnClickListener?) {
    if (delegate != null) setOnClickListener {
        // With no tag yet the value reads as 0, so the first click always passes, and the tag
        // updates only on accepted clicks. Example: clicks at 1000, 1200 and 1350 ms run the first
        // and third.
        val lastClickTs = (getTag(R.id.last_click_ts) as? Long) ?: 0L
        val nowTs = System.currentTimeMillis()
        if (nowTs - lastClickTs >= 300) {
            setTag(R.id.last_click_ts, nowTs)
            delegate.onClick(this)
        }
    } else {
        this.setOnClickListener(null)
    }
}

@BindingAdapter("back", requireAll = false)
fun View.back(back: Boolean?) {
    if (back == true) {
        // Goes through singleClick, so back presses share the same 300 ms debounce; false or null
        // leaves any existing listener in place.
        singleClick {
            it.getActivity()?.onBackPressed()
        }
    }
}

@BindingAdapter("marginStatusBar", requireAll = false)
fun View.marginStatusBar(marginStatusBar: Boolean?) {
    if (marginStatusBar == true) {
        getActivity()?.run {
            // The layoutParams must be MarginLayoutParams, or the cast throws; the status bar
            // height is added to the existing top margin.
            val margin = this@marginStatusBar.layoutParams as ViewGroup.MarginLayoutParams
            margin.topMargin += ImmersionBar.getStatusBarHeight(this)
            this@marginStatusBar.layoutParams = margin
        }

    }
}

/**
 * Follows baseContext links from the view's context until it reaches an Activity, and returns null
 * once a context is not a ContextWrapper.
 */
fun View.getActivity(): Activity? {
    var usedContext = context
    while (usedContext is ContextWrapper) {
        if (usedContext is Activity) {
            return usedContext
        }
        usedContext = usedContext.baseContext
    }
    return null
}

private const val TAG = "bindadapters"
/**
 * Both overloads treat null and zero alike as no value.
 */
private fun valid(value: Float?): Boolean {
    return value != null && value != 0F
}

private fun valid(value: Int?): Boolean {
    return value != null && value != 0
}
