/*
 * Wraps the chat SDK client as one process-wide object. init registers the message, connection,
 * group-change, contact and push listeners once. From then on, received messages go through
 * dispatch into EventBus events. For chats that are not on screen, dispatch also leads to a system
 * notification, built once the sender's profile has been fetched. After a login, initUserInfo
 * starts the loads that fill the shared friend, blacklist and group caches, which the lookup and
 * blacklist methods read and change in place. init has to run first: until it sets appContext,
 * preprocessingMsg returns without showing anything.
 */
package com.selrilio.ease_im_kit

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMError
import com.hyphenate.EMGroupChangeListener
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMChatRoomManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMContact
import com.hyphenate.chat.EMContactManager
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMPresenceManager
import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.chat.EMUserInfoManager
import com.hyphenate.push.EMPushConfig
import com.hyphenate.push.EMPushHelper
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.selrilio.ease_im_kit.common.bean.EaseGroupExt
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.MsgAttachment
import com.selrilio.ease_im_kit.common.event.IMChatMessageEvent
import com.selrilio.ease_im_kit.common.event.IMGlobalMessageEvent
import com.selrilio.ease_im_kit.common.event.IMLiveMessageEvent
import com.selrilio.ease_im_kit.common.event.IMMessageEvent
import com.selrilio.ease_im_kit.common.event.IMVideoCallEvent
import com.selrilio.ease_im_kit.common.event.InteractionMessageEvent
import com.selrilio.ease_im_kit.common.event.MYSystemEvent
import com.selrilio.ease_im_kit.common.event.MemberJoinedOrExited
import com.selrilio.ease_im_kit.common.event.MessageStatus
import com.selrilio.ease_im_kit.common.event.MessageStatusEvent
import com.selrilio.ease_im_kit.common.event.SystemMessageEvent
import com.selrilio.ease_im_kit.common.event.UnreadCountEvent
import com.selrilio.ease_im_kit.common.utils.AntiFraudInfoUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

/**
 * The app's entry to the chat SDK: initialisation, the login state, the SDK's managers, and the
 * caches of friends, blacklist and groups that the screens read. Incoming messages are handed on
 * as EventBus events.
 */
object EaseImHelper {
    /**
     * Preference key under which autoLogin is kept with SPUtils; a missing key reads as false.
     */
    private const val KEY_AUTO_LOGIN = "ease_im_auto_login"

    /** Attribute that marks call signalling messages; they go to the call kit. */
    private const val CALL_MSG_TYPE_KEY = "msgType"
    /**
     * dispatch hands a message to the call kit when its CALL_MSG_TYPE_KEY attribute equals this
     * value; a message without the attribute reads as "" and falls through.
     */
    private const val CALL_MSG_TYPE = "rtcCallWithAgora"

    /**
     * Channel id; on Android O and later preprocessingMsg creates the channel under this id and
     * posts every message notification on it.
     */
    private const val NOTIFY_CHANNEL = "ease_im_message"

    /**
     * Set only after every registration in init has run, so a call that throws midway leaves it
     * false and the next init tries again.
     */
    private var inited = false
    /**
     * Application context kept by init; while it is null, preprocessingMsg shows nothing.
     */
    private var appContext: Context? = null
    /**
     * Id of the conversation now on screen; dispatch skips the notification for messages in it,
     * and null means none is open, so every chat message notifies.
     */
    private var currentConversationId: String? = null

    /**
     * Contacts by user id; getFriendRemark reads remarks from here.
     */
    var emContactMap = mutableMapOf<String, EMContact>()

    @get:JvmName("emContactList")
    val emContact = mutableListOf<EMContact>()
    /**
     * Friend user ids read by isFriends and getFriendsAsync; while friendsIsInit is true,
     * getFriendsAsync serves them without a fetch.
     */
    val friends = mutableListOf<String>()
    var friendsIsInit = false
    /**
     * Blacklisted user ids, changed in place by addBlackList and removeInBlackList only after the
     * server confirms.
     */
    val blackList = mutableListOf<String>()
    var blackListIsInit = false
    /**
     * Items appended by transEMTeamItem and looked up by their groupTid.
     */
    val groups = mutableListOf<EMTeamItem>()

