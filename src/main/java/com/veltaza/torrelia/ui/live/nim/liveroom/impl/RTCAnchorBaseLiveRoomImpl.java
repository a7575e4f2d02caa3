/*
 * Anchor-side live room that passes camera, preview, playback, mixing and earback requests to the
 * MYOpenLiveEngine companion singleton and keeps a little local state around it. One process-wide
 * instance comes from sharedInstance, which builds the RTCAnchorInteractionLiveRoomImpl subclass,
 * and destroySharedInstance drops it. The expected order is init to start the engine, then
 * createRoom to store the StartLiveBean and set resolution and camera, then the preview and
 * remote-view calls, and last stopLive, which reads the stored bean. Audio route and zoom values
 * are cached in fields so later calls can read them without asking the engine.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.impl;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.event.IMLiveMessageEvent;
import com.torrelia.live_engine.constants.AudioRoute;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.torrelia.publish_stream_kit.manager.ResolutionManager;
import com.torrelia.publish_stream_kit.publish.callback.IAudioRouteChangeCallback;
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPublishCallback;
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback;
import com.torrelia.publish_stream_kit.publish.constants.VideoMirrorMode;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.bean.ClarityEntity;
import com.veltaza.library.util.datasource.DataSourceManager;
import com.veltaza.torrelia.ui.live.nim.liveroom.LiveRoomCallback;
import com.veltaza.torrelia.ui.live.nim.liveroom.RTCAnchorLiveRoom;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_live.activity.newlive.control.ChatRoomNotify;
import com.veltaza.module_live.mvp.entity.LivePkInfoEntity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class RTCAnchorBaseLiveRoomImpl extends RTCAnchorLiveRoom {
    /**
     * Shared singleton, guarded by the class lock in sharedInstance and destroySharedInstance, so
     * creation and teardown cannot interleave.
     */
    protected static RTCAnchorBaseLiveRoomImpl instance = null;
    protected RTCAnchorBaseLiveRoomDelegate roomDelegate;
    protected ChatRoomNotify chatRoomNotify;
    /**
     * Last known audio route code, compared against AudioRoute values; the route-change callback
     * registered in createRoom writes it, and enableEarback refreshes it.
     */
    private int audioRouteType;
    private boolean frontCamera;
    /**
     * Local copy of the zoom factor, starting at 1 (no zoom); only setCameraZoomFactor changes it.
     */
    private float cameraCurrentZoom = 1f;

    /**
     * Live info stored by createRoom; stopLive and the mixing branch of playRemoteViewRTC
     * dereference it, so createRoom must run first.
     */
    StartLiveBean singleLiveInfo;


    protected RTCAnchorBaseLiveRoomImpl() {
    }

    /**
     * Creates the instance on the first call; later calls return the same object until
     * destroySharedInstance clears it.
     */
    public synchronized static RTCAnchorBaseLiveRoomImpl sharedInstance() {
        if (instance == null) {
            instance = new RTCAnchorInteractionLiveRoomImpl();
        }
        return instance;
    }

    /**
     * Calls destroy on the current instance before clearing the reference, so the next
     * sharedInstance call builds a fresh one.
     */
    public synchronized static void destroySharedInstance() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    @Override
    public void setDelegate(RTCAnchorBaseLiveRoomDelegate delegate) {
        roomDelegate = delegate;
    }

    @Override
    public void setChatRoomNotify(ChatRoomNotify chatRoomNotify) {
        this.chatRoomNotify = chatRoomNotify;
    }

    @Override
    public <T> T getService(Class<T> tClass) {
        // This class exposes no services, so every requested type yields null.
        return null;
    }

    @Override
    public LiveData<ZegoStreamQualityLevel> upstreamingQuality() {
        return MYOpenLiveEngine.Companion.upStreamingQuality();
    }

    @Override
    public void onEMMessageEvent(IMLiveMessageEvent event) {

    }

    @Override
    public boolean setPlayoutDeviceMute(boolean enableMic) {
        return true;
    }

    @Override
    public boolean isCameraZoomSupported() {
        return true;
    }

    @Override
    public float getCameraMaxZoom() {
        //此APP定为 2.5 为最大值
        return 2.5f;
    }

    @Override
    public float getCameraCurrentZoom() {
        // Returns the cached value rather than querying the engine, so it reflects only zoom set
        // through this class.
        return cameraCurrentZoom;
    }

    @Override
    public void setCameraZoomFactor(float zoomFactor) {
        this.cameraCurrentZoom = zoomFactor;
        MYOpenLiveEngine.Companion.setCameraZoomFactor(zoomFactor);
    }

    @Override
    public boolean isCameraFocusSupported() {
        // A null answer from the engine counts as unsupported.
        return MYOpenLiveEngine.Companion.isCameraFocusSupported() != null ? Boolean.TRUE.equals(MYOpenLiveEngine.Companion.isCameraFocusSupported()) : false;
    }

    @Override
    public void setCameraFocusPosition(float x, float y) {
        // Coordinates go to the engine unchanged as a point within the preview.
        MYOpenLiveEngine.Companion.setCameraFocusPointInPreview(x, y);
    }

    @Override
    public boolean isCameraExposurePositionSupported() {
        return true;
    }

    @Override
    public void setCameraExposurePosition(float x, float y) {
        MYOpenLiveEngine.Companion.setCameraExposurePointInPreview(x, y);
    }

    private void destroy() {

    }

    @Override
    public void init(Context context) {
        //初始化ZEGO引擎
        boolean initSdkSucc = MYOpenLiveEngine.Companion.init(ApplicationWrapper.getApplication());
        // If the engine fails to start, only a toast is shown and initDetail still runs.
        if (!initSdkSucc) {
            ToastUtils.showShort("SDK 初始化失败");
        }
        // Hook for subclasses, called after the engine init attempt whether it succeeded or not.
        initDetail();
    }

    protected void initDetail() {
    }

    @Override
    public void createRoom(StartLiveBean liveInfo,
                           int cameraFacing,
                           boolean enableCamera,
                           LiveRoomCallback callback) {
        // Kept for stopLive and stream mixing, which read the room, member and chat room ids from
        // it.
        this.singleLiveInfo = liveInfo;

        //设置视频分辨率
        ClarityEntity clarityEntity = (ClarityEntity) DataSourceManager.getOriginData("Clarity");
        // Without cached clarity data the resolution manager keeps whatever setting it already
        // had.
        if (clarityEntity != null) {
            ResolutionManager.Companion.getInstance()
                             .setResolution(clarityEntity.getPixel(), clarityEntity.getBitrate(), clarityEntity.getFrame());
        }

        //是否开启摄像头
        MYOpenLiveEngine.Companion.enableCamera(enableCamera);
        // Facing code 1 selects the front camera; any other value selects the back one.
        MYOpenLiveEngine.Companion.setFront(cameraFacing == 1);
        // Reports success to the callback at once, before the audio route listener below is
        // registered.
        startSignalLive(liveInfo, callback);

        // Keeps audioRouteType in step with route changes the engine reports; the Integer is
        // unboxed on assignment, so a null value would throw here.
        MYOpenLiveEngine.Companion.setAudioRouteChangeCallback(new IAudioRouteChangeCallback() {
            @Override
            public void onAudioRouteChange(Integer audioRouteChange) {
                audioRouteType = audioRouteChange;
            }
        });

    }

    /**
     * Logs the bean's fields, then hands the room id to onSuccess with a null first argument; a
     * null callback is skipped.
     */
    private void startSignalLive(StartLiveBean singleLiveInfo, LiveRoomCallback defaultCallback) {
        LogUtils.e("开播单播配置同步回调成功 ", singleLiveInfo.getAnchorType(), singleLiveInfo.getToken(),
                singleLiveInfo.getRoomId(), singleLiveInfo.getMemberId());
        if (defaultCallback != null) {
            defaultCallback.onSuccess(null, singleLiveInfo.getRoomId());
        }
    }

    protected long getRoomChannelId() {
        // Base value is 0; subclasses can override this hook.
        return 0;
    }

    @Override
    public void stopLive() {
        // Subclass hook runs before the mixer stops and the room is exited.
        releaseObserve();

        //停止混流
        MYOpenLiveEngine.Companion.stopMixerTask();
        // Deletes the conversation for the room's chat id, which needs singleLiveInfo set by
        // createRoom.
        EaseImHelper.INSTANCE.getChatManager()
                             .deleteConversation(singleLiveInfo.getChatRoomId(), true);
        // 退出房间
        MYOpenLiveEngine.Companion.exit();
    }

    protected void releaseObserve() {
    }

    @Override
    public void setupLocalView(TextureView videoRender) {
        //本地预览
        startVideoPreview(videoRender);
    }

    @Override
    public void setupRemoteView(TextureView videoRender,
                                String selfStreamId,
                                String otherStreamId,
                                boolean isMix,
                                IRTCCommonPublishCallback publishResult,
                                IStreamMixCallback iStreamMixCallback) {

        //播放视频
        playRemoteViewRTC(videoRender, selfStreamId, otherStreamId, isMix, publishResult, iStreamMixCallback);
        // Made visible only after playback and any mixing have been started.
        videoRender.setVisibility(View.VISIBLE);
    }

    //播放视频
    private void playRemoteViewRTC(TextureView remoteVideo,
                                   String selfStreamId,
                                   String otherStreamId,
                                   boolean isMix,
                                   IRTCCommonPublishCallback publishResult,
                                   IStreamMixCallback iStreamMixCallback) {
        // Without a view no remote stream is played, but mixing below can still start; the play
        // callback only logs the error code, state and stream id.
        if (remoteVideo != null) {
            MYOpenLiveEngine.Companion.startPlayStream(otherStreamId, remoteVideo,
                    (erroCode, state, s) -> {
                        LogUtils.d("playRemoteViewRTC()-onRTCCallback-errorCode=" + erroCode + "--state=" + state.value() + "--streamId=" + s);
                    }

            );
        }
        // Mixing combines the local selfStreamId with the remote otherStreamId under this anchor's
        // member and room ids; results go to publishResult and iStreamMixCallback.
        if(isMix) {
            //开始混流
            MYOpenLiveEngine.Companion.startPublishingMixerTask(selfStreamId, otherStreamId, singleLiveInfo.getMemberId(), singleLiveInfo.getRoomId(), true, publishResult, iStreamMixCallback);
        }
    }


    @Override
    public void joinRtcChannel(String checkSum, String channelName, long uid, String avRoomCid) {
    }


    @Override
    public void startVideoPreview(TextureView videoView) {
        //本地预览
        MYOpenLiveEngine.Companion.startPreview(videoView);
    }

    @Override
    public void stopVideoPreview() {
        MYOpenLiveEngine.Companion.stopPreview();
    }

    @Override
    public void stopAudioMixing() {
    }

    @Override
    public void setAudioMixingSendVolume(int progress) {
    }

    @Override
    public void setAudioMixingPlaybackVolume(int progress) {
    }

    @Override
    public void setEffectSendVolume(int id, int volume) {
    }


    @Override
    public void setEffectPlaybackVolume(int id, int volume) {
    }

    @Override
    public boolean switchCamera() {
        // Reads the current facing, then flips it; the method returns the facing from before the
        // switch, for example true when moving from front to back.
        boolean isFront = MYOpenLiveEngine.Companion.isFront();
        MYOpenLiveEngine.Companion.setFront(!isFront);
        if (isFront) {
            frontCamera = !frontCamera;
        }
        return isFront;
    }

    @Override
    public boolean enableLocalVideo(boolean enable) {
        MYOpenLiveEngine.Companion.enableCamera(enable);
        // Always reports success; the engine call returns nothing that is checked here.
        return true;
    }

    @Override
    public boolean muteLocalAudio(boolean isMute) {
        LogUtils.e("muteLocalAudio   " + isMute);
        MYOpenLiveEngine.Companion.enableMic(isMute);
        return true;
    }

    @Override
    public boolean enableEarback(boolean enable, int volume) {
        //一定要先打开耳机后才开启听自身耳返
        //是否插入耳机，（没有耳机耳返不出声）
        if (MYOpenLiveEngine.Companion.getAudioRouteType() != null) {
            // A null route from the engine is treated as 0.
            audioRouteType = MYOpenLiveEngine.Companion.getAudioRouteType();
        } else {
            audioRouteType = 0;
        }
        // Only Bluetooth or wired headphone routes allow earback: with HEADPHONE, enable true and
        // volume 80 turn monitoring on at 80 and return true, while a speaker route shows a toast,
        // changes nothing and returns false.
        if (audioRouteType == AudioRoute.BLUETOOTH.value() || audioRouteType == AudioRoute.HEADPHONE.value()) {
            MYOpenLiveEngine.Companion.enableHeadphoneMonitor(enable);
            MYOpenLiveEngine.Companion.setHeadphoneMonitorVolume(volume);
        } else {
            ToastUtils.showShort("打开耳返功能前，请先插入耳机！");
            return false;
        }
        return true;
    }


    @Override
    public boolean enableMirrorMode(boolean enable) {
        // true maps to BOTH_MIRROR and false to NO_MIRROR; the result is always true.
        if (enable) {
            MYOpenLiveEngine.Companion.setVideoMirrorMode(VideoMirrorMode.BOTH_MIRROR);
        } else {
            MYOpenLiveEngine.Companion.setVideoMirrorMode(VideoMirrorMode.NO_MIRROR);
        }
        return true;
    }

    @Override
    public int stopEffect(int id) {
        // Returns 1 for any id without touching the engine.
        return 1;
    }

    @Override
    public void stopAllEffects() {

    }

    @Override
    public boolean checkRtc() {
        // True once the engine reports it is initialized.
        return MYOpenLiveEngine.Companion.isInit();
    }

    //----------------------------------single live---------------------------------

    @Override
    public void updateLiveInfo(String pkLiveCid, String otherMemberId, boolean isReceive, LivePkInfoEntity item) {
    }
}
