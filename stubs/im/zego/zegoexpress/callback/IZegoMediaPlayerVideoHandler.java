// Stand-in for the ZEGO Express RTC SDK, which is not served: raw video frames of a media player.
package im.zego.zegoexpress.callback;

import java.nio.ByteBuffer;

import org.json.JSONObject;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

public interface IZegoMediaPlayerVideoHandler {
    default void onVideoFrame(ZegoMediaPlayer mediaPlayer, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param) {
    }

    default void onVideoFrame(ZegoMediaPlayer mediaPlayer, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, JSONObject extraInfo) {
    }
}
