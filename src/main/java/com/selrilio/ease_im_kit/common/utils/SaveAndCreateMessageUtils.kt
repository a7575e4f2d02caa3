/*
 * Builds custom `EMMessage` objects whose bodies are `MsgAttachment` JSON. `createTipsMessage` and
 * `createRecalledMessage` also save the message through `EaseImHelper`'s chat manager and post
 * EventBus events. The `create*Message` builders only construct messages and return them without
 * saving or sending. `silentMessages`, `forceMeaaage` and `customizePushNotifications` set push
 * attributes on the given message in place and return that same instance for chaining.
 */
package com.selrilio.ease_im_kit.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.MsgAttachment
import com.selrilio.ease_im_kit.common.event.IMChatMessageEvent
import com.selrilio.ease_im_kit.common.event.IMMessageEvent
import com.selrilio.ease_im_kit.common.event.ReplaceMessageEvent
import com.selrilio.ease_im_kit.common.event.UnreadCountEvent
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SaveAndCreateMessageUtils {
    /**
     * 创建一个本地提示消息
     */
    fun createTipsMessage(
        conversionId: String,
        chatType: EMMessage.ChatType,
        messsage: String
    ) {
        // Built as an outgoing message with SUCCESS status, then only saved locally; nothing here
        // sends it.
        val emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val msgAttachment = MsgAttachment<Any>().apply {
            type = "1009000"
            msg = messsage
        }
        val eventMessage = GsonUtils.toJson(msgAttachment)
        val body = EMCustomMessageBody(eventMessage)
        emMessage.addBody(body)
        emMessage.setStatus(EMMessage.Status.SUCCESS)
        emMessage.chatType = chatType
        // The conversation id becomes the recipient so the tip is filed under that conversation.
        emMessage.to = conversionId
        EaseImHelper.getChatManager().saveMessage(emMessage)
        // Two events carry the same message instance, one per kind of listener.
        EventBus.getDefault().post(IMMessageEvent(emMessage))
        EventBus.getDefault().post(IMChatMessageEvent(emMessage))
    }

    fun createRecalledMessage(emMessage: EMMessage, msg: String) {
        MsgAttachment<Any>("1009000", msg, msg).apply {
            // Reuses the original's `to`, `from`, time and chat type, so the replacement matches
            // the recalled message's place in history.
            createReceiveChangeMessage(
                emMessage.to,
                emMessage.from,
                emMessage.msgTime,
                emMessage.chatType,
                this
            ).apply {
                // The original `msgId` is copied onto the replacement before saving;
                // `ReplaceMessageEvent` then carries both old and new messages.
                this.msgId = emMessage.msgId
                EaseImHelper.getChatManager().saveMessage(this)
                EventBus.getDefault()
                    .post(ReplaceMessageEvent(emMessage, this, null))
                // Posted even though the replacement is built with `isUnread` false.
                EventBus.getDefault().post(UnreadCountEvent())
            }
        }
    }
    
    /**
     * 创建发送方自定义消息
     */
    @JvmStatic
    fun createSendCustomMessage(title:String?, message: String, type: EMMessage.ChatType, conversationId: String) : EMMessage {
        val pushObject = JSONObject()
        // For example, Chat gives "custom"; any other chat type gives "customGroup".
        pushObject.put("name", if (type == EMMessage.ChatType.Chat) "custom" else "customGroup")
        // `title_args` is added only when a title is given.
        title?.let {
            pushObject.put(
                "title_args",
                JSONArray().apply { put(it) }
            )
        }
        // The message string must be `MsgAttachment` JSON; its `msg` field becomes the single
        // `content_args` entry.
        val msgAttachment = GsonUtils.fromJson(message, MsgAttachment::class.java)
       pushObject.put(
            "content_args",
            JSONArray().apply { put(msgAttachment.msg) }
        )
        return EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            // The raw message string is used as the body unchanged, not re-serialized.
            body = EMCustomMessageBody(message)
            to = conversationId
            chatType = type
            setAttribute("em_push_template", pushObject)
        }
    }
    
    /**
     * 创建发送自定义信息
     */
    @JvmStatic
    fun createSendChangeMessage(
        uersId: String,
        time: Long,
        type: EMMessage.ChatType,
        msgAttachment: MsgAttachment<Any>
    ) = GsonUtils.toJson(msgAttachment).let { eventMessage ->
        EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            // Marked read, with both `msgTime` and local time set to the given time, SEND
            // direction and SUCCESS status.
            body = EMCustomMessageBody(eventMessage)
            to = uersId
            isUnread = false
            msgTime = time
            chatType = type
            setLocalTime(time)
            setDirection(EMMessage.Direct.SEND)
            setStatus(EMMessage.Status.SUCCESS)
        }
    }

    /**
     * 创建接收方自定义消息
     */
    @JvmStatic
    fun createReceiveChangeMessage(
        toUers: String,
        fromUers: String,
        time: Long,
        type: EMMessage.ChatType,
        msgAttachment: MsgAttachment<Any>
    ) = GsonUtils.toJson(msgAttachment).let { eventMessage ->
        EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM).apply {
            // Receive-side counterpart of `createSendChangeMessage`, with an explicit sender.
            body = EMCustomMessageBody(eventMessage)
            to = toUers
            from = fromUers
            isUnread = false
            msgTime = time
            chatType = type
            setLocalTime(time)
            setDirection(EMMessage.Direct.RECEIVE)
            setStatus(EMMessage.Status.SUCCESS)
        }
    }

    /**
     * 拓展消息 静默标记
     */
    fun silentMessages(messsage: EMMessage): EMMessage {
        // Sets the flag on the same instance rather than a copy.
        return messsage.apply { setAttribute("em_ignore_notification", true) }
    }


    /**
     * 拓展消息 强制标记
     */
    fun forceMeaaage(messsage: EMMessage): EMMessage {
        return messsage.apply { setAttribute("em_force_notification", true) }
    }


    /**
     * 拓展消息 自定义推送接口
     */
    @Throws(JSONException::class)
    fun customizePushNotifications(messsage: EMMessage, title: String, content: String): EMMessage {
        // Title and content are nested in one JSON object stored under `em_apns_ext`;
        // `JSONObject.put` may throw `JSONException`.
        val extObject = JSONObject()
        extObject.put("em_push_name", title);
        extObject.put("em_push_content", content);
        return messsage.apply {
            setAttribute("em_apns_ext", extObject)
        }
    }
}
