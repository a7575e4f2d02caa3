/*
 * Copies a user's chat history from the NIM SDK's local store into the Hyphenate SDK's local
 * store, converting each message on the way. login signs in to NIM with the session's accid and
 * token. On success, a GlobalScope coroutine on Dispatchers.IO runs loadRecentContacts, which
 * pages recent conversations into tasks and then calls runMigration. runMigration gathers each
 * conversation's full history and hands it to changeMessage, which maps each supported message
 * type to an EMMessage and saves it. Progress, completion and failure are published through
 * LiveData, resume points are kept per account in SPUtils, and the shared type field lets skip
 * stop the pass between messages.
 */
package com.torrelia.history_messsage

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.MsgAttachment
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.EMFileHelper
import com.torrelia.history_messsage.attachment.ArticleAttachment
import com.torrelia.history_messsage.attachment.ConsultAttachment
import com.torrelia.history_messsage.attachment.DynamicAttachment
import com.torrelia.history_messsage.attachment.GoodsAttachment
import com.torrelia.history_messsage.attachment.InviteFriendAttachment
import com.torrelia.history_messsage.attachment.LiveVideoAttachment
import com.torrelia.history_messsage.attachment.MultiRetweetAttachment
import com.torrelia.history_messsage.attachment.OpenedRedPacketAttachment
import com.torrelia.history_messsage.attachment.OrderAttachment
import com.torrelia.history_messsage.attachment.PersonInfoAttachment
import com.torrelia.history_messsage.attachment.ProfileCardAttachment
import com.torrelia.history_messsage.attachment.RedPackAttachment
import com.torrelia.history_messsage.attachment.ShortVideoAttachment
import com.torrelia.history_messsage.attachment.StickerAttachment
import com.torrelia.history_messsage.attachment.StoreAttactment
import com.torrelia.history_messsage.event.MaxTasksEvent
import com.torrelia.history_messsage.event.MessageTasksEvent
import com.torrelia.history_messsage.utils.TeamNotificationHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.CallAttachment
import com.veltaza.library.common.bean.attachment.StoreAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

object MessageMigration {
    /**
     * Page size for the recent-contact query and for every message-history query. A page of
     * exactly this size means more pages may follow, so a short or empty page ends paging.
     */
    const val LIMIT = 100

    /**
     * Cursor for paging recent contacts: null for the first query, then the last and oldest
     * contact of the previous page. Nothing in this object clears it; it is only advanced, so a
     * later loadRecentContacts call continues from where the last one stopped.
     */
    var anchor: RecentContact? = null

    /**
     * All recent contacts collected across pages, in query order. runMigration walks it by index
     * and persists that index as the resume point, so resuming lands on the same conversation only
     * if the contacts come back in the same order.
     */
    var tasks = mutableListOf<RecentContact>()

    /**
     * Overall progress: a MaxTasksEvent built from the number of conversations and the 1-based
     * position of the conversation being converted.
     */
    private val allProgress = MutableLiveData<MaxTasksEvent>()
    /**
     * Per-conversation total: a MessageTasksEvent carrying how many messages the current
     * conversation has.
     */
    private val secondProgressMax = MutableLiveData<MessageTasksEvent>()
    /**
     * Per-conversation progress: the 1-based index of the last processed message.
     */
    private val secondProgress = MutableLiveData<Int>()
    /**
     * Set to false whenever a contact page loads and to true once runMigration finishes.
     */
    private val isOver = MutableLiveData<Boolean>()
    /**
     * Posted true when the NIM login fails or throws; nothing in this object posts false.
     */
    private val isFailed = MutableLiveData<Boolean>()

    /**
     * The getters return the same MutableLiveData instances, not read-only views. All values
     * arrive through postValue from a background thread, so a burst of posts, such as per-message
     * progress, may reach main-thread observers only as its latest value.
     */
    val allProgressLiveData get() = allProgress
    val secondProgressMaxLiveData get() = secondProgressMax
    val secondProgressLiveData get() = secondProgress
    val isOverLiveData get() = isOver
    val isFailedLiveData get() = isFailed

    /**
     * Shared control flag, read by runMigration before each conversation and by changeMessage
     * before each message. 0 means keep converting, skip sets 1, and runMigration sets -1 when
     * there are no conversations. The final when in runMigration turns 0, 2 and -1 into a stored
     * completion flag, and 1 into a toast only.
     */
    var type = 0

    /**
     * Set when login is called, and cleared if login fails or at the end of runMigration, so a
     * second call while a login or pass is in progress does nothing.
     */
    var isRunning = false

    /**
     * Starts a pass. The credentials are read from Session.loginResult, which must already hold
     * accid and imToken. Everything after the sign-in happens in the callback, not in this method.
     */
    fun login() {
        if (isRunning) return
        isRunning = true
        // The NIM login is asynchronous, so this call returns at once and the result arrives
        // through the RequestCallback below.
        NIMClient.getService(AuthService::class.java)
            .login(
                LoginInfo(
                    Session.loginResult.accid,
                    Session.loginResult.imToken
                )
            )
            .setCallback(object : RequestCallback<LoginInfo> {
                // Starts the paging and conversion chain on a GlobalScope coroutine with
                // Dispatchers.IO. The blocking NIM queries and disk writes therefore run off the
                // callback thread, and the job is not tied to any screen's lifecycle.
                override fun onSuccess(param: LoginInfo?) {
                    isRunning = true
                    GlobalScope.launch(Dispatchers.IO) { loadRecentContacts() }
                }

                // On failure isFailed is posted and isRunning is cleared, so login can be
                // called again.
                override fun onFailed(code: Int) {
                    isRunning = false
                    isFailed.postValue(true)
                }

                override fun onException(exception: Throwable?) {
                    isRunning = false
                    isFailed.postValue(true)
                }
            })
    }


