/*
 * Gives the app one shared entry point to a live-streaming RTC layer built on the Zego Express
 * engine. Each public call is forwarded to one of three services (room, stream, device), which
 * share a single ZegoExpressWrapper, or to the RoomManager and PublishStreamManager singletons.
 * Some setters wrap the caller's listener in an anonymous object that forwards each event with a
 * null-safe call, and most of these also log the event, so passing null still installs a wrapper.
 * Other setters hand the callback over unchanged. Network quality, remote device and camera state
 * are exposed as LiveData read directly from the wrapper.
 */
package com.torrelia.publish_stream_kit.internal

import android.app.Application
import android.util.Log
import android.view.TextureView

import androidx.lifecycle.LiveData

import com.torrelia.live_engine.KeyCenter
import com.torrelia.live_engine.callback.MYLiveEngineEventHandler
import com.torrelia.live_engine.constants.PlayerState
import com.torrelia.publish_stream_kit.BuildConfig
import com.torrelia.publish_stream_kit.manager.PublishStreamManager
import com.torrelia.publish_stream_kit.manager.RoomManager
import com.torrelia.publish_stream_kit.publish.callback.IAudioRouteChangeCallback
import com.torrelia.publish_stream_kit.publish.callback.ILocalDeviceExceptionOccurredCallback
import com.torrelia.publish_stream_kit.publish.callback.IPlayQualityUpdateCallback
import com.torrelia.publish_stream_kit.publish.callback.IPlayerVideoChangedCallback
import com.torrelia.publish_stream_kit.publish.callback.IPublisherQualityUpdateCallback
import com.torrelia.publish_stream_kit.publish.callback.IQualityInfoCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPlayCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPublishCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCPublishResultCallback
import com.torrelia.publish_stream_kit.publish.callback.IRemoteDeviceStateListener
import com.torrelia.publish_stream_kit.publish.callback.IRoomLogoutCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamCountListener
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback
import com.torrelia.publish_stream_kit.publish.constants.AudioConfigPreset
import com.torrelia.publish_stream_kit.publish.constants.PublisherState
import com.torrelia.publish_stream_kit.publish.constants.VideoMirrorMode
import com.torrelia.publish_stream_kit.publish.entity.PublishStream
import com.torrelia.publish_stream_kit.publish.entity.Stream
import com.torrelia.publish_stream_kit.publish.service.RTCDeviceService
import com.torrelia.publish_stream_kit.publish.service.RTCStreamService
import com.torrelia.publish_stream_kit.room.callback.IRoomConnectionStateListener
import com.torrelia.publish_stream_kit.room.callback.IRoomLoginCallback
import com.torrelia.publish_stream_kit.room.callback.IRoomMessageCallback
import com.torrelia.publish_stream_kit.room.callback.IRoomStateCallback
import com.torrelia.publish_stream_kit.room.callback.IRoomUserListener
import com.torrelia.publish_stream_kit.room.entity.RoomUser
import com.torrelia.publish_stream_kit.room.service.RTCRoomService
import com.veltaza.module_common.ui.mvp.modle.SeatEntity

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoFeatureType
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel

/**
 * The constructor is private, so code outside the class reaches the one instance only through
 * engine in the companion object.
 */
class MYOpenLiveEngineImpl {

    companion object {
        const val TAG = "MYLiveEnginImpl"

        /**
         * The instance is built on the first read of engine, under a lock (SYNCHRONIZED mode).
         * Concurrent first callers therefore all get the same object, and the wrapper and services
         * are created once per process.
         */
        private val instance: MYOpenLiveEngineImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MYOpenLiveEngineImpl()
        }

