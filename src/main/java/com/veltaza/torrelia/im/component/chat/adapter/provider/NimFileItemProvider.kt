/*
 * Shows a custom chat message that points at a file held by the NetEase IM service, and on tap
 * fetches that file and replaces the bubble with a native file message. A click logs into NetEase,
 * marks the attachment uuid in isDownload and calls download. download looks up the NetEase
 * message by uuid, then either converts it straight away or downloads the attachment and waits for
 * a status event. change builds an EMMessage from the NetEase message, stores it and posts a
 * ReplaceMessageEvent, while downloadFailed undoes the mark. isDownload is the state shared
 * between the click path and setView, which reads it to choose which status view to show.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.event.ReplaceMessageEvent
import com.selrilio.ease_im_kit.common.repositories.formatFileSize
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.util.EMFileHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGAImageView
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.FileAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 网易云信APP内文件消息类型
 */
class NimFileItemProvider : MessageBaseProvider() {

	//是否已发起下载
	var isDownload: MutableMap<String, Boolean> = mutableMapOf()

	override val itemViewType: Int get() = 1009040

	override val contentId: Int get() = R.layout.item_msg_nim_file

	override fun isOptional(): Boolean = false

	override fun setView(helper: BaseViewHolder, item: EMMessageBean) {

		// The uuid in this JSON keys both the isDownload map and the NetEase message lookup.
		val attachment = GsonUtils.fromJson(JSONObject((item.emMessage.body as EMCustomMessageBody).event()).get("data").toString(), FileAttachment::class.java)

		if (item.emMessage.direct() == EMMessage.Direct.SEND) {
			helper.setTextColorRes(R.id.txt_content, R.color.white)
			helper.setTextColorRes(R.id.txt_size, R.color.white)
			helper.setTextColorRes(R.id.txt_status, R.color.white)
			helper.setBackgroundResource(R.id.ll_group, R.drawable.nim_message_item_right_selector)
		} else {
			helper.setTextColorRes(R.id.txt_content, R.color.color_333333)
			helper.setTextColorRes(R.id.txt_size, R.color.color_999999)
			helper.setTextColorRes(R.id.txt_status, R.color.color_999999)
			helper.setBackgroundResource(R.id.ll_group, R.drawable.nim_message_item_left_selector)
		}

		helper.setText(R.id.txt_content, attachment.displayName)
		helper.setText(R.id.txt_size, attachment.size.formatFileSize())
		// The status text is hidden in every case for this message type.
		helper.setGone(R.id.txt_status, true)
		helper.setImageResource(R.id.img_type, R.drawable.ic_nim_file)

		//文件下载状态展示
		if (isDownload[attachment.uuid] == true) {
			// A true entry means a download was started and has not failed, so a rebound row keeps
			// showing the animation. Success never removes the entry.
			helper.setGone(R.id.img_nim_status_bg, true)
			helper.setVisible(R.id.img_nim_status, true)
		} else {
			helper.setVisible(R.id.img_nim_status_bg, true)
			helper.setGone(R.id.img_nim_status, true)
		}
	}

	override fun onItemClick(item: EMMessageBean, view: View) {
		val attachment = GsonUtils.fromJson(JSONObject((item.emMessage.body as EMCustomMessageBody).event()).get("data").toString(), FileAttachment::class.java)
		val uuid = attachment.uuid
		// Each click logs in with the Session credentials first, and the download starts only in
		// onSuccess, so a failed login leaves isDownload and the views unchanged.
		NIMClient.getService(AuthService::class.java).login(LoginInfo(Session.loginResult.accid, Session.loginResult.imToken)).setCallback(object : RequestCallback<LoginInfo> {
			override fun onSuccess(param: LoginInfo) {
				// Check and set before downloading, so clicking the same uuid again after a
				// successful start does nothing. A failed query or transfer removes the entry again.
				if (isDownload[uuid] != true) {
					isDownload[uuid] = true
					//下载文件
					download(uuid, item, view)
					// The views are switched on the clicked view directly, so the change shows
					// without waiting for a rebind.
					view.findViewById<ImageView>(R.id.img_nim_status_bg).visibility = View.GONE
					view.findViewById<SVGAImageView>(R.id.img_nim_status).visibility = View.VISIBLE
				}
			}

			override fun onFailed(code: Int) {
				// Code 422 gets a disabled-account message, and any other code is shown with a
				// generic login error.
				if (code == 422) {
					ToastUtils.showShort("该账号已被禁用[code:$code]")
				} else {
					ToastUtils.showShort("IM登录错误：$code")
				}
			}

			override fun onException(exception: Throwable) {
				ToastUtils.showShort("IM登录错误：${exception.message}")
			}

		})
	}