    /**
     * Requests a stop. Setting type to 1 makes runMigration pass over the remaining conversations
     * and changeMessage pass over the remaining messages, so conversion halts at the next message
     * boundary and the completion flag is not stored.
     */
    public fun skip() {
        type = 1
    }

    /**
     * Collects every recent contact page by page, calling itself until a page is shorter than
     * LIMIT, then hands over to runMigration. Each recursive call starts from anchor, the last
     * contact of the previous page.
     */
    suspend fun loadRecentContacts() {
        val result =
            NIMClient.getService(MsgService::class.java)
                .queryRecentContactsBlock(anchor, QueryDirectionEnum.QUERY_OLD, LIMIT)
        // With a null result the method returns without calling runMigration or posting isOver,
        // and isRunning stays true.
        if (result != null) {
            // Posted for every non-null page, so observers see false while contacts are still
            // being collected.
            isOver.postValue(false)
            LogUtils.e("得到会话" + result.size + "条")
            if (result.isNotEmpty()) {
                // The query runs toward older entries, so the last contact of the page is the
                // oldest; it becomes the cursor for the next page.
                anchor = result[result.size - 1]
                tasks.addAll(result)
                // Example: 230 contacts arrive as pages of 100, 100 and 30. The third page is
                // short, so runMigration runs with 230 tasks. With exactly 200 contacts, a third
                // query returns an empty page, which also reaches runMigration.
                if (result.size == LIMIT) {
                    loadRecentContacts()
                    return
                }
            }
            // Reached once per pass, from the deepest recursive call, after the last page.
            runMigration()
        }
    }

    /**
     * Walks the collected conversations in order and skips those before the saved resume index. It
     * gathers each remaining conversation's full history, passes it to changeMessage, then records
     * the outcome chosen by type and releases isRunning. It suspends only inside changeMessage.
     */
    suspend fun runMigration() {
        if (tasks.size > 0) {
            LogUtils.e("有待处理会话" + tasks.size + "个")
            // Resume index of the conversation that was being converted when an earlier pass
            // stopped, keyed by account. It is 0 when none was saved.
            val oldMigrationRecentContact =
                SPUtils.getInstance()
                    .getInt("NowMigrationRecentContact" + Session.loginResult.accid, 0)
            LogUtils.e("上次完成点" + oldMigrationRecentContact)
            tasks.forEachIndexed { index, result ->
                if (type <= 0) {
                    if (index >= oldMigrationRecentContact) {
                        // The index is stored before the conversation is converted, so an
                        // interrupted pass resumes at this same conversation rather than moving
                        // past it. Example: stopping during conversation 7 stores 7, and the next
                        // pass skips indices 0 to 6 and redoes 7.
                        SPUtils.getInstance()
                            .put("NowMigrationRecentContact" + Session.loginResult.accid, index)
                        LogUtils.e(
                            Thread.currentThread().name,
                            "开始执行会话" + result.fromNick
                        )
                        // Conversations whose contactId is 666, 888 or the logged-in account are
                        // not migrated, but their index has already been stored as the resume
                        // point.
                        if (
                            result.contactId != "666"
                            && result.contactId != "888"
                            && result.contactId != Session.loginResult.accid
                        ) {
                            // An empty message for this contact and session type, with time 0,
                            // serves as the anchor of the first history query.
                            val IMMAnchor = MessageBuilder.createEmptyMessage(
                                result.contactId,
                                result.sessionType,
                                0
                            )

                            // Accumulates every page of the conversation, newest first, so
                            // changeMessage receives the whole history at once.
                            val iMMessageTasks = mutableListOf<IMMessage>()


                            val firstList = loadMessage(IMMAnchor)
                            // When the first page is null or empty, changeMessage is not called,
                            // so a conversation with no local history produces no progress events.
                            if (firstList != null && firstList.isNotEmpty()) {
                                var list: List<IMMessage> = firstList
                                var IMMAnchor1 = list[list.size - 1]
                                iMMessageTasks.addAll(list)

                                // Keeps fetching while the last page was full, each time anchored
                                // on the oldest message so far. Example: 250 messages come as 100,
                                // 100 and 50, and the short page ends the loop with 250 collected.
                                // With exactly 200, the third query is empty and the else branch
                                // ends the loop.
                                while (list.size == LIMIT) {
                                    val newFirstList = loadMessage(IMMAnchor1)
                                    if (newFirstList != null && newFirstList.isNotEmpty()) {
                                        IMMAnchor1 = newFirstList[newFirstList.size - 1]
                                        iMMessageTasks.addAll(newFirstList)
                                        list = newFirstList
                                    } else {
                                        list = mutableListOf()
                                    }
                                }
                                LogUtils.e(
                                    Thread.currentThread().name,
                                    result.fromNick + " 获得消息" + iMMessageTasks.size
                                )
                                // The conversation index drives the overall progress event.
                                // unreadCount lets changeMessage force the newest received
                                // messages to unread.
                                changeMessage(index, iMMessageTasks, result.unreadCount)
                            }
                        }
                    }
                }
            }
        } else {
            // No conversations at all: type -1 makes the outcome below store the completion flag
            // without a toast.
            type = -1
        }
        // Only type 1 leaves isMessageMigration unset for this account, so a skipped pass is not
        // recorded as finished; 0, 2 and -1 all store it.
        when (type) {
            0 -> {
                SPUtils.getInstance().put("isMessageMigration" + Session.loginResult.accid, true)
                ToastUtils.showShort("迁移完成")
            }
            1 -> {
                ToastUtils.showShort("消息迁移已跳过，下次启动将继续完成迁移")
            }
            2 -> {
                SPUtils.getInstance().put("isMessageMigration" + Session.loginResult.accid, true)
                ToastUtils.showShort("消息迁移已放弃")
            }
            -1 ->{
                SPUtils.getInstance().put("isMessageMigration" + Session.loginResult.accid, true)
            }
        }
        // Releases the guard set by login and signals completion, whatever the outcome.
        isRunning = false
        isOver.postValue(true)
    }

