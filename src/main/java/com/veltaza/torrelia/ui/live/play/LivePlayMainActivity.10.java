package com.veltaza.torrelia.ui.live.play;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.CommAuthHelper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.GiftAttachment;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.util.FastClickUtil;
import com.veltaza.library.util.ImageDownloadHelper;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtils;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.event.GoodsStatusChangedEvent;
import com.veltaza.module_common.event.PayRoomIconEvent;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.LivePayBean;
import com.veltaza.module_common.ui.mvp.modle.LivePayTime;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.view.subview.InputPayPasswordActivity;
import com.veltaza.module_live.activity.newlive.dialog.GiftDialog;
import com.veltaza.module_live.activity.newlive.model.RoomMsg;
import com.veltaza.module_live.activity.newlive.utils.ChatMessageSpannableStr;
import com.veltaza.module_live.activity.newlive.view.SeatHost;
import com.veltaza.module_live.model.GoodsBean;
import com.veltaza.module_live.subview.frgment.ContributeListFrgment;
import com.veltaza.module_live.subview.frgment.GoodsSelectListFrgment;
import com.veltaza.module_live.subview.frgment.LiveOnlineFragment;
import com.veltaza.module_live.util.ColorUtil;
import com.veltaza.module_live.util.LiveFreeTimeCountUtil;
import com.veltaza.module_live.util.MagicIndicatorUtil;
import com.veltaza.module_mine.utils.AppUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.therouter.TheRouter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

/**直播播放界面
 * */
