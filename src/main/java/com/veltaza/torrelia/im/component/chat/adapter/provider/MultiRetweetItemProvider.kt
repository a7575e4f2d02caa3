/*
 * Renders a custom chat message that bundles forwarded chat history as a card, and opens a history
 * screen when the card is tapped. Both setView and onItemClick parse the same JSON "data" object
 * from the custom body's event string into a MultiRetweetAttachment. setView styles the card by
 * message direction, then fills in a title and a summary of at most two sender lines. onItemClick
 * passes msgID and sessionName to a routed activity, and long clicks are reported as handled.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.bean.attachment.MultiRetweetAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.therouter.TheRouter
import org.json.JSONObject

/**
合并转发
 */
class MultiRetweetItemProvider : MessageBaseProvider() {

	override val itemViewType: Int get() = 1009005

	override val contentId: Int get() = R.layout.item_msg_combine

	override fun isOptional(): Boolean = false

	override fun setView(helper: BaseViewHolder, item: EMMessageBean) {

		// The body must be an EMCustomMessageBody whose event string is JSON with a "data" key, or
		// the cast or get throws.
		val attachment = GsonUtils.fromJson(JSONObject((item.emMessage.body as EMCustomMessageBody).event()).get("data").toString(), MultiRetweetAttachment::class.java)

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
		helper.setText(R.id.txt_title, attachment.sessionName + "的聊天记录")
		var summary = "${attachment.sender1}:${attachment.message1}\n"
		// The second line is added only when sender2 is non-null, so sender1 "A" with message1
		// "hi" and no sender2 gives "A:hi\n".
		if (attachment.sender2 != null) {
			summary += "${attachment.sender2}:${attachment.message2}\n"
		}

		helper.setText(R.id.txt_summary, summary)
	}

	override fun onItemClick(item: EMMessageBean, view: View) {
		val attachment = GsonUtils.fromJson(JSONObject((item.emMessage.body as EMCustomMessageBody).event()).get("data").toString(), MultiRetweetAttachment::class.java)
		// The card itself only holds a summary, so the full history is loaded on that screen from
		// msgID.
		TheRouter.build("/module_history/WatchMultiRetweetActivity")
				.withString("msgID", attachment.msgID)
				.withString("title", attachment.sessionName)
				.navigation()
	}

	/**
	 * Returning true consumes the long click.
	 */
	override fun onItemLongClick(item: EMMessageBean, view: View): Boolean = true
}
