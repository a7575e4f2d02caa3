/*
 * Renders a custom message whose event string is a JSON object with a "data" field holding an
 * InviteFriendAttachment; binding shows its image and main title. setView and onItemClick each
 * parse that JSON on their own, so every bind and every tap reparses the event. A tap opens an
 * in-app web view with selfLink when the logged-in accid equals the sender and with link
 * otherwise. A long-press builds a menu of delete, transmit, multiple choice and a time-limited
 * recall.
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
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.InviteFriendAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.therouter.TheRouter
import org.json.JSONObject

class InviteFriendItemProvider : MessageBaseProvider() {
    override val itemViewType: Int get() {
        return 1009031
    }

    override val contentId: Int get() {
        return R.layout.item_msg_common
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val em = item.emMessage
        val emMessageBody = em.body as EMCustomMessageBody
        // JSONObject throws on malformed text, and the indexed get throws when "data" is absent,
        // so such a message fails the bind.
        val attachObject = JSONObject(emMessageBody.event())
        val millionaireAttachment: InviteFriendAttachment = GsonUtils.fromJson(
            attachObject["data"].toString(),
            InviteFriendAttachment::class.java
        )
        // Placeholder and error both use the app logo, so a failed image load still shows that
        // icon.
        Glide.with(context)
            .load(millionaireAttachment.imgUrl)
            .placeholder(R.mipmap.icon_app_logo)
            .error(R.mipmap.icon_app_logo)
            .into(helper.getView<ImageView>(R.id.iv_video))
        helper.setText(R.id.tv_title, millionaireAttachment.mainTitle)
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        val emMessageBody = item.emMessage.body as EMCustomMessageBody
        LogUtils.e(item.emMessage.userName, emMessageBody.event())
        val attachObject = JSONObject(emMessageBody.event())
        val millionaireAttachment: InviteFriendAttachment = GsonUtils.fromJson(
            attachObject["data"].toString(),
            InviteFriendAttachment::class.java
        )

        // The logged-in accid is compared with the sender: for an own invite the page opens
        // selfLink, and for someone else's it opens link. Both routes pass code 8.
        if (Session.loginResult.accid == item.emMessage.from) {// 点击自己的
            TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 8)
                .withString("url", millionaireAttachment.selfLink)
                .navigation(context)
        } else {
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 8)
                .withString("url", millionaireAttachment.link)
                .navigation()
        }


    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        val builder = ItemMenuDialog.Builder(context, item,view)
        builder.isShowDelete()
        // Unsent or failed messages only get delete; successful ones add transmit and multiple
        // choice, with no save or collect entries.
        if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
            builder.isShowTransmit()
            builder.isShowMultipleChoice()
            // Recall is limited to outgoing messages whose msgTime is less than 120000 ms before
            // now.
            if (item.emMessage.direct() == EMMessage.Direct.SEND && TimeUtils.getNowMills() - item.emMessage.msgTime < 120000) {
                builder.isShowRevocation()
            }
        }
        builder.create().show()
        // Returning true consumes the long-press.
        return true
    }
}
