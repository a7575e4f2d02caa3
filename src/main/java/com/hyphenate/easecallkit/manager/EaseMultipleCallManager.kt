/*
 * Singleton that runs one multi-party RTC conference at a time. It starts the engine through the
 * live-engine wrapper, gets a token from the call-kit listener, logs into the room and publishes
 * the local stream, then reacts to engine callbacks. Stream add and remove events in
 * onRoomStreamUpdate drive onUserOnline and onUserOffline. These keep several maps keyed by user
 * name (forced equal to userID) in step, and create or remove EaseCallMemberView tiles through
 * EaseMultipleCallListener. Sound-level and quality callbacks map stream IDs back to members
 * through EaseCallKit's group-chat lookup and update those tiles. initializeEngine must run before
 * setupVideoConfig and joinChannel, and setMultipleCallManager before joinChannel, because
 * joinChannel reads roomId.
 */
package com.hyphenate.easecallkit.manager

import android.util.Log
import android.view.TextureView
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallFloatWindow
import com.hyphenate.easecallkit.base.EaseCallKitListener
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback
import com.hyphenate.easecallkit.base.EaseCallMemberView
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.base.EaseUserAccount
import com.hyphenate.easecallkit.utils.EaseCallState
import com.torrelia.live_engine.callback.MYLiveEngineEventHandler
import com.torrelia.publish_stream_kit.MYOpenLiveEngine
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.common.Session
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Held as a Kotlin object, so every field below lives until release clears it or the process ends;
 * there is only one roomId and one set of maps.
 */
object EaseMultipleCallManager {
    private var multipleCallListener:EaseMultipleCallListener? = null
    /**
     * Used for login, logout and every group-chat member lookup in the event handler; it stays
     * empty until setMultipleCallManager runs and release does not reset it.
     */
    private var roomId = ""
    private var isInComingCall = false
    /**
     * release restores these four flags to mute off, speaker on, video muted and front camera.
     */
    var isMuteState = false
    var isSpeakerState = true
    var isVideoMute = true
    var isCameraFront = true  //true-前置  false-后置  记录当前摄像头状态
    /**
     * Set only when the live-engine wrapper initializes successfully; calls made through it use ?.
     * and do nothing while it is null.
     */
    var mRtcEngine: ZegoExpressEngine? = null
    /**
     * onUserOnline drops a user's entry as soon as that user appears in the room.
     */
    val inViteUserMap: MutableMap<String, Long> = HashMap()
    /**
     * Keyed by user name, which onRoomStreamUpdate makes equal to userID; every tile update in the
     * event handler looks the view up here by the group-chat memberId.
     */
    val mUidsList: MutableMap<String, EaseCallMemberView> = HashMap()  // 通话中用户列表(不包含自己)
    /**
     * Latest ZegoUser per user name, written by onUserOnline and used to refresh tile info on
     * repeated stream adds.
     */
    val userInfoList: MutableMap<String, ZegoUser> = HashMap()
    //环信id  uId
    val userAccountList: MutableMap<String?, String> = HashMap()
    /**
     * When a user with a placeholder comes online, onUserOnline moves that same view into
     * mUidsList instead of building a new one; onUserOffline drops it.
     */
    val placeholderList: MutableMap<String, EaseCallMemberView> = HashMap()  // 等待接听用户占位view控件
    val onlineUserList: MutableMap<String, ZegoUser> = HashMap()
    /**
     * Maps a user name to the stream ID it publishes; it is filled on stream ADD and cleared on
     * removal.
     */
    val streamIdList: MutableMap<String, String> = HashMap()  //RTC UID 和 streamID集合
    /**
     * Scratch list rebuilt on each remote sound-level report to find tiles that received no level.
     */
    val uidList: MutableList<String> = MutableList(0) { "" } //音量检测
    /**
     * joinChannel stores the local account here, and the join callbacks use it to pass an account
     * name when one is known.
     */
    val uIdMap: MutableMap<String, EaseUserAccount> = HashMap()
    /**
     * Read once, when the object is first touched, so joinChannel uses whatever callListener
     * EaseCallKit held at that moment.
     */
    private var listener: EaseCallKitListener? = EaseCallKit.getInstance().callListener
    /**
     * Count of consecutive low-audio player reports per rtcId; as a ConcurrentHashMap it tolerates
     * the removal made while iterating its keys in onPlayerQualityUpdate.
     */
    private var streamRetryTimePlayerMap:MutableMap<String,Int> = ConcurrentHashMap()


