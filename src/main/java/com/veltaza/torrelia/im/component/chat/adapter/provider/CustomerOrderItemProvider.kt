/*
 * Shows a custom chat message that carries an order summary, and handles taps and long presses on
 * it. Both setView and onItemClick decode the payload the same way: the custom body's event is
 * parsed as JSON, and its "data" member is re-serialised and read by Gson as an OrderAttachment.
 * setView loads the thumbnail and writes five text fields. A tap opens the shop web page route
 * with code 9 and the child order number. A long press offers delete, plus revocation for the
 * user's own recent successful messages.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageBody
import com.veltaza.library.common.bean.attachment.OrderAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.therouter.TheRouter

import org.json.JSONObject

class CustomerOrderItemProvider : MessageBaseProvider() {
    /**
     * Returns the same constant on every read, and no other provider here returns this value.
     */
    override val itemViewType: Int get() {
        return 1009014
    }

    override val contentId: Int get() {
        return R.layout.item_msg_customer_order
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val body: EMMessageBody = item.emMessage.body
        // A non-custom body makes this cast throw. A malformed event string or a missing "data"
        // key makes JSONObject throw, and neither error is caught.
        val data: EMCustomMessageBody = body as EMCustomMessageBody
        val jsonData = data.event()
        val params = JSONObject(jsonData)
        val json = params.get("data").toString()
        val orderData = GsonUtils.fromJson<OrderAttachment>(json, OrderAttachment::class.java)
        val logo = helper.getView<ImageView>(R.id.iv_logo)
        Glide.with(context)
            .load(orderData.thumbCover)
            .placeholder(R.mipmap.icon_image_error)
            .error(R.mipmap.icon_image_error)
            .into(logo)
        helper.setText(R.id.txt_name, orderData.goodsName)
        // The count is joined in as it is, so a goodsNum of 3 gives "共3件商品".
        helper.setText(R.id.txt_count, "共" + orderData.goodsNum + "件商品")
        // The money is in hundredths and printed as a raw Double: a childOrderMoney of 4550 shows
        // as 合计¥45.5.
        helper.setText(R.id.txt_price, "合计¥" + (orderData.childOrderMoney / 100.0))
        helper.setText(R.id.txt_order_sn, "订单号：" + orderData.childOrderSn)
        // createDate is shown exactly as received, with no date formatting.
        helper.setText(R.id.txt_date, "创建时间：" + orderData.createDate)
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        LogUtils.e(item.emMessage.userName)
        val body: EMMessageBody = item.emMessage.body
        val data: EMCustomMessageBody = body as EMCustomMessageBody
        val jsonData = data.event()
        val params = JSONObject(jsonData)
        val json = params.get("data").toString()
        val orderData = GsonUtils.fromJson<OrderAttachment>(json, OrderAttachment::class.java)
        TheRouter.build("/module_shop/InteriorWebViewActivity")
            .withInt("code", 9)
            .withString("orderSn", orderData.childOrderSn)
            .navigation(context)
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        ItemMenuDialog.Builder(context, item, view)
            .isShowDelete()
            .apply {
                // Revocation needs a status of SUCCESS, the SEND direction and an age under 2
                // minutes (120000 ms). An own message sent 60 s ago qualifies, and a received one
                // never does.
                if (item.emMessage.status() == EMMessage.Status.SUCCESS && item.emMessage.direct() == EMMessage.Direct.SEND) {
                    if (TimeUtils.getNowMills() - item.emMessage.msgTime < 1000 * 60 * 2)
                        isShowRevocation()
                }
            }
            .create().show()
        return true
    }

}
