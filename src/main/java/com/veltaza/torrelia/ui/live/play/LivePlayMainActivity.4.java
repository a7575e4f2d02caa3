package com.veltaza.torrelia.ui.live.play;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.torrelia.live_engine.constants.StreamQualityLevel;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl;
import com.torrelia.publish_stream_kit.publish.callback.IPlayQualityUpdateCallback;
import com.torrelia.publish_stream_kit.publish.callback.IPlayerVideoChangedCallback;
import com.torrelia.publish_stream_kit.publish.entity.Stream;
import com.torrelia.publish_stream_kit.room.callback.IRoomConnectionStateListener;
import com.torrelia.publish_stream_kit.room.callback.IRoomUserListener;
import com.torrelia.publish_stream_kit.room.entity.RoomUser;
import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.SeatAttachment;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.library.util.DateUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_live.activity.newlive.event.EnterLinkEvent;
import com.veltaza.module_live.activity.newlive.model.SeatMemberInfo;
import com.veltaza.module_live.activity.newlive.state.LiveRoomCallback;
import com.veltaza.module_live.activity.newlive.view.DurationStatisticTimer;
import com.veltaza.module_live.activity.newlive.view.LinkSeatsAudienceLayout2;
import com.veltaza.module_live.activity.newlive.view.SeatHost;
import com.shehuan.nicedialog.BaseNiceDialog;

import dagger.hilt.android.AndroidEntryPoint;

