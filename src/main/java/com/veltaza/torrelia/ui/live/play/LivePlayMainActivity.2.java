package com.veltaza.torrelia.ui.live.play;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.torrelia.publish_stream_kit.room.callback.IRoomLoginCallback;
import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.PkStartAttachment;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.torrelia.ui.live.nim.util.InputUtils;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_live.activity.live.gift.GiftAnimController;
import com.veltaza.module_live.activity.live.gift.LiveEnterAnimController;
import com.veltaza.module_live.activity.newlive.control.Audience;
import com.veltaza.module_live.activity.newlive.control.ChatRoomNotify;
import com.veltaza.module_live.activity.newlive.control.disguise.SvgDisguiseController;
import com.veltaza.module_live.activity.newlive.control.gift.SvgGiftController;
import com.veltaza.module_live.activity.newlive.control.gift.VideoGiftController;
import com.veltaza.module_live.activity.newlive.dialog.GiftDialog;
import com.veltaza.module_live.activity.newlive.model.LiveChatRoomInfo;
import com.veltaza.module_live.activity.newlive.utils.AudiencePKControl;
import com.veltaza.module_live.activity.newlive.view.SeatHost;
import com.veltaza.module_live.mvp.dialog.AnchorDialog;
import com.veltaza.module_live.util.LiveFreeTimeCountUtil;
import com.shehuan.nicedialog.BaseNiceDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class LivePlayMainActivity extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View> implements LivePlayContract.View, SeatHost {


    private LiveEnterAnimController enterAnimController;
    private GiftAnimController giftAnimController;
    private SvgGiftController svgGiftController;
    private VideoGiftController videoGiftController;
    private SvgDisguiseController svgDisguiseController;
    private LiveRecyclerViewAdapter.MyViewHolder viewHolder;
    private AnchorDialog anchorDialog;
    private List<RoomNewInfoBean> mRoomNewInfoBeans;
    private BaseNiceDialog goodsAdDialog, applyRoomVoiceDialog;
    private WeakReference<GiftDialog> giftDialog;
    private long stayTime;
    private int stayTimeConfig;
    private boolean isFirstEnter;
    private PkStartAttachment pkStartAttachment;
    private int isJoinAnchorFanClub;
    /**
     * 默认展示数据类型
     */
    private int dataType = 2;
    /**
     * 默认是刷新：false，加载更多：true
     */
    private boolean mIsLoadMore = false;
    /**
     * 是否正在连麦状态中
     */
    private boolean isLinkingSeats, isFromFloatWindow, isPKing;
    private String typeId, rtcToken;
    private UIDialog mLeaveDialog;
    private final Audience audienceControl = Audience.getInstance();
    private AudiencePKControl audiencePKControl;
    private RoomNewInfoBean currentRoomInfo;
    private LiveListPlayerView mListPlayerView;
    private final ChatRoomNotify roomNotify;

    /**
     * 释放直播间资源
     */
    private void releaseRoom() {
        stopPlayStream(currentRoomInfo.getCid());
        clearDelayedSwitchTask();
        // The free-time counter is used only for anchorType 3 rooms, so it is released only for
        // them.
        if (currentRoomInfo.getAnchorType() == 3) {
            LiveFreeTimeCountUtil.getInstance().realeas();
        }
        //停留时长超过配置时上报
        if (stayTime > 0 && (System.currentTimeMillis() / 1000 - stayTime / 1000) > stayTimeConfig && (currentRoomInfo != null)) {
            presenter.postWatchDuration(stayTime / 1000, System.currentTimeMillis() / 1000, Long.parseLong(currentRoomInfo.getRoomId()), currentRoomInfo.getMemberId());
        }
        isFirstEnter = true;
        //上报观看时长
        reportWatchTime(false);
        if (enterAnimController != null) {
            enterAnimController.stopAnimal();
            enterAnimController.reset();
        }
        if (giftAnimController != null) {
            giftAnimController.stopAnimal();
            giftAnimController.reset();
        }
        if (svgGiftController != null) {
            svgGiftController.release();
        }

        if (videoGiftController != null) {
            videoGiftController.release();
        }

        if (svgDisguiseController != null) {
            svgDisguiseController.release();
        }

        if (audienceControl != null) {
            audienceControl.leaveRoom();
        }
        if (audiencePKControl != null) {
            audiencePKControl.release();
        }
        if (anchorDialog != null && anchorDialog.isShowing()) {
            anchorDialog.cancel();
        }
        if (goodsAdDialog != null && goodsAdDialog.isVisible()) {
            goodsAdDialog.dismiss();
        }
        if (giftDialog != null && giftDialog.get() != null && giftDialog.get().isVisible()) {
            giftDialog.get().dismiss();
        }

        // Leaving while linked to a seat also deletes the chat conversation, exits the live engine
        // and asks the server to close room voice.
        if (isLinkingSeats) {
            showLiveUI(false, null, false);
            EaseImHelper.INSTANCE.getChatManager().deleteConversation(currentRoomInfo.getChatRoomId(), true);
            MYOpenLiveEngine.Companion.exit();
            if (currentRoomInfo != null) {
                presenter.closeRoomVoice(currentRoomInfo.getRoomId());
            }
        }
        // The dialog is dismissed only while a BaseNiceDialog is still registered under its tag.
        // Allowing state loss lets this run after the state has been saved.
        if (applyRoomVoiceDialog != null && getSupportFragmentManager().findFragmentByTag("applyRoomVoiceDialog") instanceof BaseNiceDialog) {
            applyRoomVoiceDialog.dismissAllowingStateLoss();
        }
        if (viewHolder != null) {
            if (viewHolder.fl_float_red_packet != null) {
                viewHolder.fl_float_red_packet.hide();
            }
            // This removes the global layout listener registered with this activity so it does not
            // fire for the next room's holder.
            viewHolder.layout_audience_message.removeOnGlobalLayoutListener(this);
            InputUtils.hideSoftInput(this);
            viewHolder.click_view.setVisibility(View.GONE);
            viewHolder.layout_audience_message.resetAllView();
        }
        dismissTip();

        if (mLeaveDialog != null) {
            mLeaveDialog.dismiss();
            mLeaveDialog = null;
        }
        showGoodsView(null, 0);
        // This drops every pending callback and message on the shared ServicePool handler, not
        // only the ones this screen posted. Any delayed task posted there is lost when the room
        // changes.
        ServicePool.getHandle().removeCallbacksAndMessages(null);
    }

    /**
     * This cancels any pending switch and stops both anchor-side and audience-side RTC.
     */
    private void clearDelayedSwitchTask() {
        cancelSwitch();
        stopAnchorRtc();
        stopAudienceRtc();
    }

    private void release() {
        // The room reference is cleared first. Seat publishing is stopped only while linked.
        currentRoomInfo = null;
        if (isLinkingSeats) {
            stopPublishStream();
        }
        clearDelayedSwitchTask();
        operateSurvey(false);
        reportWatchTime(false);
        if (enterAnimController != null) {
            enterAnimController.stopAnimal();
            enterAnimController.reset();
        }
        if (giftAnimController != null) {
            giftAnimController.stopAnimal();
            giftAnimController.reset();
        }
        if (svgGiftController != null) {
            svgGiftController.release();
        }

        if (svgDisguiseController != null) {
            svgDisguiseController.release();
        }

        if (audienceControl != null) {
            audienceControl.leaveRoom();
        }
        if (audiencePKControl != null) {
            audiencePKControl.release();
        }
        if (viewHolder != null) {
            viewHolder.lav_loading.cancelAnimation();
            viewHolder.lav_loading.setVisibility(View.INVISIBLE);
        }
        ServicePool.getHandle().removeCallbacksAndMessages(null);
        LiveFreeTimeCountUtil.getInstance().onDestory();
    }

    /**
     * 刷新的时候设置数据，加载更多时添加数据
     *
     * @param videoListData :数据
     * @param position      :要滚动到的位置
     */
    private void setVideoListData(List<RoomNewInfoBean> videoListData, final int position) {
        // A null list means loading more failed. It is passed on as null so the list view can end
        // its loading state.
        if (videoListData == null) {
            //加载更多数据异常
            mListPlayerView.addMoreData(null);
        } else {
            // A refresh replaces the whole list. A load-more keeps existing items and appends.
            if (!mIsLoadMore) {
                mListPlayerView.clear();
            }
            //刷新数据
            if (mListPlayerView != null) {
                if (!mIsLoadMore) {
                    mListPlayerView.setData(videoListData);
                } else {
                    mListPlayerView.addMoreData(videoListData);
                }
                // This builds one fresh random UUID per index of mRoomNewInfoBeans, so every
                // refresh or load-more replaces all keys.
                final SparseArray<String> sparseArray = new SparseArray<>();
                for (int i = 0; i < mRoomNewInfoBeans.size(); i++) {
                    String uuid = UUID.randomUUID().toString();
                    sparseArray.put(i, uuid);
                }
                mListPlayerView.preLoad();
                //设置相关表
                mListPlayerView.setCorrelationTable(sparseArray);
            }
            if (position > 0 && mListPlayerView != null) {
                mListPlayerView.scrollToPosition(position);
            }

        }
    }


    private void setVideoListDataWithIndex(List<RoomNewInfoBean> videoListData, final int position) {
        if (videoListData == null) {
            //加载更多数据异常
            mListPlayerView.addMoreData(null);
        } else {
            mListPlayerView.clear();
            //刷新数据
            if (mListPlayerView != null) {

                mListPlayerView.setDataWithIndex(videoListData, position);
                final SparseArray<String> sparseArray = new SparseArray<>();
                for (int i = 0; i < mRoomNewInfoBeans.size(); i++) {
                    String uuid = UUID.randomUUID().toString();
                    sparseArray.put(i, uuid);
                }
                mListPlayerView.preLoad();
                //设置相关表
                mListPlayerView.setCorrelationTable(sparseArray);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving is blocked while linked to a seat; the seat has to be closed first.
        if (isLinkingSeats) {
            ToastUtils.showLong("当前正与主播连麦中，请先关闭连麦后再离开直播间");
        } else {
            handleReturn();
        }
    }

    private void onPlay(RoomNewInfoBean info) {
        // There is no viewHolder before the first play, so the previous room is released only on
        // later switches.
        if (viewHolder != null) {
            releaseRoom();
        }
        isPKing = false;
        //初始化数据
        isLinkingSeats = false;
        // The global linking flag is reset together with the local one so other code sees the new
        // room as not linked.
        ConstantUtil.isLinkingSeats = false;
        pkStartAttachment = null;
        currentRoomInfo = info;
        mListPlayerView.setCurrentInfo(currentRoomInfo);
        // The holder is looked up by layout position and can be null if that item is not laid out
        // yet; room UI initialisation is then skipped.
        viewHolder = (LiveRecyclerViewAdapter.MyViewHolder) mListPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(mListPlayerView.getCurrentPosition());
        if (viewHolder != null) {
            StatusBarConfig.marginStatusBarHeight(this, viewHolder.mRootView);
            viewHolder.initUI(currentRoomInfo);
        }
        isJoinAnchorFanClub = info.getIsJoinAnchorFanClub();
        LogUtils.d("rtc", "onPlay");
        // The stream starts here only when the RTC engine already reports a logged-in room.
        // Otherwise playback is not started at this point.
        if (MYOpenLiveEngine.Companion.hasLogInRoom()) {
            LogUtils.d("rtc", "startPlay");
            startPlay();
        }
        getRoomData();
        handleChatRoom();
        operateSurvey(true);
        if (info.getAnchorType() == 3) {
            // The trial-viewing data is posted only when playback did not come from the float
            // window. isFromFloatWindow is reset just below, so it affects a single onPlay call.
            if (!isFromFloatWindow) {
                LiveFreeTimeCountUtil.getInstance().setPlayError(false);
                presenter.setVipTryLookData("1", info.getRoomId());
            }
        }
        isFromFloatWindow = false;

        // Rooms with anchorType 3 get FLAG_SECURE, which blocks screenshots and screen recording.
        // Other rooms clear it, so the flag does not stay set after swiping away from such a room.
        if (info.getAnchorType() == 3) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

    }


    private void getRoomData() {
        if (currentRoomInfo != null) {
            initRoomUI();//初始化房间
            presenter.getAnchorFanClubInfo(currentRoomInfo.getMemberId());
            presenter.getLiveVirtualPeopleSwitch(currentRoomInfo.getMemberId());
            presenter.getIsFollow(currentRoomInfo.getMemberId());
            presenter.getAudioInfo(currentRoomInfo.getChatRoomId());
            presenter.getRoomData(currentRoomInfo.getRoomId());
            presenter.getRoomStatus(currentRoomInfo.getRoomId());
            if (currentRoomInfo.getAnchorType() == 1) {
                presenter.getGoodList(currentRoomInfo.getRoomId());
            }
            presenter.getNextRedPacket(currentRoomInfo.getRoomId());
            presenter.getPKData(currentRoomInfo.getRoomId());
            long time = SPUtils.getInstance().getLong(currentRoomInfo.getRoomId() + "enterRoom", 0);
            //同一房间10秒内只上报一次
            if (System.currentTimeMillis() - time > 10 * 1000) {
                SPUtils.getInstance().put(currentRoomInfo.getRoomId() + "enterRoom", System.currentTimeMillis());
                presenter.getEnterRoom(currentRoomInfo.getRoomId());
            }
        }
    }

    private void iniGiftAnim() {
        // Only the gift and entrance animators are cleared first, so they stay null when there is
        // no holder. The svg, video and disguise controllers keep their previous instances in that
        // case.
        giftAnimController = null;
        enterAnimController = null;
        if (viewHolder != null) {
            giftAnimController = new GiftAnimController(viewHolder.gift_animation_view, viewHolder.gift_animation_view_up);
            svgGiftController = SvgGiftController.create(viewHolder.svg_view);
            videoGiftController = VideoGiftController.create(viewHolder.video_gift_view);
            svgDisguiseController = SvgDisguiseController.create(viewHolder.svg_view_disguise);
            enterAnimController = new LiveEnterAnimController(viewHolder.tv_notification, null);
        }

    }

    /**
     * 登录Rtc房间并开始拉流，没有token时先获取token
     */
    private void handleRtcRoom() {
        String memberId = Session.INSTANCE.getLoginResult().memberId;
        // Without a token, a token is requested instead of logging in. With a token, startPlay
        // runs right after loginRoom is issued and does not wait for onLoginCallback.
        if (rtcToken.isEmpty()) {
            getLiveToken(true);
        } else {
            LogUtils.e("LivePlayMainActivity", "rtc loginRoom");
            MYOpenLiveEngine.Companion.loginRoom(rtcToken, MYOpenLiveEngine.Companion.getAudienceRoomId(memberId), memberId, new IRoomLoginCallback() {
                @Override
                public void onLoginCallback(String roomID, int errorCode) {
                    if (errorCode == 0) {
                        LogUtils.d("LivePlayMainActivity", "rtc 加入房间成功");

                    } else {
                        LogUtils.e("LivePlayMainActivity", "onRTCCallback loginRoom failed," + "result:" + errorCode + ",roomId:" + roomID + ",memberId:" + memberId);
                    }
                }

                @Override
                public void onLoginTokenUpdate(String token) {
                    updateRtcToken(token);
                }
            });
            LogUtils.e("LivePlayMainActivity", "rtc startPlay");
            startPlay();
        }
    }

    private void handleChatRoom() {
        joinChatRoom();
    }

    /**
     * 加入聊天室
     */
    public void joinChatRoom() {
        try {
            // Leaving first ensures only one chat room is joined. Any exception during join or
            // registration only shows a toast.
            audienceControl.leaveRoom();
            if (currentRoomInfo != null) {
                audienceControl.joinRoom(new LiveChatRoomInfo(currentRoomInfo.getRoomId(), currentRoomInfo.getChatRoomId(), currentRoomInfo.getMemberId(), 0));
            }
            audienceControl.registerNotify(roomNotify, true);
        } catch (Exception e) {
            ToastUtils.showShort("加入聊天室失败请检查网络配置");
        }
    }

    private void startPlay() {
        // Playback needs a non-null cid. Rooms without one are left silent.
        if (currentRoomInfo != null && currentRoomInfo.getCid()!=null) {
            startPlayStream(currentRoomInfo.getCid());
        }
    }

    private void onLoadMore() {
        presenter.loadMoreLiveList(dataType, typeId);
    }

    private void onRefresh() {
        presenter.refreshLiveList(dataType, typeId);
    }

    private void setCanScroll(Boolean canScroll) {
        mListPlayerView.setCanScroll(canScroll);
    }


}
