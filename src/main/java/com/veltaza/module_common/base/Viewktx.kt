/*
 * Adds view extensions that clip a view to rounded corners and that find the fragment, activity or
 * lifecycle owner a view belongs to. clipCorner is also a data-binding adapter. It builds the
 * outline path clockwise from the middle of the left edge. The lookup helpers return null instead
 * of throwing.
 */
package com.veltaza.module_common.base

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import com.veltaza.library.gm.ext.getDp

private const val TAG = "Viewktx"

/**
 * 按四个角分别裁剪圆角，单位dp，null或不大于0表示直角
 */
@BindingAdapter(value = ["clipLtCorner", "clipLbCorner", "clipRtCorner", "clipRbCorner"], requireAll = false)
fun View.clipCorner(
    ltCorner: Float? = null,
    lbCorner: Float? = null,
    rtCorner: Float? = null,
    rbCorner: Float? = null
) {
    // When no corner is above zero, clipping is switched off, but any outline provider already set
    // stays in place.
    if (!ltCorner.cornerValid()
        && !lbCorner.cornerValid()
        && !rtCorner.cornerValid()
        && !rbCorner.cornerValid()
    ) {
        clipToOutline = false
        return
    }
    clipToOutline = true
    //圆角大小
    this.outlineProvider = object :
        ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            // Returns before layout gives the view a size, so no path is built for a zero width or
            // height.
            if(view == null || outline == null ||  view.height <= 0 || view.width <= 0) return
            val path = Path()
            path.moveTo(0f, view.height / 2f)
            if (ltCorner.cornerValid()) {
                // Each arc box is twice the converted radius. For example, a radius of 8 after
                // getDp gives a 16 by 16 square in the top-left corner.
                val lt = ltCorner!!.getDp()
                path.lineTo(0f, lt)
                // Sweeping 90 degrees from -180 traces the quarter circle from the left edge up to
                // the top edge.
                path.arcTo(0f, 0f, lt * 2, lt * 2, -180f, 90f, false)
            } else {
                path.lineTo(0f, 0f)
            }
            if (rtCorner.cornerValid()) {
                val rt = rtCorner!!.getDp()
                path.lineTo(view.width.toFloat() - rt * 2, 0f)
                // The arcs continue clockwise: top-right from -90 to 0 degrees, bottom-right from
                // 0 to 90, and bottom-left from 90 to 180.
                path.arcTo(
                    view.width.toFloat() - rt * 2,
                    0f,
                    view.width.toFloat(),
                    rt * 2,
                    -90f,
                    90f,
                    false
                )
            } else {
                path.lineTo(view.width.toFloat(), 0f)
            }
            if (rbCorner.cornerValid()) {
                val rb = rbCorner!!.getDp()
                path.lineTo(view.width.toFloat(), view.height.toFloat() - rb)
                path.arcTo(
                    view.width.toFloat() - rb * 2,
                    view.height.toFloat() - rb * 2,
                    view.width.toFloat(),
                    view.height.toFloat(),
                    0f,
                    90f,
                    false
                )
            } else {
                path.lineTo(view.width.toFloat(), view.height.toFloat())
            }
            if (lbCorner.cornerValid()) {
                val lb = lbCorner!!.getDp()
                path.lineTo(lb, view.height.toFloat())
                path.arcTo(
                    0f,
                    view.height.toFloat() - lb * 2,
                    lb * 2,
                    view.height.toFloat(),
                    90f,
                    90f,
                    false
                )
            } else {
                path.lineTo(0f, view.height.toFloat())
            }
            // Returns to the starting point at mid-height so the path closes along the left edge.
            path.lineTo(0f, view.height / 2f)
            path.close()
            // From Android R, setPath accepts the path as is; older releases use setConvexPath
            // instead.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    outline.setPath(path)
                }
                else -> {
                    outline.setConvexPath(path)
                }
            }
        }
    }
}

//指定圆角大小生效
fun View.clipRoundCorner(corner: Float? = null) {
    // A null or zero radius leaves clipping and the outline provider unchanged.
    if (corner == null || corner == 0f) {
        return
    }
    clipToOutline = true
    this.outlineProvider = object :
        ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            // Reads the view's current size each time the outline is requested.
            outline?.setRoundRect(0, 0, this@clipRoundCorner.width, this@clipRoundCorner.height, corner.getDp())
        }
    }
}

fun Float?.cornerValid(): Boolean {
    return this != null && this > 0
}


fun <T : Fragment> View.fragmentOrNull(): T? {
    return try {
        // findFragment throws when the view is not inside a fragment; that exception becomes null
        // here.
        findFragment<T>()
    } catch (e: Exception) {
        return null
    }
}

fun View.findActivity(): Activity? {
    var context = this.context
    while (true) {
        if (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            // Unwraps ContextWrapper layers until an Activity is found; a context that is not a
            // wrapper ends the search with null.
            context = context.baseContext
            continue
        }
        break
    }
    return null
}

fun View.lifeCycleOwner(): LifecycleOwner? {
    // Prefers the fragment's view lifecycle and falls back to the activity, cast with as?.
    return fragmentOrNull<Fragment>()?.viewLifecycleOwner ?: findActivity() as? LifecycleOwner
}