    @get:JvmName("isLoadGroups")
    var loadGroups = false
    /**
     * Muted conversation ids: preprocessingMsg checks Chat messages against this list and messages
     * of every other chat type against disturbTeamList.
     */
    val disturbSingleList = mutableListOf<String>()
    val disturbTeamList = mutableListOf<String>()

    /** Whether notifications show the message text (MessageSummary) or only a hint. */
    @get:JvmName("showDetailValue")
    @set:JvmName("showDetailValue")
    var showDetail = true

    /**
     * Java-facing setter; the property's own setter is renamed to showDetailValue so the two do
     * not clash on the JVM.
     */
    fun setShowDetail(show: Boolean) {
        showDetail = show
    }

    /**
     * Each manager getter is renamed on the JVM because the explicit getXxx function below would
     * otherwise have the same signature; both fetch the manager from EMClient on every call, so
     * nothing is cached here.
     */
    @get:JvmName("chatManagerValue")
    val chatManager: EMChatManager get() = EMClient.getInstance().chatManager()
    fun getChatManager(): EMChatManager = chatManager

    @get:JvmName("pushManagerValue")
    val pushManager: EMPushManager get() = EMClient.getInstance().pushManager()
    fun getPushManager(): EMPushManager = pushManager

    @get:JvmName("groupManagerValue")
    val groupManager: EMGroupManager get() = EMClient.getInstance().groupManager()
    fun getGroupManager(): EMGroupManager = groupManager

    @get:JvmName("contactManagerValue")
    val contactManager: EMContactManager get() = EMClient.getInstance().contactManager()
    fun getContactManager(): EMContactManager = contactManager

    val userInfoManager: EMUserInfoManager get() = EMClient.getInstance().userInfoManager()

    fun getChatroomManager(): EMChatRoomManager = EMClient.getInstance().chatroomManager()

    fun getPresenceManager(): EMPresenceManager = EMClient.getInstance().presenceManager()

    /**
     * Hands out the live cache list, not a copy, so a caller's changes are seen by every other
     * reader.
     */
    fun getEmContact(): MutableList<EMContact> = emContact

    /** Remembered across starts: the app logs in to chat at start only when this is set. */
    var autoLogin: Boolean
        get() = SPUtils.getInstance().getBoolean(KEY_AUTO_LOGIN, false)
        set(value) = SPUtils.getInstance().put(KEY_AUTO_LOGIN, value)

