/*
 * Runs the anchor's side of a live room: it publishes the camera stream and shows chat, gifts,
 * ads, goods, red packets and rankings, and it also drives PK battles and audience mic seats.
 * Server results come back through the presenter's IView callbacks, and chat-room custom messages
 * arrive through the ...Internal and PK delegate methods. Local actions go out through the
 * presenter, EaseImHelper custom messages and MYOpenLiveEngine. initContainer builds the views,
 * initLiveRoom binds the shared RTC room, initData takes pkService and seatManager from it, and
 * startLiveRoomSuccess logs in and publishes. PK status 3 from pkService gates closing, punishment
 * and stream-retry handling.
 */
package com.veltaza.torrelia.ui.live.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import cn.forward.overscroll.view.OverScrollVerticalRecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.event.IMLiveMessageEvent;
import com.hyphenate.chat.EMMessage;
import com.kuaishou.magicengine.MagicEngineManager;
import com.kuaishou.magicengine.MagicEngineView;
import com.kuaishou.magicengine.common.listener.FaceUnityInitListener;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.torrelia.publish_stream_kit.manager.ResolutionManager;
import com.torrelia.publish_stream_kit.publish.callback.IRoomLogoutCallback;
import com.torrelia.publish_stream_kit.publish.constants.PublisherState;
import com.torrelia.publish_stream_kit.room.callback.IRoomLoginCallback;
import com.torrelia.publish_stream_kit.room.callback.IRoomUserListener;
import com.torrelia.publish_stream_kit.room.entity.RoomUser;
import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.ClarityEntity;
import com.veltaza.library.common.bean.PkRewardEntity;
import com.veltaza.library.common.bean.attachment.AnchorLeaveAttachment;
import com.veltaza.library.common.bean.attachment.BonusPointAttachment;
import com.veltaza.library.common.bean.attachment.DisableChannelAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseEffectAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseEnterAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseNameplateAttachment;
import com.veltaza.library.common.bean.attachment.FansAndPeasAttachment;
import com.veltaza.library.common.bean.attachment.FansAndPeasListBean;
import com.veltaza.library.common.bean.attachment.FatigueTipsAttachment;
import com.veltaza.library.common.bean.attachment.GiftAttachment;
import com.veltaza.library.common.bean.attachment.GuessAttachment;
import com.veltaza.library.common.bean.attachment.GuessInitAttachment;
import com.veltaza.library.common.bean.attachment.GuessStartAttachment;
import com.veltaza.library.common.bean.attachment.GuessendAttachment;
import com.veltaza.library.common.bean.attachment.LiveAdsAttachment;
import com.veltaza.library.common.bean.attachment.LiveGoodsAttachment;
import com.veltaza.library.common.bean.attachment.LiveMessageAttachment;
import com.veltaza.library.common.bean.attachment.LiveTotalLikeAttachment;
import com.veltaza.library.common.bean.attachment.PkAgreeAttachment;
import com.veltaza.library.common.bean.attachment.PkCancelInviteAttachment;
import com.veltaza.library.common.bean.attachment.PkEndAttachment;
import com.veltaza.library.common.bean.attachment.PkForceEndAttachment;
import com.veltaza.library.common.bean.attachment.PkInviteAttachment;
import com.veltaza.library.common.bean.attachment.PkPunishAttachment;
import com.veltaza.library.common.bean.attachment.PkRejectAttachment;
import com.veltaza.library.common.bean.attachment.PkRewardAttachment;
import com.veltaza.library.common.bean.attachment.PkStartAttachment;
import com.veltaza.library.common.bean.attachment.PkStartFailAttachment;
import com.veltaza.library.common.bean.attachment.SeatAttachment;
import com.veltaza.library.common.bean.attachment.SendRedPacketAttachment;
import com.veltaza.library.common.bean.attachment.UserInitLikeAttachment;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.ImageDownloadHelper;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.util.NetUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.datasource.DataSourceManager;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.exception.JoinChannelErrorException;
import com.veltaza.torrelia.exception.JoinChannelException;
import com.veltaza.torrelia.exception.LiveException;
import com.veltaza.torrelia.exception.LivePkException;
import com.veltaza.torrelia.exception.LiveStreamErrorException;
import com.veltaza.torrelia.ui.live.contract.InteractionLiveContract;
import com.veltaza.torrelia.ui.live.dialog.AnchorFansGroupDialog;
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo;
import com.veltaza.torrelia.ui.live.nim.controller.touch.DispatchTouchController;
import com.veltaza.torrelia.ui.live.nim.controller.touch.DispatchToucher;
import com.veltaza.torrelia.ui.live.nim.controller.touch.impl.FocusToucher;
import com.veltaza.torrelia.ui.live.nim.controller.touch.impl.KeyboardToucher;
import com.veltaza.torrelia.ui.live.nim.dialog.AnchorPkDialog;
import com.veltaza.torrelia.ui.live.nim.dialog.AnchorToolDialog;
import com.veltaza.torrelia.ui.live.nim.dialog.AudienceConnectDialog;
import com.veltaza.torrelia.ui.live.nim.event.EmptySeatApplyEvent;
import com.veltaza.torrelia.ui.live.nim.event.PkToPunishEvent;
import com.veltaza.torrelia.ui.live.nim.event.SeatAccpetEvent;
import com.veltaza.torrelia.ui.live.nim.event.SeatCancelEvent;
import com.veltaza.torrelia.ui.live.nim.event.SeatKickEvent;
import com.veltaza.torrelia.ui.live.nim.event.SeatRejectEvent;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorPk;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorPkDelegate;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorSeatDelegate;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorSeatManager;
import com.veltaza.torrelia.ui.live.nim.liveroom.RTCAnchorLiveRoom;
import com.veltaza.torrelia.ui.live.nim.liveroom.RTCLiveRoom;
import com.veltaza.torrelia.ui.live.nim.liveroom.control.MessageControl;
import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorInteractionLiveRoomImpl;
import com.veltaza.torrelia.ui.live.nim.util.InputUtils;
import com.veltaza.torrelia.ui.live.nim.util.SeatStateHelper;
import com.veltaza.torrelia.ui.live.nim.util.ZegoSteamLevelKtxKt;
import com.veltaza.torrelia.ui.live.nim.widget.AnchorActionView;
import com.veltaza.torrelia.ui.live.nim.widget.AnchorAdView;
import com.veltaza.torrelia.ui.live.nim.widget.AnchorBottomView;
import com.veltaza.torrelia.ui.live.nim.widget.AnchorHeaderView;
import com.veltaza.torrelia.ui.live.nim.widget.AnchorMiaodouView;
import com.veltaza.torrelia.ui.live.nim.widget.DanmuKit;
import com.veltaza.torrelia.ui.live.nim.widget.InteractionLivePKControlView;
import com.veltaza.torrelia.ui.live.nim.widget.LinkSeatsAudienceLayout;
import com.veltaza.torrelia.ui.live.nim.widget.LiveGoodsView;
import com.veltaza.torrelia.ui.live.nim.widget.PkStateView;
import com.veltaza.torrelia.ui.live.presenter.InteractionLivePresenter;
import com.veltaza.module_common.dialog.ShareDialog;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.event.ShowFloatEvent;
import com.veltaza.module_common.impl.OnToLastMsgListener;
import com.veltaza.module_common.manager.CacheContainerManager;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.RoomStatusBean;
import com.veltaza.module_common.ui.mvp.modle.SeatEntity;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_common.utils.TimerUtil;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_common.view.web.WebViewDialog;
import com.veltaza.module_common.widget.SvgPlayView;
import com.veltaza.module_live.activity.live.abs.Sender;
import com.veltaza.module_live.activity.live.gift.GiftAnimController;
import com.veltaza.module_live.activity.live.gift.LiveEnterAnimController;
import com.veltaza.module_live.activity.newlive.control.disguise.SvgDisguiseController;
import com.veltaza.module_live.activity.newlive.control.gift.SvgGiftController;
import com.veltaza.module_live.activity.newlive.control.gift.VideoGiftController;
import com.veltaza.module_live.activity.newlive.dialog.GiftDialog;
import com.veltaza.module_live.activity.newlive.model.PkDataBean;
import com.veltaza.module_live.activity.newlive.model.RewardGiftInfo;
import com.veltaza.module_live.activity.newlive.model.RoomMsg;
import com.veltaza.module_live.activity.newlive.utils.ChatMessageSpannableStr;
import com.veltaza.module_live.activity.newlive.utils.MessageHandler;
import com.veltaza.module_live.activity.newlive.view.SpUtils;
import com.veltaza.module_live.activity.newlive.widget.PKVideoView;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean;
import com.veltaza.module_live.model.GoodsBean;
import com.veltaza.module_live.model.LiveVirtualPeopleConifg;
import com.veltaza.module_live.model.PeasTotalBean;
import com.veltaza.module_live.model.RankBean;
import com.veltaza.module_live.model.RoomNextPKLog;
import com.veltaza.module_live.mvp.dialog.AnchorDialog;
import com.veltaza.module_live.mvp.entity.LiveAdvertInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveGoodsInfoEntity;
import com.veltaza.module_live.mvp.entity.LivePkInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveRewardEntity;
import com.veltaza.module_live.mvp.entity.LiveTypeInfo;
import com.veltaza.module_live.mvp.widget.LiveFloatRedPacketView;
import com.veltaza.module_live.subview.frgment.MuteListFrgmentV2;
import com.veltaza.module_live.subview.frgment.UnMuteListFrgmentV2;
import com.veltaza.module_live.util.ColorUtil;
import com.veltaza.module_live.util.MagicIndicatorUtil;
import com.veltaza.module_mine.ui.setting.contactcustomer.ContactCustomerServiceActivity;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qgame.animplayer.AnimView;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the presenter's IView, the AnchorPkDelegate and a Sender at once, so the presenter,
 * liveRoom and child views all call back into this single object. getDelegateService hands
 * liveRoom this object for PK lookups and seatDelegate for seat lookups. anchorType, read from the
 * intent, switches behaviour in several places. Type 1 enables goods loading and the business
 * attach icon. Type 3 keeps PK disabled and is the only type that reacts to an anchor-leave
 * message.
 */
public class InteractionLiveActivity extends LiveBaseActivity<InteractionLivePresenter, InteractionLiveContract.IView> implements InteractionLiveContract.IView, AnchorPkDelegate, Sender {
    //当前直播类型
    int anchorType;
    /**
     * Created on the first member-info result and then reused; onQueryMemberInfo returns early
     * while it is already showing, so a second tap cannot stack a second dialog.
     */
    AnchorDialog anchorDialog;
    /**
     * Rebuilt on every showSeatDialog call and kept in a field so onSetSeatEnable can push the new
     * seat switch into the visible dialog and onSeatAcceptEvent can dismiss it.
     */
    AudienceConnectDialog audienceConnectDialog;
    MagicEngineView magicEngineView;
    /**
     * Bound only inside showMuteDialog's convertView. showMuteStatus writes its tag as "0" or "1",
     * and the toggle click reads that tag back to choose whether the next request mutes or unmutes
     * the whole room.
     */
    private ImageView ivMute;
    private RelativeLayout layoutContent;
    private AnchorHeaderView anchorHeaderView;
    private AnchorAdView anchorAdView;//广告
    private LiveGoodsView goodsView;//商品
    private LiveFloatRedPacketView floatRedPacketView;
    private AnchorMiaodouView anchorMiaodouView;//秒逗
    private RelativeLayout rl_fu_beauty_control;
    private InteractionLivePKControlView interactionLivePkControlView;//PK
    private View llStreamingLevel;
    private ImageView ivStreamingLevel;

    private TextView tvToLastMsg;
    private OverScrollVerticalRecyclerView rvMessage;
    private MessageControl messageControl;

    private AnchorSeatDelegate seatDelegate;
    private AnchorSeatManager seatManager;

    private PkStateView pkStateView;
    private AnchorBottomView anchorBottomView;
    private AnchorActionView anchorActionView;
    private DanmuKit danmuKit;//弹幕
    /**
     * Last ad shown on screen, set either from a received ad message or by sendAds; the bottom
     * view's attach click passes it to the ads or goods dialog.
     */
    private AdvertBean.ListBean currentAds;
    private GoodsBean.ListBean currentGoods;
    private LinkSeatsAudienceLayout seatsView;
    private SeatEntity mAudienceSeatEntity;
    /**
     * Started in initNetWatchdog and stopped in release; its listener drives the outage timer and
     * the disconnect prompt.
     */
    private NetWatchdogUtils mWatchdog;
    private Dialog disconnectDialog;
    /**
     * Created on the first network loss of an outage and nulled both on reconnect and in release,
     * so at most one countdown runs for each outage.
     */
    private TimerUtil timerUtil;
    /**
     * Stays null until initLiveRoom finishes; dispatchTouchEvent falls back to the normal dispatch
     * while it is null.
     */
    private DispatchTouchController touchController;
    private ShareDialog shareDialog;
    /**
     * PK log ids that onPkReStart found already past their end time. closePk returns early for
     * these ids, so the end message for a PK that a reconnect already closed is not handled a
     * second time.
     */
    private final List<String> pkLogEndList = new ArrayList<>();
    /**
     * PK log ids whose punishment stage is already on screen, added by onPkReStart and
     * onPunishStart. onPunishStart drops a repeated punish message carrying one of these ids.
     */
    private final List<String> pkLogPunishList = new ArrayList<>();
    /**
     * Read from the LIVE_STATUS extra with a default of 1. A value of 2 makes onLiveTypeInfo query
     * PK info for a PK that is resumed on reconnect, and 0 stops onPkEnd from publishing the
     * single stream again.
     */
    public int liveStatus = 1;//默认开播
    /**
     * When true, initLiveRoom starts the video preview itself before publishing begins.
     */
    private boolean isRepeatLive = false;//是否重连直播
    /**
     * Receives the result of anchor.sendTextMsg, which checkTxtCallBack calls once the presenter
     * has accepted the text. A sent message is converted by MessageHandler and added to the local
     * list; a failure toasts its code; local anti-spam opens a warning dialog instead.
     */
    private final ChatMessageCallback chatMessageCallback = new ChatMessageCallback() {
        @Override
        public void onSuccess(EMMessage msg) {
            Map<String, Object> map = MessageHandler.converChatMsg(msg);
            messageControl.handleIncomeMessage(map);
        }

        @Override
        public void onFailure(int code, String error) {
            ToastUtils.showShort("消息发送失败！(" + code + ")");
        }

        @Override
        public void onLocalAntiSpam(String content) {
            confirmNotification("请文明用语", "您输入限制性语句，请文明用语", "重新输入");
        }
    };
    private LiveEnterAnimController enterAnimController;
    /**
     * Whether the audience may apply for a mic seat. It is set from LiveTypeInfo.isAudio == 1 and
     * from onSetSeatEnable, mirrored into SeatStateHelper for this room, and handed to
     * AudienceConnectDialog.
     */
    private boolean isSeatEnable = false;

    private GiftAnimController giftAnimController;
    private TextView tv_notification;//系统通知view
    private RelativeLayout giftViewTop;
    private RelativeLayout giftViewBottom;
    /**
     * Starts from the fan-club info and is replaced by onDisguiseNameplateInternal for this room;
     * it is copied under the "nameplate" key into every chat and enter message map.
     */
    private String nameplate;//使用返回的主播粉丝铭牌昵称

    private SvgGiftController svgGiftController;
    private VideoGiftController videoGiftController;
    private SvgDisguiseController svgDisguiseController;
    private SvgPlayView svgPlayView;
    private SvgPlayView svgPlayViewDisguise;
    private AnimView videoGiftView;
    private RelativeLayout re_kjts;
    private AnchorFanClubInfo anchorFanClubInfo;
    /**
     * Written from the IO thread by getNameplateImg; an empty string means the disguise id had no
     * entry in GiftEngine. enterRoomBubbleImg below follows the same rule.
     */
    private String nameplateImg;
    private String enterRoomBubbleImg;
    private LottieAnimationView lv_yjjc;
    private ImageView iv_yjjc;
    private TextView tv_kjts_text;
    private RelativeLayout re_yjjc;
    /**
     * Online-count display settings from getLiveVirtualPeopleSwitch. switchCase stays -1 until
     * that request answers, and onUserCountChanged shows 0 while it is -1.
     */
    private int switchCase = -1;
    private int doorsill = 0;
    private float rate = 0;
    private WebViewDialog webViewDialog = null;

    /**
     * Intent extra keys shared by start and OnIntentHandle. ACCEPT_EVENT doubles as a LiveDataBus
     * channel name in initPkStateView.
     */
    public static final String ANCHOR_TYPE = "ANCHOR_TYPE";
    public static final String LIVE_INFO = "LIVE_INFO";
    public static final String ACCEPT_EVENT = "ACCEPT_EVENT";
    public static final String CAMERA_FACE = "CAMERA_FACE";
    public static final String LIVES_TATUS = "LIVE_STATUS";
    public static final String REPEAT_LIVE = "REPEAT_LIVE";

    /**
     * Packs the launch arguments under the same keys that OnIntentHandle reads back: camerFace
     * goes under CAMERA_FACE and status under LIVE_STATUS.
     */
    public static void start(Context context, StartLiveBean liveBean, int anchorType, int camerFace, int status, boolean isRepeatLive) {
        Intent intent = new Intent(context, InteractionLiveActivity.class);
        intent.putExtra(ANCHOR_TYPE, anchorType);
        intent.putExtra(LIVE_INFO, liveBean);
        intent.putExtra(CAMERA_FACE, camerFace);
        intent.putExtra(LIVES_TATUS, status);
        intent.putExtra(REPEAT_LIVE, isRepeatLive);
        context.startActivity(intent);
    }