    /**
     * Returns one page of at most LIMIT messages toward older ones from the anchor, or null. The
     * blocking query runs on the calling thread, which here is the IO coroutine.
     */
    fun loadMessage(IMMAnchor: IMMessage): List<IMMessage>? {
        // Newest first, so the last message of a page anchors the next, older page.
        return NIMClient.getService(MsgService::class.java)
            .queryMessageListExBlock(IMMAnchor, QueryDirectionEnum.QUERY_OLD, LIMIT, false)
    }

    /**
     * Converts one conversation's messages into EMMessage objects, newest first, and saves each
     * through EaseImHelper.chatManager. It resumes from a per-conversation message index, checks
     * type before each message so skip can stop it, and posts progress as it goes. iMMessageTasks
     * must be non-empty because the resume key uses its first element; runMigration only calls it
     * with a non-empty list.
     */
    suspend fun changeMessage(
        index: Int,
        iMMessageTasks: MutableList<IMMessage>,
        unreadCount: Int
    ) {

        LogUtils.e("有消息" + iMMessageTasks.size + "个")

        // Local countdown of how many received messages must still be forced to unread.
        var unread = unreadCount

        // Example: the fifth of 12 conversations posts MaxTasksEvent(12, 5), then this
        // conversation's message count as the maximum of the second bar.
        allProgress.postValue(MaxTasksEvent(tasks.size, index + 1))
        secondProgressMax.postValue(MessageTasksEvent(iMMessageTasks.size))

        // Resume index within this conversation, keyed by account and by the sessionId of the
        // first message. It is 0 when this conversation has no saved point.
        val oldNowChangeMessage = SPUtils.getInstance()
            .getInt(
                Session.loginResult.accid + "NowChangeMessage" + iMMessageTasks[0].sessionId,
                0
            )

        LogUtils.e("上次完成消息点" + oldNowChangeMessage)

        // Once type is above 0, return@forEachIndexed only leaves the current lambda call. The
        // loop still visits every remaining message but converts and records none of them.
        iMMessageTasks.forEachIndexed { messageIndex, value ->
            if (type > 0) {
                return@forEachIndexed
            } else {
                // This runs before the resume check, so every message, whether already converted
                // or not, costs a 10 ms suspension; 1,000 messages take at least 10 seconds.
                delay(10)
                // Messages before the saved index were converted by an earlier pass and are passed
                // over. The message at the saved index is converted again, because its index is
                // stored only after it is saved.
                if (messageIndex >= oldNowChangeMessage) {
                    // Each branch builds a message for the matching direction and copies sessionId
                    // into to, fromAccount into from and uuid into msgId, so the migrated message
                    // keeps the NIM uuid as its id. Robot and types without a branch give null,
                    // and nothing is saved for them.
                    val emMessage: EMMessage? = when (value.msgType) {
                        MsgTypeEnum.text -> {
                            // Outgoing text uses the send factory. Incoming text needs a receive
                            // message with a text body added explicitly.
                            if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                EMMessage.createTextSendMessage(
                                    value.content,
                                    value.sessionId
                                ).apply {
                                    to = value.sessionId
                                    from = value.fromAccount
                                    msgId = value.uuid
                                }
                            } else {//接收消息
                                val textMessage =
                                    EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
                                        addBody(EMTextMessageBody(value.content))
                                        to = value.sessionId
                                        from = value.fromAccount
                                        msgId = value.uuid
                                    }
                                textMessage
                            }
                        }
                        MsgTypeEnum.image -> {
                            // The cast throws ClassCastException if an image-type message carries
                            // another attachment class. A null local path means there is no file
                            // to attach, so a custom placeholder is built instead.
                            val imageAttachment = value.attachment as ImageAttachment
                            if (imageAttachment.path == null) {
                                // Placeholder payload with type code 1009042 and the message uuid
                                // as data, serialized by Gson into the custom body.
                                val attachStr =
                                    GsonUtils.toJson(MsgAttachment("1009042", "云信图片", value.uuid))
                                if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                    val imageAttachmentMessage =
                                        EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                                    imageAttachmentMessage.to = value.sessionId
                                    imageAttachmentMessage.from = value.fromAccount
                                    imageAttachmentMessage.msgId = value.uuid
                                    imageAttachmentMessage.addBody(
                                        EMCustomMessageBody(attachStr)
                                    )
                                    imageAttachmentMessage
                                } else {//接收消息
                                    val imageAttachmentMessage =
                                        EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                                    imageAttachmentMessage.to = value.sessionId
                                    imageAttachmentMessage.from = value.fromAccount
                                    imageAttachmentMessage.msgId = value.uuid
                                    imageAttachmentMessage.addBody(
                                        EMCustomMessageBody(attachStr)
                                    )
                                    imageAttachmentMessage
                                }
                            } else {
                                // With a local file, a real image message is built, marked to send
                                // the original image, and tagged with the NIM_Change attribute.
                                // Only image, video and file messages built from a local path
                                // carry that attribute.
                                if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                    val imageMessage = EMMessage.createImageSendMessage(
                                        imageAttachment.path,
                                        true,
                                        value.sessionId
                                    ).apply {
                                        to = value.sessionId
                                        from = value.fromAccount
                                        msgId = value.uuid
                                        setAttribute("NIM_Change", true)
                                    }
                                    imageMessage
                                } else {//接收消息
                                    val imageMessage = EMMessage.createReceiveMessage(
                                        EMMessage.Type.IMAGE
                                    )
                                    // For received images, the local path is converted with
                                    // EMFileHelper.formatInUri before it goes into the body.
                                    imageMessage.addBody(
                                        EMImageMessageBody(
                                            EMFileHelper.getInstance()
                                                .formatInUri(imageAttachment.path)
                                        ).apply { setSendOriginalImage(true) }
                                    )
                                    imageMessage.to = value.sessionId
                                    imageMessage.from = value.fromAccount
                                    imageMessage.msgId = value.uuid
                                    imageMessage.setAttribute("NIM_Change", true)
                                    imageMessage
                                }
                            }
                        }
                        MsgTypeEnum.video -> {
                            val videoAttachment = value.attachment as VideoAttachment
                            // Same placeholder scheme as for images, with type code 1009043, when
                            // the video has no local path.
                            if (videoAttachment.path == null) {
                                val attachStr =
                                    GsonUtils.toJson(
                                        MsgAttachment(
                                            "1009043",
                                            "云信视频",
                                            value.uuid
                                        )
                                    )
                                if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                    val videoAttachmentMessage =
                                        EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
                                            to = value.sessionId
                                            from = value.fromAccount
                                            msgId = value.uuid
                                            addBody(
                                                EMCustomMessageBody(attachStr)
                                            )
                                        }
                                    videoAttachmentMessage
                                } else {//接收消息
                                    val videoAttachmentMessage =
                                        EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                                            .apply {
                                                to = value.sessionId
                                                from = value.fromAccount
                                                msgId = value.uuid
                                                addBody(
                                                    EMCustomMessageBody(attachStr)
                                                )
                                            }
                                    videoAttachmentMessage
                                }
                            } else {
                                // A thumbnail is generated from the local video and written as a
                                // JPEG, because both video message builders below take a thumbnail
                                // path.
                                val image = ThumbnailUtils.createVideoThumbnail(
                                    videoAttachment.path,
                                    MediaStore.Video.Thumbnails.MINI_KIND
                                )
                                // Everything from the first .mp4 onward is replaced by .jpg.
                                // Example: /a/v.mp4 gives /a/v.jpg, and /a/v.mp4.tmp also gives
                                // /a/v.jpg; a path without .mp4 is used as it is.
                                var savePath = videoAttachment.thumbPathForSave
                                val index = savePath.indexOf(".mp4")
                                if (index >= 0) {
                                    savePath = savePath.substring(0, index) + ".jpg"
                                } else {
                                    savePath = videoAttachment.thumbPathForSave
                                }
                                // Creates the file and any missing parent directories before
                                // ImageUtils.save writes into it.
                                FileUtils.createOrExistsFile(savePath)
                                ImageUtils.save(image, File(savePath), Bitmap.CompressFormat.JPEG)

                                if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                    // Integer division turns the duration from milliseconds into
                                    // whole seconds, so 4,500 becomes 4.
                                    val videoMessage = EMMessage.createVideoSendMessage(
                                        videoAttachment.path,
                                        savePath,
                                        (videoAttachment.duration / 1000).toInt(),
                                        value.sessionId
                                    ).apply {
                                        to = value.sessionId
                                        from = value.fromAccount
                                        msgId = value.uuid
                                        setAttribute("NIM_Change", true)
                                    }
                                    videoMessage
                                } else {//接收消息

                                    // The received video body takes the URI-form video path, the
                                    // URI-form thumbnail path, the duration in seconds, and the
                                    // file length that EMFileHelper reports for that URI.
                                    val videoFilePath = EMFileHelper.getInstance()
                                        .formatInUri(videoAttachment.path)
                                    val videoMessage =
                                        EMMessage.createReceiveMessage(EMMessage.Type.VIDEO)
                                    videoMessage.addBody(
                                        EMVideoMessageBody(
                                            videoFilePath,
                                            EMFileHelper.getInstance().formatInUri(savePath),
                                            (videoAttachment.duration / 1000).toInt(),
                                            EMFileHelper.getInstance().getFileLength(videoFilePath)
                                        )
                                    )
                                    videoMessage.to = value.sessionId
                                    videoMessage.from = value.fromAccount
                                    videoMessage.msgId = value.uuid
                                    videoMessage.setAttribute("NIM_Change", true)
                                    videoMessage
                                }
                            }
                        }
                        // Voice follows the same pattern: a custom placeholder with code 1009041
                        // when there is no local file, otherwise a real voice message with its
                        // duration in whole seconds.
                        MsgTypeEnum.audio -> {
                            val audioAttachment = value.attachment as AudioAttachment
                            if (audioAttachment.path == null) {
                                val attachStr =
                                    GsonUtils.toJson(
                                        MsgAttachment(
                                            "1009041",
                                            "云信语音",
                                            value.uuid
                                        )
                                    )
                                if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                    val voiceMessage =
                                        EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                                    voiceMessage.to = value.sessionId
                                    voiceMessage.from = value.fromAccount
                                    voiceMessage.msgId = value.uuid
                                    voiceMessage.addBody(
                                        EMCustomMessageBody(attachStr)
                                    )
                                    voiceMessage
                                } else {//接收消息
                                    val voiceMessage =
                                        EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                                    voiceMessage.to = value.sessionId
                                    voiceMessage.from = value.fromAccount
                                    voiceMessage.msgId = value.uuid
                                    voiceMessage.addBody(
                                        EMCustomMessageBody(attachStr)
                                    )
                                    voiceMessage
                                }
                            } else {
                                if (value.direct == MsgDirectionEnum.Out) {//发送消息

                                    val voiceMessage =
                                        EMMessage.createVoiceSendMessage(
                                            audioAttachment.path,
                                            (audioAttachment.duration / 1000).toInt(),
                                            value.sessionId
                                        ).apply {
                                            to = value.sessionId
                                            from = value.fromAccount
                                            msgId = value.uuid
                                            LogUtils.e(value.status)
                                            // The listened state comes from the NIM status: only a
                                            // message whose status is read counts as listened.
                                            isListened = value.status == MsgStatusEnum.read
                                        }
                                    voiceMessage
                                } else {//接收消息

                                    val voiceMessage =
                                        EMMessage.createReceiveMessage(EMMessage.Type.VOICE)
                                    voiceMessage.addBody(
                                        EMVoiceMessageBody(
                                            EMFileHelper.getInstance()
                                                .formatInUri(audioAttachment.path),
                                            (audioAttachment.duration / 1000).toInt()
                                        )
                                    )
                                    voiceMessage.to = value.sessionId
                                    voiceMessage.from = value.fromAccount
                                    voiceMessage.msgId = value.uuid
                                    voiceMessage.isListened = value.status == MsgStatusEnum.read
                                    voiceMessage
                                }
                            }
                        }
                        MsgTypeEnum.avchat -> {
                            // Calls always become custom messages: the NIM call record is rebuilt
                            // as a CallAttachment and wrapped in MsgAttachment.
                            val callAttachment = value.attachment as AVChatAttachment
                            // The duration is widened to Long before multiplying by 1000, which
                            // turns seconds into milliseconds without Int overflow; 75 becomes
                            // 75000. The record state maps Success to 0, Missed and Canceled to 1,
                            // Rejected to 3, and any other state to 0.
                            val callAttachment1 = CallAttachment(
                                callAttachment.extendMessage,
                                callAttachment.duration.toLong() * 1000,
                                when (callAttachment.state.value) {
                                    AVChatRecordState.Success.value -> 0
                                    AVChatRecordState.Missed.value -> 1
                                    AVChatRecordState.Rejected.value -> 3
                                    AVChatRecordState.Canceled.value -> 1
                                    else -> 0
                                }
                            )
                            // Video calls get code 1009002 and the first label. Every other call
                            // type gets 1009001 and the second label.
                            val attachStr = GsonUtils.toJson(
                                MsgAttachment(
                                    if (callAttachment.type == AVChatType.VIDEO) "1009002" else "1009001",
                                    if (callAttachment.type == AVChatType.VIDEO) "视频通话" else "语音通话",
                                    callAttachment1
                                )
                            )
                            if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                val avchatMessage =
                                    EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                                avchatMessage.to = value.sessionId
                                avchatMessage.from = value.fromAccount
                                avchatMessage.msgId = value.uuid
                                avchatMessage.addBody(
                                    EMCustomMessageBody(
                                        attachStr
                                    )
                                )
                                avchatMessage
                            } else {//接收消息
                                val avchatMessage =
                                    EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                                avchatMessage.to = value.sessionId
                                avchatMessage.from = value.fromAccount
                                avchatMessage.msgId = value.uuid
                                avchatMessage.addBody(
                                    EMCustomMessageBody(
                                        attachStr
                                    )
                                )
                                avchatMessage
                            }
                        }
                        MsgTypeEnum.file -> {
                            val fileAttachment = value.attachment as FileAttachment
                            // Without a local path, the file's uuid, display name, extension and
                            // size are kept in a custom payload with code 1009040, so the migrated
                            // entry still describes the file.
                            if (fileAttachment.path == null) {
                                val attachStr =
                                    GsonUtils.toJson(
                                        MsgAttachment(
                                            "1009040",
                                            "云信文件",
                                            com.veltaza.library.common.bean.attachment.FileAttachment(
                                                value.uuid,
                                                fileAttachment.displayName,
                                                fileAttachment.extension,
                                                fileAttachment.size
                                            )
                                        )
                                    )
                                if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                    val fileAttachmentMessage =
                                        EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                                    fileAttachmentMessage.to = value.sessionId
                                    fileAttachmentMessage.from = value.fromAccount
                                    fileAttachmentMessage.msgId = value.uuid
                                    fileAttachmentMessage.addBody(
                                        EMCustomMessageBody(attachStr)
                                    )
                                    fileAttachmentMessage
                                } else {//接收消息
                                    val fileAttachmentMessage =
                                        EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                                    fileAttachmentMessage.to = value.sessionId
                                    fileAttachmentMessage.from = value.fromAccount
                                    fileAttachmentMessage.msgId = value.uuid
                                    fileAttachmentMessage.addBody(
                                        EMCustomMessageBody(attachStr)
                                    )
                                    fileAttachmentMessage
                                }
                            } else {
                                if (value.direct == MsgDirectionEnum.Out) {//发送消息

                                    // With a local path, a real file message is assembled by hand
                                    // for both directions, with the URI-form path, display name
                                    // and size, and tagged NIM_Change.
                                    val fileMessage = EMMessage.createSendMessage(EMMessage.Type.FILE)
                                    val fileMessageBody =
                                        EMNormalFileMessageBody(
                                            EMFileHelper.getInstance()
                                                .formatInUri(fileAttachment.path)
                                        )
                                    fileMessageBody.fileName = fileAttachment.displayName
                                    fileMessageBody.fileLength = fileAttachment.size
                                    fileMessage.addBody(fileMessageBody)
                                    fileMessage.to = value.sessionId
                                    fileMessage.from = value.fromAccount
                                    fileMessage.msgId = value.uuid
                                    fileMessage.setAttribute("NIM_Change", true)
                                    fileMessage
                                } else {//接收消息

                                    val fileMessage =
                                        EMMessage.createReceiveMessage(EMMessage.Type.FILE)
                                    val fileMessageBody =
                                        EMNormalFileMessageBody(
                                            EMFileHelper.getInstance()
                                                .formatInUri(fileAttachment.path)
                                        )//将文件转为Uri
                                    fileMessageBody.fileName = fileAttachment.displayName
                                    fileMessageBody.fileLength = fileAttachment.size
                                    fileMessage.addBody(fileMessageBody)
                                    fileMessage.to = value.sessionId
                                    fileMessage.from = value.fromAccount
                                    fileMessage.msgId = value.uuid
                                    fileMessage.setAttribute("NIM_Change", true)
                                    fileMessage
                                }
                            }
                        }
                        MsgTypeEnum.location -> {
                            val locationAttachment = value.attachment as LocationAttachment
                            if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                // The NIM address string fills both the address argument and the
                                // building-name argument. The receive body below takes the same
                                // values in its own argument order.
                                val locationAttachmentMessage =
                                    EMMessage.createLocationSendMessage(
                                        locationAttachment.latitude,
                                        locationAttachment.longitude,
                                        locationAttachment.address,
                                        locationAttachment.address,
                                        value.sessionId
                                    ).apply {
                                        to = value.sessionId
                                        from = value.fromAccount
                                        msgId = value.uuid
                                    }
                                locationAttachmentMessage

                            } else {//接收消息
                                val locationAttachmentMessage =
                                    EMMessage.createReceiveMessage(EMMessage.Type.LOCATION).apply {
                                        addBody(
                                            EMLocationMessageBody(
                                                locationAttachment.address,
                                                locationAttachment.latitude,
                                                locationAttachment.longitude,
                                                locationAttachment.address
                                            )
                                        )
                                        to = value.sessionId
                                        from = value.fromAccount
                                        msgId = value.uuid
                                    }
                                locationAttachmentMessage
                            }
                        }
                        // Tips become custom messages with code 1009000, with the tip's content
                        // used for both text fields of MsgAttachment.
                        MsgTypeEnum.tip -> {
                            val attachStr =
                                GsonUtils.toJson(
                                    MsgAttachment(
                                        "1009000",
                                        value.content,
                                        value.content
                                    )
                                )
                            if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                val notificationAttachmentMessage =
                                    EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                                notificationAttachmentMessage.to = value.sessionId
                                notificationAttachmentMessage.from = value.fromAccount
                                notificationAttachmentMessage.msgId = value.uuid
                                notificationAttachmentMessage.addBody(
                                    EMCustomMessageBody(attachStr)
                                )
                                notificationAttachmentMessage
                            } else {//接收消息
                                val notificationAttachmentMessage =
                                    EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                                notificationAttachmentMessage.to = value.sessionId
                                notificationAttachmentMessage.from = value.fromAccount
                                notificationAttachmentMessage.msgId = value.uuid
                                notificationAttachmentMessage.addBody(
                                    EMCustomMessageBody(attachStr)
                                )
                                notificationAttachmentMessage
                            }
                        }
                        MsgTypeEnum.notification -> {
                            // Notifications are turned into display text by
                            // TeamNotificationHelper, then stored like tips under the same 1009000
                            // code.
                            val tips: String = TeamNotificationHelper
                                .getTeamNotificationText(value, value.sessionId)
                            val attachStr = GsonUtils.toJson(MsgAttachment("1009000", tips, tips))
                            if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                val notificationAttachmentMessage =
                                    EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                                notificationAttachmentMessage.to = value.sessionId
                                notificationAttachmentMessage.from = value.fromAccount
                                notificationAttachmentMessage.msgId = value.uuid
                                notificationAttachmentMessage.addBody(
                                    EMCustomMessageBody(attachStr)
                                )
                                notificationAttachmentMessage
                            } else {//接收消息
                                val notificationAttachmentMessage =
                                    EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                                notificationAttachmentMessage.to = value.sessionId
                                notificationAttachmentMessage.from = value.fromAccount
                                notificationAttachmentMessage.msgId = value.uuid
                                notificationAttachmentMessage.addBody(
                                    EMCustomMessageBody(attachStr)
                                )
                                notificationAttachmentMessage
                            }
                        }
                        MsgTypeEnum.custom -> {
                            // attachStr should be a JSON object with an integer "type". Otherwise
                            // it falls back to the unknown-type payload below.
                            val jsonObject = try {
                                JSON.parseObject(value.attachStr)
                            } catch (e: Exception) {
                                null
                            } ?: JSONObject()
                            // This local type shadows the object's control field for the rest of
                            // this branch, so the mapping below reads the attachment type, not the
                            // skip state. A missing or unconvertible value becomes -1.
                            val type: Int = try {
                                jsonObject.getInteger("type")
                            } catch (e: Exception) {
                                null
                            } ?: -1
                            // May be null when the payload has no data object; it is passed to
                            // parseData as it is.
                            val data = jsonObject.getJSONObject("data")
                            // map the old custom attachment type onto the new message payload
                            val msgAttachment = when (type) {
                                // Each numbered case parses data into the old attachment class and
                                // copies its fields into the matching new attachment class under
                                // its own code. Example: {"type":5,"data":{...}} takes this case
                                // and yields code 1001001.
                                5 -> {
                                    val attachment = RedPackAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1001001",
                                        "个人红包",
                                        com.veltaza.library.common.bean.attachment.RedPackAttachment(
                                            attachment.content,
                                            attachment.redPacketCoinType,
                                            attachment.redPacketId,
                                            attachment.redPacketStatus,
                                            attachment.redPacketType
                                        )
                                    )
                                }
                                6 -> {
                                    // Fields with no value in the old opened-red-packet class are
                                    // filled with empty strings.
                                    val attachment = OpenedRedPacketAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1001003",
                                        "红包提示",
                                        com.veltaza.library.common.bean.attachment.OpenedRedPacketAttachment(
                                            attachment.redPacketId,
                                            "",
                                            attachment.sendPacketId,
                                            attachment.sendNickName,
                                            "",
                                            attachment.openPacketId,
                                            attachment.openNickName,
                                            attachment.isGetDone
                                        )
                                    )
                                }
                                7 -> {
                                    val attachment = ProfileCardAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009003",
                                        "名片",
                                        com.veltaza.library.common.bean.attachment.ProfileCardAttachment(
                                            attachment.imgUrl,
                                            attachment.mainTitle,
                                            attachment.imID
                                        )
                                    )
                                }
                                9 -> {
                                    val attachment = ArticleAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009011",
                                        "分享供应链商品",
                                        com.veltaza.library.common.bean.attachment.ArticleAttachment(
                                            attachment.mainTitle,
                                            attachment.imgUrl,
                                            attachment.imID,
                                            attachment.subTitle,
                                            attachment.earningsMemberId,
                                            attachment.timeStamp ?: "",
                                            attachment.sessionTime ?: "",
                                            attachment.appLink,
                                            attachment.selfLink,
                                            attachment.goodsType
                                        )
                                    )
                                }
                                10 -> {
                                    val attachment = StoreAttactment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009012",
                                        "分享店铺",
                                        StoreAttachment(
                                            attachment.mainTitle,
                                            attachment.imgUrl,
                                            attachment.imID,
                                            attachment.subTitle,
                                            attachment.shopLevel
                                        )
                                    )
                                }
                                11 -> {
                                    val attachment = DynamicAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009032",
                                        "分享动态",
                                        com.veltaza.library.common.bean.attachment.DynamicAttachment(
                                            attachment.mainTitle,
                                            attachment.imgUrl,
                                            attachment.imID
                                        )
                                    )
                                }
                                12 -> {
                                    val attachment = LiveVideoAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009022",
                                        "分享直播",
                                        com.veltaza.library.common.bean.attachment.LiveVideoAttachment(
                                            attachment.mainTitle,
                                            attachment.imgUrl,
                                            attachment.imID,
                                            attachment.subTitle,
                                            attachment.isNeedPay
                                        )
                                    )
                                }
                                13 -> {
                                    val attachment = ShortVideoAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009021",
                                        "分享短视频",
                                        com.veltaza.library.common.bean.attachment.ShortVideoAttachment(
                                            attachment.mainTitle,
                                            attachment.imgUrl,
                                            attachment.imID,
                                            attachment.subTitle
                                        )
                                    )
                                }
                                14 -> {
                                    val attachment = InviteFriendAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009031",
                                        "分享好友邀请",
                                        com.veltaza.library.common.bean.attachment.InviteFriendAttachment(
                                            attachment.mainTitle,
                                            attachment.imgUrl,
                                            attachment.imID,
                                            attachment.link,
                                            attachment.selfLink
                                        )
                                    )
                                }
                                15 -> {
                                    // Case 15 also logs the raw data before parsing, and the new
                                    // attachment takes the message uuid as its first field.
                                    val attachment = MultiRetweetAttachment().apply {
                                        LogUtils.e(data)
                                        parseData(data)
                                    }
                                    MsgAttachment(
                                        "1009005",
                                        "云信多选合并消息",
                                        com.veltaza.library.common.bean.attachment.MultiRetweetAttachment(
                                            value.uuid,
                                            attachment.sessionID,
                                            attachment.sessionName,
                                            attachment.url,
                                            attachment.md5,
                                            attachment.isCompressed,
                                            attachment.isEncrypted,
                                            attachment.password,
                                            attachment.sender1,
                                            attachment.message1,
                                            attachment.sender2,
                                            attachment.message2
                                        )
                                    )
                                }
                                41 -> {
                                    val attachment = ConsultAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009033",
                                        "分享秒音资讯",
                                        com.veltaza.library.common.bean.attachment.ConsultAttachment(
                                            attachment.mainTitle,
                                            attachment.imgUrl,
                                            attachment.imID,
                                            attachment.groupAdvertId ?: "",
                                            attachment.url
                                        )
                                    )
                                }
                                44 -> {
                                    val attachment = StickerAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009004",
                                        "自定义表情",
                                        com.veltaza.library.common.bean.attachment.StickerAttachment(
                                            "",
                                            attachment.catalog,
                                            attachment.chartlet
                                        )
                                    )
                                }
                                45 -> {
                                    val attachment = GoodsAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009013",
                                        "分享商品给客服",
                                        com.veltaza.library.common.bean.attachment.GoodsAttachment(
                                            attachment.id,
                                            attachment.productName,
                                            attachment.salePrice,
                                            attachment.thumbCover,
                                            attachment.sellerGoodsId
                                        )
                                    )
                                }
                                46 -> {
                                    val attachment = PersonInfoAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009023",
                                        "分享个人信息页",
                                        com.veltaza.library.common.bean.attachment.PersonInfoAttachment(
                                            attachment.nickName,
                                            attachment.memberId,
                                            attachment.mrAvatar,
                                            attachment.imgUrl
                                        )
                                    )
                                }
                                47 -> {
                                    val attachment = OrderAttachment().apply { parseData(data) }
                                    MsgAttachment(
                                        "1009014",
                                        "分享订单给客服",
                                        com.veltaza.library.common.bean.attachment.OrderAttachment(
                                            attachment.thumbCover,
                                            attachment.childOrderSn,
                                            attachment.goodsName,
                                            attachment.goodsNum,
                                            attachment.childOrderMoney,
                                            attachment.createDate
                                        )
                                    )
                                }
                                else -> {
                                    // Unknown, missing or unparsable types keep the raw attachStr
                                    // as text under code 1009000. Example: attachStr abc fails to
                                    // parse, an empty JSONObject is used, the type falls to -1,
                                    // and the message ends up here.
                                    MsgAttachment("1009000", value.attachStr, "")
                                }
                            }
                            val attatch = GsonUtils.toJson(msgAttachment)
                            // Direction decides only which factory builds the custom message; the
                            // rest of the setup is shared.
                            val customMessage = if (value.direct == MsgDirectionEnum.Out) {//发送消息
                                EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                            } else {//接收消息
                                EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                            }.apply {
                                to = value.sessionId
                                from = value.fromAccount
                                msgId = value.uuid
                                addBody(
                                    EMCustomMessageBody(attatch)
                                )
                            }
                            // For migrated personal red packets, a Boolean true under
                            // redPacketStatus in the NIM local extension becomes attribute
                            // redPacketStatus 2. A non-Boolean value there throws
                            // ClassCastException from the cast, and a missing key leaves the
                            // attribute unset.
                            if (msgAttachment.type == "1001001") {
                                if (value.localExtension != null) {
                                    if (value.localExtension["redPacketStatus"]
                                            ?.let { it as Boolean } == true
                                    ) {
                                        customMessage.setAttribute("redPacketStatus", 2)
                                    }
                                }
                            }
                            customMessage
                        }
                        // Robot messages produce no EMMessage, so nothing is saved, but the resume
                        // index and progress still advance below.
                        MsgTypeEnum.robot -> {
                            null
                        }
                        else -> {
                            null
                        }
                    }
                    // Settings common to every converted message are applied here, after the
                    // type-specific build.
                    if (emMessage != null) {
                        // P2P maps to Chat and Team maps to GroupChat; any other session type
                        // keeps its chat type unchanged.
                        when (value.sessionType) {
                            SessionTypeEnum.P2P -> {
                                emMessage.chatType = EMMessage.ChatType.Chat
                            }
                            SessionTypeEnum.Team -> {
                                emMessage.chatType = EMMessage.ChatType.GroupChat
                            }
                            else -> {}
                        }
                        // Keeps the original NIM timestamp on the migrated message.
                        emMessage.msgTime = value.time
                        // The default unread state is the inverse of isRemoteRead; received
                        // messages may be forced to unread just below.
                        emMessage.isUnread = !value.isRemoteRead

                        if (value.direct == MsgDirectionEnum.Out) {//发送消息
                            emMessage.setDirection(EMMessage.Direct.SEND)
                        } else {//接收消息
                            emMessage.setDirection(EMMessage.Direct.RECEIVE)
                            // The first unreadCount received messages in list order, which are the
                            // newest, are forced to unread regardless of isRemoteRead. Example:
                            // with unreadCount 2 and received messages at indices 0, 3 and 4,
                            // indices 0 and 3 are marked. Messages passed over by the resume check
                            // do not use up the count.
                            if (unread > 0) {
                                emMessage.isUnread = true
                                unread--
                            }
                        }
                        // Only draft, fail, success and sending are mapped. Any other NIM status,
                        // such as read, leaves the status unchanged.
                        when (value.status) {
                            MsgStatusEnum.draft -> {
                                //草稿
                                emMessage.status = EMMessage.Status.CREATE
                            }
                            MsgStatusEnum.fail -> {
                                emMessage.status = EMMessage.Status.FAIL
                            }
                            MsgStatusEnum.success -> {
                                emMessage.status = EMMessage.Status.SUCCESS
                            }
                            MsgStatusEnum.sending -> {
                                emMessage.status = EMMessage.Status.INPROGRESS
                            }
                            else -> {}
                        }
                        // Writes the converted message into local storage through
                        // EaseImHelper.chatManager.
                        EaseImHelper.chatManager.saveMessage(emMessage)
                    }
                    // The resume index is written after each processed message, including ones
                    // that produced null, so a restart continues at this message.
                    SPUtils.getInstance()
                        .put(
                            Session.loginResult.accid + "NowChangeMessage" + value.sessionId,
                            messageIndex
                        )
                    // 1-based count for the second progress bar. It is posted for every processed
                    // message, but observers may see only the latest value of a burst.
                    secondProgress.postValue(messageIndex + 1)
                }
            }
        }
        // Empties the caller's list once the conversation is done; runMigration builds a new list
        // for each conversation.
        iMMessageTasks.clear()
    }
}
