/*
 * Plays one room at a time from a scrolling list. When the list reports a new current item, onPlay
 * releases the previous room, looks up the item's view holder, pulls the anchor stream into a
 * shared TextureView and joins that room's chat room, while presenter requests load status,
 * ranking, goods, PK, fan-club and pay data. Replies come back through the *CallBack methods, and
 * many of them drop a reply whose room or chat-room id no longer matches currentRoomInfo, because
 * the user may have scrolled on. Chat events reach onEMMessageNotify over EventBus on the main
 * thread and are dispatched by numeric type to gift, effect, like, guessing, PK and seat handlers;
 * the seat handlers move the viewer in and out of co-host mode through showLiveUI. A once-a-minute
 * timer marks rooms that are no longer live as hidden, and turnNextLive uses those marks to choose
 * where to go when the current room ends.
 */
package com.veltaza.torrelia.ui.live.play;

import android.Manifest;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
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
import android.util.SparseArray;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelia.publish_stream_kit.room.callback.IRoomLoginCallback;
import com.veltaza.library.base.config.ServicePool;
import com.veltaza.torrelia.ui.live.nim.util.InputUtils;
import com.veltaza.module_common.utils.StatusBarConfig;
import java.util.UUID;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.CommAuthHelper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.FastClickUtil;
import com.veltaza.library.util.PermissionUtils;
import com.veltaza.torrelia.base.MainActivity;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.impl.OnToLastMsgListener;
import com.veltaza.module_common.ui.mvp.modle.RoomInfoBean;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.widget.AudienceMessageView;
import com.veltaza.module_live.activity.newlive.utils.ChatMessageSpannableStr;
import com.veltaza.module_live.activity.newlive.view.SpUtils;
import java.util.HashMap;
import java.util.Map;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.GsonUtils;
import com.torrelia.live_engine.constants.StreamQualityLevel;
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl;
import com.torrelia.publish_stream_kit.publish.callback.IPlayQualityUpdateCallback;
import com.torrelia.publish_stream_kit.publish.callback.IPlayerVideoChangedCallback;
import com.torrelia.publish_stream_kit.publish.entity.Stream;
import com.torrelia.publish_stream_kit.room.callback.IRoomConnectionStateListener;
import com.torrelia.publish_stream_kit.room.callback.IRoomUserListener;
import com.torrelia.publish_stream_kit.room.entity.RoomUser;
import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.bean.attachment.SeatAttachment;
import com.veltaza.library.util.DateUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_live.activity.newlive.event.EnterLinkEvent;
import com.veltaza.module_live.activity.newlive.model.SeatMemberInfo;
import com.veltaza.module_live.activity.newlive.state.LiveRoomCallback;
import com.veltaza.module_live.activity.newlive.view.DurationStatisticTimer;
import com.veltaza.module_live.activity.newlive.view.LinkSeatsAudienceLayout2;
import dagger.hilt.android.AndroidEntryPoint;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import com.selrilio.ease_im_kit.common.event.IMLiveMessageEvent;
import com.hyphenate.chat.EMMessage;
import com.veltaza.module_common.manager.CacheContainerManager;
import com.veltaza.module_live.activity.newlive.control.ChatRoomControl;
import com.veltaza.module_live.activity.newlive.utils.MessageHandler;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.arch.core.executor.ArchTaskExecutor;
import com.selrilio.ease_im_kit.common.utils.EaseMsgImUtils;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.veltaza.library.common.bean.attachment.BackgroundStatusAttachment;
import com.veltaza.library.common.bean.attachment.CameraStatusAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseEffectAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseEnterAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseNameplateAttachment;
import com.veltaza.library.common.bean.attachment.FansAndPeasAttachment;
import com.veltaza.library.common.bean.attachment.GiftAttachment;
import com.veltaza.library.common.bean.attachment.GuessAttachment;
import com.veltaza.library.common.bean.attachment.GuessInitAttachment;
import com.veltaza.library.common.bean.attachment.GuessStartAttachment;
import com.veltaza.library.common.bean.attachment.GuessendAttachment;
import com.veltaza.library.common.bean.attachment.LiveGoodsAttachment;
import com.veltaza.library.common.bean.attachment.LiveMessageAttachment;
import com.veltaza.library.common.bean.attachment.LiveTotalLikeAttachment;
import com.veltaza.library.common.bean.attachment.PkPunishAttachment;
import com.veltaza.library.common.bean.attachment.PkRewardAttachment;
import com.veltaza.library.common.bean.attachment.UpLevelAttachment;
import com.veltaza.library.common.bean.attachment.UserInitLikeAttachment;
import com.veltaza.torrelia.ui.live.dialog.UpLVDialog;
import com.veltaza.torrelia.ui.live.nim.liveroom.model.CustomNotificationContentWrapper;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_live.activity.newlive.control.ChatRoomMsgCreator;
import com.veltaza.module_live.util.ColorUtil;
import com.tencent.bugly.crashreport.CrashReport;
import java.util.Objects;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import com.aliyun.common.utils.ToastUtil;
import com.veltaza.library.even.PlayLiveEvent;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.torrelia.ui.live.event.ShowGiftEvent;
import com.veltaza.module_common.event.MiaodouChangeEvent;
import com.veltaza.module_common.utils.UIUtils;
import com.veltaza.module_common.view.subview.InputPayPasswordActivity;
import com.veltaza.module_live.activity.newlive.event.GoOtherRoomEvent;
import com.veltaza.module_live.activity.newlive.event.FocusEvent;
import com.veltaza.module_live.activity.newlive.event.PkFocus;
import com.veltaza.module_live.activity.newlive.model.FocusPrams;
import com.veltaza.module_live.eventbus.FollowEvent;
import com.veltaza.module_live.eventbus.PayTimeEvent;
import com.veltaza.module_live.model.GoodsBean;
import com.veltaza.module_common.ui.mvp.modle.LiveRoomBean;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.RoomStatusBean;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_live.model.LiveVirtualPeopleConifg;
import java.util.Iterator;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.ui.live.event.DisguiseEvent;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_live.activity.newlive.model.PkDataBean;
import com.veltaza.module_live.activity.newlive.utils.TimeUtils;
import com.veltaza.module_live.model.LianMaiBean;
import com.veltaza.module_live.model.LiveRoomData;
import com.veltaza.module_live.mvp.entity.LiveGoodsInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveTypeInfo;
import com.veltaza.module_live.mvp.widget.LiveFloatRedPacketView;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.util.ImageDownloadHelper;
import com.veltaza.library.util.StringUtils;
import com.veltaza.module_common.event.GoodsStatusChangedEvent;
import com.veltaza.module_common.event.PayRoomIconEvent;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.LivePayBean;
import com.veltaza.module_common.ui.mvp.modle.LivePayTime;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_live.subview.frgment.ContributeListFrgment;
import com.veltaza.module_live.subview.frgment.GoodsSelectListFrgment;
import com.veltaza.module_live.subview.frgment.LiveOnlineFragment;
import com.veltaza.module_live.util.MagicIndicatorUtil;
import com.veltaza.module_mine.utils.AppUtil;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**直播播放界面
 * Audience-side live room screen. It plays rooms from a scrollable list, binds the room overlay,
 * chat notices, gifts, sharing, PK layout switching and the seat-link request flow for the room held
 * in currentRoomInfo, and reacts to gift, effect, reward, goods and room-status messages. Chat-room
 * text, custom notifications and seat commands received from the chat service all pass through
 * onEMMessageNotify.
 */
