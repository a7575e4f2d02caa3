/*
 * Shows a chat row for a custom message whose event JSON carries a NetEase IM message uuid in
 * "data", and on click turns it into a Hyphenate image message. A click logs in to NetEase IM with
 * the session's accid and token, marks the uuid in isDownload and calls download. download queries
 * the NetEase message by uuid off the main thread, then converts it at once if the original image
 * is already on disk, or else requests the attachment and waits for its status. change builds and
 * stores the Hyphenate message and posts a ReplaceMessageEvent. setView and the click path share
 * isDownload, so a rebound row keeps showing the progress view while a download runs.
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
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMFileHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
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

/**
 * @desc 网易IM 图片消息
 */
class NimImageItemProvider : MessageBaseProvider() {
    /**
     * Fixed view type that the multi-type adapter uses to send rows of this kind to this provider.
     */
    override val itemViewType: Int
        get() = 1009042

    override val contentId: Int get() {
        return R.layout.item_msg_nim_image
    }

    override fun isOptional(): Boolean {
        return false
    }

    // 记录已开始下载的消息uuid
    var isDownload = mutableMapOf<String, Boolean>()

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        // The body must be a custom body whose event string is JSON with a string field "data", or
        // the cast or the JSON lookup below throws.
        val messageBean = item.emMessage.body as EMCustomMessageBody
        val imgJson = JSONObject(messageBean.event())
        val uuid = imgJson["data"] as String
        // A uuid marked in isDownload shows the animated status view instead of the background.
        // An entry is removed when the lookup or download fails, so a later click starts again.
        if (isDownload[uuid] == true) {
            helper.setGone(R.id.img_nim_status_bg, true)
            helper.setVisible(R.id.img_nim_status, true)
        } else {
            helper.setVisible(R.id.img_nim_status_bg, true)
            helper.setGone(R.id.img_nim_status, true)
        }
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        val messageBean = item.emMessage.body as EMCustomMessageBody
        val imgJson = JSONObject(messageBean.event())
        val uuid = imgJson["data"] as String

        // Every click logs in again first, and the download starts only from the success callback,
        // so nothing is fetched without a valid login.
        NIMClient.getService(AuthService::class.java).login(LoginInfo(Session.loginResult.accid, Session.loginResult.imToken)).setCallback(object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo) {
                // The flag is set before the download starts, so repeated clicks on the same
                // message start it once. It is cleared if the lookup finds nothing or the download fails.
                if (isDownload[uuid] != true) {
                    isDownload[uuid] = true
                    download(uuid, item, view)
                    // These are the same two views that setView toggles, switched here at once so
                    // the clicked row shows progress without waiting for a rebind.
                    view.findViewById<ImageView>(R.id.img_nim_status_bg).visibility = View.GONE
                    view.findViewById<SVGAImageView>(R.id.img_nim_status).visibility = View.VISIBLE
                }
            }

            override fun onException(exception: Throwable) {
                ToastUtils.showShort("IM登录错误：${exception.message}")
            }

