package com.veltaza.torrelia.ui.live.play;
import android.Manifest;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.blankj.utilcode.util.LogUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.EMPresenceListener;
import com.hyphenate.chat.EMPresence;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.PkStartAttachment;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.event.ShowFloatEvent;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_live.activity.live.gift.GiftAnimController;
import com.veltaza.module_live.activity.live.gift.LiveEnterAnimController;
import com.veltaza.module_live.activity.newlive.control.Audience;
import com.veltaza.module_live.activity.newlive.control.ChatRoomNotify;
import com.veltaza.module_live.activity.newlive.control.SkeletonChatRoomNotify;
import com.veltaza.module_live.activity.newlive.control.disguise.SvgDisguiseController;
import com.veltaza.module_live.activity.newlive.control.gift.SvgGiftController;
import com.veltaza.module_live.activity.newlive.control.gift.VideoGiftController;
import com.veltaza.module_live.activity.newlive.dialog.GiftDialog;
import com.veltaza.module_live.activity.newlive.model.LiveChatRoomInfo;
import com.veltaza.module_live.activity.newlive.model.RewardGiftInfo;
import com.veltaza.module_live.activity.newlive.model.RoomMsg;
import com.veltaza.module_live.activity.newlive.utils.AudiencePKControl;
import com.veltaza.module_live.activity.newlive.view.SeatHost;
import com.veltaza.module_live.mvp.dialog.AnchorDialog;
import com.veltaza.module_live.util.LiveFreeTimeCountUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.therouter.TheRouter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;

