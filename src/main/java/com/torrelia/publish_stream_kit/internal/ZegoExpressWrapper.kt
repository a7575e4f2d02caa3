/*
 * Wraps one ZegoExpressEngine instance for live streaming: initSDK creates and configures it, and
 * the other methods publish, play, mix, join rooms and drive the camera, with most engine calls
 * skipped while no engine exists. Engine events arrive at mEventHandler, which forwards them to an
 * optional MYLiveEngineEventHandler and to one listener slot per event kind, and also posts
 * network quality and remote camera state to LiveData. Publish and play results reach callers
 * through publishResultMap and playResultMap, keyed by stream ID and filled when a stream starts.
 * Captured frames go through a custom process handler that can add beauty effects and a blended
 * background before being sent back to the engine. initSDK must run first; unInitSDK clears the
 * per-engine flags so that a later initSDK repeats the whole setup.
 */
package com.torrelia.publish_stream_kit.internal

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.TextureView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kuaishou.magicengine.MagicEngineManager
import com.torrelia.live_engine.MYLiveEngine
import com.torrelia.live_engine.callback.MYLiveEngineEventHandler
import com.torrelia.live_engine.constants.PlayerState
import com.torrelia.live_engine.constants.StreamQualityLevel
import com.torrelia.live_engine.entity.EngineProfile
import com.torrelia.publish_stream_kit.R
import com.torrelia.publish_stream_kit.effect.TextureBlending
import com.torrelia.publish_stream_kit.manager.PublishStreamManager
import com.torrelia.publish_stream_kit.publish.callback.IAudioRouteChangeCallback
import com.torrelia.publish_stream_kit.publish.callback.ILocalDeviceExceptionOccurredCallback
import com.torrelia.publish_stream_kit.publish.callback.IPlayQualityUpdateCallback
import com.torrelia.publish_stream_kit.publish.callback.IPlayerVideoChangedCallback
import com.torrelia.publish_stream_kit.publish.callback.IPublisherQualityUpdateCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPlayCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPublishCallback
import com.torrelia.publish_stream_kit.publish.callback.IRemoteDeviceStateListener
import com.torrelia.publish_stream_kit.publish.callback.IRoomLogoutCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamCountListener
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback
import com.torrelia.publish_stream_kit.publish.config.AudioConfig
import com.torrelia.publish_stream_kit.publish.config.VideoAudioConfig
import com.torrelia.publish_stream_kit.publish.constants.AudioConfigPreset
import com.torrelia.publish_stream_kit.publish.constants.PublisherState
import com.torrelia.publish_stream_kit.publish.constants.VideoMirrorMode
import com.torrelia.publish_stream_kit.publish.entity.PlayStream
import com.torrelia.publish_stream_kit.room.callback.IBroadcastMessageListener
import com.torrelia.publish_stream_kit.room.callback.ICustomCommandListener
import com.torrelia.publish_stream_kit.room.callback.IRoomConnectionStateListener
import com.torrelia.publish_stream_kit.room.callback.IRoomExtraInfoUpdateListener
import com.torrelia.publish_stream_kit.room.callback.IRoomLoginCallback
import com.torrelia.publish_stream_kit.room.callback.IRoomUserListener
import com.torrelia.publish_stream_kit.room.entity.RoomUser
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.common.bean.ClarityEntity
import com.veltaza.library.net.Constants
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.HttpCallBack
import com.veltaza.library.util.datasource.DataSourceManager
import com.veltaza.module_common.ui.mvp.modle.SeatEntity

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback
import im.zego.zegoexpress.constants.ZegoAudioCodecID
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset
import im.zego.zegoexpress.constants.ZegoAudioRoute
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType
import im.zego.zegoexpress.constants.ZegoDeviceType
import im.zego.zegoexpress.constants.ZegoFeatureType
import im.zego.zegoexpress.constants.ZegoMixerInputContentType
import im.zego.zegoexpress.constants.ZegoOrientation
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamEvent
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoLogConfig
import im.zego.zegoexpress.entity.ZegoMixerAudioConfig
import im.zego.zegoexpress.entity.ZegoMixerInput
import im.zego.zegoexpress.entity.ZegoMixerOutput
import im.zego.zegoexpress.entity.ZegoMixerTask
import im.zego.zegoexpress.entity.ZegoMixerVideoConfig
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig

import java.io.File

import org.json.JSONObject

/**
 * Each instance keeps its own engine reference, listener slots, result maps and LiveData, while
 * the lock used during engine creation is the class object, so concurrent initSDK calls on any
 * instance are serialised.
 */
public class ZegoExpressWrapper {
    companion object {
        const val TAG = "ZegoExpressWrapper"
        // 设备开启 值是0 关闭为1
        const val DEVICE_STATUS_OPEN = 0
        const val DEVICE_STATUS_CLOSE = 1
        /**
         * initSDK joins this to getStorageFilesPath with File.separator, so logs go to "<files
         * dir>/zegologs".
         */
        const val ZEGO_LOGS_SUBPATH = "zegologs"
        const val IMAGE_INFO_DISPLAY_URL = "preset-id://302854391_live_singleton.jpg"
        const val IMAGE_INFO_DISPLAY_URL_SEAT = "preset-id://302854391_live_mic_error_bg.png"
        /**
         * Given to the placeholder image of every main or PK input; seat inputs in
         * startPublishingSeatMixerTask use displayMode 1 instead.
         */
        const val IMAGE_INFO_DISPLAY_MODE = 2
        const val MAX_USER_COUNT = 10000000
        /**
         * Divisor for the PK canvas height: with captureWidth 720, 720 / 2 / 0.6482 ≈ 555.4,
         * truncated to 555 and then made even as 554 by getRect and startPublishingMixerTask.
         */
        const val MIX_RECT_SIZE_RATE = 0.6482F
        /**
         * The three scene values pick a rectangle in getRect and are also stored in
         * currentTaskMixType, where 1 means a single stream and 2 a two-stream PK mix; the seat
         * mix stores 3 directly.
         */
        const val SCENE_TYPE_COMMON = 0x1
        const val SCENE_TYPE_PK_LEFT = 0x2
        const val SCENE_TYPE_PK_RIGHT = 0x3
        /**
         * Uses the app's external files directory only when external storage is mounted and that
         * directory resolves; otherwise it falls back to internal filesDir, so a path is always
         * returned.
         */
        fun getStorageFilesPath(context: Context): String {
            var folderPath: String = if (Environment.MEDIA_MOUNTED == Environment
                            .getExternalStorageState() && context.getExternalFilesDir(null) != null
            ) {
                context.getExternalFilesDir(null)!!.absolutePath
            } else {
                context.filesDir.absolutePath
            }
            return folderPath
        }
    }

    /**
     * Exposes the raw engine or null; callers using it directly bypass the null checks that the
     * wrapper methods make.
     */
    fun getGetExpressEngine(): ZegoExpressEngine? {
        return expressEngine
    }

    /**
     * Reflects the value read at the last onPublisherCapturedVideoFirstFrame; it stays 0f until
     * the first captured frame and becomes null if the engine was gone at that moment.
     */
    fun getCameraMaxZoomFactor() = cameraMaxZoomFactor
    /**
     * Only the first magic engine creation applies beautyConfig; any later creation, after onStop
     * released it, falls back to the default beauty. Nothing resets this flag.
     */
    private var isFirstSetBeauty = true

    /**
     * 启用自定义视频滤镜
     */
    private var enableCustomVideoProcessing = false

    /**
     * 启动神鹿渲染引擎
     *
     */
    private var isCreateMagicEngine = false

    /**
     * 是否启用神鹿特效
     */
    private var enableEffects = true

    /**
     * 美颜效果配置
     */
    private var beautyConfig: String? = null

    /**
     * Created anew on every initSDK call, used by the frame handler for the rounded background,
     * and released in the handler's onStop.
     */
    private var textureBlending: TextureBlending? = null

    /**
     * Volatile so that the double-checked creation in initSDK sees a reference written by another
     * thread, and so readers outside the lock see the null set by unInitSDK.
     */
    @Volatile
    private var expressEngine: ZegoExpressEngine? = null

    /**
     * Set by loginRoom and switchRoom and called from onRoomStateChanged on LOGINED or
     * LOGIN_FAILED; it stays set after the call, so later login results in the same wrapper also
     * reach it.
     */
    private var mLoginCallback: IRoomLoginCallback? = null

    /**
     * 摄像头最大变焦倍数
     */
    private var cameraMaxZoomFactor: Float? = 0f

    /**
     * Each listener below is a single slot: its setter replaces any earlier listener and passing
     * null stops delivery, and the event handler skips the call when a slot is empty.
     */
    private var mUserListener: IRoomUserListener? = null
    private var mRemoteDeviceStateListener: IRemoteDeviceStateListener? = null
    // 默认可以操作摄像机
    private val cameraState = MutableLiveData<Boolean>(true)
    private var mRoomExtraInfoUpdateListener: IRoomExtraInfoUpdateListener? = null
    private var mAudioRouteChangeCallback: IAudioRouteChangeCallback? = null
    private var mCustomCommandListener: ICustomCommandListener? = null
    private var mBroadcastMessageListener: IBroadcastMessageListener? = null
    private var mStreamCountListener: IStreamCountListener? = null
    private var mRoomConnectionStateListener: IRoomConnectionStateListener? = null
    private var mLocalDeviceExceptionOccurredCallback: ILocalDeviceExceptionOccurredCallback? = null
    private var mPublisherQualityUpdateCallback: IPublisherQualityUpdateCallback? = null
    private var mPlayQualityUpdateCallback: IPlayQualityUpdateCallback? = null
    private var mPlayerVideoChangeCallback: IPlayerVideoChangedCallback? = null
    /**
     * Receives the raw engine events before the wrapper's own translation for most callbacks, so
     * it sees events even when no specific listener is set.
     */
    private var mMYLiveEngineEventHandler: MYLiveEngineEventHandler? = null
    /**
     * The task last started by either mixer method; stopMixerTask stops it and clears it only when
     * the engine reports code 0, so a failed stop leaves it in place for another attempt.
     */
    private var currentTask: ZegoMixerTask? = null
    /**
     * Consecutive failed background blends in the frame handler; at 5 the blend step is skipped,
     * and since only a successful blend resets it, it stays skipped for the life of this wrapper.
     */
    private var glErrorCount = 0
    /**
     * 当前混流模式
     * 1 单流 2 两路 3 多路
     */
    private var currentTaskMixType: Int = 2