public class LivePlayMainActivity extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View>
        implements LivePlayContract.View, SeatHost {

    private boolean fromRecommendList;

    private List<RoomNewInfoBean> mRoomNewInfoBeans;

    private boolean showGiftDialog;

    /**
     * 视频列表播放
     */
    private LiveListPlayerView mListPlayerView;
    private boolean switching;

    /** 判断房间是否结束 */
    boolean isLeaveRoom;

    private RoomNewInfoBean currentRoomInfo;

    private WeakReference<GiftDialog> giftDialog;
    private List<GiftEntity> giftEntityList;

    private LiveRecyclerViewAdapter.MyViewHolder viewHolder;
    private TUIKitDialog payDialog;
    /**粉丝团*/
    private AnchorFanClubInfo anchorFanClubInfo;
    private int isJoinAnchorFanClub;
    private BaseNiceDialog goodsAdDialog;

    private boolean mIsLoadMore = false;

    private ScheduledExecutorService livingRoomIdsExecutorService;

    private final Handler mLivingRoomIdsHandler;

    @Override
    public void checkTxtCallBackError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void getMemberPayRoomParam(LivePayBean livePayBean, boolean isCanCash) {

        //自身付费信息同步到当前房间
        fromRecommendList = false;
        if (livePayBean != null) {
            LiveFreeTimeCountUtil instance = LiveFreeTimeCountUtil.getInstance();
            if (instance != null && instance.roomNewInfoBean != null) {
                // The timer singleton's room counts as this room only if anchor type is 3 and both
                // pull URL and member id match. The server's pay state is written to the
                // singleton's copy first, then copied back to currentRoomInfo so both agree.
                if (instance.roomNewInfoBean.getAnchorType() == 3
                        && instance.roomNewInfoBean.getRtmpPullUrl().equals(currentRoomInfo.getRtmpPullUrl())
                        && instance.roomNewInfoBean.getMemberId().equals(currentRoomInfo.getMemberId())) {
                    instance.roomNewInfoBean.setPayRoomIcon(livePayBean.payRoomIcon);
                    currentRoomInfo.setPayRoomIcon(instance.roomNewInfoBean.getPayRoomIcon());
                }
            }
        }

        // 接口返回为收费房间时
        if (currentRoomInfo.getAnchorType() == 3 && livePayBean != null
                && livePayBean.roomId.equals(currentRoomInfo.getRoomId()) && livePayBean.payRoomIcon == 0) {
            //播放时间计算
            LiveFreeTimeCountUtil.getInstance().setData(livePayBean, currentRoomInfo, isCanCash, true);
            //播放试看ui
            viewHolder.setlivePayData(currentRoomInfo, livePayBean);

            if (currentRoomInfo.getPayRoomIcon() == 0) {
                recycleLoadingTransAnim();
            }

            // The pay button checks run in this order: room ended, fast click, real-name check,
            // pay password set. Only a user passing all four reaches the pay dialog.
            viewHolder.needPayUI(currentRoomInfo, () -> {
                if (isLeaveRoom) {
                    ToastUtils.showShort("直播已经结束");
                    return;
                }
                if (FastClickUtil.isFastClick()) return;
                if (!CommAuthHelper.checkRealName(LivePlayMainActivity.this, "")) return;
                // A value of 0 means no pay password exists yet. The user is sent to the SMS
                // screen with type 1 instead of the pay dialog.
                if (Session.INSTANCE.getLoginResult().isPwd() == 0) {
                    AppUtil.getInstanceFor()
                            .autoDialog(LivePlayMainActivity.this, "请先设置支付密码", new AppUtil.OnAutoDialogListener() {
                                @Override
                                public void OnAutoDialogOk() {
                                    TheRouter.build("/module_common/SMSCodeActivity")
                                            .withString("region", Session.INSTANCE.getLoginResult().getRegion())
                                            .withString("phone", Session.INSTANCE.getLoginResult().getMrPhone())
                                            .withInt("type", 1).navigation(LivePlayMainActivity.this);
                                }
                            });
                } else {
                    paySureDialog(livePayBean);
                }
            });

        } else {
            // For a free or already paid room, the message list is shown and the trial countdown
            // is stopped.
            viewHolder.crv_msg_list.setVisibility(View.VISIBLE);
            viewHolder.crv_msg_list.postInvalidate();
            LiveFreeTimeCountUtil.getInstance().onStop();

        }
    }

    private void paySureDialog(LivePayBean livePayBean) {
        // With no wallet loaded, this tap only requests the balance and shows no dialog. The user
        // has to tap again once it arrives.
        if (presenter.myWalletModel != null) {
            // getSum() must be a numeric string, or Double.parseDouble throws. For example, sum
            // "12.5" with payAmount 10 counts as enough. A payAmount of 0 or less always leads to
            // the recharge dialog.
            boolean isEnough =
                    Double.parseDouble(presenter.myWalletModel.getSum()) >= livePayBean.payAmount && livePayBean.payAmount > 0;
            if (isEnough) {
                // If the trial timer already holds a pay time for this same room, its endTime is
                // shown. Otherwise the bean's expireMinute is used.
                if (LiveFreeTimeCountUtil.getInstance().livePayTime != null && LiveFreeTimeCountUtil.getInstance().livePayTime.roomId.equals(livePayBean.roomId)) {
                    payDialog = DialogUtils.livePayDialog(this, livePayBean.payAmount, LiveFreeTimeCountUtil.getInstance().livePayTime.endTime, () -> {
                        // The flag is set before launching. Request code 2020 must match the check
                        // in onActivityResult.
                        InputPayPasswordActivity.isLivePayForhead = true;
                        //跳转支付密码界面
                        InputPayPasswordActivity.startActivity(LivePlayMainActivity.this, 2020);
                    });
                } else
                    payDialog = DialogUtils.livePayDialog(this, livePayBean.payAmount, livePayBean.expireMinute, () -> {
                        InputPayPasswordActivity.isLivePayForhead = true;
                        //跳转支付密码界面
                        InputPayPasswordActivity.startActivity(LivePlayMainActivity.this, 2020);
                    });

            } else {
                payDialog = DialogUtils.liveRechareDialog(this, () -> {
                    //充值界面
                    TheRouter.build("/module_mine/MiaodouChangeActivity")
                            .withInt("type", 1)
                            .withString("WalletPeasNum", presenter.myWalletModel.getSum())
                            .navigation();
                });
            }
        } else {
            presenter.getWalletCount();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2020 is the code used by paySureDialog. The password comes back in the "data" extra.
        // Nothing is bought if the room has been cleared meanwhile.
        if (requestCode == 2020 && resultCode == RESULT_OK && data != null) {
            String passWord = data.getStringExtra("data");
            if (currentRoomInfo != null) {
                presenter.buyRecordBuy(passWord, currentRoomInfo.getRoomId());
            }
        }
    }

    @Override
    public void setPayRoomTryTime(LivePayTime livePayTime) {
    }

    @Override
    public void buyRecordBuySuccess() {

        // Without a player view or current room, a successful purchase updates nothing and shows
        // no toast.
        if (mListPlayerView != null && currentRoomInfo != null) {
            ToastUtils.showShort("支付成功");

            currentRoomInfo.setPayRoomIcon(1);
            // The event carries the new icon value 1, so other screens showing this room can
            // update.
            EventBus.getDefault().post(new PayRoomIconEvent(currentRoomInfo.getPayRoomIcon(), currentRoomInfo.getRoomId(), currentRoomInfo.getMemberId()));
            // The singleton's own bean is marked paid too, so the trial logic no longer treats
            // this room as unpaid.
            if (LiveFreeTimeCountUtil.getInstance().livePayBean != null) {
                LiveFreeTimeCountUtil.getInstance().livePayBean.payRoomIcon = 1;
            }

            // The countdown is stopped before the stream restarts, so the trial limit cannot
            // interrupt the paid stream.
            LiveFreeTimeCountUtil.getInstance().onStop();
            startPlayStream(currentRoomInfo.getCid());

            // A null callback leaves the pay button with no action after payment.
            viewHolder.needPayUI(currentRoomInfo, null);
            viewHolder.crv_msg_list.postInvalidate();
        }
    }

    /**
     * 商品列表
     */
    private void showGoodsView(final GoodsBean.ListBean currentGoods, int what) {
        if (this.viewHolder == null) {
            return;
        }

        // what 0 hides the panel. The tag records the state: 0 hidden, 1 shown. A non-zero what
        // with null goods leaves the panel unchanged.
        if (what == 0) {
            viewHolder.group_ad.setTag(0);
            viewHolder.group_ad.setVisibility(View.GONE);
        } else {
            if (currentGoods != null) {
                viewHolder.group_ad.setTag(1);
                viewHolder.group_ad.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadImg(viewHolder.iv_ad_bottom, currentGoods.getGoodsImageUrl(), R.mipmap.icon_image_error);
                viewHolder.tv_ad_name.setText(currentGoods.getGoodsName());
                // The price is in cents. For example, 1999 is passed to formatDouble as 19.99.
                viewHolder.tv_goods_price.setText("￥" + StringUtils.formatDouble(currentGoods.getGoodsPrice() / 100D));
                viewHolder.bg_ad_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        int id = currentGoods.getGoodsId();
                        TheRouter.build("/module_shop/InteriorWebViewActivity")
                                .withInt("entrance", 0)
                                .withString("goodsId", "" + id)
                                .withString("roomId", currentRoomInfo.getRoomId())
                                .navigation();
                    }
                });
                // Closing re-enters this method with what 0, which hides the panel and posts the
                // event again.
                viewHolder.iv_close_goods.setOnClickListener(view -> showGoodsView(currentGoods, 0));
            }
        }
        // Posted on every call, hiding included.
        EventBus.getDefault().post(new GoodsStatusChangedEvent());
    }

    /**
     * 在线用户
     */
    protected void showOnlineDialog(RoomNewInfoBean roomBean, int selectIndex) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_live_user)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        MagicIndicator magicIndicator = holder.getView(R.id.magicIndicator);
                        ViewPager viewPager = holder.getView(R.id.viewPager);

                        // Titles and fragments must stay in the same order. Index 0 is the
                        // contribution list and 1 the online list, so selectIndex picks between
                        // them.
                        List<String> titles = new ArrayList<>();
                        List<Fragment> fragments = new LinkedList<>();
                        magicIndicator.setVisibility(View.VISIBLE);
                        titles.add("贡献榜");
                        titles.add("在线用户");
                        LiveOnlineFragment onlineListFragment = LiveOnlineFragment.newInstance(roomBean.getRoomId(), roomBean.getChatRoomId());
                        ContributeListFrgment contributeListFrgment = ContributeListFrgment.newInstance(roomBean.getRoomId());
                        contributeListFrgment.setAdapterInterface(item -> {
                            ModuleLiveNavigator.navigaOtherLiveCenter(LivePlayMainActivity.this, String.valueOf(item.getMemberId()), roomBean.getRoomId());
                            dialog.dismiss();
                        });
                        onlineListFragment.setAdapterInterface(item -> {
                            ModuleLiveNavigator.navigaOtherLiveCenter(LivePlayMainActivity.this, item.getMemberId(), roomBean.getRoomId());
                            dialog.dismiss();
                        });
                        fragments.add(contributeListFrgment);
                        fragments.add(onlineListFragment);

                        // The child fragment manager ties the pages' lifetime to the dialog.
                        FragmentAdapter fragmentAdapter = new FragmentAdapter(dialog.getChildFragmentManager(), fragments);
                        MagicIndicatorUtil.initBlackIndicator(LivePlayMainActivity.this, titles, 16, magicIndicator, viewPager, fragmentAdapter, true, selectIndex);
                    }
                })
                .setDimAmount(0.3f)
                .setHeight(340)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * 带货商品对话框
     */
    private void showGoodsDialog(RoomNewInfoBean roomBean) {
        goodsAdDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_ads_or_goods)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        ImageView iv_close = holder.getView(R.id.iv_close);
                        MagicIndicator magicIndicator = holder.getView(R.id.magicIndicator);
                        ViewPager viewPager = holder.getView(R.id.viewPager);
                        TextView tv_title = holder.getView(R.id.tv_title);

                        iv_close.setOnClickListener(v -> dialog.dismiss());

                        List<String> titles = new ArrayList<>();
                        List<Fragment> fragments = new LinkedList<>();

                        // Only anchor type 1 gets the goods tab. Any other type leaves an empty
                        // pager with tv_title still visible.
                        if (roomBean.getAnchorType() == 1) {
                            magicIndicator.setVisibility(View.VISIBLE);
                            tv_title.setVisibility(View.GONE);
                            titles.add("在售商品");
                            fragments.add(GoodsSelectListFrgment.newInstance(roomBean.getRoomId(), roomBean.getMemberId()));
                        }

                        FragmentAdapter fragmentAdapter = new FragmentAdapter(dialog.getChildFragmentManager(), fragments);
                        MagicIndicatorUtil.initMagicIndicator(LivePlayMainActivity.this, titles, 18, magicIndicator, viewPager, fragmentAdapter, false);
                    }
                })
                .setDimAmount(0.3f)
                .setHeight(340)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * 打开礼物列表
     */
    private void showGiftDialog(int currentItem) {
        //打开礼物列表
        giftDialog = new WeakReference<>(new GiftDialog());
        giftDialog.get().setOnCallBack(new GiftDialog.onCallBack() {
            @Override
            public void handleDialog(Dialog dialog) {
                // When the inner Dialog closes, the GiftDialog fragment is dismissed as well, if
                // it is still reachable.
                dialog.setOnDismissListener(dialog1 -> {
                    if (giftDialog.get() != null) {
                        giftDialog.get().dismiss();
                    }
                });
            }

            @Override
            public void onGiftAnimPlay(GiftEntity giftEntity) {

            }

            @Override
            public void getEmptySvg(GiftEntity mSelectEntity) {

            }

            @Override
            public void onSendRedPacketCallBack() {
                // After a red packet is sent, the next one for the current room is requested.
                presenter.getNextRedPacket(currentRoomInfo.getRoomId());
            }

            @Override
            public void onGetAnimal(GiftEntity mSelectEntity) {

            }

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        giftDialog.get().setGiftList(giftEntityList);
        giftDialog.get().setCurrentItem(currentItem);
        giftDialog.get().isAudience(true);

        // The fan club level is set only once the club info has loaded. The membership flag is
        // always passed.
        if (anchorFanClubInfo != null) {
            giftDialog.get().setSelfLevel(anchorFanClubInfo.getFanClubLevel());
        }
        giftDialog.get().setIsJoinAnchorFanClub(isJoinAnchorFanClub);
        giftDialog.get().setTypeId(currentRoomInfo.getRoomId());
        giftDialog.get().setLiveInfo(currentRoomInfo);
        giftDialog.get().show(getSupportFragmentManager(), "NewLiveAudienceActivity");
    }

    private void onGetGiftMessage(GiftAttachment giftAttachment) {
        //获取礼物相关的图片
        ImageDownloadHelper.download(this, ImageSpecUtil.getMinThumbNail(giftAttachment.getImage()), new ImageDownloadHelper.Callback<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable) {
                ChatMessageSpannableStr message;
                // Without an icon, the line reads "nick 送出name ×count". With one, a 14dp square
                // image sits between the gift name and the count.
                if (drawable == null) {
                    message = new ChatMessageSpannableStr.Builder()
                            .append(giftAttachment.getNick() + " ", ColorUtil.getSenderColor())
                            .append("送出" + giftAttachment.getGiftName() + " ×" + giftAttachment.getCount(), ColorUtil.getGiftMsgColor())
                            .build();
                } else {
                    message = new ChatMessageSpannableStr.Builder()
                            .append(giftAttachment.getNick() + " ", ColorUtil.getSenderColor())
                            .append("送出" + giftAttachment.getGiftName() + " ", ColorUtil.getGiftMsgColor())
                            .append(drawable, ScreenUtils.dip2px(14.0F), ScreenUtils.dip2px(14.0F))
                            .append(" ×" + giftAttachment.getCount(), ColorUtil.getGiftMsgColor())
                            .build();
                }
                Map<String, Object> stringObjectMap = new HashMap<>();
                // The message is added as type 3. The image field is left empty because the
                // picture is already inside the text.
                stringObjectMap.put("text", new RoomMsg(3, message.getMessageInfo()).message);
                stringObjectMap.put("public_chat_img", "");
                LivePlayMainActivity.this.viewHolder.crv_msg_list.appendItem(stringObjectMap);
            }
        });
    }

    /** 显示认证dialog */
    private void showAuthenticationDialog() {
        // The dialog only appears for users not yet verified (isReal 0).
        if (Session.INSTANCE.getLoginResult().isReal() == 0) {
            DialogUtils.showConfirmDialog(LivePlayMainActivity.this,
                    "使用此功能需先去实名认证",
                    "去实名认证",
                    "取消",
                    v -> TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation());
        }
    }

    @Override
    public void bindView(View view) {
        mListPlayerView = view.findViewById(R.id.list_player_view);
    }

    @Override
    public boolean isSwitchingStream() {
        return this.switching;
    }

    /**
     * 上报直播间 uv
     */
    private void reportUVLiveRoom() {
        Map<String, String> paramasMap = new HashMap<>();
        paramasMap.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        CommonModel commonModel = new CommonModel(getLifecycle());
        commonModel.reportUvLiveRoom(paramasMap, getLifecycle(), new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object data) {
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, Object o) {
            }
        });
    }

    /**
     * 从时间定器获取最新 liveingRoomIds
     */
    private void getLivingRoomIdsAtFixedRate() {

        // A new single-thread executor is created on each call.
        livingRoomIdsExecutorService = Executors.newSingleThreadScheduledExecutor();

        // The first run happens immediately, then one runs every minute. Each tick only posts a
        // message, and mLivingRoomIdsHandler does the actual work.
        livingRoomIdsExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mLivingRoomIdsHandler.sendMessage(new Message());
            }
        }, 0L, 1L, TimeUnit.MINUTES); // 首次立即获取，时间间隔 1 分钟
    }

    @Override
    public void getLivingRoomIdsCallBack(List<Long> livingRoomInfoBeans) {
        handleRoomIds(livingRoomInfoBeans);
    }

    /**
     * Every room except the one playing is hidden when its id is missing from the live list. The
     * playing room is never hidden here, and nothing in this method un-hides a room. Room ids must
     * parse as long, or Long.parseLong throws.
     */
    private void handleRoomIds(List<Long> livingRoomInfoBeans) {
        // With no current room, the live list is ignored entirely.
        if (currentRoomInfo == null) {
            return;
        }
        int curIndex = 0;
        for (int i = 0; i < mRoomNewInfoBeans.size(); i++) {
            if (!mRoomNewInfoBeans.get(i).getRoomId().equals(currentRoomInfo.getRoomId())) {
                if (!livingRoomInfoBeans.contains(Long.parseLong(mRoomNewInfoBeans.get(i).getRoomId()))) {
                    mRoomNewInfoBeans.get(i).setIsHide(true);
                }
            }
        }

        LogUtils.d("handleRoomIds ");
        // Resetting the flag marks this as a full reload rather than a page append.
        mIsLoadMore = false;
        // The copy hands the player a fresh list. curIndex is always 0 here.
        List<RoomNewInfoBean> arrayList = new ArrayList<>();
        arrayList.addAll(mRoomNewInfoBeans);

        setVideoListDataWithIndex(arrayList, curIndex);
    }

    /**
     * Static with a weak reference, so the list view never keeps the activity alive. Each callback
     * does nothing once the activity is collected.
     */
    private static class MyOnRefreshListener implements LiveListPlayerView.OnRefreshDataListener {

        private final WeakReference<LivePlayMainActivity> weakReference;

        public MyOnRefreshListener(LivePlayMainActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRefresh() {
            LivePlayMainActivity activity = weakReference.get();
            if (activity != null) {
                activity.onRefresh();
                // Scrolling is disabled while a refresh runs.
                activity.setCanScroll(false);
            }
        }

        @Override
        public void onLoadMore() {
            LivePlayMainActivity activity = weakReference.get();
            if (activity != null) {
                activity.onLoadMore();
            }
        }

        @Override
        public void onPlay(RoomNewInfoBean roomInfo) {
            LivePlayMainActivity activity = weakReference.get();
            if (activity != null) {
                activity.onPlay(roomInfo);
            }
        }
    }

}
