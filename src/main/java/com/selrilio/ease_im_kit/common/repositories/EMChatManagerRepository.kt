/*
 * Acts as the app's single gateway to the chat SDK for users, groups, conversations and outgoing
 * messages, plus two file-size string helpers. User profiles are cached in a synchronized
 * in-memory map keyed by username. The map is filled from the local database at construction and
 * refreshed from the server, and the paths that fetch and cache one user write both the database
 * and the map. Suspend functions wrap the SDK's callback APIs with suspendCoroutine and turn
 * failures into null instead of exceptions. Send methods build a message, set its chat type, then
 * pass it to the sendMessage extension, which returns the same object so callers can track it.
 */
package com.selrilio.ease_im_kit.common.repositories

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.GroupMember
import com.selrilio.ease_im_kit.common.db.EaseDbHelper
import com.selrilio.ease_im_kit.common.db.entity.EmUserEntity
import com.selrilio.ease_im_kit.common.utils.SaveAndCreateMessageUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMUserInfo
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EMChatManagerRepository @Inject constructor() {

    /**
     * Synchronized because it is written from the coroutine started in init and from SDK callbacks
     * while other code may read it. A username written twice keeps the last value.
     */
    private var allUsers: MutableMap<String,EaseUser> = java.util.Collections.synchronizedMap(mutableMapOf<String,EaseUser>())
    val groupMemberMap = mutableMapOf<String, GroupMember>()

    init {
        // Opens the database for the current user ID before anything touches userDao, so the DAO
        // calls below work on that user's data.
        EaseDbHelper.getInstance(Utils.getApp()).initDb(EaseImHelper.getCurrentUserID())
        // Runs the cache load outside the constructor, so right after injection the memory lookups
        // may still return null until the database read finishes.
        GlobalScope.launch {
            initUserInfo()
        }

    }
    /**
     * Reads every stored user into the map first, then asks the server for the current user, whose
     * reply later overwrites that cached entry. If the DAO or its result is null, the database
     * step is skipped but the server request still runs.
     */
    fun initUserInfo(){
        EaseDbHelper.getInstance(Utils.getApp()).userDao?.loadAllEaseUsers()?.let {
            it.forEach { allUsers[it.username] = it }
            LogUtils.e("仓库从数据库中读取到用户信息：${allUsers.size}条")
        }
        loadUserInfoByService(EaseImHelper.getCurrentUserID())
    }



    fun setUserToMemory(easeUser: EaseUser){
        // Writes the database first, then memory, both keyed by username, so an existing entry
        // with the same username is replaced in both.
        EaseDbHelper.getInstance(Utils.getApp()).userDao.insert(EmUserEntity.parseParent(easeUser))
        allUsers[easeUser.username] = easeUser
    }

    //从当前内存中查找用户信息
    fun loadUserInfoByIdInMemory(userId: String):EaseUser?{
        return allUsers[userId]
    }

    //获取当前用户信息
    fun loadCurrentUser():EaseUser?{
        return loadUserInfoByIdInMemory(EaseImHelper.getCurrentUserID())
    }


    //通过id查询用户
    suspend fun asyncfetchUserInfoByUserId(userId:String): EaseUser? {
        // Suspends until the callback fires; each callback path resumes exactly once.
        return suspendCoroutine { continuation ->
            EaseImHelper.fetchUserInfoByUserId(arrayOf(userId), object :
                EMValueCallBack<MutableMap<String, EMUserInfo>?> {

                override fun onSuccess(values: MutableMap<String, EMUserInfo>?) {
                    // On success the first parsed user is stored through setUserToMemory and that
                    // same object is returned, so later edits to it also change the cached entry.
                    val users = EmUserEntity.parseUserInfoNotExcludeMe(values)
                    if(users.size >0) {
                        setUserToMemory(users[0])
                        continuation.resume(users[0])
                    } else {
                        continuation.resume(null)
                    }
                }

                // Errors resolve to null instead of throwing, so callers cannot tell a failed
                // request from an unknown user.
                override fun onError(error: Int, errorMsg: String?) {
                    LogUtils.e(error,errorMsg)
                    continuation.resume(null)
                }

            })
        }

    }


    /**
     * Returns nothing; the caller only sees the result later through the map and the database.
     */
    fun loadUserInfoByService(userId:String){
        EaseImHelper.fetchUserInfoByUserId(arrayOf(userId), object : EMValueCallBack<MutableMap<String, EMUserInfo>?> {
            override fun onSuccess(values: MutableMap<String, EMUserInfo>?) {

                values?.let {
                    val itemId = EmUserEntity.parseUserInfoNotExcludeMe(values)
                    LogUtils.e("单个用户查询结果${values.size}转换${itemId}")

                    if(itemId.size >0) {
                        // The whole parsed list goes into the database, but only its first entry
                        // is put into the map.
                        EaseDbHelper.getInstance(Utils.getApp()).userDao.insert(EmUserEntity.parseList(itemId))
                        allUsers[itemId[0].username] = itemId[0]
                    }

                }

            }

            override fun onError(error: Int, errorMsg: String?) {
                LogUtils.e("单个用户查询 失败"+error+errorMsg)
            }

        })
    }








    /**
     * These overloads forward the caller's callback unchanged, so nothing reaches the database or
     * the map.
     */
    fun loadUserInfoByService(userId:String,callBack:EMValueCallBack<MutableMap<String, EMUserInfo>?>){
        EaseImHelper.fetchUserInfoByUserId(arrayOf(userId), callBack)


    }


    fun loadUsersInfoByService(userId:Array<String>,callBack:EMValueCallBack<MutableMap<String, EMUserInfo>?>){
        EaseImHelper.fetchUserInfoByUserId(userId, callBack)
    }





    //get 获取群信息 get 从内存中直接获取

    fun loadTeamInfo(groupId:String):EMGroup?{
        return EaseImHelper.getGroupManager().getGroup(groupId)
    }

    /**
     * Resolves to null on error, and the success value itself may also be null.
     */
    suspend fun asyncGetGroupFromServer(groupId:String): EMGroup? {
        return suspendCoroutine { continuation ->
            EaseImHelper.getGroupManager().asyncGetGroupFromServer(groupId,object :EMValueCallBack<EMGroup?>{

                override fun onSuccess(group: EMGroup?) {
                    continuation.resume(group)
                }
                override fun onError(error: Int, errorMsg: String?) {
                    LogUtils.e(error,errorMsg)
                    continuation.resume(null)
                }
            })
        }

    }




    /**
     * The reply maps user ID to that member's attribute map; only the "nickName" attribute of the
     * requested user is returned, or null if it is absent or the call fails.
     */
    suspend fun asyncFetchGroupMemberAllAttributes(conversationId:String,userId:String):String? {
        return suspendCoroutine { continuation ->
            EaseImHelper.getGroupManager().asyncFetchGroupMemberAllAttributes(conversationId,userId,
                object : EMValueCallBack<kotlin.collections.MutableMap<kotlin.String, kotlin.collections.MutableMap<kotlin.String, kotlin.String>>?> {
                override fun onSuccess(value: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.MutableMap<kotlin.String, kotlin.String>>?) {
                    continuation.resume(value?.get(userId)?.get("nickName"))

                }
                override fun onError(error: Int, errorMsg: String?) {
                continuation.resume(null)
                }

            })
        }

    }


    //查询群成员信息
    suspend fun loadTeamMemberList(groupId:String) :MutableList<String>{
        val mutableList = mutableListOf<String>()

        // Pages through members Max at a time: the first call passes an empty cursor, and later
        // calls pass the cursor of the previous page.
        var result :EMCursorResult<String>? = null
        val Max=  20
        do {
            result = EMClient.getInstance().groupManager()
                .fetchGroupMembers(groupId,if (result == null) "" else result!!.cursor, Max)

            mutableList.addAll(result!!.data)


        } while (!result!!.cursor.isNullOrEmpty() && result!!.data.size == Max)

        return mutableList
    }



    //查询联系人列表
 suspend fun loadContact():MutableList<EaseUser>{
       // Contacts are resolved one by one in order, so each miss in the map costs one sequential
       // server round trip.
       val loadContacts =  EaseImHelper.getEmContactSuspend()
     //从当前信息中根据环信id差找
     val currentUsers = mutableListOf<EaseUser>()
     loadContacts.forEach {
         var easeUser = allUsers[it.username]
         if (easeUser == null) {
             //从服务器获取用户信息
             easeUser = asyncfetchUserInfoByUserId(it.username)
         }
         if (easeUser != null){
             // A non-empty contact remark replaces nickname on the cached object itself, so every
             // later memory lookup of that user also sees the remark.
             if (!it.remark.isNullOrEmpty()){
                 easeUser.nickname = it.remark
             }
             // Contacts found neither in memory nor on the server are left out of the result.
             currentUsers.add(easeUser)
         }
     }

    LogUtils.e("有${loadContacts.size}与内存中${allUsers.size}匹配 命中用户数据${currentUsers.size}")
     return currentUsers

 }

    fun loadConversations(): MutableList<EMConversation>? {
        return EaseImHelper.loadConversation()
    }

    fun loadConversation(conversationID: String):EMConversation?{
        return EaseImHelper.getChatManager().getConversation(conversationID)
    }

    /**
     * The SDK overload is used only when both optional arguments are given; passing just one falls
     * back to the plain lookup and ignores it.
     */
    fun loadConversation(conversationID: String,type: EMConversation.EMConversationType? = null,createIfNotExists:Boolean? = null):EMConversation?{
        return if (type != null && createIfNotExists != null) {
            EaseImHelper.getChatManager().getConversation(conversationID,type,createIfNotExists)
        }else{
            loadConversation(conversationID)
        }

    }
    //检索消息
    fun searchMessagesFromDB(type: EMMessage.Type, conversationID: String, form:String?): MutableList<EMMessage>? {
        // Searches backwards from the current time for at most 400 messages of the given type,
        // passing form through unchanged; returns null when the conversation is not found.
        return loadConversation(conversationID)?.searchMsgFromDB(type, System.currentTimeMillis(), 400, form, EMConversation.EMSearchDirection.UP)
    }

    //加载消息
     fun loadMessages(conversationID: String,startMsgId: String?,direction:EMConversation.EMSearchDirection,pageSize:Int = 20): MutableList<EMMessage>? {
        // Returns null when the conversation does not exist; startMsgId and direction choose where
        // the page begins and which way it runs.
        return loadConversation(conversationID)?.loadMoreMsgFromDB(startMsgId,pageSize,direction)
    }

    //加载全部
     fun loadMessages(conversationID: String):MutableList<EMMessage>{
        // Unlike the paged version, a missing conversation gives an empty list, never null.
        return EaseImHelper.getChatManager().getConversation(conversationID)?.allMessages ?: mutableListOf()
    }

    //发送消息
    fun sendTextMessage(content: String, conversationId: String,chatType: EMMessage.ChatType):EMMessage{
        LogUtils.e("把消息：${content} 发送给：${conversationId}")
        val message = EMMessage.createTextSendMessage(content,conversationId)
        // Chat type is set after creation and before sending, since the factory only takes content
        // and recipient; the other send methods follow the same order.
        message.chatType = chatType
        return sendMessage(message)
    }

    //发送IMG消息
    fun sendIMGMessage(imgUri: Uri, conversationId: String,chatType: EMMessage.ChatType):EMMessage?{
        // The factory result is handled as nullable: when it is null, nothing is sent and null is
        // returned, as in the video and voice variants.
        return  EMMessage.createImageSendMessage(imgUri,true,conversationId)?.let {
            it.chatType = chatType
            sendMessage(it)
        }
    }

    //发送Video消息
    fun sendVideoMessage(imgUri: Uri, videoThumbnailPath: String?,timeLength:Int, conversationId: String,chatType: EMMessage.ChatType):EMMessage?{
        return  EMMessage.createVideoSendMessage(imgUri,videoThumbnailPath,timeLength,conversationId)?.let {
            it.chatType = chatType
            sendMessage(it)
        }
    }

    //发送Voice消息
    fun sendVoiceMessage(filePath: Uri, length:Int, conversationId: String,chatType: EMMessage.ChatType):EMMessage?{
        return  EMMessage.createVoiceSendMessage(filePath,length,conversationId)?.let {
            it.chatType = chatType
            sendMessage(it)
        }
    }

    //发送文件消息
    fun sendFileMessage(body: EMNormalFileMessageBody, conversationId: String,type: EMMessage.ChatType):EMMessage{


        // Builds the file message by hand around a prepared body, so the recipient is set through
        // the to field instead of a factory argument.
        val message = EMMessage.createSendMessage(EMMessage.Type.FILE)
        message.to = conversationId
        message.addBody(body)
        message.chatType = type
        return sendMessage(message)
    }
    fun sendFileMessage(path: Uri,conversationId: String,type: EMMessage.ChatType):EMMessage{
        val message = EMMessage.createFileSendMessage(path,conversationId)
        message.chatType = type
        return sendMessage(message)
    }

    fun sendLocationMessage(
        latitude: Double,
        longitude: Double,
         locationAddress: String?,
         buildingName: String?,
          conversationId: String,
          chatType: EMMessage.ChatType,
    ): EMMessage {
        return sendMessage(EMMessage.createLocationSendMessage(
            latitude,
            longitude,
            locationAddress,
            buildingName,
            conversationId).apply {
            this.chatType = chatType
        })
    }
   fun sendCombinedMessage(
        title: String,
        summary: String,
        compatibleText: String,
        messageIdList: MutableList<String>,
        conversationId: String,
        chatType: EMMessage.ChatType,
   ): EMMessage {
       return sendMessage(EMMessage.createCombinedSendMessage(
           title,
           summary,
           compatibleText,
           messageIdList,
           conversationId).apply {
           this.chatType = chatType
       })
    }


    //发送自定义的消息
    fun sendCustomMessage(
        title: String? = null,
        message: String,
        chatType: EMMessage.ChatType,
        conversationId: String
    ): EMMessage {
       // Building the custom payload is left to SaveAndCreateMessageUtils; this method only sends
       // the result.
       return sendMessage(SaveAndCreateMessageUtils.createSendCustomMessage(title, message, chatType, conversationId))
    }

    fun clearAllUnreadMessage(){
        EaseImHelper.clearAllUnreadMessage()
    }

    /**
     * Returns the same instance it was given, after it has been handed to the send call.
     */
    private fun sendMessage(message: EMMessage): EMMessage = message.sendMessage()


}

