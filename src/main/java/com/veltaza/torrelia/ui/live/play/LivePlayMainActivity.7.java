package com.veltaza.torrelia.ui.live.play;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.aliyun.common.utils.ToastUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.DisguiseEffectAttachment;
import com.veltaza.library.common.bean.attachment.FansAndPeasAttachment;
import com.veltaza.library.common.bean.attachment.GiftAttachment;
import com.veltaza.library.common.bean.attachment.LiveGoodsAttachment;
import com.veltaza.library.even.PlayLiveEvent;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.event.ShowGiftEvent;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.event.MiaodouChangeEvent;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.UIUtils;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_common.view.subview.InputPayPasswordActivity;
import com.veltaza.module_live.activity.live.gift.GiftAnimController;
import com.veltaza.module_live.activity.newlive.control.disguise.SvgDisguiseController;
import com.veltaza.module_live.activity.newlive.control.gift.SvgGiftController;
import com.veltaza.module_live.activity.newlive.control.gift.VideoGiftController;
import com.veltaza.module_live.activity.newlive.event.GoOtherRoomEvent;
import com.veltaza.module_live.activity.newlive.event.PkFocus;
import com.veltaza.module_live.activity.newlive.model.FocusPrams;
import com.veltaza.module_live.activity.newlive.view.SeatHost;
import com.veltaza.module_live.eventbus.FollowEvent;
import com.veltaza.module_live.eventbus.PayTimeEvent;
import com.veltaza.module_live.model.GoodsBean;
import com.veltaza.module_live.util.LiveFreeTimeCountUtil;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Viewer-side live room screen. It plays rooms from a scrollable list and reacts to gift, effect,
 * reward, goods and room-status messages.
 */
public class LivePlayMainActivity extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View> implements LivePlayContract.View, SeatHost {

    private RoomNewInfoBean currentRoomInfo;
    private boolean fromUseMemberId;
    boolean isLeaveRoom;
    private LiveListPlayerView mListPlayerView;
    private List<RoomNewInfoBean> mRoomNewInfoBeans;
    private String typeId;
    private LiveRecyclerViewAdapter.MyViewHolder viewHolder;
    private int dataType = 2;
    private boolean isClose;
    private boolean isFollowAnchor;
    private boolean showGiftDialog;
    private UIDialog mLeaveDialog;

    private TUIKitDialog payDialog;

    //礼物动画控制器
    private GiftAnimController giftAnimController;
    //svg动画控制
    private SvgGiftController svgGiftController;
    private SvgDisguiseController svgDisguiseController;
    //高级动效播放控制
    private VideoGiftController videoGiftController;
    private boolean isShowSmallWindow;

