/*
 * Renders a profile card message as a title and an image, and opens the user profile screen for
 * the card's imID when tapped. setView and onItemClick each parse the "data" object of the custom
 * message event into ProfileCardAttachment. A long press builds a menu with the same rules as the
 * person info card.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.bean.attachment.ProfileCardAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.therouter.TheRouter
import org.json.JSONObject

/**
 * @ClassName ProfileCardProvider
 * @Description 个人名片卡片消息模板
 */
class ProfileCardProvider : MessageBaseProvider() {
    override val itemViewType: Int get() {
        return 1009003
    }

    override val contentId: Int get() {
        return R.layout.item_msg_card
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val emMessageBody: EMCustomMessageBody = item.emMessage.body as EMCustomMessageBody
        // A missing "data" key makes JSONObject.get throw before anything is bound.
        val json = JSONObject(emMessageBody.event()).get("data").toString()
        val p = GsonUtils.fromJson(
            json,
            ProfileCardAttachment::class.java)
        helper.setText(R.id.card_nick, p.mainTitle)
        val view = helper.getView<ImageView>(R.id.card_img)
        // Any exception thrown while starting the image load is discarded, so the title still
        // shows.
        runCatching {
            Glide.with(context)
                .load(p.imgUrl)
                .placeholder(R.mipmap.icon_image_error)
                .error(R.mipmap.icon_app_logo)
                .into(view)
        }
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        val emMessageBody: EMCustomMessageBody = item.emMessage.body as EMCustomMessageBody
        val json = JSONObject(emMessageBody.event()).get("data").toString()
        val p = GsonUtils.fromJson(
            json,
            ProfileCardAttachment::class.java)
        TheRouter.build("/module_im/UserProfileActivity")
            .withString("searchAccId", p.imID)
            .navigation()
    }
    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        val builder = ItemMenuDialog.Builder(context,item,view)
        builder.isShowDelete()
        // Forward and multi-select appear only for messages with SUCCESS status; delete is offered
        // regardless.
        if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
            builder.isShowTransmit()
            builder.isShowMultipleChoice()
            // Recall needs an outgoing message less than 120000 ms old, so one sent 119 s ago
            // shows it and one sent 121 s ago does not.
            if (item.emMessage.direct() == EMMessage.Direct.SEND && TimeUtils.getNowMills() - item.emMessage.msgTime < 2 * 60 * 1000) {
                builder.isShowRevocation()
            }
        }
        builder.create().show()
        return true
    }
}