    /**
     * Must be called before joinChannel, since roomId feeds token generation, login and all member
     * lookups.
     */
    fun setMultipleCallManager(roomId: String, inComingCall: Boolean){
        this.roomId = roomId
        this.isInComingCall = inComingCall
    }

    /**
     * Passing null detaches the listener; every callback goes through ?. so events are then
     * dropped without error.
     */
    fun setEaseMultipleCallListener(listener: EaseMultipleCallListener?){
        this.multipleCallListener = listener
    }


    /**
     * Registers a remote user and makes sure they have a tile. An existing tile is refreshed and
     * its loading state cleared, a waiting placeholder is adopted as is, and otherwise a new view
     * is built and handed to the listener to add. Example: userName "u1", not yet in userInfoList,
     * first fires setUserJoinChannelInfoCallBack(null, userID), and the new-view branch may fire
     * it again with the account name.
     */
    private fun onUserOnline(userInfo: ZegoUser) {
        val uid =userInfo.userName
        if(!userInfoList.containsKey(uid)){
            multipleCallListener?.setUserJoinChannelInfoCallBack(null,userInfo.userID)
        }
        userInfoList[uid] = userInfo
        // Maps the user name to itself, and only when no entry already holds that value.
        if(!userAccountList.containsValue(uid)){
            userAccountList[userInfo.userName] = uid
        }

        // Once online, the user is no longer a pending invitee.
        inViteUserMap.remove(uid)
        val placeView = placeholderList[userInfo.userName]  //根据自己的环信id取值 环信id就是userName
        if (mUidsList.containsKey(uid)) {
            val user = mUidsList[uid]
            if (user != null) {
                user.setUserInfo(roomId,userInfo)
                user.setLoading(false)  //隐藏用户列表等待唤醒状态
            }
        } else {
            // An adopted placeholder is stored without setUserInfo or the add callback, since it
            // is already on screen.
            if(placeView==null){
                // The new view gets no surface here; onRoomStreamUpdate attaches a TextureView
                // when it finds surfaceView null.
                val user = EaseCallMemberView(ApplicationWrapper.getApplication())
                user.setUserInfo(roomId,userInfo)
                val account = uIdMap[uid]
                if(account!=null){
                    multipleCallListener?.setUserJoinChannelInfoCallBack(account.userName,userInfo.userID)
                }else{
                    multipleCallListener?.setUserJoinChannelInfoCallBack(null,userInfo.userID)
                }
                //add call back
                multipleCallListener?.callConferenceViewGroupAddViewCallBack(userInfo.userID, user)
                mUidsList[uid] = user
            }else{
                mUidsList[uid] = placeView
            }
        }
    }

    /**
     * Tears down a departed user: it drops their placeholder, removes and covers their tile, and
     * tells the listener to remove the view. If others remain, the float window is pointed at one
     * of them.
     */
    private fun onUserOffline(userInfo: ZegoUser) {
        val uid = userInfo.userName
        if(placeholderList.containsKey(uid)){
            placeholderList.remove(uid)
        }
        // Returns early when there is no tile, so userAccountList and uIdMap keep their entries in
        // that case.
        val user = mUidsList.remove(uid) ?:return
        user.setVideoOff(true)
        //remove call back
        multipleCallListener?.callConferenceViewGroupRemoveViewCallBack(uid, user)
        // The key to remove is read from the stored ZegoUser, so userInfoList must still hold this
        // user.
        if(userAccountList.containsValue(uid)){
            userAccountList.remove(userInfoList[uid]!!.userName)
        }
        // Ends with whichever key the HashMap iterates last; HashMap order is unspecified, so any
        // remaining participant may be chosen.
        var id = "0"
        if(!mUidsList.isEmpty()){
            for(key in mUidsList.keys){
                id = key
            }
            updateFloatWindow(mUidsList[id])
        }
        uIdMap.remove(uid)
    }

