package com.torrelia.live_engine.callback

import com.torrelia.live_engine.constants.PlayerState
import com.torrelia.live_engine.entity.PlayStreamQuality

import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

/**
 * 即构Express SDK 事件通知
 * 开发者可以通过重写以下回调方法的子集监听各类回调通知，比如房间状态通知等。

 * 主要回调方法列表如下：
 * 流回调 onRoomStreamUpdate 当房间内的流增加或删除时，会回调该消息。
 * 推流状态回调 onPublisherStateUpdate 当房间内的推流状态发生变化时，会收到此回调通知。
 * 拉流状态更新回调 onPlayerStateUpdate 当房间内的拉流状态发生变化时，会收到此回调通知。
 */
abstract class MYLiveEngineEventHandler {


    /**
     * 播放器状态更新回调
     *
     * 播放器状态更新时，将通过此回调通知开发者。
     * @param streamID 流ID
     * @param state 播放器状态
     * @param errorCode 错误码，播放成功时为0
     * @param extendedData 扩展信息
     */
    open fun onPlayerStateUpdate(
        streamID: String?,
        state: PlayerState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
    }

    /**
     * 拉流质量回调
     *
     * 开始拉流后，将会收到此回调，通知开发者拉流质量数据。
     *
     * @param streamID 流ID
     * @param quality 播放流质量
     */
    open fun onPlayerQualityUpdate(
        streamID: String?,
        quality: PlayStreamQuality?
    ) {
    }

    /**
     * 播放器音频首帧回调。
     *
     * 当调用```startPlayingStream``` API开始拉流后，如果检测到有音频数据，将回调此方法。
     *
     * @param streamID 流ID
     */
    open fun onPlayerRecvAudioFirstFrame(streamID: String?) {}

    /**
     * 播放器视频首帧回调
     *
     * 当调用```startPlayingStream``` API开始拉流后，如果检测到有视频数据，将回调此方法。
     *
     * @param streamID 流ID
     */
    open fun onPlayerRecvVideoFirstFrame(streamID: String?) {}

    /**
     * 播放器视频首帧渲染回调
     *
     * 当调用```startPlayingStream``` API开始拉流后，如果检测到有视频数据，且成功解码后，将回调此方法。
     *
     * @param streamID 流ID
     */
    open fun onPlayerRenderVideoFirstFrame(streamID: String?) {}

    /**
     * 播放器视频分辨率变化回调
     *
     * 当调用```startPlayingStream``` API开始拉流，如果视频的分辨率有发生变化，或拉流前SDK尚未获取到视频的分辨率信息则回调此方法。
     *
     * 如果SDK暂未获取到视频的分辨率，则```width```和```height```会返回0。
     *
     * 注意:
     *
     * 1.如果是SDK还未获取到分辨率信息，这个时候调用视频渲染的view相关设置是无效的，需要在收到此回调后，再对view进行相关的操作, 比如设置view的大小。
     *
     * 2.首包解码前，第一个分辨率回调可能为0x0。
     * @param streamID 流ID
     * @param width 视频宽
     * @param height 视频高
     */
    open fun onPlayerVideoSizeChanged(
        streamID: String?,
        width: Int,
        height: Int
    ) {
    }

    /**
     * 调试信息通知。
     *
     * @param errorCode 错误码
     * @param funcName  发生错误的接口名称
     * @param info      调试信息
     */
    open fun onDebugError(errorCode: Int, funcName: String, info: String) {
    }

    /**
     * SDK 状态通知，当 SDK 发生本地多媒体引擎故障时，以及不可恢复异常时会通过此统计回调，以便开发者做上报处理。 例如，摄像头或麦克风设备开启失败或发生故障，或者 CPU 占用过高时。
     *
     * @param errorCode 错误码
     */
    open fun onFatalError(errorCode: Int) {}

    /**
     * 房间 Token 有效期将近通知。
     * 收到该回调后，您需要重新请求服务器生成 Token 传入，否则房间将被断开连接。
     *
     * @param roomID 房间 ID
     * @param remainTimeInSecond 距离过期的时间，单位：秒
     */
    open fun onRoomTokenWillExpire(
        roomID: String,
        remainTimeInSecond: Int
    ) {
    }

    /**
     * 房间用户变化回调，当房间有成员进入或退出时，会回调该消息。
     *
     * @param roomID 房间 ID
     * @param updateType  用户变化类型
     * @param userList    房间用户
     *
     */
    open fun onRoomUserUpdate(
        roomID: String,
        updateType: ZegoUpdateType,
        userList: ArrayList<ZegoUser>
    ) {
    }