            override fun onFailed(code: Int) {
                // 该账号已被禁用
                if (code == 422) {
                    ToastUtils.showShort("该账号已被禁用[code:$code]")
                } else {
                    ToastUtils.showShort("IM登录错误：$code")
                }
            }
        })
    }

    private fun download(uuid: String, item: EMMessageBean, view: View) {
        // 根据uuid 查询到 imMessage 进行消息下载
        CoroutineScope(Dispatchers.Main).launch {
            // The uuid query blocks, so it runs on the IO dispatcher, and the result is handled
            // back on the main thread, where the views are touched.
            val imMessages = withContext(Dispatchers.IO) { NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(listOf(uuid)) }
            // A null or empty result means the uuid is not known locally, so the row is reset
            // through downloadFailed.
            if (imMessages != null && imMessages.size > 0) {
                // 下载完成监听
                if (isOriginImageHasDownloaded(imMessages[0])) {
                    change(item, imMessages[0])
                } else {
                    val observerService = NIMClient.getService(MsgServiceObserve::class.java);
                    // The observer matches only this uuid at the transferred or fail status, and then
                    // unregisters itself. It converts using the queried message rather than the
                    // observed one.
                    observerService.observeMsgStatus(object : Observer<IMMessage> {
                        override fun onEvent(message: IMMessage) {
                            if (message.uuid == uuid && message.attachStatus == AttachStatusEnum.transferred) {
                                observerService.observeMsgStatus(this, false)
                                // 附件传输完成后转换消息
                                val attachment = imMessages[0].attachment as ImageAttachment
                                LogUtils.e("传输完成" + attachment.path)
                                change(item, imMessages[0])
                            } else if (message.uuid == uuid && message.attachStatus == AttachStatusEnum.fail) {
                                observerService.observeMsgStatus(this, false)
                                downloadFailed(uuid, view)
                            }
                        }
                    }, true)
                    // The observer is registered before this request, so a status change that
                    // arrives quickly is still caught. The false argument asks for the full
                    // attachment rather than a thumbnail.
                    NIMClient.getService(MsgService::class.java).downloadAttachment(imMessages[0], false)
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
     * 下载完成后改变下这个消息将网易IM消息转换成环信的消息，让其能够正常展示
     */
    private fun change(item: EMMessageBean, imMessage: IMMessage) {
        // The cast assumes the NetEase message is an image message. attachment.path is the local
        // file that the new message points to.
        val attachment = imMessage.attachment as ImageAttachment
        var message: EMMessage? = null
        if (imMessage.direct === MsgDirectionEnum.Out) {
            // 使用createImageSendMessage创建发送消息
            message = EMMessage.createImageSendMessage(attachment.path, true, imMessage.sessionId)
            message.to = imMessage.sessionId
            message.from = imMessage.fromAccount
            message.msgId = imMessage.uuid
        } else {
            // 接收到的消息，不能使用createxxxTxetSendMessage接口
            // 需要使用createReceiveMessage
            message = EMMessage.createReceiveMessage(EMMessage.Type.IMAGE)
            // formatInUri turns the local file path into the URI form that the image body expects.
            val imageMessageBody = EMImageMessageBody(EMFileHelper.getInstance().formatInUri(attachment.path))
            imageMessageBody.isSendOriginalImage = true
            message.addBody(imageMessageBody)
            message.to = imMessage.sessionId
            message.from = imMessage.fromAccount
            message.msgId = imMessage.uuid
        }

        if (message != null) {
            // Only P2P and Team sessions are mapped. Any other session type leaves the chat type
            // at its default.
            if (imMessage.sessionType === SessionTypeEnum.P2P) {
                message!!.chatType = EMMessage.ChatType.Chat
            } else if (imMessage.sessionType === SessionTypeEnum.Team) {
                message!!.chatType = EMMessage.ChatType.GroupChat
            }
            message!!.msgTime = imMessage.time
            // Unread is the inverse of the remote read flag. For example, a message the other side
            // has not read yet becomes unread here.
            message!!.isUnread = !imMessage.isRemoteRead
            if (imMessage.direct === MsgDirectionEnum.Out) {
                message!!.setDirection(EMMessage.Direct.SEND)
            } else {
                message!!.setDirection(EMMessage.Direct.RECEIVE)
            }
            // Only the draft, fail, success and sending statuses are mapped. Any other status
            // leaves the status as the factory set it.
            when (imMessage.status) {
                MsgStatusEnum.draft -> message!!.status = EMMessage.Status.CREATE
                MsgStatusEnum.fail -> message!!.status = EMMessage.Status.FAIL
                MsgStatusEnum.success -> message!!.status = EMMessage.Status.SUCCESS
                MsgStatusEnum.sending -> message!!.status = EMMessage.Status.INPROGRESS
                else -> {}
            }
            // Marks the message as converted from NetEase IM so other code can tell it apart.
            message!!.setAttribute("NIM_Change", true)
            // The message is saved first, then the event carries both the old custom message and
            // the new one, so listeners can swap the row together with its user.
            EaseImHelper.getChatManager().updateMessage(message)
            EventBus.getDefault().post(ReplaceMessageEvent(item.emMessage, message, item.easeUser))
        }
    }

    /**
     * 检查自取附件的状态,原图需要点击才会下，这里取到没有就是没下
     */
    internal fun isOriginImageHasDownloaded(message: IMMessage): Boolean {
        // Returns true only when both checks pass. A transferred message with an empty path, or
        // one still transferring, counts as not downloaded.
        if (message.attachStatus === AttachStatusEnum.transferred) {
            val attachment = message.attachment as ImageAttachment
            if (!TextUtils.isEmpty(attachment.path)) {
                return true
            }
        }
        return false
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        // Returning true reports the long click as handled, and this provider takes no other
        // action for it.
        return true
    }
}