public class LivePlayMainActivity extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View> implements
        LivePlayContract.View, SeatHost {
    private static final String TAG = "LivePlayMainActivity";

    private TextureView rtcVideoView;
    private LiveRecyclerViewAdapter.MyViewHolder viewHolder;

    private int dataType = 2;

    private static final int DELAY_MILLIS = 3000;

    private boolean mIsLoadMore = false;
    // 观众端控制器
    private final Audience audienceControl = Audience.getInstance();

    private boolean needExtraPKStatus = false;

    private GiftAnimController giftAnimController;
    private LiveEnterAnimController enterAnimController;
    private BaseNiceDialog surveyDialog;
    private BaseNiceDialog applyRoomVoiceDialog;
    private String typeId;
    private final String tagApplyRoomVoiceDialog = "applyRoomVoiceDialog";
    private boolean isClose = true;
    private boolean isShowSmallWindow = true;

    private RoomNewInfoBean currentRoomInfo;
    private boolean isFromFloatWindow;
    /**
     * Minimum stay in seconds before a watch duration is reported; it also sets the first report
     * interval.
     */
    private int stayTimeConfig = 10;
    private boolean fromUseMemberId;
    boolean isLeaveRoom;
    private boolean isFirstEnter = true;
    private long stayTime;
    private String publicChatImg;
    private SvgGiftController svgGiftController;
    private SvgDisguiseController svgDisguiseController;
    private VideoGiftController videoGiftController;
    private BaseNiceDialog goodsAdDialog;
    private boolean fromRetry;
    private WeakReference<GiftDialog> giftDialog;
    private boolean showGiftDialog;
    private boolean isFromRecommendLiveListFlag = true;
    private boolean fromRecommendList;
    private int surveyTriggerTime = 10;
    private boolean surveyProcessed = false;
    private String surveyProcessedRoom;
    private CountDownTimer mSurveyCountDownTimer;
    private int liveStatusExt = 1;
    private boolean isFollowAnchor = true;
    private int isJoinAnchorFanClub;
    private String activityId = "";
    private String otherRoomId;
    private String nameplate;
    private String nameplateImg;
    private String otherMemberId;
    private PkStartAttachment pkStartAttachment;
    private AudiencePKControl audiencePKControl;
    private int switchCase = -1;
    private int doorSill = 0;//门槛
    private float rate = 0;//热度比例
    private boolean isPKing = false;
    private boolean isLinkingSeats;

    private UIDialog mLeaveDialog;
    private TUIKitDialog payDialog;
    private AnchorDialog anchorDialog;
    private CountDownTimer mWatchCountDownTimer;
    private AnchorFanClubInfo anchorFanClubInfo;
    private PointF touchPoint;
    private List<GiftEntity> giftEntityList;
    private String rtcToken = "";

    private LiveListPlayerView mListPlayerView;
    private List<RoomNewInfoBean> mRoomNewInfoBeans;
    private ScheduledExecutorService livingRoomIdsExecutorService;

    protected static final String[] LIVE_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    };
    private static final int LIVE_PERMISSION_REQUEST_CODE = 100;
    private boolean isOnBackground = false;
    private long likeNum = 0;
    private boolean switching = false;
    /**
     * Stops both RTC roles, then pauses and restarts the stream on the current room's cid. The
     * switching flag is cleared only after that restart.
     */
    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            stopAnchorRtc();
            stopAudienceRtc();
            if (currentRoomInfo != null) {
                pauseStream(currentRoomInfo.getCid());
                startPlayStream(currentRoomInfo.getCid());
            }

            switching = false;
        }
    };
    private final int switchDelayMillis = 8000;
    /**
     * Token for the delayed leave task, used both to post and to cancel it.
     */
    private Object leaveLinkTaskToken = new Object();
    private boolean joinChatRoomSuccess = false;
    private int streamRetryTime = 0;

    private final ChatRoomNotify roomNotify = new SkeletonChatRoomNotify() {
        @Override
        public void onJoinRoom(boolean success, int code) {
            super.onJoinRoom(success, code);
            joinChatRoomSuccess = success;
            LogUtils.e("加入直播间：", "" + code);
        }

        @Override
        public void onMsgArrived(RoomMsg msg) {
            Log.i("csz", "观众端 AudienceContentView + onMsgArrived ：" + msg.message.toString());
        }

        @Override
        public void onGiftArrived(RewardGiftInfo giftInfo) {
        }

        @Override
        public void onUserCountChanged(String chatRoomId, int count) {
            super.onUserCountChanged(chatRoomId, count);
            // Counts for other chat rooms are ignored. switchCase -1 always shows 0, 1 shows the
            // count decorated by doorSill and rate, and any other value shows the real count.
            if (viewHolder != null && chatRoomId.equals(currentRoomInfo.getChatRoomId())) {
                viewHolder.tv_audience_num.setText("0");
                int onlineNum = count;
                // The displayed count is at least 1, so zero or negative values from the room
                // still show this viewer.
                if (onlineNum <= 0) {
                    onlineNum = 1;
                }
                if (switchCase == -1) {
                    viewHolder.tv_audience_num.setText("0");
                } else if (switchCase == 1) {
                    viewHolder.tv_audience_num.setText(StringUtil.meteringNumber(StringUtil.decorNumber(doorSill, rate, onlineNum)));
                } else {
                    viewHolder.tv_audience_num.setText(StringUtil.meteringNumber(onlineNum));
                }
            }
        }

        @Override
        public void onRoomDestroyed(LiveChatRoomInfo roomInfo) {
        }

        @Override
        public void onAnchorLeave() {
        }

        @Override
        public void onKickedOut(int reason) {
            // Only reason 2 re-handles the chat room; other kick reasons are ignored here.
            if (reason == 2) {
                handleChatRoom();
            }
        }
    };

    private final Handler mLivingRoomIdsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            presenter.getLivingRoomIds();
        }
    };

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_live_play_main;
    }

    @Override
    public void config(Config config) {

    }

    @Override
    protected int getCareType() {
        return 1;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != this.presenter && this instanceof BaseView) {
            this.mContractView = (LivePlayContract.View)(BaseView)this;
            ((LivePlayPresenter)this.presenter).attchView(this.mContractView).bindLifecycle(this.getLifecycle());
            this.getLifecycle().addObserver(this.presenter);
            // This observer follows the whole app process rather than this screen. Leaving the app
            // schedules stopPublishStream 20 s later, and coming back cancels it before it runs.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onResume(owner);
                    // The token marks this activity's delayed leave task, so clearing by token
                    // leaves other messages on the shared handler untouched.
                    handler.removeCallbacksAndMessages(leaveLinkTaskToken);
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStop(owner);
                    //进后台20s后退出连麦
                    handler.removeCallbacksAndMessages(leaveLinkTaskToken);
                    // The delay is measured on uptimeMillis, which does not advance during deep
                    // sleep, so the 20 s can stretch while the device sleeps.
                    handler.postAtTime(() -> {
                        if (viewHolder != null && currentRoomInfo != null){
                            stopPublishStream();
                        }
                    }, leaveLinkTaskToken, SystemClock.uptimeMillis() + 20 * 1000);
                }
            });
        }
    }

    private void initData(Intent intent) {
        if (!EaseImHelper.INSTANCE.isLoggedIn()) {
            TheRouter.build("/module_login/LoginAccountActivity").navigation();
            finish();
        }
        String memberId = intent.getStringExtra(TipConstant.MEMBER_ID);
        String roomId = intent.getStringExtra(TipConstant.ROOM_ID);
        // A VIEW deep link overrides both extras. A missing query parameter yields null and falls
        // through to the next branch.
        if (Intent.ACTION_VIEW.equals(intent.getAction())
                && intent.getData() != null) {
            roomId = intent.getData().getQueryParameter("id");
            memberId = intent.getData().getQueryParameter("memberId");
        }
        isFromFloatWindow = intent.getBooleanExtra("isFromFloatWindow", false);
        // A new live token is requested only when the engine is not already in a room.
        if (!MYOpenLiveEngine.Companion.isInRoom()) {
            getLiveToken(true);
        }
        // Entry priority is member id, then room id, then a passed room list. The room id path
        // always uses dataType 2.
        if (memberId != null) {
            dataType = intent.getIntExtra(TipConstant.TYPE, 2);
            typeId = intent.getStringExtra(TipConstant.TYPE_ID);
            fromUseMemberId = true;
            presenter.getLiveRoom(memberId, dataType);

        } else if (roomId != null) {
            dataType = 2;
            fromUseMemberId = true;
            presenter.getRoomInfo(roomId);
        } else {
            fromRecommendList = true;
            dataType = intent.getIntExtra(TipConstant.TYPE, 2);
            typeId = intent.getStringExtra(TipConstant.TYPE_ID);
            List<RoomNewInfoBean> data = (List<RoomNewInfoBean>) intent.getSerializableExtra(TipConstant.ROOM_LIST);
            int position = intent.getIntExtra(TipConstant.KEY_LIVE_INDEX, 0);

            if (data != null && !data.isEmpty()) {
                if (mRoomNewInfoBeans == null) {
                    mRoomNewInfoBeans = new ArrayList<>();
                }
                mRoomNewInfoBeans.addAll(data);
                setVideoListData(data, position);
                // The index must fall inside the list, otherwise the screen closes. For example,
                // with 3 rooms, positions 0 to 2 are accepted.
                if (data.size() > 0 && position <= data.size() - 1) {
                    currentRoomInfo = data.get(position);
                    // For dataType 5, the first room's anchor id is recorded with the presenter.
                    if (dataType == 5) {
                        presenter.setFirstEnterRoomAnchorId(data.get(position).getMemberId());
                    }
                } else {
                    finish();
                }
            }
        }
        presenter.getWalletCount();
        presenter.getGiftList();
        presenter.getWatchDurationConfig();
        presenter.getSurveyTriggerTime();
        // 上报直播间UV统计
        reportUVLiveRoom();
        // 定时器判断直播间是否已经关播
        getLivingRoomIdsAtFixedRate();
    }

    @Override
    public void initUI() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initPullSDK();
        mListPlayerView.setEnableRefresh(false);
        mListPlayerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
        // Runs after the list view has its refresh settings, because initData feeds the room list
        // into it.
        initData(getIntent());
        initNetWatchdog();
    }

    /**
     * Applies only to anchorType 3 rooms that the logged-in member does not own.
     */
    private void isNeedPayLive() {
        if (currentRoomInfo == null) return;
        if (currentRoomInfo.getAnchorType() != 3) return;
        if (Session.INSTANCE.getLoginResult().memberId.equals(currentRoomInfo.getMemberId())) return;
        LiveFreeTimeCountUtil instance = LiveFreeTimeCountUtil.getInstance();
        // The shared free-time counter is stopped before its stored room is compared with the
        // current one.
        LiveFreeTimeCountUtil.getInstance().onStop();
        // The cached room counts as the same only when both the cid and the anchor member id
        // match. Its pay icon is then copied over.
        if (instance != null
                && instance.roomNewInfoBean != null
                && instance.roomNewInfoBean.getAnchorType() == 3
                && getPullUrl(instance.roomNewInfoBean).equals(getPullUrl(currentRoomInfo)) &&
                instance.roomNewInfoBean.getMemberId().equals(currentRoomInfo.getMemberId())) {
            currentRoomInfo.setPayRoomIcon(instance.roomNewInfoBean.getPayRoomIcon());
        }
        // This runs after the copy above, so payRoomIcon 0 here means the cached room also had 0.
        if (instance != null
                && instance.roomNewInfoBean != null
                && instance.roomNewInfoBean.getAnchorType() == 3
                && currentRoomInfo.getPayRoomIcon() == 0
                && getPullUrl(instance.roomNewInfoBean).equals(getPullUrl(currentRoomInfo)) &&
                instance.roomNewInfoBean.getMemberId().equals(currentRoomInfo.getMemberId())) {
            LiveFreeTimeCountUtil.getInstance().setCurrentRoomInfo(currentRoomInfo);
            // Cached pay data is reused unless the room came from the recommend list; otherwise it
            // is fetched from the server.
            if (instance.livePayBean != null && !fromRecommendList) {
                currentRoomInfo.setPayRoomIcon(instance.livePayBean.payRoomIcon);
                currentRoomInfo.setPayRoomEndTime(instance.livePayBean.expireDate);
                getMemberPayRoomParam(instance.livePayBean, true);
            } else {
                presenter.getMemberPayRoomParam(currentRoomInfo.getRoomId());
            }
        } else if (currentRoomInfo.getAnchorType() == 3) {
            // A room already marked with pay icon 1 needs no pay UI.
            if (currentRoomInfo.getPayRoomIcon() == 1) return;
            LiveFreeTimeCountUtil.getInstance().setCurrentRoomInfo(currentRoomInfo);
            if (viewHolder != null) {
                viewHolder.needPayUI(currentRoomInfo, () -> {

                });
                presenter.getMemberPayRoomParam(currentRoomInfo.getRoomId());
            }
        }
    }

    /**
     * Returns an empty string for null, so the equals comparisons above never throw on a missing
     * room.
     */
    private String getPullUrl(RoomNewInfoBean roomNewInfoBean) {
        if(roomNewInfoBean != null) {
            return roomNewInfoBean.getCid();
        } else {
            LogUtils.e("getPullUrl " + "异常 RoomNewInfoBean is null");
            return "";
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        ConstantUtil.isLivePlayMainEnter = true;
        EventBus.getDefault().post(new ShowFloatEvent(true));
        setOnBackground(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        setOnBackground(true);
        if (currentRoomInfo != null && isShowSmallWindow && ConstantUtil.canShowFloatWindow) {
            EventBus.getDefault().post(new ShowFloatEvent(currentRoomInfo.getMemberId(),
                    getPullUrl(currentRoomInfo), dataType, typeId, isClose));
        }

        //停留不足 stayTimeConfig 秒不上报
        if (this.stayTime > 0 && (System.currentTimeMillis() / 1000 - this.stayTime / 1000) > stayTimeConfig) {
            if (currentRoomInfo != null)
                this.presenter.postWatchDuration(this.stayTime / 1000L, System.currentTimeMillis() / 1000L, Long.parseLong(currentRoomInfo.getRoomId()), currentRoomInfo.getMemberId());
        }
        // FLAG_SECURE is cleared on stop only for anchorType 3 rooms.
        if (currentRoomInfo != null && currentRoomInfo.getAnchorType() == 3) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListPlayerView != null) {
            mListPlayerView.destroy();
        }
        ConstantUtil.isLivePlayMainEnter = false;


        release();
        // Drops queued room-id polls so none reach the presenter after destroy.
        mLivingRoomIdsHandler.removeCallbacksAndMessages(null);
        livingRoomIdsExecutorService.shutdown();
    }


    private NetWatchdogUtils mWatchdog;

    private void initNetWatchdog() {
        mWatchdog = new NetWatchdogUtils(this);
        mWatchdog.startWatch();
        // 设置监听器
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
                if (currentRoomInfo != null) {
                    presenter.getRoomStatus(currentRoomInfo.getRoomId());
                }
            }

            @Override
            public void onNetUnConnected() {
                LogUtils.d("onNetUnConnected");
                showNetTip();
            }
        });


        //监听当前账号的在线状态，未成功加入聊天室时重新处理聊天室
        EaseImHelper.INSTANCE.getPresenceManager().addListener(new EMPresenceListener() {
            @Override
            public void onPresenceUpdated(List<EMPresence> list) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPublisher().equals(Session.INSTANCE.getLoginResult().accid)) {
                        int status = 0;
                        // A missing "android" status counts as 0, so only an explicit 1 while the
                        // chat room join has not succeeded triggers a rejoin.
                        if (list.get(i).getStatusList().get("android") != null) {
                            status = (int) list.get(i).getStatusList().get("android");
                        }

                        if (status == 1 && !joinChatRoomSuccess) {
                            handleChatRoom();
                        }

                        break;
                    }
                }
            }
        });
    }

    /**
     * Passing true first cancels any running timer through the false branch, so only one timer is
     * ever active.
     */
    private void reportWatchTime(boolean switchFlag) {
        if (switchFlag) {
            reportWatchTime(false);
            // Later cycles last 3 minutes (180,000 ms). The first entry lasts stayTimeConfig
            // seconds, e.g. 10 s = 10,000 ms.
            long millsInFuture = 3 * 60 * 1000;
            if (isFirstEnter) {
                millsInFuture = stayTimeConfig * 1000L;
            }
            long l1 = millsInFuture;
            mWatchCountDownTimer = new CountDownTimer(l1, 5 * 1000) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    // On first entry, only the tick whose remaining time is within 500 ms of l1 −
                    // 5,000 bumps the look count. With l1 = 10,000 that is the tick near 5,000 ms
                    // left, about 5 s after start.
                    if (isFirstEnter && Math.abs(millisUntilFinished - (l1 - 5 * 1000)) <= 500 && currentRoomInfo != null) {
                        presenter.setRoomLookNum(currentRoomInfo.getRoomId());
                    }
                }

                @Override
                public void onFinish() {
                    //给定停留时间到达，后面就循环报
                    isFirstEnter = false;
                    if (currentRoomInfo != null)
                        presenter.postWatchDuration(stayTime / 1000L, System.currentTimeMillis() / 1000L, Long.parseLong(currentRoomInfo.getRoomId()), currentRoomInfo.getMemberId());
                    stayTime = System.currentTimeMillis();
                    reportWatchTime(true);
                }
            };
            mWatchCountDownTimer.start();
        } else {
            if (mWatchCountDownTimer != null) {
                mWatchCountDownTimer.cancel();
            }
        }
    }

}
