/*
 * Handles the order-detail response. An error shows its message as a short toast. A non-null order
 * opens the chat screen for the seller, carrying an OrderAttachment built from the order's cover,
 * child order number, goods name, count, amount and creation date.
 */
package com.veltaza.module_shop.ui.h5

import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.bean.attachment.OrderAttachment
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.module_shop.ui.h5.bean.OrderCardInfo
import com.therouter.TheRouter

class InteriorWebViewActivityOrderDetailCallback : CallbackAdapter<OrderCardInfo?>() {
    override fun error(code: String, msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun onSuccess(orderInfo: OrderCardInfo?) {
        // A null order does nothing at all, with no toast and no navigation.
        if (orderInfo != null) {
            val orderAttachment = OrderAttachment(orderInfo.thumbCover, orderInfo.childOrderSn, orderInfo.goodsName,
                    orderInfo.goodsNum, orderInfo.childOrderMoney,
                    orderInfo.createDate)
            TheRouter.build("/module_im/ChatActivity")
                    .withString("conversationId", orderInfo.sellerAccid)
                    .withInt("chatType", 1)
                    .withSerializable("order", orderAttachment)
                    .navigation()
        }
    }
}
