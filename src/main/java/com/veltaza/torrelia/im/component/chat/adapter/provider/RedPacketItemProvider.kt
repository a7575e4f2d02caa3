/*
 * Renders a custom red-packet chat message and handles taps on it. setView reads the attachment
 * JSON from the custom body's "data" field and the message's "redPacketStatus" attribute, then
 * picks the label and background. onItemClick first checks that the user is verified. It then
 * fetches the packet's details and either opens the record screen or the open dialog.
 * redPacketHasGet is the shared write path: it stores a new status on the message, saves it
 * through the chat manager and posts a ReplaceMessageEvent so the row can be drawn again by
 * setView.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.event.ReplaceMessageEvent
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.RedPackAttachment
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.redPacket.dialog.RedPacketNormalOpenDialog
import com.veltaza.torrelia.im.component.redPacket.dialog.RedPacketNormalResultDialog
import com.veltaza.torrelia.im.component.redPacket.recoed.P2PRedPacketRecordActivity
import com.veltaza.module_common.dialog.TUIKitDialog
import com.veltaza.module_common.ui.mvp.modle.RedPacketDetailResult
import com.veltaza.module_common.ui.mvp.modle.Snatch
import com.therouter.TheRouter
import java.io.Serializable
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class RedPacketItemProvider() : MessageBaseProvider() {
    override val itemViewType: Int get() {
        return 1001001
    }

    override val contentId: Int get() {
        return R.layout.item_msg_red_packet
    }

    /**
     * Binds one row. The description text comes from the attachment, but the claim label and
     * background come from the message attribute, which redPacketHasGet changes after a tap.
     */
    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val messageBody = item.emMessage.body as EMCustomMessageBody
        // The event string must be JSON with a "data" key. Its value is turned back into a string
        // so Gson can map it onto RedPackAttachment.
        val data = JSONObject(messageBody.event()).get("data").toString()
        val redPacketInfoFriend: RedPackAttachment = GsonUtils.fromJson<RedPackAttachment>(
            data, RedPackAttachment::class.java
        )
        // The pressed state follows the attachment's own redPacketStatus. The label below follows
        // the message attribute instead, so the two sources can differ.
        helper.getView<ConstraintLayout>(R.id.cl_send).isPressed =
            redPacketInfoFriend.redPacketStatus == 1

        // An empty or null content falls back to a fixed greeting.
        if (!TextUtils.isEmpty(redPacketInfoFriend.content)) {
            helper.setText(R.id.tv_message_send, redPacketInfoFriend.content)
        } else {
            helper.setText(R.id.tv_message_send, "恭喜发财，大吉大利")
        }
        helper.setText(R.id.tv_name_send, "红包")

        // A missing or null attribute counts as 2, so a freshly received packet draws as
        // unclaimed.
        val redStatus = item.emMessage.attributes["redPacketStatus"] as Int? ?: 2
        //红包状态(0：已被领取,1:已经领取, 2:未领取, -1已过期)
        when (redStatus) {
            2 -> {
                // Only the sender in a one-to-one chat gets the first label. A receiver, or anyone
                // in a group chat, gets the second.
                val tv = when {
                    item.emMessage.chatType == EMMessage.ChatType.Chat && item.emMessage.direct() == EMMessage.Direct.SEND -> "查看红包"
                    else -> "领取红包"
                }
                helper.setBackgroundResource(
                    R.id.cl_send,
                    if (item.emMessage.direct() == EMMessage.Direct.SEND) R.drawable.red_packet_right else R.drawable.red_packet_left
                )
                helper.setText(R.id.tv_target_send, tv)
            }
            1 -> {
                helper.setBackgroundResource(
                    R.id.cl_send,
                    if (item.emMessage.direct() == EMMessage.Direct.SEND) R.drawable.red_packet_send else R.drawable.red_packet_get1
                )
                helper.setText(R.id.tv_target_send, "已领取")
            }
            // Group chats and one-to-one chats use different wording for this state, but the same
            // backgrounds.
            0 -> {
                helper.setText(
                    R.id.tv_target_send,
                    if (item.emMessage.chatType != EMMessage.ChatType.Chat) "已被领完" else "已被领取"
                )
                helper.setBackgroundResource(
                    R.id.cl_send,
                    if (item.emMessage.direct() == EMMessage.Direct.SEND) R.drawable.red_packet_send else R.drawable.red_packet_get1
                )
            }
            -1 -> {
                helper.setText(R.id.tv_target_send, "已过期")
                helper.setBackgroundResource(
                    R.id.cl_send,
                    if (item.emMessage.direct() == EMMessage.Direct.SEND) R.drawable.red_packet_send else R.drawable.red_packet_get1
                )
            }
            -2 -> {
                // The -2 state is not in the status list above, but it draws exactly like state 1.
                helper.setText(R.id.tv_target_send, "已领取")
                helper.setBackgroundResource(
                    R.id.cl_send,
                    if (item.emMessage.direct() == EMMessage.Direct.SEND) R.drawable.red_packet_send else R.drawable.red_packet_get1
                )
            }

            else -> {}
        }
    }

    /**
     * Taps from unverified users only show the verification dialog, and no request is sent. The
     * packet id for the detail request comes from the same attachment parsing that setView uses.
     */
    override fun onItemClick(item: EMMessageBean, view: View) {
        if (Session.loginResult.isReal == 0) {
            realName()
            return
        }

        val messageBody = item.emMessage.body as EMCustomMessageBody
        val data = JSONObject(messageBody.event()).get("data").toString()
        val redPacketInfoFriend: RedPackAttachment = GsonUtils.fromJson<RedPackAttachment>(
            data, RedPackAttachment::class.java
        )
        val param: MutableMap<String, Any> = HashMap()
        param["redEnvelopeId"] = redPacketInfoFriend.redPacketId
        requestCall({
            val requestBody: RequestBody = HttpRequestBodyUtils.convertToJson(param)
            imApiService.getRedPacketInfoFriend(requestBody)
        }, {
            //是我自己发出的红包，只查看，不领取
            if (it.sendMemberId == Session.loginResult.memberId && "P" == it.redEnvelopeType) {
                toRecordActivity(it)
                return@requestCall
            }
            // The server's flag string is parsed as an Int and stored directly as the status. For
            // example, flag "1" stores status 1 and opens the record. Any other flag opens the
            // dialog.
            redPacketHasGet(item, it.flag.toInt())
            if ("1" == it.flag) {
                toRecordActivity(it)
            } else {
                showOpenDialog(it, item)
            }
        }, onFail = { code: Int, _: Int, msg: String ->
            ToastUtils.showShort("红包领取失败")
            LogUtils.e(code, msg)
        })
    }

    /**
     * Returning true reports the long press as handled.
     */
    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        return true
    }

    private fun realName() {
        val tuiKitDialog = TUIKitDialog(context).builder()
        tuiKitDialog.setCancelable(true)
        tuiKitDialog.setCancelOutside(true)
        tuiKitDialog.setTitle("未实名认证")
        tuiKitDialog.setPositiveButton("去实名认证") {
            // The positive button routes by path to the verification screen and does not close the
            // dialog itself.
            TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(context)
        }
        tuiKitDialog.setNegativeButton("取消") {
            tuiKitDialog.dismiss()
        }
        tuiKitDialog.show()
    }

    private fun toRecordActivity(redPacketInfoFriend: RedPacketDetailResult) {
        val intent = Intent(context, P2PRedPacketRecordActivity::class.java)
        // The cast lets Intent.putExtra pick its Serializable overload. The cast throws unless
        // RedPacketDetailResult implements Serializable.
        intent.putExtra(
            "redPacketInfoFriend", redPacketInfoFriend as Serializable
        )
        context.startActivity(intent)
    }

    private fun showOpenDialog(
        redPacketInfoFriend: RedPacketDetailResult,
        item: EMMessageBean
    ) {
        val dialog = RedPacketNormalOpenDialog(context, redPacketInfoFriend)
        // The callback has two outcomes. Opening the packet leads to a result dialog.
        // disRedPacketHasGet marks the message with status 0.
        dialog.setOpenRedPacketDialogInterface(object : RedPacketNormalOpenDialog.RedPacketOpenDialogInterface {
            override fun openRedPacket(
                redPacketInfo: RedPacketDetailResult,
                redInfo: Snatch
            ) {
                dialog.dismiss()

                // For flag "2", the details are fetched again so the result dialog shows current
                // data, not the snapshot that opened the dialog.
                if (redPacketInfoFriend.flag == "2") {
                    val param: MutableMap<String, Any> = HashMap()
                    val redEnvelopeId =
                        redPacketInfoFriend.redEnvelopeId
                    param["redEnvelopeId"] = redEnvelopeId
                    requestCall({
                        val requestBody: RequestBody = HttpRequestBodyUtils.convertToJson(param)
                        imApiService.getRedPacketInfoFriend(requestBody)
                    }, {
                        // A positive amount means this user got money, so the message is marked as
                        // claimed (1). With amount 0 the status is left as it was.
                        if (redInfo.amount > 0) {
                            it.flag = "1"
                            redPacketHasGet(item, 1)
                        }

                        RedPacketNormalResultDialog(context, it, redInfo).show()
                    })
                } else {
                    RedPacketNormalResultDialog(context, redPacketInfo, redInfo).show()
                }
            }

            override fun disRedPacketHasGet() {
                redPacketHasGet(item, 0)
            }
        })
        dialog.show()
    }

    /**
     * Status 1 is final here: once it is stored, later calls return early. For example, stored 2
     * with flag 0 becomes 0. Stored 1 with flag 0 stays 1.
     */
    fun redPacketHasGet(item: EMMessageBean, flag: Int) {
        val redStatus = item.emMessage.attributes["redPacketStatus"] as Int? ?: 2
        if (redStatus == 1) {
            return
        }
        //更新发送红包消息状态
        item.emMessage.setAttribute("redPacketStatus", flag)
        // Saving the change means the new status is still there when the message is loaded again.
        EaseImHelper.getChatManager().updateMessage(item.emMessage)
        // The same message is passed as both the old and the new message, so listeners replace the
        // row in place and it is drawn again with the new status.
        EventBus.getDefault()
            .post(ReplaceMessageEvent(item.emMessage, item.emMessage, item.easeUser))
    }

}