import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class LivePlayMainActivity extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View> implements LivePlayContract.View, SeatHost {

    private BaseNiceDialog applyRoomVoiceDialog;
    private LiveListPlayerView mListPlayerView;
    private LiveRecyclerViewAdapter.MyViewHolder viewHolder;
    private RoomNewInfoBean currentRoomInfo;
    private TextureView rtcVideoView;
    private boolean isClose;
    private String rtcToken;
    private long stayTime;
    private boolean isOnBackground;
    private boolean isPKing;
    boolean isLeaveRoom;
    private boolean switching;
    private final Runnable switchTask;
    private boolean isLinkingSeats;

    private int streamRetryTime;

    /**
     * The first branch starts linking only when not already linking; the second runs whenever
     * already linking, even if showRtcUI is true. Both read the old isLinkingSeats, which is only
     * overwritten at the end.
     */
    private void showLiveUI(boolean showRtcUI, SeatAttachment seatAttachment, boolean delay) {

        // Drop any pending delayed switchTask first, so a leave scheduled by an earlier close
        // cannot fire after a new link starts.
        cancelSwitch();
        // 开始连麦时记录开始时间
        if (showRtcUI) {
            // The begin time is reset on every call with showRtcUI true, including repeat calls
            // while already linking.
            DurationStatisticTimer.DurationUtil.setBeginTimeStamp(System.currentTimeMillis());
        }
        if (showRtcUI && !isLinkingSeats) {

            //1.启动观众rtc
            startAudienceRtc(seatAttachment);
            //2.禁用连麦按钮
            viewHolder.iv_link.setSelected(false);
            viewHolder.iv_link.setEnabled(false);
            mListPlayerView.setCanScroll(false, "当前正与主播连麦中，请先关闭连麦后再离开直播间");
        } else if (isLinkingSeats) {
            // Delayed leave: publishing stops at once, but switchTask runs 8000 ms later, and
            // switching stays true until then or until cancelSwitch.
            if (delay) {
                MYOpenLiveEngineImpl.Companion.getEngine().stopPublishStream();
                switching = true;
                handler.postDelayed(switchTask, 8000);
            } else {
                switchTask.run();
            }
            viewHolder.crv_msg_list.toLatestMsg();
            viewHolder.iv_link.setSelected(true);
            viewHolder.iv_link.setEnabled(true);
            mListPlayerView.setCanScroll(true);
        }
        // Set after the branches because they test the previous value; the global copy in
        // ConstantUtil is kept equal to this field.
        isLinkingSeats = showRtcUI;
        ConstantUtil.isLinkingSeats=showRtcUI;
    }

    /**
     * Removing a runnable that is not queued does nothing, so this may be called at any time.
     */
    private void cancelSwitch() {
        handler.removeCallbacks(switchTask);
        switching = false;
    }

    /**
     * 连麦
     */
    private void startAudienceRtc(SeatAttachment seatAttachment) {
        LinkSeatsAudienceLayout2 linkSeatsRv = viewHolder.getLinkSeatsRv();
        if (linkSeatsRv != null) {
            linkSeatsRv.setVisibility(View.VISIBLE);
            linkSeatsRv.setUseScene(1);
            linkSeatsRv.setLiveInfo(currentRoomInfo);
            // Closing from the seat list takes the 8-second delayed leave, while removing the
            // holder leaves immediately; both post EnterLinkEvent(true).
            linkSeatsRv.getAdapter().setOnCloseCallBack(new LinkSeatsAudienceLayout2.CloseCallBack() {
                @Override
                public void onCloseCallBack(SeatAttachment seatAttachment) {
                    showLiveUI(false, seatAttachment, true);
                    EventBus.getDefault().post(new EnterLinkEvent(true));
                }

                @Override
                public void removeHolder(SeatMemberInfo member) {
                    showLiveUI(false, null, false);
                    EventBus.getDefault().post(new EnterLinkEvent(true));
                }
            });
            // The viewer's own seat is always inserted first, built from the login session with
            // audio and video marked on.
            int selfIndex = 0;
            SeatMemberInfo member = new SeatMemberInfo();
            member.setRoomId(currentRoomInfo.getRoomId());
            member.setAccountId(Session.INSTANCE.getLoginResult().memberId);
            member.setNickName(Session.INSTANCE.getLoginResult().getNickName());
            member.setAvatar(Session.INSTANCE.getLoginResult().getMrAvatar());
            member.setAudio(1);
            member.setVideo(1);
            if (seatAttachment != null) {
                String voiceStreamImg = seatAttachment.getVoiceStreamImg();
                member.setVoiceStreamImg(voiceStreamImg);
            }
            linkSeatsRv.appendItem(selfIndex, member);
        }
    }

    /**
     * 停止观看连麦
     */
    private void stopAudienceRtc() {
        if (viewHolder != null) {
            viewHolder.getLinkSeatsRv().getAdapter().removeAll();
            viewHolder.getLinkSeatsRv().setVisibility(View.GONE);
        }
    }

    /**
     * 停止播放主播的rtc流
     */
    private void stopAnchorRtc() {

        if (rtcVideoView != null) {
            // The stream to stop is taken from the view's tag; if the tag is not a Stream, nothing
            // is stopped.
            Object tag = rtcVideoView.getTag();
            if (tag instanceof Stream) {
                MYOpenLiveEngine.Companion.stopPlayStream(((Stream) tag).getStreamID());
            }
        }
    }
    /**
     * 停止预览和推流
     */
    private void stopPublishStream() {
        MYOpenLiveEngine.Companion.stopPreviewAndPublishStream();
    }

    /**
     * 获取rtc token，未过期时使用本地缓存
     */
    private void getLiveToken(boolean needLogin) {
        LogUtils.e("LivePlayMainActivity", "getLiveToken");
        String memberId = Session.INSTANCE.getLoginResult().memberId;
        // The cache is per member: keys are memberId + "_" + the constant. An empty or expired
        // time fetches a new token; otherwise the cached JSON goes straight to the callback with
        // the same needLogin.
        String expireTime = SPUtils.getInstance().getString(memberId + "_" + ConstantUtil.RTC_EXPIRE_TIME);
        if (TextUtils.isEmpty(expireTime) || DateUtils.isExpire(expireTime)) {
            presenter.getLiveToken(memberId, needLogin);
        } else {
            String json = SPUtils.getInstance().getString(memberId + "_" + ConstantUtil.RTC_JSON);
            RtcToken rtcToken = GsonUtils.fromJson(json, RtcToken.class);
            getLiveTokenCallBack(rtcToken, needLogin);
        }
    }

    /**
     * 1.init rtc sdk
     * 2.ui update
     */
    private void joinRtcAndShowRtcUI(String streamId, SeatAttachment seatAttachment) {
        //1.关闭申请连麦弹窗
        if (applyRoomVoiceDialog != null) {
            // Dismiss only if the dialog is currently attached under that tag. The state-loss
            // variant avoids an exception after the activity state is saved.
            if (getSupportFragmentManager().findFragmentByTag("applyRoomVoiceDialog") instanceof BaseNiceDialog) {
                applyRoomVoiceDialog.dismissAllowingStateLoss();
            }
        }
        // The dialog is already dismissed even when this returns early. The result of initRtcSDK
        // is not checked, so the link UI is shown even if init failed.
        if (streamId == null) {
            ToastUtils.showShort("joinRtcAndShowRtcUI error,member==null");
            return;
        }
        //2 初始化sdk
        initRtcSDK();

        //3、UI
        showLiveUI(true, seatAttachment, false);
    }

    /**
     * 初始化rtc，音视频拉流
     */
    private void initPullSDK() {
        // Effects are configured only on the first successful init; later calls return here
        // untouched.
        if (MYOpenLiveEngine.Companion.isInit()) {
            return;
        }
        boolean initSdkSuccess = MYOpenLiveEngine.Companion.init(ApplicationWrapper.getApplication());
        if (!initSdkSuccess) {
            ToastUtils.showShort("SDK 初始化失败");
        } else {
            MYOpenLiveEngine.Companion.setEffect();
            MYOpenLiveEngine.Companion.setEnableEffects(false);
        }
    }

    private boolean initRtcSDK() {
        boolean initSdkSuccess;
        // Unlike initPullSDK, an already-initialised engine still gets camera, effects and both
        // listeners set again, replacing any earlier listeners.
        if (!MYOpenLiveEngine.Companion.isInit()) {
            initSdkSuccess = MYOpenLiveEngine.Companion.init(ApplicationWrapper.getApplication());
        } else {
            initSdkSuccess = true;
        }

        if (!initSdkSuccess) {
            ToastUtils.showShort("SDK 初始化失败");
        } else {
            MYOpenLiveEngine.Companion.setEffect();
            MYOpenLiveEngine.Companion.setEnableEffects(false);
            MYOpenLiveEngine.Companion.enableCamera(true);
            MYOpenLiveEngine.Companion.setFront(true);
            MYOpenLiveEngine.Companion.setRoomUserListener(new IRoomUserListener() {
                @Override
                public void onUserAdd(RoomUser zegoUser) {
                }

                @Override
                public void onUserRemove(RoomUser userInfo) {
                    LogUtils.i("LivePlayMainActivity", "onUserRemove error userInfo: "+userInfo+"  currentRoomInfo: "+currentRoomInfo+"  myUserId: "+Session.INSTANCE.getLoginResult().memberId);
                    // Without a user or a known anchor id there is no way to tell anchor from
                    // guest, so the event is ignored.
                    if (userInfo == null || currentRoomInfo == null || currentRoomInfo.getMemberId()==null||currentRoomInfo.getMemberId().isEmpty()) {
                        LogUtils.e("LivePlayMainActivity", "onUserRemove error userInfo: " + userInfo+"  currentRoomInfo: "+currentRoomInfo);
                        return;
                    }
                    String userId = userInfo.getUserID();
                    LogUtils.e("LivePlayMainActivity", "onUserRemove userId:" + userId);
                    // The anchor left: close the voice link, tear down the link UI, drop the chat
                    // conversation, exit the engine, then ask for the room status.
                    if (currentRoomInfo.getMemberId().equals(userId)) {
                        //主播离开了房间
                        presenter.closeRoomVoice(currentRoomInfo.getRoomId());
                        showLiveUI(false, null, false);
                        EaseImHelper.INSTANCE.getChatManager().deleteConversation(currentRoomInfo.getChatRoomId(), true);
                        MYOpenLiveEngine.Companion.exit();
                        EventBus.getDefault().post(new EnterLinkEvent(true));
                        presenter.getRoomStatus(currentRoomInfo.getRoomId());
                    } else {
                        //嘉宾断开了麦
                        if (isLinkingSeats) {
                            LinkSeatsAudienceLayout2 rv = viewHolder.getLinkSeatsRv();
                            rv.remove(userId);
                        }
                    }
                }
            });
            MYOpenLiveEngine.Companion.setRoomConnectionStateListener(new IRoomConnectionStateListener() {
                @Override
                public void onConnected(int errorCode, String roomID) {
                    Log.i("LivePlayMainActivity", "连麦 onConnected errorCode:" + errorCode + " roomID：" + roomID);
                }

                @Override
                public void onDisconnect(int errorCode, String roomID) {
                    Log.i("LivePlayMainActivity", "连麦断开 onDisconnect errorCode:" + errorCode + " roomID：" + roomID);
                }

                @Override
                public void connecting(int errorCode, String roomID) {
                    Log.i("LivePlayMainActivity", "连麦 connecting errorCode:" + errorCode + " roomID：" + roomID);
                }

                @Override
                public void onKickOut(int errorCode, String roomID) {
                    Log.i("LivePlayMainActivity", "被主播踢出 onKickOut errorCode:" + errorCode + " roomID：" + roomID);
                }
            });
        }


        return initSdkSuccess;
    }

    /**
     * 前后台切换
     */
    private void setOnBackground(boolean isOnBackground) {
        // With no room yet, only the flag is recorded. Playback resumes only on a
        // background-to-foreground change, while every call with true pauses again.
        if (currentRoomInfo == null) {
            this.isOnBackground = isOnBackground;
            return;
        }
        if (this.isOnBackground && !isOnBackground) {
            startPlayStream(currentRoomInfo.getCid());
        } else if (isOnBackground) {
            pauseStream(currentRoomInfo.getCid());
        }
        this.isOnBackground = isOnBackground;
    }

    /**
     * 打开拉流/重新拉流
     *
     * @param streamId 流id
     */
    private void startPlayStream(String streamId) {
        // Each start or restart begins a fresh count of low-fps quality reports.
        streamRetryTime = 0;
        if (rtcVideoView == null) {
            rtcVideoView = new TextureView(this);
        }
        if (viewHolder != null && viewHolder.rtc_container.indexOfChild(rtcVideoView) == -1) {
            // Index 0 puts the video beneath the container's other children, and -1 is
            // MATCH_PARENT. The view is created once and added only if not already present.
            viewHolder.rtc_container.addView(rtcVideoView, 0, new FrameLayout.LayoutParams(-1, -1));
        }
        MYOpenLiveEngine.Companion.startPlayStream(streamId, rtcVideoView, (errorCode, playerState, streamId1) -> {
            LogUtils.e("LivePlayMainActivity", "onRTCPlayCallback 主播的RTC流画面 errorCode:" + errorCode + " playerState: " + playerState + " streamId: " + streamId1);

            if (errorCode != 0) {
                // This code is handled as token expiry: the state is changed, a new token is
                // fetched and playback restarts with login. Any other non-zero code only shows the
                // tip.
                if (errorCode == 1000002) {
                    //token 过期
                    MYOpenLiveEngine.Companion.changeMStateOutSide();
                    //获取rtc token , 并开播
                    getLiveToken(true);
                } else {
                    showTip("主播暂时离开，精彩马上到来");
                }
            }

        });
        //质量指标变化监听
        MYOpenLiveEngine.Companion.setPlayQualityUpdateCallback(new IPlayQualityUpdateCallback() {
            @Override
            public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality, double kbps, double fps, int rtt, double packetLostRate, StreamQualityLevel level) {
                // streamRetryTime counts consecutive reports with fps below 1 and resets on any
                // report at 1 or above. Because the checks use ==, each action fires once per bad
                // run: at 3 the cover and loading animation go and the tip shows; while linked, at
                // 20 the link is left. Reports 21 and later trigger nothing more.
                if (currentRoomInfo != null && streamID.equals(currentRoomInfo.getCid())) {
                    if (isLinkingSeats) {
                        if (fps < 1) {
                            streamRetryTime++;
                        } else {
                            if (viewHolder.tv_tip.getVisibility() == View.VISIBLE) {
                                dismissTip();
                            }
                            streamRetryTime = 0;
                        }
                        if (streamRetryTime == 3) {
                            if (viewHolder != null && viewHolder.bg_cover.getVisibility() == View.VISIBLE) {
                                viewHolder.bg_cover.setVisibility(View.GONE);
                                recycleLoadingTransAnim();
                                LogUtils.d("fps recycleLoadingTransAnim showTip");
                            }
                            showTip("主播暂时离开，精彩马上到来");
                        }
                        if (streamRetryTime == 20) {
                            LogUtils.d("fps streamId getOut", fps + " " + streamID);
                            viewHolder.getLinkSeatsRv().getAdapter().leaveLink(currentRoomInfo.getRoomId(), false, LivePlayMainActivity.this, new LiveRoomCallback<Void>() {
                                @Override
                                public void onSuccess(Void parameter) {
                                    super.onSuccess(parameter);
                                    ToastUtils.showLong("连麦失败，请重新尝试");
                                }

                                @Override
                                protected void onSuccess() {
                                    super.onSuccess();
                                    ToastUtils.showLong("连麦失败，请重新尝试");
                                }

                                @Override
                                public void onError(int code, String msg) {

                                }
                            });
                        }
                    } else {
                        if (fps < 1) {
                            streamRetryTime++;
                        } else {
                            if (viewHolder != null && viewHolder.tv_tip.getVisibility() == View.VISIBLE) {
                                dismissTip();
                            }
                            streamRetryTime = 0;
                        }
                        if (streamRetryTime == 3) {
                            if (viewHolder != null && viewHolder.bg_cover.getVisibility() == View.VISIBLE) {
                                viewHolder.bg_cover.setVisibility(View.GONE);
                                recycleLoadingTransAnim();
                                LogUtils.d("fps recycleLoadingTransAnim showTip");
                            }
                            showTip("主播暂时离开，精彩马上到来");
                        }
                    }
                }
            }
        });

        //pk video size change
        MYOpenLiveEngine.Companion.setPlayerVideoChangeListener(new IPlayerVideoChangedCallback() {
            @Override
            public void onPlayerVideoSizeChanged(String streamId1, int w, int h) {
                // The PK state is recomputed from the video size on every size change, and the
                // layout follows it.
                isPKing = MYOpenLiveEngine.Companion.isPKSize(w, h);
                if (isPKing) {
                    adjustForPK();
                } else {
                    adjustForNormal();
                }
            }

            @Override
            public void onPlayerRenderVideoFirstFrame(String streamId1) {

                if (viewHolder != null) {
                    // The blurred cover stays up when the room's pay icon value is 0 and the
                    // trial-ended label is showing; otherwise the first frame removes it.
                    if (currentRoomInfo.getPayRoomIcon() == 0 && viewHolder.tvSeeTime.getVisibility() == View.VISIBLE && viewHolder.tvSeeTime.getText().equals("试看结束")) {
                        viewHolder.bg_cover.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    LogUtils.e("fps recycleLoadingTransAnim firstFrame");
                }
                LogUtils.d("fps onPlayerRenderVideoFirstFrame $");
                dismissTip();
                // The first rendered frame marks the room as open, restarts the stay timer and
                // reports watch time.
                isClose = false;
                stayTime = System.currentTimeMillis();
                reportWatchTime(true);
                isLeaveRoom = false;
            }
        });
    }

    /**
     * Unlike stopPlayStream, this keeps the TextureView attached, so startPlayStream can reuse it
     * on return from background.
     */
    private void pauseStream(String streamId) {
        MYOpenLiveEngine.Companion.stopPlayStream(streamId);
    }

    private void stopPlayStream(String streamId) {
        MYOpenLiveEngine.Companion.stopPlayStream(streamId);
        if (viewHolder != null && viewHolder.rtc_container.indexOfChild(rtcVideoView) != -1) {
            viewHolder.rtc_container.removeView(rtcVideoView);
        }
    }

    private void initLinkSeats() {
        if (currentRoomInfo != null) {
            presenter.getLiveSeats(currentRoomInfo.getRoomId());
        }
    }

    /**
     * 居中显示提示弹窗
     */
    private void showTipDialog(String tips) {
        View tipView = LayoutInflater.from(this).inflate(R.layout.dialog_tip_link, null);
        UIDialog mTipDialog = new UIDialog.Builder(this).setContentView(tipView).setGravity(Gravity.CENTER)
                .setWidth(ScreenUtils.getScreenWidth()).build();
        mTipDialog.show();
        // The size is applied after show() and replaces the builder width: screen width minus 80
        // dp by 136 dp. For example, a 1080 px screen at density 3 gives 840 × 408 px.
        WindowManager.LayoutParams lp = mTipDialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(80);
        lp.height = ScreenUtils.dip2px(136);
        mTipDialog.getWindow().setAttributes(lp);
        ((TextView) tipView.findViewById(R.id.tv_content)).setText(tips);
        tipView.findViewById(R.id.tv_know).setOnClickListener(v -> mTipDialog.dismiss());
    }

    private void initCountDownView() {
        // The blurred room image and the loading animation cover the gap until the first frame or
        // until the low-fps check at 3 removes them.
        mListPlayerView.setIsPKTrans(true);
        viewHolder.bg_cover.setVisibility(View.VISIBLE);
        ImageLoaderUtil.loadBlurImg(viewHolder.bg_cover, currentRoomInfo.getImage());
        loadingTransAnim();
    }

    /**
     * 播放加载动画
     */
    private void loadingTransAnim() {
        // Without a view holder there is nothing to animate.
        if (viewHolder == null) {
            return;
        }
        viewHolder.lav_loading.setVisibility(View.VISIBLE);
        viewHolder.lav_loading.setSafeMode(true);
        viewHolder.lav_loading.setRepeatMode(ValueAnimator.RESTART);
        viewHolder.lav_loading.setRepeatCount(ValueAnimator.INFINITE);
        viewHolder.lav_loading.setAnimation("lottie_anim_loading.json");
        // Restarting from 0 makes a repeated call begin the loop again instead of resuming
        // mid-animation.
        viewHolder.lav_loading.setProgress(0f);
        viewHolder.lav_loading.playAnimation();
    }

}