    /**
     * Initialises the SDK once and registers the kit's listeners; later calls do nothing.
     */
    fun init(context: Context) {
        if (inited) return
        // Keeps the application context rather than the caller's, since this object outlives every
        // screen.
        appContext = context.applicationContext
        val options = EMOptions().apply {
            // Inside apply this is the EMOptions flag, not this object's persisted autoLogin
            // property.
            autoLogin = true
            // The SDK does not accept friend invitations on its own.
            acceptInvitationAlways = false
            pushConfig = EMPushConfig.Builder().enableHonorPush().enableHWPush().build()
        }
        // The client is initialised before the managers are fetched for the listener registrations
        // below.
        EMClient.getInstance().init(appContext, options)
        EMClient.getInstance().contactManager().setContactListener(EaseImContactListener())
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
        EMClient.getInstance().addConnectionListener(connectionListener)
        EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener)
        // Whether checkSupportHonorPush accepted this device is worked out once, here, and handed
        // to the push listener.
        EMPushHelper.getInstance().setPushListener(EaseImPushListener(isSupportHonorPush(context)))
        inited = true
    }

    private fun isSupportHonorPush(context: Context): Boolean =
        com.hihonor.push.sdk.HonorPushClient.getInstance().checkSupportHonorPush(context)

    /**
     * Reads the SDK's isLoggedInBefore flag, not a live connection state.
     */
    fun isLoggedIn(): Boolean = EMClient.getInstance().isLoggedInBefore

    /**
     * "" when the SDK has no current user, so callers never get null.
     */
    fun getCurrentUserID(): String = EMClient.getInstance().currentUser ?: ""

    /**
     * After a login: reloads friends, blacklist and groups, and the notification style.
     */
    fun initUserInfo() {
        // The four loads run side by side; nothing here waits for any of them or orders their
        // results.
        initFriends()
        contactManager.asyncGetBlackListFromServer(EaseImBlackListCallback())
        groupManager.asyncGetJoinedGroupsFromServer(EaseImGroupCallback())
        // GlobalScope ties the task to no screen and runs it on the default dispatcher.
        GlobalScope.launch {
            // Logged out meanwhile, the push settings can't be read: the style stays as it is.
            runCatching { EaseImInitTask().run() }.onFailure { LogUtils.e("推送设置读取失败", it) }
        }
    }

    fun initFriends() {
        contactManager.asyncFetchAllContactsFromServer(EaseImFriendsCallback())
    }

    /** The friend ids, loaded first when the list is not in yet. */
    fun getFriendsAsync(callback: (List<String>) -> Unit) {
        // When the friends are already loaded, the caller gets a copy at once, on its own thread;
        // otherwise the callback runs later from the SDK's callback.
        if (friendsIsInit) {
            callback(friends.toList())
            return
        }
        // On success the caller gets friends as it stands when this callback runs, not the fetched
        // value; on error, an empty list.
        contactManager.asyncFetchAllContactsFromServer(EaseImFriendsCallback(object : EMValueCallBack<List<EMContact>> {
            override fun onSuccess(value: List<EMContact>) {
                callback(friends.toList())
            }

            override fun onError(error: Int, errorMsg: String?) {
                callback(emptyList())
            }
        }))
    }

    /** The contacts, loaded first when the list is not in yet; empty when loading fails. */
    suspend fun getEmContactSuspend(): List<EMContact> {
        // When loaded, a copy of emContact comes back; the fetch path returns the server's list
        // itself.
        if (friendsIsInit) return emContact.toList()
        // Suspends until the SDK answers; each branch resumes once, so an error yields an empty
        // list instead of an exception.
        return suspendCoroutine { continuation ->
            contactManager.asyncFetchAllContactsFromServer(EaseImFriendsCallback(object : EMValueCallBack<List<EMContact>> {
                override fun onSuccess(value: List<EMContact>) {
                    continuation.resume(value)
                }

                override fun onError(error: Int, errorMsg: String?) {
                    continuation.resume(emptyList())
                }
            }))
        }
    }

    fun isFriends(userId: String): Boolean = friends.contains(userId)

    fun isInBlackList(userId: String): Boolean = blackList.contains(userId)

    /** The remark given to a friend, or "" when there is none. */
    fun getFriendRemark(userId: String): String = emContactMap[userId]?.remark ?: ""

    fun addBlackList(userId: String) {
        contactManager.asyncAddUserToBlackList(userId, true, object : EMCallBack {
            override fun onSuccess() {
                // Added only after the server agreed, and only once, so repeated calls leave one
                // entry.
                if (!blackList.contains(userId)) blackList.add(userId)
            }

            override fun onError(code: Int, error: String?) {
                LogUtils.e("拉黑失败 $code $error")
            }
        })
    }

    fun removeInBlackList(userId: String) {
        contactManager.asyncRemoveUserFromBlackList(userId, object : EMCallBack {
            override fun onSuccess() {
                // Entries go only after the server confirmed; which ones go is decided by the
                // predicate built from userId.
                blackList.removeAll(EaseImRemoveInBlackListPredicate(userId))
            }

            override fun onError(code: Int, error: String?) {
                LogUtils.e("移出黑名单失败 $code $error")
            }
        })
    }

    /** Adds the SDK groups to groups as team items; the group extension JSON carries avatar, id and shop. */
    fun transEMTeamItem(list: List<EMGroup>) {
        list.forEach { group ->
            val ext = runCatching { GsonUtils.fromJson(group.extension, EaseGroupExt::class.java) }.getOrNull()
            // Each group is appended as a new item; items already in groups are kept.
            groups.add(EMTeamItem().apply {
                groupTid = group.groupId
                groupName = group.groupName
                groupOwner = group.owner
                number = group.memberCount
                isDisabled = group.isDisabled
                groupAvatar = ext?.groupAvatar
                groupId = ext?.groupId?.toString()
                shopId = ext?.shop?.toString()
            })
        }
    }

    /**
     * Linear scan over groups, matching the SDK group id stored as groupTid.
     */
    fun isInGroupList(groupTid: String): Boolean = groups.any { it.groupTid == groupTid }

    fun findGroupItem(groupTid: String): EMTeamItem? = groups.firstOrNull { it.groupTid == groupTid }

    fun removeGroupItem(groupTid: String) {
        // Removes the items that EaseImRemoveGroupItemPredicate, built from groupTid, accepts.
        groups.removeAll(EaseImRemoveGroupItemPredicate(groupTid))
    }

    /** Fetches the users' infos and stores them in the local database. */
    fun loadUserInfo(userIds: Array<String>) {
        // An empty array returns without sending a request.
        if (userIds.isEmpty()) return
        userInfoManager.fetchUserInfoByUserId(userIds, EaseImPersistUserCallback())
    }

    fun fetchUserInfoByUserId(userIds: Array<String>, callback: EMValueCallBack<in MutableMap<String, EMUserInfo>>) {
        userInfoManager.fetchUserInfoByUserId(userIds, object : EMValueCallBack<Map<String, EMUserInfo>> {
            override fun onSuccess(value: Map<String, EMUserInfo>?) {
                // A null map from the SDK becomes an empty one, so the caller's onSuccess never
                // sees null.
                callback.onSuccess(value?.toMutableMap() ?: mutableMapOf())
            }

            override fun onError(error: Int, errorMsg: String?) {
                callback.onError(error, errorMsg)
            }
        })
    }

    /**
     * Chat-room conversations are dropped, since dispatch treats chat rooms as live rooms; the
     * SDK's order is kept and a new list is returned, never null here.
     */
    fun loadConversation(): MutableList<EMConversation>? =
        chatManager.allConversationsBySort
            .filter { it.type != EMConversation.EMConversationType.ChatRoom }
            .toMutableList()

    fun clearAllUnreadMessage() {
        // Marks everything read first, then posts UnreadCountEvent so counters recount from the
        // new state.
        chatManager.markAllConversationsAsRead()
        EventBus.getDefault().post(UnreadCountEvent())
    }

    fun setCurrentConversationId(conversationId: String?) {
        // dispatch compares each chat message with this; it must be set back to null when the chat
        // closes, or messages in that conversation stay silent.
        currentConversationId = conversationId
    }

    fun setPinned(conversationId: String, isPinned: Boolean, callback: EMCallBack) {
        chatManager.asyncPinConversation(conversationId, isPinned, callback)
    }

    /** Posts MessageStatusEvent for each step of the message's sending or download. */
    fun setMessageStatusCallback(message: EMMessage) {
        // Each event carries the message object itself, so receivers can tell which message a
        // status step belongs to.
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                EventBus.getDefault().post(MessageStatusEvent(message, MessageStatus.SUCCESS))
            }

            override fun onError(code: Int, error: String?) {
                // A null error text becomes "".
                EventBus.getDefault().post(MessageStatusEvent(message, MessageStatus.ERROR, code = code, error = error ?: ""))
            }

            override fun onProgress(progress: Int, status: String?) {
                EventBus.getDefault().post(MessageStatusEvent(message, MessageStatus.PROGRESS, progress, status))
            }
        })
    }

    fun sendMessage(message: EMMessage) {
        // The callback is set before sending, so the first status step is not missed.
        setMessageStatusCallback(message)
        chatManager.sendMessage(message)
    }

    /** A custom message to a live room's chat room. */
    fun sendCustomMessage(chatRoomId: String, event: String) {
        // No status callback is attached here or in sendCmdMessage, so these messages post no
        // MessageStatusEvent.
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.body = EMCustomMessageBody(event)
        message.to = chatRoomId
        message.chatType = EMMessage.ChatType.ChatRoom
        chatManager.sendMessage(message)
    }

    /** A command message to a live room's chat room. */
    fun sendCmdMessage(chatRoomId: String, action: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.addBody(EMCmdMessageBody(action))
        message.to = chatRoomId
        message.chatType = EMMessage.ChatType.ChatRoom
        chatManager.sendMessage(message)
    }

    /**
     * Shows the notification of a new message once the sender's profile is in: the sender's name
     * and text when showDetail is on, else only a hint. Muted conversations stay quiet.
     */
    fun preprocessingMsg(message: EMMessage, easeUser: EaseUser, msg: String) {
        // Without init there is no context, so nothing is shown.
        val context = appContext ?: return
        // A message flagged em_ignore_notification never notifies, even in a conversation that is
        // not muted.
        if (message.getBooleanAttribute("em_ignore_notification", false)) return
        val muted = if (message.chatType == EMMessage.ChatType.Chat) disturbSingleList else disturbTeamList
        // A muted conversation stays silent unless the message carries em_force_notification as
        // true.
        if (muted.contains(message.conversationId()) && !message.getBooleanAttribute("em_force_notification", false)) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists adds no second channel, so this can run
            // for every message.
            manager.createNotificationChannel(NotificationChannel(NOTIFY_CHANNEL, "消息通知", NotificationManager.IMPORTANCE_HIGH))
        }
        // The small icon falls back to the system chat icon when the app's icon id is 0.
        val notification = NotificationCompat.Builder(context, NOTIFY_CHANNEL)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(if (showDetail) easeUser.nickname else AppUtils.getAppName())
            .setContentText(if (showDetail) msg else "你收到了一条新消息")
            .setAutoCancel(true)
            .build()
        // The id is the hash of the conversation id, so a newer message in the same conversation
        // replaces the earlier notification instead of adding one.
        manager.notify(message.conversationId().hashCode(), notification)
    }

    /** The text a notification shows for a message. */
    private fun digest(message: EMMessage): String = when (message.type) {
        // Text shows its own words and the listed media types show a fixed label; any other type
        // shows its attachment's msg, or "[消息]" when it has none or does not parse.
        EMMessage.Type.TXT -> (message.body as EMTextMessageBody).message
        EMMessage.Type.IMAGE -> "[图片]"
        EMMessage.Type.VIDEO -> "[视频]"
        EMMessage.Type.VOICE -> "[语音]"
        EMMessage.Type.FILE -> "[文件]"
        EMMessage.Type.LOCATION -> "[位置]"
        EMMessage.Type.COMBINE -> "[聊天记录]"
        else -> parseAttachment(message)?.msg ?: "[消息]"
    }

    private fun parseAttachment(message: EMMessage): MsgAttachment<Any>? {
        // Only custom and command bodies carry attachment JSON; any other body yields null.
        val json = when (val body = message.body) {
            is EMCustomMessageBody -> body.event()
            is EMCmdMessageBody -> body.action()
            else -> return null
        }
        // Malformed JSON gives null instead of throwing, so dispatch handles the message as an
        // ordinary chat message.
        return runCatching {
            GsonUtils.fromJson<MsgAttachment<Any>>(json, object : TypeToken<MsgAttachment<Any>>() {}.type)
        }.getOrNull()
    }

    /**
     * Live room messages go to the live screens; call signalling to the call kit; command
     * messages to the global handlers; system and interaction notices (attachment types 3xxxxxx
     * and 2xxxxxx) to their counters; everything else is a chat message.
     */
    private fun dispatch(message: EMMessage) {
        val bus = EventBus.getDefault()
        // The order of the checks decides the route: a chat-room message goes to the live screens
        // even when it is a command or carries the call attribute.
        if (message.chatType == EMMessage.ChatType.ChatRoom) {
            bus.post(IMLiveMessageEvent(message))
            return
        }
        // The call check comes before the command check, so a command message with this attribute
        // goes to the call kit.
        if (message.getStringAttribute(CALL_MSG_TYPE_KEY, "") == CALL_MSG_TYPE) {
            bus.postSticky(IMVideoCallEvent(listOf(message)))
            return
        }
        if (message.type == EMMessage.Type.CMD) {
            // Posted sticky, so a handler that registers later still receives the latest one.
            bus.postSticky(IMGlobalMessageEvent(message))
            return
        }
        // Only custom bodies are parsed here; an attachment that fails to parse, or whose type is
        // null or empty, falls to the chat branch.
        val attachment = if (message.type == EMMessage.Type.CUSTOM) parseAttachment(message) else null
        // The route is decided by the type code's first character: "2105" gives '2' and an
        // InteractionMessageEvent, a code starting with '3' gives a SystemMessageEvent, and "1..."
        // or "" goes to the chat branch.
        when (attachment?.type?.firstOrNull()) {
            '3' -> bus.postSticky(SystemMessageEvent(attachment))
            '2' -> bus.postSticky(InteractionMessageEvent(attachment))
            else -> {
                AntiFraudInfoUtils.isFraudMessage(message)
                // A chat message posts three events: the sticky message event, the chat screen
                // event and an unread recount.
                bus.postSticky(IMMessageEvent(message))
                bus.post(IMChatMessageEvent(message))
                bus.post(UnreadCountEvent())
                // Messages in the open conversation get no notification; for the others, the
                // sender's profile is fetched before EaseImPostMsgCallback receives the digest
                // text.
                if (message.conversationId() != currentConversationId) {
                    userInfoManager.fetchUserInfoByUserId(arrayOf(message.from), EaseImPostMsgCallback(message, digest(message)))
                }
            }
        }
    }

    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>) {
            // Ordinary and command messages take the same path; dispatch tells them apart by their
            // type.
            messages.forEach { dispatch(it) }
        }

        override fun onCmdMessageReceived(messages: List<EMMessage>) {
            messages.forEach { dispatch(it) }
        }
    }

    /**
     * Put into a group after the login (made or joined): the joined groups are loaded again, as at the login.
     * Another member joining or leaving a group of the user's is posted to the open group screens.
     */
    private val groupChangeListener = object : EMGroupChangeListener {
        override fun onAutoAcceptInvitationFromGroup(groupId: String, inviter: String, inviteMessage: String) {
            // Reloads every joined group through the same callback that initUserInfo uses.
            groupManager.asyncGetJoinedGroupsFromServer(EaseImGroupCallback())
        }

        override fun onMemberJoined(groupId: String, member: String) {
            // The flag is true for a member who joined and false for one who left.
            EventBus.getDefault().post(MemberJoinedOrExited(true, groupId, member))
        }

        override fun onMemberExited(groupId: String, member: String) {
            EventBus.getDefault().post(MemberJoinedOrExited(false, groupId, member))
        }
    }

    /** Logged out by the service (another device, account removed): the screens ask to log in again. */
    private val connectionListener = object : EMConnectionListener {
        // Connection changes are ignored; only a logout is acted on.
        override fun onConnected() {
        }

        override fun onDisconnected(errorCode: Int) {
        }

        override fun onLogout(errorCode: Int) {
            LogUtils.e("环信被登出 $errorCode")
            // Only these two codes ask the screens for a new login; any other logout code is only
            // logged.
            if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE || errorCode == EMError.USER_REMOVED) {
                EventBus.getDefault().post(MYSystemEvent("reLogin"))
            }
        }
    }
}