    private fun updateFloatWindow(user: EaseCallMemberView?) {
        if (user != null) {
            EaseCallFloatWindow.getInstance().update(user)
        }
    }
    /**
     * Builds a tile with a TextureView already attached, which onRoomStreamUpdate wraps in a
     * ZegoCanvas to render a remote stream.
     */
    fun createCallMemberView(): EaseCallMemberView {
        val surface = TextureView(ApplicationWrapper.getApplication())
        val callMemberView = EaseCallMemberView(ApplicationWrapper.getApplication())
        callMemberView.addSurfaceView(surface)
        return callMemberView
    }

    /**
     * Initializes the live-engine wrapper and, on success, takes its Express engine and installs
     * mRtcEventHandler so the room callbacks below arrive. If init returns false, mRtcEngine is
     * left unchanged and no handler is set, but the float window is still switched to conference
     * mode. Any exception is rethrown as a RuntimeException that carries the stack trace.
     */
    fun initializeEngine(){
        try {
            val config = EaseCallKit.getInstance().callKitConfig
            val profile = ZegoEngineProfile()
            // Falls back to 0 when the config or its app id is null.
            profile.appID = config?.zegoAppId?.toLong() ?:0
            profile.scenario = ZegoScenario.COMMUNICATION
            profile.application = ApplicationWrapper.getApplication()
            val initSdk = MYOpenLiveEngine.init(ApplicationWrapper.getApplication())
            if (initSdk) {
                mRtcEngine = MYOpenLiveEngineImpl.engine.getExpressEngine
                MYOpenLiveEngine.setDummyCaptureImagePathMain("")
                MYOpenLiveEngine.setLiveEngineEventHandler(mRtcEventHandler)
            }
            EaseCallFloatWindow.getInstance().setCallType(EaseCallType.CONFERENCE_CALL)
        } catch (e: Exception) {
            throw RuntimeException(
                """
    NEED TO check rtc sdk init fatal error
    ${Log.getStackTraceString(e)}
    """.trimIndent()
            )
        }
    }

    /**
     * Turns off local camera capture and sets capture and encode size to 360x640 at 15 fps with
     * bitrate 600. It then starts sound-level reports every 300 ms, which feed
     * onCapturedSoundLevelUpdate and onRemoteSoundLevelUpdate. The config goes through
     * ZegoExpressEngine.getEngine(), so an engine must already exist.
     */
    fun setupVideoConfig(){
        //禁用摄像头
        mRtcEngine?.enableCamera(false)
        val videoConfig = ZegoVideoConfig()
        videoConfig.captureHeight = 640
        videoConfig.captureWidth = 360
        videoConfig.encodeHeight = 640
        videoConfig.encodeWidth = 360
        videoConfig.fps = 15
        videoConfig.bitrate = 600
        val videoEngine = ZegoExpressEngine.getEngine()
        videoEngine.videoConfig = videoConfig
        mRtcEngine?.startSoundLevelMonitor(300)
    }



    /**
     * Proceeds only when a listener exists and RTC tokens are enabled in the config; otherwise it
     * returns without logging in or calling loginRoomListener. On a token it logs in with the
     * session member ID and records that account in uIdMap; on a token error the whole call is
     * torn down through exitChannel.
     */
    fun joinChannel(loginRoomListener: EaseCallLoginRoomListener) {
        val config = EaseCallKit.getInstance().callKitConfig
        if(listener!=null && config != null && config.isEnableRTCToken){
            val userAccount = Session.getLoginResult().memberId
            listener!!.onGenerateToken(userAccount,roomId, EMClient.getInstance().options.appKey, object :
                EaseCallKitTokenCallback {
                override fun onSetToken(token: String, uId: Int) {
                    loginRoom(roomId,token,userAccount,loginRoomListener)
                    uIdMap[userAccount] = EaseUserAccount(userAccount,userAccount)
                }
                override fun onGetTokenError(error: Int, errorMsg: String) {
                    exitChannel()
                }
            })
        }
    }

