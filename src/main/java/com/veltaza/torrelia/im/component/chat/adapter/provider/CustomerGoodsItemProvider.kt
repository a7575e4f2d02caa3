/*
 * Shows a custom chat message that carries a goods card, and handles taps and long presses on it.
 * setView and onItemClick each decode the payload on their own. Each takes the custom body's event
 * string, parses it as JSON, turns its "data" member back into JSON text and hands that to Gson as
 * a GoodsAttachment. setView fills in the thumbnail, name and price. A tap opens the shop web page
 * route with the seller goods id, and a long press opens the item menu.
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
import com.veltaza.library.common.bean.attachment.GoodsAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.therouter.TheRouter

import org.json.JSONObject

/**
 * des   :自定义商品消息
 */
class CustomerGoodsItemProvider : MessageBaseProvider() {
    /**
     * Returns the same constant on every read, and each provider in these files returns a
     * different one.
     */
    override val itemViewType: Int get() {
        return 1009013
    }

    override val contentId: Int get() {
        return R.layout.item_msg_customer_goods
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val body: EMMessageBody = item.emMessage.body
        // The cast throws ClassCastException if the body is not a custom body. JSONObject also
        // throws when the event is not a JSON object or has no "data" key, and nothing here
        // catches either error.
        val data: EMCustomMessageBody = body as EMCustomMessageBody
        val jsonData = data.event()
        val params = JSONObject(jsonData)
        val json = params.get("data").toString()
        val goodsData = GsonUtils.fromJson<GoodsAttachment>(json, GoodsAttachment::class.java)
        val logo = helper.getView<ImageView>(R.id.iv_logo)
        Glide.with(context)
            .load(goodsData.thumbCover)
            .placeholder(R.mipmap.icon_image_error)
            .error(R.mipmap.icon_image_error)
            .into(logo)
        helper.setText(R.id.txt_name, goodsData.productName)
        // The price is stored in hundredths, and the Double is printed without formatting: a
        // salePrice of 1999 shows as ¥19.99, and 1000 shows as ¥10.0.
        helper.setText(R.id.txt_price, "¥" + (goodsData.salePrice / 100.0))
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        LogUtils.e(item.emMessage.userName)
        val body: EMMessageBody = item.emMessage.body
        val data: EMCustomMessageBody = body as EMCustomMessageBody
        val jsonData = data.event()
        val params = JSONObject(jsonData)
        val json = params.get("data").toString()
        val goodsData = GsonUtils.fromJson<GoodsAttachment>(json, GoodsAttachment::class.java)
        // Only sellerGoodsId from the decoded card is passed on to the route.
        TheRouter.build("/module_shop/InteriorWebViewActivity")
            .withString("goodsId", goodsData.sellerGoodsId)
            .navigation(context)
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        ItemMenuDialog.Builder(context, item, view)
            .isShowDelete()
            .apply {
                // Delete is always offered. Revocation needs a message this user sent successfully
                // less than 120000 ms ago: one sent 90 s ago gets it, one sent 130 s ago does not.
                if (item.emMessage.status() == EMMessage.Status.SUCCESS && item.emMessage.direct() == EMMessage.Direct.SEND) {
                    if (TimeUtils.getNowMills() - item.emMessage.msgTime < 1000 * 60 * 2)
                        isShowRevocation()
                }
            }
            .create().show()
        // Returning true reports the long press as handled.
        return true
    }

}