    private void tranLeftRJKS(final View view) {
        if (view != null) {
            try {
                view.clearAnimation();
                // Slides the view left by the screen width minus 228 dp over 2000 ms. Example: a
                // 1080 px screen at density 3 gives 1080 - 612 - 72 = 396 px.
                final int tran = UIUtils.getScreenWidth() - UIUtils.dp2Px(204) - UIUtils.dp2Px(24);
                final int endTran = UIUtils.dp2Px(254);
                final ObjectAnimator tran1 = ObjectAnimator.ofFloat(view, "translationX", 0, -tran * 1f);
                tran1.setInterpolator(new LinearInterpolator());
                tran1.setDuration(2000);
                tran1.start();
                tran1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // After a 2000 ms pause the view moves a further 254 dp (762 px at density
                        // 3) over 1000 ms. The Handler uses the looper of the thread that built
                        // it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final ObjectAnimator tran1 = ObjectAnimator.ofFloat(view, "translationX", -tran * 1f, -(tran * 1f + endTran));
                                tran1.setInterpolator(new LinearInterpolator());
                                tran1.setDuration(1000);
                                tran1.start();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * 收到礼物消息，播放礼物飞入动画，聊天区域显示提示
     */
    private void giftMessage(GiftAttachment attachment) {

        if (viewHolder.layoutLiveInfo.getVisibility() == View.GONE) {
            return;
        }
        if (currentRoomInfo == null) {
            return;
        }
        // Returns only when getAnchorType() is 3 and getPayRoomIcon() is 0. The ranking slots in
        // rewardMessage use the same test to decide visibility.
        if(!(currentRoomInfo.getAnchorType()!=3||(currentRoomInfo.getAnchorType()==3&&currentRoomInfo.getPayRoomIcon()!=0))){
            return;
        }
        giftAnimController.showGiftAnimation(attachment);
        onGetGiftMessage(attachment);
        // The gift lookup runs on the IO executor and the views are touched back on the main
        // executor. Only gifts with getIsEffects() == 1 get a full-screen effect. Lottie gifts
        // only show a toast.
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            GiftEntity giftEntity = GiftEngine.getInstance().findGiftByCode(attachment.getGiftCode());
            ArchTaskExecutor.getMainThreadExecutor().execute(() -> {
                if (giftEntity != null && giftEntity.getIsEffects() == 1) {
                    if (giftEntity.isLottieGift()) {
                        ToastUtils.showShort("不支持使用lottie动画");
                    } else if (giftEntity.isSvgGift()) {
                        viewHolder.svg_view.setVisibility(View.VISIBLE);
                        svgGiftController.play(attachment);
                    } else if (giftEntity.isVideoGift()) {
                        viewHolder.video_gift_view.setVisibility(View.VISIBLE);
                        videoGiftController.play(attachment);
                    }
                }
            });
        });
    }

    /**
     *　特效自定义消息
     */
    private void disguiseMessage(DisguiseEffectAttachment attachment) {
        LogUtils.e("收到直播间特效自定义消息 : " + GsonUtils.toJson(attachment) + "   " + Thread.currentThread().getName());
        if (viewHolder.layoutLiveInfo.getVisibility() == View.GONE) {
            return;
        }
        // Same thread hand-off as giftMessage, but without the getIsEffects() check and without a
        // video branch.
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            GiftEntity giftEntity = GiftEngine.getInstance().findDisguiseById(attachment.getDisguiseId());
            ArchTaskExecutor.getMainThreadExecutor().execute(() -> {
                 if(giftEntity!=null){
                     if (giftEntity.isLottieGift()) {
                         ToastUtils.showShort("不支持使用lottie动画");
                     } else if (giftEntity.isSvgGift()) {
                         viewHolder.svg_view_disguise.setVisibility(View.VISIBLE);
                         svgDisguiseController.play(giftEntity,attachment);
                     }
                 }
                
            });
        });
    }

    /**
     * 获取用户的秒豆信息
     */
    private void rewardMessage(FansAndPeasAttachment fansAndPeasAttachment) {
        try {
            fansAndPeasAttachment.getFanNum();
            long mydounum = fansAndPeasAttachment.getTotal();
            viewHolder.layout_miaodou.setVisibility(View.VISIBLE);
            viewHolder.tv_miaodou.setText(AppResHelper.getStr(R.string.this_miao_dou) + StringUtil.meteringNumber(mydounum));
            // All three slots are reset to GONE before the new list is applied, so a shorter list
            // hides stale entries. A null or empty list leaves the previous slots as they were.
            if (fansAndPeasAttachment.getList() != null && fansAndPeasAttachment.getList().size() > 0) {
                int rankNum = fansAndPeasAttachment.getList().size();
                viewHolder.iv_ranking1.setVisibility(View.GONE);
                viewHolder.iv_ranking1_avatar.setVisibility(View.GONE);
                viewHolder.iv_ranking2.setVisibility(View.GONE);
                viewHolder.iv_ranking2_avatar.setVisibility(View.GONE);
                viewHolder.iv_ranking3.setVisibility(View.GONE);
                viewHolder.iv_ranking3_avatar.setVisibility(View.GONE);
                if (rankNum >= 1) {
                    if(currentRoomInfo.getAnchorType()!=3||(currentRoomInfo.getAnchorType()==3&&currentRoomInfo.getPayRoomIcon()!=0)){
                        viewHolder.iv_ranking1.setVisibility(View.VISIBLE);
                        viewHolder.iv_ranking1_avatar.setVisibility(View.VISIBLE);
                    }
                    // The tag and avatar are set even when the slot stays hidden for a type-3 room
                    // with getPayRoomIcon() 0.
                    viewHolder.iv_ranking1.setTag(1);
                    ImageLoaderUtil.loadImg(viewHolder.iv_ranking1_avatar, ImageSpecUtil.getMinThumbNail(fansAndPeasAttachment.getList().get(0).getMrAvatar()), R.mipmap.icon_image_error);
                }
                if (rankNum >= 2) {
                    if(currentRoomInfo.getAnchorType()!=3||(currentRoomInfo.getAnchorType()==3&&currentRoomInfo.getPayRoomIcon()!=0)){
                        viewHolder.iv_ranking2.setVisibility(View.VISIBLE);
                        viewHolder.iv_ranking2_avatar.setVisibility(View.VISIBLE);
                    }
                    viewHolder.iv_ranking2.setTag(1);
                    ImageLoaderUtil.loadImg(viewHolder.iv_ranking2_avatar, ImageSpecUtil.getMinThumbNail(fansAndPeasAttachment.getList().get(1).getMrAvatar()), R.mipmap.icon_image_error);
                }
                if (rankNum >= 3) {
                    if(currentRoomInfo.getAnchorType()!=3||(currentRoomInfo.getAnchorType()==3&&currentRoomInfo.getPayRoomIcon()!=0)){
                        viewHolder.iv_ranking3.setVisibility(View.VISIBLE);
                        viewHolder.iv_ranking3_avatar.setVisibility(View.VISIBLE);
                    }
                    viewHolder.iv_ranking3.setTag(1);
                    ImageLoaderUtil.loadImg(viewHolder.iv_ranking3_avatar, ImageSpecUtil.getMinThumbNail(fansAndPeasAttachment.getList().get(2).getMrAvatar()), R.mipmap.icon_image_error);
                }
            }
        } catch (Exception e) {
            LogUtils.e("获取秒豆异常：", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 商品消息
     */
    private void goodsMessage(LiveGoodsAttachment liveGoodsAttachment) {
        GoodsBean.ListBean listBean = new GoodsBean.ListBean(liveGoodsAttachment.getSourceId(),
                liveGoodsAttachment.getSourceType(), liveGoodsAttachment.getGoodsId(),
                liveGoodsAttachment.getGoodsName(), liveGoodsAttachment.getGoodsPrice(),
                liveGoodsAttachment.getGoodsImageUrl());
        showGoodsView(listBean, liveGoodsAttachment.getStatus());
    }

    private void disConnectMessage() {
    }

    /**
     * 主播离开直播间的提示弹窗
     */
    private void leaveDialog() {
        // Stays true until turnNextLive() runs.
        isLeaveRoom = true;
        closeJcDialog();
        // The default text is kept only for anchor type 3. Other types get the invitation text.
        String content = "稍后可在主播资料页中查看该场直播回放";
        // The dialog is built once and reused. Later calls only refresh the avatar, name and text.
        if (mLeaveDialog == null) {
            View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_leave, null);
            mLeaveDialog = new UIDialog.Builder(context).setContentView(contentView)
                    .setGravity(Gravity.CENTER).setWidth(ScreenUtils.getScreenWidth())
                    .build();
            contentView.findViewById(R.id.tv_other).setOnClickListener((View view) -> {
                if (mLeaveDialog != null) {
                    mLeaveDialog.dismiss();
                    mLeaveDialog = null;
                    turnNextLive();
                }
            });
            ImageFilterView iv_head = (ImageFilterView) contentView.findViewById(R.id.iv_head);
            TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
            GlideUtils.loadImage(currentRoomInfo.getMrAvatar(), iv_head, R.mipmap.icon_app_logo);
            tv_name.setText(currentRoomInfo.getNickName());
            if (currentRoomInfo.getAnchorType() != 3) {
                content = "更多好看直播等你来，去看看！";
            }
            TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
            tv_content.setText(content);
        } else {
            View contentView = mLeaveDialog.contentView;
            ImageFilterView iv_head = (ImageFilterView) contentView.findViewById(R.id.iv_head);
            TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
            GlideUtils.loadImage(currentRoomInfo.getMrAvatar(), iv_head, R.mipmap.icon_app_logo);
            tv_name.setText(currentRoomInfo.getNickName());
            if (currentRoomInfo.getAnchorType() != 3) {
                content = "更多好看直播等你来，去看看！";
            }
            TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
            tv_content.setText(content);
        }
        if (!mLeaveDialog.isShowing()) {
            mLeaveDialog.show();
        }
        mLeaveDialog.setCanceledOnTouchOutside(false);
        // If the dialog is still up after 20000 ms it is dismissed and the next live is shown. A
        // tap on tv_other nulls mLeaveDialog first, so this runnable then does nothing.
        ServicePool.getHandle().postDelayed(() -> {
            if (mLeaveDialog != null && mLeaveDialog.isShowing()) {
                mLeaveDialog.dismiss();
                mLeaveDialog = null;
                turnNextLive();
            }
        }, 20000);
        if (currentRoomInfo != null) {
            LiveFreeTimeCountUtil.getInstance().onStop();//暂停倒计时
        }
        // A pay-password screen on top is closed so it does not sit over this dialog.
        if (ActivityLifecycleManager.getInstance().getTopActivity().getClass().getName().equals(InputPayPasswordActivity.class.getName())) {
            ActivityLifecycleManager.getInstance().getTopActivity().finish();
        }
    }

    private void closeJcDialog() {
        // Skips dismissing while the activity is finishing.
        if (viewHolder != null && viewHolder.webViewDialog != null && viewHolder.webViewDialog.isShowing() && !isFinishing()) {
            viewHolder.webViewDialog.dismiss();
        }
    }

    private void turnNextLive() {
        isLeaveRoom = false;
        if (payDialog != null && payDialog.isShow()) {
            payDialog.dismiss();
        }
        if (viewHolder != null) {
            viewHolder.fl_float_red_packet.closeRedPacket();
            viewHolder.closeFans(context);
        }
        // Searches backwards for the nearest room before the current one that is not hidden. Rooms
        // before the current one keep their index once it is removed, so the found position can be
        // used as is.
        if (mRoomNewInfoBeans.size() > 1) {
            int position = mRoomNewInfoBeans.indexOf(currentRoomInfo);
            while (position > 0) {
                position--;
                if (!mRoomNewInfoBeans.get(position).getIsHide()) {
                    break;
                }
            }
            // Position 0 is reached either by finding room 0 visible or by running out of rooms.
            // Only a hidden room 0 triggers the forward search. When the current room is first and
            // visible, 0 is kept, and after removal it points at the following room.
            if (position == 0) {
                if (mRoomNewInfoBeans.get(position).getIsHide()) {
                    position = mRoomNewInfoBeans.indexOf(currentRoomInfo);
                    while (position < (mRoomNewInfoBeans.size() - 1)) {
                        position++;
                        if (!mRoomNewInfoBeans.get(position).getIsHide()) {
                            position--;
                            break;
                        }
                    }
                    // Reaching the last index with that room hidden means every other room is
                    // hidden, so the viewer leaves.
                    if (position == (mRoomNewInfoBeans.size() - 1)) {
                        if (mRoomNewInfoBeans.get(position).getIsHide()) {
                            leaveEmptyLiveRoom();
                        }
                    }
                }
            }
            mRoomNewInfoBeans.remove(currentRoomInfo);
            releaseRoom();
            // The player view gets a copy, so later changes to mRoomNewInfoBeans do not change the
            // list it holds.
            List<RoomNewInfoBean> liveRoomInfoEntityList = new ArrayList<>(mRoomNewInfoBeans);
            mListPlayerView.setData(liveRoomInfoEntityList);
            mListPlayerView.scrollToPosition(position);
        } else {
            leaveEmptyLiveRoom();
        }
    }

    private void leaveEmptyLiveRoom() {
        ToastUtils.showShort("暂无主播开播，请刷新试试");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayLiveEvent(PlayLiveEvent tag) {
        MYOpenLiveEngine.Companion.changeMStateOutSide();
        MYOpenLiveEngine.Companion.exitRoom();
        // Boolean.TRUE.equals treats a null isPlay() as false. The engine room is always exited
        // first.
        if (Boolean.TRUE.equals(tag.isPlay())) {
            getLiveToken(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoRoom(GoOtherRoomEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.getOtherRoomId())) {
                presenter.getRoomInfo(event.getOtherRoomId());
            }
        }
    }
    //关注
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowEvent event) {
        // The event is matched against the room's anchor first, then against the PK opponent in
        // otherMemberId.
        if (currentRoomInfo.getMemberId().equals(event.getMemberId())) {
            viewHolder.tv_focus.setVisibility(event.isFollow() ? View.GONE : View.VISIBLE);
            isFollowAnchor = event.isFollow();
        } else if (!TextUtils.isEmpty(otherMemberId) && otherMemberId.equals(event.getMemberId())) {
            getAudiencePKControl().setPkFocus(event.isFollow());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayTimeEvent event) {
        // Applies only when both the room and the anchor match the current room.
        if (currentRoomInfo.getRoomId().equals(event.roomId) && currentRoomInfo.getMemberId().equals(event.memberId)) {
            if(viewHolder==null){
                return;
            }
            // getPayRoomIcon() 0 means a running countdown. At 0 or below the stream is paused and
            // the cover is shown. Any other value shows the pay UI straight away.
            if(currentRoomInfo.getPayRoomIcon()==0){
                LogUtils.e("lastTime---"+event.lastTime);
                viewHolder.setPayTime(event.lastTime);
                if(event.lastTime<=0){
                    pauseStream(currentRoomInfo.getCid());
                    viewHolder.bg_cover.setVisibility(View.VISIBLE);
                }
            }else{
                viewHolder.needPayUI(currentRoomInfo,null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MiaodouChangeEvent event) {
        // The wallet is refetched only when a room is loaded and the presenter exists.
        if (event != null && currentRoomInfo != null  && presenter!=null) {
            presenter.getWalletCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkFocus(PkFocus tag) {
        if (tag != null) {
            presenter.querryMemberInfo(tag.getMemberId(), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkFocusParams(FocusPrams tag) {
        if (tag != null) {
            viewHolder.tv_focus.setVisibility(tag.getIsFollow() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGift(ShowGiftEvent event) {
      showGiftDialog(event.getGiftType());
    }

    private String otherMemberId;
    private String otherRoomId;

    @Override
    public void getRoomInfoCallBack(RoomNewInfoBean liveRoomInfoEntity, String roomId) {
        // Responses for a room that is neither the current one nor the PK opponent's are dropped.
        // The first response, before any room is current, is always accepted.
        if (currentRoomInfo != null && !roomId.equals(currentRoomInfo.getRoomId()) && !roomId.equals(otherRoomId)) {
            return;
        }
        // A null entity or status 2 is treated as a closed room. With no rooms in the list the
        // list is refreshed, otherwise the leave dialog is shown.
        if (liveRoomInfoEntity == null || liveRoomInfoEntity.getStatus() == 2) {
            operateSurveyWithLiveStatus(0);
            if (mRoomNewInfoBeans == null || mRoomNewInfoBeans.size() == 0) {
                ToastUtil.showToast(context, "该房间已关闭，请观看其他直播");
                presenter.refreshLiveList(dataType, typeId);
            } else {
                leaveDialog();
            }
            return;
        }
        // Viewers entering their own room close this screen.
        if (liveRoomInfoEntity.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
            isClose = true;
            isShowSmallWindow = false;
            finish();
        }
        // When the entry came through a member id, the room is appended to the list and played
        // from a one-item list at position 0 while the full list refreshes. Otherwise it is played
        // in the existing holder.
        if (fromUseMemberId) {
            presenter.refreshLiveList(dataType, typeId);
            if (mRoomNewInfoBeans == null) {
                mRoomNewInfoBeans = new ArrayList<>();
            }
            mRoomNewInfoBeans.add(liveRoomInfoEntity);
            List<RoomNewInfoBean> liveRoomInfoEntityList = new ArrayList<>();
            liveRoomInfoEntityList.add(liveRoomInfoEntity);
            setVideoListData(liveRoomInfoEntityList, 0);
        } else {
            viewHolder.roomInfo = liveRoomInfoEntity;
            onPlay(liveRoomInfoEntity);
        }
    }
}
