package com.torrelia.player_kit.callback

import com.torrelia.player_kit.entity.VideoFrameParam
import com.torrelia.player_kit.player.MYMediaPlayer
import org.json.JSONObject
import java.nio.ByteBuffer

/**
 * Every callback has an empty default body, so a subclass overrides only the events it needs.
 * onVideoSizeChange takes height before width, the reverse of the usual order, so match arguments
 * by position carefully. In onVideoFrame, entries of data may be null.
 */
abstract class IMYMediaPlayerVideoHandler {

    /**
     *  视频帧处理监听
     * @param mediaPlayer
     * @param data
     * @param dataLength
     * @param param
     * @param extraInfo
     */
    open fun onVideoFrame(
        mediaPlayer: MYMediaPlayer,
        data: Array<ByteBuffer?>,
        dataLength: IntArray,
        param: VideoFrameParam,
        extraInfo: JSONObject?
    ) {}

    /**
     * 推流端/播放端 本地设备的视频分辨率变化事件通知回调。
     * @param height
     * @param width
     */
    open fun onVideoSizeChange(height: Int, width: Int) {}

    /**
     * 播放端开始播放流的结果通知回调。仅播放器模式（Player），或者拉流器模式（Mixer）下有效。
     */
    open fun onPlayStart() {}

    /**
     * 播放端播放流失败或播放失败后因故停止/恢复播放的结果通知回调。仅播放器模式（Player），或者拉流器模式（Mixer）下有效。
     *
     * 调用播放 [startPlayingStream(String, ZegoCanvas)] 播放失败后，将收到该回调： errorCode 为非 0 时，表示播放失败且播放器停止播放，
     * 此时您需要业务侧关注错误码信息并重新调用 startPlayingStream() 尝试重新进行拉流播放。
     *
     * 调用拉流播放成功后，如果由于某些特殊原因（如网络抖动），SDK 会重试拉该路流，如果重试的过程中失败了，将收到该回调：
     *  errorCode 为 0 时，表示播放器正在恢复播放，用户无需采取任何操作。
     *  errorCode 为非 0 时，表示播放器停止播放，此时您需要业务侧关注错误码信息并重新调用 startPlayingStream() 尝试重新进行拉流播放。
     *
     *  在调用 [ZegoExpressEngine.startPlayingStream] 拉自己推上来的流时不会收到该回调。
     *  对于首帧，您还可以通过 [onRecvAudioFirstFrame(String)]，[onRecvVideoFirstFrame(String)]等回调获知首帧事件通知。
     * @param errorCode int
     */
    open fun onPlayerNoPlay(errorCode: Int) {}

    /**
     *  播放器出错回调, 播放器出错会结束播放
     * @param errorCode
     */
    open fun onPlayerError(errorCode: Int) {}
}