    private var iMixerStartCallback: IStreamMixCallback? = null

    /**
     * These three login flags are written only by onRoomStateChanged, never by loginRoom or
     * logoutRoom directly, so they lag until the engine reports the room state change.
     */
    private var mIsLoginRoom = false

    private var mIsLogining = false

    private var mLoginRoomID: String = ""

    /**
     * Guards setEventHandler so a repeated initSDK on the same engine does not attach the handler
     * again; unInitSDK resets it for the next engine.
     */
    private var isSetEventHandler: Boolean = false

    /**
     * Filled by the publish and mixer methods before or after the start call; the PUBLISHING state
     * removes the entry, while failed NO_PUBLISH or PUBLISH_REQUESTING states only read it, so a
     * later success can still be reported.
     */
    private val publishResultMap: MutableMap<String, IRTCCommonPublishCallback> = HashMap<String, IRTCCommonPublishCallback>()

    /**
     * Filled only by the three-argument startPlayingStream and emptied only by stopPlayingStream,
     * so every state update of a playing stream reaches the same callback.
     */
    private val playResultMap: MutableMap<String, IRTCCommonPlayCallback> = HashMap<String, IRTCCommonPlayCallback>()

    /**
     * Written with postValue from engine callbacks, so observers see the value on the main thread
     * and quick successive posts may collapse into the last one.
     */
    private val _upStreamingQualityLevelState by lazy { MutableLiveData<ZegoStreamQualityLevel>() }
    val upStreamingQualityLevelState: LiveData<ZegoStreamQualityLevel> get() = _upStreamingQualityLevelState

    private val _downStreamingQualityLevelState by lazy { MutableLiveData<ZegoStreamQualityLevel>() }
    val downStreamingQualityLevelState: LiveData<ZegoStreamQualityLevel> get() = _downStreamingQualityLevelState

    /**
     * Holds an immutable map from stream ID to the last camera state; only
     * onRemoteCameraStateUpdate writes it, microphone updates never do.
     */
    private val _remoteDeviceState by lazy { MutableLiveData<Map<String, ZegoRemoteDeviceState>>() }
    /**
     * Serialises the read-modify-write in onRemoteCameraStateUpdate so two updates for different
     * streams cannot overwrite each other's entries.
     */
    private val remoteDeviceStateLock = Any()
    /**
     * Keeps the newest merged map outside LiveData, because a value given to postValue is not
     * readable until the main thread applies it, and merging from that stale value would drop
     * pending entries.
     */
    private var latestRemoteDeviceState: Map<String, ZegoRemoteDeviceState>? = null
    val remoteDeviceState: LiveData<Map<String, ZegoRemoteDeviceState>> get() = _remoteDeviceState

    /**
     * Attached once per engine by initSDK; it translates engine callbacks into the wrapper's
     * listeners, LiveData, login flags and pending result maps.
     */
    private val mEventHandler: IZegoEventHandler = object : IZegoEventHandler() {
        // Forwards the error to the external handler and also writes it to the error log with
        // function name and info.
        override fun onDebugError(errorCode: Int, funcName: String, info: String) {
            super.onDebugError(errorCode, funcName, info)
            mMYLiveEngineEventHandler?.onDebugError(errorCode, funcName, info)
            Log.e("onDebugError", "errorCode:${errorCode}:funcName:${funcName}:info:${info}")

        }

        override fun onFatalError(errorCode: Int) {
            super.onFatalError(errorCode)
            mMYLiveEngineEventHandler?.onFatalError(errorCode)
        }


        // Sound level callbacks are only forwarded to the external handler; no listener slot or
        // LiveData receives them.
        override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
            super.onCapturedSoundLevelUpdate(soundLevel)
            mMYLiveEngineEventHandler?.onCapturedSoundLevelUpdate(soundLevel)
        }

