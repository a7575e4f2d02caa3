/*
 * Shows a custom chat message whose event JSON holds a NIM message uuid under "data", and turns it
 * into a playable Hyphenate video message once the NIM attachment is on the device. A click logs
 * into NIM with the session credentials. On success, it marks the uuid in isDownload and starts
 * the download. The download queries the NIM message by uuid, then converts it at once or waits
 * for its attachment status to change. The isDownload map links the three steps: setView reads it,
 * the click path sets it, and the failure path clears it. Conversion stores the new message and
 * posts a ReplaceMessageEvent so the list swaps out the original item.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.net.Uri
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
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.util.EMFileHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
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

class NimVideoItemProvider:MessageBaseProvider() {
    /**
     * Keyed by NIM uuid and set to true once a download starts; a failed lookup or download
     * removes it again. It lives only as long as this provider instance.
     */
    var isDownload: MutableMap<String,Boolean> = mutableMapOf()

    override val itemViewType: Int get() {
        return 1009043
    }

    override val contentId: Int get() {
        return R.layout.item_msg_nim_video
    }

    override fun isOptional(): Boolean = false


    /**
     * Reads the uuid the same way onItemClick does and picks one of two states: if the uuid is
     * marked as started, the status animation shows and the background is gone; otherwise the
     * reverse. For example, after a click sets isDownload["abc"] = true, rebinding that row shows
     * the animation.
     */
    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val data = (item.emMessage.body as EMCustomMessageBody)
        val event = data.event()
        val info = org.json.JSONObject(event)
        // org.json get throws if "data" is missing, and the cast throws if the value is not a
        // String.
        val data1 = info.get("data") as String
        if (isDownload[data1]==true){
            helper.setGone(R.id.img_nim_status_bg,true)
            helper.setVisible(R.id.img_nim_status,true)
        }else{
            helper.setVisible(R.id.img_nim_status_bg,true)
            helper.setGone(R.id.img_nim_status,true)
        }

    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        val data = (item.emMessage.body as EMCustomMessageBody)
        val event = data.event()
        val info = org.json.JSONObject(event)
        val data1 = info.get("data") as String
        // Each click logs in again before anything else, and the download can only begin from
        // onSuccess.
        NIMClient.getService(AuthService::class.java).login(
            LoginInfo(
                Session.loginResult.accid ,
                Session.loginResult.imToken
            )
        ).setCallback( object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo) {
                // Guards against repeated clicks: while the uuid is marked, a second successful
                // login does nothing.
                if (isDownload[data1]!=true){
                    isDownload[data1] = true
                    download(data1,item,view)
                    // The views are looked up from the clicked view, so that view must contain
                    // both status ids.
                    val viewById = view.findViewById<ImageView>(R.id.img_nim_status_bg)
                    viewById.visibility = View.GONE
                    val viewById1 = view.findViewById<SVGAImageView>(R.id.img_nim_status)
                    viewById1.visibility = View.VISIBLE
                }

            }

            override fun onFailed(code: Int) {

                // Code 422 gets its own toast, and any other code is shown by number.
                if (code == 422) {
                    ToastUtils.showShort("该账号已被禁用[code:422]")
                } else {
                    ToastUtils.showShort("IM登录错误：" + code.toString())

                }
            }

            override fun onException(exception: Throwable) {
                ToastUtils.showShort("IM登录错误：" + exception.message)
            }
        })
    }

    /**
     * 点击下载云信视频
     */
    private fun download(uuid:String, item: EMMessageBean, view: View){
        // Runs on the main dispatcher so the view and toast changes afterwards happen on the UI
        // thread; only the blocking query moves to IO.
        CoroutineScope(Dispatchers.Main).launch {
            val imMessageCallback = withContext(Dispatchers.IO) {
                NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(
                    listOf(uuid)
                )
            }
            // If the uuid matches no message, the download fails, and a later click retries.
            if (imMessageCallback != null && imMessageCallback.size > 0) {
                // The attachment is already on disk, so conversion happens without registering an
                // observer.
                if (isOriginImageHasDownloaded(imMessageCallback[0])) {
                    change(item,imMessageCallback[0])
                } else {
                    // The observer receives status changes for all messages, so it filters by
                    // uuid, and it unregisters itself once the transfer ends either way. It
                    // converts the queried message, not the notified one.
                    val service = NIMClient.getService(MsgServiceObserve::class.java)
                    val msgStatusObserver =
                        object : Observer<IMMessage> {
                            override fun onEvent(imMessage: IMMessage) {
                                // Enum constants are singletons, so identity comparison with ===
                                // matches the status exactly.
                                if (imMessage.uuid == uuid && imMessage.attachStatus === AttachStatusEnum.transferred) {
                                    service.observeMsgStatus(this, false)
                                    val attachment =
                                        imMessageCallback[0].attachment as VideoAttachment
                                    LogUtils.e("传输完成" + attachment.path)
                                    change(item,imMessageCallback[0])
                                } else if (imMessage.uuid == uuid && imMessage.attachStatus === AttachStatusEnum.fail) {
                                    service.observeMsgStatus(this, false)
                                    // Same failure path as an empty query: the mark is cleared so
                                    // a later click can retry.
                                    downloadFailed(uuid, view)
                                }
                            }
                        }

                    // Registered before the download request, so status changes caused by that
                    // request reach the observer.
                    service.observeMsgStatus(msgStatusObserver, true)
                    NIMClient.getService(MsgService::class.java).downloadAttachment(imMessageCallback[0] , false)

                }
            } else {
                downloadFailed(uuid, view)
            }
        }
    }

    /**
     * Clears the started mark, so a later click tries again, and stops the status animation.
     */
    private fun downloadFailed(uuid: String, view: View) {
        isDownload.remove(uuid)
        view.findViewById<ImageView>(R.id.img_nim_status_bg).visibility = View.VISIBLE
        view.findViewById<SVGAImageView>(R.id.img_nim_status).visibility = View.GONE
        ToastUtils.showShort("消息下载失败")
    }

    /**
     * 将云信视频消息转换为环信消息并替换列表中的原消息
     */
    internal fun change(item: EMMessageBean, imMessageCallback: IMMessage) {
        // Both branches turn the duration from milliseconds into whole seconds by integer
        // division, so 15700 ms becomes 15.
        val videoAttachment =
            imMessageCallback.attachment as VideoAttachment
        var message2: EMMessage? = null
        // Outgoing messages use the send factory with the raw local paths. Incoming ones are built
        // by hand with Uri paths and the file length.
        if (imMessageCallback.direct == MsgDirectionEnum.Out) {
            message2 = EMMessage.createVideoSendMessage(
                videoAttachment.path,
                videoAttachment.thumbPath,
                (videoAttachment.duration / 1000).toInt(),
                imMessageCallback.sessionId
            )
            message2.to = (imMessageCallback.sessionId)
            message2.from = (imMessageCallback.fromAccount)
            // The converted message takes the NIM uuid as its id, so both messages share one
            // identifier.
            message2.msgId = imMessageCallback.uuid
        } else {
            val videofilePath: Uri =
                EMFileHelper.getInstance().formatInUri(videoAttachment.path)
            val videoThumbPath: Uri =
                EMFileHelper.getInstance().formatInUri(videoAttachment.thumbPath)
            val videoLength = (videoAttachment.duration / 1000).toInt()

            message2 = EMMessage.createReceiveMessage(EMMessage.Type.VIDEO)
            val body = EMVideoMessageBody(
                videofilePath,
                videoThumbPath,
                videoLength,
                EMFileHelper.getInstance().getFileLength(videofilePath)
            )
            message2.addBody(body)
            message2.to = (imMessageCallback.sessionId)
            message2.from = (imMessageCallback.fromAccount)
            message2.msgId = (imMessageCallback.uuid)
        }
        if (message2 != null) {
            // Session types other than P2P and Team leave chatType at its default.
            if (imMessageCallback.sessionType === SessionTypeEnum.P2P) {
                message2.chatType = EMMessage.ChatType.Chat
            } else if (imMessageCallback.sessionType === SessionTypeEnum.Team) {
                message2.chatType = EMMessage.ChatType.GroupChat
            }
            message2.msgTime = imMessageCallback.time
            // Unread is the inverse of the NIM remote-read flag: a message the other side has read
            // is stored as read.
            message2.setUnread(!imMessageCallback.isRemoteRead)

            if (imMessageCallback.direct === MsgDirectionEnum.Out) {
                message2.setDirection(EMMessage.Direct.SEND)
            } else {
                message2.setDirection(EMMessage.Direct.RECEIVE)
            }
            // Statuses not listed here leave the new message's status at whatever the factory set.
            when (imMessageCallback.status) {
                MsgStatusEnum.draft -> message2.setStatus(EMMessage.Status.CREATE)
                MsgStatusEnum.fail -> message2.setStatus(EMMessage.Status.FAIL)
                MsgStatusEnum.success -> message2.setStatus(EMMessage.Status.SUCCESS)
                MsgStatusEnum.sending -> message2.setStatus(EMMessage.Status.INPROGRESS)
                else -> {}
            }
            // Marks the message as one produced by this conversion.
            message2.setAttribute("NIM_Change", true)
            // The message is stored through the chat manager first. The event then asks listeners
            // to replace item.emMessage with message2 for the same user.
            EaseImHelper.getChatManager().updateMessage(message2)
            EventBus.getDefault().post(ReplaceMessageEvent(item.emMessage, message2, item.easeUser))
        }
    }

    /**
     * Returns true only when the status is transferred and the path is non-empty. A transferred
     * message with an empty path returns false, so the caller requests the download again.
     */
    internal fun isOriginImageHasDownloaded(message: IMMessage): Boolean {
        if (message.attachStatus === AttachStatusEnum.transferred) {
            val attachment =
                message.attachment as VideoAttachment
            return !TextUtils.isEmpty(attachment.path)
        }
        return false
    }

    /**
     * Returning true reports the long press as handled, and nothing else is done with it.
     */
    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        return true
    }

}
