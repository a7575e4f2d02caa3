/*
 * Abstract base for the live-room engine. It covers service lookup by class, upstream quality as
 * LiveData of Zego quality levels, IM live message intake, audio and video switches, and local or
 * remote view setup. Its static accessors delegate to RTCAnchorLiveRoom, which delegates again to
 * RTCAnchorBaseLiveRoomImpl, so both entry points reach the same shared object.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom;

import android.content.Context;
import android.view.TextureView;

import androidx.lifecycle.LiveData;

import com.selrilio.ease_im_kit.common.event.IMLiveMessageEvent;
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPublishCallback;
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public abstract class RTCLiveRoom {

    public static RTCLiveRoom sharedInstance() {
        return RTCAnchorLiveRoom.sharedInstance();
    }

    public static void destroySharedInstance() {
        RTCAnchorLiveRoom.destroySharedInstance();
    }

    /**
     * The Class argument fixes the return type, so callers receive the service typed, with no
     * cast.
     */
    public abstract <T> T getService(Class<T> clazz);

    /**
     * Exposed as LiveData, so observers get quality level changes instead of polling.
     */
    public abstract LiveData<ZegoStreamQualityLevel> upstreamingQuality();

    public abstract void onEMMessageEvent(IMLiveMessageEvent event);

    public abstract boolean enableEarback(boolean enableEarback, int aecLevel);

    public abstract void init(Context application);

    public abstract boolean enableMirrorMode(boolean enableMirrorMode);

    public abstract void joinRtcChannel(String appId, String rtcToken, long uid, String channelName);

    public abstract boolean muteLocalAudio(boolean mute);

    public abstract boolean enableLocalVideo(boolean enable);

    public abstract boolean switchCamera();

    public abstract void setupLocalView(TextureView textureView);

    /**
     * Besides the view and the stream and live ids, this takes two callbacks, one for publish
     * events and one for stream mixing.
     */
    public abstract void setupRemoteView(TextureView textureView, String streamId, String liveId, boolean isAnchor, IRTCCommonPublishCallback renderViewListener, IStreamMixCallback streamMixCallback);

}