        override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
            super.onRemoteSoundLevelUpdate(soundLevels)
            mMYLiveEngineEventHandler?.onRemoteSoundLevelUpdate(soundLevels)
        }

        /**
         * 网络状态实时回调
         * @param userID 用户ID
         * @param upstreamQuality 上行质量 (指本地流的网络评估上，即推流质量)
         * @param downstreamQuality 下行质量 (即拉流质量)
         */
        override fun onNetworkQuality(
                userID: String?,
                upstreamQuality: ZegoStreamQualityLevel?,
                downstreamQuality: ZegoStreamQualityLevel?
        ) {
            // Posts both levels for whatever userID the callback names, so the LiveData holds the
            // most recent report of any user, and a null level is posted as null.
            super.onNetworkQuality(userID, upstreamQuality, downstreamQuality)
            Log.d(
                    TAG,
                    "onNetworkQuality() called with: userID = $userID, upstreamQuality = $upstreamQuality, downstreamQuality = $downstreamQuality"
            )

            _upStreamingQualityLevelState.postValue(upstreamQuality)
            _downStreamingQualityLevelState.postValue(downstreamQuality)
        }

        // Asks the server for a new token with an empty body; RoomTokenWillExpireCallback gets the
        // outer wrapper, via this@ZegoExpressWrapper rather than the handler object, together with
        // the room ID.
        override fun onRoomTokenWillExpire(roomID: String, remainTimeInSecond: Int) {
            super.onRoomTokenWillExpire(roomID, remainTimeInSecond)
            mMYLiveEngineEventHandler?.onRoomTokenWillExpire(roomID, remainTimeInSecond)
            val map: MutableMap<String, Any> = HashMap()
            HttpHelper.post(
                    Constants.HTTP_BASE_URL + "webcast/app/zego/getToken",
                    map,
                    null,
                    RoomTokenWillExpireCallback(
                            this@ZegoExpressWrapper,
                            roomID
                    )
            )
        }

        // Each user in the list becomes a RoomUser and is passed to the listener one by one.
        override fun onRoomUserUpdate(roomID: String, updateType: ZegoUpdateType, userList: ArrayList<ZegoUser>) {
            mMYLiveEngineEventHandler?.onRoomUserUpdate(roomID, updateType, userList)
            // ADD calls onUserAdd; every other update type is passed to onUserRemove.
            if (updateType == ZegoUpdateType.ADD) {
                for (user in userList) {
                    val userID = user.userID
                    val userName = user.userName
                    val roomUser = RoomUser(userID, userName)
                    mUserListener?.onUserAdd(roomUser)
                }
            } else {
                for (user in userList) {
                    val userID = user.userID
                    val userName = user.userName
                    val roomUser = RoomUser(userID, userName)
                    mUserListener?.onUserRemove(roomUser)
                }
            }
        }

        // The zoom limit is read here rather than at init because it is queried after the camera
        // has produced its first frame on the main channel.
        override fun onPublisherCapturedVideoFirstFrame(channel: ZegoPublishChannel?) {
            super.onPublisherCapturedVideoFirstFrame(channel)
            cameraMaxZoomFactor = expressEngine?.getCameraMaxZoomFactor(ZegoPublishChannel.MAIN)


        }


        // Turns engine publish states into the caller's PublisherState and reports them through
        // the callback stored for the stream ID.
        override fun onPublisherStateUpdate(
                streamID: String,
                state: ZegoPublisherState,
                errorCode: Int,
                extendedData: JSONObject
        ) {

            Log.e(TAG, "onPublisherStateUpdate_errorCode:${errorCode}:streamID:${streamID}:state==${state}")
            mMYLiveEngineEventHandler?.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
            if (state == ZegoPublisherState.PUBLISHING) {
                //上层设置自己推流成功信息
                val streamPublishCallback = publishResultMap.remove(streamID)
                val myPublisherState: PublisherState =
                        PublisherState.getPublisherState((state.value()))
                streamPublishCallback?.onRTCCallback(errorCode, myPublisherState, streamID)
            } else if (state == ZegoPublisherState.NO_PUBLISH) {
                // A NO_PUBLISH state with code 0 is not reported, so a normal stop does not call
                // the publish callback; only failures are.
                if (errorCode != 0) {
                    val streamPublishCallback = publishResultMap.get(streamID)
                    val myPublisherState: PublisherState =
                            PublisherState.getPublisherState((state.value()))
                    streamPublishCallback?.onRTCCallback(errorCode, myPublisherState, streamID)
                }
            } else if (state == ZegoPublisherState.PUBLISH_REQUESTING) {
                if (errorCode != 0) {
                    val streamPublishCallback = publishResultMap.get(streamID)
                    val myPublisherState: PublisherState =
                            PublisherState.getPublisherState((state.value()))
                    streamPublishCallback?.onRTCCallback(errorCode, myPublisherState, streamID)
                }
            } else {
                // 其他状态不处理
            }
        }


        // Turns each added or deleted stream into a PlayStream for the stream count listener;
        // other update types are ignored.
        override fun onRoomStreamUpdate(
                roomID: String,
                updateType: ZegoUpdateType,
                streamList: ArrayList<ZegoStream>,
                extendedData: JSONObject
        ) {
            mMYLiveEngineEventHandler?.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            // The external handler is called even when the engine is null, but the listener is
            // not.
            if (expressEngine == null) return
            for (stream in streamList) {
                if (updateType == ZegoUpdateType.ADD) {
                    val userID = stream.user.userID
                    val userName = stream.user.userName
                    val streamID = stream.streamID
                    val playStream = PlayStream(userID, userName, streamID)
                    mStreamCountListener?.onStreamAdd(playStream)
                }

                else if (updateType == ZegoUpdateType.DELETE) {
                    val userID = stream.user.userID
                    val userName = stream.user.userName
                    val streamID = stream.streamID
                    val playStream = PlayStream(userID, userName, streamID)
                    mStreamCountListener?.onStreamRemove(playStream)
                }
            }
        }

        // Every state of a played stream, success or failure, is reported to the callback found in
        // playResultMap, mapped to PlayerState by its numeric value.
        override fun onPlayerStateUpdate(
                streamID: String,
                state: ZegoPlayerState,
                errorCode: Int,
                extendedData: JSONObject
        ) {
            mMYLiveEngineEventHandler?.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
            val streamPlayCallback = playResultMap.get(streamID)
            var myPlayerState: PlayerState = PlayerState.getMYPlayerState(state.value())
            streamPlayCallback?.onRTCPlayCallback(errorCode, myPlayerState, streamID)
            Log.i("RTCStreamService", "onPlayerStateUpdate:" + "state" + state.value() + " streamId:" + streamID)
        }


        // Stream events are only logged; no listener is told.
        override fun onPlayerStreamEvent(
                eventID: ZegoStreamEvent?,
                streamID: String?,
                extraInfo: String?
        ) {
            super.onPlayerStreamEvent(eventID, streamID, extraInfo)
            Log.i("RTCStreamService", "onPlayerStreamEvent:" + "eventID" + eventID?.value() + " streamId:" + streamID + " extraInfo:" + extraInfo)
        }

        // Size changes go to both the external handler and the player video callback.
        override fun onPlayerVideoSizeChanged(streamID: String, width: Int, height: Int) {
            super.onPlayerVideoSizeChanged(streamID, width, height)
            mMYLiveEngineEventHandler?.onPlayerVideoSizeChanged(streamID, width, height)
            mPlayerVideoChangeCallback?.onPlayerVideoSizeChanged(streamID, width, height)
        }

        // Quality is forwarded raw to the external handler first; the publisher quality callback
        // then receives the main fields and the level mapped to StreamQualityLevel by its numeric
        // value.
        override fun onPublisherQualityUpdate(streamID: String, quality: ZegoPublishStreamQuality?) {
            super.onPublisherQualityUpdate(streamID, quality)
            mMYLiveEngineEventHandler?.onPublisherQualityUpdate(streamID, quality)
            // A null quality stops here, after the external handler has already seen it.
            if (quality == null) return
            mPublisherQualityUpdateCallback?.onPublisherQualityUpdate(streamID, quality, quality.videoKBPS, quality.videoEncodeFPS
                    , quality.rtt, quality.packetLostRate, StreamQualityLevel.getStreamQualityLevel(quality.level.value()))
        }

        // Play quality also drives the downstream LiveData, so it competes with onNetworkQuality
        // for the latest downstream value.
        override fun onPlayerQualityUpdate(streamID: String, quality: ZegoPlayStreamQuality?) {
            Log.d(TAG, "onPlayerQualityUpdate() called with: streamID = $streamID, quality = $quality")
            // Posted before the null check, so a null quality posts null to observers.
            _downStreamingQualityLevelState.postValue(quality?.level)
            super.onPlayerQualityUpdate(streamID, quality)
            mMYLiveEngineEventHandler?.onPlayerQualityUpdate(streamID, quality)
            if (quality == null) return
            mPlayQualityUpdateCallback?.onPlayQualityUpdate(streamID, quality, quality.videoKBPS, quality.videoDecodeFPS,
                    quality.rtt, quality.packetLostRate, StreamQualityLevel.getStreamQualityLevel(quality.level.value()))
        }

        /**
         * 如果用户设置了房间属性,
         * 例如： shop_id = "123"
         * 业务方可以在此调用experss的回调回来获取shop_id
         */
        override fun onRoomExtraInfoUpdate(
                roomID: String,
                roomExtraInfoList: ArrayList<ZegoRoomExtraInfo>
        ) {
            // The whole list goes to the external handler, then each entry goes to the listener
            // separately.
            mMYLiveEngineEventHandler?.onRoomExtraInfoUpdate(roomID, roomExtraInfoList)
            // The listener is called once per entry.
            for (extraInfo in roomExtraInfoList) {
                mRoomExtraInfoUpdateListener?.onRoomExtraInfoUpdate(roomID, extraInfo)
            }
        }

        override fun onIMRecvCustomCommand(
                roomID: String,
                fromUser: ZegoUser,
                command: String
        ) {
            mMYLiveEngineEventHandler?.onIMRecvCustomCommand(roomID, fromUser, command)
            // The listener receives user ID, user name, command and then room ID, which differs
            // from the engine's argument order.
            mCustomCommandListener?.onRecvCustomCommand(
                    fromUser.userID,
                    fromUser.userName, command, roomID
            )
        }

        override fun onIMRecvBroadcastMessage(
                roomID: String,
                messageList: ArrayList<ZegoBroadcastMessageInfo>
        ) {
            mMYLiveEngineEventHandler?.onIMRecvBroadcastMessage(roomID, messageList)
            // Each broadcast message is split into sender ID, sender name and text and reported
            // with the room ID.
            for (info in messageList) {
                mBroadcastMessageListener?.onRecvBroadcastMessage(
                        info.fromUser.userID, info.fromUser.userName, info.message,
                        roomID
                )
            }
        }

        override fun onRoomStateUpdate(
                roomID: String?,
                state: ZegoRoomState?,
                errorCode: Int,
                extendedData: JSONObject?
        ) {
            // Only the base method runs; room state handling is done in onRoomStateChanged.
            super.onRoomStateUpdate(roomID, state, errorCode, extendedData)

        }

        /**
         * 房间状态改变
         */
        override fun onRoomStateChanged(
                roomID: String,
                reason: ZegoRoomStateChangedReason,
                errorCode: Int,
                extendedData: JSONObject
        ) {
            Log.d(
                    TAG, "onRoomStateChanged callback " +
                    " roomID：" + roomID +
                    " reason=" + reason +
                    " errorCode=" + errorCode +
                    " extendedData：" + extendedData
            )
            // The external handler sees every reason; the when below only acts on the listed ones.
            mMYLiveEngineEventHandler?.onRoomStateChanged(roomID, reason, errorCode, extendedData)
            when (reason) {
                // While reconnecting, both quality LiveData values are forced to BAD, but only
                // when a connection listener is set.
                ZegoRoomStateChangedReason.RECONNECTING -> {
                    if (mRoomConnectionStateListener != null) {
                        _upStreamingQualityLevelState.postValue(ZegoStreamQualityLevel.BAD)
                        _downStreamingQualityLevelState.postValue(ZegoStreamQualityLevel.BAD)
                        mRoomConnectionStateListener?.connecting(errorCode, roomID)

                    }
                }

                ZegoRoomStateChangedReason.KICK_OUT -> {
                    mRoomConnectionStateListener?.onKickOut(errorCode, roomID)
                }

                ZegoRoomStateChangedReason.RECONNECTED -> {
                    mRoomConnectionStateListener?.onConnected(errorCode, roomID)
                }

                ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                    mRoomConnectionStateListener?.onDisconnect(errorCode, roomID)
                }

                // Only LOGINING sets mIsLogining to true; the result reasons below all clear it.
                ZegoRoomStateChangedReason.LOGINING -> {
                    mIsLogining = true
                }

                // Success and failure share one branch so the login callback is called for both
                // with the engine's error code.
                ZegoRoomStateChangedReason.LOGINED, ZegoRoomStateChangedReason.LOGIN_FAILED -> {

                    if (reason == ZegoRoomStateChangedReason.LOGINED) {
                        mLoginRoomID = roomID
                        mIsLoginRoom = true
                        mIsLogining = false
                    } else {
                        mLoginRoomID = ""
                        mIsLoginRoom = false
                        mIsLogining = false
                    }

                    // This call is separate from the loginRoom result lambda, so a login started
                    // by loginRoom can reach the same callback from both paths.
                    if (mLoginCallback != null) {
                        Log.i(TAG, "RTC loginRoom callback roomID: $roomID errorCode: $errorCode")
                        mLoginCallback?.onLoginCallback(roomID, errorCode)
                    }
                }

                // Logout resets all three flags, but a failed logout only clears mIsLogining and
                // keeps the room ID and logged-in flag.
                ZegoRoomStateChangedReason.LOGOUT -> {
                    mLoginRoomID = ""
                    mIsLoginRoom = false
                    mIsLogining = false
                }

                ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                    mIsLogining = false
                }

                else -> {}
            }

        }

        /**
         * 本地设备异常回调，转发异常类型、设备类型和设备ID
         */
        override fun onLocalDeviceExceptionOccurred(
                exceptionType: ZegoDeviceExceptionType?,
                deviceType: ZegoDeviceType?,
                deviceID: String?
        ) {
            // The enum values are passed as integers, or null when the engine gave null.
            super.onLocalDeviceExceptionOccurred(exceptionType, deviceType, deviceID)
            mLocalDeviceExceptionOccurredCallback?.onLocalDeviceExceptionOccurred(
                    exceptionType?.value(), deviceType?.value(), deviceID
            )
        }

        // Logs the camera state by name, tells the device listener an open or closed status, and
        // merges the state into the remote device map.
        override fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
            mMYLiveEngineEventHandler?.onRemoteCameraStateUpdate(streamID, state)
            Log.d(TAG,
                    "onRemoteCameraStateUpdate_streamID=" + streamID + "~state=" + state.value() + "~statename=" + state.name
            )
            //远端摄像头工作状态，如果关闭或者是开启，打开了触发该回调
            if (state.value() == ZegoRemoteDeviceState.OPEN.value()) {
                Log.d(TAG,
                        "onRemoteCameraStateUpdate_state_open 远端摄像头已打开"
                )
            } else {
                if (state.value() == ZegoRemoteDeviceState.GENERIC_ERROR.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_GENERIC_ERROR 一般性设备错误"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.INVALID_ID.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_INVALID_ID 设备关闭：无效的设备 ID"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.NO_AUTHORIZATION.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_NO_AUTHORIZATION 设备关闭：无权限"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.ZERO_FPS.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_ZERO_FPS 设备关闭：采集帧率为 0"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.IN_USE_BY_OTHER.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_IN_USE_BY_OTHER 设备关闭：设备被占用"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.UNPLUGGED.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_UNPLUGGED 设备关闭：设备未插入或被拔出"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.REBOOT_REQUIRED.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_REBOOT_REQUIRED 设备关闭：由于系统原因需要重启后才能进行下一次修改，否则重新打开也不生效"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.SYSTEM_MEDIA_SERVICES_LOST.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_SYSTEM_MEDIA_SERVICES_LOST 设备关闭:一般用于ios_那边的压力大"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.DISABLE.value()) {
                    Log.d(TAG, "onRemoteCameraStateUpdate_state_DISABLE 设备关闭：禁用采集")
                } else if (state.value() == ZegoRemoteDeviceState.MUTE.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_MUTE 设备关闭：远端设备被静音")
                } else if (state.value() == ZegoRemoteDeviceState.INTERRUPTION.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_INTERRUPTION 设备关闭：设备被中断，如电话事件打断等")
                } else if (state.value() == ZegoRemoteDeviceState.IN_BACKGROUND.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_IN_BACKGROUND 设备关闭：用户 App 退到后台")
                } else if (state.value() == ZegoRemoteDeviceState.MULTI_FOREGROUND_APP.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_MULTI_FOREGROUND_APP 设备关闭：当前前台同时存在多个 App，如 iPad 应用分屏下，系统会禁止所有应用使用摄像头")
                } else if (state.value() == ZegoRemoteDeviceState.BY_SYSTEM_PRESSURE.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_BY_SYSTEM_PRESSURE 设备关闭：系统处于高负载压力下，可能导致设备异常")
                } else if (state.value() == ZegoRemoteDeviceState.NOT_SUPPORT.value()) {
                    Log.d(TAG,
                            "onRemoteCameraStateUpdate_state_NOT_SUPPORT 设备状态未知：远端的 SDK 版本过低，不支持发布该设备状态信息")
                }
            }
            // Any state other than OPEN, including NOT_SUPPORT or errors, is reported as
            // DEVICE_STATUS_CLOSE (1).
            val status = if (state == ZegoRemoteDeviceState.OPEN) DEVICE_STATUS_OPEN else DEVICE_STATUS_CLOSE
            mRemoteDeviceStateListener?.onRemoteCameraStatusUpdate(
                    streamID, status
            )
            synchronized(remoteDeviceStateLock) {
                val currentDevices = latestRemoteDeviceState
                // Copies the last map and sets this stream's entry: {"a":OPEN} with an update of
                // "b" to MUTE gives {"a":OPEN,"b":MUTE}; with no earlier map it starts as
                // {"b":MUTE}.
                val updatedDevices =
                        currentDevices?.toMutableMap()?.also { mutableMap ->
                            mutableMap[streamID] = state
                        }?.toMap() ?: mapOf(streamID to state)
                latestRemoteDeviceState = updatedDevices
                _remoteDeviceState.postValue(updatedDevices)
            }
        }

        // Like the camera callback, but the status only goes to the device listener; no map or
        // LiveData is updated for microphones.
        override fun onRemoteMicStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
            mMYLiveEngineEventHandler?.onRemoteMicStateUpdate(streamID, state)
            //远端麦克风工作状态，如果关闭或者是开启，打开了触发该回调
            if (state.value() == ZegoRemoteDeviceState.OPEN.value()) {
                Log.d(TAG,
                        "onRemoteMicStateUpdate_state_open 远端摄像头已打开"
                )
            } else {
                if (state.value() == ZegoRemoteDeviceState.GENERIC_ERROR.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_GENERIC_ERROR 一般性设备错误"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.INVALID_ID.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_INVALID_ID 设备关闭：无效的设备 ID"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.NO_AUTHORIZATION.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_NO_AUTHORIZATION 设备关闭：无权限"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.ZERO_FPS.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_ZERO_FPS 设备关闭：采集帧率为 0"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.IN_USE_BY_OTHER.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_IN_USE_BY_OTHER 设备关闭：设备被占用"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.UNPLUGGED.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_UNPLUGGED 设备关闭：设备未插入或被拔出"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.REBOOT_REQUIRED.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_REBOOT_REQUIRED 设备关闭：由于系统原因需要重启后才能进行下一次修改，否则重新打开也不生效"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.SYSTEM_MEDIA_SERVICES_LOST.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_SYSTEM_MEDIA_SERVICES_LOST 设备关闭:一般用于ios_那边的压力大"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.DISABLE.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_DISABLE 设备关闭：禁用采集"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.MUTE.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_MUTE 设备关闭：远端设备被静音"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.INTERRUPTION.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_INTERRUPTION 设备关闭：设备被中断，如电话事件打断等"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.IN_BACKGROUND.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_IN_BACKGROUND 设备关闭：用户 App 退到后台"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.MULTI_FOREGROUND_APP.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_MULTI_FOREGROUND_APP 设备关闭：当前前台同时存在多个 App，如 iPad 应用分屏下，系统会禁止所有应用使用摄像头"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.BY_SYSTEM_PRESSURE.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_BY_SYSTEM_PRESSURE 设备关闭：系统处于高负载压力下，可能导致设备异常"
                    )
                } else if (state.value() == ZegoRemoteDeviceState.NOT_SUPPORT.value()) {
                    Log.d(TAG,
                            "onRemoteMicStateUpdate_state_NOT_SUPPORT 设备状态未知：远端的 SDK 版本过低，不支持发布该设备状态信息"
                    )
                }
            }
            // Same mapping as for the camera: OPEN is 0, everything else 1.
            val status = if (state == ZegoRemoteDeviceState.OPEN) DEVICE_STATUS_OPEN else DEVICE_STATUS_CLOSE
            mRemoteDeviceStateListener?.onRemoteMicStatusUpdate(streamID, status)
        }

        override fun onAudioRouteChange(audioRoute: ZegoAudioRoute?) {
            super.onAudioRouteChange(audioRoute)
            // The route is passed as its integer value, or null when the engine gave null.
            mAudioRouteChangeCallback?.onAudioRouteChange(audioRoute?.value())
        }

        override fun onPlayerRecvAudioFirstFrame(streamID: String) {
            super.onPlayerRecvAudioFirstFrame(streamID)
            // First audio and video frames are only forwarded to the external handler.
            mMYLiveEngineEventHandler?.onPlayerRecvAudioFirstFrame(streamID)
        }

        override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
            super.onPlayerRecvVideoFirstFrame(streamID)
            mMYLiveEngineEventHandler?.onPlayerRecvVideoFirstFrame(streamID)
        }

        override fun onPlayerRenderVideoFirstFrame(streamID: String) {
            super.onPlayerRenderVideoFirstFrame(streamID)
            // Render of the first frame goes to the player video callback, not to the external
            // handler.
            mPlayerVideoChangeCallback?.onPlayerRenderVideoFirstFrame(streamID)
            Log.i("RTCStreamService", "onPlayerRenderVideoFirstFrame:" + "Stream" + streamID)
        }


    }


    /**
     * Configures logging and engine options, creates the engine once, attaches the event handler,
     * then applies codec, mirror, traffic control, audio and video processing defaults; returns
     * false only when no engine could be created.
     */
    fun initSDK(
            application: Application,
            appID: Long,
            appSign: String
    ): Boolean {
        val version = String.format("init ZegoExpressEngine, version:%s", ZegoExpressEngine.getVersion())
        Log.i(TAG, version)
        val logConfig = ZegoLogConfig()
        // The log path comes from getStorageFilesPath, so logs go to external files storage when
        // available.
        logConfig.logPath = getStorageFilesPath(application) + File.separator + ZEGO_LOGS_SUBPATH
        LogUtils.d("logPath ${logConfig.logPath}")

        // 10 * 1024 * 1024 = 10485760 bytes per log file.
        logConfig.logSize = 10 * 1024 * 1024L
        ZegoExpressEngine.setLogConfig(logConfig)
        // A new TextureBlending is made even on repeated calls, replacing the one the frame
        // handler uses.
        textureBlending = TextureBlending(
                application
        )
        val engineConfig = ZegoEngineConfig()
        // Advanced engine options are passed as string values, so booleans are turned into "true"
        // or "false".
        engineConfig.advancedConfig["allow_verbose_print_high_frequency_content"] = true.toString()
        engineConfig.advancedConfig["enable_callback_verbose"] = true.toString()
        engineConfig.advancedConfig["play_quality_interval"] = "1000"
        engineConfig.advancedConfig["camera_detect_face"] = false.toString()
        engineConfig.advancedConfig["camera_discard_frame"] = true.toString()
        engineConfig.advancedConfig["notify_remote_device_init_status"] = true.toString()
        engineConfig.advancedConfig["notify_remote_device_unknown_status"] = true.toString()
        // Log and engine configs are static settings applied before the engine is created below,
        // so the new engine is built with them.
        ZegoExpressEngine.setEngineConfig(engineConfig)

        // Double-checked creation: the outer test avoids the lock once an engine exists, and the
        // inner test stops a second thread from creating another engine after waiting on the lock.
        if (expressEngine == null) {
            synchronized(ZegoExpressWrapper::class.java) {
                if (expressEngine == null) {
                    val engineProfile = EngineProfile()
                    engineProfile.appID = appID
                    engineProfile.appSign = appSign
                    engineProfile.application = application
                    expressEngine = MYLiveEngine.createLiveEngine(engineProfile)
                }
            }
        }
        // The toast asks the user to check appID and appSign.
        if (expressEngine == null) {
            ToastUtils.showShort("引擎创建失败，请检查appID ，appSign是否存在问题")
            return false
        }
        // The event handler is attached once per engine; unInitSDK clears isSetEventHandler.
        if (expressEngine != null && !isSetEventHandler) {
            expressEngine?.setEventHandler(mEventHandler)
            isSetEventHandler = true
        }
        // Hardware encoding and decoding are requested only on API 28 and above; older devices
        // keep the engine's default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requireHardwareEncoder(true)
            requireHardwareDecoder(true)
        }
        // Besides the mirror mode, this also sets the placeholder capture image used for the main
        // channel.
        setVideoMirrorMode(VideoMirrorMode.NO_MIRROR)
        // Traffic control is limited to adaptive FPS, with a floor of 8 fps, 540x960 and bitrate
        // 400 on the main channel, and focuses on the local network only.
        expressEngine?.enableTrafficControl(true, ZegoTrafficControlProperty.ADAPTIVE_FPS.value())
        expressEngine?.setMinVideoFpsForTrafficControl(8, ZegoPublishChannel.MAIN)
        expressEngine?.setMinVideoResolutionForTrafficControl(540, 960, ZegoPublishChannel.MAIN)
        expressEngine?.setMinVideoBitrateForTrafficControl(400, ZegoTrafficControlMinVideoBitrateMode.ULTRA_LOW_FPS, ZegoPublishChannel.MAIN)
        expressEngine?.setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode.ZEGO_TRAFFIC_CONTROL_FOUNS_ON_LOCAL_ONLY, ZegoPublishChannel.MAIN)
        // Audio uses the LOW3 codec and automatic gain control is switched off.
        setAudioLow3()
        // AGC 设为false
        enableAGC(false)
        // The frame handler is installed here, but effects are then switched off, so frames pass
        // through untouched until setEnableEffects(true) and setBeautyConfig are called.
        setEffects()
        setEnableEffects(false)
        return true
    }

    /**
     * Does nothing when the engine is null.
     */
    private fun enableAGC(enable: Boolean) {
        if (expressEngine == null) return
        expressEngine?.enableAGC(enable)
    }

    /**
     * Only the codec is set; other audio fields keep ZegoAudioConfig defaults.
     */
    private fun setAudioLow3() {
        if (expressEngine == null) return
        val config = ZegoAudioConfig()
        config.codecID = ZegoAudioCodecID.LOW3
        expressEngine?.setAudioConfig(config)
    }

    fun unInitSDK() {
        if (expressEngine != null) {
            // The audio config is reset to defaults before the engine is destroyed. expressEngine
            // becomes null at once, while destruction completes asynchronously. MYLiveEngine holds
            // the engine too and must drop it, or the next initSDK gets the destroyed one back.
            MYLiveEngine.destroyEngine()
            // After this, isInit returns false and every guarded method does nothing until initSDK
            // creates a new engine.
            expressEngine = null
            // A new engine needs the event handler and custom video processing set again.
            isSetEventHandler = false
            enableCustomVideoProcessing = false
        }
    }

    /**
     * Static query, so it answers even before initSDK.
     */
    fun isFeatureSupported(featureType: ZegoFeatureType?): Boolean {
        return ZegoExpressEngine.isFeatureSupported(featureType)
    }

    /**
     * True only between a successful initSDK and unInitSDK.
     */
    fun isInit(): Boolean {
        return expressEngine != null
    }

    /**
     * 自己单流
     * @param streamID
     * @param callback
     */
    fun startPublishing(
            streamID: String,
            callback: IRTCCommonPublishCallback
    ) {
        // The callback is stored after the start call; it is removed when PUBLISHING arrives and
        // kept on failures.
        if (expressEngine == null) return
        expressEngine?.startPublishingStream(streamID)
        publishResultMap[streamID] = callback
    }

    /**
     * 仅推流
     *
     * @param streamID
     * @param callback 推流结果回调
     */
    fun startPublishingByOnlyPublish(
            streamID: String,
            callback: IRTCCommonPublishCallback
    ) {
        // Same behaviour as startPublishing, with an extra debug log.
        if (expressEngine == null) return
        Log.d(TAG, "startPublishingByOnlyPublish()")
        expressEngine?.startPublishingStream(streamID)
        publishResultMap[streamID] = callback
    }

    /**
     * 画布区域 跟分辨率比例有关系
     */
    fun getRect(scene: Int): Rect {
        // The clarity stored under "Clarity" chooses the video config; the same lookup is used by
        // both mixer methods.
        val clarity = DataSourceManager.getOriginData<ClarityEntity>("Clarity")
        val videoConfigCurrent = VideoAudioConfig.getVideoConfig(clarity)
        // PK height comes from half the capture width divided by MIX_RECT_SIZE_RATE; with
        // captureWidth 720 it is 555.38, truncated to 555.
        val height = videoConfigCurrent.captureWidth / 2.0F / MIX_RECT_SIZE_RATE
        var tHeight = height.toInt()
        // An odd height is lowered by one, so 555 becomes 554.
        if (tHeight % 2 == 1) {
            tHeight--
        }

        // For width 720: COMMON gives the full capture rectangle, PK_LEFT (0,0,360,554), PK_RIGHT
        // (360,0,720,554); unknown scenes get the full rectangle.
        val rect: Rect = when (scene) {
            SCENE_TYPE_COMMON -> Rect(0, 0, videoConfigCurrent.captureWidth, videoConfigCurrent.captureHeight)
            SCENE_TYPE_PK_LEFT -> Rect(0, 0, videoConfigCurrent.captureWidth / 2, tHeight)
            SCENE_TYPE_PK_RIGHT -> Rect(videoConfigCurrent.captureWidth / 2, 0, videoConfigCurrent.captureWidth, tHeight)
            else -> {
                Rect(0, 0, videoConfigCurrent.captureWidth, videoConfigCurrent.captureHeight)
            }
        }
        return rect
    }


    /**
     * 开启混流任务，isPk 为 true 时自己和对方左右两路混流，否则只混自己的流
     *
     * @param selfStreamId 自己的流ID，同时作为混流输出目标
     * @param otherStreamId 对方的流ID
     * @param roomId
     * @param callback
     */
    fun startPublishingMixerTask(
            selfStreamId: String,
            otherStreamId: String,
            memberId: String,
            roomId: String,
            isPk: Boolean,
            callback: IRTCCommonPublishCallback,
            iStreamMixCallback: IStreamMixCallback?
    ) {

        // Returns before storing the callback, so nothing is reported when there is no engine.
        if (expressEngine == null) return
        // Task IDs are "mix_task_<memberId>_<roomId>", e.g. "mix_task_42_r1", so both mixer
        // methods use one ID for the same member and room.
        val mixTaskName = "mix_task_" + memberId + "_" + roomId
        val task = ZegoMixerTask(mixTaskName)
        Log.d(TAG, "startPublishingMixerTask_mixtask=$mixTaskName")
        // Replaces currentTask without stopping the previous one.
        currentTask = task
        iMixerStartCallback = iStreamMixCallback
        val inputList = ArrayList<ZegoMixerInput>()
        val clarity = DataSourceManager.getOriginData<ClarityEntity>("Clarity")
        val videoConfigCurrent = VideoAudioConfig.getVideoConfig(clarity)
        // A single mix places the own stream over the whole canvas; a PK mix places the own stream
        // on the left half and the other stream on the right half.
        if (!isPk) {
            val inputVideo = ZegoMixerInput(
                    selfStreamId,
                    ZegoMixerInputContentType.VIDEO,
                    getRect(
                            SCENE_TYPE_COMMON
                    )
            )
            // Every input gets a bordered label font and the placeholder image set through its
            // imageInfo.
            inputVideo.label.font.border = true
            inputList.add(inputVideo)

            inputVideo.imageInfo.url = IMAGE_INFO_DISPLAY_URL
            inputVideo.imageInfo.displayMode = IMAGE_INFO_DISPLAY_MODE
        } else {
            val selfInput = ZegoMixerInput(
                    selfStreamId,
                    ZegoMixerInputContentType.VIDEO, getRect(
                    SCENE_TYPE_PK_LEFT
            )
            )
            selfInput.label.font.border = true
            inputList.add(selfInput)

            selfInput.imageInfo.url = IMAGE_INFO_DISPLAY_URL
            selfInput.imageInfo.displayMode = IMAGE_INFO_DISPLAY_MODE
            val otherInput = ZegoMixerInput(
                    otherStreamId,
                    ZegoMixerInputContentType.VIDEO, getRect(
                    SCENE_TYPE_PK_RIGHT
            )
            )
            otherInput.label.font.border = true
            inputList.add(otherInput)

            otherInput.imageInfo.url = IMAGE_INFO_DISPLAY_URL
            otherInput.imageInfo.displayMode = IMAGE_INFO_DISPLAY_MODE
        }

        // The mixed output is published under selfStreamId, the same ID as the own input stream.
        val outputList = ArrayList<ZegoMixerOutput>()
        val output = ZegoMixerOutput(selfStreamId)
        Log.d(TAG, "startPublishingMixerTask_task——  target=" + output.target)
        val audioConfig = ZegoMixerAudioConfig()
        // Audio bitrate and the NORMAL2 codec are set only when an AudioConfig was stored;
        // otherwise ZegoMixerAudioConfig defaults stay.
        val zegoAudioConfig = DataSourceManager.getOriginData<AudioConfig>("AudioConfig")
        if (zegoAudioConfig != null) {
            audioConfig.bitrate = zegoAudioConfig.bitrate
            audioConfig.codecID = ZegoAudioCodecID.NORMAL2
        }
        // The single mix uses the capture size; the PK mix keeps the capture width but uses the
        // even height from MIX_RECT_SIZE_RATE, matching the rectangles from getRect.
        val videoConfig = ZegoMixerVideoConfig()
        if (!isPk) {
            videoConfig.width = videoConfigCurrent.captureWidth
            videoConfig.height = videoConfigCurrent.captureHeight
        } else {
            val height = videoConfigCurrent.captureWidth / 2.0F / MIX_RECT_SIZE_RATE
            var tHeight = height.toInt()
            if (tHeight % 2 == 1) {
                tHeight--
            }
            videoConfig.width = videoConfigCurrent.captureWidth
            videoConfig.height = tHeight

        }
        // Stored clarity values take priority for fps and bitrate; without them the video config
        // from VideoAudioConfig supplies both.
        if (clarity != null) {
            videoConfig.fps = clarity.frame
            videoConfig.bitrate = clarity.bitrate
        } else {
            videoConfig.fps = videoConfigCurrent.fps
            videoConfig.bitrate = videoConfigCurrent.bitrate
        }
        task.setVideoConfig(videoConfig)
        task.setAudioConfig(audioConfig)
        outputList.add(output)
        task.setInputList(inputList)
        task.setOutputList(outputList)
        // Only the single mix gets single_stream_pass_through set to "true".
        if (!isPk) {
            val advancedConfig: HashMap<String, String> = HashMap<String, String>()
            advancedConfig["single_stream_pass_through"] = "true"
            task.setAdvancedConfig(advancedConfig)
        }
        Log.d(TAG, "startOneMixerTask 主播自己的流selfStreamId:$selfStreamId  otherStreamId：$otherStreamId")

        expressEngine?.startMixerTask(task) { errorCode, extendedData ->
            Log.d(TAG, "startOneMixerTask_onMixerStartResult  errorCode: $errorCode  extendedData: $extendedData")
            // The result handler stores COMMON (1) for a single mix or PK_LEFT (2) for PK whatever
            // the error code.
            currentTaskMixType = if (!isPk) {
                SCENE_TYPE_COMMON
            } else {
                SCENE_TYPE_PK_LEFT
            }
            // The mix callback receives SCENE_TYPE_COMMON as its type in both modes, along with
            // the error code.
            iStreamMixCallback?.onMixCallback(
                    SCENE_TYPE_COMMON, errorCode
            )
            if (errorCode != 0) {
                Log.d(TAG, "startTwoMixer_onMixerStartResult_error=$errorCode")
                // The error code only selects which log message is written; no retry or callback
                // follows.
                when (errorCode) {
                    1005011 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 停止混流任务请求失败")
                    1005015 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流任务启动过于频繁")
                    1005016 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流任务停止过于频繁")
                    1005020 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流任务输入流列表为空")
                    1005021 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流任务输出列表为空")
                    1005030, 1005026, 1005027, 1005050 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 开启混流失败")
                    1005000, 1005070, 1005099 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流内部错误，建议联系zego")
                    1005025, 1005023, 1005024 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流任务视频配置无效,请检查混流任务视频配置参数有效性")
                    else -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 开启混流失败_else_errorCode=$errorCode")
                }
            } else {
                Log.d(TAG, "startOneMixerTask——onMixerStartResult——success_ing")
            }
        }

        // Only the single mix starts publishing the own stream here; in PK the caller's publish
        // callback is stored but no publish is started.
        if (!isPk) {
            expressEngine?.startPublishingStream(selfStreamId)
        }
        // Registered after the start calls, under selfStreamId, and consumed by the next
        // PUBLISHING state for that ID.
        publishResultMap[selfStreamId] = callback
    }

    /**
     * 开启连麦混流
     * index 0 为自己的流铺满画面，连麦用户的流按顺序叠加在右侧
     * @param selfStreamId 自己的流ID，同时作为混流输出目标
     * @param audienceStreamIds 连麦用户
     * @param roomId
     * @param callback
     */
    fun startPublishingSeatMixerTask(
            selfStreamId: String,
            audienceStreamIds: List<SeatEntity?>,
            memberId: String,
            roomId: String,
            emptyVideoPlaceHolderImg: String?,
            callback: IRTCCommonPublishCallback,
            iStreamMixCallback: IStreamMixCallback?
    ) {
        // Nothing is started or stored when the engine is null.
        if (expressEngine == null) return

        // Uses the same task ID as startPublishingMixerTask, so the seat mix and PK mix cannot run
        // as separate tasks for one member and room.
        val mixTaskName = "mix_task_" + memberId + "_" + roomId
        val task = ZegoMixerTask(mixTaskName)
        Log.d(TAG, "startPublishingMixerTask_mixtask=$mixTaskName")
        currentTask = task
        iMixerStartCallback = iStreamMixCallback
        val inputList = ArrayList<ZegoMixerInput>()
        val clarity = DataSourceManager.getOriginData<ClarityEntity>("Clarity")
        val videoConfigCurrent = VideoAudioConfig.getVideoConfig(clarity)

        // The own stream always fills the whole canvas at index 0 of the input list.
        val inputVideo = ZegoMixerInput(
                selfStreamId,
                ZegoMixerInputContentType.VIDEO,
                getRect(
                        SCENE_TYPE_COMMON
                )
        )
        inputVideo.label.font.border = true
        inputList.add(inputVideo)

        // A null or blank placeholder falls back to IMAGE_INFO_DISPLAY_URL.
        inputVideo.imageInfo.url = emptyVideoPlaceHolderImg?.let { if (!it.isBlank()) it else IMAGE_INFO_DISPLAY_URL }
                ?: IMAGE_INFO_DISPLAY_URL
        inputVideo.imageInfo.displayMode = IMAGE_INFO_DISPLAY_MODE

        if (audienceStreamIds.isNotEmpty()) {
            // Seat tiles are a quarter of the capture width and a fifth of its height; with
            // 720x1280 each tile is 180x256.
            val AUDIENCE_LINKED_WIDTH = videoConfigCurrent.captureWidth / 4
            val AUDIENCE_LINKED_HEIGHT = videoConfigCurrent.captureHeight / 5
            // Tiles start at two thirds of the width, 480 for width 720, so each spans 480 to 660.
            val AUDIENCE_LINKED_LEFT_MARGIN = (videoConfigCurrent.captureWidth / 1.5).toInt()
            // The lowest tile's top is 7/8 of the height minus the tile width minus 50: 1280*7/8 -
            // 180 - 50 = 890 for 720x1280.
            val AUDIENCE_LINKED_FIRST_TOP_MARGIN = videoConfigCurrent.captureHeight * 7 / 8 - AUDIENCE_LINKED_WIDTH - 50
            val AUDIENCE_LINKED_BETWEEN_MARGIN = 1
            // Each later seat moves up by tile height plus 1: index 0 covers 890 to 1146, index 1
            // 633 to 889, index 2 376 to 632.
            for ((index, it) in audienceStreamIds.withIndex()) {
                // A null seat adds no input but still uses its index, so its slot stays empty and
                // later seats keep their positions.
                if (it != null) {
                    val audioInput = ZegoMixerInput(
                            it.cid,
                            ZegoMixerInputContentType.VIDEO,
                            Rect(
                                    AUDIENCE_LINKED_LEFT_MARGIN,
                                    AUDIENCE_LINKED_FIRST_TOP_MARGIN - (AUDIENCE_LINKED_HEIGHT + AUDIENCE_LINKED_BETWEEN_MARGIN) * index,
                                    AUDIENCE_LINKED_LEFT_MARGIN + AUDIENCE_LINKED_WIDTH,
                                    AUDIENCE_LINKED_FIRST_TOP_MARGIN - (AUDIENCE_LINKED_HEIGHT + AUDIENCE_LINKED_BETWEEN_MARGIN) * index + AUDIENCE_LINKED_HEIGHT
                            )
                    )
                    audioInput.label.font.border = true
                    inputList.add(audioInput)

                    Log.d(TAG, "startPublishingMixerTask input——audienceStreamIds[$index]: ${audienceStreamIds[index]}  ")
                    // A null or blank seat image falls back to IMAGE_INFO_DISPLAY_URL_SEAT; seat
                    // tiles also get displayMode 1 and a corner radius of 20.
                    audioInput.imageInfo.url = it.voiceStreamImg?.let { if (!it.isBlank()) it else IMAGE_INFO_DISPLAY_URL_SEAT }
                            ?: IMAGE_INFO_DISPLAY_URL_SEAT
                    audioInput.imageInfo.displayMode = 1
                    audioInput.cornerRadius = 20
                }

            }
        }
        // The mixed output goes to selfStreamId, set both in the constructor and on target.
        val outputList = ArrayList<ZegoMixerOutput>()
        val output = ZegoMixerOutput(selfStreamId)
        output.target = selfStreamId
        Log.d(TAG, "startPublishingMixerTask_task——target=$selfStreamId  ")
        val audioConfig = ZegoMixerAudioConfig()
        val zegoAudioConfig = DataSourceManager.getOriginData<AudioConfig>("AudioConfig")
        if (zegoAudioConfig != null) {
            audioConfig.bitrate = zegoAudioConfig.bitrate
            audioConfig.codecID = ZegoAudioCodecID.NORMAL2
        }
        // The seat mix always uses the full capture size, with fps and bitrate from clarity when
        // available.
        val videoConfig = ZegoMixerVideoConfig()
        videoConfig.width = videoConfigCurrent.captureWidth
        videoConfig.height = videoConfigCurrent.captureHeight
        if (clarity != null) {
            videoConfig.fps = clarity.frame
            videoConfig.bitrate = clarity.bitrate
        } else {
            videoConfig.fps = videoConfigCurrent.fps
            videoConfig.bitrate = videoConfigCurrent.bitrate
        }
        task.setVideoConfig(videoConfig)
        task.setAudioConfig(audioConfig)
        outputList.add(output)

        task.setInputList(inputList)



        task.setOutputList(outputList)

        expressEngine?.startMixerTask(task) { errorCode, extendedData ->
            Log.d(TAG, "startOneMixerTask_onMixerStartResult_errorCode=$errorCode")
            // Type 3 is stored and reported regardless of the error code; unlike the single mix,
            // no publish is started here.
            currentTaskMixType = 3
            iStreamMixCallback?.onMixCallback(
                    3, errorCode
            )
            if (errorCode != 0) {
                Log.d(TAG, "startTwoMixer_onMixerStartResult_error=$errorCode")
                when (errorCode) {
                    1005011 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 停止混流任务请求失败")
                    1005015 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流任务启动过于频繁")
                    1005016 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流任务停止过于频繁")
                    1005020 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流任务输入流列表为空")
                    1005021 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流任务输出列表为空")
                    1005030, 1005026, 1005027, 1005050 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 开启混流失败")
                    1005000, 1005070, 1005099 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流内部错误，建议联系zego")
                    1005025, 1005023, 1005024 -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 混流任务视频配置无效,请检查混流任务视频配置参数有效性")
                    else -> Log.d(TAG, "startOneMixerTask_onMixerStartResult_msg= 开启混流失败_else_errorCode=$errorCode")
                }
            } else {
                Log.d(TAG, "startOneMixerTask——onMixerStartResult——success_ing")
            }
        }


        publishResultMap[selfStreamId] = callback
    }

    /**
     * The mute value is also posted to videoPublishMuteState, which starts at true before any
     * call.
     */
    fun muteVideoPublish(mute: Boolean) {
        if (expressEngine == null) return
        expressEngine?.mutePublishStreamVideo(mute)
        videoPublishMuteState.postValue(mute)
    }


    /**
     * Unlike video muting, audio muting is not reflected in any LiveData.
     */
    fun muteAudioPublish(mute: Boolean) {
        if (expressEngine == null) return
        expressEngine?.mutePublishStreamAudio(mute)
    }

    // 静音远端流的音频
    fun mutePlayStreamAudio(streamID: String?, mute: Boolean) {
        if (expressEngine == null) return
        expressEngine?.mutePlayStreamAudio(streamID, mute)
    }

    /**
     * Entries in publishResultMap are left in place by a stop.
     */
    fun stopPublishing() {
        if (expressEngine == null) return
        expressEngine?.stopPublishingStream()
    }

    /**
     * 停止混流
     */
    fun stopMixerTask() {
        // Does nothing unless a mixer task has been started and not yet stopped successfully.
        if (expressEngine == null) return
        if (currentTask == null) return
        expressEngine?.stopMixerTask(currentTask) { errorCode ->
            if (errorCode == 0) {
                currentTask = null
            }
        }
    }

    /**
     * enable is inverted into the engine's mute flag: enable=true unmutes the stream's video.
     */
    fun activateVideoPlayStream(streamID: String?, enable: Boolean) {
        if (expressEngine == null) return
        expressEngine?.mutePlayStreamVideo(streamID, !enable)
    }

    /**
     * Same inversion for audio: enable=false mutes the stream.
     */
    fun activateAudioPlayStream(streamID: String?, enable: Boolean) {
        if (expressEngine == null) return
        expressEngine?.mutePlayStreamAudio(streamID, !enable)
    }

    /**
     * Plays into the given view with ASPECT_FILL and registers the callback, which then gets every
     * player state for the stream.
     */
    fun startPlayingStream(
            streamID: String,
            view: TextureView?,
            callback: IRTCCommonPlayCallback
    ) {
        if (expressEngine == null) return
        var canvas: ZegoCanvas? = null
        canvas = ZegoCanvas(view)
        canvas!!.viewMode = ZegoViewMode.ASPECT_FILL
        expressEngine?.startPlayingStream(streamID, canvas)
        playResultMap[streamID] = callback
    }


    /**
     * Audio or headless playback: no canvas and no result callback.
     */
    fun startPlayingStream(streamID: String) {
        if (expressEngine == null) return
        expressEngine?.startPlayingStream(streamID)
    }

    /**
     * Restarts playback on the new view with the canvas default view mode, and registers no
     * callback.
     */
    fun updatePlayView(streamID: String?, view: TextureView?) {
        if (expressEngine == null) return
        expressEngine?.startPlayingStream(streamID, ZegoCanvas(view))
    }

    /**
     * The callback is removed before stopping, so state updates caused by the stop are not
     * reported to it.
     */
    fun stopPlayingStream(streamID: String?) {
        if (expressEngine == null) return
        playResultMap.remove(streamID)
        expressEngine?.stopPlayingStream(streamID)
    }

    /**
     * @param enable true:   启动摄像头采集 false: 关闭摄像头采集
     */
    fun enableCamera(enable: Boolean) {
        // The requested state is posted to cameraState even though the engine call result is not
        // checked.
        if (expressEngine == null) return
        expressEngine?.enableCamera(enable)
        cameraState.postValue(enable)

    }

    /**
     * 启动耳返功能
     */
    fun enableHeadphoneMonitor(enable: Boolean) {
        if (expressEngine == null) return
        expressEngine?.enableHeadphoneMonitor(enable)
    }

    /**
     *  设置耳返音量
     */
    fun setHeadphoneMonitorVolume(volume: Int) {
        if (expressEngine == null) return
        expressEngine?.setHeadphoneMonitorVolume(volume)
    }

    fun setFrontCam(front: Boolean) {
        if (expressEngine == null) return
        expressEngine?.useFrontCamera(front)
    }

    /**
     * enable is inverted into the mute flag of the microphone; enableSpeaker does the same for the
     * speaker.
     */
    fun enableMic(enable: Boolean) {
        if (expressEngine == null) return
        expressEngine?.muteMicrophone(!enable)
    }

    fun enableSpeaker(enable: Boolean) {
        if (expressEngine == null) return
        expressEngine?.muteSpeaker(!enable)
    }

    /**
     * 设置音频路由为扬声器
     */
    fun setAudioRouteToSpeaker(enable: Boolean) {
        // Without an engine the safe call does nothing.
        expressEngine?.setAudioRouteToSpeaker(enable)
    }

    /**
     * 当前音频路由
     */
    fun getAudioRouteType(): Int {
        // Falls back to 0 when there is no engine or no route.
        return expressEngine?.getAudioRouteType()?.value() ?: 0
    }

    /**
     * 设置当前屏幕的旋转角度
     */
    fun setAppOrientation(rotation: Int) {
        // The rotation is mapped to a ZegoOrientation by that enum's own lookup.
        if (expressEngine == null) return
        val orientation = ZegoOrientation.getZegoOrientation(rotation)
        expressEngine?.setAppOrientation(orientation)
    }

    /**
     * Keeps playback running and only swaps the view, using ASPECT_FILL.
     */
    fun updatePlayingCanvas(streamID: String, view: TextureView) {
        if (expressEngine == null) return
        val canvas = ZegoCanvas(view)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        expressEngine?.updatePlayingCanvas(streamID, canvas)
    }

    fun startPreview(view: TextureView) {
        if (expressEngine == null) return
        val canvas: ZegoCanvas = ZegoCanvas(view)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        // 0xffffffff is opaque white in ARGB, so areas not covered by video show white.
        canvas.backgroundColor = 0xffffffff.toInt()
        expressEngine?.startPreview(canvas)
        Log.i(TAG, "startPreview :" + view)
    }

    fun stopPreview() {
        if (expressEngine == null) return
        expressEngine?.stopPreview()
        Log.i(TAG, "stopPreview :")
    }


    /**
     * Returns null when there is no engine.
     */
    fun isCameraFocusSupported() = expressEngine?.isCameraFocusSupported(ZegoPublishChannel.MAIN)

    /**
     * 设置硬件变焦的系数
     * @param factor 0<factor<=ZegoExpressEngine.getCameraMaxZoomFactor()
     *
     * 注意！！变焦是有范围的，调用 getCameraMaxZoomFactor() 函数获取变焦范围
     */
    fun setCameraZoomFactor(factor: Float) {
        // No range check is done here; callers should keep factor within getCameraMaxZoomFactor.
        expressEngine?.setCameraZoomFactor(factor, ZegoPublishChannel.MAIN)
    }

    /**
     *  设置预览图像的触摸对焦位置
     *
     * @param x 对焦横坐标
     * @param y 对焦纵坐标
     */
    fun setCameraFocusPointInPreview(x: Float, y: Float) {
        // Without an engine these focus and exposure calls do nothing.
        expressEngine?.setCameraFocusPointInPreview(x, y, ZegoPublishChannel.MAIN)
    }

    /**
     *  设置预览图像的触摸曝光位置
     *
     * @param x 曝光横坐标
     * @param y 曝光纵坐标
     */
    fun setCameraExposurePointInPreview(x: Float, y: Float) {
        expressEngine?.setCameraExposurePointInPreview(x, y, ZegoPublishChannel.MAIN)
    }


    /**
     * Capture and encode resolution are set to the same size, so no scaling happens between them.
     */
    fun setVideoConfig(width: Int, height: Int, bitrate: Int, fps: Int) {
        if (expressEngine == null) return
        val config = ZegoVideoConfig()
        config.setCaptureResolution(width, height)
        config.setEncodeResolution(width, height)
        config.setVideoBitrate(bitrate)
        config.setVideoFPS(fps)
        expressEngine?.setVideoConfig(config)
    }

    //规格、场景
    fun updateAudioConfig(preset: AudioConfigPreset) {
        // The kit's preset is mapped to the engine preset by its numeric value.
        if (expressEngine == null) return
        val zegoAudioConfig = ZegoAudioConfig(
                ZegoAudioConfigPreset.getZegoAudioConfigPreset(preset.value())
        )
        expressEngine?.setAudioConfig(zegoAudioConfig)
    }

    fun setVideoMirrorMode(mirrorMode: VideoMirrorMode) {
        if (expressEngine == null) return
        // NO_MIRROR and BOTH_MIRROR each get their own dummy capture image; any other mode keeps
        // the image set before.
        if (mirrorMode.value() == VideoMirrorMode.NO_MIRROR.value()) {
            setDummyCaptureImagePathMain("asset:img_live_error_bg.png")
        } else if (mirrorMode.value() == VideoMirrorMode.BOTH_MIRROR.value()) {
            setDummyCaptureImagePathMain("asset:img_live_error_bg_mirror.png")
        }

        expressEngine?.setVideoMirrorMode(ZegoVideoMirrorMode.getZegoVideoMirrorMode(mirrorMode.value()))
    }


    /**
     * Sets the image the engine uses for the main channel in place of camera frames.
     */
    fun setDummyCaptureImagePathMain(path: String?) {
        if (expressEngine == null) return
        expressEngine?.setDummyCaptureImagePath(path, ZegoPublishChannel.MAIN)
    }


    /**
     * Stores the callback for onRoomStateChanged and also calls it from the login result, so the
     * caller can be told by both paths.
     */
    fun loginRoom(
            token: String,
            userID: String,
            userName: String?,
            roomID: String,
            callback: IRoomLoginCallback?
    ) {
        if (expressEngine == null) return
        val user = ZegoUser(userID, userName)
        val roomConfig = ZegoRoomConfig()
        roomConfig.token = token
        // Asks the engine for user join and leave notifications, which arrive in onRoomUserUpdate.
        roomConfig.isUserStatusNotify = true
        mLoginCallback = callback
        Log.i(TAG, "RTC loginRoom roomID: $roomID userID: $userID")
        expressEngine?.loginRoom(roomID, user, roomConfig) { errorCode, _ ->
            if (callback != null) {
                Log.i(TAG, "RTC loginRoom callback roomID: $roomID errorCode: $errorCode")
                callback.onLoginCallback(roomID, errorCode)
            }
        }
    }

    /**
     * The switch result reaches the caller only through mLoginCallback in onRoomStateChanged,
     * since no result lambda is passed.
     */
    fun switchRoom(
            userID: String?,
            userName: String?,
            token: String,
            fromRoomID: String?,
            toRoomID: String,
            callback: IRoomLoginCallback
    ) {
        if (expressEngine == null) return
        val roomConfig = ZegoRoomConfig()
        roomConfig.token = token
        roomConfig.isUserStatusNotify = true
        mLoginCallback = callback

        expressEngine?.switchRoom(fromRoomID, toRoomID, roomConfig)
    }

    /**
     * A null or empty room ID is ignored; the login flags change only when onRoomStateChanged
     * reports LOGOUT.
     */
    fun logoutRoom(roomID: String?) {
        if (expressEngine != null && !TextUtils.isEmpty(roomID)) {
            expressEngine?.logoutRoom(roomID)
        }
    }

    /**
     * The given callback is wrapped in LogoutRoomCallback; nothing is called when the engine is
     * null or the room ID empty.
     */
    fun logoutRoomCallback(roomID: String?, callback: IRoomLogoutCallback) {
        if (expressEngine != null && !TextUtils.isEmpty(roomID)) {
            expressEngine?.logoutRoom(
                    roomID,
                    LogoutRoomCallback(
                            callback
                    )
            )
        }
    }

    private fun requireHardwareDecoder(require: Boolean) {
        if (expressEngine == null) return
        expressEngine?.enableHardwareDecoder(require)
    }

    /**
     * Called from initSDK only on API 28 and above.
     */
    private fun requireHardwareEncoder(require: Boolean) {
        if (expressEngine == null) return
        expressEngine?.enableHardwareEncoder(require)
    }

    /**
     * Static, so it works before initSDK.
     */
    fun getVersion(): String {
        return ZegoExpressEngine.getVersion()
    }

    /**
     * Nothing is uploaded when there is no engine.
     */
    fun uploadLog() {
        if (expressEngine == null) return
        expressEngine?.uploadLog()
    }

    /**
     * Replaces the user listener used by onRoomUserUpdate; the other setters below work the same
     * way for their own events.
     */
    fun setRoomUserListener(userListener: IRoomUserListener?) {
        mUserListener = userListener
    }


    fun setRemoteDeviceEventCallback(remoteDeviceStateListener: IRemoteDeviceStateListener?) {
        mRemoteDeviceStateListener = remoteDeviceStateListener
    }

    /**
     * 监听用音频设备（耳机、音响）切换的监听
     */

    fun setAudioRouteChangeCallback(audioRouteChangeCallback: IAudioRouteChangeCallback?) {
        mAudioRouteChangeCallback = audioRouteChangeCallback
    }

    /**
     * 接收房间自定义消息
     */


    fun setCustomCommandListener(listener: ICustomCommandListener?) {
        mCustomCommandListener = listener
    }

    /**
     * 接收房间广播消息
     */


    fun setBroadcastMessageListener(listener: IBroadcastMessageListener?) {
        mBroadcastMessageListener = listener
    }

    /**
     * 获取房间扩展信息
     */


    fun setRoomExtraInfoUpdateListener(listener: IRoomExtraInfoUpdateListener?) {
        mRoomExtraInfoUpdateListener = listener
    }

    /**
     * 获取房间内流的变化情况
     */


    fun setStreamCountListener(streamCountListener: IStreamCountListener?) {
        mStreamCountListener = streamCountListener
    }

    /**
     * 获取房间内当前的连接情况
     */


    fun setRoomConnectionStateListener(roomStateListener: IRoomConnectionStateListener?) {
        mRoomConnectionStateListener = roomStateListener
    }


    fun setLocalDeviceExceptionOccurredCallback(localDeviceExceptionOccurredCallback: ILocalDeviceExceptionOccurredCallback?) {
        mLocalDeviceExceptionOccurredCallback = localDeviceExceptionOccurredCallback
    }


    fun setPublisherQualityUpdateCallback(publisherQualityUpdateCallback: IPublisherQualityUpdateCallback?) {
        mPublisherQualityUpdateCallback = publisherQualityUpdateCallback
    }


    fun setPlayQualityUpdateCallback(playQualityUpdateCallback: IPlayQualityUpdateCallback?) {
        mPlayQualityUpdateCallback = playQualityUpdateCallback
    }

    fun setPlayerVideoSizeChangedCallback(playerVideoChangeCallback: IPlayerVideoChangedCallback?) {
        mPlayerVideoChangeCallback = playerVideoChangeCallback
    }

    /**
     * Unlike the other setters it takes a non-null handler, so it can be replaced but not cleared
     * here.
     */
    fun setLiveEngineEventHandler(handler: MYLiveEngineEventHandler) {
        mMYLiveEngineEventHandler = handler
    }


    /**
     * 设置视频滤镜效果
     */
    fun setEffects(enableCornerBg: Boolean = false) {
        // Without an engine, neither processing nor a handler is set, and a later call after
        // initSDK is needed.
        if (expressEngine == null) {
            return
        }
        // Custom video processing is switched on once per engine. Later calls only replace
        // the process handler, which is how a new enableCornerBg value takes effect.
        if (!enableCustomVideoProcessing) {
            val configVideo = ZegoCustomVideoProcessConfig()
            // Frames arrive as GL 2D textures, which is what the magic engine and texture blending
            // work on.
            configVideo.bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
            //启动自定义视频滤镜
            expressEngine?.enableCustomVideoProcessing(true, configVideo, ZegoPublishChannel.MAIN)
            enableCustomVideoProcessing = true
        }

        // 设置回调接口，采集开启后，该接口会按帧率回调
        expressEngine?.setCustomVideoProcessHandler(object : IZegoCustomVideoProcessHandler {
            // Start is only logged.
            override fun onStart(channel: ZegoPublishChannel) {
                LogUtils.e("expressEngine---", "onStart")
            }

            override fun onStop(channel: ZegoPublishChannel) {
                LogUtils.e("expressEngine---", "onStop")
                //销毁渲染引擎
                if (AppUtils.isAppForeground()) {
                    LogUtils.e("expressEngine---", "onStop isAppForeground")
                    // The magic engine is released only while the app is in the foreground;
                    // otherwise isCreateMagicEngine stays true and the engine is not recreated on
                    // the next start.
                    MagicEngineManager.magicEngineManager.magicEngineRelease()
                    isCreateMagicEngine = false
                }
                // The texture blender is released on every stop, foreground or not.
                textureBlending?.release()
            }

            // Runs per captured frame: optionally creates the magic engine, applies effects,
            // optionally blends the background, and always sends one texture back to the engine.
            override fun onCapturedUnprocessedTextureData(
                    textureID: Int,
                    width: Int,
                    height: Int,
                    referenceTimeMillisecond: Long,
                    channel: ZegoPublishChannel
            ) {
                var processedTextureID: Int
                // Frames arriving after unInitSDK are dropped without being sent.
                expressEngine ?: return

                //启动神鹿引擎
                if (!isCreateMagicEngine && enableEffects && null != beautyConfig && MagicEngineManager.magicEngineManager.isCreateMagicEngine(ApplicationWrapper.getApplication(), width, height)) {
                    // The magic engine is set up only while effects are on, a beauty config exists
                    // and the manager accepts the frame size.
                    if (isFirstSetBeauty) {
                        //初始化美颜配置
                        MagicEngineManager.magicEngineManager.setBeautyConfig(beautyConfig!!)
                        isFirstSetBeauty = false
                    } else {
                        //使用默认美颜
                        MagicEngineManager.magicEngineManager.setDefaultBeauty()
                    }
                    // Set even after the default-beauty path, so creation is tried once per start
                    // until onStop releases it.
                    isCreateMagicEngine = true
                }

                //使用滤镜效果
                if (enableEffects) {
                    //拿到shader处理后的textureId
                    processedTextureID = MagicEngineManager.magicEngineManager.getTextureId(ApplicationWrapper.getApplication(), textureID, width, height, PublishStreamManager.instance.isFront)
                } else {
                    // With effects off, the captured texture is passed on unchanged.
                    processedTextureID = textureID
                }

                // enableCornerBg is the value given to setEffects when this handler was created.
                if (enableCornerBg && glErrorCount < 5) {   // 连续失败 5 次以内才去进行圆角背景处理

                    val blendedTextureID: Int? = try {
                        // Evaluates to null when no blender exists or when blendTextures returns
                        // 0, and to the blended texture otherwise.
                        val result = textureBlending?.run {
                            init(width, height, R.drawable.img_float_bg)
                            blendTextures(processedTextureID).takeIf { it != 0 }
                        }

                        if (result == null) {   // 返回 0 或没有混合器时记一次失败
                            glErrorCount++
                        } else {
                            glErrorCount = 0    // 混合成功则清零失败次数
                        }
                        result
                    } catch (e: Throwable) {
                        // On any exception the failure is counted and the processed texture is
                        // used as is.
                        glErrorCount++
                        processedTextureID
                    }
                    // Falls back to the unblended texture whenever blending gave nothing.
                    processedTextureID = blendedTextureID ?: processedTextureID
                }

                // The processed or original texture is sent back with the capture timestamp and
                // size.
                expressEngine?.sendCustomVideoProcessedTextureData(
                        processedTextureID, width, height, referenceTimeMillisecond
                )
            }


        })

    }

    /**
     * Read per frame, so a change applies to the next captured frame.
     */
    fun setEnableEffects(enableEffects: Boolean) {
        this.enableEffects = enableEffects
    }

    /**
     * Only takes effect when the magic engine is next created with isFirstSetBeauty still true.
     */
    fun setBeautyConfig(beautyConfig: String) {
        this.beautyConfig = beautyConfig
    }


    fun destroyEffects() {
    }


    /**
     * Exposes the read-only view of cameraState, which starts at true.
     */
    fun cameraStateLiveData(): LiveData<Boolean> {
        return cameraState
    }

    /**
     * Starts as true before any call to muteVideoPublish.
     */
    private val videoPublishMuteState = MutableLiveData<Boolean>(true)
    fun videoPublishMuteStateLiveData(): LiveData<Boolean> {
        return videoPublishMuteState
    }


}