    /**
     * 发布状态更新回调
     *
     * 开始推流后，发布状态发生变化时，可以在此回调中获得发布流的状态的更新情况。
     *
     * @param streamID 流ID
     * @param state 推流状态
     * @param errorCode 推流状态更新原因是由于错误产生时的错误码
     * @param extendedData 扩展信息
     */
    open fun onPublisherStateUpdate(
        streamID: String,
        state: ZegoPublisherState,
        errorCode: Int,
        extendedData: JSONObject
    ) {
    }

    /**
     * 通知当前房间内的流状态。
     *
     * 房间初始登录成功时，sdk会把该房间内的所有在推的流信息以列表的形式通知上来，后续房间流增量更新，也会通过此回调通知。
     * @param roomID 房间 ID
     * @param updateType 流变化类型
     * @param streamList 流列表
     * @param extendedData 扩展信息
     */
    open fun onRoomStreamUpdate(
        roomID: String,
        updateType: ZegoUpdateType,
        streamList: ArrayList<ZegoStream>,
        extendedData: JSONObject
    ) {
    }

    /**
     * 播放状态更新回调
     *
     * 开始拉流后, 播放器状态发生变化时, 可以在此回调中获得流的状态的变化情况《详见 ZegoPlayerState》。
     * @param streamID  流ID
     * @param state     流状态
     * @param errorCode 错误码
     * @param extendedData 扩展信息
     */
    open fun onPlayerStateUpdate(
        streamID: String,
        state: ZegoPlayerState,
        errorCode: Int,
        extendedData: JSONObject
    ) {
    }

    /**
     * 推流质量回调
     *
     * 开始推流后, 将会收到此回调, 通知开发者推流质量数据
     * @param streamID      流ID
     * @param quality 推流质量
     */
    open fun onPublisherQualityUpdate(
        streamID: String,
        quality: ZegoPublishStreamQuality?
    ) {
    }

    /**
     * 拉流质量回调
     *
     * 开始拉流后, 将会收到此回调, 通知开发者拉流质量数据
     * @param streamID      流ID
     * @param quality 拉流质量
     */
    open fun onPlayerQualityUpdate(
        streamID: String,
        quality: ZegoPlayStreamQuality?
    ) {
    }

    /**
     * 通知房间内附加信息的更新，如房间内有用户添加或删除自定义属性时。
     * @param roomID 房间 ID
     * @param roomExtraInfoList  房间附加信息
     */
    open fun onRoomExtraInfoUpdate(
        roomID: String,
        roomExtraInfoList: ArrayList<ZegoRoomExtraInfo>
    ) {
    }

    /**
     * 即构服务器向本地客户端发送自定义信令消息的回调，会跳过群消息信令。
     *
     * @param roomID      房间号
     * @param fromUser    信令发送者信息
     * @param command     自定义信令
     */
    open fun onIMRecvCustomCommand(roomID: String, fromUser: ZegoUser, command: String) {
    }

    /**
     * 即构服务器向本地客户端发送的广播消息回调，默认回调本地上线后的广播消息，如果需要获取历史广播消息，可以通过自定义command协议向server请求广播消息。
     *
     * @param roomID         房间号
     * @param messageList 消息内容
     */
    open fun onIMRecvBroadcastMessage(
        roomID: String,
        messageList: ArrayList<ZegoBroadcastMessageInfo>
    ) {
    }

    /**
     * 房间连接状态更新通知
     *
     * @param roomID 房间 ID
     * @param reason 房间状态更新的原因
     * @param errorCode 错误码
     * @param extendedData 信息
     */
    open fun onRoomStateChanged(
        roomID: String,
        reason: ZegoRoomStateChangedReason,
        errorCode: Int,
        extendedData: JSONObject
    ) {
    }

    /**
     * 通知SDK对端相机状态。
     *
     * @param streamID 流ID
     * @param state 对端摄像头状态
     */
    open fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {}

    /**
     * 通知SDK对端麦克风状态。
     *
     * @param streamID 流ID
     * @param state 对端麦克风状态
     */
    open fun onRemoteMicStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {}

    /**
     * 通知本地推流者的音浪大小。
     *
     * @param soundLevel 音浪大小。请注意：取值范围是 0.0 - 100.0
     */
    open fun onCapturedSoundLevelUpdate(soundLevel: Float) {}

    /**
     * 通知拉流用户列表音浪大小。
     * @param soundLevels  音浪相关信息
     */
    open fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {}

}
