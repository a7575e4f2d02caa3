/*
 * Renders a chat row for an Easemob custom message whose JSON event holds a NIM message uuid under
 * "data", and on click turns it into a playable Easemob voice message. A click logs into NIM with
 * the session's accid and token. On success, download looks the NIM message up on the IO
 * dispatcher and fetches its audio attachment unless it is already transferred with a path. change
 * then builds a send or receive voice message from it, stores it through the chat manager and
 * posts a ReplaceMessageEvent. The isDownload map is the state shared by setView, the click
 * callback and the download outcomes.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.event.ReplaceMessageEvent
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.EMFileHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGAImageView
import com.veltaza.library.common.Session
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class NimVoiceItemProvider : MessageBaseProvider() {

    /**
     * Keyed by NIM message uuid. An entry is set to true before its download starts, so repeated
     * clicks never start a second download, and setView shows the status animation from then on.
     * A failed lookup or transfer removes the entry again.
     */
    var isDownload: MutableMap<String, Boolean> = mutableMapOf()

    override val itemViewType: Int get() {
        return 1009041
    }

    override val contentId: Int get() {
        return R.layout.item_msg_nim_voice
    }

    override fun isOptional(): Boolean {
        return false
    }

    /**
     * Picks the bubble side from the Easemob direction. A sent message gets white text, the right
     * selector and img_voice_r. A received one gets dark text, the left selector and img_voice_l.
     */
    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {

        if (item.emMessage.direct() == EMMessage.Direct.SEND) {
            helper.setTextColorRes(R.id.txt_content, R.color.white)
            helper.setBackgroundResource(
                R.id.ll_voice,
                R.drawable.nim_message_item_right_selector
            )
            helper.setGone(R.id.img_voice_l, true)
            helper.setGone(R.id.img_voice_r, false)
        } else {
            helper.setTextColorRes(R.id.txt_content, R.color.color_333333)
            helper.setBackgroundResource(R.id.ll_voice, R.drawable.nim_message_item_left_selector)
            helper.setGone(R.id.img_voice_l, false)
            helper.setGone(R.id.img_voice_r, true)
        }

        // The body must be an EMCustomMessageBody whose event is a JSON object with a string
        // "data" entry, or the cast or lookup throws; onItemClick reads the uuid the same way.
        val uuid = (item.emMessage.body as EMCustomMessageBody).let {
            ((JSONObject(it.event()))["data"] as String)
        }
        // The status views are set from the map on every bind, not kept in the view. So a row
        // whose uuid has a started download shows the animated img_nim_status, and any other row
        // shows the static background.
        if (isDownload[uuid] == true) {
            helper.setGone(R.id.img_nim_status_bg, true)
            helper.setVisible(R.id.img_nim_status, true)
        } else {
            helper.setVisible(R.id.img_nim_status_bg, true)
            helper.setGone(R.id.img_nim_status, true)
        }

    }


    override fun onItemClick(item: EMMessageBean, view: View) {
        val uuid = (item.emMessage.body as EMCustomMessageBody).let {
            ((JSONObject(it.event()))["data"] as String)
        }

        // The login runs on every click, even while a download for this uuid is running. Only
        // onSuccess checks the map, so a repeat click logs in again but starts no second download.
        NIMClient.getService(AuthService::class.java)
            .login(LoginInfo(Session.loginResult.accid, Session.loginResult.imToken))
            .setCallback(object : RequestCallback<LoginInfo> {
                override fun onException(exception: Throwable) {
                    ToastUtils.showShort("IM登录错误：${exception.message}")
                }

                override fun onSuccess(param: LoginInfo) {
                    if (isDownload[uuid] != true) {
                        isDownload[uuid] = true

                        // download returns at once because it only launches a coroutine, so the
                        // animation is switched on right after it. The same item view is later
                        // used by downloadFailed to switch it back.
                        download(uuid, item, view)
                        view.findViewById<ImageView>(R.id.img_nim_status_bg).visibility = View.GONE
                        view.findViewById<SVGAImageView>(R.id.img_nim_status).visibility =
                            View.VISIBLE
                    }
                }

                override fun onFailed(code: Int) {
                    // Code 422 gets an account-disabled message; every other failure code is shown
                    // as it is.
                    if (code == 422) {
                        ToastUtils.showShort("该账号已被禁用[code:$code]")
                    } else {
                        ToastUtils.showShort("IM登录错误：$code")
                    }
                }
            })
    }


    // Fetches the NIM message, downloads its audio if needed, then replaces the item with a voice message.
    private fun download(uuid: String, item: EMMessageBean, view: View) {
        // The lookup runs on the IO dispatcher and the rest resumes on Main. So change, the
        // observer registration and the view updates in downloadFailed all start from the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            val imMessages = withContext(Dispatchers.IO) {
                NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(
                    listOf(uuid)
                )
            }

            // Only the first returned message is used; a null or empty result counts as a failed
            // download.
            if (imMessages != null && imMessages?.size!! > 0) {
                // When the audio is already transferred and has a local path, the row is replaced
                // at once without any download.
                if (isOriginImageHasDownloaded(imMessages[0])) {
                    change(item, imMessages[0])
                } else {
                    // The observer is registered before downloadAttachment is called, so a fast
                    // transfer cannot finish before anyone is listening. It receives status
                    // changes for every message, which is why it filters on uuid and on the
                    // transferred and fail states, and it unregisters itself once either arrives.
                    NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(object : Observer<IMMessage> {
                        override fun onEvent(message: IMMessage) {
                            if (message.uuid == uuid && message.attachStatus == AttachStatusEnum.transferred) {
                                NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(this, false)
                                // Logs the local audio path once the transfer is done, then
                                // replaces the row.
                                LogUtils.e("传输完成${(imMessages[0]?.attachment as AudioAttachment).path}")
                                change(item, imMessages[0])
                            } else if (message.uuid == uuid && message.attachStatus == AttachStatusEnum.fail) {
                                NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(this, false)
                                downloadFailed(uuid, view)
                            }
                        }
                    }, true)

                    // The false argument asks for the full attachment rather than a thumbnail.
                    // Completion is reported only through the observer registered above.
                    NIMClient.getService(MsgService::class.java)
                        .downloadAttachment(imMessages[0], false)
                }
            } else {
                downloadFailed(uuid, view)
            }
        }
    }

    // Clears the started mark, so a later click tries again, and stops the status animation.
    private fun downloadFailed(uuid: String, view: View) {
        isDownload.remove(uuid)
        view.findViewById<ImageView>(R.id.img_nim_status_bg).visibility = View.VISIBLE
        view.findViewById<SVGAImageView>(R.id.img_nim_status).visibility = View.GONE
        ToastUtils.showShort("消息下载失败")
    }


    /**
     * Converts the NIM audio message into an Easemob voice message. Outgoing messages use
     * createVoiceSendMessage with the raw path, and incoming ones get an EMVoiceMessageBody whose
     * path is formatted as a Uri. Duration is in milliseconds and is truncated to whole seconds;
     * for example 2999 ms becomes 2.
     */
    private fun change(item: EMMessageBean, imMessage: IMMessage) {
        val attachment = imMessage.attachment as AudioAttachment
        val newMessage = if (imMessage.direct == MsgDirectionEnum.Out) {
            EMMessage.createVoiceSendMessage(
                attachment.path,
                (attachment.duration / 1000).toInt(),
                imMessage.sessionId
            ).apply {
                // Both branches copy the session id, sender and NIM uuid, so the new message keeps
                // the NIM uuid as its message id.
                to = imMessage.sessionId
                from = imMessage.fromAccount
                msgId = imMessage.uuid
            }
        } else {
            EMMessage.createReceiveMessage(
                EMMessage.Type.VOICE
            ).apply {
                addBody(
                    EMVoiceMessageBody(
                        EMFileHelper.getInstance().formatInUri(attachment.path),
                        (attachment.duration / 1000).toInt()
                    )
                )
                to = imMessage.sessionId
                from = imMessage.fromAccount
                msgId = imMessage.uuid
            }
        }
        newMessage?.apply {
            // Session types other than P2P and Team leave chatType as the factory set it.
            if (imMessage.sessionType == SessionTypeEnum.P2P) {
                this.chatType = EMMessage.ChatType.Chat
            } else if (imMessage.sessionType == SessionTypeEnum.Team) {
                this.chatType = EMMessage.ChatType.GroupChat
            }
            msgTime = imMessage.time
            // A message the other side has read is marked as read here; otherwise it stays unread.
            isUnread = !imMessage.isRemoteRead
            if (imMessage.direct == MsgDirectionEnum.Out) {
                setDirection(EMMessage.Direct.SEND)
            } else {
                setDirection(EMMessage.Direct.RECEIVE)
            }

            // Any NIM status outside these four leaves the Easemob status unchanged.
            when (imMessage.status) {
                MsgStatusEnum.draft -> status = EMMessage.Status.CREATE
                MsgStatusEnum.fail -> status = EMMessage.Status.FAIL
                MsgStatusEnum.success -> status = EMMessage.Status.SUCCESS
                MsgStatusEnum.sending -> status = EMMessage.Status.INPROGRESS
                else -> {}
            }

            // The message is tagged and stored before the event is posted. The event carries the
            // old message, the new one and the user, so a listener can swap the row.
            this.setAttribute("NIM_Change", true)
            EaseImHelper.getChatManager().updateMessage(this)

            EventBus.getDefault()
                .post(ReplaceMessageEvent(item.emMessage, this, item.easeUser))

        }
    }

    /**
     * Returns true only when the status is transferred and the path is non-empty. A transferred
     * message with an empty path is downloaded again.
     */
    private fun isOriginImageHasDownloaded(message: IMMessage): Boolean {
        if (message.attachStatus == AttachStatusEnum.transferred) {
            if (!TextUtils.isEmpty((message.attachment as AudioAttachment).path)) {
                return true
            }
        }
        return false
    }


    /**
     * Long presses do nothing and always return true.
     */
    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        return true
    }
}
