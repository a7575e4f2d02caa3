/*
 * Maps integer flags from list items onto small badge ImageViews, showing an icon for recognized
 * values and collapsing the view otherwise; a null view makes each call a no-op.
 */
package com.veltaza.library.util

import android.view.View
import android.widget.ImageView
import com.veltaza.library.R

object UserNameUtils {

    /**
     * item列表显示认证或者官方信息
     */
    @JvmStatic
    fun setUserIdentityIcon(imageView: ImageView?, userIdentity: Int) {
        // Only 1 and 2 pick an icon; any other value, including 0, collapses the view with GONE.
        when (userIdentity) {
            1 -> {
                imageView?.setImageResource(R.mipmap.ic_16_renzheng_1)
                imageView?.visibility = View.VISIBLE
            }
            2 -> {
                imageView?.setImageResource(R.mipmap.ic_16_renzheng_2)
                imageView?.visibility = View.VISIBLE
            }
            else -> {
                imageView?.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    fun setGuanfangIconByMemberId(imageView: ImageView?, isOfficialAnchor: Int = 0) {
        if (isOfficialAnchor == 1) {
            imageView?.visibility = View.VISIBLE
        } else {
            imageView?.visibility = View.GONE
        }
    }
}
