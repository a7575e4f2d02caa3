/*
 * Renders a chat row for a normal file message and handles taps on it. setView casts the message
 * body to EMNormalFileMessageBody and styles the row by message direction. It fills in the file
 * name and formatted size, maps the body's download status to a status label, and picks a type
 * icon from the text after the last dot of the display name. A tap opens a file display screen
 * keyed by the message id. A long press builds a menu dialog whose options depend on send status,
 * direction and message age.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.repositories.formatFileSize
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.veltaza.torrelia.im.utils.MessageUtils
import com.veltaza.module_common.module.DisplayableFile
import com.therouter.TheRouter

class FileItemProvider : MessageBaseProvider() {

    override val itemViewType: Int get() {
        return 6
    }

    override val contentId: Int get() {
        return R.layout.item_msg_file
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        // The unchecked cast throws for any other body type, so this provider relies on receiving
        // only normal file messages.
        val body = item.emMessage.body as EMNormalFileMessageBody
        // Outgoing messages get white text on the right-side bubble; every other direction,
        // including incoming, gets dark text on the left-side bubble.
        if (item.emMessage.direct() == EMMessage.Direct.SEND) {
            helper.setTextColorRes(R.id.txt_content, R.color.white)
            helper.setTextColorRes(R.id.txt_size, R.color.white)
            helper.setTextColorRes(R.id.txt_status, R.color.white)
            helper.setBackgroundResource(
                R.id.ll_group,
                R.drawable.nim_message_item_right_selector
            )
        } else {
            helper.setTextColorRes(R.id.txt_content, R.color.color_333333)
            helper.setTextColorRes(R.id.txt_size, R.color.color_999999)
            helper.setTextColorRes(R.id.txt_status, R.color.color_999999)
            helper.setBackgroundResource(
                R.id.ll_group,
                R.drawable.nim_message_item_left_selector
            )
        }

        helper.setText(R.id.txt_content, body.fileName)
        helper.setText(R.id.txt_size, body.fileSize.formatFileSize())
        // The status label is made visible first so that a recycled row hidden by an earlier
        // SUCCESSED state shows again; only SUCCESSED hides it.
        helper.setGone(R.id.txt_status, false)
        when (body.downloadStatus()) {
            // In PENDING, a body with no local URI shows a not-downloaded label, while one that
            // has a local URI shows an empty label.
            EMFileMessageBody.EMDownloadStatus.PENDING -> {
                helper.setText(
                    R.id.txt_status,
                    if (body.localUri == null) "未下载" else ""
                )
            }

            EMFileMessageBody.EMDownloadStatus.DOWNLOADING -> {
                helper.setText(R.id.txt_status, "下载中")
            }

            EMFileMessageBody.EMDownloadStatus.FAILED -> {
                helper.setText(R.id.txt_status, "下载失败")
            }

            EMFileMessageBody.EMDownloadStatus.SUCCESSED -> {
                helper.setGone(R.id.txt_status, true)
            }

            else -> {}
        }
        val s = body.displayName()
        // The suffix is the last dot-separated segment: "report.final.pdf" splits into three parts
        // and gives "pdf", while a name with no dot gives the whole name.
        val split = s.split(".")
        val suffix = split[split.size - 1]
        helper.setImageResource(R.id.img_type, MessageUtils.bgSuffixToDrawable(suffix))
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        val body = item.emMessage.body as EMNormalFileMessageBody
        body.operationTime()
        val message = item.emMessage
        // Only the message id travels in the serializable DisplayableFile, so the target screen
        // has to resolve the message from that id.
        TheRouter.build("/module_im/FileDisplayActivity")
            .withSerializable("file", DisplayableFile.EMMessageFile(message.msgId))
            .navigation()
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        val builder = ItemMenuDialog.Builder(context, item, view)
        // Delete is always offered; forward, multi-select and collect appear only when the message
        // status is SUCCESS.
        builder.isShowDelete()
        if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
            builder.isShowTransmit()
            builder.isShowMultipleChoice()
            builder.isShowCollect()
            // Recall is offered only for sent messages younger than 120 * 1000 = 120000 ms by the
            // local clock: a message sent at t=0 shows it when pressed at 119 s but not at 121 s.
            if (item.emMessage.direct() == EMMessage.Direct.SEND && TimeUtils.getNowMills() - item.emMessage.msgTime < 120 * 1000) {
                builder.isShowRevocation()
            }
        }
        builder.create().show()
        // Returning true marks the long press as consumed.
        return true
    }

}
