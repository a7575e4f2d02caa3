/*
 * Abstract anchor-side room API layered on RTCLiveRoom. It adds room creation, live info updates,
 * video preview, camera zoom, focus and exposure, sound effects and audio mixing. The static
 * sharedInstance and destroySharedInstance go straight to RTCAnchorBaseLiveRoomImpl, which holds
 * the shared object. Events flow back through the RTCAnchorBaseLiveRoomDelegate passed to
 * setDelegate.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom;

import android.view.TextureView;

import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorBaseLiveRoomDelegate;
import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorBaseLiveRoomImpl;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_live.activity.newlive.control.ChatRoomNotify;
import com.veltaza.module_live.mvp.entity.LivePkInfoEntity;

public abstract class RTCAnchorLiveRoom extends RTCLiveRoom {

    /**
     * A static method, so it hides RTCLiveRoom.sharedInstance instead of overriding it, and it
     * returns the narrower RTCAnchorLiveRoom type.
     */
    public static RTCAnchorLiveRoom sharedInstance() {
        return RTCAnchorBaseLiveRoomImpl.sharedInstance();
    }

    public static void destroySharedInstance() {
        RTCAnchorBaseLiveRoomImpl.destroySharedInstance();

    }

    public abstract void setDelegate(RTCAnchorBaseLiveRoomDelegate delegate);

    public abstract void updateLiveInfo(String title, String cover, boolean punishClose, LivePkInfoEntity pkInfoEntity);

    /**
     * Redeclared abstract with the same signature as in RTCLiveRoom, so every concrete anchor room
     * must implement it.
     */
    @Override
    public abstract void joinRtcChannel(String appId, String rtcToken, long uid, String channelName);

    public abstract void stopLive();

    public abstract void startVideoPreview(TextureView textureView);

    public abstract void stopVideoPreview();

    public abstract boolean checkRtc();

    /**
     * The callback is a raw LiveRoomCallback, so the result type passed to onSuccess is not
     * checked by the compiler.
     */
    public abstract void createRoom(final StartLiveBean liveBean, final int type, final boolean isPunishOpen, final LiveRoomCallback callback);

    public abstract void setChatRoomNotify(ChatRoomNotify notify);

    public abstract boolean setPlayoutDeviceMute(boolean mute);

    public abstract boolean isCameraZoomSupported();

    public abstract float getCameraMaxZoom();

    public abstract void setCameraZoomFactor(float factor);

    public abstract float getCameraCurrentZoom();

    /**
     * Pairs with setCameraFocusPosition below; the pair for exposure follows the same pattern.
     */
    public abstract boolean isCameraFocusSupported();
    public abstract void setCameraFocusPosition(float x, float y);

    public abstract boolean isCameraExposurePositionSupported();
    public abstract void setCameraExposurePosition(float x, float y);

    /**
     * Returns an int, unlike the void effect setters that follow; each of these identifies the
     * effect by soundID.
     */
    public abstract int stopEffect(int soundID);
    public abstract void setEffectSendVolume(int soundID, int volume);
    public abstract void setEffectPlaybackVolume(int soundID, int volume);
    public abstract void stopAllEffects();

    /**
     * The audio mixing controls mirror the effect controls but act without a sound id.
     */
    public abstract void stopAudioMixing();
    public abstract void setAudioMixingSendVolume(int volume);
    public abstract void setAudioMixingPlaybackVolume(int volume);

}