@AndroidEntryPoint
public class LivePlayMainActivity extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View> implements
        LivePlayContract.View, SeatHost {

    private static final String TAG = "LivePlayMainActivity";

    /**
     * One TextureView is created lazily and reused for every room. startPlayStream inserts it at
     * index 0 of the current holder's rtc_container, so it sits beneath the overlay views, and
     * stopPlayStream takes it out again. adjustVideoSizeForPk and adjustVideoSizeForNormal resize
     * it in place. stopAnchorRtc acts only when its tag holds a Stream.
     */
    private TextureView rtcVideoView;
    /**
     * Holder of the list item that is playing now. onPlay looks it up by the list's current layout
     * position, so it stays null until that item is laid out, and many UI paths and callbacks
     * check it before touching views.
     */
    private LiveRecyclerViewAdapter.MyViewHolder viewHolder;

    /**
     * List category sent with every refresh and load-more request. It starts at 2, is read from
     * the intent's TYPE extra on the member-id and list entry paths, and is forced to 2 on the
     * room-id path.
     */
    private int dataType = 2;

    private static final int DELAY_MILLIS = 3000;

    /**
     * Chooses between replacing and appending in setVideoListData: false calls clear and setData,
     * true calls addMoreData. The list callbacks derive it from the page number, and handleRoomIds
     * resets it to false before rebuilding the list.
     */
    private boolean mIsLoadMore = false;
    // 观众端控制器
    private final Audience audienceControl = Audience.getInstance();

    /**
     * Asks for one more PK data query after the PK timer stops. The stop callback set in
     * getAudiencePKControl waits 3 s, queries only if this is still true, and then clears it.
     * adjustForPK and a PK status of 3 set it; message types 2000207, 2000208 and 2000209 clear
     * it, so the delayed query is skipped.
     */
    private boolean needExtraPKStatus = false;

    /**
     * The banner animator and the entry-notice animator are rebuilt by iniGiftAnim for every room
     * against the new holder's views. releaseRoom and release stop and reset them, and their null
     * checks cover a room that had no holder.
     */
    private GiftAnimController giftAnimController;
    private LiveEnterAnimController enterAnimController;
    /**
     * Survey dialog from showSurveyDialog. operateSurvey(false) dismisses it when it is visible,
     * which happens on a room change, on a tip and on teardown.
     */
    private BaseNiceDialog surveyDialog;
    /**
     * Bottom dialog shown while a seat-link request waits. It is always shown under the fragment
     * tag "applyRoomVoiceDialog", and the dismiss paths check that a BaseNiceDialog is registered
     * under that tag before they call dismissAllowingStateLoss.
     */
    private BaseNiceDialog applyRoomVoiceDialog;
    /**
     * Category id from the intent, passed with dataType to every list request. It stays null on
     * the room-id entry path.
     */
    private String typeId;
    private final String tagApplyRoomVoiceDialog = "applyRoomVoiceDialog";
    /**
     * Starts true and becomes false on the first rendered frame. onResume restarts watch-time
     * reporting only once it is false, so a room whose video never appeared is not restarted
     * there. It is also forwarded in the float-window event from onStop.
     */
    private boolean isClose = true;
    /**
     * Cleared only when the opened room belongs to the viewer; onStop then skips posting the
     * float-window event.
     */
    private boolean isShowSmallWindow = true;

    /**
     * Room being played. onPlay sets it, release nulls it on destroy, and most presenter callbacks
     * compare their room or chat-room id with it so that replies for a room already scrolled past
     * are dropped.
     */
    private RoomNewInfoBean currentRoomInfo;
    /**
     * Read from the intent and cleared after the first onPlay. While it is set, onPlay skips
     * setVipTryLookData for anchor type 3 rooms.
     */
    private boolean isFromFloatWindow;
    /**
     * Seconds a viewer must stay before a watch duration is posted, and also the length of the
     * first reporting countdown. getWatchDurationConfigCallBack replaces the default of 10.
     */
    private int stayTimeConfig = 10;
    /**
     * True when entry came by member id or room id instead of a list. The room and live-room
     * callbacks then seed the list with that single room and request a refresh. onLiveListCallback
     * and onRandomLiveListCallback clear it on the first list reply.
     */
    private boolean fromUseMemberId;
    /**
     * Set while the leave dialog is up; the pay button handler in getMemberPayRoomParam refuses to
     * start payment while it is true. The first rendered frame and turnNextLive clear it.
     */
    boolean isLeaveRoom;
    /**
     * True until the first reporting countdown in a room finishes. It selects the short
     * stayTimeConfig countdown and the one-off look-count report, and releaseRoom sets it back for
     * the next room.
     */
    private boolean isFirstEnter = true;
    /**
     * Wall-clock milliseconds at which the current watch segment began, or 0 when no segment is
     * open. Each report posts stayTime/1000 and now/1000 in seconds, then either restarts the
     * segment or zeroes it.
     */
    private long stayTime;
    /**
     * Image of the viewer's chat skin. getPublicChatImg fills it on a background thread, and it is
     * attached to the viewer's own echoed messages.
     */
    private String publicChatImg;
    /**
     * SVG gift, SVG disguise and video gift players. They are created per room in iniGiftAnim and
     * released when the room is left.
     */
    private SvgGiftController svgGiftController;
    private SvgDisguiseController svgDisguiseController;
    private VideoGiftController videoGiftController;
    private BaseNiceDialog goodsAdDialog;
    /**
     * Set by the reconnect button. getLiveRoomCallBack and getLiveRoomRandomCallBack then replay
     * the room with onPlay even when the cid is unchanged, and clear the flag.
     */
    private boolean fromRetry;
    /**
     * Weak reference, so a dismissed gift dialog is not kept alive by the activity. Every use
     * reads get(), and the dismiss paths check the result for null.
     */
    private WeakReference<GiftDialog> giftDialog;
    /**
     * Set when the gift icon is tapped. getGiftListCallBack opens the dialog on the next non-empty
     * gift list and clears the flag.
     */
    private boolean showGiftDialog;
    /**
     * True only until the first random-list reply, which makes that first page-1 reply append
     * instead of replace.
     */
    private boolean isFromRecommendLiveListFlag = true;
    /**
     * True after entering from a passed room list. isNeedPayLive then asks the server for pay data
     * instead of reusing the cached pay bean; getMemberPayRoomParam clears it.
     */
    private boolean fromRecommendList;
    /**
     * Seconds before the survey check fires; onSurveyTriggerTime replaces the default.
     */
    private int surveyTriggerTime = 10;
    /**
     * The survey is offered at most once per room. showSurveyDialog sets this flag and remembers
     * the room, and operateSurvey(true) clears the flag only when a different room starts.
     */
    private boolean surveyProcessed = false;
    private String surveyProcessedRoom;
    private CountDownTimer mSurveyCountDownTimer;
    /**
     * Live status as seen by the survey logic. A value of 0 or less suppresses the survey, and
     * operateSurvey(true) resets it to 1.
     */
    private int liveStatusExt = 1;
    /**
     * Starts true, so no survey appears before the follow state is known. getIsFollowCallBack and
     * FollowEvent update it, and operateSurvey(true) sets it back to true for each room.
     */
    private boolean isFollowAnchor = true;
    /**
     * Fan-club flag passed to the gift dialog. onPlay, the room-status reply and the fan-club
     * reply each overwrite it.
     */
    private int isJoinAnchorFanClub;
    /**
     * Activity id from the room status, passed to the holder's guessing views.
     */
    private String activityId = "";
    /**
     * Room id of the PK opponent. getRoomInfoCallBack accepts replies for it as well as for the
     * current room, so a GoOtherRoomEvent lookup of that room gets through.
     */
    private String otherRoomId;
    /**
     * Nameplate text from the fan-club info. Message type 2000020 keeps it current, and every chat
     * line this screen builds carries it.
     */
    private String nameplate;
    /**
     * Image of the viewer's nameplate, filled on a background thread by getNameplateImg.
     */
    private String nameplateImg;
    /**
     * Member id of the PK opponent. FollowEvent uses it to forward follow changes to the PK bar,
     * and adjustForNormal clears it.
     */
    private String otherMemberId;
    /**
     * Start data from message type 2000205 or 2000215. It is held until adjustForPK applies it to
     * the PK bar and clears it; onPlay and the PK-end messages drop it.
     */
    private PkStartAttachment pkStartAttachment;
    /**
     * Created lazily by getAudiencePKControl. Code that only needs to end the PK UI tests it for
     * null instead of creating one.
     */
    private AudiencePKControl audiencePKControl;
    /**
     * Audience-count display mode from the virtual-people config. -1 shows "0", 1 passes the count
     * through StringUtil.decorNumber with doorSill and rate, and any other value shows the count
     * itself.
     */
    private int switchCase = -1;
    private int doorSill = 0;//门槛
    private float rate = 0;//热度比例
    /**
     * True while the anchor video has the PK frame size, as reported by MYOpenLiveEngine.isPKSize
     * in the size-change callback. Camera and background messages are ignored while it is true.
     */
    private boolean isPKing = false;
    /**
     * True while this viewer holds a co-host seat. showLiveUI sets it and onPlay resets it, and it
     * is mirrored into ConstantUtil.isLinkingSeats. While it is true, back and close are refused.
     */
    private boolean isLinkingSeats;

    /**
     * Leave dialog, kept for reuse. It is nulled whenever it is dismissed through one of its own
     * exits or through releaseRoom.
     */
    private UIDialog mLeaveDialog;
    /**
     * Pay or recharge dialog from paySureDialog; turnNextLive dismisses it.
     */
    private TUIKitDialog payDialog;
    private AnchorDialog anchorDialog;
    private CountDownTimer mWatchCountDownTimer;
    private AnchorFanClubInfo anchorFanClubInfo;
    /**
     * Down position shared by both swipe listeners. Their ACTION_MOVE branches measure dx and dy
     * from it.
     */
    private PointF touchPoint;
    /**
     * Last non-empty gift list from the presenter, handed to each new gift dialog.
     */
    private List<GiftEntity> giftEntityList;
    /**
     * RTC login token. An empty value means none has arrived yet, and handleRtcRoom then fetches
     * one instead of logging in.
     */
    private String rtcToken = "";

    /**
     * Scrolling room list that drives playback: its OnRefreshDataListener calls back into onPlay,
     * onRefresh and onLoadMore. bindView sets it.
     */
    private LiveListPlayerView mListPlayerView;
    /** Posts the room's delayed tasks (leaving a co-host seat in the background, switching rooms). */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Observer on the process lifecycle, so it reacts when the whole app moves between foreground
     * and background, not when this activity alone does. onDestroy removes it.
     */
    private DefaultLifecycleObserver processLifecycleObserver;
    /**
     * Master list of the rooms this screen knows, in list order. Entry data and list replies
     * append to it after filtering duplicates by room id, turnNextLive removes ended rooms, and
     * handleRoomIds marks rooms that are no longer live as hidden.
     */
    private List<RoomNewInfoBean> mRoomNewInfoBeans;
    /**
     * Single-thread scheduler started in initData that triggers the live-room-id refresh once a
     * minute; onDestroy shuts it down.
     */
    private ScheduledExecutorService livingRoomIdsExecutorService;

    /**
     * Camera and microphone, both requested before a seat-link request is sent.
     */
    protected static final String[] LIVE_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    };
    private static final int LIVE_PERMISSION_REQUEST_CODE = 100;
    /**
     * Last background state passed to setOnBackground. Only the change from background to
     * foreground restarts the pull.
     */
    private boolean isOnBackground = false;
    /**
     * Total like count from the room data or from type 2000016 messages.
     */
    private long likeNum = 0;
    /**
     * True from the moment a delayed switchTask is posted until it runs or is cancelled. SeatHost
     * callers read it through isSwitchingStream.
     */
    private boolean switching = false;
    /**
     * Returns from co-host mode to plain viewing: it stops any anchor RTC stream held in the view
     * tag, empties the seat layout and restarts the anchor pull.
     */
    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            stopAnchorRtc();
            stopAudienceRtc();
            if (currentRoomInfo != null) {
                // Stopping and then starting the same cid restarts the pull, so the anchor video
                // is fetched again once the viewer's own publishing has ended.
                pauseStream(currentRoomInfo.getCid());
                startPlayStream(currentRoomInfo.getCid());
            }

            switching = false;
        }
    };
    private final int switchDelayMillis = 8000;
    /**
     * Token for the 20-second background task. removeCallbacksAndMessages with this token cancels
     * only that task and leaves switchTask and other posts on the same handler alone.
     */
    private Object leaveLinkTaskToken = new Object();
    /**
     * Result of the last chat-room join. The presence listener rejoins when the account reports
     * status 1 while this is false.
     */
    private boolean joinChatRoomSuccess = false;
    /**
     * Count of consecutive quality reports with fps below 1 for the current stream.
     * startPlayStream and any report of 1 fps or more reset it.
     */
    private int streamRetryTime = 0;

    /**
     * Chat-room callbacks registered by joinChatRoom. Only the join result, the audience count and
     * kick-outs have effects here.
     */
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

        // Updates the head count, but only for the current chat room and only while a holder
        // exists.
        @Override
        public void onUserCountChanged(String chatRoomId, int count) {
            super.onUserCountChanged(chatRoomId, count);
            if (viewHolder != null && chatRoomId.equals(currentRoomInfo.getChatRoomId())) {
                viewHolder.tv_audience_num.setText("0");
                int onlineNum = count;
                // A count of 0 or less is raised to 1 before formatting. Example with switchCase
                // 0: a count of 0 is formatted as 1, and a count of 1234 is passed to
                // StringUtil.meteringNumber unchanged.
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

        // Only reason code 2 leads to a rejoin through handleChatRoom; other kick-out reasons are
        // ignored.
        @Override
        public void onKickedOut(int reason) {
            if (reason == 2) {
                handleChatRoom();
            }
        }
    };

    /**
     * Created on the main thread with no explicit looper, so it binds to the main looper. The
     * scheduler thread in getLivingRoomIdsAtFixedRate sends it a message each minute, and the
     * presenter call runs here on the main thread.
     */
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


    /**
     * Attaches the presenter to this view and lifecycle by hand. It then adds an app-wide observer
     * that schedules stopping the co-host publish stream after the app goes to background and
     * cancels that when the app returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != this.presenter && this instanceof BaseView) {
            this.mContractView = (LivePlayContract.View)(BaseView)this;
            ((LivePlayPresenter)this.presenter).attchView(this.mContractView).bindLifecycle(this.getLifecycle());
            this.getLifecycle().addObserver(this.presenter);
            processLifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onResume(owner);
                    // Coming back to the foreground within 20 s cancels the pending stop, so a
                    // short trip to another app keeps the seat.
                    handler.removeCallbacksAndMessages(leaveLinkTaskToken);
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStop(owner);
                    //进后台20s后退出连麦
                    handler.removeCallbacksAndMessages(leaveLinkTaskToken);
                    // postAtTime with the token lets onResume and a later onStop cancel exactly
                    // this task. After 20 s it stops preview and publishing, but only when a
                    // holder and a room are still present; it does not change isLinkingSeats or
                    // the seat UI.
                    handler.postAtTime(() -> {
                        if (viewHolder != null && currentRoomInfo != null){
                            stopPublishStream();
                        }
                    }, leaveLinkTaskToken, SystemClock.uptimeMillis() + 20 * 1000);
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(processLifecycleObserver);
        }
    }

    /**
     * Resolves which room to open from the intent. A member id goes through presenter.getLiveRoom,
     * a room id through getRoomInfo, and otherwise a serialized room list with a start index is
     * loaded straight into the player list. The presenter requests at the end run on every path.
     */
    private void initData(Intent intent) {
        if (!EaseImHelper.INSTANCE.isLoggedIn()) {
            TheRouter.build("/module_login/LoginAccountActivity").navigation();
            finish();
        }
        String memberId = intent.getStringExtra(TipConstant.MEMBER_ID);
        String roomId = intent.getStringExtra(TipConstant.ROOM_ID);
        // A VIEW intent with data takes its ids from the URI query parameters "id" and "memberId"
        // instead of the extras.
        if (Intent.ACTION_VIEW.equals(intent.getAction())
                && intent.getData() != null) {
            roomId = intent.getData().getQueryParameter("id");
            memberId = intent.getData().getQueryParameter("memberId");
        }
        isFromFloatWindow = intent.getBooleanExtra("isFromFloatWindow", false);
        // A token is fetched, from the cache or the server, and the RTC room logged in only when
        // the engine is not already in a room.
        if (!MYOpenLiveEngine.Companion.isInRoom()) {
            getLiveToken(true);
        }
        // The member-id check comes first, so an intent that carries both ids uses the member id.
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
            // fromRecommendList makes isNeedPayLive fetch pay data from the server instead of
            // reusing the cached pay bean.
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
                // The start index must fall inside the list. With five rooms, index 4 selects the
                // last one and index 5 finishes the activity.
                if (data.size() > 0 && position <= data.size() - 1) {
                    currentRoomInfo = data.get(position);
                    // For data type 5 the presenter is told which anchor was opened first.
                    if (dataType == 5) {
                        presenter.setFirstEnterRoomAnchorId(data.get(position).getMemberId());
                    }
                } else {
                    finish();
                }
            }
        }
        // These requests run on every entry path: wallet balance, gift list, watch-duration config
        // and survey trigger time, each answered through its own callback.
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
        // FLAG_KEEP_SCREEN_ON keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The pull SDK is initialised before initData, because initData may already fetch a token
        // and log in to the RTC room.
        initPullSDK();
        mListPlayerView.setEnableRefresh(false);
        mListPlayerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
        // The refresh listener is attached before initData puts data into the list.
        initData(getIntent());
        initNetWatchdog();
    }

    /**
     * Decides whether the trial and pay UI applies. It returns for rooms whose anchor type is not
     * 3 and for the viewer's own room. When the room saved in LiveFreeTimeCountUtil matches this
     * one by cid and member id, its pay icon is copied over; if the room is still unpaid, the
     * saved pay bean is reused, or the server is asked when the room came from the recommend list.
     * If the saved room does not match and the current room is unpaid, needPayUI is shown and the
     * server is asked.
     */
    private void isNeedPayLive() {
        if (currentRoomInfo == null) return;
        if (currentRoomInfo.getAnchorType() != 3) return;
        if (Session.INSTANCE.getLoginResult().memberId.equals(currentRoomInfo.getMemberId())) return;
        LiveFreeTimeCountUtil instance = LiveFreeTimeCountUtil.getInstance();
        // The saved countdown is stopped before the comparison, whichever branch follows.
        LiveFreeTimeCountUtil.getInstance().onStop();
        if (instance != null
                && instance.roomNewInfoBean != null
                && instance.roomNewInfoBean.getAnchorType() == 3
                && getPullUrl(instance.roomNewInfoBean).equals(getPullUrl(currentRoomInfo)) &&
                instance.roomNewInfoBean.getMemberId().equals(currentRoomInfo.getMemberId())) {
            currentRoomInfo.setPayRoomIcon(instance.roomNewInfoBean.getPayRoomIcon());
        }
        if (instance != null
                && instance.roomNewInfoBean != null
                && instance.roomNewInfoBean.getAnchorType() == 3
                && currentRoomInfo.getPayRoomIcon() == 0
                && getPullUrl(instance.roomNewInfoBean).equals(getPullUrl(currentRoomInfo)) &&
                instance.roomNewInfoBean.getMemberId().equals(currentRoomInfo.getMemberId())) {
            LiveFreeTimeCountUtil.getInstance().setCurrentRoomInfo(currentRoomInfo);
            if (instance.livePayBean != null && !fromRecommendList) {
                currentRoomInfo.setPayRoomIcon(instance.livePayBean.payRoomIcon);
                currentRoomInfo.setPayRoomEndTime(instance.livePayBean.expireDate);
                getMemberPayRoomParam(instance.livePayBean, true);
            } else {
                presenter.getMemberPayRoomParam(currentRoomInfo.getRoomId());
            }
        } else if (currentRoomInfo.getAnchorType() == 3) {
            // An already paid room needs no pay UI.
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
     * Returns the room's cid, the same id passed to startPlayStream, and an empty string for null,
     * so the equals comparisons never see null.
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
        // Global flag marking this screen as entered; onDestroy clears it.
        ConstantUtil.isLivePlayMainEnter = true;
        EventBus.getDefault().post(new ShowFloatEvent(true));
        setOnBackground(false);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while an anchor
        // type 3 room is shown; onStop clears it again.
        if (currentRoomInfo != null && currentRoomInfo.getAnchorType() == 3) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Restarts watch-time reporting after a return, but only when a first frame has rendered
        // and no segment is open, since onStop zeroes stayTime.
        if (currentRoomInfo != null && stayTime == 0 && !isClose) {
            stayTime = System.currentTimeMillis();
            reportWatchTime(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        setOnBackground(true);
        // Posts what the float window needs to keep showing this room: member id, cid, data type,
        // type id and isClose.
        if (currentRoomInfo != null && isShowSmallWindow && ConstantUtil.canShowFloatWindow) {
            EventBus.getDefault().post(new ShowFloatEvent(currentRoomInfo.getMemberId(),
                    getPullUrl(currentRoomInfo), dataType, typeId, isClose));
        }

        //停留不足 stayTimeConfig 秒不上报
        if (this.stayTime > 0 && (System.currentTimeMillis() / 1000 - this.stayTime / 1000) > stayTimeConfig) {
            // Durations are compared in whole seconds. Example: stayTime 100 000 ms, now 115 500
            // ms and stayTimeConfig 10 give 115 − 100 = 15 > 10, so 100 to 115 is posted; a stay
            // of exactly 10 s is not. The room id must be numeric for Long.parseLong.
            if (currentRoomInfo != null)
                this.presenter.postWatchDuration(this.stayTime / 1000L, System.currentTimeMillis() / 1000L, Long.parseLong(currentRoomInfo.getRoomId()), currentRoomInfo.getMemberId());
        }
        // The segment is closed and the countdown cancelled whether or not the stay was long
        // enough to post.
        this.stayTime = 0;
        reportWatchTime(false);
        if (currentRoomInfo != null && currentRoomInfo.getAnchorType() == 3) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: the list player, then room state through release, then the engine
        // listener, the refresh timer, the process observer, the network watcher and the presence
        // listener.
        if (mListPlayerView != null) {
            mListPlayerView.destroy();
        }
        ConstantUtil.isLivePlayMainEnter = false;


        release();
        MYOpenLiveEngine.Companion.setPlayerVideoChangeListener(null);
        mLivingRoomIdsHandler.removeCallbacksAndMessages(null);
        livingRoomIdsExecutorService.shutdown();
        if (processLifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(processLifecycleObserver);
        }
        if (mWatchdog != null) {
            mWatchdog.stopWatch();
        }
        if (presenceListener != null) {
            EaseImHelper.INSTANCE.getPresenceManager().removeListener(presenceListener);
        }
    }


    private NetWatchdogUtils mWatchdog;
    private EMPresenceListener presenceListener;

    /**
     * Watches network changes and the account's presence. A reconnect re-reads room status, a lost
     * connection shows the network tip, and presence updates rejoin the chat room when the earlier
     * join had failed.
     */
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
                // Room status decides whether a tip, the leave dialog or nothing is shown once the
                // network is back.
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
        presenceListener = new EMPresenceListener() {
            @Override
            public void onPresenceUpdated(List<EMPresence> list) {
                // Only the entry published by the logged-in account is read. Its "android" status
                // defaults to 0 when absent, and the loop stops at that entry.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPublisher().equals(Session.INSTANCE.getLoginResult().accid)) {
                        int status = 0;
                        if (list.get(i).getStatusList().get("android") != null) {
                            status = (int) list.get(i).getStatusList().get("android");
                        }

                        // A status of 1 together with a failed join triggers a rejoin; a
                        // successful join is left alone.
                        if (status == 1 && !joinChatRoomSuccess) {
                            handleChatRoom();
                        }

                        break;
                    }
                }
            }
        };
        EaseImHelper.INSTANCE.getPresenceManager().addListener(presenceListener);
    }

    /**
     * switchFlag true (re)starts the reporting countdown and false cancels it. The first countdown
     * in a room lasts stayTimeConfig seconds and later ones 3 minutes; each onFinish posts the
     * segment, opens a new one and re-arms. Example with stayTimeConfig 10: a 10 s countdown
     * reports once, then 180 s countdowns report repeatedly until cancelled.
     */
    private void reportWatchTime(boolean switchFlag) {
        if (switchFlag) {
            // The previous timer is cancelled first, so two countdowns never run at once.
            reportWatchTime(false);
            long millsInFuture = 3 * 60 * 1000;
            if (isFirstEnter) {
                millsInFuture = stayTimeConfig * 1000L;
            }
            long l1 = millsInFuture;
            mWatchCountDownTimer = new CountDownTimer(l1, 5 * 1000) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    // Sends the look-count report once, on the tick whose remaining time lies
                    // within 500 ms of l1 − 5 000, about five seconds after start. With l1 = 10
                    // 000 that is the tick near 5 000 ms left. Later countdowns skip it because
                    // isFirstEnter is false by then.
                    if (isFirstEnter && Math.abs(millisUntilFinished - (l1 - 5 * 1000)) <= 500 && currentRoomInfo != null) {
                        presenter.setRoomLookNum(currentRoomInfo.getRoomId());
                    }
                }

                @Override
                public void onFinish() {
                    //给定停留时间到达，后面就循环报
                    isFirstEnter = false;
                    // The posted segment runs from stayTime to now in seconds. stayTime then moves
                    // to now, so the next segment does not overlap this one.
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




    /**
     * 默认展示数据类型
     */
    /**
     * 默认是刷新：false，加载更多：true
     */
    /**
     * 是否正在连麦状态中
     */

    /**
     * 释放直播间资源
     */
    private void releaseRoom() {
        // Tears down the room being left before onPlay or turnNextLive moves on. It reads
        // currentRoomInfo at once, so it is only called while a room is set. The stream is stopped
        // and its view removed first, then reporting, animators, chat, PK, dialogs and link state
        // are cleared.
        stopPlayStream(currentRoomInfo.getCid());
        // Cancels a pending switchTask and clears the anchor RTC view and the seat list, so
        // nothing from the old room's link runs after the switch.
        clearDelayedSwitchTask();
        if (currentRoomInfo.getAnchorType() == 3) {
            // Anchor type 3 rooms also release the trial countdown state.
            LiveFreeTimeCountUtil.getInstance().realeas();
        }
        //停留时长超过配置时上报
        if (stayTime > 0 && (System.currentTimeMillis() / 1000 - stayTime / 1000) > stayTimeConfig && (currentRoomInfo != null)) {
            presenter.postWatchDuration(stayTime / 1000, System.currentTimeMillis() / 1000, Long.parseLong(currentRoomInfo.getRoomId()), currentRoomInfo.getMemberId());
        }
        // The next room starts again with the short first countdown and the look-count report.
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

        // Leaves the old chat room; joinChatRoom for the next room leaves once more before
        // joining.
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

        // A viewer still on a seat is taken off: the UI returns to plain viewing, the chat
        // conversation is deleted locally, the engine exits and the server is told the voice link
        // is closed.
        if (isLinkingSeats) {
            showLiveUI(false, null, false);
            EaseImHelper.INSTANCE.getChatManager().deleteConversation(currentRoomInfo.getChatRoomId(), true);
            MYOpenLiveEngine.Companion.exit();
            if (currentRoomInfo != null) {
                presenter.closeRoomVoice(currentRoomInfo.getRoomId());
            }
        }
        // The apply-link dialog is dismissed only when a dialog is registered under its tag.
        if (applyRoomVoiceDialog != null && getSupportFragmentManager().findFragmentByTag("applyRoomVoiceDialog") instanceof BaseNiceDialog) {
            applyRoomVoiceDialog.dismissAllowingStateLoss();
        }
        if (viewHolder != null) {
            if (viewHolder.fl_float_red_packet != null) {
                viewHolder.fl_float_red_packet.hide();
            }
            // Removes this activity as the message view's global layout listener and resets the
            // input views, so the next room starts with the keyboard closed.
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
        // Passing what 0 hides the goods banner and resets its tag.
        showGoodsView(null, 0);
        // Clears every pending task on the shared ServicePool handler, including the leave
        // dialog's 20-second auto-advance, so that task cannot move a later room on.
        ServicePool.getHandle().removeCallbacksAndMessages(null);
    }

    private void clearDelayedSwitchTask() {
        cancelSwitch();
        stopAnchorRtc();
        stopAudienceRtc();
    }

    private void release() {
        // Final teardown from onDestroy. currentRoomInfo is nulled first, so callbacks that check
        // it return early during teardown.
        currentRoomInfo = null;
        // A viewer on a seat stops preview and publishing.
        if (isLinkingSeats) {
            stopPublishStream();
        }
        clearDelayedSwitchTask();
        // Stops the survey countdown and dismisses a visible survey.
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
        if (videoListData == null) {
            //加载更多数据异常
            mListPlayerView.addMoreData(null);
        } else {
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
                // The correlation table gets one random UUID per index of mRoomNewInfoBeans, the
                // master list, not of the list just passed in. With seven known rooms the keys run
                // from 0 to 6, so the master list must already hold the new rooms when this runs.
                final SparseArray<String> sparseArray = new SparseArray<>();
                for (int i = 0; i < mRoomNewInfoBeans.size(); i++) {
                    String uuid = UUID.randomUUID().toString();
                    sparseArray.put(i, uuid);
                }
                mListPlayerView.preLoad();
                //设置相关表
                mListPlayerView.setCorrelationTable(sparseArray);
            }
            // Position 0 means no scroll; only a later start index, such as index 3 of a passed
            // list, moves the list.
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
            // Always replaces the list and positions it at the given index through
            // setDataWithIndex. handleRoomIds uses it so that the playing room keeps its place
            // after ended rooms are hidden.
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
        // While the viewer is on a seat, back shows a toast and stays; otherwise handleReturn
        // decides between finishing and opening the main screen.
        if (isLinkingSeats) {
            ToastUtils.showLong("当前正与主播连麦中，请先关闭连麦后再离开直播间");
        } else {
            handleReturn();
        }
    }

    private void onPlay(RoomNewInfoBean info) {
        // The previous room is torn down only when a holder exists. On the very first play there
        // is none, so releaseRoom, which needs currentRoomInfo, is not reached.
        if (viewHolder != null) {
            releaseRoom();
        }
        // Per-room PK and link state is reset before the new room is set, so leftovers from the
        // old room cannot affect it.
        isPKing = false;
        //初始化数据
        isLinkingSeats = false;
        ConstantUtil.isLinkingSeats = false;
        pkStartAttachment = null;
        currentRoomInfo = info;
        mListPlayerView.setCurrentInfo(currentRoomInfo);
        // The holder is taken from the list's current layout position. If that item has not been
        // laid out, viewHolder is null and the UI setup below is skipped.
        viewHolder = (LiveRecyclerViewAdapter.MyViewHolder) mListPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(mListPlayerView.getCurrentPosition());
        if (viewHolder != null) {
            StatusBarConfig.marginStatusBarHeight(this, viewHolder.mRootView);
            viewHolder.initUI(currentRoomInfo);
        }
        isJoinAnchorFanClub = info.getIsJoinAnchorFanClub();
        LogUtils.d("rtc", "onPlay");
        // The pull starts here only when already logged in to an RTC room. Otherwise
        // getLiveTokenCallBack leads to handleRtcRoom, which calls startPlay after the login call.
        if (MYOpenLiveEngine.Companion.hasLogInRoom()) {
            LogUtils.d("rtc", "startPlay");
            startPlay();
        }
        // Room data requests, the chat-room join and the survey countdown start for the new room.
        getRoomData();
        handleChatRoom();
        operateSurvey(true);
        // Anchor type 3 rooms request trial-view data unless the room was reopened from the float
        // window.
        if (info.getAnchorType() == 3) {
            if (!isFromFloatWindow) {
                LiveFreeTimeCountUtil.getInstance().setPlayError(false);
                presenter.setVipTryLookData("1", info.getRoomId());
            }
        }
        // Cleared after one use, so only the first room opened from the float window skips the
        // trial request.
        isFromFloatWindow = false;

        // The secure flag follows the room type on every switch, so scrolling from a type 3 room
        // to another type clears it.
        if (info.getAnchorType() == 3) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

    }


    private void getRoomData() {
        // Binds the overlay and fires the per-room requests; each reply is matched against the
        // room id or chat-room id when it returns.
        if (currentRoomInfo != null) {
            initRoomUI();//初始化房间
            presenter.getAnchorFanClubInfo(currentRoomInfo.getMemberId());
            presenter.getLiveVirtualPeopleSwitch(currentRoomInfo.getMemberId());
            presenter.getIsFollow(currentRoomInfo.getMemberId());
            presenter.getAudioInfo(currentRoomInfo.getChatRoomId());
            presenter.getRoomData(currentRoomInfo.getRoomId());
            presenter.getRoomStatus(currentRoomInfo.getRoomId());
            // The goods list is requested only for anchor type 1 rooms.
            if (currentRoomInfo.getAnchorType() == 1) {
                presenter.getGoodList(currentRoomInfo.getRoomId());
            }
            presenter.getNextRedPacket(currentRoomInfo.getRoomId());
            presenter.getPKData(currentRoomInfo.getRoomId());
            // The enter report is throttled per room with a timestamp stored under roomId +
            // "enterRoom". Example: entering at t and again at t + 6 s sends one report; entering
            // again at t + 11 s sends a second one.
            long time = SPUtils.getInstance().getLong(currentRoomInfo.getRoomId() + "enterRoom", 0);
            //同一房间10秒内只上报一次
            if (System.currentTimeMillis() - time > 10 * 1000) {
                SPUtils.getInstance().put(currentRoomInfo.getRoomId() + "enterRoom", System.currentTimeMillis());
                presenter.getEnterRoom(currentRoomInfo.getRoomId());
            }
        }
    }

    private void iniGiftAnim() {
        // The two animators are cleared first, so without a holder they stay null and later code
        // must check them.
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
        if (rtcToken.isEmpty()) {
            getLiveToken(true);
        } else {
            LogUtils.e("LivePlayMainActivity", "rtc loginRoom");
            // The RTC room id is derived from the viewer's own member id through
            // getAudienceRoomId. A refreshed token from the engine is stored through
            // updateRtcToken.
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
            // The pull starts right after the login call, without waiting for onLoginCallback.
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
            // Leaving first means a rejoin, for example after a kick-out or a presence change,
            // starts from a clean state. The notify listener is registered after the join call,
            // and any exception shows a network toast instead of propagating.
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
        // Does nothing when no room or no cid is set.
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




    // 传递数据类型





    private void initRoomUI() {
        // Animators are rebuilt before the null checks, so they exist whenever a holder does.
        iniGiftAnim();
        if (viewHolder == null || currentRoomInfo == null)
            return;
        // 根布局左滑右滑隐藏与显示
        viewHolder.fl_item.setOnTouchListener((v, event) -> {
            // Touch on the item root. ACTION_DOWN stores the start point, and a leftward move of
            // more than 50 px slides the info overlay back in. Otherwise a move is consumed only
            // while vertical travel stays under 200 px; a longer vertical drag returns false.
            // Example: dx −60 restores the overlay, and dy 250 returns false.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // 记录手指按下的起始位置
                case MotionEvent.ACTION_DOWN:
                    if (null == touchPoint)
                        touchPoint = new PointF();
                    touchPoint.set(event.getX(), event.getY());
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // dx小于0向左滑动
                    double dx = event.getX() - touchPoint.x;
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
        viewHolder.mRootView.setOnTouchListener((v, event) -> {
            // Mirror of the listener above on mRootView. A rightward move of more than 50 px
            // slides the overlay out and hides it with GONE, and the same 200 px vertical rule
            // decides whether the event is consumed.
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
                // A tap on the root hides the keyboard only while the message bar is visible.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(viewHolder.layout_audience_message.getWindowToken(), 0);
            }
        });
        // 离开直播间
        viewHolder.iv_close.setOnClickListener(v -> {
            if (isLinkingSeats) {
                ToastUtils.showLong("当前正与主播连麦中，请先关闭连麦后再离开直播间");
                return;
            }
            handleReturn();
        });

        viewHolder.bg_info.setOnClickListener(v -> {
            // Opens the anchor's profile dialog through querryMemberInfo with isRank false.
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
        // Each of the three ranking avatars reloads room data and opens the online dialog on tab
        // 0; the audience count opens it on tab 1.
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
            // Retry reloads the room by member id with fromRetry set, so the reply replays onPlay
            // even when the stream id is unchanged.
            if (currentRoomInfo != null) {
                fromRetry = true;
                presenter.getLiveRoom(currentRoomInfo.getMemberId(), dataType);
            }
            dismissTip();
        });

        // Two fixed notice lines are rebuilt for each room right after the list is cleared, so
        // they always head the chat list.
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
        // RoomMsg type 3 wraps the styled text, and the list entry holds it under "text".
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
                // The jump-to-latest button shows whenever the list is not scrolled to the last
                // message.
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
            // A full-screen click_view overlay closes input on tap, hiding itself and resetting
            // the message views.
            viewHolder.click_view.setOnClickListener(i -> {
                viewHolder.click_view.setVisibility(View.GONE);
                viewHolder.layout_audience_message.resetAllView();
            });
            //聊天室输入框
            viewHolder.layout_audience_message.setUseSystemDiff(true);
            // The keyboard listener gets the root height plus the status bar height as its
            // reference height; closing the keyboard hides the overlay.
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

            // Sent text goes to presenter.checkTxt first. checkTxtCallBack then sends notices to
            // any tagged users and hands the text to handleSendMessage.
            viewHolder.layout_audience_message.setCallback(new AudienceMessageView.Callback() {
                @Override
                public void onSend(String content, List<EaseUser> atUserList) {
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
            // Share builds a RoomInfoBean from the current room and opens the share dialog with
            // scene 13.
            if (currentRoomInfo == null)
                return;
            RoomInfoBean infoBean = new RoomInfoBean();
            infoBean.setTitle(currentRoomInfo.getTitle());
            infoBean.setRoomId(currentRoomInfo.getRoomId());
            // The member id must be numeric here, because Integer.parseInt throws otherwise.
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
            // Without a network no dialog is requested. Otherwise the gift list is fetched, and
            // showGiftDialog tells getGiftListCallBack to open the dialog.
            if (!NetWatchdogUtils.hasNet(LivePlayMainActivity.this)) {
                ToastUtils.showShort("网络或服务器异常");
                return;
            }
            presenter.getGiftList();
            showGiftDialog = true;
        });
    }

    private void handleReturn() {
        // If the main screen is already in the task, finishing returns to it. Otherwise the main
        // screen, or the base screen when not logged in to chat, is started as a new task with
        // CLEAR_TOP, and this screen then finishes.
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

    private AudiencePKControl getAudiencePKControl() {
        // Creates the controller lazily but re-runs init, setRoomInfo and the stop-timer callback
        // on every call, so it always targets the current holder's PK view and room.
        if (audiencePKControl == null) {
            audiencePKControl = new AudiencePKControl();
        }
        if (viewHolder != null)
            audiencePKControl.init(viewHolder.getPkControl(), currentRoomInfo);
        audiencePKControl.setRoomInfo(currentRoomInfo);
        audiencePKControl.setStopTimerCallback(() -> {
            if (needExtraPKStatus) {
                Handler handler = new Handler();
                // The stop callback re-queries PK data after 3 s only if needExtraPKStatus is
                // still true at that point, and then clears it so the query happens once.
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
        // Switches to the PK layout: resizes the video, clears the list's PK transition flag and
        // removes the cover and the loading animation.
        adjustVideoSizeForPk(rtcVideoView);
        mListPlayerView.setIsPKTrans(false);
        if (viewHolder != null)
            viewHolder.bg_cover.setVisibility(View.GONE);
        recycleLoadingTransAnim();
        // A stored start message is applied only when it concerns this room on either side and the
        // PK status is not 2. The opponent room is the side that is not this room. Example: this
        // room A with message room A and invited room B gives otherRoomId B; if this room is B, it
        // gives A. Without a usable message, PK data is fetched instead.
        if (pkStartAttachment != null
                && (pkStartAttachment.getRoomId().equals(currentRoomInfo.getRoomId()) || pkStartAttachment.getInvRoomId().equals(currentRoomInfo.getRoomId()))
                && getAudiencePKControl().getPkStatus() != 2) {
            getAudiencePKControl().onPkStartChanged(pkStartAttachment);
            otherMemberId = pkStartAttachment.getInvMemberId();
            otherRoomId = currentRoomInfo.getRoomId().equals(pkStartAttachment.getInvRoomId()) ? pkStartAttachment.getRoomId() : pkStartAttachment.getInvRoomId();
            pkStartAttachment = null;
        } else {
            presenter.getPKData(currentRoomInfo.getRoomId());
        }
        // Asks for one more PK data query when the PK timer stops.
        needExtraPKStatus = true;
    }

    private void adjustForNormal() {
        // Returns to the full-screen layout and ends the PK UI.
        adjustVideoSizeForNormal(rtcVideoView);
        if (audiencePKControl != null) {
            audiencePKControl.onPkEndChange();
        }
        otherMemberId = null;
        mListPlayerView.setIsPKTrans(false);
        // The blurred cover stays only when the room is unpaid and the trial-ended text is
        // showing; otherwise it is hidden.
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
        // PK video spans the screen width at an aspect of 1.2965517. Example: a width of 1080
        // gives 1080 / 1.2965517 ≈ 832.97, which the cast turns into 832.
        int screenWidth = SpUtils.getScreenWidth(LivePlayMainActivity.this);
        int screenHeight = (int) (screenWidth / 1.2965517F);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) renderView.getLayoutParams();

        // Because && binds tighter than ||, layout is requested when width and height both differ,
        // or whenever the top margin differs.
        if (lp.width != screenWidth && lp.height != screenHeight || lp.topMargin != getPkVideoTopMargin()) {
            lp.width = screenWidth;
            lp.height = screenHeight;
            lp.topMargin = getPkVideoTopMargin();
            renderView.requestLayout();
        }
    }

    public void adjustVideoSizeForNormal(TextureView renderView) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) renderView.getLayoutParams();

        // Layout is requested only when some value differs from full size with no top margin.
        if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT
                || lp.height != ViewGroup.LayoutParams.MATCH_PARENT
                || lp.topMargin != 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.topMargin = 0;
            renderView.requestLayout();
        }
    }

    private int getPkVideoTopMargin() {
        // Before the info bar is laid out, the top margin falls back to the status bar height plus
        // live_pk_video_top; afterwards the video sits below the info bar with
        // live_pk_video_margin_top added.
        if (viewHolder == null || viewHolder.layoutLiveInfo == null)
            return StatusBarConfig.getStatusBarHeight(LivePlayMainActivity.this) + AppResHelper.getDimensionPixelSize(R.dimen.live_pk_video_top);
        return viewHolder.layoutLiveInfo.getBottom() + AppResHelper.getDimensionPixelSize(R.dimen.live_pk_video_margin_top);
    }

    protected void requestLivePermission() {
        // The request is handled by the callback below. The confirm dialog opens only when
        // every requested permission is granted.
        PermissionUtils.checkSelfPermission(this, LIVE_PERMISSIONS,
                LIVE_PERMISSION_REQUEST_CODE, (requestCode, permissions, grantResults) -> {
                    if (PermissionUtils.checkGranted(grantResults)) {
                        showSeatRequestConfirm();
                    } else {
                        ToastUtils.showShort("需要同意相机和麦克风权限才能正常进行连麦");
                    }
                });
    }

    private void showSeatRequestConfirm() {
        // Taps are debounced both when the confirm dialog opens and inside its button handler.
        if (com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil.isFastClick()) return;
        TipsDialog.showAllowingStateLoss("确认申请主播连麦吗?", (v, isLeft) -> {
            if (com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil.isFastClick()) return;
            // 选择取消就直接返回
            if (!isLeft) {
                // The right-hand choice clears any pending switch and sends the link request
                // through applyRoomVoice.
                clearDelayedSwitchTask();
                onLivePermissionGranted();
            }
        }, getSupportFragmentManager());
    }

    private void onLivePermissionGranted() {
        // applyRoomVoiceCallBack follows with the seat request message and the waiting dialog.
        presenter.applyRoomVoice(currentRoomInfo.getRoomId());
    }





    /**
     * Switches between plain viewing and co-host mode. Entering, when showRtcUI is true and the
     * viewer is not yet linked, builds the seat list, disables the link button and locks scrolling
     * with a toast. Leaving while linked either stops publishing at once and runs switchTask after
     * 8 s (delay true), or runs it now; the link button is then enabled again and scrolling
     * unlocked. isLinkingSeats is written last, so both branches test the previous state.
     */
    private void showLiveUI(boolean showRtcUI, SeatAttachment seatAttachment, boolean delay) {

        // Any pending switchTask is cancelled first, so it cannot undo the state set below.
        cancelSwitch();
        // 开始连麦时记录开始时间
        if (showRtcUI) {
            // The link start time is recorded whenever showRtcUI is true, even when the viewer is
            // already linked.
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
            if (delay) {
                MYOpenLiveEngineImpl.Companion.getEngine().stopPublishStream();
                // switching stays true during the 8 s wait, so isSwitchingStream reports the
                // pending switch until switchTask or cancelSwitch clears it.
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
        isLinkingSeats = showRtcUI;
        ConstantUtil.isLinkingSeats=showRtcUI;
    }

    private void cancelSwitch() {
        handler.removeCallbacks(switchTask);
        switching = false;
    }

    /**
     * 连麦
     */
    private void startAudienceRtc(SeatAttachment seatAttachment) {
        // Shows the seat layout with the viewer at index 0, audio and video on, and with the
        // voice-stream image from the seat message when one came with it.
        LinkSeatsAudienceLayout2 linkSeatsRv = viewHolder.getLinkSeatsRv();
        if (linkSeatsRv != null) {
            linkSeatsRv.setVisibility(View.VISIBLE);
            linkSeatsRv.setUseScene(1);
            linkSeatsRv.setLiveInfo(currentRoomInfo);
            linkSeatsRv.getAdapter().setOnCloseCallBack(new LinkSeatsAudienceLayout2.CloseCallBack() {
                @Override
                public void onCloseCallBack(SeatAttachment seatAttachment) {
                    // Closing from the seat card leaves with the 8 s delayed switch, while
                    // removing the holder leaves at once; both post EnterLinkEvent(true).
                    showLiveUI(false, seatAttachment, true);
                    EventBus.getDefault().post(new EnterLinkEvent(true));
                }

                @Override
                public void removeHolder(SeatMemberInfo member) {
                    showLiveUI(false, null, false);
                    EventBus.getDefault().post(new EnterLinkEvent(true));
                }
            });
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
            // Empties and hides the seat layout of the current holder.
            viewHolder.getLinkSeatsRv().getAdapter().removeAll();
            viewHolder.getLinkSeatsRv().setVisibility(View.GONE);
        }
    }

    /**
     * 停止播放主播的rtc流
     */
    private void stopAnchorRtc() {

        if (rtcVideoView != null) {
            // An anchor RTC stream is stopped only when the view's tag holds a Stream; otherwise
            // nothing is stopped.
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
        // The expiry time is cached under memberId + "_" + RTC_EXPIRE_TIME. An empty or expired
        // value asks the server; otherwise the cached token JSON under the RTC_JSON key is parsed
        // and handed straight to getLiveTokenCallBack.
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
            // The waiting dialog closes before anything else, even when streamId is null.
            if (getSupportFragmentManager().findFragmentByTag("applyRoomVoiceDialog") instanceof BaseNiceDialog) {
                applyRoomVoiceDialog.dismissAllowingStateLoss();
            }
        }
        // streamId here is the seat message's room id.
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
        // A second initialisation is skipped. After a successful init, effects are set up and then
        // switched off for viewing.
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
        // Unlike initPullSDK, this also turns on the front camera and installs the user and
        // connection listeners used during a link.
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
                    // Removal events with no user or no room member id are logged and ignored.
                    if (userInfo == null || currentRoomInfo == null || currentRoomInfo.getMemberId()==null||currentRoomInfo.getMemberId().isEmpty()) {
                        LogUtils.e("LivePlayMainActivity", "onUserRemove error userInfo: " + userInfo+"  currentRoomInfo: "+currentRoomInfo);
                        return;
                    }
                    String userId = userInfo.getUserID();
                    LogUtils.e("LivePlayMainActivity", "onUserRemove userId:" + userId);
                    // When the removed user is the anchor, the link is closed on the server and
                    // locally, the engine exits, EnterLinkEvent is posted and room status is read
                    // again to decide what to show next.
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
                            // Another guest leaving only removes that guest's seat, and only while
                            // this viewer is still linked.
                            LinkSeatsAudienceLayout2 rv = viewHolder.getLinkSeatsRv();
                            rv.remove(userId);
                        }
                    }
                }
            });
            // Connection state changes are only logged.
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
        // Without a room only the flag is stored. Otherwise going from background to foreground
        // restarts the pull, going to background stops it, and foreground to foreground does
        // nothing.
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
        // Resets the low-fps counter for the new pull.
        streamRetryTime = 0;
        if (rtcVideoView == null) {
            rtcVideoView = new TextureView(this);
        }
        // The view is added at index 0 only when it is not already in this holder's container,
        // because the same view moves between holders.
        if (viewHolder != null && viewHolder.rtc_container.indexOfChild(rtcVideoView) == -1) {
            viewHolder.rtc_container.addView(rtcVideoView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        MYOpenLiveEngine.Companion.startPlayStream(streamId, rtcVideoView, (errorCode, playerState, streamId1) -> {
            LogUtils.e("LivePlayMainActivity", "onRTCPlayCallback 主播的RTC流画面 errorCode:" + errorCode + " playerState: " + playerState + " streamId: " + streamId1);

            if (errorCode != 0) {
                // For error 1000002 the engine's changeMStateOutSide is called and the token
                // fetched again with login, which starts the pull again through handleRtcRoom; any
                // other non-zero error shows the away tip.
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
            // Counts consecutive reports with fps below 1 for the current cid. At 3 the cover and
            // the loading animation are removed and the away tip is shown; a report of 1 fps or
            // more hides a visible tip and resets the count. While linked, reaching 20 also leaves
            // the link. Example: fps 0, 0, 0 shows the tip on the third report, and a later fps of
            // 15 hides it.
            @Override
            public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality, double kbps, double fps, int rtt, double packetLostRate, StreamQualityLevel level) {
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
                        // Exactly 20 is tested, so the leave runs once per run of low reports;
                        // both success overloads show the retry toast.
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
                // The frame size alone decides PK mode, and it is checked on every size change.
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
                    // On the first frame the cover stays only for an unpaid room showing the
                    // trial-ended text. The tip is then cleared and a watch segment opened, which
                    // is why isClose and stayTime are set here and not in onPlay.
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
                isClose = false;
                stayTime = System.currentTimeMillis();
                reportWatchTime(true);
                isLeaveRoom = false;
            }
        });
    }

    private void pauseStream(String streamId) {
        // Stops the pull but leaves the view in its container; stopPlayStream below also removes
        // the view.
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
            // The seat list arrives in getLiveSeatsCallBack.
            presenter.getLiveSeats(currentRoomInfo.getRoomId());
        }
    }

    /**
     * 居中显示提示弹窗
     */
    private void showTipDialog(String tips) {
        // The window attributes are set after show(): the width is the screen width minus 80 dp
        // and the height 136 dp.
        View tipView = LayoutInflater.from(this).inflate(R.layout.dialog_tip_link, null);
        UIDialog mTipDialog = new UIDialog.Builder(this).setContentView(tipView).setGravity(Gravity.CENTER)
                .setWidth(ScreenUtils.getScreenWidth()).build();
        mTipDialog.show();
        WindowManager.LayoutParams lp = mTipDialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(80);
        lp.height = ScreenUtils.dip2px(136);
        mTipDialog.getWindow().setAttributes(lp);
        ((TextView) tipView.findViewById(R.id.tv_content)).setText(tips);
        tipView.findViewById(R.id.tv_know).setOnClickListener(v -> mTipDialog.dismiss());
    }

    private void initCountDownView() {
        // PK transition cover: the list is flagged as in transition, the room image is shown
        // blurred, and the loading animation plays until the PK layout or the first frame removes
        // it.
        mListPlayerView.setIsPKTrans(true);
        viewHolder.bg_cover.setVisibility(View.VISIBLE);
        ImageLoaderUtil.loadBlurImg(viewHolder.bg_cover, currentRoomInfo.getImage());
        loadingTransAnim();
    }

    /**
     * 播放加载动画
     */
    private void loadingTransAnim() {
        if (viewHolder == null) {
            return;
        }
        viewHolder.lav_loading.setVisibility(View.VISIBLE);
        // The lottie loading asset loops indefinitely from progress 0, in safe mode.
        viewHolder.lav_loading.setSafeMode(true);
        viewHolder.lav_loading.setRepeatMode(ValueAnimator.RESTART);
        viewHolder.lav_loading.setRepeatCount(ValueAnimator.INFINITE);
        viewHolder.lav_loading.setAnimation("lottie_anim_loading.json");
        viewHolder.lav_loading.setProgress(0f);
        viewHolder.lav_loading.playAnimation();
    }









    public void recycleLoadingTransAnim() {
        LogUtils.d("fps recycleLoadingTransAnim");
        // Does nothing without a holder; otherwise it stops and hides the loading animation.
        if (viewHolder == null) return;
        viewHolder.lav_loading.cancelAnimation();
        viewHolder.lav_loading.setVisibility(View.INVISIBLE);
    }

    private void dismissTipWithoutBtn() {
        // A tip whose reconnect button is showing is left in place; only a tip without the button
        // is removed.
        if (viewHolder == null || viewHolder.tv_reconnect.getVisibility() == View.VISIBLE)
            return;
        viewHolder.tv_reconnect.setVisibility(View.GONE);
        dismissTip();
    }

    /**
     * 关闭提示和backgroud
     */
    private void dismissTip() {
        // Hides the tip and its backdrop. For anchor type 3 rooms the trial countdown resumes with
        // the play error cleared.
        if (viewHolder == null) return;
        viewHolder.getIv_bg().setVisibility(View.GONE);
        viewHolder.tv_tip.setVisibility(View.GONE);
        if (currentRoomInfo != null && currentRoomInfo.getAnchorType() == 3){
            LiveFreeTimeCountUtil.getInstance().setPlayError(false);
            LiveFreeTimeCountUtil.getInstance().onResume();
        }
    }

    /**
     * 显示提示信息（主播断开链接或者暂离）
     */
    private void showTip(String tipStr) {
        // The first tip wins: while one is visible, a later call does nothing. Showing a tip also
        // closes the survey, ends the PK UI and, for anchor type 3, pauses the trial countdown.
        if (viewHolder == null || viewHolder.tv_tip.getVisibility() == View.VISIBLE)
            return;
        LogUtils.d("fps showTip");
        viewHolder.getIv_bg().setVisibility(View.VISIBLE);
        viewHolder.tv_tip.setVisibility(View.VISIBLE);
        viewHolder.tv_tip.setText(tipStr);
        viewHolder.tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_coffee_rest, 0, 0);

        operateSurvey(false);// 暂离和主播断开了直播需要关闭问卷
        if (audiencePKControl != null) {
            audiencePKControl.onPkEndChange();
        }

        if (currentRoomInfo.getAnchorType() == 3){
            LiveFreeTimeCountUtil.getInstance().setPlayError(true);
            LiveFreeTimeCountUtil.getInstance().onStop();
        }
    }

    /**
     * 显示网络异常提示
     */
    private void showNetTip() {
        // Unlike showTip, this replaces whatever tip is showing and leaves the survey alone.
        if (viewHolder == null) return;
        viewHolder.getIv_bg().setVisibility(View.VISIBLE);
        viewHolder.tv_tip.setVisibility(View.VISIBLE);
        viewHolder.tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_net_exception, 0, 0);
        viewHolder.tv_tip.setText("网络异常。请检查网络设置");
        if (audiencePKControl != null) {
            audiencePKControl.onPkEndChange();
        }
        if (currentRoomInfo != null && currentRoomInfo.getAnchorType() == 3){
            LiveFreeTimeCountUtil.getInstance().setPlayError(true);
            LiveFreeTimeCountUtil.getInstance().onStop();
        }
    }

    /**
     * 发送消息
     */
    private void handleSendMessage(String content) {
        // Empty text is dropped. CacheContainerManager.checkComment returns a non-empty message to
        // reject the text, and that message is shown as a toast.
        if (TextUtils.isEmpty(content)) return;
        Log.i("csz", "发送消息的chatRoomId   " + currentRoomInfo.getChatRoomId());
        String str = CacheContainerManager.getInstance().checkComment(currentRoomInfo.getChatRoomId(), content);
        if (!TextUtils.isEmpty(str)) {
            ToastUtils.showShort(str);
            return;
        }
        sendMessage(content);
    }

    // 发送消息
    private void sendMessage(String content) {
        // Sends through the chat controller with the fan-club nameplate and chat-skin ids, so
        // anchorFanClubInfo must already be loaded. On success the viewer's own line is added
        // locally with the cached nameplate and images.
        audienceControl.sendTextMsg(content, anchorFanClubInfo.getFanNameplateId(), anchorFanClubInfo.getPublicChatSkinId(), new ChatRoomControl.MessageCallback() {
            @Override
            public void onLocalAntiSpam(String content) {
                confirmNotification("请文明用语",
                        "您输入限制性语句，请文明用语", "重新输入");
            }

            @Override
            public void onSuccess(EMMessage message) {
                // sendMessage成功之后的回调方法
                ChatMessageSpannableStr.Builder nickBuilder = new ChatMessageSpannableStr.Builder();
                ChatMessageSpannableStr.Builder messageBuilder = new ChatMessageSpannableStr.Builder();
                String showName = MessageHandler.getSelfName(message);
                final ChatMessageSpannableStr svgaImageSpan;
                // Manager senders get the prefix from getSelfNameEx(2, ...); everyone else keeps
                // an empty prefix.
                if (MessageHandler.isManagerChatMessage(message)) {
                    nickBuilder = MessageHandler.getSelfNameEx(2, message);
                }
                svgaImageSpan = messageBuilder.append(content, Color.parseColor("#FFFFFF"))
                        .build();
                final CharSequence svgaCharSequence = svgaImageSpan.getMessageInfo();

                Map<String, Object> message1 = new HashMap<>();
                message1.put("flag", nickBuilder.build().getMessageInfo());
                message1.put("nick", showName);
                message1.put("text", new RoomMsg(3, svgaCharSequence).message);
                message1.put("nameplate", nameplate);
                message1.put("nameplate_img", nameplateImg);
                message1.put("public_chat_img", publicChatImg);
                viewHolder.crv_msg_list.appendItem(message1);
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtils.e("onFailure: code=" + i + "--error=" + s);
                // Codes 215 and 219 share one toast, 507 has its own, and any other code gets the
                // generic failure toast.
                if (i == 215 || i == 219)
                    ToastUtils.showShort("消息发送失败！您已被禁言。");
                else if (i == 507)// 房间禁言
                    ToastUtils.showShort("该房间已被禁言");
                else ToastUtils.showShort("消息发送失败！");
            }
        });
        // Input is reset and the keyboard hidden as soon as sending starts, without waiting for
        // the result.
        viewHolder.click_view.setVisibility(View.GONE);
        viewHolder.layout_audience_message.resetAllView();
        com.veltaza.module_common.utils.InputUtils.hideSoftInput(viewHolder.layout_audience_message.getEditText());
    }

    protected void confirmNotification(String title, String content, String confirmStr) {
        // One-button dialog whose button closes it. When the button text contains the retype
        // wording, the keyboard is reopened on the message bar.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_notification)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        holder.setText(R.id.tv_title, title);
                        holder.setText(R.id.tv_content, content);
                        holder.setText(R.id.tv_cancel, confirmStr);

                        TextView tv_cancel = holder.getView(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(v -> {
                            dialog.dismiss();
                            if (confirmStr.contains("重新输入")) {
                                com.veltaza.module_common.utils.InputUtils.showSoftInput(viewHolder.layout_audience_message);
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setMargin(20)
                .setGravity(Gravity.CENTER)
                .setOutCancel(true)
                .show(getSupportFragmentManager());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEMMessageEvent(IMLiveMessageEvent imMessageEvent) {
        // EventBus delivers on the main thread, so the handler below can touch views directly.
        onEMMessageNotify(imMessageEvent);
    }


    

    
    
    

    
    /**
     * Handles an incoming chat room message: text chat, custom notifications and seat commands.
     */
    private void onEMMessageNotify(IMLiveMessageEvent imLiveMessageEvent)
    {

        Log.d("LivePlayMainActivity", "onEMMessageNotify() called with: imLiveMessageEvent = [" + imLiveMessageEvent.getMessage().getChatType() + "," + imLiveMessageEvent.getMessage().getType() + "]");

        try
        {
            // Text messages in a chat room are shown only for the current chat room, and only when
            // they do not contain the leave-room text.
            if(imLiveMessageEvent.getMessage().getChatType() == EMMessage.ChatType.ChatRoom && imLiveMessageEvent.getMessage().getType() == EMMessage.Type.TXT)
            {
                if(imLiveMessageEvent.getMessage().conversationId().equals(currentRoomInfo.getChatRoomId()))
                {
                    String nickName = "";
                    if(imLiveMessageEvent.getMessage().getAttributes()!=null&&imLiveMessageEvent.getMessage().getAttributes().get(EaseMsgImUtils.MESSAGE_ATTR_NICK_NAME)!=null)
                    {
                        nickName = Objects.requireNonNull(imLiveMessageEvent.getMessage().getAttributes().get(EaseMsgImUtils.MESSAGE_ATTR_NICK_NAME)).toString();
                    }
                    EMTextMessageBody emTextMessageBody = (EMTextMessageBody) imLiveMessageEvent.getMessage().getBody();
                    String message = emTextMessageBody.getMessage();

                    if ( !message.contains( "离开房间" ))
                    {
                        ChatMessageSpannableStr.Builder builder2 = new ChatMessageSpannableStr.Builder();
                        ChatMessageSpannableStr.Builder builderContent = new ChatMessageSpannableStr.Builder();
                        // Three kinds of sender share one line layout: the room's own account gets
                        // getSelfNameEx(1, ...), managers getSelfNameEx(2, ...) and everyone else
                        // an empty prefix.
                        if(imLiveMessageEvent.getMessage().getFrom().equals(currentRoomInfo.getAccid()))
                        {
                            builder2 = MessageHandler.getSelfNameEx(1,imLiveMessageEvent.getMessage());
                            CharSequence charSequence2 = builderContent
                                    .append( " " + message, Color.parseColor( "#FFFFFF" ) )
                                    .build()
                                    .getMessageInfo();


                            Map<String, Object> obj = new HashMap<>();
                            obj.put("flag",builder2.build().getMessageInfo());
                            obj.put("nick",nickName);
                            obj.put("text",new RoomMsg(3, charSequence2).message);
                            obj.put("nameplate", nameplate);
                            {
                                // Disguise lookups by id run on the IO executor. The nameplate and
                                // chat-skin images found there are put into the map, and the line
                                // is appended back on the main thread.
                                ArchTaskExecutor.getIOThreadExecutor().execute(()->{
                                    if(imLiveMessageEvent.getMessage().getAttributes()!=null)
                                    {
                                        String fanBoard = (String)imLiveMessageEvent.getMessage().getAttributes().get("fansBoard");
                                        if(!TextUtils.isEmpty(fanBoard))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(fanBoard);
                                            if(bean != null)
                                            {
                                                obj.put("nameplate_img", bean.getImage());
                                            }
                                        }
                                        String chatSkin = (String)imLiveMessageEvent.getMessage().getAttributes().get("chatSkin");
                                        if(!TextUtils.isEmpty(chatSkin))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(chatSkin);
                                            if(bean != null)
                                            {
                                                obj.put("public_chat_img", bean.getImage());
                                            }

                                        }
                                    }

                                    ArchTaskExecutor.getMainThreadExecutor().execute(()->{
                                        viewHolder.crv_msg_list.appendItem(obj);
                                    });
                                });
                            }
                        }
                        else if(MessageHandler.isManagerChatMessage(imLiveMessageEvent.getMessage()))
                        {
                            builder2 = MessageHandler.getSelfNameEx(2,imLiveMessageEvent.getMessage());
                            CharSequence charSequence2 = builderContent
                                    .append( " " + message, Color.parseColor( "#FFFFFF" ) )
                                    .build()
                                    .getMessageInfo();
                            Map<String, Object> obj = new HashMap<>();
                            obj.put("flag",builder2.build().getMessageInfo());
                            obj.put("nick",nickName);
                            obj.put("text",new RoomMsg(3, charSequence2).message);
                            obj.put("nameplate", nameplate);
                            {
                                ArchTaskExecutor.getIOThreadExecutor().execute(()->{
                                    if(imLiveMessageEvent.getMessage().getAttributes()!=null)
                                    {
                                        String fanBoard = (String)imLiveMessageEvent.getMessage().getAttributes().get("fansBoard");
                                        if(!TextUtils.isEmpty(fanBoard))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(fanBoard);
                                            if(bean != null)
                                            {
                                                obj.put("nameplate_img", bean.getImage());
                                            }
                                        }
                                        String chatSkin = (String)imLiveMessageEvent.getMessage().getAttributes().get("chatSkin");
                                        if(!TextUtils.isEmpty(chatSkin))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(chatSkin);
                                            if(bean != null)
                                            {
                                                obj.put("public_chat_img", bean.getImage());
                                            }

                                        }
                                    }

                                    ArchTaskExecutor.getMainThreadExecutor().execute(()->{
                                        viewHolder.crv_msg_list.appendItem(obj);
                                    });
                                });
                            }
                        }
                        else
                        {
                            CharSequence charSequence2 = builderContent
                                    .append( " " + message, Color.parseColor( "#FFFFFF" ) )
                                    .build()
                                    .getMessageInfo();
                            Map<String, Object> obj = new HashMap<>();
                            obj.put("flag",builder2.build().getMessageInfo());
                            obj.put("nick",nickName);
                            obj.put("text",new RoomMsg(3, charSequence2).message);
                            obj.put("nameplate", nameplate);
                            {
                                ArchTaskExecutor.getIOThreadExecutor().execute(()->{
                                    if(imLiveMessageEvent.getMessage().getAttributes()!=null)
                                    {
                                        String fanBoard = (String)imLiveMessageEvent.getMessage().getAttributes().get("fansBoard");
                                        if(!TextUtils.isEmpty(fanBoard))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(fanBoard);
                                            if(bean != null)
                                            {
                                                obj.put("nameplate_img", bean.getImage());
                                            }
                                        }
                                        String chatSkin = (String)imLiveMessageEvent.getMessage().getAttributes().get("chatSkin");
                                        if(!TextUtils.isEmpty(chatSkin))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(chatSkin);
                                            if(bean != null)
                                            {
                                                obj.put("public_chat_img", bean.getImage());
                                            }

                                        }
                                    }

                                    ArchTaskExecutor.getMainThreadExecutor().execute(()->{
                                        viewHolder.crv_msg_list.appendItem(obj);
                                    });
                                });
                            }
                        }

                    }
                }
            }
            else if(imLiveMessageEvent.getMessage().getChatType() == EMMessage.ChatType.ChatRoom && imLiveMessageEvent.getMessage().getType() == EMMessage.Type.CUSTOM)
            {
                //自定义消息
                EMCustomMessageBody emCustomMessageBody =  (EMCustomMessageBody)imLiveMessageEvent.getMessage().getBody();
                // Custom messages carry a JSON wrapper in the event string. dataCheck must pass,
                // and data becomes the wrapper data's toString, or an empty string when it is
                // null, before each type parses it.
                String s = emCustomMessageBody.event();
                CustomNotificationContentWrapper wrapper = GsonUtils.fromJson(s,CustomNotificationContentWrapper.class);
                LogUtils.json(LogUtils.E,s);
                boolean flag = wrapper.dataCheck();
                if(flag){
                    String type = String.valueOf(wrapper.getType());
                    String data = wrapper.getData() != null ? wrapper.getData().toString():"";
                    // Each case is keyed by the wrapper's type number; types not listed are
                    // ignored.
                    switch (Integer.parseInt(type))
                    {
                        case 3: {
                            disConnectMessage();

                        }
                        break;
                        case 200001:
                        {
                            {
                                // Camera status is ignored during PK or without a holder. The
                                // camera tip is hidden only when it is the one showing and the
                                // display flag is 1; a flag other than 1 shows it, which showTip
                                // skips while any tip is up.
                                if(viewHolder != null&&!isPKing){
                                    {
                                        CameraStatusAttachment status = GsonUtils.fromJson(data,CameraStatusAttachment.class);
                                        if (viewHolder.tv_tip.getText().equals("主播已暂时关闭摄像头直播")&&status.getCameraDisplay()==1) {
                                            dismissTip();
                                        }else {
                                            if (status.getCameraDisplay()!=1){
                                                showTip("主播已暂时关闭摄像头直播");
                                            }

                                        }
                                    }

                                }


                            }
                        }
                        break;
                        case 200002:
                        {

                            {
                                // Background status 0 removes a tip that has no reconnect button
                                // and resumes the trial countdown, and 1 pauses it; both are
                                // skipped during PK.
                                if(viewHolder != null&&!isPKing)
                                {
                                    {
                                        BackgroundStatusAttachment status = GsonUtils.fromJson(data,BackgroundStatusAttachment.class);
                                        if (status.getBackgroundStatus()==0)
                                        {

                                            dismissTipWithoutBtn();
                                            LiveFreeTimeCountUtil.getInstance().setPlayError(false);
                                            LiveFreeTimeCountUtil.getInstance().onResume();
                                        }
                                        else if (status.getBackgroundStatus()==1)
                                        {
                                            LiveFreeTimeCountUtil.getInstance().setPlayError(true);
                                            LiveFreeTimeCountUtil.getInstance().onStop();
                                        }
                                    }

                                }
                            }

                        }
                        break;

                        case 2000005:
                        {
                            // Type 2000005 shows the leave dialog, leaves any link with the server
                            // and locally, and releases the guessing views, ignoring any error
                            // there.
                            leaveDialog();
                            if(isLinkingSeats)
                            {
                                if(viewHolder.getLinkSeatsRv().getAdapter() != null)
                                {
                                    viewHolder.getLinkSeatsRv().getAdapter().leaveLink(currentRoomInfo.getRoomId(), true, this, null);
                                }
                                showLiveUI(false, null,false);
                                EventBus.getDefault().post(new EnterLinkEvent(true));
                            }
                            try {
                                viewHolder.releaseGuess();
                            }catch (Exception e){

                            }
                        }
                        break;
                        case 2000006: {
                             // Gift messages go to giftMessage, which filters and animates them.
                             GiftAttachment attachment = GsonUtils.fromJson(data, GiftAttachment.class);
                            giftMessage(attachment);
                         }
                        break;
                        case 2000008:
                        {
                            // Refreshes the next red packet for the current room.
                            presenter.getNextRedPacket(currentRoomInfo.getRoomId());
                        }
                        break;
                        case 2000009:
                        {
                            LiveGoodsAttachment goodsAttachment = GsonUtils.fromJson(data, LiveGoodsAttachment.class);
                            goodsMessage(goodsAttachment);
                        }
                        break;
                        case 2000010:
                        {
                            FansAndPeasAttachment rewardAttachment = GsonUtils.fromJson(data, FansAndPeasAttachment.class);
                            rewardMessage(rewardAttachment);
                        }
                        break;
                        case 2000011: {
                            // Guess start shows the guessing views and, for a round id above 0,
                            // switches them to the given activity.
                            GuessStartAttachment rawAttachment = GsonUtils.fromJson(data, GuessStartAttachment.class);
                            if(rawAttachment != null)
                            {
                                viewHolder.setActivityId(rawAttachment.getActivityId() + "");
                                viewHolder.re_yjjc.setVisibility(View.VISIBLE);
                                viewHolder.lv_yjjc.setVisibility(View.VISIBLE);
                                viewHolder.iv_yjjc.setVisibility(View.GONE);

                                long rountId = rawAttachment.getGuessRoundId();
                                if(rountId > 0)
                                {
                                    viewHolder.switchActivityId(this, rawAttachment.getActivityId());
                                }
                            }
                        }
                        break;

                        case 2000012: {
                            // Guess result: for a round id above 0, the prize banner slides across
                            // through tranLeftRJKS and the prize dialog is offered; otherwise the
                            // banner is hidden.
                            GuessAttachment rawAttachment = GsonUtils.fromJson(data, GuessAttachment.class);
                            GuessAttachment rawAttachmentGuess = rawAttachment;

                            viewHolder.setGuessAttachment(rawAttachment);
                            viewHolder.setActivityId(rawAttachment.getActivityId() + "");
                                if (rawAttachmentGuess != null) {
                                try{
                                    long rountId = rawAttachmentGuess.getGuessRoundId();
                                    if (rountId > 0) {
                                        tranLeftRJKS(viewHolder.re_kjts);
                                        viewHolder.tv_kjts_text.setText("第" + rawAttachmentGuess.getGuessRound() + "轮竞猜已开奖，快来领奖吧！");
                                        viewHolder.re_kjts.setVisibility(View.VISIBLE);
                                        viewHolder.controlVisibleDialogShowPrize(this, rawAttachmentGuess.getGuessRoundId(),true);
                                    } else {
                                        viewHolder.re_kjts.setVisibility(View.GONE);
                                        viewHolder.tv_kjts_text.setText("");
                                    }
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                         case 2000013: {
                            // Guess init and guess end only reset the guessing views.
                            GuessInitAttachment rawAttachment = GsonUtils.fromJson(data, GuessInitAttachment.class);
                            if(rawAttachment != null)
                            {
                                viewHolder.setActivityId(rawAttachment.getActivityId() + "");
                                viewHolder.controlGuessViewHolderInit();
                            }
                        }
                        break;
                        case 2000014:
                        {
                            GuessendAttachment rawAttachment = GsonUtils.fromJson(data, GuessendAttachment.class);
                            if(rawAttachment != null)
                            {
                                viewHolder.controlGuessViewHolderEnd();
                            }
                        }
                        break;
                        case 2000015:
                        {
                            // A like message becomes a chat line: the sender's name, the like text
                            // and a 24 dp like icon.
                            if(viewHolder != null){
                                ChatMessageSpannableStr.Builder builder1 = new ChatMessageSpannableStr.Builder();
                                UserInitLikeAttachment msgLikeMsg = GsonUtils.fromJson(data,UserInitLikeAttachment.class);
                                int iconSize = SpUtils.dp2pix( context, 24.0F );

                                CharSequence charSequence2 = builder1.append( msgLikeMsg.getNickName(),ColorUtil.getSenderColor() )
                                        .append( "  " + msgLikeMsg.getLikeMsg(),Color.parseColor( "#FFFFFF" ) )
                                        .append( context, R.mipmap. live_like_msg, iconSize, iconSize )
                                        .build()
                                        .getMessageInfo();
                                Map<String, Object> obj = new HashMap<>();
                                obj.put("text",new RoomMsg(3, charSequence2).message);
                                viewHolder.crv_msg_list.appendItem(obj);
                            }
                        }
                        break;
                        case 2000016:
                        {
                            if(viewHolder != null){
                                LiveTotalLikeAttachment status = GsonUtils.fromJson(data,LiveTotalLikeAttachment.class);
                                // The total replaces the count label, and the per-message like
                                // number drives newRemoteLikeNum.
                                likeNum = status.getTotalLikeLong();
                                viewHolder.tvLikeNum.setText("本场点赞 "+StringUtil.meteringNumber(likeNum));
                                viewHolder.newRemoteLikeNum(status.getLikeNumLong());
                            }
                        }
                        break;
                        case 2000017:
                        {
                            DisguiseEffectAttachment attachment = GsonUtils.fromJson(data, DisguiseEffectAttachment.class);
                            // Unpaid anchor type 3 rooms hide the disguise effect view instead of
                            // playing the effect.
                            if(currentRoomInfo != null && currentRoomInfo.getAnchorType()==3&& currentRoomInfo.getPayRoomIcon()==0)
                            {
                                viewHolder.svg_view_disguise.setVisibility(View.GONE);
                            }
                            else
                            {
                                disguiseMessage(attachment);
                            }
                        }
                        break;
                        case 2000018:
                        {
                            // System text lines come from ChatRoomMsgCreator.createSystemText.
                            LiveMessageAttachment liveMessageAttachment = GsonUtils.fromJson(data, LiveMessageAttachment.class);
                            if(viewHolder != null)
                            {
                                Map<String, Object> obj = new HashMap<>();
                                obj.put("text",ChatRoomMsgCreator.createSystemText(liveMessageAttachment.getMsg()));
                                viewHolder.crv_msg_list.appendItem(obj);

                            }
                        }
                        break;
                        case 2000020:
                        {
                            DisguiseNameplateAttachment attachment = GsonUtils.fromJson(data, DisguiseNameplateAttachment.class);
                            // A nameplate change applies only when its room id matches the current
                            // chat room id and its anchor matches the current anchor.
                            if(attachment.getRoomId().equals(currentRoomInfo.getChatRoomId()))
                            {
                                if(attachment.getAnchorMemberId().equals(currentRoomInfo.getMemberId()))
                                {
                                    if (anchorFanClubInfo != null) anchorFanClubInfo.setNameplate(attachment.getNameplate());
                                    nameplate = attachment.getNameplate();
                                }
                            }
                        }
                        break;
                        case 2000019:
                        {
                            DisguiseEnterAttachment attachment = GsonUtils.fromJson(data, DisguiseEnterAttachment.class);
                            if(viewHolder != null){
                                // Entry notices are hidden for unpaid anchor type 3 rooms.
                                // Otherwise the entry animation gets the member name with the
                                // suffix, the anchor nameplate, and the nameplate and bubble
                                // disguise ids.
                                if(currentRoomInfo != null && currentRoomInfo.getAnchorType()==3&& currentRoomInfo.getPayRoomIcon()==0)
                                {
                                    viewHolder.tv_notification.setVisibility(View.GONE);
                                }
                                else
                                {
                                    if(enterAnimController != null)
                                    {
                                        viewHolder.tv_notification.setVisibility(View.VISIBLE);
                                        Map<String, Object> map=new HashMap<>();
                                        map.put("text",attachment.getMemberName() + " 来了");
                                        map.put("nameplate",nameplate);
                                        map.put("nameplate_id",attachment.getNameplateDisguiseId());
                                        map.put("enter_room_bubble_id",attachment.getBubbleDisguiseId());
                                        enterAnimController.showGiftAnimation(map);
                                    }
                                }
                            }
                        }
                        break;
                        case 2000210: {
                            // PK rewards update only while in the PK layout.
                            if(isPKing){
                                PkRewardAttachment aRewardAttachment = GsonUtils.fromJson(data, PkRewardAttachment.class);
                                getAudiencePKControl().onPkReward(aRewardAttachment);
                            }
                        }
                        break;
                        case 2000205: {
                            // PK start: the attachment is stored for adjustForPK, the peas total
                            // is reset, and the blurred countdown cover shows until the video
                            // switches to the PK size.
                            pkStartAttachment = GsonUtils.fromJson(data, PkStartAttachment.class);
                            if(audiencePKControl != null)
                            {
                                audiencePKControl.resetPeasNumTotal();
                            }
                            initCountDownView();

                        }
                        break;
                        case 2000207: {
                            // Punishment messages hold off the extra PK query for 3 s and then
                            // allow it again; the punishment update is skipped when the PK status
                            // is already 3.
                            needExtraPKStatus = false;
                            // Re-enable the extra PK status after a short delay
                            new Handler().postDelayed(() -> needExtraPKStatus = true, 3000L);
                            if(isPKing)
                            {
                                if(getAudiencePKControl().getPkStatus()!=3) {
                                    PkPunishAttachment pPunishAttachment = GsonUtils.fromJson(data, PkPunishAttachment.class);
                                    getAudiencePKControl().onPunishmentStatusChanged(pPunishAttachment);
                                }
                            }
                        }
                        break;
                        case 2000208:
                        {
                            // These two types show the transition cover again while in PK and drop
                            // any pending start data; 2000209 also ends the PK UI first.
                            if(isPKing) {
                                needExtraPKStatus = false;
                                pkStartAttachment = null;
                                initCountDownView();
                            }
                    }
                        break;
                        case 2000209:
                        {
                            if(audiencePKControl != null) {
                                audiencePKControl.onPkEndChange();
                            }
                            if(isPKing) {
                                needExtraPKStatus = false;
                                pkStartAttachment = null;
                                initCountDownView();
                            }
                    }
                        break;
                        case 2000215:
                        {
                             // Type 2000215 stores start data and applies the PK layout at once
                             // instead of waiting for a size change.
                             pkStartAttachment = GsonUtils.fromJson(data, PkStartAttachment.class);
                            if(audiencePKControl != null){
                                audiencePKControl.resetPeasNumTotal();
                             }
                            adjustForPK();
                    }
                        break;

                        case 2000213:
                        {
                            viewHolder.getPkControl().setPkAgainAccepting(true);
                        }
                        break;
                        case 2000310:
                        {
                            // The anchor's link switch only changes the link button's selected
                            // state, which the click handler set in getAudioInfoCallBack checks.
                            ToastUtils.showShort("主播已开启连麦");
                            viewHolder.iv_link.setSelected(true);
                        }
                        break;
                        case 2000311:
                        {
                            ToastUtils.showShort("主播关闭连麦");
                            viewHolder.iv_link.setSelected(false);
                        }
                        break;


                    }
                }
            }
            else
            {
                // Any message that is neither chat-room text nor a chat-room custom message is
                // read as a command message; a body of another type fails the cast and goes to the
                // catch.
                EMCmdMessageBody emCmdMessageBody =  (EMCmdMessageBody)imLiveMessageEvent.getMessage().getBody();
                String action = emCmdMessageBody.action();
                CustomNotificationContentWrapper wrapper = GsonUtils.fromJson(action,CustomNotificationContentWrapper.class);
                LogUtils.json(LogUtils.E,action);
                boolean flag = wrapper.dataCheck();
                if(flag) {

                    String type = String.valueOf(wrapper.getType());
                    String data = wrapper.getData() != null ? wrapper.getData().toString() : "";
                    // Type 2000300 carries a seat message whose own type selects the seat action;
                    // type 2000021 refreshes the fan-club info and shows the level-up dialog.
                    if (Integer.parseInt(type) == 2000300) {
                        SeatAttachment seatAttachment = GsonUtils.fromJson(data, SeatAttachment.class);
                        switch (seatAttachment.getType()) {
                            case 2000303: {
                                // A seat accept for this viewer in this room requests camera and
                                // microphone, and the link starts whether or not they are granted;
                                // a denial only adds a toast.
                                if (Session.INSTANCE.getLoginResult().memberId.equals(seatAttachment.getConnectorId()) && seatAttachment.getRoomId().equals(currentRoomInfo.getRoomId())) {
                                    String[]permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                                    com.blankj.utilcode.util.PermissionUtils.permission(permissions).callback(new com.blankj.utilcode.util.PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionsGranted) {
                                            joinRtcAndShowRtcUI(seatAttachment.getRoomId(), seatAttachment);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                            ToastUtils.showShort("需要同意相机和麦克风权限才能正常连麦哦");
                                            joinRtcAndShowRtcUI(seatAttachment.getRoomId(), seatAttachment);
                                        }
                                    }).request();
                                }
                            }
                            break;
                            case 2000309:
                            {
                                // A seat-enter message refreshes the seat list when this viewer is
                                // linked, and always adds a chat line.
                                if(isLinkingSeats) {
                                    LogUtils.d("上麦","onSeatEntered ");
                                    if(currentRoomInfo!=null) {
                                        presenter.getLiveSeats(currentRoomInfo.getRoomId());
                                    }
                                }

                                Map<String, Object> obj = new HashMap<>();
                                obj.put("text",ChatRoomMsgCreator.createSeatEnter(seatAttachment.getNick()));
                                viewHolder.crv_msg_list.appendItem(obj);


                            }
                            break;
                            case 2000305:
                            {
                                // Another guest's exit removes that seat and adds an exit line,
                                // only while this viewer is linked.
                                if(isLinkingSeats) {
                                    SeatMemberInfo seatMemberInfo = new SeatMemberInfo();
                                    seatMemberInfo.setAccountId(seatAttachment.getConnectorId());
                                    seatMemberInfo.setNickName(seatAttachment.getNick());
                                    seatMemberInfo.setAvatar(seatAttachment.getAvatar());
                                    seatMemberInfo.setAudio(0);
                                    seatMemberInfo.setVideo(0);

                                    Map<String, Object> obj = new HashMap<>();
                                    obj.put("text",ChatRoomMsgCreator.createSeatExit(seatAttachment.getNick()));
                                    viewHolder.crv_msg_list.appendItem(obj);

                                    viewHolder.getLinkSeatsRv().remove(seatMemberInfo);
                                }
                            }
                            break;
                            case 2000304:
                            {
                                // For this viewer, the own seat is removed, a tip dialog shown and
                                // co-host mode left at once. For another guest, that seat is
                                // removed and an exit line added whether or not this viewer is
                                // linked.
                                if (Session.INSTANCE.getLoginResult().memberId.equals(seatAttachment.getConnectorId())) {
                                    viewHolder.getLinkSeatsRv().remove(Session.INSTANCE.getLoginResult().memberId);
                                    EventBus.getDefault().post(new EnterLinkEvent(true));
                                    showTipDialog("您的连线已被主播关闭");
                                    showLiveUI(false, seatAttachment,false);
                                } else {
                                    SeatMemberInfo seatMemberInfo = new SeatMemberInfo();
                                    seatMemberInfo.setAccountId(seatAttachment.getConnectorId());
                                    seatMemberInfo.setNickName(seatAttachment.getNick());
                                    seatMemberInfo.setAvatar(seatAttachment.getAvatar());
                                    seatMemberInfo.setAudio(0);
                                    seatMemberInfo.setVideo(0);

                                    Map<String, Object> obj = new HashMap<>();
                                    obj.put("text",ChatRoomMsgCreator.createSeatExit(seatAttachment.getNick()));
                                    viewHolder.crv_msg_list.appendItem(obj);

                                    viewHolder.getLinkSeatsRv().remove(seatMemberInfo);
                                }
                            }
                            break;
                            case 2000306:{
                                // A refusal aimed at this viewer shows a toast and closes the
                                // waiting dialog.
                                if(Session.INSTANCE.getLoginResult().memberId.equals(seatAttachment.getConnectorId())) {
                                    ToastUtils.showShort("主播暂时有点事，拒绝了您的连线");
                                    if (applyRoomVoiceDialog != null) {
                                        if (getSupportFragmentManager().findFragmentByTag("applyRoomVoiceDialog") instanceof BaseNiceDialog) {
                                            applyRoomVoiceDialog.dismissAllowingStateLoss();
                                        }
                                    }
                                }
                            }
                            break;
                            case 2000308: {
                                // Handled like the case above for this viewer, with a network
                                // message; another guest is removed only while this viewer is
                                // linked.
                                if(Session.INSTANCE.getLoginResult().memberId.equals(seatAttachment.getConnectorId())) {
                                    viewHolder.getLinkSeatsRv().remove(Session.INSTANCE.getLoginResult().memberId);
                                    EventBus.getDefault().post(new EnterLinkEvent(true));
                                    showTipDialog("网络异常，连麦已中断");
                                    showLiveUI(false, seatAttachment,false);
                                }
                                else
                                {
                                    if(isLinkingSeats) {
                                        SeatMemberInfo seatMemberInfo = new SeatMemberInfo();
                                        seatMemberInfo.setAccountId(seatAttachment.getConnectorId());
                                        seatMemberInfo.setNickName(seatAttachment.getNick());
                                        seatMemberInfo.setAvatar(seatAttachment.getAvatar());
                                        seatMemberInfo.setAudio(0);
                                        seatMemberInfo.setVideo(0);

                                        Map<String, Object> obj = new HashMap<>();
                                        obj.put("text",ChatRoomMsgCreator.createSeatExit(seatAttachment.getNick()));
                                        viewHolder.crv_msg_list.appendItem(obj);

                                        viewHolder.getLinkSeatsRv().remove(seatMemberInfo);
                                    }
                                }
                            }
                            break;
                        }
                    }
                    else if(Integer.parseInt(type) == 2000021)
                    {
                        presenter.getAnchorFanClubInfo(currentRoomInfo.getMemberId());
                        UpLevelAttachment attachment = GsonUtils.fromJson(data, UpLevelAttachment.class);
                        new UpLVDialog(attachment).show(getSupportFragmentManager(),"");
                    }
                }
            }

        }catch (Exception ignore){

            // An exception from any message is reported to the crash reporter and swallowed, so
            // later messages are still handled.
            CrashReport.postCatchedException(ignore);
        }
    }
    





    //礼物动画控制器
    //svg动画控制
    //高级动效播放控制

    private void tranLeftRJKS(final View view) {
        // Slides the banner left in two stages. Stage one moves it by screen width − 204 dp − 24
        // dp over 2 s; after a further 2 s, stage two moves it another 254 dp over 1 s. Example at
        // 1080 px and density 3: 1080 − 612 − 72 = 396, so it goes to −396 and then to −1 158.
        if (view != null) {
            try {
                view.clearAnimation();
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

        // Gifts are skipped while the info overlay is swiped away, when there is no room, and in
        // an unpaid anchor type 3 room. The guard goes on only when the type is not 3, or when it
        // is 3 and the pay icon is not 0.
        if (viewHolder.layoutLiveInfo.getVisibility() == View.GONE) {
            return;
        }
        if (currentRoomInfo == null) {
            return;
        }
        if(!(currentRoomInfo.getAnchorType()!=3||(currentRoomInfo.getAnchorType()==3&&currentRoomInfo.getPayRoomIcon()!=0))){
            return;
        }
        // The banner animation and the chat line run for every gift that passes. The full-screen
        // effect is looked up off the main thread and played only for gifts with isEffects 1, as
        // SVG or video; lottie gifts only show a toast.
        giftAnimController.showGiftAnimation(attachment);
        onGetGiftMessage(attachment);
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
        // Effects are skipped while the overlay is hidden. Only SVG disguises play; lottie ones
        // show a toast and other kinds do nothing.
        if (viewHolder.layoutLiveInfo.getVisibility() == View.GONE) {
            return;
        }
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
            // Updates the peas total and the top three avatars. All six ranking views are hidden
            // first, then up to three are shown, one per list entry; for unpaid anchor type 3
            // rooms the images still load but stay hidden. Example: a list of two shows ranks 1
            // and 2 and leaves rank 3 hidden.
            long mydounum = fansAndPeasAttachment.getTotal();
            viewHolder.layout_miaodou.setVisibility(View.VISIBLE);
            viewHolder.tv_miaodou.setText(AppResHelper.getStr(R.string.this_miao_dou) + StringUtil.meteringNumber(mydounum));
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
        // The goods message is copied into a ListBean, and its status is passed as showGoodsView's
        // what, where 0 hides the banner.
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
        // Shows the end-of-live dialog. isLeaveRoom blocks payment meanwhile. The dialog is built
        // once and afterwards only refilled with the current anchor's avatar, name and text, and
        // it moves to the next room either on tap or after 20 s.
        isLeaveRoom = true;
        closeJcDialog();
        String content = "稍后可在主播资料页中查看该场直播回放";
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
            // The replay text is kept only for anchor type 3; other rooms get the see-more text.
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
        // The 20 s auto-advance is posted on the shared ServicePool handler, which releaseRoom
        // clears, so leaving the room earlier cancels it.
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
        // A pay-password screen still on top is closed as well.
        if (ActivityLifecycleManager.getInstance().getTopActivity().getClass().getName().equals(InputPayPasswordActivity.class.getName())) {
            ActivityLifecycleManager.getInstance().getTopActivity().finish();
        }
    }

    private void closeJcDialog() {
        if (viewHolder != null && viewHolder.webViewDialog != null && viewHolder.webViewDialog.isShowing() && !isFinishing()) {
            viewHolder.webViewDialog.dismiss();
        }
    }

    private void turnNextLive() {
        // Moves to a neighbour of the ended room and drops that room from the list. It first walks
        // backwards to the nearest room that is not hidden; if the walk reaches index 0 and that
        // room is hidden, it walks forwards instead.
        isLeaveRoom = false;
        if (payDialog != null && payDialog.isShow()) {
            payDialog.dismiss();
        }
        if (viewHolder != null) {
            viewHolder.fl_float_red_packet.closeRedPacket();
            viewHolder.closeFans(context);
        }
        // With one room or none there is nowhere to go, so the screen closes.
        if (mRoomNewInfoBeans.size() > 1) {
            int position = mRoomNewInfoBeans.indexOf(currentRoomInfo);
            while (position > 0) {
                position--;
                if (!mRoomNewInfoBeans.get(position).getIsHide()) {
                    break;
                }
            }
            if (position == 0) {
                if (mRoomNewInfoBeans.get(position).getIsHide()) {
                    position = mRoomNewInfoBeans.indexOf(currentRoomInfo);
                    // The forward walk stops one before the visible room, because removing the
                    // current room below shifts later entries down by one. Example: [A hidden, B
                    // current, C visible] ends at 1; once B is removed, index 1 is C.
                    while (position < (mRoomNewInfoBeans.size() - 1)) {
                        position++;
                        if (!mRoomNewInfoBeans.get(position).getIsHide()) {
                            position--;
                            break;
                        }
                    }
                    // If every room after the current one is hidden too, the screen closes.
                    if (position == (mRoomNewInfoBeans.size() - 1)) {
                        if (mRoomNewInfoBeans.get(position).getIsHide()) {
                            leaveEmptyLiveRoom();
                        }
                    }
                }
            }
            // Earlier indexes are unaffected by the removal. Example: [A, B visible, C current]
            // stops at 1, and after C is removed index 1 is still B.
            mRoomNewInfoBeans.remove(currentRoomInfo);
            // The old room is released before the new data is set, while currentRoomInfo still
            // points to it.
            releaseRoom();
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
        // Exits the RTC room. A play flag logs in again with a fresh or cached token, which
        // restarts the pull through handleRtcRoom.
        MYOpenLiveEngine.Companion.changeMStateOutSide();
        MYOpenLiveEngine.Companion.exitRoom();
        if (Boolean.TRUE.equals(tag.isPlay())) {
            getLiveToken(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoRoom(GoOtherRoomEvent event) {
        if (event != null) {
            // Looks up the other room; getRoomInfoCallBack accepts the reply only when it is the
            // current room or otherRoomId.
            if (!TextUtils.isEmpty(event.getOtherRoomId())) {
                presenter.getRoomInfo(event.getOtherRoomId());
            }
        }
    }
    //关注
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowEvent event) {
        // A follow change for the current anchor toggles the follow button and the survey gate;
        // one for the PK opponent updates the PK bar.
        if (currentRoomInfo.getMemberId().equals(event.getMemberId())) {
            viewHolder.tv_focus.setVisibility(event.isFollow() ? View.GONE : View.VISIBLE);
            isFollowAnchor = event.isFollow();
        } else if (!TextUtils.isEmpty(otherMemberId) && otherMemberId.equals(event.getMemberId())) {
            getAudiencePKControl().setPkFocus(event.isFollow());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayTimeEvent event) {
        // Trial time ticks for the current room. While unpaid, the remaining time is shown, and at
        // 0 or below the pull stops and the cover appears; once paid, needPayUI refreshes the pay
        // UI instead.
        if (currentRoomInfo.getRoomId().equals(event.roomId) && currentRoomInfo.getMemberId().equals(event.memberId)) {
            if(viewHolder==null){
                return;
            }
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
        if (event != null && currentRoomInfo != null  && presenter!=null) {
            presenter.getWalletCount();
        }
    }

    //PK条上的关注：关注对方主播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FocusEvent event) {
        // Follow from the PK bar targets the opponent's anchor and room; setFollowCallBack then
        // updates the PK bar because the id is not the current anchor.
        presenter.setFollow(event.getAnchorId(), event.getRoomId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkFocus(PkFocus tag) {
        if (tag != null) {
            // Opens the opponent's profile with isRank true.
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


    @Override
    public void getRoomInfoCallBack(RoomNewInfoBean liveRoomInfoEntity, String roomId) {
        // Replies for rooms other than the current one or the PK opponent's are dropped.
        if (currentRoomInfo != null && !roomId.equals(currentRoomInfo.getRoomId()) && !roomId.equals(otherRoomId)) {
            return;
        }
        // A missing room or a status 2 room stops the survey. With no other rooms a toast and a
        // refresh follow; otherwise the leave dialog appears.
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
        // Opening one's own room closes the screen and suppresses the float window.
        if (liveRoomInfoEntity.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
            isClose = true;
            isShowSmallWindow = false;
            finish();
            return;
        }
        // Entry by id seeds the list with this one room and asks for a refresh; otherwise the room
        // is played directly in the current holder.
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




    @Override
    public void getRoomStatusCallBack(RoomStatusBean roomStatusBean, String roomId) {
        // Status for the current room updates the survey gate, the guessing views, the fan-club
        // state and the pay icon, and isNeedPayLive re-evaluates the trial UI before the status
        // switch.
        if(roomId.equals(currentRoomInfo.getRoomId()) && roomStatusBean!=null) {
            operateSurveyWithLiveStatus(roomStatusBean.getStatus()==1?1:-1);
            if(roomStatusBean!=null){
                activityId = roomStatusBean.getActivityId();
                if (viewHolder != null) {
                    viewHolder.setActivityId(activityId);
                    viewHolder.setRoundId(roomStatusBean.getRoundId());
                    viewHolder.controlGuessViewHolder();
                    viewHolder.initFans(currentRoomInfo.getMemberId(), roomStatusBean.getIsJoinAnchorFanClub() == 0);
                }
            }

            isJoinAnchorFanClub = roomStatusBean.getIsJoinAnchorFanClub();
            currentRoomInfo.setIsJoinAnchorFanClub(roomStatusBean.getIsJoinAnchorFanClub());
            currentRoomInfo.setPayRoomIcon(roomStatusBean.getPayRoomIcon());
            LiveFreeTimeCountUtil.getInstance().setCurrentRoomInfo(currentRoomInfo);
            isNeedPayLive();

            // Statuses 0 and 6 show the away tip, 2 the leave dialog and 3 the ban tip; any other
            // status shows nothing.
            switch (roomStatusBean.getStatus()) {
                case 0:
                case 6:
                    showTip("主播暂时离开，精彩马上到来");
                    break;
                case 2:
                    leaveDialog();
                    break;
                case 3:
                    showTip("直播间已被禁，\n请观看其它直播吧");
                    break;
            }
            // Background status 1 in an anchor type 3 room pauses the trial countdown.
            if (roomStatusBean.getBackgroundStatus() == 1 && currentRoomInfo.getAnchorType() == 3) {
                LiveFreeTimeCountUtil.getInstance().setPlayError(true);
                LiveFreeTimeCountUtil.getInstance().onStop();
            }
        }
    }

    private void operateSurveyWithLiveStatus(int liveStatusExt) {
        // A value of 0 or less also stops the survey at once.
        this.liveStatusExt = liveStatusExt;
        if (liveStatusExt <= 0) {//直播没有开始
            operateSurvey(false);
        }
    }

    private void operateSurvey(boolean switchFlag) {
        LogUtils.dTag("LivePlay", "operateSurvey:" + switchFlag);
        // Restarting clears the old countdown and dialog, resets the follow and status gates, and
        // resets the processed flag when the room changed. The countdown object is created once
        // with the surveyTriggerTime in effect at that moment and is then reused through cancel
        // and start.
        if (switchFlag) {
            operateSurvey(false);
            isFollowAnchor = true;
            liveStatusExt = 1;
            if (!currentRoomInfo.getRoomId().equals(surveyProcessedRoom)) {
                surveyProcessed = false;
                surveyProcessedRoom = "";
            }
            if (mSurveyCountDownTimer == null) {
                mSurveyCountDownTimer = new CountDownTimer(surveyTriggerTime * 1000L, 1000L) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends the server decides whether to show the survey,
                        // and onCheckSatisfaction receives the answer.
                        presenter.checksatisfaction(currentRoomInfo.getMemberId());
                    }
                };
            } else {
                mSurveyCountDownTimer.cancel();
            }
            mSurveyCountDownTimer.start();
        } else {
            if (mSurveyCountDownTimer != null) {
                mSurveyCountDownTimer.cancel();
            }
            if (surveyDialog != null) {
                if (surveyDialog.isVisible()) {
                    surveyDialog.dismiss();
                }
            }
        }
    }

    public void showSurveyDialog() {
        LogUtils.dTag("LivePlay", "showSurveyDialog", "isFollowAnchor:" + isFollowAnchor, "liveStatusExt:" + liveStatusExt, "surveyProcessed:" + surveyProcessed, "surveyProcessedRoom:" + surveyProcessedRoom);
        // The survey shows only to a viewer who does not follow the anchor, in a live room, once
        // per room; the three choices post "1", "0" or "-1" for the anchor.
        if (isFollowAnchor) {
            return;
        }
        if (liveStatusExt <= 0) {
            return;
        }
        if (surveyProcessed) {
            return;
        }
        surveyProcessed = true;
        surveyProcessedRoom = currentRoomInfo.getRoomId();
        surveyDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_satisfaction_survey)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.ll_survey_1, v -> {
                            presenter.satisfactionSurvey(currentRoomInfo.getMemberId(), "1");
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.ll_survey_2, v -> {
                            presenter.satisfactionSurvey(currentRoomInfo.getMemberId(), "0");
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.ll_survey_3, v -> {
                            presenter.satisfactionSurvey(currentRoomInfo.getMemberId(), "-1");
                            dialog.dismiss();
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setHeight(212)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    @Override
    public void getLiveRoomCallBack(LiveRoomBean liveRoomBean, String anchorMemberId) {
        if(liveRoomBean==null){
            return;
        }
        // While a room is set, replies for another anchor or another room are dropped.
        if(currentRoomInfo!=null){
            if(!anchorMemberId.equals(currentRoomInfo.getMemberId()) || !liveRoomBean.getRoomInfo().getRoomId().equals(currentRoomInfo.getRoomId())){
                return;
            }
        }

        operateSurveyWithLiveStatus(liveRoomBean.getLiveStatus());

        // Live status 0 ends like a missing room: a refresh when no list exists, the leave dialog
        // otherwise.
        if(liveRoomBean.getLiveStatus()==0){
            if(mRoomNewInfoBeans==null||mRoomNewInfoBeans.size()==0){
                ToastUtils.showShort("该房间已关闭，请观看其他直播");
                presenter.refreshLiveList(dataType, typeId);
            }else{
                leaveDialog();
            }
        }else{
            switch (liveRoomBean.getRoomInfo().getStatus()) {
                case 1:
                    // Status 1 after entry by id seeds the list with this room. Otherwise, when
                    // the cid matches the current room and this is not a retry, the away tip is
                    // shown instead of replaying; a new cid or a retry replays the room through
                    // onPlay.
                    if(fromUseMemberId){
                        presenter.refreshLiveList(dataType,typeId);
                        if (mRoomNewInfoBeans == null) {
                            mRoomNewInfoBeans = new ArrayList<>();
                        }
                        mRoomNewInfoBeans.add(liveRoomBean.getRoomInfo());
                        List<RoomNewInfoBean> liveList = new ArrayList<>();
                        liveList.add(liveRoomBean.getRoomInfo());
                        setVideoListData(liveList, 0);
                    }else{
                        if(!fromRetry && getPullUrl(currentRoomInfo).equals(getPullUrl(liveRoomBean.getRoomInfo()))){
                            viewHolder.bg_cover.setVisibility(View.GONE);
                            recycleLoadingTransAnim();
                            showTip("主播暂时离开，精彩马上到来");
                        }else{
                            onPlay(liveRoomBean.getRoomInfo());
                            fromRetry = false;
                        }
                    }
                    break;
                case 2:
                    leaveDialog();
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    break;
                case 3://已禁播状态
                    showTip("直播间已被禁，\n请观看其它直播吧");
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    break;
                // Status 6 with neither a holder nor a list closes the screen with a toast.
                case 6:
                    showTip("主播暂时离开，精彩马上到来");
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    } else {
                        if(mRoomNewInfoBeans==null||mRoomNewInfoBeans.size()==0){
                            ToastUtil.showToast(this, "主播暂时离开");
                            this.finish();
                        }
                    }
                    recycleLoadingTransAnim();
                    break;
            }
        }
    }

    @Override
    public void getLiveRoomRandomCallBack(LiveRoomBean liveRoomBean,String anchorMemberId) {
        // Follows the same flow as getLiveRoomCallBack, except that the reply's activity id is
        // copied into the room info before the room info is used.
        if(liveRoomBean==null){
            return;
        }
        if(currentRoomInfo!=null){
            if(!anchorMemberId.equals(currentRoomInfo.getMemberId()) || !liveRoomBean.getRoomInfo().getRoomId().equals(currentRoomInfo.getRoomId())){
                return;
            }
        }
        operateSurveyWithLiveStatus(liveRoomBean.getLiveStatus());
        if(liveRoomBean.getLiveStatus()==0){
            if(mRoomNewInfoBeans==null||mRoomNewInfoBeans.size()==0){
                ToastUtils.showShort("该房间已关闭，请观看其他直播");
                presenter.refreshLiveList(dataType, typeId);
            }else{
                leaveDialog();
            }
        }else{
            switch (liveRoomBean.getRoomInfo().getStatus()) {
                case 1:
                    if(fromUseMemberId){
                        presenter.refreshLiveList(dataType,typeId);
                        if (mRoomNewInfoBeans == null) {
                            mRoomNewInfoBeans = new ArrayList<>();
                        }
                        if(liveRoomBean.getRoomInfo()!=null) {
                            liveRoomBean.getRoomInfo().setActivityId(liveRoomBean.getActivityId());
                        }
                        mRoomNewInfoBeans.add(liveRoomBean.getRoomInfo());
                        List<RoomNewInfoBean> liveList = new ArrayList<>();
                        liveList.add(liveRoomBean.getRoomInfo());
                        setVideoListData(liveList, 0);
                    }else{
                        if(!fromRetry && getPullUrl(currentRoomInfo).equals(getPullUrl(liveRoomBean.getRoomInfo()))){
                            viewHolder.bg_cover.setVisibility(View.GONE);
                            recycleLoadingTransAnim();
                            showTip("主播暂时离开，精彩马上到来");
                        }else{
                            if(liveRoomBean.getRoomInfo()!=null) {
                                liveRoomBean.getRoomInfo().setActivityId(liveRoomBean.getActivityId());
                            }
                            if(liveRoomBean.getRoomInfo()!=null) {
                                liveRoomBean.getRoomInfo().setActivityId(liveRoomBean.getActivityId());
                            }
                            onPlay(liveRoomBean.getRoomInfo());
                            fromRetry = false;
                        }
                    }
                    break;
                case 2:
                    leaveDialog();
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    break;
                case 3:
                    showTip("直播间已被禁，\n请观看其它直播吧");
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    break;
                case 6:
                    showTip("主播暂时离开，精彩马上到来");
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    break;
            }
        }
    }

    @Override
    public void getIsFollowCallBack(int isFollow, String memberId) {
        if(currentRoomInfo==null || TextUtils.isEmpty(memberId)){
            return;
        }
        // Only the current anchor's follow state updates the button and the survey gate.
        if(memberId.equals(currentRoomInfo.getMemberId())){
            if (viewHolder != null) {
                if (isFollow == 1) {
                    viewHolder.tv_focus.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_focus.setVisibility(View.VISIBLE);
                }
                isFollowAnchor = (isFollow==1)?true:false;
            }
        }
    }

    @Override
    public void setFollowCallBack(String memberId) {
        ToastUtils.showShort("关注成功");
        // A follow for someone other than the current anchor is treated as the PK opponent's and
        // updates the PK bar.
        if (memberId.equals(currentRoomInfo.getMemberId())) {
            viewHolder.tv_focus.setVisibility(View.GONE);
        } else {
            getAudiencePKControl().setPkFocus(true);
        }
    }

    @Override
    public void getChatRoomInfoCallBack(String chatRoomId, Integer audienceNum) {
        if(currentRoomInfo.getChatRoomId().equals(chatRoomId)) {
            // Counts of 1 or less are ignored, and larger counts are shown minus one. Example with
            // switchCase 0: a count of 5 shows 4.
            if (audienceNum > 1) {
                if (viewHolder != null) {
                    if (switchCase == -1) {// 1 显示虚拟人数  -1 隐藏人数
                        viewHolder.tv_audience_num.setText("0");
                    } else if (switchCase == 1) {
                        viewHolder.tv_audience_num.setText(StringUtil.meteringNumber(StringUtil.decorNumber(doorSill, rate, audienceNum - 1)));
                    } else {
                        viewHolder.tv_audience_num.setText(StringUtil.meteringNumber(audienceNum - 1));
                    }
                }
            }
        }
    }

    @Override
    public void getLiveVirtualPeopleSwitchCallBack(LiveVirtualPeopleConifg config) {
        // Stores the display mode and the decoration values, reads the head count again with them,
        // and saves the config so the error callback can fall back to it.
        switchCase = config.getSwitchCase();// 1 显示虚拟人数  -1 隐藏人数
        doorSill = config.getDoorsill();
        rate = config.getRate();

        presenter.getChatRoomInfo(currentRoomInfo.getChatRoomId());

        SharedPreferencesUtil.getInstance().put("switchCase", config.getSwitchCase());
        SharedPreferencesUtil.getInstance().put("doorsill", config.getDoorsill());
        SharedPreferencesUtil.getInstance().put("rate", config.getRate());
        SharedPreferencesUtil.getInstance().put("onlineUserNum", config.getOnlineUserNum());
    }

    @Override
    public void getLiveVirtualPeopleSwitchCallBackError() {
        // 接口失败时使用上次保存的配置
        switchCase = (int) SharedPreferencesUtil.getInstance().get("switchCase", 0);
        // Without a saved config, the fallback is mode 0, doorsill 55 and rate 9.5.
        doorSill = (int) SharedPreferencesUtil.getInstance().get("doorsill", 55);
        rate = (float) SharedPreferencesUtil.getInstance().get("rate", 9.5f);
        presenter.getChatRoomInfo(currentRoomInfo.getChatRoomId());
    }

    @Override
    public void onLiveListCallback(int page, NewLiveListBean entity) {
        // On first entry with no holder, no data and no known rooms, the screen closes.
        if (viewHolder == null && entity.getData() == null && (mRoomNewInfoBeans == null || mRoomNewInfoBeans.size() == 0)){// 第一次进入直播间没有子内容 就关闭页面
            leaveEmptyLiveRoom();
            return;
        }
        // Rooms already in the master list are removed from the reply by room id, so the list
        // never shows a room twice.
        if (mRoomNewInfoBeans != null && !mRoomNewInfoBeans.isEmpty()) {
            mIsLoadMore = true;
            // 去掉已在列表中的直播间
            if (entity.getData() != null) {
                Iterator<RoomNewInfoBean> iter = entity.getData().listIterator();
                while (iter.hasNext()) {
                    RoomNewInfoBean newLiveBean = iter.next();
                    for (int i = 0; i < mRoomNewInfoBeans.size(); i++) {
                        if (newLiveBean.getRoomId().equals(mRoomNewInfoBeans.get(i).getRoomId())) {
                            iter.remove();
                            break;
                        }
                    }
                }
            }
        }
        // The first reply after entry by id keeps the append set above; later replies replace on
        // page 1 and append on other pages.
        if (fromUseMemberId) {
            fromUseMemberId = false;
        } else {
            mIsLoadMore = page == 1 ? false : true;
        }
        if (mRoomNewInfoBeans == null) {
            mRoomNewInfoBeans = new ArrayList<>();
        }
        if (entity.getData() != null) {
            // New rooms are appended to the master list before the player list is updated, because
            // setVideoListData sizes its correlation table from the master list.
            mRoomNewInfoBeans.addAll(entity.getData());
        }
        setVideoListData(entity.getData(), 0);
        // Scrolling is enabled again after a pull-to-refresh disabled it.
        mListPlayerView.setCanScroll(true);
    }

    @Override
    public void onRandomLiveListCallback(int page, NewLiveListBean entity) {
        // A reply with no data is ignored entirely.
        if(entity.getData()==null){
            return;
        }
        if (mRoomNewInfoBeans != null && !mRoomNewInfoBeans.isEmpty()) {
            mIsLoadMore = true;

            if (entity.getData() != null) {
                // Duplicates are removed by index, and i-- keeps the next element from being
                // skipped after a removal.
                for (int i = 0; i < entity.getData().size(); i++) {
                    boolean isCunzai = false;
                    for (int j = 0; j < mRoomNewInfoBeans.size(); j++) {
                        if (entity.getData().get(i).getRoomId().equals(mRoomNewInfoBeans.get(j).getRoomId())) {
                            isCunzai = true;
                            break;
                        }
                    }
                    if (isCunzai) {
                        entity.getData().remove(i);
                        i--;
                    }
                }
            }
        }
        if (fromUseMemberId) {
            fromUseMemberId = false;
        } else {
            // Page 1 appends only on the first random reply, while isFromRecommendLiveListFlag is
            // still true; later page-1 replies replace.
            if (page == 1) {
                mIsLoadMore = isFromRecommendLiveListFlag;
            } else {
                mIsLoadMore = true;
            }
        }
        if (mRoomNewInfoBeans == null) {
            mRoomNewInfoBeans = new ArrayList<>();
        }
        mRoomNewInfoBeans.addAll(entity.getData());
        setVideoListData(entity.getData(), 0);

        isFromRecommendLiveListFlag = false;
    }

    @Override
    public void onCheckSatisfaction(Boolean showSatisfaction) {
        if (showSatisfaction) {
            showSurveyDialog();
        }
    }

    @Override
    public void onSurveyTriggerTime(Integer sec) {
        surveyTriggerTime = sec;
    }

    @Override
    public void onSatisfactionSurvey() {

    }




  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDisguiseEvent(final DisguiseEvent event) {
    if (event == null) {
      return;
    }
    if (!TextUtils.isEmpty(event.getDisguiseId())) {
      // Type 1 changes the viewer's nameplate id and type 3 the chat-skin id, and the matching
      // image is looked up again. An empty id re-fetches the whole fan-club info instead.
      // anchorFanClubInfo must already be loaded for the first two cases.
      if (event.getDisguiseType() == 1) {//昵称铭牌
        anchorFanClubInfo.setFanNameplateId(event.getDisguiseId());
        if (!TextUtils.isEmpty(event.getDisguiseId())) {
          getNameplateImg(event.getDisguiseId());
        }
      } else if (event.getDisguiseType() == 3) {
        anchorFanClubInfo.setPublicChatSkinId(event.getDisguiseId());
        if (!TextUtils.isEmpty(event.getDisguiseId())) {
          getPublicChatImg(event.getDisguiseId());
        }
      }
    } else {
      presenter.getAnchorFanClubInfo(currentRoomInfo.getMemberId());
    }
  }

  private void getNameplateImg(String nameplateId) {
    // The lookup runs on the IO executor and writes the field from there; sendMessage reads it
    // later when echoing the viewer's line.
    ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
      GiftEntity disguiseEntityNameplate = GiftEngine.getInstance().findDisguiseById(nameplateId);
      if (disguiseEntityNameplate != null) {
        nameplateImg = disguiseEntityNameplate.getImage();
      } else {
        nameplateImg = "";
      }
    });
  }

  private void getPublicChatImg(String publicChatSkinId) {
    ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
      GiftEntity disguiseEntityChat = GiftEngine.getInstance().findDisguiseById(publicChatSkinId);
      if (disguiseEntityChat != null) {
        publicChatImg = disguiseEntityChat.getImage();
      } else {
        publicChatImg = "";
      }
    });
  }

  @Override
  public void getAnchorFanClubInfoCallBack(AnchorFanClubInfo anchorFanClubInfo) {
    // Stores the fan-club info used for sending, for the gift dialog and for nameplates; the
    // images for the viewer's nameplate and chat skin are looked up or cleared.
    this.anchorFanClubInfo = anchorFanClubInfo;
    this.nameplate = anchorFanClubInfo.getNameplate();
    this.isJoinAnchorFanClub = anchorFanClubInfo.isJoinAnchorFanClub();

    if (!TextUtils.isEmpty(anchorFanClubInfo.getFanNameplateId())) {
      getNameplateImg(anchorFanClubInfo.getFanNameplateId());
    } else {
      nameplateImg = "";
    }
    if (!TextUtils.isEmpty(anchorFanClubInfo.getPublicChatSkinId())) {
      getPublicChatImg(anchorFanClubInfo.getPublicChatSkinId());
    } else {
      publicChatImg = "";
    }
  }

  @Override
  public void getRoomDataCallBack(LiveRoomData roomData, String roomId) {
    // Replies for another room, empty replies and replies without a holder are dropped.
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    if (roomData == null || viewHolder == null) return;
    // Background status 1 outside PK pauses the trial countdown with the play error set; otherwise
    // the error is cleared when the holder has its backdrop view.
    if (roomData.getBackgroundStatus() == 1 && !isPKing) {
      LiveFreeTimeCountUtil.getInstance().onStop();
      LiveFreeTimeCountUtil.getInstance().setPlayError(true);
    } else {
      if (viewHolder.iv_bg != null) {
        LiveFreeTimeCountUtil.getInstance().setPlayError(false);
      }
    }

    // A camera-off room outside PK shows the backdrop and the camera tip.
    if (roomData.getCameraDisplay() != 1 && !isPKing) {
      viewHolder.getIv_bg().setVisibility(View.VISIBLE);
      showTip("主播已暂时关闭摄像头直播");
    }
    likeNum = roomData.getLikeNumLong();
    viewHolder.tvLikeNum.setText("本场点赞 " + StringUtil.meteringNumber(likeNum));
    // Ranking views follow the same rule as rewardMessage: all hidden first, then up to three
    // shown from the list.
    int rankNum = roomData.getList().size();
    viewHolder.iv_ranking1.setVisibility(View.GONE);
    viewHolder.iv_ranking1_avatar.setVisibility(View.GONE);
    viewHolder.iv_ranking2.setVisibility(View.GONE);
    viewHolder.iv_ranking2_avatar.setVisibility(View.GONE);
    viewHolder.iv_ranking3.setVisibility(View.GONE);
    viewHolder.iv_ranking3_avatar.setVisibility(View.GONE);
    if (rankNum >= 1) {
      if (currentRoomInfo.getAnchorType() != 3 || (currentRoomInfo.getAnchorType() == 3 && currentRoomInfo.getPayRoomIcon() != 0)) {
        viewHolder.iv_ranking1.setVisibility(View.VISIBLE);
        viewHolder.iv_ranking1_avatar.setVisibility(View.VISIBLE);
      }
      viewHolder.iv_ranking1.setTag(1);
      ImageLoaderUtil.loadImg(viewHolder.iv_ranking1_avatar, ImageSpecUtil.getMinThumbNail(roomData.getList().get(0).getMrAvatar()), R.mipmap.icon_image_error);
    }
    if (rankNum >= 2) {
      if (currentRoomInfo.getAnchorType() != 3 || (currentRoomInfo.getAnchorType() == 3 && currentRoomInfo.getPayRoomIcon() != 0)) {
        viewHolder.iv_ranking2.setVisibility(View.VISIBLE);
        viewHolder.iv_ranking2_avatar.setVisibility(View.VISIBLE);
      }
      viewHolder.iv_ranking2.setTag(1);
      ImageLoaderUtil.loadImg(viewHolder.iv_ranking2_avatar, ImageSpecUtil.getMinThumbNail(roomData.getList().get(1).getMrAvatar()), R.mipmap.icon_image_error);
    }
    if (rankNum >= 3) {
      if (currentRoomInfo.getAnchorType() != 3 || (currentRoomInfo.getAnchorType() == 3 && currentRoomInfo.getPayRoomIcon() != 0)) {
        viewHolder.iv_ranking3.setVisibility(View.VISIBLE);
        viewHolder.iv_ranking3_avatar.setVisibility(View.VISIBLE);
      }
      viewHolder.iv_ranking3.setTag(1);
      ImageLoaderUtil.loadImg(viewHolder.iv_ranking3_avatar, ImageSpecUtil.getMinThumbNail(roomData.getList().get(2).getMrAvatar()), R.mipmap.icon_image_error);
    }
    // The bottom bar and the counters are made visible here, except in unpaid anchor type 3 rooms.
    if (currentRoomInfo.getAnchorType() != 3 || (currentRoomInfo.getAnchorType() == 3 && currentRoomInfo.getPayRoomIcon() != 0)) {
      viewHolder.layout_miaodou.setVisibility(View.VISIBLE);
      // The total arrives as a string and is parsed with Long.parseLong before formatting.
      viewHolder.tv_miaodou.setText(AppResHelper.getStr(R.string.this_miao_dou) + StringUtil.meteringNumber(Long.parseLong(roomData.getTotal())));
      viewHolder.tv_audience_num.setVisibility(View.VISIBLE);
      viewHolder.crv_msg_list.setVisibility(View.VISIBLE);
      viewHolder.crv_msg_list.postInvalidate();

      viewHolder.tv_message.setVisibility(View.VISIBLE);
      viewHolder.iv_share.setVisibility(View.VISIBLE);
      viewHolder.iv_link.setVisibility(View.VISIBLE);
      viewHolder.iv_gift.setVisibility(View.VISIBLE);
      viewHolder.ivLike.setVisibility(View.VISIBLE);
    }
    // The shop button shows only for anchor type 1.
    if (currentRoomInfo.getAnchorType() == 1) {
      viewHolder.iv_bottom_shop.setVisibility(View.VISIBLE);
    } else {
      viewHolder.iv_bottom_shop.setVisibility(View.GONE);
    }

  }

  @Override
  public void getGoodListCallBack(LiveGoodsInfoEntity entity, String roomId) {
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    if (entity == null || entity.getData() == null || entity.getData().isEmpty()) {
      showGoodsView(null, 0);
      return;
    }
    //获取讲解中的商品
    int isExsitPos = 0;
    // The first goods item with isTop 1 is shown. With none, item 0 is used and its own isTop is
    // passed on, so a value of 0 hides the banner.
    for (int i = 0; i < entity.getData().size(); i++) {
      if (entity.getData().get(i).getIsTop() == 1) {
        isExsitPos = i;
        break;
      }
    }

    GoodsBean.ListBean item = entity.getData().get(isExsitPos);
    GoodsBean.ListBean currentGoods = new GoodsBean.ListBean(item.getSourceId(), item.getSourceType(),
        item.getGoodsId(), item.getGoodsName(), item.getGoodsPrice(), item.getGoodsImageUrl());

    showGoodsView(currentGoods, item.getIsTop());

  }

  @Override
  public void getGiftListCallBack(List<GiftEntity> giftBeanList) {
    if (giftBeanList != null && giftBeanList.size() > 0) {
      giftEntityList = giftBeanList;
      // The dialog opens on tab 0 only when the gift icon asked for it.
      if (showGiftDialog) {
        showGiftDialog(0);
        showGiftDialog = false;
      }
    }
  }

  @Override
  public void querryMemberInfoCallBack(MemberInfoBean memberInfoBean, boolean isRank) {
    // isEb is true for anchor type 1 rooms, and the dialog is reused across calls.
    boolean isEb = false;
    if (currentRoomInfo.getAnchorType() == 1) {
      isEb = true;
    }
    if (anchorDialog == null) {
      anchorDialog = new AnchorDialog(this);
    }
    anchorDialog.setData(memberInfoBean, "" + memberInfoBean.getMemberId(), currentRoomInfo.getRoomId(), isEb, isRank, memberInfoBean.getRoomId());
    anchorDialog.show();

  }

  @Override
  public void getNextRedPacketCallBack(long currentTime, List<LiveRedPacketEntity> liveRedPacketInfoEntity, String roomId) {
    if (currentRoomInfo == null) return;
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    // An empty reply leaves any red packet already on screen as it is.
    if (liveRedPacketInfoEntity == null || liveRedPacketInfoEntity.isEmpty()) return;

    if (viewHolder == null) return;
    LiveRedPacketInfoEntity info = new LiveRedPacketInfoEntity();
    info.setCurrentTime(currentTime);
    info.setRoomId(currentRoomInfo.getRoomId());
    info.setList(liveRedPacketInfoEntity);
    // When a packet finishes, the next one is requested; the real-name path shows the verification
    // prompt.
    viewHolder.getFloatRedPacket().show(info);
    //悬浮窗红包-开始领取红包
    //抢红包
    viewHolder.getFloatRedPacket().setOnSnatchRedPacketListener(new LiveFloatRedPacketView.OnSnatchRedPacketListener() {
      @Override
      public void onFinish() {
        presenter.getNextRedPacket(currentRoomInfo.getRoomId());
      }

      @Override
      public void goReal() {
        showAuthenticationDialog();
      }
    });

    //判断 付费房红包icon 是否显示隐藏
    if (currentRoomInfo.getAnchorType() == 3) {
      // Anchor type 3 rooms tag the red packet view with 1, and unpaid ones keep it hidden.
      viewHolder.fl_float_red_packet.setTag(1);
    }
    if (currentRoomInfo.getAnchorType() == 3 && currentRoomInfo.getPayRoomIcon() == 0) {
      if (viewHolder.fl_float_red_packet != null) {
        viewHolder.fl_float_red_packet.setVisibility(View.GONE);
      }
    } else {
      if (viewHolder.fl_float_red_packet != null) {
        viewHolder.fl_float_red_packet.setVisibility(View.VISIBLE);
      }
    }

  }

  @Override
  public void getWatchDurationConfigCallBack(Integer sec) {
    stayTimeConfig = sec;
  }

  @Override
  public void getPKDataCallBack(PkDataBean pkDataBean, String roomId) {
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    if (pkDataBean == null || pkDataBean.getPkRoomInfo() == null) return;
    // Remaining PK time is computed from the duration, the server time and the start time, all
    // converted from seconds to milliseconds.
    long leftTime = TimeUtils.getLeftTime(pkDataBean.getPkRoomInfo().getDuration() * 1000L, pkDataBean.getPkRoomInfo().getCurrentSysTime() * 1000L, pkDataBean.getPkRoomInfo().getStartTime() * 1000L, 1000L);
    // Outside the PK layout, or with no time left, only the PK UI is ended.
    if (!isPKing || leftTime <= 0) {
      if (audiencePKControl != null) {
        audiencePKControl.onPkEndChange();
      }
      return;
    }
    // isInvitation 1 takes the invited side as the opponent; any other value takes the inviting
    // side.
    otherRoomId = String.valueOf(pkDataBean.isInvitation() == 1 ? pkDataBean.getPkRoomInfo().getInvRoomId() : pkDataBean.getPkRoomInfo().getRoomId());
    otherMemberId = String.valueOf(pkDataBean.isInvitation() == 1 ? pkDataBean.getPkRoomInfo().getInvMemberId() : pkDataBean.getPkRoomInfo().getMemberId());
    // Status 3 asks for one more PK query after the timer stops.
    if (pkDataBean.getPkRoomInfo().getStatus() == 3) {
      needExtraPKStatus = true;
    }
    getAudiencePKControl().showPkMaskUI(String.valueOf(pkDataBean.getPkRoomInfo().getPkLogId()), pkDataBean, currentRoomInfo, pkDataBean.getPkRoomInfo().getStatus());
  }

  @Override
  public void getAudioInfoCallBack(LiveTypeInfo liveTypeInfo, String chatRoomId) {
    if (!chatRoomId.equals(currentRoomInfo.getChatRoomId())) return;
    if (liveTypeInfo == null) return;
    if (viewHolder == null) return;
    viewHolder.iv_link.setEnabled(true);
    // The link button is enabled and its selected state mirrors isAudio. Tapping it while selected
    // starts the permission and confirm flow; otherwise a toast is shown.
    viewHolder.iv_link.setSelected(liveTypeInfo.getIsAudio() == 1);
    viewHolder.iv_link.setOnClickListener(view -> {
      if (!CommAuthHelper.checkRealName(LivePlayMainActivity.this, "")) {
        return;
      }
      if (viewHolder.iv_link.isSelected()) {
        requestLivePermission();
      } else {
        ToastUtils.showShort("主播暂未开启连麦");
      }
    });
  }

  @Override
  public void getLiveSeatsCallBack(List<LianMaiBean> lianMaiBeanList, String roomId) {
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    List<SeatMemberInfo> seatMemberInfoList = new ArrayList<>();
    // Every seat except the viewer's own is appended to the seat layout, and an empty list leaves
    // co-host mode.
    if (lianMaiBeanList != null && lianMaiBeanList.size() > 0) {
      for (LianMaiBean l : lianMaiBeanList) {
        SeatMemberInfo seatMemberInfo = new SeatMemberInfo();
        seatMemberInfo.setCid(l.getCid());
        seatMemberInfo.setRoomId(currentRoomInfo.getRoomId());
        seatMemberInfo.setAccountId(l.getAccount());
        seatMemberInfo.setAvatar(l.getAvatar());
        seatMemberInfo.setNickName(l.getName());

        seatMemberInfo.setAudio(1);
        seatMemberInfo.setVideo(1);
        seatMemberInfo.setVoiceStreamImg(l.getVoiceStreamImg());
        seatMemberInfoList.add(seatMemberInfo);
        if (!Session.INSTANCE.getLoginResult().memberId.equals(l.getAccount())) {
          viewHolder.getLinkSeatsRv().appendItem(seatMemberInfo);
        }
      }
    } else {
      showLiveUI(false, null, false);
    }
  }


  @Override
  public void getLiveTokenCallBack(RtcToken rtcToken, boolean needLogin) {
    LogUtils.e("LivePlayMainActivity", "getLiveTokenCallBack");
    String avRoomUid = Session.INSTANCE.getLoginResult().memberId;
    // Without a logged-in member id or a token nothing happens. Otherwise the token is stored and,
    // when needLogin is true, the RTC room login and the pull start.
    if (TextUtils.isEmpty(avRoomUid)) {
      LogUtils.e("LivePlayMainActivity", "getLiveTokenCallBack avRoomUid为空");
      return;
    }

    if (rtcToken == null || rtcToken.getToken() == null) {
      LogUtils.e("LivePlayMainActivity", "RTC loginRoom failed,rtcToken:" + rtcToken + ",roomInfo:" + currentRoomInfo + ",memberId:" + Session.INSTANCE.getLoginResult().memberId);
      return;
    }

    String token = rtcToken.getToken();
    updateRtcToken(token);
    if (needLogin) {
      handleRtcRoom();
    }
  }

  private void updateRtcToken(String token) {
    this.rtcToken = token;
  }

  //链麦
  @Override
  public void applyRoomVoiceCallBack(String roomId) {
    // The seat request message, type 2000301, carries the room id and the viewer's member id,
    // nickname, avatar and chat account; it is sent through the chat controller before the waiting
    // dialog opens.
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    if (currentRoomInfo != null) {
      String event = GsonUtils.toJson(
          new SeatAttachment(
              2000301,
              currentRoomInfo.getRoomId(),
              Session.INSTANCE.getLoginResult().memberId,
              Session.INSTANCE.getLoginResult().getNickName(),
              Session.INSTANCE.getLoginResult().getMrAvatar(),
              Session.INSTANCE.getLoginResult().accid,
              null
          ));
      audienceControl.sendCustomMessage(event);

      showSelectLinkDialog();
    }

  }

  public void showSelectLinkDialog() {
    // The waiting dialog cannot be closed by tapping outside. Its cancel button asks the server to
    // cancel, and cancelRoomVoiceCallBack then closes it.
    applyRoomVoiceDialog = NiceDialog.init()
        .setLayoutId(R.layout.dialog_link_apply)
        .setConvertListener(new ViewConvertListener() {
          @Override
          public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
            holder.setOnClickListener(R.id.tv_cancel, v -> {
              presenter.cancelRoomVoice(currentRoomInfo.getRoomId());
            });
          }
        })
        .setDimAmount(0.3f)
        .setHeight(212)
        .setGravity(Gravity.BOTTOM)
        .setOutCancel(false);

    applyRoomVoiceDialog.show(getSupportFragmentManager(), "applyRoomVoiceDialog");
  }

  //取消连麦
  @Override
  public void cancelRoomVoiceCallBack(String roomId) {
    if (applyRoomVoiceDialog != null && applyRoomVoiceDialog.isVisible()) {
      applyRoomVoiceDialog.dismiss();
    }
  }

  @Override
  public void closeRoomVoiceCallBack(String roomId) {
  }

  //上麦回调
  @Override
  public void connectSuccessCallBack(String roomId) {
    // After going on a seat, the current seat list is loaded.
    initLinkSeats();
  }

  @Override
  public void checkTxtCallBack(String text, List<EaseUser> list) {
    // Tagged users are joined with commas, so users a and b give "a,b". The notice is sent first
    // and the message only after it succeeds; without tags the text is sent at once.
    if (list != null && !list.isEmpty()) {
      StringBuilder builder = new StringBuilder();
      for (EaseUser userInfo : list) {
        builder.append(userInfo.getUsername());
        builder.append(",");
      }
      String sendIds = builder.substring(0, builder.length() - 1);
      CommonModel model = new CommonModel(getLifecycle());
      model.sendLiveNotice(sendIds, currentRoomInfo.getRoomId(), "1", new CallbackAdapter<Boolean>() {
        @Override
        public void onError(String code, int status, String message) {
          ToastUtils.showShort(message);
        }

        @Override
        public void onSuccess(Boolean aBoolean) {
          ToastUtils.showShort("发送成功");
          viewHolder.click_view.setVisibility(View.GONE);
          viewHolder.layout_audience_message.resetAllView();
          handleSendMessage(text);
        }
      });
      return;
    }
    handleSendMessage(text);
  }






    /**
     * 视频列表播放
     */

    /** 判断房间是否结束 */



    /**粉丝团*/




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
                // The server pay state is copied into LiveFreeTimeCountUtil's saved room and into
                // the current room when the saved room is anchor type 3 and matches by RTMP pull
                // URL and member id.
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

            // The pay button refuses while the live has ended, is debounced, requires real-name
            // verification, and sends a viewer without a payment password to set one before
            // paySureDialog opens.
            viewHolder.needPayUI(currentRoomInfo, () -> {
                if (isLeaveRoom) {
                    ToastUtils.showShort("直播已经结束");
                    return;
                }
                if (FastClickUtil.isFastClick()) return;
                if (!CommAuthHelper.checkRealName(LivePlayMainActivity.this, "")) return;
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
            // Paid rooms and other room types show the chat list and stop the trial countdown.
            viewHolder.crv_msg_list.setVisibility(View.VISIBLE);
            viewHolder.crv_msg_list.postInvalidate();
            LiveFreeTimeCountUtil.getInstance().onStop();

        }
    }

    private void paySureDialog(LivePayBean livePayBean) {
        if (presenter.myWalletModel != null) {
            // The balance string must parse as a double. The balance is enough when it is at least
            // the price and the price is above 0. Example: balance "50" with price 30 is enough,
            // and a price of 0 always opens the recharge dialog.
            boolean isEnough =
                    Double.parseDouble(presenter.myWalletModel.getSum()) >= livePayBean.payAmount && livePayBean.payAmount > 0;
            if (isEnough) {
                // A trial countdown for this room supplies its end time to the dialog; otherwise
                // the bean's expireMinute is used.
                if (LiveFreeTimeCountUtil.getInstance().livePayTime != null && LiveFreeTimeCountUtil.getInstance().livePayTime.roomId.equals(livePayBean.roomId)) {
                    payDialog = DialogUtils.livePayDialog(this, livePayBean.payAmount, LiveFreeTimeCountUtil.getInstance().livePayTime.endTime, () -> {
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
            // Without wallet data only the balance is fetched, and the viewer must tap pay again.
            presenter.getWalletCount();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2020 is the password screen started from the pay dialog, and its result
        // carries the password under "data".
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

        if (mListPlayerView != null && currentRoomInfo != null) {
            ToastUtils.showShort("支付成功");

            // After payment the room is marked paid everywhere, the trial countdown stops and the
            // pull restarts for full viewing.
            currentRoomInfo.setPayRoomIcon(1);
            EventBus.getDefault().post(new PayRoomIconEvent(currentRoomInfo.getPayRoomIcon(), currentRoomInfo.getRoomId(), currentRoomInfo.getMemberId()));
            if (LiveFreeTimeCountUtil.getInstance().livePayBean != null) {
                LiveFreeTimeCountUtil.getInstance().livePayBean.payRoomIcon = 1;
            }

            LiveFreeTimeCountUtil.getInstance().onStop();
            startPlayStream(currentRoomInfo.getCid());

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

        // what 0 hides the banner and tags it 0. Any other value shows the given goods and tags it
        // 1, while a null goods item leaves the banner as it was.
        if (what == 0) {
            viewHolder.group_ad.setTag(0);
            viewHolder.group_ad.setVisibility(View.GONE);
        } else {
            if (currentGoods != null) {
                viewHolder.group_ad.setTag(1);
                viewHolder.group_ad.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadImg(viewHolder.iv_ad_bottom, currentGoods.getGoodsImageUrl(), R.mipmap.icon_image_error);
                viewHolder.tv_ad_name.setText(currentGoods.getGoodsName());
                // Prices are in cents: 1999 becomes 19.99 before formatDouble.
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
                // The close button calls this again with what 0 to hide the banner.
                viewHolder.iv_close_goods.setOnClickListener(view -> showGoodsView(currentGoods, 0));
            }
        }
        // Every call that gets past the holder check posts GoodsStatusChangedEvent.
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

                        List<String> titles = new ArrayList<>();
                        List<Fragment> fragments = new LinkedList<>();
                        magicIndicator.setVisibility(View.VISIBLE);
                        titles.add("贡献榜");
                        titles.add("在线用户");
                        // Two tabs, contributions first and online users second; tapping an entry
                        // opens that member's page and closes the dialog.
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

                        // Only anchor type 1 rooms get the goods tab; other types open with no
                        // pages.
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
        GiftDialog newGiftDialog = new GiftDialog();
        // The weak reference is replaced for every new dialog. The dismiss listener dismisses the
        // fragment when its inner Dialog is dismissed.
        giftDialog = new WeakReference<>(newGiftDialog);
        giftDialog.get().setOnCallBack(new GiftDialog.onCallBack() {
            @Override
            public void handleDialog(Dialog dialog) {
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
                presenter.getNextRedPacket(currentRoomInfo.getRoomId());
            }

            @Override
            public void onGetAnimal(GiftEntity mSelectEntity) {

            }

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // The dialog gets the cached gift list, the tab, the fan-club level and flag, and the
        // current room.
        giftDialog.get().setGiftList(giftEntityList);
        giftDialog.get().setCurrentItem(currentItem);
        giftDialog.get().isAudience(true);

        if (anchorFanClubInfo != null) {
            giftDialog.get().setSelfLevel(anchorFanClubInfo.getFanClubLevel());
        }
        giftDialog.get().setIsJoinAnchorFanClub(isJoinAnchorFanClub);
        giftDialog.get().setTypeId(currentRoomInfo.getRoomId());
        giftDialog.get().setLiveInfo(currentRoomInfo);
        newGiftDialog.show(getSupportFragmentManager(), "NewLiveAudienceActivity");
    }

    private void onGetGiftMessage(GiftAttachment giftAttachment) {
        //获取礼物相关的图片
        ImageDownloadHelper.download(this, ImageSpecUtil.getMinThumbNail(giftAttachment.getImage()), new ImageDownloadHelper.Callback<Drawable>() {
            // The gift icon is downloaded first. Without it the line is text only; with it, a 14
            // dp icon sits between the gift name and the count.
            @Override
            public void onResourceReady(Drawable drawable) {
                ChatMessageSpannableStr message;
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
                stringObjectMap.put("text", new RoomMsg(3, message.getMessageInfo()).message);
                stringObjectMap.put("public_chat_img", "");
                LivePlayMainActivity.this.viewHolder.crv_msg_list.appendItem(stringObjectMap);
            }
        });
    }

    /** 显示认证dialog */
    private void showAuthenticationDialog() {
        // Prompts only when the viewer is not real-name verified.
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
        // Reports whether a delayed return from co-host mode is pending.
        return this.switching;
    }

    /**
     * 上报直播间 uv
     */
    private void reportUVLiveRoom() {
        // UV report for the viewer's member id; the result is ignored.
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

        livingRoomIdsExecutorService = Executors.newSingleThreadScheduledExecutor();

        // The first run is immediate and then one per minute; the task only posts to the
        // main-thread handler.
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

    private void handleRoomIds(List<Long> livingRoomInfoBeans) {
        // Rooms other than the current one whose id is missing from the live set are marked
        // hidden, and hidden rooms are never unmarked here. The current room's index becomes the
        // list position. Example: rooms 11, 12 and 13 while playing 12, with live ids [11], hide
        // 13 and keep index 1.
        if (currentRoomInfo == null) {
            return;
        }
        int curIndex = 0;
        for (int i = 0; i < mRoomNewInfoBeans.size(); i++) {
            if (!mRoomNewInfoBeans.get(i).getRoomId().equals(currentRoomInfo.getRoomId())) {
                if (!livingRoomInfoBeans.contains(Long.parseLong(mRoomNewInfoBeans.get(i).getRoomId()))) {
                    mRoomNewInfoBeans.get(i).setIsHide(true);
                }
            } else {
                curIndex = i;
            }
        }

        LogUtils.d("handleRoomIds ");
        // The list is replaced rather than appended, and positioned at the current room.
        mIsLoadMore = false;
        // The copy hands the player a fresh list. curIndex is the playing room's position.
        List<RoomNewInfoBean> arrayList = new ArrayList<>();
        arrayList.addAll(mRoomNewInfoBeans);

        setVideoListDataWithIndex(arrayList, curIndex);
    }

    /**
     * Holds the activity weakly, so the list view does not keep it alive; every callback checks
     * for null before forwarding.
     */
    private static class MyOnRefreshListener implements LiveListPlayerView.OnRefreshDataListener {

        private final WeakReference<LivePlayMainActivity> weakReference;

        public MyOnRefreshListener(LivePlayMainActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRefresh() {
            // Pull-to-refresh also disables scrolling until onLiveListCallback enables it again.
            LivePlayMainActivity activity = weakReference.get();
            if (activity != null) {
                activity.onRefresh();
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