    /**
     * Logs in with userID and userName both equal to uid, matching the name-equals-ID rewrite
     * applied to remote streams. On success it keeps the camera off and publishes under the
     * member's rtcId from group-chat data. Peers therefore see rtcIds as stream IDs, which is what
     * the handler's getGroupChatMemberByRtcId lookups expect. A failure shows a toast, logs the
     * code and tears the call down.
     */
    fun loginRoom(roomId:String,token:String,uid:String,loginRoomListener: EaseCallLoginRoomListener){
        val  userID = uid
        val user = ZegoUser(userID, userID)
        val roomConfig = ZegoRoomConfig()
        // `isUserStatusNotify` must be set to `true` before logging in to receive room user updates.
        roomConfig.token = token
        roomConfig.isUserStatusNotify = true
        mRtcEngine?.loginRoom(roomId, user, roomConfig){ errorCode, extendedData ->
            if(errorCode == 0){
                mRtcEngine?.enableCamera(false)
                mRtcEngine?.startPublishingStream(EaseCallKit.getInstance().getGroupChatMemberById(roomId,uid)?.rtcId)
                loginRoomListener.loginRoom()
            }else{
                ToastUtils.showShort("rtc登录失败，error=$errorCode")
                LogUtils.e("rtc登录失败，群聊error=$errorCode")
                exitChannel()
            }
        }
    }

    /**
     * Resets EaseCallKit's global call flags to idle, clears the float window, and releases all
     * state and the engine session. The listener is notified last, so its handler sees everything
     * already cleared. Token errors, login failure and publisher network failure all end here.
     */
    fun exitChannel(){
        if(EaseCallFloatWindow.getInstance().isShowing){
            EaseCallFloatWindow.getInstance().dismiss()
        }
        EaseCallKit.getInstance().fromRoomId = ""
        EaseCallKit.getInstance().isInviteAdd = false
        EaseCallKit.getInstance().isInMultipleVideo = false
        EaseCallKit.getInstance().setMultipleAcceptCalling(false)
        EaseCallKit.getInstance().setCallState(EaseCallState.CALL_IDLE)
        EaseCallKit.getInstance().setCallID(null)
        EaseCallKit.getInstance().clearFloatingWindow()
        release()
        multipleCallListener?.exitChannelCallBack()
    }

    /**
     * Restores the flags, empties every map and the publisher counter, stops the float window
     * timer, releases the call in EaseCallKit and logs out of the room. Preview and publishing are
     * stopped after the logout.
     */
    fun release() {
        isMuteState = false
        isSpeakerState = true
        isVideoMute = true
        isCameraFront = true
        inViteUserMap.clear()
        mUidsList.clear()
        userInfoList.clear()
        userAccountList.clear()
        placeholderList.clear()
        onlineUserList.clear()
        streamIdList.clear()
        uidList.clear()
        uIdMap.clear()
        streamRetryTimePlayerMap.clear()
        // Reset so that a later call starts counting low-quality reports from zero.
        streamRetryTimePublisher = 0
        EaseCallFloatWindow.getInstance().setConferenceInfo(null)
        EaseCallFloatWindow.getInstance().stopTimer()
        EaseCallKit.getInstance().releaseCall()
        leaveChannel()
        if(mRtcEngine!=null){
            mRtcEngine?.stopPreview()
        }
        mRtcEngine?.stopPublishingStream()
    }

    fun removeGroupChatInfoByRoomId(){
        EaseCallKit.getInstance().removeGroupChatInfoBean(roomId)
    }

    /**
     * Logs out of the current roomId and then exits the wrapper's room; roomId itself is kept.
     */
    private fun leaveChannel() {
        if(mRtcEngine!=null){
            mRtcEngine?.logoutRoom(roomId)
        }
        MYOpenLiveEngineImpl.engine.exitRoom()
    }


    /**
     * Receives engine events once initializeEngine installs it. Remote streams are tied to people
     * by treating the stream ID as an rtcId and asking EaseCallKit for the matching group-chat
     * member in roomId; that member's memberId is the mUidsList key.
     */
    private val mRtcEventHandler: MYLiveEngineEventHandler = object : MYLiveEngineEventHandler() {
        override fun onFatalError(errorCode: Int) {
            super.onFatalError(errorCode)
            multipleCallListener?.onFatalError(errorCode)
        }

        override fun onRemoteMicStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
            super.onRemoteMicStateUpdate(streamID, state)
            // Unknown stream IDs are ignored, as are members without a tile; DISABLE and MUTE both
            // mark audio off, OPEN marks it on, and other states leave it unchanged.
            if(EaseCallKit.getInstance().getGroupChatMemberByRtcId(roomId,streamID) != null){
                val member = EaseCallKit.getInstance().getGroupChatMemberByRtcId(roomId,streamID).memberId
                val callMemberView = mUidsList[member]
                callMemberView?.let  {
                    when(state){
                        ZegoRemoteDeviceState.DISABLE,ZegoRemoteDeviceState.MUTE->{
                            callMemberView.audioOff = true
                        }
                        ZegoRemoteDeviceState.OPEN->{
                            callMemberView.audioOff = false
                        }
                        else->{}
                    }
                }
            }
        }

