/*
 * Backs a chat screen: it loads a conversation and pages of its messages from the repository,
 * wraps each EMMessage in an EMMessageBean with sender info and a display name, sends text, media,
 * voice, file, location, custom, combined and forwarded messages, and calls the IM HTTP service
 * for emoji albums, group info, invites, joining, do-not-disturb and member lists. Loaded pages go
 * out through LiveData, single new messages through a SharedFlow and sent batches through a list
 * LiveData. The repository's groupMemberMap is shared state: getGroupAllMember fills it and
 * createEMMessageBean reads it, so group members' names resolve only after the member list has
 * loaded.
 */
package com.veltaza.torrelia.im.component.chat

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.GroupMember
import com.selrilio.ease_im_kit.common.bean.IMFile
import com.selrilio.ease_im_kit.common.event.UnreadCountEvent
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.selrilio.ease_im_kit.common.repositories.parseFileSize
import com.selrilio.ease_im_kit.common.view.emojicon.bean.EaseEmojicon
import com.selrilio.ease_im_kit.common.view.emojicon.bean.EaseEmojiconGroupEntity
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.hyphenate.easecallkit.net.model.GroupChatInviteDTO
import com.luck.picture.lib.entity.LocalMedia
import com.veltaza.library.base.LiveDataStateBean
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.torrelia.im.utils.MessageUtils
import com.veltaza.module_common.bean.NoDisturbingDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import retrofit2.Retrofit
import javax.inject.Inject

