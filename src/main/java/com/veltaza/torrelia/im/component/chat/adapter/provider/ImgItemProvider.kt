/*
 * Renders an image message in the chat list. Binding sizes the ImageView by the image's
 * orientation and loads the local thumbnail with Glide. If the thumbnail file is missing, it
 * attaches a status callback and then starts a thumbnail download. A tap opens a picture preview
 * route carrying the message's identifiers. A long-press builds an action menu whose entries
 * depend on send status, direction and message age.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.EaseImHelper
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.telrinor.common.ext.dp2px
import com.therouter.TheRouter

class ImgItemProvider : MessageBaseProvider() {

    override val itemViewType: Int get() {
        return 2
    }

    override val contentId: Int get() {
        return R.layout.item_msg_image
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val em = item.emMessage
        val emMessageBody = em.body as EMImageMessageBody

        val imIv = helper.getView<ImageView>(R.id.img_im)
        // Only a strictly wider image gets the 167x94 dp box; square and portrait images (e.g.
        // 100x100) take the 125x166 dp box.
        if (emMessageBody.width > emMessageBody.height) {
            imIv.layoutParams = FrameLayout.LayoutParams(context.dp2px(167), context.dp2px(94))
        } else {
            imIv.layoutParams = FrameLayout.LayoutParams(context.dp2px(125), context.dp2px(166))
        }
        // If the thumbnail file is not on disk yet, Glide shows the error drawable in the
        // meantime.
        Glide.with(context)
            .load(emMessageBody.thumbnailLocalUri())
            .placeholder(R.mipmap.icon_image_error)
            .error(R.drawable.img_im_error)
            .into(imIv)
        // The callback is attached before downloadThumbnail is called, so it is already in place
        // when the download reports status.
        if (!FileUtils.isFileExists(emMessageBody.thumbnailLocalUri().path)) {
            //EM监听状态更新数据，开始下载缩略图。
            EaseImHelper.setMessageStatusCallback(em)
            EMClient.getInstance().chatManager().downloadThumbnail(em)
        }
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        // The preview receives conversation id, this provider's view type, message id, message
        // time and the message itself as a Parcelable.
        TheRouter.build("/module_common/PicturePreviewActivity")
            .withString("conversationId", item.emMessage.conversationId())
            .withInt("type", itemViewType).withString("msgId", item.emMessage.msgId)
            .withLong("msgTime", item.emMessage.msgTime).withParcelable(
                "message",
                item.emMessage
            )
            .navigation(context)
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        val builder = ItemMenuDialog.Builder(context, item,view)
        builder.isShowDelete()
        // Delete is offered for any status; every other action requires SUCCESS.
        if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
            builder.isShowTransmit()
            builder.isShowMultipleChoice()
            builder.isShowSave()
            builder.isShowCollect()
            // Recall needs an outgoing message younger than 120000 ms (two minutes): sent 90 s ago
            // qualifies, sent 150 s ago does not.
            if (item.emMessage.direct() == EMMessage.Direct.SEND && TimeUtils.getNowMills() - item.emMessage.msgTime < 120000) {
                builder.isShowRevocation()
            }
        }
        builder.create().show()
        // Returning true marks the long-press as consumed.
        return true
    }
}