	private fun download(uuid: String, item: EMMessageBean, view: View) {
		// Only the blocking query runs on IO, so the immediate change call and the empty-result
		// downloadFailed call run on the main dispatcher.
		CoroutineScope(Dispatchers.Main).launch {
			val imMessages = withContext(Dispatchers.IO) { NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(listOf(uuid)) }
			// Only the first message for the uuid is used. A null or empty result fails the
			// download.
			if (imMessages != null && imMessages.size > 0) {
				// A message that is already transferred and has a local path skips the download
				// and is converted at once.
				if (this@NimFileItemProvider.isOriginImageHasDownloaded(imMessages[0])) {
					change(item, imMessages[0])
				} else {
					// The observer is registered before downloadAttachment starts, so the
					// transferred status is not missed. It ignores other uuids and states other
					// than transferred and fail, and unregisters itself once either arrives.
					val statusObserver = object : Observer<IMMessage> {
						override fun onEvent(it: IMMessage) {
							if (it.uuid == uuid && it.attachStatus == AttachStatusEnum.transferred) {
								NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(this, false)
								LogUtils.e("传输完成" + (imMessages[0].attachment as com.netease.nimlib.sdk.msg.attachment.FileAttachment).path)
								//传输完成回调
								change(item, imMessages[0])
							} else if (it.uuid == uuid && it.attachStatus == AttachStatusEnum.fail) {
								NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(this, false)
								downloadFailed(uuid, view)
							}
						}
					}
					// The true flag registers the observer, and the matching calls with false
					// inside onEvent remove it.
					NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, true)

					NIMClient.getService(MsgService::class.java).downloadAttachment(imMessages[0], false)
				}
			} else {
				downloadFailed(uuid, view)
			}
		}
	}

	/**
	 * Clears the started mark, so a later click tries again, and puts the clicked view back from
	 * the status animation to the static background.
	 */
	private fun downloadFailed(uuid: String, view: View) {
		isDownload.remove(uuid)
		view.findViewById<ImageView>(R.id.img_nim_status_bg).visibility = View.VISIBLE
		view.findViewById<SVGAImageView>(R.id.img_nim_status).visibility = View.GONE
		ToastUtils.showShort("消息下载失败")
	}

	/**
	 * 传输完成，替换为文件消息
	 */
	private fun change(item: EMMessageBean, imMessage: IMMessage) {
		// The NetEase attachment must be a file attachment, and its local path becomes the body of
		// the new message.
		val attachment = imMessage.attachment as com.netease.nimlib.sdk.msg.attachment.FileAttachment
		// Outgoing messages become send messages that also carry the file length, and incoming
		// ones become receive messages. Both reuse the NetEase uuid as msgId.
		val message: EMMessage = if (imMessage.direct == MsgDirectionEnum.Out) { //发出消息
			//创建文件消息
			EMMessage.createSendMessage(EMMessage.Type.FILE).apply {
				val body = EMNormalFileMessageBody(EMFileHelper.getInstance().formatInUri(attachment.path)).apply {
					setFileName(attachment.displayName)
					setFileLength(attachment.size)
				}
				addBody(body)
				//设置消息接收者
				to = imMessage.sessionId

				from = imMessage.fromAccount
				msgId = imMessage.uuid
			}
		} else { //接收消息
			//创建文件消息
			EMMessage.createReceiveMessage(EMMessage.Type.FILE).apply {
				val body = EMNormalFileMessageBody(EMFileHelper.getInstance().formatInUri(attachment.path)).apply {
					setFileName(attachment.displayName)
				}
				addBody(body)
				to = imMessage.sessionId
				from = imMessage.fromAccount
				msgId = imMessage.uuid
			}
		}
				?: return

		//如果是单聊
		if (imMessage.sessionType == SessionTypeEnum.P2P) {
			message.chatType = EMMessage.ChatType.Chat
		} else if (imMessage.sessionType == SessionTypeEnum.Team) {
			message.chatType = EMMessage.ChatType.GroupChat
		}
		// Time, read state and direction are copied over, so the new message keeps the original's
		// place and unread flag.
		message.msgTime = imMessage.time
		message.isUnread = !imMessage.isRemoteRead
		message.setDirection(if (imMessage.direct == MsgDirectionEnum.Out) {
			EMMessage.Direct.SEND
		} else {
			EMMessage.Direct.RECEIVE
		})
		// Only draft, fail, success and sending are mapped, and any other status leaves the
		// message's default status.
		when (imMessage.status) {
			MsgStatusEnum.draft -> {
				message.setStatus(EMMessage.Status.CREATE)
			}
			MsgStatusEnum.fail -> {
				message.setStatus(EMMessage.Status.FAIL)
			}
			MsgStatusEnum.success -> {
				message.setStatus(EMMessage.Status.SUCCESS)
			}
			MsgStatusEnum.sending -> {
				message.setStatus(EMMessage.Status.INPROGRESS)
			}
			else -> {
			}
		}
		// This attribute marks the message as converted from a NetEase message.
		message.setAttribute("NIM_Change", true)
		// The message is saved through the chat manager before the event is posted. The event
		// carries the old message, the new one and the user, so a subscriber can swap the row.
		EaseImHelper.chatManager.updateMessage(message)
		EventBus.getDefault().post(ReplaceMessageEvent(item.emMessage, message, item.easeUser))
	}

	/**
	 * 检查文件是否已下载
	 */
	private fun isOriginImageHasDownloaded(message: IMMessage): Boolean {
		// Both checks are needed, because a transferred state alone does not guarantee a local
		// path. For example, transferred with an empty path still goes through downloadAttachment.
		return message.attachStatus == AttachStatusEnum.transferred && !TextUtils.isEmpty((message.attachment as com.netease.nimlib.sdk.msg.attachment.FileAttachment).path)
	}

	/**
	 * Returning true consumes the long click.
	 */
	override fun onItemLongClick(item: EMMessageBean, view: View): Boolean = true
}
