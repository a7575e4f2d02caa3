/*
 * Shows a chat row saying that a red packet was opened, and opens a record screen when the row is
 * tapped. Both setView and onItemClick read the custom message body's event JSON, take its "data"
 * field and map it with Gson to an OpenedRedPacketAttachment. setView picks the wording by
 * comparing the logged-in accid with the opener and the sender, then colors the last red-packet
 * marker. onItemClick looks up the packet by id and, on success, hands the result to
 * toRecordActivity.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.OpenedRedPacketAttachment
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.redPacket.recoed.P2PRedPacketRecordActivity
import com.veltaza.module_common.ui.mvp.modle.RedPacketDetailResult
import org.json.JSONObject

class OpenedRedPacketItemProvider : MessageBaseProvider() {
    override val itemViewType get() = 1001003
    override val contentId get() = R.layout.item_msg_opened_packet
    override fun isShowHead()=false
    override fun isOptional()=false

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        // The cast throws if the body is not a custom body, and JSONObject throws if the event is
        // not JSON or has no "data" key. toString() turns the nested object back into text so Gson
        // can parse it.
        val msg: EMCustomMessageBody = item.emMessage.body as EMCustomMessageBody
        val data = JSONObject(msg.event()).get("data").toString()
        val openedRedPacketAttachment =
            GsonUtils.fromJson<OpenedRedPacketAttachment>(data, OpenedRedPacketAttachment::class.java)
        val currentCount: String
        val currentAccid = Session.loginResult.accid
        // There are four cases: the viewer opened their own packet, the viewer opened someone
        // else's, someone opened the viewer's, or the viewer is neither. For example, with viewer
        // A, opener A and sender B, the second branch is used and it inserts B's name.
        if (currentAccid == openedRedPacketAttachment.openPacketAccid) {
            if (Session.loginResult.accid == openedRedPacketAttachment.sendPacketAccid) {
                currentCount = "你领取了自己发的红包"
            } else {
                currentCount = "你领取了" + openedRedPacketAttachment.sendPacketName + "的红包"
            }
        } else {
            if (currentAccid == openedRedPacketAttachment.sendPacketAccid) {
                currentCount = openedRedPacketAttachment.openPacketName + "领取了你的红包"
            } else {
                currentCount = openedRedPacketAttachment.sendPacketName + "的红包被领取"
            }
        }
        // highlight the last "红包" in the text
        val preIndex = currentCount.lastIndexOf("红包")

        val span = SpannableString(currentCount)
        // The span covers exactly the two marker characters. EXCLUSIVE_EXCLUSIVE keeps the color
        // from spreading to text inserted at either edge.
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_E5494D)),
            preIndex,
            preIndex + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        helper.setText(R.id.packet_message, span)
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        val msg: EMCustomMessageBody = item.emMessage.body as EMCustomMessageBody
        val data = JSONObject(msg.event()).get("data").toString()
        val openedRedPacketAttachment =
            GsonUtils.fromJson<OpenedRedPacketAttachment>(data, OpenedRedPacketAttachment::class.java)

        val params = mapOf("redEnvelopeId" to openedRedPacketAttachment.redPacketId)
        // The success lambda receives a RedPacketDetailResult. A failure shows a toast and logs
        // the code and the message, and does not navigate.
        requestCall({ imApiService.getRedPacketInfoFriend(HttpRequestBodyUtils.convertToJson(params)) },
            { toRecordActivity(it) }, onFail = { code, _, msgr ->
                ToastUtils.showShort("红包领取失败")
                LogUtils.e(code, msgr)
            })
    }

    private fun toRecordActivity(redPacketInfoFriend: RedPacketDetailResult) {
        val intent = Intent(context, P2PRedPacketRecordActivity::class.java).apply {
            // putExtra only compiles here because RedPacketDetailResult is Serializable or
            // Parcelable.
            putExtra("redPacketInfoFriend",redPacketInfoFriend)
        }
        context.startActivity(intent)
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        // Returns true to report the long press as handled, but does nothing else.
        return true
    }

}
