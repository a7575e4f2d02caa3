/*
 * Shows a sticker message as a single image. setView parses the custom body's event JSON, reads
 * its "data" member as a StickerAttachment and loads the chartlet into the image view. A tap does
 * nothing. A long press opens the item menu with the same rules as the dynamic card: delete
 * always, forward and multi-select once sent successfully, and revoke for the user's own message
 * within two minutes.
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
import com.hyphenate.chat.EMMessageBody
import com.veltaza.library.common.bean.attachment.StickerAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog

import org.json.JSONObject

class EmojiItemProvider : MessageBaseProvider() {
    /**
     * Returns the same constant on every read, and it differs from every other provider's value in
     * these files.
     */
    override val itemViewType: Int get() {
        return 1009004
    }

    override val contentId: Int get() {
        return R.layout.item_msg_emoji
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val emojImage = helper.getView<ImageView>(R.id.img_im)
        val body: EMMessageBody = item.emMessage.body
        // The cast and both JSON steps throw on a non-custom body, invalid JSON or a missing
        // "data" key, and nothing catches them.
        val data: EMCustomMessageBody = body as EMCustomMessageBody
        val jsonData = data.event()
        val params = JSONObject(jsonData)
        val json = params.get("data").toString()
        val emojData = GsonUtils.fromJson(json, StickerAttachment::class.java)
        // The error icon shows while the sticker loads, and the app logo replaces it if the load
        // fails.
        Glide.with(context)
            .load(emojData.chartlet)
            .placeholder(R.mipmap.icon_image_error)
            .error(R.mipmap.icon_app_logo)
            .into(emojImage)
    }

    /**
     * The body is empty, so tapping a sticker has no effect.
     */
    override fun onItemClick(item: EMMessageBean, view: View) {

    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {

        ItemMenuDialog.Builder(context, item, view)
            .isShowDelete()
            .apply {
                // A sticker sent successfully 30 s ago by this user offers delete, forward,
                // multi-select and revoke. The same sticker at 3 minutes offers no revoke, and a
                // failed one offers delete only.
                if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
                    isShowTransmit()
                    isShowMultipleChoice()
                    if (item.emMessage.direct() == EMMessage.Direct.SEND) {
                        if (TimeUtils.getNowMills() - item.emMessage.msgTime < 1000 * 60 * 2)
                            isShowRevocation()
                    }
                }
            }
            .create().show()
        // Returning true reports the long press as handled.
        return true
    }
}
