/*
 * Renders a merged-forward chat message as a bubble showing the combine body's title and summary.
 * A tap opens the merged message on its own screen, and a long press shows an item menu. Bubble,
 * divider and text colours follow the message direction. The menu entries depend on the message's
 * send status, direction and age.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCombineMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.therouter.TheRouter

/**
 * 合并转发消息
 */
class CombineItemProvider : MessageBaseProvider() {

    override val itemViewType: Int = 7

    override val contentId: Int = R.layout.item_msg_combine

    /**
     * 自由定制布局
     */
    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val emMessage = item.emMessage
        // This cast throws ClassCastException if a message whose body is not EMCombineMessageBody
        // is bound here.
        val body = emMessage.body as EMCombineMessageBody
        // Every colour and background is set in both branches, so a reused holder never keeps the
        // other direction's look.
        if (item.emMessage.direct() == EMMessage.Direct.SEND) {
            helper.setTextColorRes(R.id.txt_title, R.color.white)
            helper.setTextColorRes(R.id.txt_summary, R.color.white)
            helper.setBackgroundResource(R.id.line, R.color.white)
            helper.setTextColorRes(R.id.txt_label, R.color.white)

            helper.setBackgroundResource(R.id.ll_group, R.drawable.nim_message_item_right_selector)
        } else {
            helper.setTextColorRes(R.id.txt_title, R.color.color_333333)
            helper.setTextColorRes(R.id.txt_summary, R.color.color_999999)
            helper.setBackgroundResource(R.id.line, R.color.color_f5f5f5)
            helper.setTextColorRes(R.id.txt_label, R.color.color_666666)

            helper.setBackgroundResource(R.id.ll_group, R.drawable.nim_message_item_left_selector)
        }
        helper.setText(R.id.txt_title, body.title)
        helper.setText(R.id.txt_summary, body.summary)
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        TheRouter.build("/module_im/CombineActivity")
                .withParcelable("message", item.emMessage)
                .navigation()
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        //处理长按事件
        val builder = ItemMenuDialog.Builder(context, item, view)
                .isShowDelete()
        // Forward and multi-select need a successfully sent message. Revocation further needs it
        // to be outgoing and under 120,000 ms old, so one sent 30 s ago qualifies. Delete is
        // always offered.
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