@HiltViewModel
class ChatViewModel @Inject constructor(
    internal val emChatManagerRepository: EMChatManagerRepository,
    val retrofit: Retrofit
) : BaseGmViewModel() {

    /**
     * Created on first use, so Retrofit builds the service only when a request method first runs.
     */
    private val imApiService:IMApiService by lazy { retrofit.create(IMApiService::class.java) }
    private val groupChatInfoLiveDataPrivate = MutableLiveData<GroupChatInfoBean?>()
    private val groupChatInviteLiveDataPrivate = MutableLiveData<GroupChatInfoBean?>()
    private val groupChatInviteErrorLiveDataPrivate = MutableLiveData<Boolean?>()
    private val groupChatJoinLiveDataPrivate = MutableLiveData<GroupChatInfoBean?>()
    private val groupAllMemberLiveDataPrivate = MutableLiveData<List<GroupMember>?>()
    private val loadEaseUserLiveDataPrivate = MutableLiveData<EaseUser?>()
    private val loadEaseTeamLiveDataPrivate = MutableLiveData<LiveDataStateBean<EMGroup?>?>()
    /**
     * Internal so other classes in this module can reach it; upDataMessages and loadMessages both
     * post their pages here, so an observer cannot tell the two apart.
     */
    internal val loadEMMessageLiveDataPrivate = MutableLiveData<List<EMMessageBean>?>()
    private val loadMoreEMMessageLiveDataPrivate = MutableLiveData<List<EMMessageBean>?>()
    /**
     * A SharedFlow with no replay and no buffer: emit suspends until current collectors take the
     * value, and a value emitted while nothing collects is dropped.
     */
    private val newEMMessageLiveDataPrivate = MutableSharedFlow<EMMessageBean?>()
    private val newListEMMessageLiveDataPrivate = MutableLiveData<List<EMMessageBean>?>()
    private val loadConversationLiveDataPrivate = MutableLiveData<EMConversation?>()
    private val easeEmojiconGroupEntityLiveDataPrivate =
        MutableLiveData<List<EaseEmojiconGroupEntity>?>()


    /**
     * Each public property returns the same object as its private backing field, still typed as
     * mutable.
     */
    val groupChatInfoLiveData: MutableLiveData<GroupChatInfoBean?>
        get() = groupChatInfoLiveDataPrivate

    val groupChatInviteLiveData: MutableLiveData<GroupChatInfoBean?>
        get() = groupChatInviteLiveDataPrivate

    val groupChatInviteErrorInviteLiveData: MutableLiveData<Boolean?>
        get() = groupChatInviteErrorLiveDataPrivate

    val groupChatJoinLiveData: MutableLiveData<GroupChatInfoBean?>
        get() = groupChatJoinLiveDataPrivate

    val groupAllMemberLiveData: MutableLiveData<List<GroupMember>?>
        get() = groupAllMemberLiveDataPrivate

    val loadEaseUserLiveData: MutableLiveData<EaseUser?>
        get() = loadEaseUserLiveDataPrivate

    val loadEaseTeamLiveData: MutableLiveData<LiveDataStateBean<EMGroup?>?>
        get() = loadEaseTeamLiveDataPrivate

    val loadEMMessageLiveData: MutableLiveData<List<EMMessageBean>?>
        get() = loadEMMessageLiveDataPrivate

    val loadMoreEMMessageLiveData: MutableLiveData<List<EMMessageBean>?>
        get() = loadMoreEMMessageLiveDataPrivate

    val newEMMessageLiveData: MutableSharedFlow<EMMessageBean?>
        get() = newEMMessageLiveDataPrivate

    val newListEMMessageLiveData: MutableLiveData<List<EMMessageBean>?>
        get() = newListEMMessageLiveDataPrivate

    val loadConversationLiveData: MutableLiveData<EMConversation?>
        get() = loadConversationLiveDataPrivate

    val easeEmojiconGroupEntityLiveData: MutableLiveData<List<EaseEmojiconGroupEntity>?>
        get() = easeEmojiconGroupEntityLiveDataPrivate


    /**
     * Turns each album into an emoji group of BIG_EXPRESSION type, and each package in it into one
     * emojicon, keeping the server order.
     */
    fun fetchEmojiAlbumList(){
        requestCall(
            { imApiService.fetchEmojiAlbumList(mapOf()) },
            { repsonse ->
                val easeEmojiconGroupEntityList = mutableListOf<EaseEmojiconGroupEntity>()
                repsonse.forEach { info ->
                    val easeEmojiconGroupEntity = EaseEmojiconGroupEntity()
                    val easeEmojiconList = mutableListOf<EaseEmojicon>()
                    info.expressionPackages.forEach { infoBean ->
                        val easeEmojicon = EaseEmojicon(infoBean.expressionThumbnail,null,EaseEmojicon.Type.BIG_EXPRESSION)
                        easeEmojicon.bigIconPath = infoBean.expressionImage
                        easeEmojicon.identityCode = infoBean.expressionId
                        easeEmojicon.name = infoBean.expressionName
                        easeEmojiconList.add(easeEmojicon)
                    }
                    easeEmojiconGroupEntity.iconPath = info.albumTag
                    easeEmojiconGroupEntity.name = info.albumName
                    easeEmojiconGroupEntity.emojiconList = easeEmojiconList
                    easeEmojiconGroupEntity.type = EaseEmojicon.Type.BIG_EXPRESSION
                    easeEmojiconGroupEntityList.add(easeEmojiconGroupEntity)
                }
                // Uses value, not postValue, so this depends on the success callback running on
                // the main thread, as LiveData.setValue throws otherwise.
                easeEmojiconGroupEntityLiveDataPrivate.value = easeEmojiconGroupEntityList
            }
        )
    }

    /**
     * Tries the repository's in-memory user first and asks the server only on a miss; null when
     * both give nothing.
     */
    private suspend fun loadUserInfo(toChatUserInfo: String): EaseUser? {
        var itemEaseUser =
            emChatManagerRepository.loadUserInfoByIdInMemory(toChatUserInfo)
        if (itemEaseUser == null) {
            itemEaseUser = emChatManagerRepository.asyncfetchUserInfoByUserId(toChatUserInfo)
        }
        return itemEaseUser
    }

    // Display name: contact remark, then group member name, then nickname, then sender id
    suspend fun createEMMessageBean(message: EMMessage): EMMessageBean {

        var friendRemark = ""
        // first throws when no contact matches the sender, so runCatching turns that case into an
        // empty remark.
        runCatching {
            EaseImHelper.getEmContact().first{
                it.username == message.from
            }
        }.onSuccess {
            friendRemark = it.remark
        }
        // In group chats an empty remark falls back to the sender's entry in groupMemberMap, and
        // to "" if the member is not loaded there.
        if (message.chatType == EMMessage.ChatType.GroupChat) {
            friendRemark = if (friendRemark.isEmpty()) {
                emChatManagerRepository.groupMemberMap[message.from]?.groupMembertName?:""
            } else {
                friendRemark
            }
        }

        val emUserInfo = loadUserInfo(message.from)
        // Example: no remark, no member entry and a user with a null nickname gives the sender id
        // itself as the name.
        val messageBeanName = if (friendRemark.isEmpty()) emUserInfo?.nickname ?: message.from else friendRemark
        return EMMessageBean(message, emUserInfo, messageBeanName)
    }

    

    /**
     * Posts only a found user; a null result leaves the LiveData as it was, with no error value.
     */
    fun loadUserInfoByService(conversationID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadUserInfo(conversationID)?.let {
                loadEaseUserLiveDataPrivate.postValue(it)
            }
        }
    }

    /**
     * Success carries the group fetched from the server; Error is posted only when that fetch
     * returns null.
     */
    fun loadTeamInfo(conversationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            emChatManagerRepository.asyncGetGroupFromServer(conversationId)?.let { easeGroup ->
                loadEaseTeamLiveDataPrivate.postValue(LiveDataStateBean.Success(easeGroup))
            }?:kotlin.run {
                loadEaseTeamLiveDataPrivate.postValue(LiveDataStateBean.Error)
            }
        }
    }

    /**
     * Runs on the caller's thread and sets value directly, so it must be called on the main
     * thread; when no conversation is found it only logs an error and posts nothing.
     */
    fun loadConversation(conversationID: String, type: EMConversation.EMConversationType? = null, createIfNotExists: Boolean? = null) {
        emChatManagerRepository.loadConversation(conversationID, type, createIfNotExists)?.let {
            loadConversationLiveDataPrivate.value = it
        }?: LogUtils.e("没有查询到回话")
    }


    /**
     * Marks the whole conversation read and posts UnreadCountEvent so unread counts can refresh
     * before the page is loaded.
     */
    fun upDataMessages(conversationID: String, startMsgId: String? = null, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            emChatManagerRepository.loadConversation(conversationID)?.let {
                it.markAllMessagesAsRead()
                EventBus.getDefault().post(UnreadCountEvent())
            }
            // Loads up to pageSize messages searching UP from startMsgId; a null result posts
            // nothing at all.
            emChatManagerRepository.loadMessages(
                conversationID,
                startMsgId,
                EMConversation.EMSearchDirection.UP,
                pageSize
            )?.let{ messageList ->
                val emMessageBeanList = mutableListOf<EMMessageBean>()
                // Beans are built one after another, and each may wait on a server user fetch, so
                // pages with many uncached senders take longer.
                messageList.forEach {
                    emMessageBeanList.add(createEMMessageBean(it))
                }
                if(startMsgId == null){
                    loadEMMessageLiveDataPrivate.postValue(emMessageBeanList)
                }else{
                    // With an anchor id, the anchor message itself is fetched from the chat
                    // manager and appended as the last item of the page.
                    val message = EaseImHelper.getChatManager().getMessage(startMsgId)
                    emMessageBeanList.add(createEMMessageBean(message))
                    loadEMMessageLiveDataPrivate.postValue(emMessageBeanList)
                }
            }
        }
    }


    /**
     * The optional delay is waited out on the IO dispatcher before loading; a null result still
     * posts an empty list.
     */
    fun loadMessages(conversationID: String, startMsgId: String? = null,delay:Long = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlinx.coroutines.delay(delay)
            val emMessageBeanList = mutableListOf<EMMessageBean>()
            emChatManagerRepository.loadMessages(
                conversationID,
                startMsgId,
                EMConversation.EMSearchDirection.UP
            )?.forEach {
                emMessageBeanList.add(createEMMessageBean(it))
            }
            loadEMMessageLiveDataPrivate.postValue(emMessageBeanList)
        }
    }


    fun loadMessagesByMsgId(
        conversationID: String,
        startMsgId: String?,
        direction: EMConversation.EMSearchDirection
    ) {
        // Unlike the other loaders this launches on the scope's default dispatcher, not
        // Dispatchers.IO, and posts to the load-more LiveData instead.
        viewModelScope.launch {
            val messages = emChatManagerRepository.loadMessages(conversationID, startMsgId, direction)
            val emMessageBeanList = mutableListOf<EMMessageBean>()
            if(messages != null && messages.size > 0){
                messages.forEach {
                    emMessageBeanList.add(createEMMessageBean(it))
                }
            }
            loadMoreEMMessageLiveDataPrivate.postValue(emMessageBeanList)
        }
    }


    fun sendTextMessage(text: String, conversationID: String, chatType: Int, atJson: JSONArray? = null) {
        viewModelScope.launch {
            // chatType 1 maps to Chat and every other value to GroupChat; the same mapping recurs
            // in each send method below.
            val emMessage = emChatManagerRepository.sendTextMessage( text, conversationID, if(chatType == 1) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat)
            // The at list is set on the message object returned by the repository, after that send
            // call has returned.
            atJson?.let {  emMessage.setAttribute("em_at_list",it) }
            // Sent messages take the current user and the logged-in nickname directly instead of
            // going through createEMMessageBean's name lookup.
            newEMMessageLiveDataPrivate.emit(EMMessageBean(emMessage, emChatManagerRepository.loadCurrentUser(), Session.loginResult.nickName))
        }
    }

    /**
     * Runs synchronously and publishes one batch with value, so it must be called on the main
     * thread.
     */
    fun sendMediaListMessage(result: ArrayList<LocalMedia>, conversationID: String, chatType: Int) {
        val emMessageBeanList = mutableListOf<EMMessageBean>()
        val loadCurrentUser = emChatManagerRepository.loadCurrentUser()
        result.forEach {
            // A positive duration selects a video message with a thumbnail made from the same
            // path, anything else an image; e.g. durations 0, 5000, 0 send image, video, image.
            val message = if (it.duration > 0) {
                emChatManagerRepository.sendVideoMessage(
                    Uri.parse(it.realPath),
                    MessageUtils.getThumbPath(Uri.parse(it.realPath)),
                    it.duration.toInt(),
                    conversationID,
                    if(chatType == 1) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat
                )
            } else {
                emChatManagerRepository.sendIMGMessage(
                    Uri.parse(it.realPath),
                    conversationID,
                    if(chatType == 1) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat
                )
            }
            // Media the repository could not turn into a message are left out of the batch, so the
            // list can be shorter than the selection.
            if (message != null) {
                emMessageBeanList.add(EMMessageBean(message,loadCurrentUser,Session.loginResult.nickName))
            }
        }
        newListEMMessageLiveDataPrivate.value = emMessageBeanList
    }


    fun sendVoiceMessage(filePath: Uri, length: Int, conversationID: String, chatType: Int) {
        viewModelScope.launch {
            val message = emChatManagerRepository.sendVoiceMessage(filePath, length, conversationID, if(chatType == 1) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat)
            message?.let {
                newEMMessageLiveDataPrivate.emit(EMMessageBean(it, emChatManagerRepository.loadCurrentUser(),Session.loginResult.nickName))
            }
        }
    }


    /**
     * Local files are sent from their uri; remote files get a file body built from their url, name
     * and size, so no upload is needed.
     */
    fun sendFileMessage(filePaths:List<IMFile>, conversationID: String, chatType: Int) {
        val emMessageBeanList = mutableListOf<EMMessageBean>()
        val loadCurrentUser = emChatManagerRepository.loadCurrentUser()

        filePaths.forEach {
           val message =  when(it){
                is IMFile.LocalFile -> {
                    emChatManagerRepository.sendFileMessage(it.localUri, conversationID, if(chatType == 1) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat)
                }
                is IMFile.RemoteFile -> {
                    val normalFileMessageBody = EMNormalFileMessageBody().also {nfb->
                        nfb.remoteUrl = it.remoteUrl
                        nfb.fileName = it.name
                        // A size that parseFileSize cannot read becomes a length of 0.
                        nfb.fileLength = it.size.parseFileSize()?:0
                        // With no local copy the body is marked PENDING so it can be downloaded
                        // later; with a local uri it is marked SUCCESSED.
                        if(it.localUri == null){
                            nfb.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.PENDING)
                        }else{
                            nfb.localUri = it.localUri
                            nfb.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.SUCCESSED)
                        }
                    }
                    // A cached body for the same remote url takes precedence
                    val cacheFileMessageBody = CacheDiskUtils.getInstance().getParcelable(it.remoteUrl,EMNormalFileMessageBody.CREATOR,normalFileMessageBody)
                    emChatManagerRepository.sendFileMessage(cacheFileMessageBody, conversationID, if(chatType == 1) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat)
                }
            }
            emMessageBeanList.add(EMMessageBean(message, loadCurrentUser,Session.loginResult.nickName))
        }
        // Like the media batch, the whole list is published once with value, on the main thread.
        newListEMMessageLiveDataPrivate.value = emMessageBeanList
    }


    fun sendLocationMessage(
        latitude: Double,
        longitude: Double,
        locationAddress: String?,
        buildingName: String?,
        conversationID: String,
        chatType: Int
    ) {
        viewModelScope.launch {
            val message = emChatManagerRepository.sendLocationMessage(
                latitude,
                longitude,
                locationAddress,
                buildingName,
                conversationID,
                if (chatType == 1) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat
            )
            newEMMessageLiveDataPrivate.emit(EMMessageBean(message,emChatManagerRepository.loadCurrentUser(),Session.loginResult.nickName) )
        }
    }


    /**
     * Handles a message for display: marks its conversation read, posts UnreadCountEvent, then
     * emits the bean with full name resolution on the same flow as sent messages.
     */
    fun markAllMessagesAsRead(message: EMMessage) {
        viewModelScope.launch {
            val conversationId = message.conversationId()
            emChatManagerRepository.loadConversation(conversationId)?.let {
                it.markAllMessagesAsRead()
                EventBus.getDefault().post(UnreadCountEvent())
            }
            val emMessageBean = createEMMessageBean(message)
            newEMMessageLiveDataPrivate.emit(emMessageBean)
        }
    }


    fun sendCustomMessage(title: String, message: String, chatType: Int, conversationId: String) {
        viewModelScope.launch {
            val sendCustomMessage = emChatManagerRepository.sendCustomMessage(title, message, if(chatType == 1) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat, conversationId)
            newEMMessageLiveDataPrivate.emit(EMMessageBean(sendCustomMessage,emChatManagerRepository.loadCurrentUser(),Session.loginResult.nickName))
        }
    }

    fun sendCombinedMessage(
        conversationID: String,
        select: List<EMMessageBean>,
        sendType: EMMessage.ChatType,
        accounts: ArrayList<String>,
        title: String
    ) {
        viewModelScope.launch {
            // The summary lists the accounts one per line, e.g. ["a", "b"] becomes "a\nb"; the
            // title is passed both as the title and as the compatible text.
            val combinedMessage = EMMessage.createCombinedSendMessage(
                title,
                accounts.joinToString("\n"),
                title,
                select.map { it.emMessage.msgId },
                conversationID
            )
            // The chat type must be set before sendMessage, since the message is created without
            // it.
            combinedMessage.chatType = sendType
            EaseImHelper.getChatManager().sendMessage(combinedMessage)
            newEMMessageLiveDataPrivate.emit(EMMessageBean(combinedMessage, emChatManagerRepository.loadCurrentUser(), Session.loginResult.nickName))
        }
    }


    /**
     * Non-file types are forwarded at once; file types first ask the server, and forward only on a
     * response code of 1.
     */
    fun forwardMsgWhen(conversationID: String, emMessageBean: EMMessageBean, isGroup: Boolean) {
        when (emMessageBean.emMessage.type) {
            // File based messages are only forwarded while the server still keeps the file
            EMMessage.Type.IMAGE, EMMessage.Type.VIDEO, EMMessage.Type.VOICE, EMMessage.Type.FILE -> {
                // The cast holds for these four types, whose bodies are all file bodies.
                val emMessageBody = emMessageBean.emMessage.body as EMFileMessageBody
                val params = mapOf("fileUrl" to emMessageBody.remoteUrl)
                requestCall(
                    { imApiService.setFileLifeTimeSingle(HttpRequestBodyUtils.convertToJson(params)) },
                    { fileLife ->
                        if (fileLife.code == 1) {
                            forwardMsg(conversationID, emMessageBean, isGroup)
                        } else {
                            // Any other code shows a short toast saying the file has expired and
                            // cannot be forwarded; request failures are only logged.
                            ToastUtils.showShort("文件已过期, 不可转发")
                        }
                    },
                    {},
                    { _, _, _ -> },
                    { LogUtils.e(it.message) }
                )
            }
            else -> forwardMsg(conversationID, emMessageBean, isGroup)
        }
    }


    /**
     * Builds a new outgoing message that reuses the original body object with a new recipient and
     * chat type; nothing is emitted to the flows, so the screen is not told of the forward from
     * here.
     */
    private fun forwardMsg(conversationID: String, emMessageBean: EMMessageBean, isGroup: Boolean) {
        viewModelScope.launch {
            val forwardMessage = EMMessage.createSendMessage(emMessageBean.emMessage.type)
            forwardMessage.addBody(emMessageBean.emMessage.body)
            forwardMessage.to = conversationID
            forwardMessage.chatType = if (isGroup) EMMessage.ChatType.GroupChat else EMMessage.ChatType.Chat
            EaseImHelper.getChatManager().sendMessage(forwardMessage)
        }
    }


    fun groupChatInfo(groupId: String) {
        requestCall(
            { imApiService.groupChatInfo(groupId) },
            { groupChatInfoLiveDataPrivate.value = it },
            {
                // This callback still sets an empty GroupChatInfoBean, so observers receive a
                // value and not nothing.
                groupChatInfoLiveDataPrivate.value = GroupChatInfoBean()
            },
            { _, _, msg -> LogUtils.e(msg) }
        )
    }


    /**
     * The group id goes in the DTO's first field, while groupChatInviteAdd puts its id in the
     * second; both publish to the same invite and error LiveData.
     */
    fun groupChatInvite(groupId: String, invMemberIds: List<String>?) {
        requestCall(
            { imApiService.groupChatInvite(GroupChatInviteDTO(groupId, null, invMemberIds)) },
            { groupChatInviteLiveDataPrivate.value = it },
            {},
            { _, _, msg ->
                groupChatInviteErrorLiveDataPrivate.value = true
                LogUtils.e(msg)
                ToastUtils.showShort(msg)
            },
            {
                groupChatInviteErrorLiveDataPrivate.value = true
                LogUtils.e(it.message)
                ToastUtils.showShort(it.message)
            }
        )
    }


    fun groupChatInviteAdd(groupChatId: String, invMemberIds: List<String>?) {
        requestCall(
            { imApiService.groupChatInviteAdd(GroupChatInviteDTO(null, groupChatId, invMemberIds)) },
            { groupChatInviteLiveDataPrivate.value = it },
            {},
            { _, _, msg ->
                groupChatInviteErrorLiveDataPrivate.value = true
                LogUtils.e(msg)
                ToastUtils.showShort(msg)
            },
            {
                groupChatInviteErrorLiveDataPrivate.value = true
                LogUtils.e(it.message)
                ToastUtils.showShort(it.message)
            }
        )
    }


    fun groupChatJoin(groupChatId: String?) {
        requestCall(
            { imApiService.groupChatJoin(groupChatId) },
            { groupChatJoinLiveDataPrivate.value = it },
            {},
            { _, _, msg -> LogUtils.e(msg) }
        )
    }

    /**
     * The DTO takes friendAccid, groupTid, sellerAccid, type in that order, which differs from the
     * parameter order; the response is ignored.
     */
    fun setNoDisturbing(
        groupTid: String? = null,
        friendAccid: String? = null,
        sellerAccid: String? = null,
        type: Int? = null
    ) {
         requestCall(
             { imApiService.setNoDisturbing(NoDisturbingDTO(friendAccid, groupTid, sellerAccid, type)) },
             {},
             { }
         )
    }

    fun getGroupAllMember(groupId: String) {
        requestCall(
            { imApiService.getGroupAllMember(groupId) },
            {
                // Clearing first drops members of any previously loaded group; entries are keyed
                // by accid, so a repeated accid keeps the last one.
                emChatManagerRepository.groupMemberMap.clear()
                it.forEach { groupMember ->
                    emChatManagerRepository.groupMemberMap[groupMember.accid] = groupMember
                }
                // Sorts in place by member name with compareValues, which puts null names first;
                // the sorted list is the same object handed to EaseCallKit and the LiveData.
                it.sortWith(Comparator { first, second ->
                    compareValues(first.groupMembertName, second.groupMembertName)
                })
                EaseCallKit.getInstance().allGroupMember = it
                groupAllMemberLiveDataPrivate.value = it
            }
        )
    }

    /**
     * Both checks delegate to EaseImHelper and answer from what it holds for the given user id.
     */
    fun isFriends(userId: String): Boolean {
        return EaseImHelper.isFriends(userId)
    }

    fun isInBlackList(userId: String): Boolean {
        return EaseImHelper.isInBlackList(userId)
    }
}
