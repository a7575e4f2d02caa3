package com.veltaza.torrelia.ui.live.play;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.CommAuthHelper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.bean.attachment.PkStartAttachment;
import com.veltaza.library.util.FastClickUtil;
import com.veltaza.library.util.PermissionUtils;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.torrelia.base.MainActivity;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.impl.OnToLastMsgListener;
import com.veltaza.module_common.ui.mvp.modle.RoomInfoBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_common.widget.AudienceMessageView;
import com.veltaza.module_live.activity.newlive.model.RoomMsg;
import com.veltaza.module_live.activity.newlive.utils.AudiencePKControl;
import com.veltaza.module_live.activity.newlive.utils.ChatMessageSpannableStr;
import com.veltaza.module_live.activity.newlive.view.SeatHost;
import com.veltaza.module_live.activity.newlive.view.SpUtils;
import com.therouter.TheRouter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Audience-side live room screen. It binds the room overlay, chat notices, gifts, sharing, PK
 * layout switching and the seat-link request flow for the room held in currentRoomInfo.
 */
public class LivePlayMainActivity
        extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View>
        implements LivePlayContract.View, SeatHost {

    private LiveListPlayerView mListPlayerView;

    protected static final String[] LIVE_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };
    // 传递数据类型
    private int dataType = 2;
    private LiveRecyclerViewAdapter.MyViewHolder viewHolder;
    private RoomNewInfoBean currentRoomInfo;
    private String otherMemberId;
    private String otherRoomId;
    private AudiencePKControl audiencePKControl;


    private boolean needExtraPKStatus = false;
    private boolean fromRetry = false;
    private PkStartAttachment pkStartAttachment;
    private TextureView rtcVideoView;

    private boolean showGiftDialog;
    private boolean isLinkingSeats;

    private PointF touchPoint;

    private void initRoomUI() {
        iniGiftAnim();
        // The gift animation is set up before this guard, so it runs even when there is no holder
        // or room. Everything below assumes both are non-null.
        if (viewHolder == null || currentRoomInfo == null)
            return;
        // 根布局左滑右滑隐藏与显示
        viewHolder.fl_item.setOnTouchListener((v, event) -> {
            // Masking drops the pointer index, so DOWN and MOVE match for any pointer.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // 记录手指按下的起始位置
                case MotionEvent.ACTION_DOWN:
                    // Both swipe listeners share this one point. It is created lazily and reset on
                    // every DOWN.
                    if (null == touchPoint)
                        touchPoint = new PointF();
                    touchPoint.set(event.getX(), event.getY());
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // dx小于0向左滑动
                    double dx = event.getX() - touchPoint.x;
                    // A leftward drag of more than 50 px brings the room info back in. For
                    // example, going from x=300 to x=240 gives dx=-60.
                    if (dx < -50) {
                        // 显示直播间信息
                        Animation translateAnimation = AnimationUtils.loadAnimation(LivePlayMainActivity.this, R.anim.push_left_in);
                        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                viewHolder.mRootView.setVisibility(View.VISIBLE);
                                viewHolder.mRootView.clearAnimation();
                                viewHolder.layoutLiveInfo.setVisibility(View.VISIBLE);
                                viewHolder.layoutLiveInfo.clearAnimation();
                                viewHolder.crv_msg_list.postInvalidate();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        // The same Animation instance drives both views, so its end callback
                        // restores both views together.
                        viewHolder.mRootView.startAnimation(translateAnimation);
                        viewHolder.layoutLiveInfo.startAnimation(translateAnimation);
                        return true;
                    }
                    // deltaY大于等于200时不消费事件
                    double deltaY = Math.abs(event.getY() - touchPoint.y);
                    // A move that drifts 200 px or more vertically is returned unconsumed. Smaller
                    // drifts are kept by this listener.
                    return deltaY < 200;
            }
            return true;
        });
        viewHolder.mRootView.setOnTouchListener((v, event) -> {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    if (null == touchPoint)
                        touchPoint = new PointF();
                    touchPoint.set(event.getX(), event.getY());
                    return true;

                case MotionEvent.ACTION_MOVE:
                    double dx = event.getX() - touchPoint.x;
                    // dx大于0向右滑动
                    if (dx > 50) {
                        Animation translateAnimation = AnimationUtils.loadAnimation(LivePlayMainActivity.this, R.anim.push_right_out);
                        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                viewHolder.mRootView.setVisibility(View.GONE);
                                viewHolder.mRootView.clearAnimation();
                                viewHolder.layoutLiveInfo.setVisibility(View.GONE);
                                viewHolder.layoutLiveInfo.clearAnimation();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        viewHolder.mRootView.startAnimation(translateAnimation);
                        viewHolder.layoutLiveInfo.startAnimation(translateAnimation);
                        return true;
                    }
                    // deltaY大于等于200时不消费事件
                    double deltaY = Math.abs(event.getY() - touchPoint.y);
                    return deltaY < 200;
            }
            return true;
        });
        viewHolder.mRootView.setOnClickListener(v -> {
            //清除键盘和聊天框
            if (viewHolder.layout_audience_message.getVisibility() == View.VISIBLE) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is only hidden while the message input layout is visible.
                imm.hideSoftInputFromWindow(viewHolder.layout_audience_message.getWindowToken(), 0);
            }
        });
        // 离开直播间
        viewHolder.iv_close.setOnClickListener(v -> {
            // Leaving is refused while a seat link is active. The link must be closed first.
            if (isLinkingSeats) {
                ToastUtils.showLong("当前正与主播连麦中，请先关闭连麦后再离开直播间");
                return;
            }
            handleReturn();
        });

        viewHolder.bg_info.setOnClickListener(v -> {
            if (currentRoomInfo != null) {
                presenter.querryMemberInfo(currentRoomInfo.getMemberId(), false);
            }
        });
        // 加载头像
        ImageLoaderUtil.loadImg(viewHolder.iv_head, ImageSpecUtil.getMinThumbNail(currentRoomInfo.getMrAvatar()), R.mipmap.icon_image_error);
        // 昵称
        viewHolder.tv_nick_name.setText(currentRoomInfo.getNickName());
        // 加关注
        viewHolder.tv_focus.setOnClickListener(v ->
                presenter.setFollow(currentRoomInfo.getMemberId(), currentRoomInfo.getRoomId()));
        viewHolder.iv_ranking1_avatar.setOnClickListener(v -> {
            presenter.getRoomData(currentRoomInfo.getRoomId());
            showOnlineDialog(currentRoomInfo, 0);
        });
        viewHolder.iv_ranking2_avatar.setOnClickListener(v -> {
            presenter.getRoomData(currentRoomInfo.getRoomId());
            showOnlineDialog(currentRoomInfo, 0);
        });
        viewHolder.iv_ranking3_avatar.setOnClickListener(v -> {
            presenter.getRoomData(currentRoomInfo.getRoomId());
            showOnlineDialog(currentRoomInfo, 0);
        });
        // 在线人数
        viewHolder.tv_audience_num.setOnClickListener(v -> {
            //直播间在线列表
            presenter.getChatRoomInfo(currentRoomInfo.getChatRoomId());
            showOnlineDialog(currentRoomInfo, 1);
        });

        // 重连
        viewHolder.tv_reconnect.setOnClickListener(v -> {
            if (currentRoomInfo != null) {
                // The flag is set before the room reload is requested, so it is already true when
                // that request is made.
                fromRetry = true;
                presenter.getLiveRoom(currentRoomInfo.getMemberId(), dataType);
            }
            dismissTip();
        });

        ChatMessageSpannableStr.Builder builder1 = new ChatMessageSpannableStr.Builder();
        CharSequence charSequence1 = builder1.append("秒音直播：秒音提倡绿色直播，封面和直播内容含吸烟.低俗.引诱.暴露任何违法违规行为等都将被封停账号。传播正能量从你我做起！网警24小时在线巡查！", Color.parseColor("#B9FFEF"))
                .build().getMessageInfo();

        ChatMessageSpannableStr.Builder builder2 = new ChatMessageSpannableStr.Builder();
        CharSequence charSequence2 = builder2.append("风险提示：请勿在直播间诱导未成年人送礼打赏，请勿参与直播间内通过游戏/活动/赠送虚拟礼物等提供的任意附带条件的非官方奖励活动，以防受骗。", Color.parseColor("#B9FFEF"))
                .build().getMessageInfo();
        //清空聊天室消息
        viewHolder.crv_msg_list.clearAllInfo();
        //添加聊天室提示消息: 秒音直播
        Map<String, Object> map = new HashMap<>();
        RoomMsg roomMsg = new RoomMsg(3, charSequence1);
        map.put("text", roomMsg.message);
        map.put("public_chat_img", "");
        viewHolder.crv_msg_list.appendItem(map);
        //添加聊天室提示消息: 风险提示
        Map<String, Object> map2 = new HashMap<>();
        RoomMsg roomMsg2 = new RoomMsg(3, charSequence2);
        map2.put("text", roomMsg2.message);
        map.put("public_chat_img", "");
        viewHolder.crv_msg_list.appendItem(map2);
        //监听消息列表滑动事件
        viewHolder.crv_msg_list.setOnToLastMsgListener(new OnToLastMsgListener() {
            @Override
            public void onToLastMsg(boolean isToLastMsg) {
                if (isToLastMsg) {
                    viewHolder.tv_to_last_msg.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_to_last_msg.setVisibility(View.VISIBLE);
                }
            }
        });
        //跳到最新消息
        viewHolder.tv_to_last_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.crv_msg_list.setScrolledToBottom(true);
                viewHolder.crv_msg_list.toLatestMsg();
            }
        });
        // 底部商铺商品
        viewHolder.iv_bottom_shop.setOnClickListener(v -> {
            // This check uses a different FastClickUtil class from the chat input check below.
            if (FastClickUtil.isFastClick()) return;
            showGoodsDialog(currentRoomInfo);
        });
        // 底部聊天框
        viewHolder.tv_message.setOnClickListener(v -> {
            //防止快速点击
            if (com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil.isFastClick()) return;
            //未实名弹框
            if (!CommAuthHelper.checkRealName(LivePlayMainActivity.this, getString(R.string.real_auth_live_msg)))
                return;
            //显示遮罩，点击后收起输入框
            viewHolder.click_view.setVisibility(View.VISIBLE);
            // The mask and its click listener are set again on each tap. The tap hides the mask
            // and resets the input view.
            viewHolder.click_view.setOnClickListener(i -> {
                viewHolder.click_view.setVisibility(View.GONE);
                viewHolder.layout_audience_message.resetAllView();
            });
            //聊天室输入框
            viewHolder.layout_audience_message.setUseSystemDiff(true);
            // The keyboard reference height is the root view height plus the status bar height.
            viewHolder.layout_audience_message.registerSoftInputListener(LivePlayMainActivity.this, viewHolder.mRootView.getHeight() + StatusBarConfig.getStatusBarHeight(LivePlayMainActivity.this), new AudienceMessageView.KeyBoardConsumer() {
                @Override
                public void onCloseCallback() {
                    viewHolder.click_view.setVisibility(View.GONE);
                }

                @Override
                public boolean consumer() {
                    return false;
                }
            });

            viewHolder.layout_audience_message.setCallback(new AudienceMessageView.Callback() {
                @Override
                public void onSend(String content, List<EaseUser> atUserList) {
                    // Outgoing comments go to a text check first rather than being sent directly.
                    presenter.checkTxt("business_live_comment", content, atUserList);
                }

                @Override
                public void onVisiableChange(int visibility) {

                }
            });
            //显示软键盘
            com.veltaza.module_common.utils.InputUtils.showSoftInput(viewHolder.layout_audience_message);

        });

        viewHolder.iv_share.setOnClickListener(v -> {
            if (currentRoomInfo == null)
                return;
            RoomInfoBean infoBean = new RoomInfoBean();
            infoBean.setTitle(currentRoomInfo.getTitle());
            infoBean.setRoomId(currentRoomInfo.getRoomId());
            // parseInt throws NumberFormatException if the member id is not a decimal integer.
            infoBean.setMemberId(Integer.parseInt(currentRoomInfo.getMemberId()));
            infoBean.setChatRoomId(currentRoomInfo.getChatRoomId());
            infoBean.setImage(currentRoomInfo.getImage());
            infoBean.setMrAvatar(currentRoomInfo.getMrAvatar());
            infoBean.setNickName(currentRoomInfo.getNickName());
            infoBean.setShopsId(currentRoomInfo.getShopsId());
            infoBean.setAnchorType(currentRoomInfo.getAnchorType());

            GlobalShareDialog shareDialog = new GlobalShareDialog();
            shareDialog.setShareScenes(13);
            shareDialog.setData(infoBean);
            shareDialog.show(getSupportFragmentManager(), "");
        });
        //点击礼物图标
        viewHolder.iv_gift.setOnClickListener(view -> {
            if (FastClickUtil.isFastClick()) return;
            if (!NetWatchdogUtils.hasNet(LivePlayMainActivity.this)) {
                ToastUtils.showShort("网络或服务器异常");
                return;
            }
            presenter.getGiftList();
            // The flag is set after the gift list request is made.
            showGiftDialog = true;
        });
    }

    private void handleReturn() {
        // If MainActivity is already in the stack, this screen simply finishes. Otherwise it opens
        // a root screen with NEW_TASK|CLEAR_TOP before finishing: MainActivity when the IM session
        // is logged in, BaseMvpActivity when it is not.
        if (ActivityLifecycleManager.getInstance().isExistActivity(MainActivity.class)) {
            finish();
        } else {
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                TheRouter.build("/base/MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            } else {
                TheRouter.build("/base/BaseMvpActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            }
            finish();
        }
    }

    /**
     * The control is created once, but it is re-initialised on every call. Each call also replaces
     * the room info and the stop-timer callback, so the condition below calls init twice.
     */
    private AudiencePKControl getAudiencePKControl() {
        if (audiencePKControl == null) {
            audiencePKControl = new AudiencePKControl();
        }
        if (viewHolder != null)
            audiencePKControl.init(viewHolder.getPkControl(), currentRoomInfo);
        audiencePKControl.setRoomInfo(currentRoomInfo);
        // When the PK timer stops and an extra status fetch is pending, the fetch waits 3000 ms.
        // The flag is re-checked after the delay, and clearing it limits the fetch to one per PK
        // start.
        audiencePKControl.setStopTimerCallback(() -> {
            if (needExtraPKStatus) {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (needExtraPKStatus) {
                        presenter.getPKData(currentRoomInfo.getRoomId());
                        needExtraPKStatus = false;
                    }
                }, 3000);
            }
        });
        return audiencePKControl;
    }

    private void adjustForPK() {
        adjustVideoSizeForPk(rtcVideoView);
        mListPlayerView.setIsPKTrans(false);
        if (viewHolder != null)
            viewHolder.bg_cover.setVisibility(View.GONE);
        recycleLoadingTransAnim();
        // A cached PK start message is only applied if this room is on either side of it and the
        // PK status is not 2. Otherwise the PK data is fetched from the server.
        if (pkStartAttachment != null
                && (pkStartAttachment.getRoomId().equals(currentRoomInfo.getRoomId()) || pkStartAttachment.getInvRoomId().equals(currentRoomInfo.getRoomId()))
                && getAudiencePKControl().getPkStatus() != 2) {
            getAudiencePKControl().onPkStartChanged(pkStartAttachment);
            otherMemberId = pkStartAttachment.getInvMemberId();
            // The opponent room is whichever side of the message is not the current room.
            otherRoomId = currentRoomInfo.getRoomId().equals(pkStartAttachment.getInvRoomId()) ? pkStartAttachment.getRoomId() : pkStartAttachment.getInvRoomId();
            // The message is cleared so it is applied only once.
            pkStartAttachment = null;
        } else {
            presenter.getPKData(currentRoomInfo.getRoomId());
        }
        // This is set on both branches, which arms the delayed follow-up fetch in the stop-timer
        // callback.
        needExtraPKStatus = true;
    }

    private void adjustForNormal() {
        adjustVideoSizeForNormal(rtcVideoView);
        if (audiencePKControl != null) {
            audiencePKControl.onPkEndChange();
        }
        otherMemberId = null;
        mListPlayerView.setIsPKTrans(false);
        // The cover stays up only for a room whose pay icon is 0, when the trial label is visible
        // and reads "试看结束". In every other case it is hidden.
        if (currentRoomInfo.getPayRoomIcon() == 0
                && viewHolder.tvSeeTime.getVisibility() == View.VISIBLE
                && viewHolder.tvSeeTime.getText().equals("试看结束")) {
            viewHolder.bg_cover.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bg_cover.setVisibility(View.GONE);
        }
        recycleLoadingTransAnim();
        LogUtils.e("fps recycleLoadingTransAnim adjustForNormal");
    }

    public void adjustVideoSizeForPk(TextureView renderView) {
        int screenWidth = SpUtils.getScreenWidth(LivePlayMainActivity.this);
        // The PK video height is derived from the screen width. For example, 1080 / 1.2965517 is
        // about 832.97, which truncates to 832.
        int screenHeight = (int) (screenWidth / 1.2965517F);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) renderView.getLayoutParams();

        // Layout is only requested when the params differ from the target, which avoids an extra
        // layout pass.
        if (lp.width != screenWidth && lp.height != screenHeight || lp.topMargin != getPkVideoTopMargin()) {
            lp.width = screenWidth;
            lp.height = screenHeight;
            lp.topMargin = getPkVideoTopMargin();
            renderView.requestLayout();
        }
    }

    public void adjustVideoSizeForNormal(TextureView renderView) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) renderView.getLayoutParams();

        // Layout is reset to full-screen MATCH_PARENT with no top margin, and only if any of the
        // three values differ.
        if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT
                || lp.height != ViewGroup.LayoutParams.MATCH_PARENT
                || lp.topMargin != 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.topMargin = 0;
            renderView.requestLayout();
        }
    }

    /**
     * Before the info layout exists, the margin falls back to the status bar height plus a fixed
     * dimension. Once it exists, the margin is measured from the bottom of that layout.
     */
    private int getPkVideoTopMargin() {
        if (viewHolder == null || viewHolder.layoutLiveInfo == null)
            return StatusBarConfig.getStatusBarHeight(LivePlayMainActivity.this) + AppResHelper.getDimensionPixelSize(R.dimen.live_pk_video_top);
        return viewHolder.layoutLiveInfo.getBottom() + AppResHelper.getDimensionPixelSize(R.dimen.live_pk_video_margin_top);
    }

    protected void requestLivePermission() {
        // Request code 100 is handled by the callback below. The confirm dialog opens only when
        // every requested permission is granted.
        PermissionUtils.checkSelfPermission(this, LIVE_PERMISSIONS,
                100, (requestCode, permissions, grantResults) -> {
                    if (PermissionUtils.checkGranted(grantResults)) {
                        showSeatRequestConfirm();
                    } else {
                        ToastUtils.showShort("需要同意相机和麦克风权限才能正常进行连麦");
                    }
                });
    }

    private void showSeatRequestConfirm() {
        // Fast taps are ignored both when the dialog opens and when a choice is made.
        if (com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil.isFastClick()) return;
        TipsDialog.showAllowingStateLoss("确认申请主播连麦吗?", (v, isLeft) -> {
            if (com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil.isFastClick()) return;
            // 选择取消就直接返回
            if (!isLeft) {
                clearDelayedSwitchTask();
                onLivePermissionGranted();
            }
        }, getSupportFragmentManager());
    }

    private void onLivePermissionGranted() {
        presenter.applyRoomVoice(currentRoomInfo.getRoomId());
    }
}
