/*
 * Renders a call-record chat message as a bubble whose side, colours and icon follow the message
 * direction and whose text follows how the call ended. setView decodes the custom body twice: the
 * whole event as MsgAttachment to read its type, and its "data" entry as CallAttachment for the
 * end reason, duration and fallback text. setContent turns those into the label. The long-press
 * listener is attached to the bubble inside setView, and the menu it opens offers only delete.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.selrilio.ease_im_kit.common.bean.MsgAttachment
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easecallkit.base.EaseCallEndReason
import com.veltaza.library.common.bean.attachment.CallAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog

import org.json.JSONObject

class CallItemProvider : MessageBaseProvider() {

    override val itemViewType: Int = 1009001

    override val contentId: Int = R.layout.item_msg_call

    /**
     * Buffer that DateUtils.formatElapsedTime reuses on every bind, so all items drawn by this
     * provider instance share it.
     */
    private val mRecycle = StringBuilder(8)

    /**
     * 自由定制布局
     */
    @SuppressLint("SetTextI18n")
    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val emMessage = item.emMessage
        val customMessageBody = emMessage.body as EMCustomMessageBody

        // Only attachment.type is read from this object. The same event string is parsed again
        // below for the call details.
        val attachment = Gson().fromJson(customMessageBody.event(), MsgAttachment::class.java)
        val rawObject = JSONObject(customMessageBody.event())
        val data = rawObject["data"].toString()
        val callAttachment = Gson().fromJson(data, CallAttachment::class.java)
        // Outgoing calls get white text, the right-hand bubble and the right icon. Incoming calls
        // get dark text, the left bubble and the left icon. Both icons' visibility is set on every
        // bind so a reused holder does not keep the other direction's layout.
        if (item.emMessage.direct() == EMMessage.Direct.SEND) {
            helper.setTextColorRes(R.id.txt_content, R.color.white)
            helper.setBackgroundResource(R.id.ll_call, R.drawable.nim_message_item_right_selector)

            helper.setGone(R.id.img_call_l, true)
            helper.setGone(R.id.img_call_r, false)

            // A type equal to this provider's itemViewType, "1009001", gets the phone icon, and
            // any other type gets the video icon.
            if (attachment.type == "1009001") {
                helper.setImageResource(R.id.img_call_r, R.drawable.ic_phone_r)
            } else {
                helper.setImageResource(R.id.img_call_r, R.drawable.ic_video_r)
            }
            setContent(true, helper, callAttachment)
        } else {
            helper.setTextColorRes(R.id.txt_content, R.color.color_333333)
            helper.setBackgroundResource(R.id.ll_call, R.drawable.nim_message_item_left_selector)

            helper.setGone(R.id.img_call_l, false)
            helper.setGone(R.id.img_call_r, true)

            if (attachment.type == "1009001") {
                helper.setImageResource(R.id.img_call_l, R.drawable.ic_phone_l)
            } else {
                helper.setImageResource(R.id.img_call_l, R.drawable.ic_video_l)
            }
            setContent(false, helper, callAttachment)
        }
        val llCall = helper.getView<LinearLayout>(R.id.ll_call)
        // Attaching the listener to the bubble lets a long press there open the same menu as
        // onItemLongClick.
        llCall.setOnLongClickListener { onItemLongClick(item, it) }
    }

    private fun setContent(isSend: Boolean, helper: BaseViewHolder, callAttachment: CallAttachment) {
        // 根据通话结束原因设置音视频的描述
        val callReasonType = callAttachment.callReasonType
        val content: String
        content = if (callReasonType == EaseCallEndReason.EaseCallEndReasonHangup.code) {
            "通话拨打时长 " + DateUtils.formatElapsedTime(mRecycle, callAttachment.callTime / 1000)
        } else if (callReasonType == EaseCallEndReason.EaseCallEndReasonHangupNotNetwork.code) {
            "通话中断 " + DateUtils.formatElapsedTime(mRecycle, callAttachment.callTime / 1000)
        } else if (callReasonType == EaseCallEndReason.EaseCallEndReasonRefuse.code) {
            // The caller reads that the other side refused, and the callee reads that they
            // refused.
            if (isSend) "对方已拒绝" else "已拒绝"
        } else if (callReasonType == EaseCallEndReason.EaseCallEndReasonCancel.code) {
            if (isSend) "已取消" else "对方已取消"
        } else if (callReasonType == EaseCallEndReason.EaseCallEndReasonRemoteNoResponse.code ||
            callReasonType == EaseCallEndReason.EaseCallEndReasonNoResponse.code) {
            // Both no-response reasons share one wording, which again depends on which side placed
            // the call.
            if (isSend) "对方无应答" else "未应答"
        } else if (callReasonType == EaseCallEndReason.EaseCallEndReasonBusy.code) {
            if (isSend) "对方忙线中" else "忙线中"
        } else {
            callAttachment.content
        }
        helper.setText(R.id.txt_content, content)
    }

    override fun onItemClick(item: EMMessageBean, view: View) {

    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        //处理长按事件
        val builder = ItemMenuDialog.Builder(context, item, view)
                .isShowDelete()
        builder.create().show()
        return true
    }
}
