/*
 * Reacts to the pay dialog's callbacks by updating or closing InteriorWebViewActivity. onPullUp
 * only records the payment and order and sets isToLoading. Success hands the order to the
 * activity's loading step, and failure opens the result screen with 0, the order and the message.
 */
package com.veltaza.module_shop.ui.h5

import com.veltaza.module_common.ui.mvp.modle.OrderEntity
import com.veltaza.module_shop.ui.h5.dialog.ShopPayDialog
import com.veltaza.module_shop.ui.pay_result.ShopPayResultActivity
import com.therouter.TheRouter

class InteriorWebViewActivityPayResultCallback(private val activity: InteriorWebViewActivity) : ShopPayDialog.PayResultCallback {
    override fun onPullUp(payment: String, order: OrderEntity) {
        activity.order = order
        activity.payment = payment
        activity.isToLoading = true
    }

    override fun onSuccess(payment: String, order: OrderEntity) {
        activity.toLoading(order)
        // The activity stays open only when payment is "4"; any other value finishes it.
        if ("4" != payment) {
            activity.finish()
        }
    }

    override fun onFailed(payment: String, message: String, order: OrderEntity) {
        ShopPayResultActivity.startActivity(activity, 0, order, message)
        if ("4" != payment) {
            activity.finish()
        }
    }

    override fun onCancelPay() {
        // Cancelling reopens the web activity with status 1 and code 3, then finishes the current
        // one.
        val status = 1
        val authentication = 3
        TheRouter
                .build("/module_shop/InteriorWebViewActivity")
                .withInt("status", status)
                .withInt("code", authentication)
                .navigation()
        activity.finish()
    }
}