        // Same lookup as the mic handler, but it covers the video for DISABLE or MUTE and uncovers
        // it for OPEN.
        override fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
            super.onRemoteCameraStateUpdate(streamID, state)
            if(EaseCallKit.getInstance().getGroupChatMemberByRtcId(roomId,streamID) != null){
                val member = EaseCallKit.getInstance().getGroupChatMemberByRtcId(roomId,streamID).memberId
                val callMemberView = mUidsList[member]
                callMemberView?.let  {
                    when(state){
                        ZegoRemoteDeviceState.DISABLE,ZegoRemoteDeviceState.MUTE->{
                            callMemberView.setVideoOff(true)
                        }
                        ZegoRemoteDeviceState.OPEN->{
                            callMemberView.setVideoOff(false)
                        }
                        else->{}
                    }
                }
            }
        }

        // For each stream it forces userName to userID. On ADD it registers the user, ensures a
        // tile with a surface and starts playback. On any other update type it stops playback and
        // removes the user. It runs on the UI thread because it creates and attaches views.
        override fun onRoomStreamUpdate(
            roomID: String,
            updateType: ZegoUpdateType,
            streamList: ArrayList<ZegoStream>,
            extendedData: JSONObject) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            ThreadUtils.runOnUiThread {
                for (stream in streamList){
                    // Every map here is keyed by userName, so forcing it to equal userID keeps the
                    // keys consistent with the local login, where both are the same.
                    stream.user.userName = stream.user.userID
                    if (updateType == ZegoUpdateType.ADD) {
                        var uid = stream.user.userName
                        onlineUserList[stream.user.userID] = stream.user
                        streamIdList[stream.user.userName] = stream.streamID
                        onUserOnline(stream.user)
                        if (mUidsList.containsKey(uid)) {  //更新或重复加入
                            val user = mUidsList[uid]
                            if (userInfoList.containsKey(uid)) {
                                user?.setUserInfo(roomId,userInfoList[uid])
                                user?.setLoading(false)  //隐藏用户列表等待唤醒状态
                                if(!userAccountList.containsValue(uid)){
                                    val accountUid = userInfoList[uid]?.userName
                                    userAccountList[accountUid] = uid
                                }
                            }
                            if (user != null) {
                                // A tile without a surface gets a new TextureView and starts
                                // covered with playback begun; a tile that already has a surface
                                // is just uncovered.
                                if (user.surfaceView == null) {
                                    val surface = TextureView(ApplicationWrapper.getApplication())
                                    user.addSurfaceView(surface)
                                    // It stays covered until onRemoteCameraStateUpdate or
                                    // onPlayerQualityUpdate reports video.
                                    user.setVideoOff(true)
                                    val canvas = ZegoCanvas(surface)
                                    canvas.viewMode = ZegoViewMode.ASPECT_FILL
                                    mRtcEngine?.startPlayingStream(stream.streamID,canvas)
                                } else {
                                    user.setVideoOff(false)
                                }
                            }
                        } else {
                                // Builds a fresh tile, has the listener swap out any placeholder
                                // for the same account, then plays the stream and reports the
                                // member's join with the account name when uIdMap has one.
                                val user = createCallMemberView()
                                if (userInfoList.containsKey(uid)) {
                                    user?.setUserInfo(roomId,userInfoList[uid])
                                }
                                val placeView = placeholderList.remove(user.userAccount)
                            //remove call back
                                multipleCallListener?.callConferenceViewGroupRemoveViewCallBack(user.userAccount,placeView)
                                //add call back
                                multipleCallListener?.callConferenceViewGroupAddViewCallBack(user.userAccount, user)
                                user.setVideoOff(false)
                                mUidsList[uid] = user
                            //播放流
                            val canvas = ZegoCanvas(user.surfaceView)
                            canvas.viewMode = ZegoViewMode.ASPECT_FILL
                            mRtcEngine?.startPlayingStream(stream.streamID,canvas)
                                val account = uIdMap[uid]
                                val member = EaseCallKit.getInstance().getGroupChatMemberByRtcId(roomId,stream.streamID)?:null  //获取群聊对象
                            if(member != null){
                                if(account!=null){
                                    multipleCallListener?.setUserJoinChannelInfoCallBack(account.userName,member.memberId)
                                }else{
                                    multipleCallListener?.setUserJoinChannelInfoCallBack(null,member.memberId)
                                }
                            }
                        }
                        // Each added stream marks the call answered and passes the group's current
                        // member list to the listener's invitee-message callback with the flag
                        // false.
                        EaseCallKit.getInstance().setCallState(EaseCallState.CALL_ANSWERED)
                        multipleCallListener?.sendInviteeMsgCallBack(EaseCallKit.getInstance().getCurrentGroupChatInfoBean(roomId).groupChatMemberVo,false)
                    } else {
                        //移除。
                        mRtcEngine?.stopPlayingStream(stream.streamID)
                        // Playback is stopped first; onUserOffline then removes the tile and
                        // notifies the listener.
                        onUserOffline(stream.user)
                        onlineUserList.remove(stream.user.userID)
                        streamIdList.remove(stream.user.userName)
                    }
                    // If the float window shows this user, it is refreshed with their current
                    // tile; after a removal this yields null, which updateFloatWindow ignores.
                    val callMemberView = EaseCallFloatWindow.getInstance().getCallMemberView()
                    if(callMemberView!=null && callMemberView.userId == stream.user.userName){
                        updateFloatWindow(mUidsList[stream.user.userName])
                    }
                  }
                }
            }


        override fun onCapturedSoundLevelUpdate(soundLevel:Float){
            super.onCapturedSoundLevelUpdate(soundLevel)
            multipleCallListener?.onCapturedSoundLevelUpdate(soundLevel)
        }

        // Copies all tile keys into uidList. For each reported stream whose member's tile has
        // audio on, it sets speaking with the truncated level and removes that key. Whatever is
        // left is set silent. Example: tiles A, B and C with only A reported at 12.7 show A
        // speaking at 12, while B and C go silent. Tiles with audioOff are never touched, and a
        // null or empty map returns early, keeping the previous indicators.
        override fun onRemoteSoundLevelUpdate(mutableMap: HashMap<String, Float>?) {
            super.onRemoteSoundLevelUpdate(mutableMap)
            ThreadUtils.runOnUiThread{
                if (mutableMap == null || mutableMap!!.size <= 0) {
                    return@runOnUiThread
                }
                uidList.clear()
                uidList.addAll(mUidsList.keys)
                for (streamID in mutableMap.keys) {
                    if(EaseCallKit.getInstance().getGroupChatMemberByRtcId(roomId,streamID) != null){
                        val uid = EaseCallKit.getInstance().getGroupChatMemberByRtcId(roomId,streamID).memberId
                        val soundLevel: Int = (mutableMap[streamID]!!).toInt()
                        if (uidList.contains(uid)) {
                            val user = mUidsList[uid]
                            if (user != null && !user!!.audioOff) {
                                user!!.setSpeak(true, soundLevel)
                                uidList.remove(uid)
                            }
                        }
                    }
                }
                if (uidList.size > 0) {
                    for (i in uidList.indices) {
                        val key = uidList[i]
                        val user = mUidsList[key]
                        if (user != null && !user!!.audioOff) {
                            user!!.setSpeak(false, 0)
                        }
                    }
                }
            }
        }

        // Covers the member's video when the incoming video rate is under 1 kbps. Audio under 1
        // kbps adds a strike for that rtcId, and the tenth consecutive strike covers the tile,
        // shows the error view and clears speaking. A report at or above 1 kbps for a counted
        // stream removes its count and hides the error view. So 9 low reports and then a good one
        // reset to nothing.
        override fun onPlayerQualityUpdate(streamID: String, quality: ZegoPlayStreamQuality?) {
            super.onPlayerQualityUpdate(streamID, quality)
            val groupInfo = EaseCallKit.getInstance().getCurrentGroupChatInfoBean(roomId)
            if(groupInfo!= null){
                for(i in 0 until groupInfo.groupChatMemberVo.size){
                    val member = groupInfo.groupChatMemberVo[i]
                    if(streamID == member.rtcId){
                        val uId = EaseCallKit.getInstance().getGroupChatMemberByRtcId(roomId,streamID).memberId
                        if (mUidsList.containsKey(uId)) {
                            val user = mUidsList[uId]
                            user?.setVideoOff(quality!!.videoKBPS < 1.0)
                        }
                    }

                }
                if (quality!!.audioKBPS < 1.0) {
                    for(j in 0 until groupInfo.groupChatMemberVo.size){
                        val member = groupInfo.groupChatMemberVo[j]
                    if(streamID == member.rtcId){
                        val uId = EaseCallKit.getInstance().getGroupChatMemberByRtcId(roomId,streamID).memberId
                            // streamRetryTimePlayer only carries the value between the read and
                            // the write; the real per-stream count lives in the map.
                            streamRetryTimePlayer = streamRetryTimePlayerMap[member.rtcId]?:0
                            streamRetryTimePlayer++
                            streamRetryTimePlayerMap[member.rtcId] = streamRetryTimePlayer
                            for (key in streamRetryTimePlayerMap.keys) {
                                val value = streamRetryTimePlayerMap[key]
                                if (key == member.rtcId) {
                                    // Exact equality, so the tip fires on the tenth low report
                                    // only; the eleventh and later reports leave it as it is.
                                    if (value == 10) {
                                        // 重试10次失败后，看看房间里的用户是否还存在
                                        if (mUidsList.containsKey(uId)) {
                                            val user = mUidsList[uId]
                                            if (user != null) {
                                                //黑屏
                                                user.setVideoOff(true)
                                                //显示自定义tips
                                                user.playerErrorView.visibility = View.VISIBLE
                                                user.setAudioOff(false)
                                                user.setSpeak(false, 0)
                                                mUidsList[uId] = user
                                            }
                                        }
                                    }
                                }
                            }
                    }
                }

                } else {
                    // 网络恢复正常
                    for (key in streamRetryTimePlayerMap.keys) {
                        if (streamID == key) {
                            streamRetryTimePlayer = 0
                            val user: EaseCallMemberView?
                            val uId = EaseCallKit.getInstance().getGroupChatMemberByRtcId(roomId,streamID)?.memberId ?: "0"
                            if (mUidsList.containsKey(uId)) {
                                user = mUidsList[uId]
                                if (user != null) {
                                    user.playerErrorView.visibility = View.GONE
                                }
                            }
                            // The count is removed so that the next low report starts again at
                            // one.
                            streamRetryTimePlayerMap.remove(key)
                        }
                    }

                }
            }
        }

        // Acts only during a non-idle conference call. When the larger of the outgoing video and
        // audio rates is under 1 kbps, a strike is counted, so audio alone above 1 kbps keeps the
        // call going. Ten consecutive strikes show a toast and end the call; any better report
        // resets the counter.
        override fun onPublisherQualityUpdate(streamID: String, quality: ZegoPublishStreamQuality?) {
            super.onPublisherQualityUpdate(streamID, quality)
            if (EaseCallKit.getInstance().getCallType() == EaseCallType.CONFERENCE_CALL) {
                if (EaseCallKit.getInstance().getCallState() != EaseCallState.CALL_IDLE) {
                    if(quality!!.videoKBPS.coerceAtLeast(quality.audioKBPS) < 1.0){
                        streamRetryTimePublisher++
                        if(streamRetryTimePublisher>=10){
                            ToastUtils.showShort("你的通话网络异常")
                            // exitChannel sets the state to idle and release zeroes the counter,
                            // so later reports are ignored.
                            exitChannel()
                        }
                    } else {
                        streamRetryTimePublisher = 0
                    }

                }
            }
        }

    }
    /**
     * Shared scratch value for one stream's count during onPlayerQualityUpdate; its value between
     * callbacks has no meaning.
     */
    private var streamRetryTimePlayer = 0
    /**
     * Consecutive low-quality reports for the local published stream; it is reset by a good report
     * and by release.
     */
    private var streamRetryTimePublisher = 0
}
