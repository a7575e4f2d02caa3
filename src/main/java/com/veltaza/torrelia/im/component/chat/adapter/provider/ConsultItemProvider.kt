/*
 * Renders a custom chat message carrying a consultation card, and handles taps and long presses on
 * it. The body's event string is parsed as JSON, and its "data" entry is mapped onto
 * ConsultAttachment, separately in setView and in onItemClick. The card shows the attachment's
 * image and main title. A tap opens a consultation web page built from the attachment's imID,
 * along with sharing details. A long press offers a menu whose entries depend on the message's
 * status, direction and age.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.bean.attachment.ConsultAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.veltaza.module_common.network.api.H5Url
import com.therouter.TheRouter

import org.json.JSONObject

class ConsultItemProvider : MessageBaseProvider() {

    override val itemViewType: Int = 1009033

    override val contentId: Int = R.layout.item_msg_consult

    /**
     * 自由定制布局
     */
    @SuppressLint("SetTextI18n")
    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val emMessage = item.emMessage
        val customMessageBody = emMessage.body as EMCustomMessageBody
        val rawObject = JSONObject(customMessageBody.event())
        // JSONObject throws on invalid JSON and get throws when "data" is missing, so a malformed
        // body fails while binding.
        val attachment = GsonUtils.fromJson(rawObject["data"].toString(), ConsultAttachment::class.java)
        // The app logo is shown during loading and remains if the image cannot be loaded.
        Glide.with(context).load(attachment.imgUrl)
                .placeholder(R.mipmap.icon_app_logo)
                .error(R.mipmap.icon_app_logo)
                .into(helper.getView<ImageView>(R.id.asc_img))
        helper.setText(R.id.asc_content, attachment.mainTitle)
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        //处理点击事件
        LogUtils.e(item.emMessage.userName)
        val customMessageBody = item.emMessage.body as EMCustomMessageBody
        val rawObject = JSONObject(customMessageBody.event())
        // The attachment is decoded again from the message body, since nothing is kept from
        // setView.
        val attachment = GsonUtils.fromJson(rawObject["data"].toString(), ConsultAttachment::class.java)

        //h5跳转
        TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 10)
                .withString("shareId", attachment.imID)
                .withString("share_cover", attachment.imgUrl)
                .withString("share_title", attachment.mainTitle)
                .withString("url", H5Url.CONSULT_SERVICE + attachment.imID)
                .navigation()
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        //处理长按事件
        val builder = ItemMenuDialog.Builder(context, item, view)
                .isShowDelete()
        // Forward and multi-select appear only after a successful send. Revocation also needs an
        // outgoing message younger than 120,000 ms; for example, one sent 100 s ago qualifies and
        // one sent 130 s ago does not. Delete is always present.
        if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
            builder.isShowTransmit()
                    .isShowMultipleChoice()
            if (item.emMessage.direct() == EMMessage.Direct.SEND
                    && TimeUtils.getNowMills() - item.emMessage.msgTime < 120 * 1000)
                builder.isShowRevocation()
        }
        builder.create().show()
        return true
    }
}