    @Override
    protected boolean getOpenCareModel() {
        return false;
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public void bindView(View bindSource) {

    }

    @Override
    protected boolean getExcludeFontScale() {
        return false;
    }

    @Override
    protected void initContainer() {
        // The beauty engine is initialised before any view work; if that fails, onFailure finishes
        // the activity.
        initEffectManager();
        //隐藏浮框
        EventBus.getDefault().post(new ShowFloatEvent(true));
        //订阅事件
        EventBusHelper.register(this);
        //保存当前是直播间状态
        DataSourceManager.autoBuildDataSource("IS_LIVE", true);
        // The PK anchor layout is inflated into flyContainer before any findViewById below,
        // because every lookup in this method depends on it.
        LayoutInflater.from(this).inflate(R.layout.pk_live_anchor_layout, flyContainer, true);
        layoutContent = findViewById(R.id.layout_content);
        initPkControlView();
        // Closing a seat from the seats view goes through onUserLeave, the same path used when the
        // RTC room reports a user removed. That path removes the seat and then runs the kick
        // handling.
        seatsView = findViewById(R.id.audience_seats_view);
        //网络质量view
        ivStreamingLevel = findViewById(R.id.iv_streaming_level);
        llStreamingLevel = findViewById(R.id.ll_streaming_level);
        //关闭麦位
        seatsView.setCloseCallback(member -> onUserLeave(member.getAccount()));
        //获取模拟观众
        presenter.getLiveVirtualPeopleSwitch();
        //获取用户（主播本人）的粉丝团信息
        presenter.getAnchorFanClubInfo(Session.INSTANCE.getLoginResult().memberId);
        //点击操作
        anchorActionView = findViewById(R.id.view_action);
        //顶部
        initAnchorHeaderView();
        //广告
        initAnchorAdView();
        //礼物
        initAnchorGiftView();
        //红包
        initRedPackView();
        //PK邀请
        initPkStateView();
        //秒逗
        anchorMiaodouView = findViewById(R.id.anchor_miaodou);//初始化秒逗尼
        //弹幕
        danmuKit = DanmuKit.create(this, findViewById(R.id.mDanmakuView));
        // Assigns messageControl and etInput. The goods callback, the seat messages and the
        // soft-input listener posted at the end all read these fields.
        initInputMessage();//初始化消息
        //购物车
        initGoodsView();
        //底部
        initAnchorBottomView();
        //美颜
        initBeatiView();
        //网络状态监测
        initNetWatchdog();
        //输入框
        layoutContent.post(() -> InputUtils.registerSoftInputListener(this, new InputUtils.InputParamHelper() {
            @Override
            public int getHeight() {
                // The soft-input helper is given the content height plus the status-bar height;
                // for example 2200 px plus 80 px gives 2280 px.
                return layoutContent.getHeight() + StatusBarConfig.getStatusBarHeight(InteractionLiveActivity.this);
            }

            @Override
            public EditText getInputView() {
                return etInput;
            }
        }));

        //竞猜入口
        initYJJC();


    }

    /**
     * Binds the yjjc views and starts an endlessly repeating Lottie animation loaded from
     * rk_yjjc.json, with images from guessicon/. A user whose isReal() is 0 only gets the
     * authentication dialog from any of the three entries. re_kjts and lv_yjjc open the guess web
     * dialog for other users, while iv_yjjc does nothing for them.
     */
    private void initYJJC() {
        iv_yjjc = findViewById(R.id.iv_yjjc);
        re_kjts = findViewById(R.id.re_kjts);
        tv_kjts_text = findViewById(R.id.tv_kjts_text);
        re_yjjc = findViewById(R.id.re_yjjc);
        lv_yjjc = findViewById(R.id.lv_yjjc);
        if (lv_yjjc != null) {
            lv_yjjc.setSafeMode(true);
            lv_yjjc.setAnimation("rk_yjjc.json");
            lv_yjjc.setImageAssetsFolder("guessicon/");
            lv_yjjc.setProgress(0);
            lv_yjjc.playAnimation();
            lv_yjjc.setRepeatCount(LottieDrawable.INFINITE);

        }
        setYjjcControl();
        iv_yjjc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Session.INSTANCE.getLoginResult().isReal() == 0) {
                    showAuthenticationDialog();
                }
            }
        });


        re_kjts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Session.INSTANCE.getLoginResult().isReal() == 0) {
                    showAuthenticationDialog();
                } else {
                    openGuessDialog();
                }

            }
        });
        lv_yjjc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Session.INSTANCE.getLoginResult().isReal() == 0) {
                    showAuthenticationDialog();
                } else {
                    openGuessDialog();
                }
            }
        });


    }

    private void openGuessDialog() {
        // Opens the live-guess web page with guessAttachment. The window is forced to MATCH_PARENT
        // in both directions after construction, and only when the dialog already has a window.
        webViewDialog = new WebViewDialog(this, this, Constants.HTTP_URL_LIVE_GUESS, guessAttachment, null);
        if (webViewDialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = webViewDialog.getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            webViewDialog.getWindow().setAttributes(attributes);
        }
        webViewDialog.show();
    }

    private GuessAttachment guessAttachment;

    private void setYjjcControl() {

    }

    @Override
    public void getRoomStatusCallBack(RoomStatusBean status, String cid) {
        // Called with the result of getRoomStatus. Only status 2 acts: local video and audio get
        // false, the single view is hidden, and the preview, stream and mixer task are stopped. A
        // non-cancellable dialog then leads to the live data page and finishes the activity.
        if (status != null && status.getStatus() == 2) {
            if (liveRoom != null) {
                liveRoom.enableLocalVideo(false);
                liveRoom.muteLocalAudio(false);
            }
            videoView.setVisibility(View.GONE);
            MYOpenLiveEngine.Companion.stopPreviewAndPublishStream();
            MYOpenLiveEngine.Companion.stopMixerTask();
            DialogUtils.showLiveHintDialog(InteractionLiveActivity.this, "温馨提示", "由于您长时间离开直播间，已自动结束直播，请重新开播！", "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ModuleLiveNavigator.navigatorLiveData(InteractionLiveActivity.this, (LiveVideoEntity.build(anchorType, liveInfo.getRoomId(), liveInfo.getChatRoomId())));
                    finish();
                }
            }, false);
        }

    }

    /**
     * Builds the touch chain from a keyboard toucher over etInput and isLiveStart, and a focus
     * toucher over liveRoom and layoutContent. Both liveRoom and etInput must already be assigned,
     * which holds because initLiveRoom calls this last.
     */
    private void initTouchController() {
        List<DispatchToucher> touchers = new ArrayList<>();
        KeyboardToucher keyboardToucher = new KeyboardToucher(etInput, isLiveStart);
        FocusToucher focusToucher = FocusToucher.create(this, liveRoom, layoutContent);
        touchers.add(keyboardToucher);
        touchers.add(focusToucher);
        touchController = DispatchTouchController.create(touchers);
    }

    private void initGoodsView() {
        goodsView = findViewById(R.id.goods_view);
        // Showing or changing a goods card scrolls the chat list to the bottom so the newest
        // messages stay visible.
        goodsView.setCallback(() -> messageControl.doScrollToBottom());
    }

    //PK布局
    private void initPkControlView() {
        // Forced end stops the PK video timer. When punishment ends, MSG_PK_END is scheduled after
        // PK_END_TIMEOUT (5000 ms) unless onPkEnd has already set isPkEnd. The handler then closes
        // the PK view itself, even if no end message arrives.
        interactionLivePkControlView = findViewById(R.id.pk_control_view);
        interactionLivePkControlView.setLiftCycle(getLifecycle());
        interactionLivePkControlView.setPkForceEndListener(new InteractionLivePKControlView.PkForceEndListener() {
            @Override
            public void onForceEndPk() {
                if (pkVideoView != null) {
                    pkVideoView.closeTimer();
                }
            }

            @Override
            public void onPunishEnd() {
                if (!isPkEnd) {
                    pkEndHandler.sendEmptyMessageDelayed(MSG_PK_END, PK_END_TIMEOUT);
                }
            }
        });
    }

    //网络监测
    private void initNetWatchdog() {
        // Watches connectivity for the whole live. Switches between Wi-Fi and mobile data are only
        // logged; losing and regaining the network drive the timer and dialog below.
        mWatchdog = new NetWatchdogUtils(this);
        mWatchdog.startWatch();
        mWatchdog.setNetChangeListener(new NetWatchdogUtils.NetChangeListener() {

            @Override
            public void onWifiTo4G() {
                LogUtils.d("onWifiTo4G");
            }

            @Override
            public void on4GToWifi() {
                LogUtils.d("on4GToWifi");
            }

            @Override
            public void onReNetConnected(boolean isReconnect) {
                LogUtils.d("onReNetConnected state : " + isReconnect);
                //网络重连成功
                if (isReconnect) {
                    // A reconnect dismisses any disconnect prompt and throws away the outage
                    // timer. Room status is re-queried only while the activity is resumed;
                    // otherwise onResume will run that query later.
                    if (disconnectDialog != null)
                        disconnectDialog.dismiss();

                    if (timerUtil != null) {
                        timerUtil.stop();
                        timerUtil = null;
                    }
                    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        ToastUtils.showShort("网络已恢复");
                        //查询直播间状态
                        getRoomStatus();
                    }
                }
            }

            @Override
            public void onNetUnConnected() {
                LogUtils.d("onNetUnConnected");
                // Only the first loss of an outage creates a timer. The disconnect dialog appears
                // when the timer reports 60, and a reconnect before that stops the timer, so the
                // dialog never shows.
                if (timerUtil == null) {
                    timerUtil = new TimerUtil(new TimerUtil.TimerListener() {
                        @Override
                        public void timeEndCallback(int time) {
                            if (time == 60) {
                                showDisconnectDialog();
                            }
                        }
                    });
                    timerUtil.start();
                }
            }
        });
    }

    private void initEffectManager() {
        // Pauses running engine tasks, then initialises the effect manager. An init failure toasts
        // the error message and finishes the activity.
        MagicEngineManager.Companion.getMagicEngineManager().pauseAllTask();
        MagicEngineManager.Companion.getMagicEngineManager().initEffectManager(context, new FaceUnityInitListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.showShort("美颜初始化失败，请重新打开（" + throwable.getMessage() + "）");
                finish();
            }
        });
    }

    //美颜面板
    private void initBeatiView() {
        // The dimmed area around the beauty panel acts as its close button: the current beauty
        // config is sent to the presenter first, then the overlay and the panel are hidden.
        rl_fu_beauty_control = findViewById(R.id.rl_fu_beauty_control);
        magicEngineView = findViewById(R.id.fu_beauty_control);
        rl_fu_beauty_control.setOnClickListener(v -> {
            //关闭面板时保存美颜配置
            presenter.updateBeautyConfig(MagicEngineManager.Companion.getMagicEngineManager().getBeautyConfig());
            rl_fu_beauty_control.setVisibility(View.GONE);
            magicEngineView.setVisibility(View.GONE);
            magicEngineView.hideFragment();
        });
    }

    //消息列表与输入框
    private void initInputMessage() {
        rvMessage = findViewById(R.id.messageListView);
        // The "to last message" hint is shown while the list is scrolled away from the bottom.
        // Tapping it re-arms auto-scroll and jumps to the newest message.
        tvToLastMsg = findViewById(R.id.tv_to_last_msg);
        messageControl = MessageControl.create(rvMessage);
        messageControl.setOnToLastMsgListener(new OnToLastMsgListener() {
            @Override
            public void onToLastMsg(boolean toLastMsg) {
                if (toLastMsg) {
                    tvToLastMsg.setVisibility(View.GONE);
                } else {
                    tvToLastMsg.setVisibility(View.VISIBLE);
                }
            }
        });
        tvToLastMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageControl.setScrolledToBottom(true);
                messageControl.doScrollToBottom();
            }
        });
        etInput = findViewById(R.id.et_room_msg_input);
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (v == etInput) {
                //发言被禁用
                if (SPUtils.getInstance().getLong("disCommentBanned", 0L) == 1L) {
                    ToastUtils.showShort("你的发言功能已被禁用，如有疑问，请联系客服");
                    return true;
                }
                String input = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showShort("消息内容不可为空哦");
                    return true;
                }
                String commentTip = CacheContainerManager.getInstance().checkComment(liveInfo.getChatRoomId(), input);
                if (!TextUtils.isEmpty(commentTip)) {
                    ToastUtils.showShort(commentTip);
                    return true;
                }
                // The text is not sent here. The input hides, presenter.checkTxt validates the
                // text, and only checkTxtCallBack sends it through anchor.sendTextMsg.
                InputUtils.hideSoftInput(etInput);
                etInput.setVisibility(View.GONE);
                //先校验文本，通过后再发送
                presenter.checkTxt("business_live_comment", input);
                return true;
            }
            return false;
        });
        // The two room tip messages are added 2000 ms after setup rather than at once.
        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                initChatRoomMessage();
            }
        }, 2000);
    }

    //直播间提示消息
    private void initChatRoomMessage() {
        // Adds two fixed tip messages to the chat list in one handleIncomeMessages call, so they
        // appear together and in this order.
        Map<String, Object> liveTips1 = MessageHandler.createLiveTipsMsg("秒音直播：秒音提倡绿色直播，封面和直播内容含吸烟.低俗.引诱.暴露任何违法违规行为等都将被封停账号。传播正能量从你我做起！网警24小时在线巡查！");
        Map<String, Object> liveTips2 = MessageHandler.createLiveTipsMsg("风险提示：请勿在直播间诱导未成年人送礼打赏，请勿参与直播间内通过游戏/活动/赠送虚拟礼物等提供的任意附带条件的非官方奖励活动，以防受骗。");
        messageControl.handleIncomeMessages(liveTips1, liveTips2);
    }

    private void closeLive() {
        //PK中不能结束直播
        if (pkService.getLiveCurrentState() != null && pkService.getLiveCurrentState().getStatus() == 3) {
            TipsDialog.showSingleButtonWithoutTitle("正在PK中，无法结束直播", "确定", null, getSupportFragmentManager());
        } else {
            exitLiveRoom(anchorType);
        }
    }

    @Override
    public void onBackPressed() {
        closeLive();
    }

    @Override
    protected void onResume() {
        // Passes true to enableLocalVideo and muteLocalAudio, the opposite of onPause. It reports
        // background status "0" for the room and re-checks room status, so an end that happened
        // while in the background is shown now.
        super.onResume();
        if (null != liveRoom) {
            liveRoom.enableLocalVideo(true);
            liveRoom.muteLocalAudio(true);
        }

        presenter.setRoomBackgroundStatus(liveInfo.getRoomId(), "0");
        getRoomStatus();

        setYjjcControl();

    }

    private void getRoomStatus() {
        // The status query is skipped until the live has started and liveRoom exists; both the
        // resume path and the network-restore path rely on this check.
        if (isLiveStart.get() && liveRoom != null) {
            presenter.getRoomStatus(liveInfo.getRoomId());
        }
    }


    @Override
    protected void onPause() {
        // Passes false to both local media switches and reports background status "1" for the
        // room.
        super.onPause();
        if (null != liveRoom) {
            liveRoom.enableLocalVideo(false);
            liveRoom.muteLocalAudio(false);
        }
        presenter.setRoomBackgroundStatus(liveInfo.getRoomId(), "1");
    }

    @Override
    protected void onStop() {
        // Dismisses any fatigue dialog and drops a pending MSG_PK_END, so the handler does not
        // close PK views while the activity is stopped.
        super.onStop();
        if (mLeaveDialog != null) {
            mLeaveDialog.dismiss();
        }
        pkEndHandler.removeMessages(MSG_PK_END);

    }


    /**
     * MSG_PK_END is the only message pkEndHandler handles; PK_END_TIMEOUT is the 5000 ms delay
     * used after punishment ends.
     */
    private static final int MSG_PK_END = 1;
    private static final int PK_END_TIMEOUT = 5000;
    /**
     * Runs on the main looper because handleMessage touches the PK control view directly.
     */
    private final Handler pkEndHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PK_END) {
                LogUtils.e("MSG_PK_END" + "---onPkEnd");
                interactionLivePkControlView.closePk();

            }
        }
    };
    /**
     * Result flags passed to presenter.startPk: "1" after this side's PK push succeeds, "2" from
     * onPkStartFail.
     */
    private static final String PK_START_SUCC = "1";
    private static final String PK_START_FAIL = "2";
    /**
     * Kept from onAccept so onPkPushSucc can read both rooms' stream ids and report the PK start
     * to the server.
     */
    private PkAgreeAttachment pkAgreeAttachment;
    /**
     * Set by onPkInfo when a PK is resumed on reconnect; onPkPushSucc uses it for stream ids
     * whenever pkAgreeAttachment is null.
     */
    private LivePkInfoEntity livePkInfoEntity;
    /**
     * True when this anchor is the invited side. onPkInfo derives it from isInvitation == 0, and
     * onAccept and onPkAgainStart receive it directly. It decides which room id goes to startPk
     * and which cid is the anchor's own.
     */
    boolean isReceiver;
    private PKVideoView pkVideoView;//PK视频窗口
    /**
     * Last reward totals per side. Each reward message updates one side, and the other side's
     * stored total is reused so updateScore always gets both numbers.
     */
    private PkRewardAttachment other;
    private PkRewardAttachment self;
    /**
     * Set by onPkEnd and cleared at every PK start; the punish-end listener checks it before
     * scheduling the delayed close.
     */
    private boolean isPkEnd;//是否在发送MSG_PK_END消息前结束了PK
    //为true时表示因拉流异常被踢出连麦
    private boolean isStreamError;
    /**
     * Guards onRoomLiveStart, so the channel id is reported and the seat and live-type queries run
     * only after the first successful push.
     */
    private boolean liveFirstPushSucc;
    /**
     * Runs only when isNeedShow() is true. Confirm finishes the activity; cancel leaves the
     * dialog's result unhandled, so the live continues.
     */
    private void showDisconnectDialog() {

        if (isNeedShow()) {
            disconnectDialog = DialogUtils.showNetWorkDialog(InteractionLiveActivity.this,
                    "网络问题",
                    "网络出现问题断开，确认退出直播重新开启?",
                    "确认",
                    "取消",
                    new DialogUtils.OnLiveDialogClickListener() {
                        @Override
                        public void onCancel(Dialog dialog) {

                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            finish();

                        }
                    });
        }
    }


    /**
     * Lazily creates a single PKVideoView that is kept for the whole activity. Its close and
     * time-finish callbacks both close the PK directly. Every call makes the view visible and
     * hides its close button.
     */
    private PKVideoView initPkView() {
        if (pkVideoView == null) {
            pkVideoView = new PKVideoView(this);
            pkVideoView.setCallback(new PKVideoView.Callback() {
                @Override
                public void closePk() {
                    interactionLivePkControlView.directClsoePk();

                }

                @Override
                public void onTimeFinish() {
                    interactionLivePkControlView.directClsoePk();
                }
            });
        }

        pkVideoView.setVisibility(View.VISIBLE);
        pkVideoView.togglePkCloseView(false);
        return pkVideoView;
    }

    /**
     * Per seat account: the number of consecutive quality callbacks whose bitrate was below 1
     * kbps. Entries are removed on recovery, on leave or kick, and when the count reaches 20.
     */
    private final Map<String, Integer> streamRetryTimeMap = new ConcurrentHashMap<>();//存储每个流的重试次数
    /**
     * Scratch copy of the count being updated; it is reset to 0 whenever a seat recovers or is
     * removed.
     */
    private int streamRetryTime = 0;

    /**
     * Consecutive zero-bitrate quality callbacks for the PK opponent's stream. The count resets at
     * each PK start, on data, and in release.
     */
    private int streamRetryTimePK = 0;


    //修改查询秒逗和开播统一接口
    @Override
    public void onRoomPeasTotal(PeasTotalBean peasTotalBean) {
        // Fed by getRoomPeasTotal; a single response updates both the like count in the header and
        // the peas counter.
        if (peasTotalBean == null) {
            return;
        }
        anchorHeaderView.updateLikeCount(peasTotalBean.getLikeNum());
        anchorMiaodouView.updateMiaodouCount(peasTotalBean.getTotal());
    }

    @Override
    public void getAnchorFanClubInfoCallBack(AnchorFanClubInfo bean) {
        // Stores the fan-club info and starts two IO-thread lookups that fill nameplateImg and
        // enterRoomBubbleImg from GiftEngine.
        anchorFanClubInfo = bean;
        //设置粉丝团昵称
        nameplate = anchorFanClubInfo.getNameplate();
        //设置粉丝团铭牌图片
        getNameplateImg(anchorFanClubInfo.getFanNameplateId());
        //设置房间进退房气泡图片
        getEnterRoomBubbleImg(anchorFanClubInfo.getEnterRoomBubbleId());
    }

    //1.获取粉丝团铭牌图片
    private void getNameplateImg(String nameplateId) {
        // GiftEngine.findDisguiseById runs on the IO executor; a missing entry stores an empty
        // string instead of leaving the old image.
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            GiftEntity nameplateImg = GiftEngine.getInstance().findDisguiseById(nameplateId);
            if (nameplateImg != null) {
                this.nameplateImg = nameplateImg.getImage();
            } else {
                this.nameplateImg = "";
            }
        });
    }

    //2.获取进退房气泡图片
    private void getEnterRoomBubbleImg(String enterRoomBubbleId) {
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            GiftEntity enterRoomBubbleImg = GiftEngine.getInstance().findDisguiseById(enterRoomBubbleId);
            if (enterRoomBubbleImg != null) {
                this.enterRoomBubbleImg = enterRoomBubbleImg.getImage();
            } else {
                this.enterRoomBubbleImg = "";
            }
        });
    }

    @Override
    public void getLiveVirtualPeopleSwitchCallBack(LiveVirtualPeopleConifg bean) {
        // Uses the server's switch values for this session and caches them in SharedPreferences,
        // so a later failed request can fall back to them.
        switchCase = bean.getSwitchCase();
        doorsill = bean.getDoorsill();
        rate = bean.getRate();
        SharedPreferencesUtil.getInstance().put("switchCase", bean.getSwitchCase());
        SharedPreferencesUtil.getInstance().put("doorsill", bean.getDoorsill());
        SharedPreferencesUtil.getInstance().put("rate", bean.getRate());
        SharedPreferencesUtil.getInstance().put("onlineUserNum", bean.getOnlineUserNum());
    }

    @Override
    public void getLiveVirtualPeopleSwitchCallBackError() {
        // Fallback when the request fails: cached values, or 0, 55 and 9.5 if nothing was cached
        // yet. With switchCase 0, onUserCountChanged shows the raw count.
        switchCase = (int) SharedPreferencesUtil.getInstance().get("switchCase", 0);
        doorsill = (int) SharedPreferencesUtil.getInstance().get("doorsill", 55);
        rate = (float) SharedPreferencesUtil.getInstance().get("rate", 9.5f);
    }

    @Override
    public void onQueryMemberInfo(MemberInfoBean memberInfo, boolean isRank) {
        if (memberInfo == null) return;
        // Shows this anchor's own profile dialog. The anchorType == 1 flag and the current PK
        // state are passed in, and the dialog is marked as live.
        if (anchorDialog == null) {
            anchorDialog = new AnchorDialog(this);
        }
        if (anchorDialog.isShowing()) {
            return;
        }
        anchorDialog.setData(memberInfo, Session.INSTANCE.getLoginResult().memberId, liveInfo.getRoomId(),
                anchorType == 1, isRank);
        anchorDialog.show();
        if (pkService != null && pkService.isPking()) {
            anchorDialog.setIsPking(true);
        } else {
            anchorDialog.setIsPking(false);

        }
        anchorDialog.setLive(true);
    }


    @Override
    public void onQueryMemberInfo(MemberInfoBean memberInfoBean) {
        if (memberInfoBean == null) {
            return;
        }
        // Single-argument overload answering the opponent query made in preparePkControlView; the
        // info is applied only while PK status is still 3.
        if (pkService.getLiveCurrentState().getStatus() == 3) {
            interactionLivePkControlView.updatePkAnchorInfo(memberInfoBean);
        }
    }


    @Override
    public void onGiftRank(List<RankBean> response) {
        if (response == null) return;
        LogUtils.e("接口更新礼物排行榜数据 ");
        anchorHeaderView.updateGiftRank(response);
    }

    @Override
    public void onAd(LiveAdvertInfoEntity advertInfoEntity) {
        // Null or empty ad data is ignored. Otherwise the first ad with status 1 is shown and the
        // loop stops, so one ad at most appears. The ad entry icon is added for every anchorType
        // except 1.
        if (advertInfoEntity == null ||
                advertInfoEntity.getData() == null ||
                advertInfoEntity.getData().isEmpty()) {
            return;
        }
        advertTotal = advertInfoEntity.getData().size();
        for (AdvertBean.ListBean bean : advertInfoEntity.getData()) {
            if (bean.getStatus() == 1) {
                anchorAdView.showAd(bean);
                break;
            }
        }
        //显示广告入口图标
        if (anchorType != 1) {
            anchorBottomView.showAdAttach();
        }
    }

    //红包
    private void initRedPackView() {
        // After a red packet is grabbed, both the red packet list and the peas total are
        // refetched; goReal opens the authentication dialog.
        floatRedPacketView = findViewById(R.id.fl_float_red_packet);
        floatRedPacketView.setIsLive(true);
        floatRedPacketView.setOnSnatchRedPacketListener(new LiveFloatRedPacketView.OnSnatchRedPacketListener() {
            @Override
            public void onFinish() {
                presenter.getRedPacket(liveInfo.getRoomId());
                presenter.getRoomPeasTotal(liveInfo.getRoomId());
            }

            @Override
            public void goReal() {
                showAuthenticationDialog();
            }

        });
    }

    private int advertTotal;

    @Override
    public void onAdComplete() {
        // Called from initDataInteral; only anchorType 1 goes on to load the goods list, whose
        // completion shows the business attach icon.
        if (anchorType == 1) {
            presenter.getGoodsList(liveInfo.getRoomId());
        }
    }

    @Override
    public void onRedPack(List<LiveRedPacketEntity> redPackets, long currentTime) {
        // An empty or null list hides the floating red packet. Otherwise the list, the server time
        // and the room id are bundled so the view can show it.
        if (redPackets == null || redPackets.isEmpty()) {
            floatRedPacketView.hide();
            return;
        }
        LiveRedPacketInfoEntity bean = new LiveRedPacketInfoEntity();
        bean.setList(redPackets);
        bean.setCurrentTime(currentTime);
        bean.setRoomId(liveInfo.getRoomId());
        floatRedPacketView.show(bean);
    }

    @Override
    public void onRedPackError() {
        floatRedPacketView.hide();
    }

    @Override
    public void onMuteRoom(String resultMuteStatus) {
        // Any value other than the exact string "true" counts as unmuted.
        updateMuteStatus("true".equals(resultMuteStatus));
    }

    @Override
    public void onGiftStatistics(List<GiftEntity> datas) {
        // Runs after presenter.getRoomGiftStatistics. Without loaded gift resources it only
        // toasts. Otherwise it opens an anchor-mode GiftDialog whose red packet callback hides the
        // keyboard and refreshes red packets and the peas total.
        if (!GiftDialog.isInit()) {
            ToastUtils.showShort("礼物资源下载中");
            return;
        }
        GiftDialog dialog = new GiftDialog();
        dialog.setTypeId(liveInfo.getRoomId());
        dialog.setChatRoomId(liveInfo.getChatRoomId());
        dialog.setAnchorData(datas);
        dialog.isAnchor(true);
        dialog.setOnCallBack(new GiftDialog.onCallBack() {
            @Override
            public void onSendRedPacketCallBack() {
                InputMethodUtils.hideSoftKeyboard(InteractionLiveActivity.this);
                presenter.getRedPacket(liveInfo.getRoomId());
                presenter.getRoomPeasTotal(liveInfo.getRoomId());
            }
        });
        dialog.show(getSupportFragmentManager(), "InteractionLiveActivity");


    }

    @Override
    public void onLiveTypeInfo(LiveTypeInfo bean) {
        if (bean == null) return;
        // isAudio == 1 enables audience mic seats. With liveStatus 2, PK info is queried next, and
        // onPkInfo handles the result.
        isSeatEnable = bean.getIsAudio() == 1;
        SeatStateHelper.setSeatEnable(liveInfo.getRoomId(), isSeatEnable);
        //判断是否是pk类型开播
        if (liveStatus == 2) {
            //查询PK信息
            presenter.queryPkInfo(liveInfo.getRoomId());

        }
    }

    @Override
    public void onPkInfo(LivePkInfoEntity livePkInfoEntity) {
        LogUtils.e("pk info :" + livePkInfoEntity + "   " + pkService.getLiveCurrentState().getStatus());
        this.livePkInfoEntity = livePkInfoEntity;
        // Acts only when no PK is running locally (status 0) and the server still reports a PK
        // room, as happens after a reconnect. PK invites and mic linking are disabled first.
        if (pkService.getLiveCurrentState().getStatus() == 0 &&
                livePkInfoEntity != null &&
                livePkInfoEntity.getPkRoomInfo() != null) {
            isReceiver = livePkInfoEntity.getIsInvitation() == 0;
            pkStateView.setPkEnabled(false);//禁用PK邀请功能
            anchorBottomView.setLinkEnable(false);//禁用连麦功能
            if (livePkInfoEntity.getPkRoomInfo().getNextPkLog() != null) {
                RoomNextPKLog log = livePkInfoEntity.getPkRoomInfo().getNextPkLog();
                interactionLivePkControlView.getPkAgainView().setData(
                        getLifecycle(),
                        log.getMemberId(),
                        log.getRoomId(),
                        log.getInvRoomId(),
                        log.getPkLogId()
                );
                // Rebuilds the "PK again" panel from the next PK log. Status 1 shows cancel to the
                // requester and accept/refuse to the other anchor. Status 8 shows the accepting
                // view, type 1 for the requester and 2 for the other anchor.
                if (log.getStatus() == 1) {
                    interactionLivePkControlView.setPkAgainAccepting(false);
                    if (log.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                        interactionLivePkControlView.getPkAgainView().setAgainCancelView();
                    } else {
                        interactionLivePkControlView.getPkAgainView().setAgainAcceptOrRefuseView();
                    }
                } else if (log.getStatus() == 8) {
                    interactionLivePkControlView.setPkAgainAccepting(true);
                    if (log.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                        interactionLivePkControlView.getPkAgainView().setAgainAcceptView(1);
                    } else {
                        interactionLivePkControlView.getPkAgainView().setAgainAcceptView(2);
                    }
                }
            } else {
                interactionLivePkControlView.setPkAgainAccepting(false);
                interactionLivePkControlView.getPkAgainView().setVisibilityGone();
            }
            //PK信息回调成功
            String cidback = isReceiver ? livePkInfoEntity.getPkRoomInfo().getRoomId() : liveInfo.getRoomId();

            String cid = RTCAnchorInteractionLiveRoomImpl.generateCid(
                    cidback);

            //更新PK信息
            liveRoom.updateLiveInfo(cid, livePkInfoEntity.getPkRoomInfo().getMemberId(), isReceiver, livePkInfoEntity);
            preJoinRoom(null, false, null);
        }
    }

    @Override
    public void onQueryGiftRankComplete() {
        // The rank query has finished, so the next rank dialog opens on tab 0 unless a header
        // click sets another tab.
        selectIndex = 0;
    }

    @Override
    public void onSeatList(List<SeatEntity> seats) {
        if (seats == null) return;
        // Seats with status 2 are replayed as entered seats, which shows them and adds chat lines.
        // The full list then goes to seatManager.repeatSeatEnter.
        for (SeatEntity s : seats) {
            if (s.getStatus() == 2)
                seatDelegate.onSeatEntered(s);
        }

        //repeat seat
        seatManager.repeatSeatEnter(seats);
    }

    @Override
    public void onStartPk() {
        LogUtils.e("开始pk接口成功： onStartPk");
    }


    @Override
    public void onGoodsList(LiveGoodsInfoEntity goodsInfoEntity) {
        if (goodsInfoEntity == null ||
                goodsInfoEntity.getData() == null ||
                goodsInfoEntity.getData().isEmpty()) {
            return;
        }
        // A pinned item (isTop 1) has its status forced to 1, so it can win. The first item with
        // status 1 is shown and the loop stops; for example [status 0, pinned, status 1] shows the
        // pinned one.
        for (GoodsBean.ListBean bean : goodsInfoEntity.getData()) {
            //置顶后修改优先级最高
            if (bean.getIsTop() == 1) {
                bean.setStatus(bean.getIsTop());
            }
            if (bean.getStatus() == 1) {
                goodsView.showGoodsEntity(bean, liveInfo.getRoomId());
                messageControl.doScrollToBottom();
                break;
            }
        }
    }

    @Override
    public void onGoodsListComplete() {
        if (anchorType == 1) {
            anchorBottomView.showBussAttach();
        }
    }


    @Override
    public void onPkStart(PkStartAttachment attachment) {
        // Clears any "PK again" panel, marks the PK as running and resets the opponent retry
        // counter before the views are built.
        interactionLivePkControlView.setPkAgainAccepting(false);
        interactionLivePkControlView.getPkAgainView().setVisibilityGone();
        isPkEnd = false;
        streamRetryTimePK = 0;
        LogUtils.e("收到pk开始自定义消息：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到pk开始自定义消息：", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到pk开始自定义消息"));
        //pk布局
        preparePkControlView(attachment);
        // The server duration is in seconds; for example 300 becomes a 300000 ms countdown.
        interactionLivePkControlView.previewPk(attachment.getPkDuration() * 1000L, true);
        //设置远端画面
        setupRemoteView(attachment);
    }

    @Override
    public void onPkReStart(PkStartAttachment attachment, LivePkInfoEntity livePkInfoEntity) {
        isPkEnd = false;
        LogUtils.e("收到PK重连开始：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到PK重连开始:", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到PK重连开始"));

        // Rebuilds the PK screen after a reconnect, then picks the stage from server timestamps.
        // If currentSysTime is 0 or less, the device clock in seconds is used instead.
        preparePkControlView(attachment);
        LivePkInfoEntity.PkRoomInfoDTO infos = livePkInfoEntity.getPkRoomInfo();
        long now = infos.getCurrentSysTime();
        if (now <= 0) now = System.currentTimeMillis() / 1000;
        long pkStart = infos.getPkStartTime();
        long pkPunish = infos.getPunishStartTime();
        long pkEnd = infos.getPkEndTime();
        LogUtils.e("PK重连开始时间",
                "本机时间：" + now,
                "开始时间：" + pkStart,
                "惩罚时间：" + pkPunish,
                "结束时间：" + pkEnd,
                now >= pkEnd,
                now >= pkPunish,
                now >= pkStart);
        // Example: start 40, punish 160, end 220. At now 250 the PK is over and its log id is
        // recorded so closePk ignores it. At now 180 the punishment countdown is (220 − 180) ×
        // 1000 = 40000 ms. At now 100 the PK countdown is (160 − 100) × 1000 = 60000 ms.
        if (now >= pkEnd) {
            pkLogEndList.add(livePkInfoEntity.getPkRoomInfo().getPkLogId());
            preJoinRoom(null, false, null);
        } else if (now >= pkPunish) {
            pkLogPunishList.add(livePkInfoEntity.getPkRoomInfo().getPkLogId());
            long myScore = livePkInfoEntity.getMyRewardPeasNum();
            long otherScore = livePkInfoEntity.getOtherRewardPeasNum();
            int result;
            // Result codes from this anchor's view: 1 wins, 2 loses, 3 draws. For example, 500
            // against 300 peas gives 1.
            if (myScore == otherScore) {
                result = 3;
            } else if (myScore > otherScore) {
                result = 1;
            } else {
                result = 2;
            }
            interactionLivePkControlView.preparePunish(result, (pkEnd - now) * 1000, false);
        } else if (now >= pkStart) {
            interactionLivePkControlView.previewPk((pkPunish - now) * 1000, false);
        }
        // Scores and both rankings are applied in every stage, including when the PK is already
        // over.
        interactionLivePkControlView.updateScore(livePkInfoEntity.getMyRewardPeasNum(), livePkInfoEntity.getOtherRewardPeasNum());
        interactionLivePkControlView.updateRankBySelf(livePkInfoEntity.getMyRewardRanking());
        interactionLivePkControlView.updateRankByOther(livePkInfoEntity.getOtherRewardRanking());
        setupRemoteView(attachment);
    }

    private void setupRemoteView(PkStartAttachment attachment) {
        String myId;
        String otherStreamId;
        // When this anchor is the invited member, its own stream is invCid and the opponent's is
        // cid; otherwise the two are swapped.
        if (attachment.getInvMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
            myId = attachment.getInvCid();
            otherStreamId = attachment.getCid();
        } else {
            myId = attachment.getCid();
            otherStreamId = attachment.getInvCid();
        }
        setupRemoteViewCallBack(myId, otherStreamId);
    }

    private void setupRemoteViewCallBack(String myId, String otherStreamId) {
        // Plays the opponent's stream into the PK view's remote surface. pkVideoView must already
        // exist, which preparePkControlView ensures through initPkView; both result callbacks are
        // empty.
        liveRoom.setupRemoteView(pkVideoView.getRemoteVideo(), myId,
                otherStreamId, true,
                (errorCode, publisherState, streamID) -> {
                },
                (type, errorCode) -> {
                });
    }

    private void preparePkControlView(PkStartAttachment attachment) {
        String nick;
        String memberId;
        String streamIdSelf;
        String streamIdOther;
        // The names, id and streams shown are always the other anchor's, taken from the side of
        // the attachment that is not this member.
        if (attachment.getInvMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
            nick = attachment.getNickName();
            memberId = attachment.getMemberId();
            streamIdSelf = attachment.getInvCid();
            streamIdOther = attachment.getCid();
        } else {
            nick = attachment.getInvNickName();
            memberId = attachment.getInvMemberId();
            streamIdSelf = attachment.getCid();
            streamIdOther = attachment.getInvCid();
        }
        LogUtils.e("显示对方画布", attachment.getInvMemberId().equals(Session.INSTANCE.getLoginResult().memberId) ? "被邀请" : "邀请",
                nick, memberId, streamIdSelf, streamIdOther);
        //开始内部view操作
        PKVideoView pkVideoView = initPkView();
        // The container is emptied before the PK view is added, so a repeated start does not add
        // the view twice. The local preview then moves into the PK view's local surface.
        interactionLivePkControlView.getVideoContainer().removeAllViews();
        interactionLivePkControlView.getVideoContainer().addView(pkVideoView);
        liveRoom.setupLocalView(pkVideoView.getLocalVideo());
        videoView.setVisibility(View.GONE);//隐藏单播画面
        interactionLivePkControlView.setVisibility(View.VISIBLE);
        interactionLivePkControlView.reset();
        interactionLivePkControlView.setAttachment(attachment);
        interactionLivePkControlView.setRemoteView(pkVideoView.getRemoteVideo());
        interactionLivePkControlView.setOtherUid(streamIdOther, nick);
        interactionLivePkControlView.toggleMuteState(false);
        //查询对方主播信息
        presenter.queryMemberInfo(String.valueOf(memberId));
    }

    @Override
    public void onPunishStart(PkPunishAttachment attachment) {
        LogUtils.e("收到pk惩罚自定义消息：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到pk惩罚自定义消息：", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到pk惩罚自定义消息"));
        // Only status 3 is handled. A log id already in pkLogPunishList returns at once, so the
        // same punishment from a message and from getPKData is shown once.
        long pk = attachment.getStatus();
        if (pk == 3) {
            if (pkLogPunishList.contains(attachment.getPkLogId())) {
                return;
            }
            // Scores and rankings are swapped when this anchor is the invited member, so "self"
            // always means this anchor.
            if (attachment.getInvMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                interactionLivePkControlView.updateRankBySelf(attachment.getInvRewardRanking());
                interactionLivePkControlView.updateRankByOther(attachment.getRewardRanking());
                interactionLivePkControlView.updateScore(attachment.getInvRewardPeasNum(), attachment.getRewardPeasNum());
            } else {
                interactionLivePkControlView.updateRankBySelf(attachment.getRewardRanking());
                interactionLivePkControlView.updateRankByOther(attachment.getInvRewardRanking());
                interactionLivePkControlView.updateScore(attachment.getRewardPeasNum(), attachment.getInvRewardPeasNum());
            }
            int pkResult = 0;
            // The countdown starts only while local PK status is 3. pkWin 1 means the inviter won
            // and 2 the invited side won, 3 is a draw. The invited side flips 1 and 2; for example
            // pkWin 1 seen by the invited anchor becomes 2, a loss.
            if (pkService.getLiveCurrentState().getStatus() == 3) {
                pkLogPunishList.add(attachment.getPkLogId());
                /*
                 * pkWin	PK结果胜负	Number	1：邀请方胜利  2：被邀请方胜利  3:平
                 * */
                if (attachment.getPkWin() == 3) {
                    pkResult = 3;
                } else if (attachment.getInvMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                    //被邀请方，结果反过来
                    if (attachment.getPkWin() == 1) {
                        pkResult = 2;
                    } else {
                        pkResult = 1;
                    }
                } else {
                    pkResult = attachment.getPkWin();
                }
                interactionLivePkControlView.preparePunish(pkResult, attachment.getPunishDuration() * 1000L, true);

            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("pkResult", pkResult);
            hashMap.put("LiveCurrentState", pkService.getLiveCurrentState().getStatus());
            hashMap.put("Thread", Thread.currentThread().getName());
        }
    }

    @Override
    public void onPkEnd() {
        // Cancels the delayed close, restores the PK invite and link buttons, removes the PK video
        // and brings back the single preview.
        isPkEnd = true;
        pkEndHandler.removeMessages(MSG_PK_END);//移除延时结束消息
        resetPk();
        ToastUtils.showShort("PK结束");
        if (pkVideoView != null) {
            pkVideoView.setVisibility(View.GONE);
        }
        interactionLivePkControlView.getVideoContainer().removeAllViews();
        interactionLivePkControlView.reset();
        interactionLivePkControlView.setVisibility(View.INVISIBLE);
        interactionLivePkControlView.setPkAgainAccepting(false);
        videoView.setVisibility(View.VISIBLE);
        // The single stream is published again unless liveStatus is 0.
        liveRoom.startVideoPreview(videoView);
        //pk结束重新推流
        if (liveStatus != 0) {
            //如果是0开播就不再推流了
            startPublishSingle();
        }

    }

    //重置：
    private void resetPk() {
        // Clears the side flag and the stored reward totals, and turns PK invites and mic linking
        // back on.
        isReceiver = false;
        other = self = null;
        pkStateView.setPkEnabled(true);
        anchorBottomView.setLinkEnable(true);
    }

    @Override
    public void onPkRequestCancel(PkCancelInviteAttachment attachment) {
        LogUtils.e("收到pk邀请被取消自定义消息：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到pk邀请被取消自定义消息：", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到pk邀请被取消自定义消息"));
        // The pending invite counter on the PK button goes down by one for each withdrawn invite.
        pkStateView.lessInviteNum();
    }

    @Override
    public void receivePkRequest(PkInviteAttachment attachment) {
        LogUtils.e("收到pk邀请自定义消息：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到pk邀请自定义消息：", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到pk邀请自定义消息"));
        //显示左上角气泡
        pkStateView.showPkInviteView();
        // receivePkRequest only shows the bubble and raises the counter; accepting happens in the
        // PK dialog.
        pkStateView.addInviteNum();
        pkService.getLiveCurrentState().getStatus();
    }

    @Override
    public void pkRequestRejected(PkRejectAttachment attachment) {
        LogUtils.e("收到拒绝pk邀请自定义消息：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到拒绝pk邀请自定义消息：", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到拒绝pk邀请自定义消息"));
        String member = Session.INSTANCE.getLoginResult().memberId;
        // The toast is shown only to the anchor who sent the invite, that is, whose id is the
        // attachment's memberId.
        if (attachment.getMemberId().equals(member)) {
            ToastUtils.showShort(attachment.getInvNickName() + " 拒绝了你的PK邀请");
        }
    }

    @Override
    public void onAccept(PkAgreeAttachment pkAgreeAttachment, boolean isReceiver) {
        LogUtils.e("收到同意pk邀请自定义消息：" + GsonUtils.toJson(pkAgreeAttachment), isReceiver);
        CrashReport.putUserData(context, "收到同意pk邀请自定义消息：", GsonUtils.toJson(pkAgreeAttachment));
        CrashReport.postCatchedException(new LivePkException("收到同意pk邀请自定义消息"));
        // The agreement and the side flag are stored for onPkPushSucc, which reports the start
        // after this side's push succeeds. Invites and linking are disabled, and the PK dialog is
        // closed.
        this.pkAgreeAttachment = pkAgreeAttachment;
        this.isReceiver = isReceiver;
        pkStateView.lessInviteNum();
        pkStateView.setPkEnabled(false);//禁用PK邀请功能
        anchorBottomView.setLinkEnable(false);//禁用连麦功能
        closePkDialog();
    }

    //关闭pk对话框
    private void closePkDialog() {
        // Looks the dialog up by the same "AnchorPkDialog" tag that showAnchorPkDialog uses. It is
        // dismissed allowing state loss, so it can close even after state has been saved.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AnchorPkDialog");
        if (fragment != null && fragment.isVisible()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onPkAgainRequestCancel(PkCancelInviteAttachment attachment) {
        LogUtils.e("收到再次pk邀请被取消自定义消息：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到再次pk邀请被取消自定义消息：", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到再次pk邀请被取消自定义消息"));
        // A withdrawn rematch request hides the "PK again" panel and tells the anchor the other
        // side cancelled.
        interactionLivePkControlView.getPkAgainView().setVisibilityGone();
        ToastUtils.showShort("对方主播取消再来一局PK");
    }

    @Override
    public void onPkAgainReceiveRequest(PkInviteAttachment attachment) {
        LogUtils.e("收到再次pk被邀请方收到此方法回调自定义消息：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到再次pk被邀请方收到此方法回调自定义消息：", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到再次pk被邀请方收到此方法回调自定义消息"));
        // The invited side gets the accept/refuse panel, bound to the requester's member id and
        // the PK log id.
        interactionLivePkControlView.getPkAgainView().setData(
                getLifecycle(),
                attachment.getMemberId(),
                attachment.getInvRoomId(),
                attachment.getInvRoomId(),
                attachment.getPkLogId()
        );
        interactionLivePkControlView.getPkAgainView().setAgainAcceptOrRefuseView();
    }

    @Override
    public void onPkAgainRequestRejected(PkRejectAttachment attachment) {
        LogUtils.e("收到再次pk邀请被拒绝自定义消息：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到再次pk邀请被拒绝自定义消息：", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到再次pk邀请被拒绝自定义消息"));
        interactionLivePkControlView.getPkAgainView().setVisibilityGone();
        ToastUtils.showShort("对方拒绝你的PK邀请");
    }

    @Override
    public void onPkAgainAccept(PkAgreeAttachment attachment) {
        LogUtils.e("收到再次pk邀请被接受，正式进入Pk准备阶段自定义消息：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到再次pk邀请被接受，正式进入Pk准备阶段自定义消息：", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到再次pk邀请被接受，正式进入Pk准备阶段自定义消息"));
        // Both reward totals are cleared so the new round starts from zero. Invites and linking
        // stay disabled while the accepting view waits for the rematch start.
        this.other = this.self = null;
        pkStateView.setPkEnabled(false);//禁用PK邀请功能
        anchorBottomView.setLinkEnable(false);//禁用连麦功能
        interactionLivePkControlView.getPkAgainView().setAgainAcceptView(1);
        interactionLivePkControlView.setPkAgainAccepting(true);
    }

    @Override
    public void onPkAgainStart(PkStartAttachment attachment, boolean isReceiver) {
        // A rematch must not be closed by a delay left over from the last round's punishment, so
        // the pending MSG_PK_END is dropped first. The rest mirrors onPkStart.
        pkEndHandler.removeMessages(MSG_PK_END);//移除延时结束消息
        LogUtils.e("收到再次pk开始自定义消息：" + GsonUtils.toJson(attachment));
        CrashReport.putUserData(context, "收到再次pk开始自定义消息：", GsonUtils.toJson(attachment));
        CrashReport.postCatchedException(new LivePkException("收到再次pk开始自定义消息"));
        this.isReceiver = isReceiver;
        interactionLivePkControlView.getPkAgainView().setData(
                getLifecycle(),
                attachment.getMemberId(),
                attachment.getRoomId(),
                attachment.getInvRoomId(),
                attachment.getPkLogId()
        );
        interactionLivePkControlView.setPkAgainAccepting(false);
        interactionLivePkControlView.getPkAgainView().setVisibilityGone();
        isPkEnd = false;//是否在发送MSG_PK_END消息前结束了PK,需要重置
        streamRetryTimePK = 0;
        preparePkControlView(attachment);//准备PK控制view
        interactionLivePkControlView.previewPk(attachment.getPkDuration() * 1000L, true);
    }


    @Override
    public void preJoinRoom(String cid, boolean isPK, String otherCid) {
        // Calls liveRoom.joinRtcChannel with null channel data and 0. It runs after
        // startPublishSingle, after onPkInfo, when onPkReStart finds the PK over, and from closePk
        // during status 3.
        LogUtils.e("删除单播推流，离开单播频道：", cid, isPK, otherCid);
        liveRoom.joinRtcChannel(null, null, 0
                , null);
    }


    @Override
    public void onTimeOut(int type) {

    }

    @Override
    public void onUserBusy(String user) {

    }


    @Override
    public void onPkStartFail(PkStartFailAttachment attachment) {
        // A null attachment is ignored; otherwise the anchor is told to retry and nothing else
        // changes.
        if (attachment == null) {
            return;
        }
        LogUtils.e("收到pk失败自定义消息:" + GsonUtils.toJson(attachment));
        ToastUtils.showShort("开始PK失败，请重试。");

    }

    @Override
    public void onPkEndAttachment(PkEndAttachment attachment) {
        LogUtils.e("收到pk结束自定义消息：" + GsonUtils.toJson(attachment));
        // Normal and forced ends share closePk; exactly one of its two attachment arguments is
        // non-null.
        closePk(attachment, null);
    }

    @Override
    public void onPkForceEnd(PkForceEndAttachment attachment) {
        LogUtils.e("收到pk强制结束自定义消息：" + GsonUtils.toJson(attachment));
        closePk(null, attachment);
    }

    /**
     * Current fatigue-tips dialog; it is replaced by each new tip and dismissed in onStop.
     */
    UIDialog mLeaveDialog;

    //疲劳提示消息
    @Override
    public void onFatigueTips(FatigueTipsAttachment attachment) {
        // Shows a fatigue tip in a centred, screen-wide dialog that cannot be cancelled by
        // touching outside. A tip with msgType "2" and continueMinutes other than "0" gets a
        // 5-second countdown.
        View leaveView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_tips, null);
        TextView tv_content = leaveView.findViewById(R.id.tv_content);
        ImageView tv_title = leaveView.findViewById(R.id.img_menu);
        TextView tv_other = leaveView.findViewById(R.id.tv_other);

        tv_content.setText(attachment.getTipsMsg());
        if (mLeaveDialog != null) mLeaveDialog.dismiss();
        mLeaveDialog = new UIDialog.Builder(context)
                .setContentView(leaveView)
                .setGravity(Gravity.CENTER)
                .setWidth(ScreenUtils.getScreenWidth())
                .build();
        mLeaveDialog.show();
        mLeaveDialog.setCanceledOnTouchOutside(false);
        // The countdown length in seconds, also used to work out how many seconds elapsed when the
        // button is tapped early.
        long outTime = 5;
        final UIDialog leaveDialog = mLeaveDialog;
        final Disposable[] countdown = new Disposable[1];
        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(attachment.getMsgType()) && attachment.getMsgType().equals("2")) {
                    String toast = tv_other.getText().toString();
                    // The countdown digit is read back from the button text; for example
                    // "我知道了(3s)" yields "3". With continueMinutes "1", showCloseTime gets 5 − 3 =
                    // 2. The countdown is then disposed and the dialog closed.
                    String substring = toast.substring(toast.length() - 3, toast.length() - 2);
                    if (attachment.getContinueMinutes().equals("1")) {
                        anchorBottomView.showCloseTime(outTime - Long.parseLong(substring));
                    }
                }
                if (countdown[0] != null) countdown[0].dispose();
                mLeaveDialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(attachment.getMsgType()) && attachment.getMsgType().equals("2") && !attachment.getContinueMinutes().equals("0")) {
            tv_title.setImageResource(R.mipmap.img_close);
            // interval(0, 1 s) with take(6) and map(5 − n) emits 5, 4, 3, 2, 1, 0 on the main
            // thread. AutoDispose ends it on ON_DESTROY, and on completion the dialog closes and,
            // for continueMinutes "1", showCloseTime(5) runs.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(outTime + 1)//执行倒计时的数量
                    .map(aLong -> outTime - aLong)//倒计时
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            countdown[0] = d;
                        }

                        @Override
                        public void onNext(Long times) {
                            tv_other.setText("我知道了(" + times + "s)");
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            leaveDialog.dismiss();
                            if (attachment.getContinueMinutes().equals("1")) {
                                anchorBottomView.showCloseTime(outTime);
                            }
                        }
                    });
        } else {
            tv_title.setImageResource(R.mipmap.img_tips);
        }

    }

    private void closePk(PkEndAttachment attachment, PkForceEndAttachment forceAttachment) {
        //PK结束停止拉对方的流
        String pkStreamId = "";
        // The opponent's stream is stopped first: if this anchor is the attachment's memberId, the
        // opponent is invCid, otherwise cid.
        if (attachment != null) {
            if (attachment.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                pkStreamId = attachment.getInvCid();
            } else {
                pkStreamId = attachment.getCid();
            }
        } else if (forceAttachment != null) {
            if (forceAttachment.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                pkStreamId = forceAttachment.getInvCid();
            } else {
                pkStreamId = forceAttachment.getCid();
            }
        }
        if (!TextUtils.isEmpty(pkStreamId)) {
            MYOpenLiveEngine.Companion.stopPlayStream(pkStreamId);
        }

        String pkLogId;
        if (attachment == null) {
            pkLogId = forceAttachment.getPkLogId();
        } else {
            pkLogId = attachment.getPkLogId();
        }
        // Stopping the stream above still runs for PK logs already closed during a reconnect;
        // everything after this check is skipped for them.
        if (pkLogEndList.contains(pkLogId)) {
            return;
        }
        if (pkVideoView != null) {
            pkVideoView.closeTimer();
        }
        LogUtils.e("closePk   " + pkService.getLiveCurrentState().getStatus());
        long pk = pkService.getLiveCurrentState().getStatus();
        // The channel call only runs while local status is still 3. The "ended early" toast
        // appears only when the member who ended the PK is not this anchor.
        if (pk == 3) {
            preJoinRoom(null, false, null);
        }
        //对方提前结束时提示
        if (forceAttachment != null) {
            boolean selfClose = liveInfo.getMemberId().equals(forceAttachment.getEndPkMemberId());
            if (!selfClose) {
                ToastUtils.showShort("对方已提前结束PK");
            }
        }

        interactionLivePkControlView.setPkAgainAccepting(false);

    }

    @Override
    public void onUserReward(PkRewardAttachment attachment) {
        LogUtils.e("收到pk礼物自定义消息：" + GsonUtils.toJson(attachment));
        List<PkRewardEntity> rank = attachment.getPkRewardRanking();
        // Each message updates one side and reuses the stored other side. For example, if self
        // reports 1200 and nothing is stored for the other side yet, updateScore(1200, 0) is
        // called.
        if (attachment.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
            //自己接收
            self = attachment;
            interactionLivePkControlView.updateRankBySelf(rank);
            long my = attachment.getPkPeasTotal();
            long otherTotal = other != null ? other.getPkPeasTotal() : 0;
            interactionLivePkControlView.updateScore(my, otherTotal);
        } else {
            //对方主播接收
            other = attachment;
            interactionLivePkControlView.updateRankByOther(rank);
            long otherTotal = attachment.getPkPeasTotal();
            long my = self != null ? self.getPkPeasTotal() : 0;
            interactionLivePkControlView.updateScore(my, otherTotal);
        }
    }

    @Override
    public void onGiftArrived(RewardGiftInfo rewardGiftInfo) {
    }


    @Override
    public void onUserCountChanged(String chatRoomId, int number) {
        // switchCase -1 (settings not loaded) shows 0, and 1 shows
        // StringUtil.decorNumber(doorsill, rate, number). Any other value shows the real number.
        if (switchCase == -1) {
            anchorHeaderView.updateOnlineCount(0);
        } else if (switchCase == 1) {
            anchorHeaderView.updateOnlineCount((int) StringUtil.decorNumber(doorsill, rate, number));
        } else {
            anchorHeaderView.updateOnlineCount(number);
        }
    }

    @Override
    public void onGiftReceivedInternal(GiftAttachment attachment) {
        LogUtils.e("收到礼物自定义消息 : " + GsonUtils.toJson(attachment) + "   " + Thread.currentThread().getName());
        // The effect and the chat line are both skipped when isNeedShow() is false.
        if (!isNeedShow()) return;

        // The gift lookup runs on the IO executor, and the animation starts on the main thread.
        // Only gifts flagged with effects are played; SVG and video gifts each go to their own
        // controller, and Lottie gifts only toast.
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            GiftEntity giftEntity = GiftEngine.getInstance().findGiftByCode(attachment.getGiftCode());
            ArchTaskExecutor.getMainThreadExecutor().execute(() -> {
                if (giftEntity != null && giftEntity.getIsEffects() == 1) {
                    if (giftEntity.isLottieGift()) {
                        ToastUtils.showShort("暂不支持Lottie动画");
                    } else if (giftEntity.isSvgGift()) {
                        svgGiftController.play(attachment);
                    } else if (giftEntity.isVideoGift()) {
                        videoGiftController.play(attachment);
                    }
                }
            });


        });
        // The chat line is added only after the gift image downloads; a null drawable drops the
        // line.
        ImageDownloadHelper.download(this, attachment.getImage(), new ImageDownloadHelper.Callback<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource) {
                if (resource == null) return;
                Map<String, Object> giftMessage = MessageHandler.handleGiftMessage(attachment, resource);
                messageControl.handleIncomeMessage(giftMessage);
            }
        });
    }

    @Override
    public void onAdRecivedInternal(LiveAdsAttachment attachment) {
        // Rebuilds the ad bean from the received message and shows it; it becomes currentAds for
        // the attach dialog.
        currentAds = new AdvertBean.ListBean(
                attachment.getTAdvertId(),
                attachment.getSourceId(),
                attachment.getSourceType(),
                attachment.getMemberId(),
                attachment.getCover(),
                attachment.getStatus()
        );
        anchorAdView.showAd(currentAds);
    }

    @Override
    public void onGoodsRecivedInternal(LiveGoodsAttachment attachment) {
        // The received status is copied onto the bean separately, because the constructor does not
        // take it.
        currentGoods = new GoodsBean.ListBean(
                attachment.getSourceId(),
                attachment.getSourceType(),
                attachment.getGoodsId(),
                attachment.getGoodsName(),
                attachment.getGoodsPrice(),
                attachment.getGoodsImageUrl()
        );
        currentGoods.setStatus(attachment.getStatus());
        goodsView.showGoodsEntity(currentGoods, liveInfo.getRoomId());
        messageControl.doScrollToBottom();
    }

    @Override
    public void sendAds(AdvertBean.ListBean bean, int status) {
        // The chosen status is written onto the bean and sent as a JSON custom message to the chat
        // room. The ad is also shown locally, without waiting for the message to come back.
        currentAds = bean;
        bean.setStatus(status);
        LiveAdsAttachment attachment = new LiveAdsAttachment(
                bean.gettAdvertId(),
                bean.getSourceId(),
                bean.getSourceType(),
                bean.getMemberId(),
                bean.getCover(),
                status
        );
        String json = GsonUtils.toJson(attachment);
        EaseImHelper.INSTANCE.sendCustomMessage(liveInfo.getChatRoomId(), json);
        anchorAdView.showAd(currentAds);
    }

    @Override
    public void sendGoods(GoodsBean.ListBean bean, int status) {
        // Same flow as sendAds for goods, plus a scroll to the bottom so the card does not cover
        // the newest chat.
        currentGoods = bean;
        bean.setStatus(status);
        LiveGoodsAttachment attachment = new LiveGoodsAttachment(
                bean.getGoodsName(),
                bean.getSourceId(),
                bean.getSourceType(),
                bean.getGoodsId(),
                status,
                bean.getGoodsPrice(),
                bean.getGoodsImageUrl()
        );
        String json = GsonUtils.toJson(attachment);
        EaseImHelper.INSTANCE.sendCustomMessage(liveInfo.getChatRoomId(), json);
        goodsView.showGoodsEntity(currentGoods, liveInfo.getRoomId());
        messageControl.doScrollToBottom();
    }


    @Override
    public void onInitLike(UserInitLikeAttachment msgLikeMsg) {
        //创建点赞消息：
        if (messageControl != null) {
            // Builds a styled line of nickname, white like text and a 24 dp like icon, and adds it
            // to the chat list under the "text" key.
            int dp = SpUtils.dp2pix(context, 24);
            ChatMessageSpannableStr ss = new ChatMessageSpannableStr.Builder()
                    .append(msgLikeMsg.getNickName(), ColorUtil.getSenderColor())
                    .append("  " + msgLikeMsg.getLikeMsg(), Color.parseColor("#FFFFFF"))
                    .append(context, R.mipmap.live_like_msg, dp, dp)
                    .build();
            RoomMsg roomMsg = new RoomMsg(3, ss.getMessageInfo());
            Map<String, Object> convertMap = new HashMap<>();
            convertMap.put("text", roomMsg.message);
            messageControl.handleIncomeMessage(convertMap);
        }
    }

    @Override
    public void newRemoteLikeNum(LiveTotalLikeAttachment likeMsg) {
        // The header shows the room's total like count from the message; it is not added to an
        // earlier count.
        if (anchorHeaderView != null) {
            anchorHeaderView.updateLikeCount(likeMsg.getTotalLikeNum());
        }
    }


    @Override
    public void onDisableRoomInternal(DisableChannelAttachment attachment) {
        //主播被封停
        stopLive();
        // The stream is stopped before any dialog. An empty violation reason shows a fixed notice
        // whose button opens customer service. A given reason uses the V2 dialog, whose close
        // button ends the room on the server through close().
        if (TextUtils.isEmpty(attachment.getViolationReason())) {
            DialogUtils.showLiveHintDialog(InteractionLiveActivity.this, "违规提示",
                    "我们监测到你的直播间涉及违规操作，平台将关闭此直播间", "联系客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ContactCustomerServiceActivity.startByLive(InteractionLiveActivity.this,
                                    (LiveVideoEntity.build(anchorType, liveInfo.getRoomId(), liveInfo.getChatRoomId())));
                            finish();
                        }
                    }, false);
        } else {
            DialogUtils.showLiveHintDialogV2(InteractionLiveActivity.this, "违规提示", attachment.getViolationReason(
            ), "联系客服", new DialogUtils.OnClickListener() {
                @Override
                public void onSubmit() {
                    ContactCustomerServiceActivity.startByLive(InteractionLiveActivity.this,
                            (LiveVideoEntity.build(anchorType, liveInfo.getRoomId(), liveInfo.getChatRoomId())));
                    finish();
                }

                @Override
                public void onClose() {
                    //直接关闭
                    changeFinishBehavior(true);
                    close();
                }
            }, false);

        }

    }

    private void close() {
        // Asks the server to close the room. Success opens the live data page and finishes; an
        // error only toasts, and the activity stays open.
        model.closeRoomByAnchor(liveInfo.getRoomId(), null, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object bean) {
                ModuleLiveNavigator.navigatorLiveData(InteractionLiveActivity.this, (LiveVideoEntity.build(anchorType, liveInfo.getRoomId(), liveInfo.getChatRoomId())));
                finish();
            }

            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onBonusPointInternal(BonusPointAttachment attachment) {

    }

    //秒逗
    @Override
    public void onFansAndPeasInternal(FansAndPeasAttachment attachment) {
        // Updates the peas counter, and when a ranking list is attached, converts each entry to a
        // RankBean so the header's gift-rank avatars can be refreshed.
        long total = attachment.getTotal();
        anchorMiaodouView.updateMiaodouCount(total);
        if (attachment.getList() != null && attachment.getList().size() > 0) {
            List<FansAndPeasListBean> sourceList = attachment.getList();
            List<RankBean> targe = new ArrayList<>();
            for (int i = 0; i < sourceList.size(); i++) {
                FansAndPeasListBean fansAndPeasListBean = sourceList.get(i);
                RankBean giftRankBean = new RankBean();
                giftRankBean.setMemberId(fansAndPeasListBean.getMemberId());
                giftRankBean.setMrAvatar(fansAndPeasListBean.getMrAvatar());
                giftRankBean.setMrSex(fansAndPeasListBean.getMrSex());
                giftRankBean.setNickName(fansAndPeasListBean.getNickName());
                giftRankBean.setPeas(fansAndPeasListBean.getPeas());
                targe.add(giftRankBean);
            }
            LogUtils.e("收到秒豆定义消息  ：" + GsonUtils.toJson(attachment));
            anchorHeaderView.updateGiftRank(targe);
        }
    }

    @Override
    public void onSendRedPacketInternal(SendRedPacketAttachment attachment) {
        LogUtils.e("接收到红包自定义消息 " + GsonUtils.toJson(attachment));
        // The message only starts a refresh; red packet details come from presenter.getRedPacket.
        presenter.getRedPacket(liveInfo.getRoomId());
    }

    @Override
    public void onMessageInternal(EMMessage message) {
        // Only text messages with a body are shown. Fan-board and chat-skin disguise images are
        // looked up on the IO executor, and the map reaches the chat list on the main thread, so
        // lookups never block the UI.
        if (message.getType() == EMMessage.Type.TXT && message.getBody() != null) {
            Map<String, Object> map = MessageHandler.converChatMsg(message);
            map.put("nameplate", nameplate);
            ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
                if (message.getAttributes() != null) {
                    String fanBoard = (String) message.getAttributes().get("fansBoard");
                    if (!TextUtils.isEmpty(fanBoard)) {
                        GiftEntity nameplateImg = GiftEngine.getInstance().findDisguiseById(fanBoard);
                        if (nameplateImg != null) {
                            map.put("nameplate_img", nameplateImg.getImage());
                        }
                    }
                    String chatSkin = (String) message.getAttributes().get("chatSkin");
                    if (!TextUtils.isEmpty(chatSkin)) {
                        GiftEntity disguiseIdChatSkin = GiftEngine.getInstance().findDisguiseById(chatSkin);
                        if (disguiseIdChatSkin != null) {
                            map.put("public_chat_img", disguiseIdChatSkin.getImage());
                        }
                    }
                }
                ArchTaskExecutor.getMainThreadExecutor().execute(() -> {
                    messageControl.handleIncomeMessage(map);
                });
            });

        }
    }
    //! 主播将关闭房间
    @Override
    public void onAnchorBeCloseInternal(AnchorLeaveAttachment attachment) {
        // Only anchorType 3 reacts, by running setCloseByAnchor.
        LogUtils.e("主播退出消息   " + GsonUtils.toJson(attachment));
        //主播离开
        if (anchorType == 3) {
            setCloseByAnchor(anchorType);
        }
    }

    @Override
    public void onDisguiseEffectInternal(DisguiseEffectAttachment attachment) {
        // Same pattern as gifts: the lookup runs on IO and playback on main. Only SVG disguises
        // play; Lottie ones only toast.
        LogUtils.e("收到直播间特效自定义消息 : " + GsonUtils.toJson(attachment) + "   " + Thread.currentThread().getName());
        if (!isNeedShow()) return;
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            GiftEntity giftEntity = GiftEngine.getInstance().findDisguiseById(attachment.getDisguiseId());
            ArchTaskExecutor.getMainThreadExecutor().execute(() -> {
                if (giftEntity != null) {
                    if (giftEntity.isLottieGift()) {
                        ToastUtils.showShort("不支持使用lottie动画");
                    } else if (giftEntity.isSvgGift()) {
                        svgDisguiseController.play(giftEntity, attachment);
                    }
                }
            });
        });
    }


    @Override
    public void onLiveMessageInternal(LiveMessageAttachment attachment) {
        // Server live notices are shown as system messages in the chat list.
        messageControl.handleIncomeMessage(MessageHandler.createSystemMsg(attachment.getMsg()));
    }

    @Override
    public void onDisguiseEnterInternal(DisguiseEnterAttachment attachment) {
        // Builds the enter banner from the member name and the disguise ids for nameplate and
        // bubble; enterAnimController resolves them.
        Map<String, Object> map = new HashMap<>();
        map.put("text", StringUtil.orEmpty(attachment.getMemberName()) + " 来了");
        map.put("nameplate", nameplate);
        map.put("nameplate_id", attachment.getNameplateDisguiseId());
        map.put("enter_room_bubble_id", attachment.getBubbleDisguiseId());
        enterAnimController.showGiftAnimation(map);
    }

    @Override
    public void onDisguiseNameplateInternal(DisguiseNameplateAttachment attachment) {
        // The message only counts when both this chat room and this anchor match; the fan-club
        // info, when loaded, gets the same nameplate.
        if (attachment.getRoomId().equals(liveInfo.getChatRoomId()) && attachment.getAnchorMemberId().equals(liveInfo.getMemberId())) {
            if (anchorFanClubInfo != null) anchorFanClubInfo.setNameplate(attachment.getNameplate());
            //设置粉丝团昵称
            nameplate = attachment.getNameplate();
        }
    }

    @Override
    public void onMsgArrived(RoomMsg msg) {
        if (msg.msgType != 1) {
            int msgType = msg.msgType;
        }
    }

    /**
     * Tab index for showOnlineDialog: 0 for the gift rank and 1 for the online list.
     */
    private int selectIndex;//排行榜选的index

    @Override
    protected void initLiveRoom() {
        //创建单例RTC房间
        initSeatDelegate();
        // seatDelegate must exist before the room can request it, so initSeatDelegate runs first.
        // The shared RTC room singleton is then bound to this activity as its delegate and
        // chat-room listener.
        liveRoom = (RTCAnchorLiveRoom) RTCLiveRoom.sharedInstance();
        liveRoom.init(this);
        liveRoom.setDelegate(this);
        liveRoom.setChatRoomNotify(this);
        // Without a usable RTC engine the activity finishes at once; the touch controller below is
        // still created.
        if (liveRoom.checkRtc()) {
            MYOpenLiveEngine.Companion.setEffect();
            //获取用户配置的清晰度
            ClarityEntity clarityEntity = (ClarityEntity) DataSourceManager.getOriginData("Clarity");
            // Beauty effects stay on unless the stored Clarity setting turns them off; the saved
            // beauty JSON from the live info is applied when present.
            boolean byAnchor = clarityEntity == null || clarityEntity.isBeautiOpen();
            MYOpenLiveEngine.Companion.setEnableEffects(byAnchor);
            setBeauty(liveInfo.getBeautyConfig());
            // Resolution, bitrate and frame rate are set only when a Clarity setting exists;
            // otherwise the engine keeps its own values.
            if (clarityEntity != null)
                ResolutionManager.Companion.getInstance().setResolution(clarityEntity.getPixel(), clarityEntity.getBitrate(), clarityEntity.getFrame());
            if (isRepeatLive) {
                liveRoom.startVideoPreview(videoView);//启动预览(重连直播)
            }
            // Updates the network-quality icon from upstream quality levels. An unchanged level is
            // skipped, and the container is shown the first time a level arrives.
            liveRoom.upstreamingQuality().observe(this, new Observer<ZegoStreamQualityLevel>() {
                private ZegoStreamQualityLevel lastLevel = null;

                @Override
                public void onChanged(ZegoStreamQualityLevel level) {
                    if (ivStreamingLevel != null && level != lastLevel) {
                        if (llStreamingLevel != null && llStreamingLevel.getVisibility() != View.VISIBLE) {
                            llStreamingLevel.setVisibility(View.VISIBLE);
                        }
                        ivStreamingLevel.setImageResource(ZegoSteamLevelKtxKt.iconRes(level));
                        lastLevel = level;
                    }
                }
            });
        } else {
            finish();
        }
        initTouchController();
    }

    public void setBeauty(String json) {
        // A null config leaves the engine's current beauty settings unchanged.
        if (json != null) MYOpenLiveEngine.Companion.setBeautyConfig(json);
    }


    @Override
    protected void createLiveRoom() {
        startLiveRoom();
    }

    @Override
    public <T> T getDelegateService(Class<T> clz) {
        // Answers service lookups from the room: PK lookups get this activity, seat lookups get
        // seatDelegate, and anything else gets null.
        if (clz.equals(AnchorPkDelegate.class)) {
            return (T) this;
        } else if (clz.equals(AnchorSeatDelegate.class)) {
            return (T) seatDelegate;
        }
        return null;
    }

    @Override
    public void onAnchorRewardType(LiveRewardEntity rewardEntity) {
        if (rewardEntity != null) {
            Session.INSTANCE.getLoginResult().memberId.equals(rewardEntity.getMemberId());
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Before the controller exists, touches follow the normal path. Afterwards the controller
        // gets each event first, and an event it handles is consumed.
        if (touchController == null) {
            return super.dispatchTouchEvent(ev);
        }
        boolean result = touchController.processMotionEvent(ev);
        if (result) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void startLiveRoomSuccess() {
        // Chooses how to log into the RTC room. If the engine sits in this member's audience room,
        // it switches rooms. If it sits in another room, it logs out and logs in from the logout
        // callback. Otherwise it logs in directly. Publishing starts right away without waiting
        // for the login result.
        super.startLiveRoomSuccess();
        if (!TextUtils.isEmpty(MYOpenLiveEngine.Companion.getRoomId()) && (MYOpenLiveEngine.Companion.getRoomId()).equals(MYOpenLiveEngine.Companion.getAudienceRoomId(liveInfo.getMemberId()))) {
            //假如游客和房主切换
            MYOpenLiveEngine.Companion.switchRoom(liveInfo.getMemberId(), liveInfo.getToken(), MYOpenLiveEngine.Companion.getRoomId(), liveInfo.getRoomId(), mIRoomLoginCallback);
        } else if (!TextUtils.isEmpty(MYOpenLiveEngine.Companion.getRoomId()) && !(MYOpenLiveEngine.Companion.getRoomId()).equals(liveInfo.getRoomId())) {
            //跳转新的房间，跳转之前先logOutRoom
            MYOpenLiveEngine.Companion.logoutRoomCallback(MYOpenLiveEngine.Companion.getRoomId(), new IRoomLogoutCallback() {
                @Override
                public void onRoomLogoutResult(int errorid, JSONObject extendedData) {
                    MYOpenLiveEngine.Companion.loginRoom(liveInfo.getToken(), liveInfo.getRoomId(), liveInfo.getMemberId(), mIRoomLoginCallback);
                }
            });
        } else {
            MYOpenLiveEngine.Companion.loginRoom(liveInfo.getToken(), liveInfo.getRoomId(), liveInfo.getMemberId(), mIRoomLoginCallback);
        }
        startPublishSingle();
    }

    /**
     * Shared by every login path. On error 1002033 a fresh token is requested, and onRtcToken then
     * reruns startLiveRoomSuccess; any other error is reported to CrashReport and finishes the
     * activity.
     */
    private IRoomLoginCallback mIRoomLoginCallback = new IRoomLoginCallback() {
        @Override
        public void onLoginCallback(String roomId, int errorid) {
            if (errorid != 0) {
                if (errorid == 1002033) {
                    presenter.getToken();
                } else {
                    CrashReport.putUserData(context, "getRoomId", liveInfo.getRoomId());
                    CrashReport.putUserData(context, "getChatRoomId", liveInfo.getChatRoomId());
                    CrashReport.putUserData(context, "getMemberId", liveInfo.getMemberId());
                    CrashReport.putUserData(context, "getPixel", liveInfo.getPixel());
                    CrashReport.putUserData(context, "RTCId", String.valueOf(roomChannelId));
                    CrashReport.putUserData(context, "sceneType", String.valueOf(liveInfo.getSceneType()));
                    CrashReport.putUserData(context, "errorCode", String.valueOf(errorid));
                    CrashReport.postCatchedException(new LiveException("加入rtc房间失败"));
                    ToastUtils.showLong("直播异常，请重新开播（" + errorid + "）");
                    finish();
                }
            }
        }

        @Override
        public void onLoginTokenUpdate(String token) {
            //update tokenId
            liveInfo.setToken(token);
        }
    };

    @Override
    public void onRtcToken(RtcToken rtcToken) {
        //更新rtc房间token
        liveInfo.setToken(rtcToken.getToken());
        // Stores the new token and retries the whole login-and-publish sequence.
        startLiveRoomSuccess();
    }

    //单播推流
    private void startPublishSingle() {
        // Publishes the anchor's own cid as the single stream and resets the seat retry counter.
        // Room context is attached to CrashReport first, so later stream errors carry it.
        String streamId = liveInfo.getCid();
        LogUtils.d("streamId---" + streamId);
        streamRetryTime = 0;//重置推流失败次数
        CrashReport.putUserData(context, "getRoomId", liveInfo.getRoomId());
        CrashReport.putUserData(context, "getChatRoomId", liveInfo.getChatRoomId());
        CrashReport.putUserData(context, "getMemberId", liveInfo.getMemberId());
        CrashReport.putUserData(context, "getPixel", liveInfo.getPixel());
        CrashReport.putUserData(context, "RTCId", String.valueOf(roomChannelId));
        CrashReport.putUserData(context, "sceneType", String.valueOf(liveInfo.getSceneType()));
        CrashReport.putUserData(context, "streamId", streamId);
        CrashReport.putUserData(context, "isPK", "false");

        MYOpenLiveEngine.Companion.startPreviewAndPublishStream(false, liveInfo.getRoomId(), liveInfo.getMemberId(), streamId, videoView, (errorCode, publisherState, streamID) -> {
            CrashReport.putUserData(context, "errorCode", String.valueOf(errorCode));
            // Only errorCode 0 together with PUBLISHING counts as success. Any other error except
            // 1003020 toasts the code and finishes the activity.
            if (errorCode == 0 && publisherState == PublisherState.PUBLISHING) {
                CrashReport.postCatchedException(new LiveException("单播推流成功"));
            } else {
                CrashReport.postCatchedException(new LiveException("单播推流异常"));
                if (errorCode != 1003020) {
                    ToastUtils.showLong("直播异常，请重新开播（" + errorCode + "）");
                    finish();
                }
            }

        }, (type, errorCode) -> {
            CrashReport.putUserData(context, "errorCode", String.valueOf(errorCode));
            // The chat room is joined only after the mixer task succeeds, so messages start once
            // the mixed stream exists. Mixer errors are handled like publish errors.
            if (errorCode == 0) {
                CrashReport.postCatchedException(new LiveException("单播混流任务成功"));
                joinChatRoom();
            } else {
                CrashReport.postCatchedException(new LiveException("单播混流任务异常"));
                if (errorCode != 1003020) {
                    ToastUtils.showLong("直播异常，请重新开播（" + errorCode + "）");
                    finish();
                }
            }
        }, (type, pushQuality, playQuality, streamID) -> {
            double kbps = 0;
            ZegoStreamQualityLevel sl = ZegoStreamQualityLevel.UNKNOWN;
            // Type 2 reads play quality and type 1 reads push quality; kbps is the larger of video
            // and audio. For example, video 800.5 and audio 32 give 800.5.
            if (type == 2 && playQuality != null) {
                kbps = Math.max(playQuality.videoKBPS, playQuality.audioKBPS);
                sl = playQuality.level;
            } else if (type == 1 && pushQuality != null) {
                kbps = Math.max(pushQuality.videoKBPS, pushQuality.audioKBPS);
                sl = pushQuality.level;
            }
            LogUtils.e("onRoomQualityInfoUpdate---type=" + type + "--streamID=" + streamID + "--kbps=" + kbps + "--level=" + sl);
            onRoomQualityInfoUpdateControl(type, streamID, kbps, sl);
        }, true);
        preJoinRoom(null, false, null);
        // A user removed from the RTC room is handled by onUserLeave, which clears that account's
        // seat.
        MYOpenLiveEngine.Companion.setRoomUserListener(new IRoomUserListener() {
            @Override
            public void onUserAdd(RoomUser zegoUser) {
            }

            @Override
            public void onUserRemove(RoomUser zegoUser) {
                onUserLeave(zegoUser.getUserID());
            }
        });
    }

    @Override
    protected void release() {
        // Stops danmu, animations and controllers, unregisters EventBus and the watchdog, and
        // clears the IS_LIVE and Clarity entries so other screens no longer see a live in
        // progress.
        super.release();
        if (danmuKit != null) {
            danmuKit.destroy();
        }
        EventBusHelper.unregister(this);
        //移除直播间状态
        DataSourceManager.remove("Clarity");
        DataSourceManager.remove("IS_LIVE");
        if (svgGiftController != null) {
            svgGiftController.release();
        }
        if (videoGiftController != null) {
            videoGiftController.release();
        }
        if (svgDisguiseController != null) {
            svgDisguiseController.release();
        }
        if (enterAnimController != null) {
            enterAnimController.stopAnimal();
        }
        if (giftAnimController != null) {
            giftAnimController.stopAnimal();
        }
        //free stream retry time
        streamRetryTime = 0;//重置推流失败次数
        streamRetryTimePK = 0;
        if (mWatchdog != null) {
            mWatchdog.stopWatch();
        }
        if (timerUtil != null) {
            timerUtil.stop();
            timerUtil = null;
        }
    }

    private void initAnchorHeaderView() {
        anchorHeaderView = findViewById(R.id.anchor_header);
        anchorHeaderView.setCallback(new AnchorHeaderView.Callback() {
            @Override
            public void onClickHeader() {
                // Tapping the avatar loads this anchor's own profile, without rank mode.
                presenter.queryMemberInfo(Session.INSTANCE.getLoginResult().memberId, false);
            }

            @Override
            public void onClickGiftRankAvatar(RankBean item) {
                // The rank avatars open the dialog on tab 0 and the online text on tab 1. Both
                // refresh the peas total and the gift rank, and onQueryGiftRankComplete later
                // resets the index to 0.
                selectIndex = 0;
                presenter.getRoomPeasTotal(liveInfo.getRoomId());
                showOnlineDialog(selectIndex);
                presenter.queryGiftRank(liveInfo.getRoomId());
            }

            @Override
            public void onClickFansGroup() {
                // The fans dialog opens only if no fragment with its tag exists, so repeated taps
                // do not stack copies.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("AnchorFansGroupDialog");
                if (fragment == null) {
                    AnchorFansGroupDialog dialog = new AnchorFansGroupDialog();
                    dialog.show(getSupportFragmentManager(), "AnchorFansGroupDialog");
                }
            }

            @Override
            public void onClickOnlineText() {
                presenter.getRoomPeasTotal(liveInfo.getRoomId());
                selectIndex = 1;
                showOnlineDialog(selectIndex);
                presenter.queryGiftRank(liveInfo.getRoomId());
            }
        });

    }

    private void initAnchorAdView() {
        anchorAdView = findViewById(R.id.anchor_ad);
    }

    private void initAnchorGiftView() {
        tv_notification = findViewById(R.id.tv_notification);
        giftViewTop = findViewById(R.id.gift_animation_view_up);
        giftViewBottom = findViewById(R.id.gift_animation_view_bottom);
        //礼物动画控制器：
        giftAnimController = new GiftAnimController(giftViewBottom, giftViewTop);
        //进房动画控制器：
        enterAnimController = new LiveEnterAnimController(tv_notification, null);

        svgGiftController = SvgGiftController.create(svgPlayView = findViewById(R.id.svg_view));
        videoGiftController = VideoGiftController.create(videoGiftView = findViewById(R.id.video_gift_view));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (svgPlayViewDisguise = findViewById(R.id.svg_view_disguise)).getLayoutParams();
        // The disguise view's bottom margin is a fifth of the screen height, clamped between 120
        // and 200 dp. For example, at density 3 a 2400 px screen gives 480 px, inside the range of
        // 360 to 600, while 1600 px gives 320 and is raised to 360.
        int bottomMargin = ScreenUtils.getScreenHeight() / 5;
        if (bottomMargin > ScreenUtils.dip2px(200)) {
            bottomMargin = ScreenUtils.dip2px(200);
        } else if (bottomMargin < ScreenUtils.dip2px(120)) {
            bottomMargin = ScreenUtils.dip2px(120);
        }
        layoutParams.bottomMargin = bottomMargin;
        svgPlayViewDisguise.setLayoutParams(layoutParams);
        svgDisguiseController = SvgDisguiseController.create(svgPlayViewDisguise);
    }

    private void initAnchorBottomView() {
        anchorBottomView = findViewById(R.id.anchor_bottom);
        // anchorType 1 shows the business attach icon from the start; other types get the ad icon
        // from onAd.
        if (anchorType == 1) {
            anchorBottomView.showBussAttach();
        }
        anchorBottomView.setCallback(new AnchorBottomView.Callback() {
            @Override
            public void onClickAttach() {
                showAdsOrGoodsDialog(currentAds, anchorType == 1);
            }

            @Override
            public void onClickCloseRoom() {
                closeLive();
            }

            @Override
            public void onClickCloseRoomDirect() {
                //倒计时结束，直接关闭
                setCloseByAnchor(anchorType);
            }

            @Override
            public void onClickSeatLink(boolean ivLinkEnabled) {
                // The bottom view reports whether linking is enabled. PK disables it, so a tap
                // then only explains why.
                if (ivLinkEnabled) {
                    showSeatDialog();
                } else {
                    ToastUtils.showShort("PK中，不能操作连麦");
                }
            }

            @Override
            public void onClickMore() {
                showToolDialog();
            }

            @Override
            public void onClickInputMessage() {
                // The input box is hidden by default and shown with the keyboard only on demand;
                // sending a message hides it again.
                etInput.setVisibility(View.VISIBLE);
                InputUtils.showSoftInput(etInput);
            }

            @Override
            public void onClickGift() {
                //防止快速点击
                if (FastClickUtil.isFastClick()) return;
                // Fast repeated taps are dropped; the gift dialog opens from the statistics result
                // in onGiftStatistics.
                presenter.getRoomGiftStatistics(liveInfo.getRoomId());
            }
        });
    }


    @Override
    protected void OnIntentHandle(Intent intent) {
        // cameraFacing keeps its current value when the extra is absent; liveStatus defaults to 1
        // and isRepeatLive to false.
        anchorType = intent.getIntExtra(ANCHOR_TYPE, 0);
        liveInfo = (StartLiveBean) intent.getSerializableExtra(LIVE_INFO);
        cameraFacing = intent.getIntExtra(CAMERA_FACE, cameraFacing);
        liveStatus = intent.getIntExtra(LIVES_TATUS, 1);
        isRepeatLive = intent.getBooleanExtra(REPEAT_LIVE, false);

    }


    @Override
    protected void initData() {
        // Room data loads 1000 ms after initData, not immediately.
        layoutContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDataInteral();
            }
        }, 1000);
        super.initData();
        // liveRoom must be set by now: both services come from it, and many PK and seat callbacks
        // read pkService and seatManager.
        pkService = liveRoom.getService(AnchorPk.class);
        seatManager = liveRoom.getService(AnchorSeatManager.class);
    }

    private void initDataInteral() {
        //获取礼物流水
        presenter.getAnchorRewardType();
        // The reward type is requested even without a room id; the room queries run only when a
        // room id exists.
        if (liveInfo == null || TextUtils.isEmpty(liveInfo.getRoomId()))
            return;

        onAdComplete();
        presenter.getRoomPeasTotal(liveInfo.getRoomId());
        presenter.getRedPacket(liveInfo.getRoomId());
        presenter.queryGiftRank(liveInfo.getRoomId());
    }


    private long roomChannelId;

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid, long currentState) {
        // Reports the join result and channel details to CrashReport; nothing on screen changes.
        CrashReport.putUserData(context, "result", String.valueOf(result));
        CrashReport.putUserData(context, "channelId", String.valueOf(channelId));
        CrashReport.putUserData(context, "elapsed", String.valueOf(elapsed));
        CrashReport.putUserData(context, "uid", String.valueOf(uid));
        CrashReport.putUserData(context, "RTCId", String.valueOf(roomChannelId));
        CrashReport.putUserData(context, "currentState", String.valueOf(currentState));
        CrashReport.postCatchedException(new JoinChannelException("onJoinChannel"));
    }

    @Override
    public void onJoinChannelError(int errorCode) {
        // Reports the failure with room context; the user sees nothing here.
        CrashReport.putUserData(context, "getRoomId", liveInfo.getRoomId());
        CrashReport.putUserData(context, "getChatRoomId", liveInfo.getChatRoomId());
        CrashReport.putUserData(context, "getMemberId", liveInfo.getMemberId());
        CrashReport.putUserData(context, "getPixel", liveInfo.getPixel());
        CrashReport.putUserData(context, "RTCId", String.valueOf(roomChannelId));
        CrashReport.putUserData(context, "errorCode", String.valueOf(errorCode));
        CrashReport.postCatchedException(new JoinChannelErrorException("推流失败"));


    }

    @Override
    public void onDisconnect(int errorCode) {
        CrashReport.putUserData(context, "getRoomId", liveInfo.getRoomId());
        CrashReport.putUserData(context, "getChatRoomId", liveInfo.getChatRoomId());
        CrashReport.putUserData(context, "getMemberId", liveInfo.getMemberId());
        CrashReport.putUserData(context, "getPixel", liveInfo.getPixel());
        CrashReport.putUserData(context, "RTCId", String.valueOf(roomChannelId));
        CrashReport.putUserData(context, "errorCode", String.valueOf(errorCode));
        CrashReport.postCatchedException(new LiveException("直播异常"));

        // After reporting, a non-cancellable dialog showing the error code lets the anchor leave,
        // but only when isNeedShow() is true.
        if (isNeedShow()) {
            DialogUtils.showLiveHintDialog(InteractionLiveActivity.this, "网络问题:" + errorCode, "网络出现问题断开，确认退出直播重新开启?", "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, false);
        }
    }


    @Override
    public void onLiveStreamState(int errorCode) {
        CrashReport.putUserData(context, "getRoomId", liveInfo.getRoomId());
        CrashReport.putUserData(context, "getChatRoomId", liveInfo.getChatRoomId());
        CrashReport.putUserData(context, "getMemberId", liveInfo.getMemberId());
        CrashReport.putUserData(context, "getPixel", liveInfo.getPixel());
        CrashReport.putUserData(context, "RTCId", String.valueOf(roomChannelId));
        CrashReport.putUserData(context, "errorCode", String.valueOf(errorCode));
        CrashReport.postCatchedException(new LiveStreamErrorException("推流失败"));
        // Same report-then-dialog handling as onDisconnect, but with a stream-error exception
        // type.
        if (isNeedShow()) {
            DialogUtils.showLiveHintDialog(InteractionLiveActivity.this, "网络问题:" + errorCode, "网络出现问题断开，确认退出直播重新开启?", "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, false);
        }
    }

    @Override
    public void onLiveGuessIM(GuessAttachment attachment) {

    }

    @Override
    public void onRoomLiveStart(long roomID) {
        // The channel id is refreshed on every push start. The room-channel report, seat list and
        // live type queries run only after the first successful push.
        super.onRoomLiveStart(roomID);
        roomChannelId = roomID;
        if (liveFirstPushSucc) return;//首次推流成功后不再走下列操作
        liveFirstPushSucc = true;
        presenter.setRoomChannelId(liveInfo.getRoomId(), String.valueOf(roomID));
        //获取麦位列表
        presenter.querySeatList(liveInfo.getRoomId());
        //获取主播直播状态
        presenter.queryLiveTypeInfo(liveInfo.getChatRoomId(), liveInfo.getRoomId());
    }

    @Override
    public void onPkPushSucc(long roomChannelId) {
        // During PK (status 3 or 6) a new push only re-pulls the opponent. Stream ids come from
        // the agreement message when one was received, otherwise from the PK info loaded on
        // reconnect.
        LogUtils.e("onPkPushSucc   " + isReceiver, pkService.getLiveCurrentState().getStatus(), pkVideoView);
        if (pkVideoView != null && (pkService.getLiveCurrentState().getStatus() == 3
                || pkService.getLiveCurrentState().getStatus() == 6)) {
            //PK中推流成功，重新拉对方的流
            pkVideoView.togglePkCloseView(false);
            String otherUid;
            String selfStreamId;
            String otherStreamId;
            // On the invited side, its own stream is invCid and the opponent is memberId with cid;
            // the inviting side uses the mirror fields.
            if (isReceiver) {
                if (pkAgreeAttachment == null) {
                    otherUid = livePkInfoEntity.getPkRoomInfo().getMemberId();
                    selfStreamId = livePkInfoEntity.getPkRoomInfo().getInvCid();
                    otherStreamId = livePkInfoEntity.getPkRoomInfo().getCid();
                } else {
                    otherUid = pkAgreeAttachment.getMemberId();
                    selfStreamId = pkAgreeAttachment.getInvCid();
                    otherStreamId = pkAgreeAttachment.getCid();
                }
            } else {
                if (pkAgreeAttachment == null) {
                    otherUid = livePkInfoEntity.getPkRoomInfo().getInvMemberId();
                    selfStreamId = livePkInfoEntity.getPkRoomInfo().getCid();
                    otherStreamId = livePkInfoEntity.getPkRoomInfo().getInvCid();
                } else {
                    otherUid = pkAgreeAttachment.getInvMemberId();
                    selfStreamId = pkAgreeAttachment.getCid();
                    otherStreamId = pkAgreeAttachment.getInvCid();
                }
            }
            LogUtils.e("onPkPushSucc  对方的Uid " + otherUid, pkAgreeAttachment);
            setupRemoteViewCallBack(selfStreamId, otherStreamId);
            return;
        }
        // Outside PK, a stored agreement means this push is the PK's first. The start is confirmed
        // with the invited room id when this anchor is the receiver, otherwise with the inviting
        // room id.
        if (pkAgreeAttachment != null) {
            if (isReceiver) {
                presenter.startPk(pkAgreeAttachment.getInvRoomId(), pkAgreeAttachment.getPkLogId(), PK_START_SUCC);
            } else {
                presenter.startPk(pkAgreeAttachment.getRoomId(), pkAgreeAttachment.getPkLogId(), PK_START_SUCC);
            }
        }
    }

    @Override
    public void onPkStartFail() {
        LogUtils.e("onPkStartFail   ");
        // The failure is sent with this anchor's room, chosen by whether this member is the
        // invited one, and the PK buttons are restored.
        if (pkAgreeAttachment != null) {
            if (pkAgreeAttachment.getInvMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                presenter.startPk(pkAgreeAttachment.getInvRoomId(), pkAgreeAttachment.getPkLogId(), PK_START_FAIL);
            } else {
                presenter.startPk(pkAgreeAttachment.getRoomId(), pkAgreeAttachment.getPkLogId(), PK_START_FAIL);
            }
        }
        resetPk();
    }

    private void removeStreamRetryTime(String account) {
        // Clears the retry entry for an account that left or was kicked, and resets the shared
        // counter with it.
        Iterator<String> iterator = streamRetryTimeMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.equals(account)) {
                streamRetryTime = 0;
                streamRetryTimeMap.put(key, 0);
                streamRetryTimeMap.remove(key);
            }
        }
    }

    private void onRoomQualityInfoUpdateControl(int type, String streamID, double kbps, ZegoStreamQualityLevel sl) {
        // Type 1 (this anchor's push) toggles the PK self-error view from device connectivity
        // alone.
        if (type == 1) {
            //推流质量
            if (!NetWatchdogUtils.hasNet(this)) {
                if (pkVideoView != null) {
                    pkVideoView.addSelfErrorView();
                }
            } else {
                if (pkVideoView != null) {
                    pkVideoView.removeSelfErrorView();
                }
            }
        } else {
            // During PK, the opponent counter rises on zero-bitrate reports and resets on data. At
            // 5 the error view appears; at 30 onUserLeave("") runs, which shows the PK close
            // button.
            if (pkService.getLiveCurrentState().getStatus() == 3) {
                //pk或者惩罚
                if (NetWatchdogUtils.hasNet(this)) {
                    if (kbps == 0) {
                        streamRetryTimePK++;
                    } else {
                        //pk拉流成功之后显示所有view
                        streamRetryTimePK = 0;
                        if (pkService.getLiveCurrentState().getStatus() == 3) {
                            if (interactionLivePkControlView.getPkState() == 1 || interactionLivePkControlView.getPkState() == 2) {
                                if (pkVideoView != null) {
                                    pkVideoView.togglePkCloseView(false);
                                }
                            }
                        }
                    }
                    //PK拉流5次还没拉到数据显示异常画面
                    if (streamRetryTimePK == 5) {
                        if (pkService.getLiveCurrentState().getStatus() == 3) {
                            if (pkVideoView != null) {
                                pkVideoView.addErrorView();
                            }
                        }
                    } else if (streamRetryTimePK == 30) {
                        //pk拉流失败
                        onUserLeave("");
                    }
                }
            } else {
                // Outside PK, a stream under 1 kbps is matched to its seat by cid and that
                // account's count rises. At 20 the seat is killed as a stream error and its entry
                // removed; for example 19 bad reports leave the seat, and the 20th kicks it.
                if (kbps < 1) {
                    //说明流异常
                    for (int i = 0; i < seatManager.getSeatList().size(); i++) {
                        SeatEntity seatEntity = seatManager.getSeatList().get(i);
                        if (streamID.equals(seatEntity.getCid())) {
                            //找到当前异常的Stream所属obj
                            Integer obj = streamRetryTimeMap.get(seatEntity.getAccount());
                            streamRetryTime = obj != null ? obj : 0;
                            streamRetryTime++;
                            streamRetryTimeMap.put(seatEntity.getAccount(), streamRetryTime);
                            for (String item : streamRetryTimeMap.keySet()) {
                                Integer retryTime = streamRetryTimeMap.get(item);
                                //重试次数达到20次就踢掉其所属的麦位
                                if (item.equals(seatEntity.getAccount()) && retryTime != null && retryTime == 20) {
                                    isStreamError = true;
                                    seatsView.killSeat(seatEntity.getAccount(), 1);
                                    streamRetryTime = 0;
                                    streamRetryTimeMap.put(item, streamRetryTime);
                                    streamRetryTimeMap.remove(item);
                                }
                            }
                        }
                    }
                } else {
                    // A healthy report clears every entry whose account appears within the stream
                    // id.
                    Iterator<String> iterator = streamRetryTimeMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (streamID.contains(key)) {
                            streamRetryTime = 0;
                            iterator.remove();
                        }
                    }
                }
            }

        }
    }

    /**
     * During PK play or punishment (pkState 1 or 2), any leave shows the PK close button. A
     * matching seat is then removed, and the kick handling runs directly, without an EventBus
     * event.
     */
    public void onUserLeave(String userId) {
        //PK状态下对方断开，显示关闭按钮
        if (pkService.getLiveCurrentState().getStatus() == 3
                && (interactionLivePkControlView.getPkState() == 1 || interactionLivePkControlView.getPkState() == 2)) {
            if (pkVideoView != null) {
                pkVideoView.togglePkCloseView(true);
            }
        }
        SeatEntity seat = seatsView.findSeat(String.valueOf(userId));
        if (seat != null) {
            seatsView.remove(seat);
            onSeatKickEvent(new SeatKickEvent(seat));

        }
    }

    private void keepLiveRoomField() {
        // Passes true to both local media switches, the same pair that onResume sets.
        liveRoom.muteLocalAudio(true);
        liveRoom.enableLocalVideo(true);
    }


    private boolean isEnableBeauti() {
        // Beauty counts as enabled when no Clarity setting is stored or when that setting allows
        // it.
        ClarityEntity clarityEntity = (ClarityEntity) DataSourceManager.getOriginData("Clarity");
        return clarityEntity == null || clarityEntity.isBeautiOpen();
    }


    private void showToolDialog() {
        // Items are matched by title. Toggles flip their flag, call liveRoom, then mark the
        // matching item found by its icon and refresh the adapter. The beauty panel opens only
        // when beauty is enabled.
        boolean enableBeauti = isEnableBeauti();
        List<ShareBean> list = Arrays.asList(new ShareBean("美化", enableBeauti ? R.drawable.icon_live_beauti : R.drawable.icon_live_beauti_unable),
                new ShareBean("翻转", R.drawable.icon_live_rotate),
                new ShareBean("耳返", R.drawable.icon_live_ear_unable, enableEar),
                new ShareBean("分享", R.drawable.icon_live_share),
                new ShareBean("禁言", R.drawable.icon_live_mute),
                new ShareBean("镜像", R.drawable.icon_live_mirror, enableMirror));
        AnchorToolDialog dialog = new AnchorToolDialog();
        dialog.setItems(list);
        dialog.setCallback((adapter, view, position, item) -> {
            if (item.getTitle().equals("美化")) {
                if (enableBeauti) {
                    rl_fu_beauty_control.setVisibility(View.VISIBLE);
                    magicEngineView.setVisibility(View.VISIBLE);
                    magicEngineView.showFragment(true, 0);

                }

            } else if (item.getTitle().equals("翻转")) {
                switchCamera();
            } else if (item.getTitle().equals("摄像头")) {
                enableCamera = !enableCamera;
                liveRoom.enableLocalVideo(enableCamera);
                ShareBean bean = findItem(R.drawable.icon_live_camera, list);
                presenter.setRoomCameraDisplay(liveInfo.getRoomId(), enableCamera ? "1" : "0");
                videoView.setVisibility(enableCamera ? View.VISIBLE : View.GONE);
                bean.setTag(enableCamera);
                adapter.notifyDataSetChanged();
            } else if (item.getTitle().equals("麦克风")) {
                enableMic = !enableMic;
                liveRoom.muteLocalAudio(!enableMic);
                ShareBean bean = findItem(R.drawable.icon_live_mic, list);
                bean.setTag(enableMic);
                adapter.notifyDataSetChanged();
            } else if (item.getTitle().equals("耳返")) {
                // The ear-return flag and icon change only when liveRoom.enableEarback reports
                // success.
                if (liveRoom.enableEarback(!enableEar, 100)) {
                    enableEar = !enableEar;
                    ShareBean bean = findItem(R.drawable.icon_live_ear_unable, list);
                    bean.setTag(enableEar);
                    adapter.notifyDataSetChanged();
                }
            } else if (item.getTitle().equals("分享")) {
                showShareDialog();
            } else if (item.getTitle().equals("禁言")) {
                showMuteDialog();

            } else if (item.getTitle().equals("镜像")) {
                enableMirror = !enableMirror;
                liveRoom.enableMirrorMode(enableMirror);
                ShareBean bean = findItem(R.drawable.icon_live_mirror, list);
                bean.setTag(enableMirror);
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private ShareBean findItem(int res, List<ShareBean> list) {
        // Returns the first item with the given icon resource, or null when no item uses it.
        for (ShareBean bean : list) {
            if (bean.getImgRes() == res) return bean;
        }
        return null;
    }

    private void showShareDialog() {
        GlobalShareDialog dialog = new GlobalShareDialog();
        dialog.setShareScenes(12);
        dialog.setData(liveInfo.covertoRoomInfo());
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void isMuteRoom(boolean isResultMuteStatus) {
        showMuteStatus(isResultMuteStatus);
    }


    private void showMuteDialog() {
        // Builds a two-tab bottom dialog of unmuted and muted members. The room's mute state is
        // queried as soon as the view is bound, and isMuteRoom later sets the toggle icon and tag.
        List<String> titles = new ArrayList<>();
        titles.add("未禁言");
        titles.add("禁言中");
        List<Fragment> fragments = new LinkedList<>();
        UnMuteListFrgmentV2 frgmentV2 = UnMuteListFrgmentV2.newInstance(liveInfo.getRoomId(), liveInfo.getChatRoomId());
        MuteListFrgmentV2 muteListFrgmentV2 = MuteListFrgmentV2.newInstance(liveInfo.getRoomId(), liveInfo.getChatRoomId());
        fragments.add(frgmentV2);
        fragments.add(muteListFrgmentV2);

        NiceDialog.init()
                .setLayoutId(R.layout.dialog_forbidden)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        MagicIndicator magicIndicator = holder.getView(R.id.magicIndicator);
                        ViewPager viewPager = holder.getView(R.id.viewPager);
                        ivMute = holder.getView(R.id.iv_toggle_btn);
                        presenter.isMuteRoom(liveInfo.getChatRoomId());
                        FragmentAdapter fragmentAdapter = new FragmentAdapter(dialog.getChildFragmentManager(), fragments);
                        MagicIndicatorUtil.initMagicIndicator(InteractionLiveActivity.this, titles, 18, magicIndicator, viewPager, fragmentAdapter, false);
                        ivMute.setOnClickListener(v -> {
                            if (NetUtils.isConnected(InteractionLiveActivity.this)) {
                                // A tag of "0" means the room is currently unmuted, so the tap
                                // asks to mute; any other tag asks to unmute. Offline taps only
                                // toast.
                                if (ivMute.getTag().equals("0")) {
                                    presenter.muteRoom(liveInfo.getRoomId(), liveInfo.getChatRoomId(), "true", "true", "");
                                } else {
                                    presenter.muteRoom(liveInfo.getRoomId(), liveInfo.getChatRoomId(), "false", "true", "");
                                }
                            } else {
                                ToastUtils.showShort("当前网络异常，请稍后重试");
                            }
                        });


                    }
                })
                .setDimAmount(0.3f)
                .setHeight(340)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(getSupportFragmentManager());

    }

    //显示禁言图标
    public void showMuteStatus(boolean isResultMuteStatus) {
        // Writes both the icon and the "1"/"0" tag that the toggle reads. ivMute must already be
        // bound by showMuteDialog.
        if (isResultMuteStatus) {
            //全部禁言状态
            ivMute.setTag("1");
            ivMute.setImageResource(R.mipmap.icon_live_on_blue);
        } else {
            //取消禁言状态
            ivMute.setTag("0");
            ivMute.setImageResource(R.mipmap.icon_live_off_gray);
        }
    }

    //更新禁言图标
    private void updateMuteStatus(boolean mute) {
        //成功后刷新全体禁言图标状态
        showMuteStatus(mute);
        // Called after the server has changed the mute state, so unlike showMuteStatus it also
        // toasts the result.
        if (mute) {
            ToastUtils.showShort("开启全体禁言");
        } else {
            ToastUtils.showShort("关闭全体禁言");
        }
    }

    /**
     * ********************************************************
     * * Anchor PK：
     * ********************************************************
     */
    private void initPkStateView() {
        // The PK button works only while no PK is active (status 0): it loads the invite list and
        // opens the PK dialog. Accept and unaccept events hide the keyboard and lower the invite
        // count. anchorType 3 never allows PK.
        pkStateView = findViewById(R.id.pk_state);
        pkStateView.setCallback(() -> {
            if (pkService.getLiveCurrentState().getStatus() == 0) {
                //搜索PK对象
                presenter.getPKInviteList(liveInfo.getRoomId());
                showAnchorPkDialog();
            }
        });
        LiveDataBus.get().with(ACCEPT_EVENT).observe(this, (s) -> {
            InputUtils.hideSoftInput(etInput);//关闭软键盘
            pkStateView.lessInviteNum();
        });
        LiveDataBus.get().with("PK_UNACCEPT").observe(this, (s) -> {
            InputUtils.hideSoftInput(etInput);//关闭软键盘
            pkStateView.lessInviteNum();
        });
        if (anchorType == 3) {
            pkStateView.setPkEnabled(false);
        }

    }

    @Override
    public void setPkStateView(int unHandleTotal) {
        // Sets the pending invite count from the server total, replacing any locally counted
        // value.
        pkStateView.InviteNum(unHandleTotal);
    }


    private void showAnchorPkDialog() {
        // When the dialog closes, the keyboard is hidden 50 ms later rather than at once.
        AnchorPkDialog dialog = AnchorPkDialog.newInstance(
                liveInfo.getRoomId(),
                liveInfo.getChatRoomId(),
                new AnchorPkDialog.Callback() {
                    @Override
                    public void onDismissCallback() {
                        etInput.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputUtils.hideSoftInput(etInput);
                            }
                        }, 50);//延迟50毫秒关闭
                    }
                }
        );
        dialog.show(getSupportFragmentManager(), "AnchorPkDialog");
    }

    /**
     * ********************************************************
     * * 连麦：
     * ********************************************************
     */

    private void initSeatDelegate() {
        // Seat callbacks from liveRoom. Applications raise a prompt, a red dot and a chat line;
        // cancellations and departures clear state and re-check the PK button, because PK is only
        // allowed with no audience on seats.
        seatDelegate = new AnchorSeatDelegate() {
            @Override
            public void onSeatApplyRequest(int index, SeatAttachment seatApply) {
                isConnectDialogShowing();
            }

            @Override
            public void onSeatApplyRequest(SeatAttachment seatApply) {
                LogUtils.e("收到观众上麦申请：" + GsonUtils.toJson(seatApply));
                updateAnchorActionView();
                anchorBottomView.showRedPoint();
                Map<String, Object> map = MessageHandler.createSeatApplyMsg(seatApply.getNick());
                messageControl.handleIncomeMessage(map);
            }

            @Override
            public void onSeatApplyRequestCanceled(SeatAttachment seatApply) {
                LogUtils.e("观众取消上麦申請 " + GsonUtils.toJson(seatApply));
                // The cancellation is posted on EventBus for open seat dialogs, and the apply list
                // is refetched so the red dot hides once nobody is waiting.
                SeatEntity seatEntity = new SeatEntity();
                seatEntity.setAccount(seatApply.getConnectorId());
                EventBus.getDefault().post(new SeatCancelEvent(seatEntity));
                //收到观众取消的申请,需要更新状态
                anchorActionView.hide();
                getSeatApplyList(seatApply.getRoomId());//多人麦软控制列表红点显示
                Map<String, Object> map = MessageHandler.createSeatCancelMsg(StringUtil.orEmpty(seatApply.getNick()));
                messageControl.handleIncomeMessage(map);
            }

            @Override
            public void onSeatPickRejected(SeatAttachment seatApply) {
                ToastUtils.showShort(getString(R.string.biz_live_audience_reject_link_seats_invited));
                anchorActionView.hide();
            }

            @Override
            public void onSeatEntered(SeatEntity seatMember) {
                // The PK button is re-checked before the seat is added, because seats and PK
                // cannot coexist.
                LogUtils.e("观众上麦成功 " + seatMember);
                notifyPkIcon();
                seatsView.appendItem(seatMember);
                Map<String, Object> map = MessageHandler.createSeatEnterMsg(StringUtil.orEmpty(seatMember.getName()));
                messageControl.handleIncomeMessage(map);

            }

            @Override
            public void onSeatAudienceJoinSuccess(SeatEntity seatEntityList) {
                mAudienceSeatEntity = seatEntityList;
            }

            @Override
            public void onSeatAudienceAcceptJoin(SeatAttachment memberInfo) {
            }

            @Override
            public void onSeatMuteStateChanged(SeatAttachment attachment) {
            }

            @Override
            public void onSeatLeft(SeatAttachment seatReset) {
                LogUtils.e("收到观众下麦通知：" + GsonUtils.toJson(seatReset));
                // Builds a seat entity from the departure message, removes it from seatManager and
                // the retry counts, refreshes the PK button and the seats view, and marks its
                // stream as no longer played.
                SeatEntity seatEntity = new SeatEntity();
                seatEntity.setAccount(seatReset.getConnectorId());
                seatEntity.setAvatar(seatReset.getAvatar());
                seatEntity.setName(seatReset.getNick());
                seatEntity.setRoomId(seatReset.getRoomId());
                seatEntity.setVoiceStreamImg(seatReset.getVoiceStreamImg());
                seatManager.onSeatLeft(seatEntity);
                removeStreamRetryTime(seatReset.getConnectorId());
                notifyPkIcon();
                //更新麦位对象界面
                seatsView.removeByMemberId(seatReset.getConnectorId());
                Map<String, Object> map = MessageHandler.createSeatLeftMsg(StringUtil.orEmpty(seatReset.getNick()));
                messageControl.handleIncomeMessage(map);
                seatManager.updateSeatStream(seatEntity, false);//更新单播列表
            }
        };
    }

    private void getSeatApplyList(String roomId) {
        // Only an empty or null apply list matters: it posts EmptySeatApplyEvent, which hides the
        // red dot and the prompt.
        CommonModel model = new CommonModel(getLifecycle());
        model.getSeatApplyList(roomId, null, new CallbackAdapter<List<SeatEntity>>() {
            @Override
            public void onSuccess(List<SeatEntity> list) {
                if (list == null || list.isEmpty()) {
                    EventBus.getDefault().post(new EmptySeatApplyEvent());
                }
            }
        });
    }

    /**
     * anchorType 3 always disables PK; other types enable it only when seatManager has no seats,
     * including when the list is null.
     */
    private void notifyPkIcon() {
        //麦上有人时不能PK
        List<SeatEntity> list = seatManager.getSeatList();
        //该直播类型不能开启pk
        if (anchorType == 3) {
            pkStateView.setPkEnabled(false);
        } else {
            pkStateView.setPkEnabled(list == null || list.isEmpty());
        }
    }

    private void updateAnchorActionView() {
        // The prompt appears only if it is not already showing. The ignore button's listener is
        // empty, and "view" opens the seat dialog.
        if (!anchorActionView.isShowing()) {
            anchorActionView.setText("收到新的连麦申请")
                    .setBlackButton(true, "忽略", v -> {
                    })
                    .setColorButton("点击查看", v -> showSeatDialog()).show();
        }
    }

    /**
     * 显示多人麦位对话框
     * 申请连麦
     */
    private void showSeatDialog() {
        //连麦申请界面：
        audienceConnectDialog = new AudienceConnectDialog(isSeatEnable, isEnable ->
                presenter.setSeatEnable(liveInfo.getChatRoomId(), isEnable ? 1 : 0));
        // The dialog's switch sends 1 or 0 for seat applications to the server, and
        // onSetSeatEnable applies the result. It is shown allowing state loss, and the apply
        // prompt is hidden.
        Bundle bundle = new Bundle();
        bundle.putString("roomId", liveInfo.getRoomId());
        audienceConnectDialog.setArguments(bundle);
        DialogFragmentHelper.showAllowingStateLoss(this, audienceConnectDialog, "audienceConnectDialog");
        anchorActionView.hide();
    }

    /**
     * 开启／关闭观众上麦
     */
    @Override
    public void onSetSeatEnable(int isAudio) {
        // Stores the server's seat switch, updates the dialog only if it is visible, and records
        // the switch per room in SeatStateHelper.
        isSeatEnable = isAudio == 1;
        if (audienceConnectDialog != null && audienceConnectDialog.isVisible()) {
            audienceConnectDialog.setSeatEnable(isSeatEnable);
        }
        SeatStateHelper.setSeatEnable(liveInfo.getRoomId(), isSeatEnable);
    }

    /**
     * ********************************************************
     * * Event series;
     * ********************************************************
     */

    @Subscribe
    public void onSeatAcceptEvent(SeatAccpetEvent r) {
        //主播端同意：
        SeatEntity seatEntity = r.getSeatEntity();
        // Builds a JSON SeatAttachment with code 2000303 for the accepted member and writes it
        // only to the log. PK is disabled because a seat is about to be taken, and the seat dialog
        // is closed.
        String event = GsonUtils.toJson(new SeatAttachment(
                2000303,
                seatEntity.getRoomId(),
                seatEntity.getAccount(),
                seatEntity.getName(),
                seatEntity.getAvatar(),
                seatEntity.getCid(),
                null));
        pkStateView.setPkEnabled(false);
        if (audienceConnectDialog != null)
            audienceConnectDialog.dismiss();

        LogUtils.e("发送接受连麦邀请 " + event);
    }

    @Subscribe
    public void onSeatRejectEvent(SeatRejectEvent r) {
        //拒绝申请：
        SeatEntity seatEntity = r.getSeatEntity();
        // Builds a code 2000306 attachment for the log and adds a rejection line to the chat.
        String event = GsonUtils.toJson(new SeatAttachment(
                2000306,
                seatEntity.getRoomId(),
                seatEntity.getAccount(),
                seatEntity.getName(),
                seatEntity.getAvatar(),
                seatEntity.getCid(),
                null));
        Map<String, Object> map = MessageHandler.createSeatRejectMsg(r.getSeatEntity().getName());
        messageControl.handleIncomeMessage(map);
        LogUtils.e("发送拒绝连麦 " + event);
    }

    @Subscribe
    public void onSeatKickEvent(SeatKickEvent kick) {
        //踢人：
        SeatEntity seatEntity = kick.getSeatEntity();
        //1.将此uid从麦位上踢掉
        seatManager.onSeatLeft(seatEntity);
        //2.停止拉流
        MYOpenLiveEngine.Companion.stopPlayStream(seatEntity.getCid());
        // The order matters: the seat leaves seatManager and its stream stops before the PK button
        // is re-checked, so an emptied seat list can re-enable PK.
        notifyPkIcon();
        //移除重试列表
        removeStreamRetryTime(kick.getSeatEntity().getAccount());
        // A code 2000304 attachment is built for the log.
        String event = GsonUtils.toJson(new SeatAttachment(
                2000304,
                seatEntity.getRoomId(),
                seatEntity.getAccount(),
                seatEntity.getName(),
                seatEntity.getAvatar(),
                seatEntity.getCid(),
                null));
        //3.主播移除
        Map<String, Object> map;
        // isStreamError picks the stream-error wording, set by the quality check just before
        // killSeat. It is cleared afterwards, so the next kick uses the normal wording.
        if (isStreamError) {
            map = MessageHandler.createSeatErrorKickedMsg(kick.getSeatEntity().getName());
        } else {
            map = MessageHandler.createSeatKickedMsg(kick.getSeatEntity().getName());
        }
        //更新麦位对象界面
        seatsView.removeByMemberId(kick.getSeatEntity().getAccount());
        messageControl.handleIncomeMessage(map);
        isStreamError = false;
        LogUtils.e("发送连麦踢人 " + event);
        seatManager.updateSeatStream(seatEntity, false);//更新单播列表
    }

    @Subscribe
    public void onEmptySeatApplyEvent(EmptySeatApplyEvent applyEvent) {
        //没有申请上麦的人时隐藏红点
        LogUtils.e("申请连麦人数为0回调 ");
        // Nobody is waiting for a seat any more, so the red dot and the apply prompt are cleared.
        anchorBottomView.hideRedPoint();
        anchorActionView.hide();
    }

    @Subscribe
    public void onPkToPunishEvent(PkToPunishEvent event) {
        //进入惩罚阶段，查询PK数据
        presenter.getPKData(liveInfo.getRoomId());
    }

    @Override
    public void getPKDataCallBack(PkDataBean bean) {
        // Turns server PK data into a PkPunishAttachment so the punishment stage runs through
        // onPunishStart. That method's status and log-id checks also apply here, and only status 3
        // is converted.
        PkDataBean.PkRoomInfoBean pkRoomInfo = bean.getPkRoomInfo();
        if (pkRoomInfo.getStatus() == 3) {
            PkPunishAttachment attachment = new PkPunishAttachment();
            attachment.setRoomId(String.valueOf(pkRoomInfo.getRoomId()));
            attachment.setMemberId(String.valueOf(pkRoomInfo.getMemberId()));
            attachment.setChatRoomId(String.valueOf(pkRoomInfo.getChatRoomId()));
            // Peas totals arrive as strings and are parsed to long for the score fields.
            attachment.setRewardPeasNum(Long.parseLong(bean.getMyRewardPeasNum()));
            attachment.setRewardRanking(bean.getMyRewardRanking());
            attachment.setInvRoomId(String.valueOf(pkRoomInfo.getInvRoomId()));
            attachment.setInvMemberId(String.valueOf(pkRoomInfo.getInvMemberId()));
            attachment.setInvChatRoomId(String.valueOf(pkRoomInfo.getInvChatRoomId()));
            attachment.setInvRewardPeasNum(Long.parseLong(bean.getOtherRewardPeasNum()));
            attachment.setInvRewardRanking(bean.getOtherRewardRanking());
            attachment.setPkDuration(pkRoomInfo.getDuration());
            attachment.setPunishDuration(pkRoomInfo.getPunishDuration());
            attachment.setPkStartTime(pkRoomInfo.getStartTime());
            attachment.setPkEndTime(pkRoomInfo.getPkEndTime());
            attachment.setPunishStartTime(pkRoomInfo.getPunishStartTime());
            attachment.setPkLogId(String.valueOf(pkRoomInfo.getPkLogId()));
            attachment.setCurrentSysTime(pkRoomInfo.getCurrentSysTime());
            attachment.setStatus(pkRoomInfo.getStatus());
            attachment.setPkWin(pkRoomInfo.getPkWin());
            onPunishStart(attachment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEMMessageEvent(IMLiveMessageEvent liveMessageEvent) {
        // Runs on the main thread and passes IM live messages to liveRoom, which dispatches them
        // back to the delegate methods above.
        if (liveRoom != null) {
            liveRoom.onEMMessageEvent(liveMessageEvent);
        }
    }

    @Override
    public void onGuessInternal(GuessAttachment attachment) {

    }

    @Override
    public void onGuessStartInternal(GuessStartAttachment attachment) {

    }

    @Override
    public void onGuessInitInternal(GuessInitAttachment attachment) {

    }

    @Override
    public void onGuessEndInternal(GuessendAttachment attachment) {

    }

    /**
     * ********************************************************
     * * RTC callback;
     * ********************************************************
     */


    @Override
    public void checkTxtCallBack(String txt) {
        // The text has passed the presenter's check, so it is sent through the chat anchor;
        // chatMessageCallback then shows it or reports the failure.
        anchor.sendTextMsg(txt, "", "", chatMessageCallback);
    }


}
