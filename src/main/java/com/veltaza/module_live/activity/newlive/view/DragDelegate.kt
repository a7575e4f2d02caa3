/*
 * Moves a view by hand so that it follows the finger inside its parent, and turns a press that
 * barely moved the view into performClick. Both methods return null when the host should fall back
 * to its default handling.
 */
package com.veltaza.module_live.activity.newlive.view

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.pow
import kotlin.math.sqrt

class DragDelegate(val view: View) {

    private var lastDownX: Float = 0F
    private var lastDownY: Float = 0F
    private fun getXRange(): ClosedFloatingPointRange<Float>? {
        return view.run {
            (parent as? ViewGroup)?.let {
                0F..(it.width - width).toFloat()
            }
        }
    }

    private fun getYRange(): ClosedFloatingPointRange<Float>? {
        return view.run {
            (parent as? ViewGroup)?.let {
                0F..(it.height - height).toFloat()
            }
        }
    }

    private var startX = 0f
    private var startY = 0f

    /**
     * Always returns true, so the host intercepts touches before its children see them.
     */
    fun onInterceptTouchEvent(ev: MotionEvent): Boolean? {
        (view as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    fun onTouchEvent(event: MotionEvent): Boolean? {
        // Without a ViewGroup parent there are no bounds, so null hands the event back.
        val xRange = getXRange() ?: return null
        val yRange = getYRange() ?: return null
        try {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastDownX = event.x
                    lastDownY = event.y
                    startX = view.x
                    startY = view.y
                }
                MotionEvent.ACTION_MOVE -> {
                    view.apply {
                        // event.x is relative to the view, so shifting the view by the offset puts
                        // the press point back under the finger. Pressed at 20 and moved to 30, x
                        // grows by 10, clamped to 0..880 for a 200-wide view in a 1080-wide
                        // parent.
                        x = (x + (event.x - lastDownX)).coerceAtMost(xRange.endInclusive)
                            .coerceAtLeast(xRange.start)
                        y = (y + (event.y - lastDownY)).coerceAtMost(yRange.endInclusive)
                            .coerceAtLeast(yRange.start)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Only a release without noticeable movement counts as a click
                    val disX = view.x - startX
                    val disY = view.y - startY
                    if (sqrt(disX.pow(2) + disY.pow(2)) <= ViewConfiguration.get(view.context).scaledTouchSlop) {
                        view.performClick()
                    }
                }
            }
            return true
        } catch (e: Exception) {
            return null
        }
    }
}
