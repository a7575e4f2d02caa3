/*
 * Forwards each click to InteriorWebViewActivity.onClickAction with the captured values and the
 * clicked view.
 */
package com.veltaza.module_shop.ui.h5

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * appRoute is a mutable holder, so the route used is whatever it holds at click time.
 */
class InteriorWebViewActivityClickListener(private val activity: InteriorWebViewActivity, private val roomId: String, private val orderSn: String, private val appRoute: Ref.ObjectRef<String>, private val uName: String, private val pushType: String) : View.OnClickListener {
    override fun onClick(view: View) {
        InteriorWebViewActivity.onClickAction(activity, roomId, orderSn, appRoute, uName, pushType, view)
    }
}
