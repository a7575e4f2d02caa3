/*
 * Shows a video message as a sized thumbnail and loads the local thumb file with Glide. If that
 * file is missing, it asks the chat manager to download it. A click opens a preview screen through
 * TheRouter, passing the message and its ids. A long press builds an ItemMenuDialog whose options
 * depend on the message's status, direction and age.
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
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVideoMessageBody
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.telrinor.common.ext.dp2px
import com.therouter.TheRouter

//视频消息
class VideoItemProvider : MessageBaseProvider() {

    override val itemViewType: Int get() {
        return 3
    }

    override val contentId: Int get() {
        return R.layout.item_msg_video
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val videoMessageBody = item.emMessage.body as EMVideoMessageBody
        val imgVideo=helper.getView<ImageView>(R.id.img_video)
        // Thumbnails wider than tall get 136×77 dp, and all others, square included, get 160×210
        // dp. For example, 640×360 is wide. FrameLayout params assume the parent is a FrameLayout.
        if (videoMessageBody.thumbnailWidth > videoMessageBody.thumbnailHeight) {
            imgVideo.layoutParams=FrameLayout.LayoutParams(context.dp2px(136),context.dp2px(77))
        }else{
            imgVideo.layoutParams=FrameLayout.LayoutParams(context.dp2px(160),context.dp2px(210))
        }
        // The load runs even when the file is absent, and the error drawable shows if it fails.
        Glide.with(context).load(videoMessageBody.localThumbUri)
            .placeholder(R.mipmap.icon_image_error)
            .error(R.drawable.img_im_error)
            .into(imgVideo)

        // The download starts only when the local thumbnail file does not exist. The status
        // callback is attached to the message first.
        if (!FileUtils.isFileExists(videoMessageBody.localThumbUri.path)){
            EaseImHelper.setMessageStatusCallback(item.emMessage)
            EMClient.getInstance().chatManager().downloadThumbnail(item.emMessage);
        }
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        // type carries this provider's view type, 3, with the message itself passed as a
        // Parcelable.
        TheRouter.build("/module_common/PicturePreviewActivity")
            .withString("conversationId", item.emMessage.conversationId())
            .withInt("type", itemViewType)
            .withString("msgId", item.emMessage.msgId)
            .withLong("msgTime", item.emMessage.msgTime)
            .withParcelable("message", item.emMessage)
            .withInAnimation(R.anim.push_left_in)
            .withOutAnimation(R.anim.push_left_out)
            .navigation(context)
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {

        // Delete is offered whatever the message status.
        val dialog: ItemMenuDialog.Builder = ItemMenuDialog.Builder(context, item, view)
            .apply { isShowDelete() }

        // Transmit, multiple choice, save and collect appear only for messages with SUCCESS
        // status.
        if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
            dialog.apply { isShowTransmit() }
                .apply { isShowMultipleChoice() }
                .apply { isShowSave() }
                .apply { isShowCollect() }
            // Revocation appears only for sent messages younger than 120,000 ms. One sent 90 s ago
            // qualifies, and one sent 150 s ago does not.
            if (item.emMessage.direct() == EMMessage.Direct.SEND && (TimeUtils.getNowMills() - item.emMessage.msgTime)< 120 *1000){
                dialog.apply { isShowRevocation() }
            }
        }
        dialog.create().show()
        // Returning true marks the long press as handled.
        return true
    }

}