/**
 * 动作方法
 */
fun EMMessage.saveMessage() = this.apply {
    // apply returns the receiver, so both extensions can be chained onto a newly built message.
    EaseImHelper.getChatManager().saveMessage(this)
}

fun EMMessage.sendMessage() = this.apply {
    EaseImHelper.sendMessage(this)
}


fun String.parseFileSize(): Long? {
    // Multi-letter units are checked before the bare B case, because "KB", "MB" and "GB" also end
    // in B.
    return when {
        endsWith("KB", ignoreCase = true) -> {
            // lastIndex - 1 drops the two unit letters: "1.5KB" becomes "1.5", and 1.5 × 1024 =
            // 1536. Text that cannot be parsed yields null.
            substring(0, lastIndex - 1).toDoubleOrNull()?.times(1024)?.toLong()
        }
        endsWith("MB", ignoreCase = true) -> {
            substring(0, lastIndex - 1).toDoubleOrNull()?.times(1024 * 1024)?.toLong()
        }
        endsWith("GB", ignoreCase = true) -> {
            substring(0, lastIndex - 1).toDoubleOrNull()?.times(1024 * 1024 * 1024)?.toLong()
        }
        endsWith("B", ignoreCase = true) -> {
            // Drops the single unit letter: "512B" gives 512, and toLong truncates any fraction.
            substring(0, length - 1).toDoubleOrNull()?.toLong()
        }
        else -> {
            // Without a unit the whole string must be an integer, so "2048" gives 2048 and "abc"
            // gives null.
            toLongOrNull()
        }
    }
}

/**
 * 根据文件大小返回转换后的文件大小
 *
 */
fun Long.formatFileSize() = DecimalFormat("#.00").let { df ->
    when {
        // Handled separately because the "#.00" pattern would render zero as ".00".
        this == 0L -> {
            "0B"
        }
        this < 1024L -> {
            // Below 1024 the raw count is printed with two decimals, so 512 becomes "512.00B";
            // negative values also land here.
            df.format(this.toDouble()) + "B"
        }
        this < 1048576L -> {
            // Divides by the unit size, for example 1536 / 1024 = 1.5, printed as "1.50KB"; the MB
            // and GB branches work the same way with larger divisors.
            df.format(this.toDouble() / 1024) + "KB"
        }
        this < 1073741824L -> {
            df.format(this.toDouble() / 1048576) + "MB"
        }
        else -> {
            df.format(this.toDouble() / 1073741824) + "GB"
        }
    }
}