        /**
         * The getter returns the lazily created instance on every read and holds no state of its
         * own.
         */
        val engine: MYOpenLiveEngineImpl get() = instance
    }

    /**
     * The wrapper must be created first because each service takes it as a constructor argument.
     * As a result, the room, stream and device services all drive the same wrapper object.
     */
    private constructor() {
        rtcSDKWrapper = ZegoExpressWrapper()
        streamService = RTCStreamService(rtcSDKWrapper)
        deviceService = RTCDeviceService(rtcSDKWrapper)
        roomService = RTCRoomService(rtcSDKWrapper)
    }

    /**
     * These are vals with no initializer, assigned once in the private constructor and never
     * replaced for the life of the singleton.
     */
    private val roomService: RTCRoomService
    private val streamService: RTCStreamService
    private val deviceService: RTCDeviceService
    private val rtcSDKWrapper: ZegoExpressWrapper

    /**
     *
     * @brief rtc 初始化
     * @param application: Application,// application
     * @return  true 初始化成功
     */
    fun init(application: Application): Boolean {
        // The app id comes from KeyCenter. The Boolean result is only logged and then returned
        // unchanged, so the caller decides how to react to a failed init.
        val isInitSucc = rtcSDKWrapper.initSDK(application, KeyCenter.appIdValue, "")
        if (isInitSucc) {
            Log.i(TAG, "RTC SDK 初始化成功")
        } else {
            Log.i(TAG, "RTC SDK 初始化失败")
        }
        return isInitSucc
    }

     //  ------------------------ 房间 ----------------------------
    /**
     * 获取房间ID
     */
    fun getRoomId(): String {
        // Reads mRoomID from the room service as it is stored at the moment of the call; nothing
        // is queried from the SDK here.
        return roomService.mRoomID
    }

    /**
     * 房间号规则加前缀
     *
     * @param memberId
     * @return 观众的房间ID
     */
    fun getAudienceRoomId(memberId: String): String {
        // Plain string building with no validation: memberId "42" gives "member_42", and an empty
        // memberId gives "member_".
        return "member_$memberId"
    }

    /**
     * 主播、观众登录rtc 房间
     * @param token token
     * @param userID 用户ID
     * @param userName 用户名
     * @param roomID 房间ID
     * @param callback 登录房间回调
     */
    fun loginRoom(
        token: String?,
        userID: String,
        userName: String,
        roomID: String,
        callback: IRoomLoginCallback?
    ) {
        // This overload takes a nullable token and a userName and goes straight to the room
        // service, passing the caller's callback through unchanged.
        roomService.loginRoom(token, userID, userName, roomID, callback)
    }

    /**
     * @brief 登录房间
     *
     * @param token     服务端生产的 RTC 加入 token
     * @param roomId    房间标识，必填，开发者需要自行保证其唯一性
     * @param memberId  用户标识，必填，开发者需要自行保证其唯一性
     * @param roomLoginCallback
     */
    fun loginRoom(
        token: String,
        roomId: String,
        memberId: String,
        roomLoginCallback: IRoomLoginCallback?
    ) {
        // This overload goes through the RoomManager singleton instead of roomService. It wraps
        // the callback so that a null roomLoginCallback is tolerated: login results and token
        // updates are forwarded only when a callback was given.
        RoomManager.instance
            .loginRoom(token, roomId, memberId, object : IRoomLoginCallback {
                override fun onLoginCallback(roomID: String, errorCode: Int) {
                    roomLoginCallback?.onLoginCallback(roomID, errorCode)
                }

                override fun onLoginTokenUpdate(token: String?) {
                    roomLoginCallback?.onLoginTokenUpdate(token)
                }
            })
    }

    /**
     * 观众或者嘉宾切换房间
     * @param userID 用户ID
     * @param userName 用户名
     * @param token token
     * @param fromRoomID 上一个房间ID
     * @param toRoomID 当前房间ID
     * @param callback  登录房间回调
     */
    fun switchRoom(
        userID: String?,
        userName: String?,
        token: String,
        fromRoomID: String,
        toRoomID: String,
        callback: IRoomLoginCallback?
    ) {
        // The overload that takes userName is forwarded to the room service with the callback as
        // is, while the overload below routes through RoomManager.
        roomService.switchRoom(
            userID,
            userName,
            token,
            fromRoomID,
            toRoomID,
            callback
        )
    }

    /**
     * @brief 切换房间
     * 观众或者嘉宾切换房间
     * @param token：必须是当前房间号的，不然鉴权会失败
     * @param fromRoomID        上一个房间ID
     * @param toRoomID 当前房间ID
     * @param callback  登录房间回调
     */
    fun switchRoom(
        userID: String?,
        token: String,
        fromRoomID: String,
        toRoomID: String,
        callback: IRoomLoginCallback?
    ) {
        // The overload without userName uses RoomManager and wraps the callback in the same
        // null-tolerant way as the RoomManager-based loginRoom. Per the doc, the token must belong
        // to the target room.
        RoomManager.instance
            .switchRoom(userID, token, fromRoomID, toRoomID, object : IRoomLoginCallback {
                override fun onLoginCallback(roomID: String, errorCode: Int) {
                    callback?.onLoginCallback(roomID, errorCode)
                }

                override fun onLoginTokenUpdate(token: String?) {
                    callback?.onLoginTokenUpdate(token)
                }
            })
    }

     //  ------------------------ 推流&拉流 ----------------------------
    /**
     * 更新拉流画布
     * @param streamId 流id
     * @param preview 画布
     */
    fun updatePlayingCanvas(streamId: String, preview: TextureView) {
        // The playing canvas is updated through the device service, not the stream service, even
        // though it targets a stream being played.
        deviceService.updatePlayingCanvas(streamId, preview)
    }

    /**
     * 开始预览
     * @param preview 推流的画布
     */
    fun startPreview(preview: TextureView) {
        deviceService.startPreview(preview)
    }

    /**
     * 结束预览
     */
    fun stopPreview() {
        deviceService.stopPreview()
    }

    /**
     * 查询设备是否支持指定点聚焦
     * @return 指定点聚焦
     */
    fun isCameraFocusSupported(): Boolean? {
        // The nullable result comes straight from the device service, so null reaches the caller
        // as is and is not turned into false.
        return deviceService.isCameraFocusSupported()
    }

    /**
     * 查询最大变焦倍数，必须在开始预览后才能成功调用。
     * @return
     */
    fun getCameraMaxZoomFactor(): Float? {
        // Null is passed through from the device service. Per the doc, this query only succeeds
        // after preview has started.
        return deviceService.getCameraMaxZoomFactor()
    }

    /**
     * 设置视频变焦倍数，必须在预览创建后才能调用。
     * @param factor 变焦倍数
     */
    fun setCameraZoomFactor(factor: Float) {
        deviceService.setCameraZoomFactor(factor)
    }

    /**
     * 设置相机聚焦位置
     * @param x 横坐标 [0.0,1.0]，默认为 0.5
     * @param y 纵坐标 [0.0,1.0]，默认为 0.5
     */
    fun setCameraFocusPointInPreview(x: Float, y: Float) {
        // The coordinates are normalized to [0.0, 1.0] per the doc, with 0.5, 0.5 as the centre.
        // No range check happens here; values go to the device service as given.
        deviceService.setCameraFocusPointInPreview(x, y)
    }

    /**
     * 设置相机曝光点
     * @param x 横坐标 [0.0,1.0]，默认为 0.5
     * @param y 纵坐标 [0.0,1.0]，默认为 0.5
     */
    fun setCameraExposurePointInPreview(x: Float, y: Float) {
        deviceService.setCameraExposurePointInPreview(x, y)
    }

    /**
     * 生成推流ID
     * @param roomId 房间id
     * @param memberId 用户id
     * @return 推流的streamId
     */
    fun generatePublishStreamID(roomId: String, memberId: String): String {
        // Stream ids are produced by the stream service. The startPreviewAndPublishStream overload
        // without a streamId relies on this same method.
        return streamService.generatePublishStreamID(roomId, memberId)
    }

    /**
     * 停止推流
     */
    fun stopPublishStream() {
        streamService.stopPublishStream()
    }

    /**
     * 停止混流
     */
    fun stopMixerTask() {
        streamService.stopMixerTask()
    }

    /**
     * 结束预览和推流
     */
    fun stopPreviewAndPublishStream() {
        // Unlike stopPublishStream, which goes to the stream service, this goes through
        // PublishStreamManager, the same manager used to start the combined preview and publish
        // flow below.
        PublishStreamManager.instance.stopPreviewAndPublishStream()
    }

    /**
     * 开始预览和推流，推流ID由房间ID和用户ID生成
     * @param onlyPublish 是否仅推流
     * @param roomId 房间ID
     * @param memberId 用户ID
     * @param preview 画布
     * @param commonCallback 推流回调
     * @param iStreamMixCallback 混流回调
     * @param qualityInfoCallback 质量信息回调
     * @param needPlayQualityCallback 是否监听推流质量
     */
    fun startPreviewAndPublishStream(
        onlyPublish: Boolean,
        roomId: String,
        memberId: String,
        preview: TextureView,
        commonCallback: IRTCCommonPublishCallback?,
        iStreamMixCallback: IStreamMixCallback?,
        qualityInfoCallback: IQualityInfoCallback?,
        needPlayQualityCallback: Boolean = true
    ) {
        // The generated id is handed on unchanged. If it comes back empty, the overload below only
        // logs and no publish is started.
        val streamId = generatePublishStreamID(roomId, memberId)
        startPreviewAndPublishStream(onlyPublish, roomId, memberId, streamId, preview, commonCallback, iStreamMixCallback, qualityInfoCallback, needPlayQualityCallback)
    }

    /**
     * 开始预览和推流
     * @param onlyPublish 是否仅推流
     * @param roomId 房间ID
     * @param memberId 用户ID
     * @param streamId 推流ID
     * @param preview 画布
     * @param commonCallback 推流回调
     * @param iStreamMixCallback 混流回调
     * @param qualityInfoCallback 质量信息回调
     * @param needPlayQualityCallback 是否监听推流质量
     *
     */
    fun startPreviewAndPublishStream(
        onlyPublish: Boolean,
        roomId: String,
        memberId: String,
        streamId: String,
        preview: TextureView,
        commonCallback: IRTCCommonPublishCallback?,
        iStreamMixCallback: IStreamMixCallback?,
        qualityInfoCallback: IQualityInfoCallback?,
        needPlayQualityCallback: Boolean = true
    ) {
        Log.i(TAG, "RTC startPublishingStream 开始推流 streamId：$streamId")
        // An empty streamId is only logged (as an error with a stack trace in debug builds), and
        // the manager is never called, so commonCallback never receives any result for this request.
        if (streamId.isNotEmpty()) {
            // Arguments are reordered for the manager, which takes preview, streamId, memberId,
            // roomId, then the wrapped callback, then the quality callback before the mix
            // callback. Keep this order when changing either signature.
            PublishStreamManager.instance
                .startPreviewAndPublishStream(
                    onlyPublish,
                    preview,
                    streamId,
                    memberId,
                    roomId,
                    object : IRTCCommonPublishCallback {
                        // The wrapper logs the result, then forwards errorCode, state and streamId
                        // to the caller's callback only when one was supplied.
                        override fun onRTCCallback(errorCode: Int, publisherState: PublisherState?, streamId: String?) {
                            Log.i(TAG, "onRTCCallback 开始推流结果回调 errorCode：${streamId}")
                            commonCallback?.onRTCCallback(errorCode, publisherState, streamId)
                        }
                    },
                    qualityInfoCallback,
                    iStreamMixCallback,
                    needPlayQualityCallback
                )
        } else {
            val errorMessage = "发起推流异常，streamId为空"
            if (BuildConfig.DEBUG) {
                Log.e(TAG, errorMessage, Throwable(errorMessage))
            } else {
                Log.d(TAG, errorMessage)
            }
        }
    }

    /**
     * 开始拉流
     * @param streamId 流ID
     * @param canvas 画布
     * @param callback 拉流回调
     */
    fun startPlayStream(streamId: String, canvas: TextureView, callback: IRTCCommonPlayCallback?) {
        // The play result is logged and then forwarded to callback when it is non-null. A null
        // callback still installs this wrapper in the stream service.
        streamService.startPlayStream(streamId, canvas, object : IRTCCommonPlayCallback {
            override fun onRTCPlayCallback(errorCode: Int, playerState: PlayerState?, streamId: String?) {
                Log.i(TAG, "onRTCPlayCallback 拉流结果回调 errorCode：$streamId")
                callback?.onRTCPlayCallback(errorCode, playerState, streamId)
            }
        })
    }

    /**
     * 拉流
     * @param streamId 流ID
     */
    fun startPlayStream(streamId: String) {
        // This overload takes no canvas and no callback, so no play result comes back through this
        // facade.
        streamService.startPlayStream(streamId)
    }

    /**
     * 停止拉流
     * @param streamId 流ID
     */
    fun stopPlayStream(streamId: String) {
        streamService.stopPlayStream(streamId)
    }

    /**
     * 设置流监听
     * @param listener 流监听
     */
    fun setStreamCountListener(listener: IStreamCountListener?) {
        // A wrapper is installed even when listener is null. In that case stream add and remove
        // events are only logged and nothing is forwarded.
        streamService.setStreamCountListener(object : IStreamCountListener {
            override fun onStreamAdd(streamInfo: Stream?) {
                Log.i(TAG, "onStreamAdd streamInfo：$streamInfo")
                listener?.onStreamAdd(streamInfo)
            }

            override fun onStreamRemove(streamInfo: Stream?) {
                Log.i(TAG, "onStreamRemove streamInfo：$streamInfo")
                listener?.onStreamRemove(streamInfo)
            }
        })
    }

    /**
     * 设置房间连接状态监听
     * @param listener 房间连接状态
     */
    fun setRoomConnectionStateListener(listener: IRoomConnectionStateListener?) {
        // Each of the four connection events (connected, disconnected, connecting, kicked out) is
        // logged with its error code and room id, then forwarded when listener is non-null.
        roomService.setRoomConnectionStateListener(object : IRoomConnectionStateListener {
            override fun onConnected(errorCode: Int, roomID: String) {
                Log.i(TAG, "onConnected errorCode：$errorCode roomID: $roomID")
                listener?.onConnected(errorCode, roomID)
            }

            override fun onDisconnect(errorCode: Int, roomID: String) {
                Log.i(TAG, "onDisconnect errorCode：$errorCode roomID: $roomID")
                listener?.onDisconnect(errorCode, roomID)
            }

            override fun connecting(errorCode: Int, roomID: String) {
                Log.i(TAG, "connecting errorCode：$errorCode roomID: $roomID")
                listener?.connecting(errorCode, roomID)
            }

            override fun onKickOut(errorCode: Int, roomID: String) {
                Log.i(TAG, "onKickOut errorCode：$errorCode roomID: $roomID")
                listener?.onKickOut(errorCode, roomID)
            }
        })
    }

    /**
     * 设置房间用户监听
     * @param listener 房间用户监听
     */
    fun setRoomUserListener(listener: IRoomUserListener?) {
        // Unlike the other listener wrappers, this one does not log. It only forwards user add and
        // remove events when a listener was given.
        roomService.setRoomUserListener(object : IRoomUserListener {
            override fun onUserAdd(roomUser: RoomUser) {
                listener?.onUserAdd(roomUser)
            }

            override fun onUserRemove(roomUser: RoomUser) {
                listener?.onUserRemove(roomUser)
            }
        })

    }

    /**
     * 查询是否在房间中
     * @return true 代表已经进入房间
     */
    fun isInRoom(): Boolean {
        // A flag read from the room service; per the doc, true means the user is in a room now.
        return roomService.isInRoom
    }

    /**
     * 查询是否已经登录过房间
     * @return true 代表已经登录过房间
     */
    fun hasLogInRoom(): Boolean {
        // A separate flag from isInRoom; per the doc, it records that a room login has happened
        // before.
        return roomService.hasLogInRoom
    }

    /**
     * 退出房间 主播登出房间（内部包含停止推流、停止画布预览）
     */
    fun exit() {
        // Publishing is shut down through PublishStreamManager first, then RoomManager exits. Per
        // the doc, this covers stopping the stream and the canvas preview. exitRoom below instead
        // goes only through roomService.
        PublishStreamManager.instance.exit()
        RoomManager.instance.exit()
    }

    /**
     *  只改变rtc内部的状态，不退出房间
     */
    fun changeMStateOutSide() {
        // Per the doc, this only changes state inside the RTC layer and does not leave the room.
        roomService.changeMStateOutSide()
    }

    /**
     * 取消初始化
     */
    fun unInit() {
        // This releases the SDK held by the shared wrapper, which all three services use.
        rtcSDKWrapper.unInitSDK()
    }

    /**
     * The nullable feature type is passed to the wrapper without any check here.
     */
    fun isFeatureSupported(featureType: ZegoFeatureType?): Boolean {
        return rtcSDKWrapper.isFeatureSupported(featureType)
    }

    /**
     * Read from the wrapper on every access, so the value follows init and unInit.
     */
    val isInit: Boolean
        get() = rtcSDKWrapper.isInit()

    /**
     * Exposes the underlying Zego engine, or null. Calls made directly on it bypass the services
     * and the logging wrappers in this class.
     */
    val getExpressEngine: ZegoExpressEngine?
        get() = rtcSDKWrapper.getGetExpressEngine()

    /**
     * 主动上传日志
     */
    fun uploadLog() {
        rtcSDKWrapper.uploadLog()
    }

    /**
     * 房间消息回调
     * @param callback 房间消息回调
     */
    fun setRoomMessageCallback(callback: IRoomMessageCallback?) {
        // Room message, publish quality and play quality callbacks are passed to their services
        // directly, without a logging wrapper.
        roomService.setRoomMessageCallback(callback)
    }

    /**
     * 设置推流质量回调接口，用于对推流媒体网络质量的更新
     * @param  publisherQualityUpdateCallback
     */
    fun setPublisherQualityUpdateCallback(publisherQualityUpdateCallback: IPublisherQualityUpdateCallback?) {
        streamService.setPublisherQualityUpdateCallback(publisherQualityUpdateCallback)
    }

    /**
     * 设置拉流质量回调接口，用于对拉流媒体网络质量的更新
     * @param  playQualityUpdateCallback
     */
    fun setPlayQualityUpdateCallback(playQualityUpdateCallback: IPlayQualityUpdateCallback?) {
        streamService.setPlayQualityUpdateCallback(playQualityUpdateCallback)
    }

    /**
     * 设置 rtc 引擎全局事件处理回调
     * @param liveEngineEventHandler 回调事件  MYLiveEngineEventHandler
     */
    fun setLiveEngineEventHandler(liveEngineEventHandler: MYLiveEngineEventHandler) {
        // Global engine events are registered on the shared wrapper itself rather than on one of
        // the three services.
        rtcSDKWrapper.setLiveEngineEventHandler(liveEngineEventHandler)

    }

    /**
     *音视频流画面尺寸变化回调
     * @param playerVideoChangedCallback 回调
     */
    fun setPlayerVideoSizeChangeCallback(playerVideoChangedCallback: IPlayerVideoChangedCallback?) {
        // 设置视频参数条件变化通知回调
        rtcSDKWrapper.setPlayerVideoSizeChangedCallback(playerVideoChangedCallback)
    }

    /**
     * 房间状态回调
     * @param roomStateCallback 回调
     */
    fun setRoomStateCallback(roomStateCallback: IRoomStateCallback?) {
        // The room state callback goes to the room service unchanged; a null value is passed along
        // as is.
        roomService.setRoomStateCallback(roomStateCallback)
    }

    /**
     * 远端流状态回调
     * @param listener 回调
     */
    fun setRemoteDeviceListener(listener: IRemoteDeviceStateListener?) {
        // Remote device, audio route and local device exception callbacks all go to the device
        // service unchanged.
        deviceService.setRemoteDeviceListener(listener)
    }

    /**
     * 音频设备路由变化回调
     * @param listener 回调 IAudioRouteChangeCallback
     */
    fun setAudioRouteChangeCallback(listener: IAudioRouteChangeCallback?) {
        deviceService.setAudioRouteChangeCallback(listener)
    }

    /**
     * 本地设备状态回调
     * @param listener
     */
    fun setLocalDeviceExceptionOccurredCallback(listener: ILocalDeviceExceptionOccurredCallback?) {
        deviceService.setLocalDeviceExceptionOccurredCallback(listener)
    }

    fun setFront(front: Boolean) {
        // This writes the isFront flag on PublishStreamManager, which is a different path from
        // setFrontCamera, which goes to the device service.
        PublishStreamManager.instance.isFront = front
    }

    fun isFront(): Boolean {
        // Returns the flag held by PublishStreamManager, not a value queried from the device
        // service.
        return PublishStreamManager.instance.isFront
    }

    /**
     * 开启或停止使用摄像头采集
     * @param enable
     */
    fun enableCamera(enable: Boolean) {
        deviceService.enableCamera(enable)
    }

    /**
     * 美颜和背景效果
     * @param enableCornerBg 是否开启背景效果
     */
    fun setEffect(enableCornerBg: Boolean = false) {
        // Because of the default value, calling setEffect() with no argument passes false, and per
        // the doc the background effect is then not enabled.
        deviceService.setEffect(enableCornerBg)
    }

    /**
     *  开启或停止美颜程序。
     */
    fun setEnableEffects(enableEffects: Boolean) {
        deviceService.setEnableEffects(enableEffects)
    }
    /**
     * 美颜配置
     */
    fun setBeautyConfig(beautyConfig: String) {
        if (deviceService!=null) {
            deviceService.setBeautyConfig(beautyConfig)
        }
    }
    /**
     * 销毁背景效果
     */
    fun destroyEffect() {
        deviceService.destroyEffect()
    }

    /**
     * 设置前置摄像头
     * @param frontCamera
     */
    fun setFrontCamera(frontCamera: Boolean) {
        deviceService.setFrontCamera(frontCamera)
    }

    /**
     * 启用或禁用拉流音频模块。
     * @param streamId
     * @param mute
     */
    fun enablePlayStreamAudio(streamId: String, mute: Boolean) {
        streamService.enablePlayStreamAudio(streamId, mute)
    }

    /**
     * 麦克风开关
     * @param enableMic 是否开麦
     */
    fun enableMic(enableMic: Boolean) {
        deviceService.enableMic(enableMic)
    }

    /**
     * 开启或关闭耳返
     */
    fun enableHeadphoneMonitor(enable: Boolean) {
        deviceService.enableHeadphoneMonitor(enable)
    }

    /**
     *  设置耳返音量
     * @param volume [0, 100]
     */
    fun setHeadphoneMonitorVolume(volume: Int) {
        // The doc gives the range [0, 100]. No clamping happens here; the value goes to the device
        // service as given.
        deviceService.setHeadphoneMonitorVolume(volume)
    }

    /**
     * 获取音频路由类型
     */
    fun getAudioRouteType(): Int? {
        // The nullable route type is passed through from the device service unchanged.
        return deviceService.getAudioRouteType()
    }

    /**
     * 调用 startPublishStream 接口之前，必须通过 startPreview 接口提前调用开始本地预览
     *
     * Parameter:
     * 1.唯一推流ID
     * 2.推流回调
     */
    fun startPublishStream(streamID: String, publishResult: IRTCPublishResultCallback?) {
        // Per the doc, startPreview must have been called before this. The facade does not check
        // that order itself.
        streamService.startPublishStream(streamID, publishResult)
    }

    /**
     * 连麦合流
     * @param selfStreamID   主播推流id
     * @param otherStreamID 连麦拉流id
     * @param publishResult 推流回调
     */
    fun startPublishingMixerTask(
        selfStreamID: String,
        otherStreamID: String,
        memberId: String?,
        roomId: String?,
        isPk: Boolean,
        publishResult: IRTCCommonPublishCallback,
        iStreamMixCallback: IStreamMixCallback?
    ) {
        // All arguments keep their order. isPk is used nowhere else in this class and only reaches
        // the stream service through this call.
        streamService.startPublishingMixerTask(selfStreamID, otherStreamID, memberId, roomId, isPk, publishResult, iStreamMixCallback)
    }

    /**
     * 多人混流
     * @param selfStreamId 自己的流id
     * @param audienceStreamIds 其他流
     * @param memberId 主播id
     * @param emptyVideoPlaceHolderImg 无视频时的占位图
     * @param iStreamMixCallback 混流回调
     */
    fun startPublishingSeatMixerTask(
        selfStreamId: String?,
        audienceStreamIds: List<SeatEntity?>?,
        memberId: String?,
        roomId: String?,
        emptyVideoPlaceHolderImg: String?,
        iStreamMixCallback: IStreamMixCallback?
    ) {
        // The stream service receives null in the sixth position, an argument that callers of this
        // facade cannot set.
        streamService.startPublishingSeatMixerTask(selfStreamId, audienceStreamIds, memberId, roomId, emptyVideoPlaceHolderImg, null, iStreamMixCallback)
    }

    /**
     * @param streamID ： 流Id
     */
    fun getStream(streamID: String): Stream? {
        // The nullable lookup comes straight from the stream service for the given stream id.
        return streamService.getStream(streamID)
    }

    /**
     * 初始化rtc的回调
     * 设置即构rtc回调
     */
    fun registerCallback() {
        // Registers the device service's callbacks first, then the stream service's callbacks. The
        // room service is not called here.
        deviceService.registerCallback()
        streamService.registerCallback()
    }

    /**
     * 清除所有数据
     */
    fun clearAll() {
        // Clears the stream service first, then the device service. Room state is not touched, so
        // this does not leave the room.
        streamService.clearAll()
        deviceService.clearAll()
    }

    /**
     * 设置采集发送的视频配置
     *
     * @param width 宽
     * @param height 高
     * @param bitrate 码率
     * @param fps 帧率
     */
    fun setVideoConfig(width: Int, height: Int, bitrate: Int, fps: Int) {
        deviceService.setVideoConfig(width, height, bitrate, fps)
    }

    /**
     * 设置音频输出路由为扬声器
     */
    fun enableSpeaker(enable: Boolean) {
        deviceService.enableSpeaker(enable)
    }

    /**
     * 设置音频输出路由
     */
    fun setAudioRouteToSpeaker(enable: Boolean) {
        deviceService.setAudioRouteToSpeaker(enable)
    }

    /**
     * 更新音频配置
     */
    fun updateAudioConfig(audioConfigPreset: AudioConfigPreset) {
        deviceService.updateAudioConfig(audioConfigPreset)
    }

    /**
     * 设置视频镜像模式
     *
     * @param mode 视频镜像模式
     */
    fun setVideoMirrorMode(mode: VideoMirrorMode?) {
        deviceService.setVideoMirrorMode(mode)
    }

    /**
     * 设置占位图
     *
     * @param path 图片地址
     */
    fun setDummyCaptureImagePathMain(path: String) {
        deviceService.setDummyCaptureImagePathMain(path)
    }

    /**
     * 退出房间
     */
    fun exitRoom() {
        // Goes through roomService only, unlike exit(), which also stops publishing through
        // PublishStreamManager before RoomManager exits.
        roomService.exitRoom()
    }

    /**
     * 登出房间回调
     *
     * @param roomID       房间 ID
     * @param logoutCallback 回调
     */
    fun logoutRoomCallback(roomID: String, logoutCallback: IRoomLogoutCallback) {
        roomService.logoutRoomCallback(roomID, logoutCallback)
    }

    /**
     * @ingroup publish_tracks
     * @brief 启用或禁用视频数据发送
     * @param enable true：启用视频数据发送 false：禁用视频数据发送
     */
    fun publishWithVideo(enable: Boolean) {
        streamService.publishWithVideo(enable)
    }

    /**
     * @ingroup publish_tracks
     * @brief 启用或禁用音频数据发送
     * @param enable true：启用音频数据发送 false：禁用音频数据发送
     */
    fun publishWithAudio(enable: Boolean) {
        streamService.publishWithAudio(enable)
    }

    /**
     * 添加推流。 用于非直播互动房间，自行记录流id 使用
     * @param publishStream
     */
    fun addStream(publishStream: PublishStream) {
        streamService.addStream(publishStream)
    }

    /**
     * 移除推流。
     * 用于非直播互动房间，自行记录流id 使用
     * @param publishStream
     */
    fun removeStream(publishStream: PublishStream) {
        streamService.removeStream(publishStream)
    }

    /**
     * 仅推流不预览
     * @param streamID 推流id
     * @param publishResult 回调
     */
    fun startPublishStreamOnlyPublish(
        streamID: String,
        publishResult: IRTCCommonPublishCallback?
    ) {
        // Publishes without starting preview, unlike startPublishStream, whose doc requires
        // startPreview to be called first.
        streamService.startPublishStreamOnlyPublish(streamID, publishResult)
    }

    /**
     * 设置拉流是否拉取视频
     * @param streamID
     * @param enable
     */
    fun playWithVideo(streamID: String, enable: Boolean) {
        streamService.playWithVideo(streamID, enable)
    }

    /**
     * 设置拉流是否拉取音频
     * @param streamID
     * @param enable
     */
    fun playWithAudio(streamID: String, enable: Boolean) {
        streamService.playWithAudio(streamID, enable)
    }

    /**
     * 监听上行各网络的质量
     */
    fun upStreamingQuality(): LiveData<ZegoStreamQualityLevel> {
        // Upstream and downstream quality are LiveData objects owned by the shared wrapper. Being
        // LiveData, an observer receives the latest level when it becomes active.
        return rtcSDKWrapper.upStreamingQualityLevelState
    }

    /**
     * 监听下行各网络的质量
     */
    fun downStreamingQuality(): LiveData<ZegoStreamQualityLevel> {
        return rtcSDKWrapper.downStreamingQualityLevelState
    }

    /**
     * 监听远端设备状态
     */
    fun remoteDeviceState(): LiveData<Map<String, ZegoRemoteDeviceState>> {
        // Maps each key, as supplied by the wrapper, to its remote device state. All of these maps
        // arrive through one LiveData object held by the wrapper.
        return rtcSDKWrapper.remoteDeviceState
    }

    /**
     * 监听相机状态变更
     */
    fun cameraState(): LiveData<Boolean> {
        // Camera state and video publish mute state are LiveData objects obtained from the
        // wrapper; this class holds no copy of them.
        return rtcSDKWrapper.cameraStateLiveData()
    }

    /**
     * 监听静音状态变化
     */
    fun videoPublishMuteState(): LiveData<Boolean> {
        return rtcSDKWrapper.videoPublishMuteStateLiveData()
    }
}
