/*
 * Hosts a vertical, paged short-video player and everything a viewer can do on each item. Startup
 * runs in a fixed order: onCreate reads the arguments, onViewCreated wires the listeners and calls
 * loadData, and the STS success callback then picks a feed from the integer `type` and fills
 * `videoBeans` through presenter callbacks. `videoBeans` and `mCurrentPageIndex` are shared by
 * almost every method, and each list rebuild re-registers every position with the player under a
 * fresh UUID. Paid items are limited by a trial-time check on each progress tick that opens pay
 * dialogs, and likes, follows, comments, gifts and shares are sent to the presenter and broadcast
 * as EventBus events. Downloads go through a shared download manager: on completion the file is
 * either watermarked by chained WorkManager jobs, opened in mix recording, or both.
 */
package com.veltaza.torrelia.ui.shortvideo.play;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidSts;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.mixrecorder.MixAudioSourceType;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cicada.player.utils.Logger;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener;
import com.mob.adsdk.AdSdk;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.CommAuthHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.DialogUtilsKt;
import com.veltaza.library.even.AutoSizeEvent;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.factory.FragmentFactory;
import com.veltaza.library.impl.OnConfirmListener;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.FastClickUtil;
import com.veltaza.library.util.FileStorageManager;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.BuildConfig;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.bean.AliyunSts;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.constants.GlobalPlayerConfig;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.NetWatchdog;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.database.DatabaseManager;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadInfoListener;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadManager;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadMediaInfo;
import com.veltaza.torrelia.aliyun_player.base.beauty.api.constant.BeautySDKType;
import com.veltaza.torrelia.aliyun_player.common.base.AlivcListSelectorDialogFragment;
import com.veltaza.torrelia.aliyun_player.common.utils.FileUtils;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.torrelia.aliyun_player.common.utils.NotchScreenUtil;
import com.veltaza.torrelia.aliyun_player.common.utils.PermissionUtils;
import com.veltaza.torrelia.aliyun_player.player.alivcplayerexpand.view.quality.QualityItem;
import com.veltaza.torrelia.aliyun_player.recorder.activity.AlivcSvideoMixRecordActivity;
import com.veltaza.torrelia.aliyun_player.recorder.bean.AlivcRecordInputParam;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.base.MainActivity;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.event.PauseLiveEvent;
import com.veltaza.torrelia.event.ResumeLiveEvent;
import com.veltaza.torrelia.event.VideoProgressEvent;
import com.veltaza.torrelia.pop.AlbumPayDialog;
import com.veltaza.torrelia.ui.live.LivePageManager;
import com.veltaza.torrelia.ui.live.contract.LiveFollowContract;
import com.veltaza.torrelia.ui.live.fragment.LiveMainFragment;
import com.veltaza.torrelia.ui.live.fragment.VideoFollowFragment;
import com.veltaza.torrelia.ui.live.presenter.LiveFollowPresenter;
import com.veltaza.module_common.constants.ARouterInfo;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.dialog.RotateLoadingDialog;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.event.AlbumPayEvent;
import com.veltaza.module_common.event.NetworkEvent;
import com.veltaza.module_common.event.ShortVideoDownloadEvent;
import com.veltaza.module_common.event.ShortVideoItemChangeEvent;
import com.veltaza.module_common.event.ShortVideoListChangeEvent;
import com.veltaza.module_common.event.VideoOpEvent;
import com.veltaza.module_common.event.VideoPayEvent;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.AdDisplayBean;
import com.veltaza.module_common.ui.mvp.modle.AdDisplayListBean;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.OuterVideoListBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.ui.mvp.modle.Video;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoRelateBean;
import com.veltaza.module_common.ui.mvp.modle.VideoVipUploadConfig;
import com.veltaza.module_common.ui.mvp.modle.request.SearchVideoParm;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_common.utils.AudioUtil;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.Screen;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.utils.download.DownloadUtil;
import com.veltaza.module_common.utils.download.IDownloadCallback;
import com.veltaza.module_common.utils.helper.AdBox;
import com.veltaza.module_common.utils.icezutils.AHintPopup2;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_live.activity.ShortVideoPermissionActivity;
import com.veltaza.module_live.activity.newlive.dialog.GiftDialog;
import com.veltaza.module_live.download.workmanager.ShortVideoDownloadOpWorker;
import com.veltaza.module_live.eventbus.FollowEvent;
import com.veltaza.module_live.eventbus.LiveStateEvent;
import com.veltaza.module_live.model.GiftBean;
import com.veltaza.module_live.model.GiftBoardBean;
import com.veltaza.module_live.model.VideoClassifyBean;
import com.veltaza.module_live.mvp.dialog.AnchorDialog;
import com.veltaza.module_live.mvp.dialog.VodGiftRankDialog;
import com.veltaza.module_live.mvp.event.LiveCommentEvent;
import com.veltaza.module_live.mvp.fragment.LiveCommentFragment;
import com.veltaza.module_live.subview.view.GiftBottomDialog;
import com.veltaza.module_live.subview.view.InputGiftCountDialog;
import com.veltaza.module_mine.ui.creator.CreatorService;
import com.veltaza.module_shop.utils.DateUtils;
import com.therouter.TheRouter;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and also receives row child clicks, gift-sheet callbacks, plain
 * download callbacks and player position changes, so most entry points are callbacks rather than
 * direct calls.
 */
public class ShortVideoMainFragment extends BaseInjectFragment<LiveFollowPresenter, LiveFollowContract.IView> implements LiveFollowContract.IView, AliyunRecyclerViewAdapter.OnItemChildClickListener,
        GiftBottomDialog.Callback, IDownloadCallback, AliyunListPlayerView.PositionChangedListener {
    /**
     * Items shown by the player, one per position and index-aligned with the adapter; it also
     * holds ad placeholders of item type 2. The copy-on-write list lets for-each loops run while
     * handlers add or remove entries.
     */
    protected CopyOnWriteArrayList<VideoListBean.ListBean> videoBeans;
    /**
     * Default page size; used for the page count of externally passed lists and as the page size
     * the player is told for list-style types.
     */
    public static int PAGE_SIZE = 20;
    private final int PRE_REFRESH_STS_SECS = 20;
    private final int AT_LEAST_SECS = 5;
    /**
     * 当前页码
     */
    private int mCurrentPageIndex;
    /**
     * The player widget that owns the adapter and playback; nearly every list change ends in a
     * call on it.
     */
    protected AliyunListPlayerView mListPlayerView;
    private AlivcListSelectorDialogFragment mAlivcListSelectorDialogFragment;
    private static final String TAG = ShortVideoMainFragment.class.getSimpleName();
    private LottieAnimationView lavDownload;
    /**
     * 网络变化检测
     */
    private NetWatchdog mNetWatchDog;
    /**
     * Handler used only to post `mStsRunnable` with a delay; its message handling adds nothing,
     * and onDestroy removes the callback and clears its reference.
     */
    private StsRefreshHandler mStsRefreshHandler;
    /**
     * Delayed task that asks for new STS credentials; created once in initListener and scheduled
     * by refreshSTS.
     */
    private Runnable mStsRunnable;
    /**
     * Shared download manager instance; also holds the WorkManager chain that watermark jobs are
     * appended to.
     */
    private AliyunDownloadManager mAliyunDownloadManager;
    /**
     * The MyDownloadInfoListener in use; its weak reference is also used to reach the fragment
     * whose `clickSave` and `chooseBean` steer the download flow.
     */
    private AliyunDownloadInfoListener myDownloadInfoListener;
    private String mUserToken;

    private View fl_fragment;
    /**
     * Gift statistics for the video's author, filled by onGiftStatics and handed to GiftDialog
     * only when the viewer is the author.
     */
    public List<GiftEntity> anchorGiftBeans = new ArrayList<GiftEntity>();
    private AnchorDialog anchorDialog;
    /**
     * Video id taken from the `id` query parameter of a VIEW intent; while it is non-empty
     * getDataByType loads that single video (case 13) whatever `type` is.
     */
    private String routeVodId;

    /**
     * Numeric string that, when set, becomes the presenter's vod type before a follow-feed
     * refresh; a non-numeric value makes Integer.parseInt throw.
     */
    public String vodType;

    /**
     * Requires onViewCreated to have assigned `layoutEmpty`; called earlier it throws a
     * NullPointerException.
     */
    public void hideLayoutEmpty() {
        layoutEmpty.setVisibility(View.GONE);
    }

    /**
     * Callback that receives the wallet balance string each time doGetMyWalletSuccess gets
     * non-null data.
     */
    public interface ChangeInfoInterface {
        void onMiaodouChange(String miaodouCount);
    }

    /**
     * Set when the user taps through to the album page, either from the album dialog or from the
     * album row; while set, a confirm-stage (type 2) album pay dialog is not shown again.
     * onPayEvent clears it.
     */
    boolean albumClick;
    /**
     * Album pay dialog, created on first use and reused so its listener and its showing state
     * carry across calls.
     */
    AlbumPayDialog albumPayDialog;

    /**
     * Named feed constants; the methods here switch on raw integer `type` values 0 to 16 rather
     * than on these names.
     */
    public @interface Type {
        /**
         * 关注
         */
        int TYPE_FOLLOW = 0;
        /**
         * 推荐
         */
        int TYPE_RECOMMEND = 1;
        /**
         * 普通页面
         */
        int TYPE_NORMAL = 2;
        /**
         * 外部传入
         */
        int TYPE_EXTERNAL = 3;
    }

    /**
     * Holds the fragment weakly so the network watchdog does not keep a destroyed fragment alive;
     * each event is forwarded only while the fragment can still be reached.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<ShortVideoMainFragment> weakReference;

        public MyNetChangeListener(ShortVideoMainFragment alivcVideoListPlayFragment) {
            weakReference = new WeakReference<>(alivcVideoListPlayFragment);
        }

        @Override
        public void onWifiTo4G() {
            ShortVideoMainFragment alivcVideoListPlayFragment = weakReference.get();
            if (alivcVideoListPlayFragment != null) {
                alivcVideoListPlayFragment.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            ShortVideoMainFragment alivcVideoListPlayFragment = weakReference.get();
            if (alivcVideoListPlayFragment != null) {
                alivcVideoListPlayFragment.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            ShortVideoMainFragment alivcVideoListPlayFragment = weakReference.get();
            if (alivcVideoListPlayFragment != null) {
                alivcVideoListPlayFragment.onNetDisconnected();
            }
        }
    }

    /**
     * Routes the list view's pull-to-refresh, load-more and STS-refresh requests to refresh,
     * loadMore and getSTSInfo, again through a weak reference.
     */
    private static class MyOnRefreshListener implements AliyunListPlayerView.OnRefreshDataListener {
        private WeakReference<ShortVideoMainFragment> weakReference;

        public MyOnRefreshListener(ShortVideoMainFragment alivcVideoListPlayFragment) {
            weakReference = new WeakReference<>(alivcVideoListPlayFragment);
        }

        @Override
        public void onRefresh() {
            ShortVideoMainFragment alivcVideoListPlayFragment = weakReference.get();
            if (alivcVideoListPlayFragment != null) {
                alivcVideoListPlayFragment.onRefresh();
            }
        }

        @Override
        public void onLoadMore() {
            ShortVideoMainFragment alivcVideoListPlayFragment = weakReference.get();
            if (alivcVideoListPlayFragment != null) {
                alivcVideoListPlayFragment.onLoadMore();
            }
        }

        @Override
        public void onRefreshSts() {
            ShortVideoMainFragment alivcVideoListPlayFragment = weakReference.get();
            if (alivcVideoListPlayFragment != null) {
                alivcVideoListPlayFragment.getSTSInfo();
            }
        }
    }

    /**
     * Network reconnect and disconnect listener with the same weak-reference forwarding.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<ShortVideoMainFragment> weakReference;

        public MyNetConnectedListener(ShortVideoMainFragment alivcVideoListPlayFragment) {
            weakReference = new WeakReference<>(alivcVideoListPlayFragment);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            ShortVideoMainFragment alivcVideoListPlayFragment = weakReference.get();
            if (alivcVideoListPlayFragment != null) {
                alivcVideoListPlayFragment.onReNetConnected(isReconnect);
            }
            // The NetworkEvent is posted on every reconnect, even when the fragment has already
            // been collected, so other subscribers still hear about it.
            EventBus.getDefault().post(new NetworkEvent(1));
        }

        @Override
        public void onNetUnConnected() {
            ShortVideoMainFragment alivcVideoListPlayFragment = weakReference.get();
            if (alivcVideoListPlayFragment != null) {
                alivcVideoListPlayFragment.onNetUnConnected();
            }
        }
    }

    /**
     * Handler subclass with a weak fragment reference; onDestroy clears that reference.
     */
    private static class StsRefreshHandler extends Handler {
        private final WeakReference<ShortVideoMainFragment> weakReference;

        public StsRefreshHandler(ShortVideoMainFragment alivcVideoListPlayFragment) {
            weakReference = new WeakReference<>(alivcVideoListPlayFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Tail of the WorkManager chain for watermark jobs; each new request is attached with then()
     * so the jobs run one after another.
     */
    private WorkContinuation mWorkContinuation;
    /**
     * Head watermark bitmap size: screen width by 120 dp, set in saveWaterMarkBitmap.
     */
    private int waterMarkWidth;
    private int waterMarkHeight;
    /**
     * Tail watermark bitmap size: full screen width and height.
     */
    private int tailWaterMarkWidth;
    private int tailWaterMarkHeight;
    /**
     * Last seek-bar progress the user dragged to; applied in a single seekTo when the drag ends,
     * so playback does not jump on every drag step.
     */
    private int mSeekProgress;
    private static final String KEY_SHOW_AD = "showAd";
    /**
     * From the arguments; when true, initUI asks for the day's video ad configuration 2.5 s after
     * the UI is set up.
     */
    private boolean showAd;
    /**
     * Paid-video mode. It starts from the arguments, then onPlay recomputes it for every played
     * item from isPayVod() == 1, and it gates the trial checks, the like and comment block, and
     * setVodType(1) on refresh and load more.
     */
    private boolean isVip;
    /**
     * Keeps a second pay dialog from opening while one is up. Only confirm-stage (type 2) dialogs
     * set it, and the dialog callbacks clear it.
     */
    private boolean isPayTipShowing;
    /**
     * Becomes true after the trial first runs out for the current item, so the next time it runs
     * out the confirm-stage pay dialog is shown instead of the intro one; onPlay resets it for
     * paid items.
     */
    private boolean curVipTryLookEnd;
    private String mCurrentVID;
    /**
     * Paid-video settings read from the JSON preference "key_sv_upload_config"; `tryVodSecond` is
     * the free trial length in seconds, and a null value turns off all trial handling.
     */
    private VideoVipUploadConfig videoVipUploadConfig;
    /**
     * 防连点控制
     */
    private boolean clickable = true;

    /**
     * Builds the fragment with its two flags in the arguments bundle; onCreate reads them back
     * with false as the default.
     */
    public static ShortVideoMainFragment create(boolean showAd, boolean isVip) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOW_AD, showAd);
        args.putBoolean(ARouterInfo.KEY_VIDEO_VIP, isVip);
        ShortVideoMainFragment fragment = new ShortVideoMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(BaseInjectComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Layout that holds the player, the comment container, the download animation and the
     * empty-state view.
     */
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_shortvideo_main;
    }

    @Override
    public void bindView(View v) {

    }

    /**
     * The ad request is delayed 2500 ms and runs only when `showAd` was passed; its result arrives
     * in onAdConfig.
     */
    @Override
    public void initUI() {
        if (showAd) {
            ViewUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.getTodayAdByVideo();
                }
            }, 2500);
        }
    }

    /**
     * Keeps the screen on through the host activity's window; `context` must be an Activity here
     * or the cast throws. In paid mode the trial settings are loaded from preferences straight
     * away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle bundle = getArguments();
        if (bundle != null) {
            showAd = bundle.getBoolean(KEY_SHOW_AD, false);
            isVip = bundle.getBoolean(ARouterInfo.KEY_VIDEO_VIP, false);
            if (isVip) {
                String vipUploadTime = PreferenceUtils.getString("key_sv_upload_config");
                if (!TextUtils.isEmpty(vipUploadTime)) {
                    videoVipUploadConfig = GsonUtils.fromJson(vipUploadTime, VideoVipUploadConfig.class);
                }
            }
        }
    }

    /**
     * Binds the views, then sets `type` and reads any deep-link id before calling initListener and
     * loadData, because the first STS success calls getDataByType with that type.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListPlayerView = view.findViewById(R.id.list_player_view);
        mListPlayerView.setVip(isVip);
        lavDownload = view.findViewById(R.id.lav_download);
        // Player callbacks: onPlay fires when a new item starts, and onPlayPosition fires
        // repeatedly during playback with the position and duration in milliseconds.
        mListPlayerView.setOnPlayListener(new AliyunListPlayerView.OnPlayListener() {
            @Override
            public void onPlay(String vid) {
                presenter.setVodLookNum(vid, videoBeans.get(mCurrentPageIndex).getAlbumId());
                mCurrentPageIndex = mListPlayerView.getCurrentPosition();
                // Paid status is decided per item, so one feed can mix free and paid videos; the
                // trial config is loaded lazily the first time a paid item plays.
                isVip = videoBeans.get(mCurrentPageIndex).isPayVod() == 1;
                if (isVip && videoVipUploadConfig == null) {
                    String str = PreferenceUtils.getString("key_sv_upload_config");
                    if (!TextUtils.isEmpty(str)) {
                        videoVipUploadConfig = GsonUtils.fromJson(str, VideoVipUploadConfig.class);
                    }
                }
                if (isVip) {
                    curVipTryLookEnd = false;
                }
                mListPlayerView.setVip(isVip);
                // Posts VideoPayEvent(2) at every item start, then calls handleVideoTryLook with
                // type 2, which reports that the trial started instead of checking the time.
                EventBus.getDefault().post(new VideoPayEvent(2));
                handleVideoTryLook(2, 0, 0);
            }

            @Override
            public void onPlayPosition(long position, long duration) {
                // Progress ticks use check type 1, so the remaining trial time is recomputed on
                // every position update.
                int tryInterval = 1;
                handleVideoTryLook(tryInterval, position, duration);
            }
        });
        mListPlayerView.setPositionChangedListener(this);
        fl_fragment = view.findViewById(R.id.fl_fragment);
        layoutEmpty = view.findViewById(R.id.layout_empty);
        // A follow-tab instance is always type 3; otherwise the type comes from the host intent
        // and defaults to 0 (recommend).
        if (getActivity() != null) {
            if (followTab) {
                type = 3;
            } else {
                type = getActivity().getIntent().getIntExtra(ARouterInfo.KEY_VIDEO_TYPE, 0);
            }
            if (Intent.ACTION_VIEW.equals(getActivity().getIntent().getAction()) && getActivity().getIntent().getData() != null) {
                routeVodId = getActivity().getIntent().getData().getQueryParameter("id");
            }
        }
        // Takes audio focus while the view exists; onDestroyView gives it up.
        AudioUtil.requestAudioFocus();
        // Registers for EventBus here and unregisters in onDestroyView, so events are handled only
        // while the view exists.
        EventBusHelper.register(this);
        anchorDialog = new AnchorDialog((AppCompatActivity) getActivity());
        // Reuses the download manager if an earlier call already set it up.
        if (mAliyunDownloadManager == null) {
            initDownloadManager();
        }
        // initListener has to run before loadData: the STS result schedules `mStsRunnable` through
        // the handler, and both are created in initListener.
        initListener();
        loadData();
        Logger.getInstance(context).enableConsoleLog(false);
        Logger.getInstance(context).setLogLevel(Logger.LogLevel.AF_LOG_LEVEL_TRACE);
    }

    /**
     * Enforces the free trial on paid items. It returns early for free mode, for types 4 and 11,
     * for the viewer's own videos and when no config is loaded. Example with tryVodSecond 15 and a
     * 60 000 ms video: at 14 200 ms the remaining time is 800 ms, below 1 000, so playback pauses
     * and the pay dialog opens. On a 10 000 ms video the remaining time is measured to the end
     * instead, so at 5 000 ms a VideoProgressEvent with 5 000 ms is posted.
     */
    private void handleVideoTryLook(int type, long time, long duration) {
        if (!isVip) {
            return;
        }
        if (this.type == 4 || this.type == 11) {
            return;
        }
        VideoListBean.ListBean item = videoBeans.get(mCurrentPageIndex);
        if (Session.INSTANCE.getLoginResult().memberId.equals(item.getMemberId())) {
            return;
        }
        if (videoVipUploadConfig == null) {
            return;
        }
        // Pay view status 1 marks the item as already paid; only a VideoPayEvent(2) is posted and
        // no limit is applied.
        if (item.getPayVodViewStatus() == 1) {
            EventBus.getDefault().post(new VideoPayEvent(2));
        } else {
            if (type == 1) {
                long tryTime = videoVipUploadConfig.tryVodSecond * 1000L;
                long leftTime;
                if (tryTime <= duration) {
                    leftTime = Math.abs(tryTime - time);
                } else {
                    leftTime = Math.abs(duration - time);
                }
                // Time past the trial limit also ends the trial, which covers seeks that jump over
                // the 1-second window.
                if (leftTime < 1000 || tryTime <= time) {
                    mListPlayerView.onPauseClick();
                    // Records the trial as used, tells listeners through VideoPayEvent(3) that it
                    // ended, and shows the intro dialog the first time and the confirm dialog
                    // after that.
                    presenter.uploadTryLookRecord(item.getVodId(), "" + item.getPeasDoorsill(), mCurrentPageIndex);
                    EventBus.getDefault().post(new VideoPayEvent(3));
                    showPayTip(curVipTryLookEnd ? 2 : 1, "" + item.getPeasDoorsill());
                    curVipTryLookEnd = true;
                } else {
                    EventBus.getDefault().post(new VideoProgressEvent(leftTime, item.getPeasDoorsill()));
                }
            } else {
                // Check type 2 comes from onPlay and only reports that a trial has started for
                // this item.
                presenter.uploadTryLook(item.getVodId(), mCurrentPageIndex);
            }
        }
    }

    /**
     * Action 0 asks for the confirm-stage pay dialog for the current item. It is skipped before
     * any list exists or while playback is paused, and it clears `albumClick` so an album dialog
     * may show again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(VideoPayEvent event) {
        if (event.action == 0) {
            if (videoBeans == null) return;
            if (isPause) return;
            albumClick = false;
            showPayTip(2, "" + videoBeans.get(mCurrentPageIndex).getPeasDoorsill());
        }
    }

    /**
     * Pay dialog. Type 1 is the intro shown when the trial ends, type 2 is the payment
     * confirmation. It returns early when the fragment is not visible, when another confirm dialog
     * is up, or when the bean threshold is 0; a threshold string that is not numeric makes
     * Long.parseLong throw. Album items use AlbumPayDialog, all others use TipsDialog.
     */
    private void showPayTip(int type, String peasDoorsill) {
        if (!isVisible) return;
        if (isPayTipShowing) return;
        long doorsill = Long.parseLong(peasDoorsill);//秒豆门槛
        if (doorsill == 0L) return;
        // Only confirm dialogs set the guard, so an intro dialog can turn into a confirm dialog
        // without being blocked.
        if (type == 2) {
            isPayTipShowing = true;
        }
        LogUtils.e(TAG, vodType + "  付费视频-付费弹窗: " + isVisible);
        int isAlbum = videoBeans.get(mCurrentPageIndex).isAlbum();
        String title;
        String content;
        String cancel;
        String sure;
        if (isAlbum == 1) {//专辑
            if (albumPayDialog == null) {
                albumPayDialog = new AlbumPayDialog(getActivity());
                // The listener is attached once, when the dialog is created. Cancel opens the
                // album detail page, and sure pays when the wallet balance (`miaodouCount`) covers
                // the threshold; otherwise it opens the top-up prompt.
                albumPayDialog.onDialogListener(new AlbumPayDialog.OnDialogListener() {
                    @Override
                    public void onDismiss() {
                        isPayTipShowing = false;
                    }

                    @Override
                    public void onCancel() {
                        albumClick = true;
                        TheRouter.build("/module_live/AlbumDetailsActivity")
                                .withString("albumId", videoBeans.get(mCurrentPageIndex).getAlbumId())
                                .navigation()
                        ;
                    }

                    @Override
                    public void onSure() {
                        if (!TextUtils.isEmpty(miaodouCount) && Long.parseLong(miaodouCount) >= Long.parseLong(peasDoorsill)) {//秒豆个数大于等于门槛
                            presenter.vodPay(videoBeans.get(mCurrentPageIndex).getMemberId(), videoBeans.get(mCurrentPageIndex).getVodId(), mCurrentPageIndex);
                        } else {
                            showMDCharge(peasDoorsill);
                        }
                    }
                });
            }
            title = "免费试看结束";
            content = "支付" + peasDoorsill + "秒豆或购买该视频\n所属专辑可观看完整视频";
            // Type 1 sets title and content, type 2 replaces only the content and keeps whatever
            // title the dialog had.
            if (type == 1) {
                albumPayDialog.setTitle(title, content);
            } else {
                albumPayDialog.setContent(content);
            }
            if (!albumPayDialog.isShowing()) {
                // An intro dialog always shows, but a confirm dialog is held back after the user
                // has moved on to the album page.
                if (type == 1 || !albumClick) {
                    albumPayDialog.show();
                }
            }
            // For albums the guard is cleared right after showing, so it covers only this call and
            // not the dialog's lifetime.
            isPayTipShowing = false;
        } else {
            if (type == 1) {
                title = "免费试看结束";
                content = "支付" + peasDoorsill + "秒豆可观看完整视频";
                cancel = "关闭";
                sure = "支付";
            } else {
                title = "确定支付" + peasDoorsill + "秒豆观看完整视频吗？";
                content = "支付后可在作者主页永久观看";
                cancel = "关闭";
                sure = "确定";
            }
            // Any close clears the guard. For the intro dialog, "pay" opens the confirm dialog
            // through a recursive call; for the confirm dialog, "confirm" pays when the balance,
            // compared as a long, is at least the threshold, and otherwise opens the top-up
            // prompt.
            TipsDialog.showAllowingStateLoss(title, content, cancel, sure, (dialog, isCancelBtn) -> {
                isPayTipShowing = false;
                if (isCancelBtn) return;
                if (type == 2) {
                    if (!TextUtils.isEmpty(miaodouCount) && Long.parseLong(miaodouCount) >= Long.parseLong(peasDoorsill)) {
                        presenter.vodPay(videoBeans.get(mCurrentPageIndex).getMemberId(), videoBeans.get(mCurrentPageIndex).getVodId(), mCurrentPageIndex);
                    } else {
                        showMDCharge(peasDoorsill);
                    }
                } else if (type == 1) {
                    showPayTip(2, peasDoorsill);
                }
            }, getChildFragmentManager());
        }
    }

    /**
     * Pauses playback and shows a two-button prompt with a fixed title; either button seeks to the
     * start and resumes.
     */
    private void showWX(String peasDoorsill, String title) {
        mListPlayerView.pausePlay();
        title = "点击下方按钮选择是否继续观看完整版剧情";
        TipsDialog.showAllowingStateLoss(title, "下次观看", "去观看", (dialog, isCancelBtn) -> {
            mListPlayerView.seekTo(0);
            mListPlayerView.resumePlay();
        }, getChildFragmentManager());
    }

    /**
     * Insufficient-balance prompt; the top-up button opens the wallet page with type 1 and the
     * required amount so it can be prefilled.
     */
    private void showMDCharge(String peasNum) {
        String title = "温馨提示";
        String content = "您的秒豆不足，无法完成支付";
        String cancel = "取消";
        String sure = "去充值";
        TipsDialog.showAllowingStateLoss(title, content, cancel, sure, (dialog, isCancelBtn) -> {
            if (isCancelBtn) return;
            TheRouter.build("/module_mine/MiaodouChangeActivity")
                    .withInt("type", 1)
                    .withString("WalletPeasNum", peasNum)
                    .navigation();
        }, getChildFragmentManager());
    }

    /**
     * Chooses how the first list is produced. Some types fetch from the server, some use a list or
     * item passed in the intent, and one fetches a single video by id. The missing breaks are
     * deliberate: search (14) stores its parameters, falls into 15, which turns off
     * pull-to-refresh, and then into the shared external-list branch.
     */
    protected void getDataByType(int type, Intent intent) {
        // A deep-link id switches to case 13 whatever type was asked for.
        if (!TextUtils.isEmpty(routeVodId) && type != 13) {
            type = 13;
        }
        switch (type) {
            case 0://推荐
                mCurrentPageIndex = 0;
                refresh();
                break;
            case 14://搜索
                if (intent.getSerializableExtra("search_parm") != null) {
                    videoParm = (SearchVideoParm) intent.getSerializableExtra("search_parm");
                }
            case 15:
                mListPlayerView.setRefresh(false);
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 10:
            case 11://我的支付
            case 12:
                // The external list is used only when the intent carries one; without it the list
                // stays as it was and only the page size is set.
                if (intent.getSerializableExtra(ARouterInfo.KEY_VIDEO_LIST) != null) {
                    handleExternalList(intent);
                }
                mListPlayerView.setPageVideoNum(PAGE_SIZE);
                break;
            // A single Video from the intent is converted to a list item and shown at index 0,
            // then recommended videos are loaded after it; pull-to-refresh is turned off because
            // refresh has no branch for this type.
            case 7:
                Video video = (Video) intent.getSerializableExtra(ARouterInfo.KEY_VIDEO);
                if (videoBeans == null) {
                    videoBeans = new CopyOnWriteArrayList<>();
                }
                mCurrentPageIndex = 0;
                videoBeans.add(VideoListBean.ListBean.copy(video));
                setVideoListData(videoBeans);
                presenter.loadMoreVodByRecommend();
                mListPlayerView.setRefresh(false);
                break;
            case 8:
                VideoListBean.ListBean listBean = (VideoListBean.ListBean) intent.getSerializableExtra(ARouterInfo.KEY_VIDEO);
                if (videoBeans == null) {
                    videoBeans = new CopyOnWriteArrayList<>();
                }
                mCurrentPageIndex = 0;
                videoBeans.add(listBean);
                setVideoListData(videoBeans);
                presenter.loadMoreVodByRecommend();
                mListPlayerView.setRefresh(false);
                break;
            // Only an id is passed, so the presenter fetches the item and onVodInfo shows it.
            case 9:
                String vodId = intent.getStringExtra(ARouterInfo.KEY_VODID);
                presenter.queryVodInfo(Session.INSTANCE.getLoginResult().memberId, vodId);
                mListPlayerView.setRefresh(false);
                break;
            case 13:
                presenter.queryVodInfo(Session.INSTANCE.getLoginResult().memberId, routeVodId);
                mListPlayerView.setRefresh(false);
                break;
            // Author feed seeded from the intent list, paged by 5, and the author's next page is
            // requested at once.
            case 16:
                if (intent.getSerializableExtra(ARouterInfo.KEY_VIDEO_LIST) != null) {
                    handleExternalList(intent);
                }
                mListPlayerView.setPageVideoNum(5);
                presenter.loadMoreVodByAuthor(authorMemberId);
                break;
            default:
                break;
        }

    }

    /**
     * Uses the stored current index as the position to scroll to.
     */
    private void setVideoListData(List<VideoListBean.ListBean> mList) {
        setVideoListData(mList, mCurrentPageIndex);
    }

    /**
     * Pushes items into the player and rebuilds the position table. Null means the load-more
     * returned nothing, and addMoreData(null) tells the list view that. When `mIsLoadMore` is
     * false the view is cleared and gets `mList`; otherwise `mList` is appended. The table is then
     * rebuilt over all of `videoBeans`, not just `mList`: each index gets a new UUID registered as
     * a vid, or as a URL when the vid is empty.
     */
    private void setVideoListData(List<VideoListBean.ListBean> mList, int curIndex) {
        if (mList == null) {
            mListPlayerView.addMoreData(null);
            return;
        }
        if (!mIsLoadMore) {
            mListPlayerView.clear();
        }
        if (mListPlayerView != null) {
            if (!mIsLoadMore) {
                mListPlayerView.setData(mList);
            } else {
                mListPlayerView.addMoreData(mList);
            }
            SparseArray<String> mSparseArray = new SparseArray<>();
            for (int i = 0; i < videoBeans.size(); i++) {
                String randomUUID = UUID.randomUUID().toString();
                if (!TextUtils.isEmpty(videoBeans.get(i).getVid())) {
                    mListPlayerView.addVid(videoBeans.get(i).getVid(), randomUUID);
                } else {
                    mListPlayerView.addUrl(videoBeans.get(i).getVodUrl(), randomUUID);
                }
                // Example: three items give indices 0, 1 and 2, each mapped to its own new UUID.
                // The player finds a position's source through this table, so it must be rebuilt
                // whenever the list changes.
                mSparseArray.put(i, randomUUID);
            }
            mListPlayerView.setCorrelationTable(mSparseArray);
            // Scrolls only on a full replace, so appending a page leaves the current position
            // alone; for index 0 it also calls notifyPositionChanged.
            if (!mIsLoadMore) {
                mListPlayerView.scrollToPosition(curIndex, mIsPlayVisibility);
            }
            if (curIndex == 0) {
                mListPlayerView.notifyPositionChanged();
            }

        }
    }

    /**
     * Same as setVideoListData, except that the append path replaces the adapter's data from
     * `mCurrentPageIndex` on, which is what onOtherVodList needs after it reorders the items after
     * the current one.
     */
    private void replaceVideoListData(List<VideoListBean.ListBean> mList, int mCurrentPageIndex) {
        if (mList == null) {
            mListPlayerView.addMoreData(null);
            return;
        }
        if (!mIsLoadMore) {
            mListPlayerView.clear();
        }
        if (mListPlayerView != null) {
            if (!mIsLoadMore) {
                mListPlayerView.setData(mList);
            } else {
                mListPlayerView.replaceData(mList, mCurrentPageIndex);
            }
            SparseArray<String> mSparseArray = new SparseArray<>();
            for (int i = 0; i < videoBeans.size(); i++) {
                String randomUUID = UUID.randomUUID().toString();
                if (!TextUtils.isEmpty(videoBeans.get(i).getVid())) {
                    mListPlayerView.addVid(videoBeans.get(i).getVid(), randomUUID);
                } else {
                    mListPlayerView.addUrl(videoBeans.get(i).getVodUrl(), randomUUID);
                }
                mSparseArray.put(i, randomUUID);
            }
            mListPlayerView.setCorrelationTable(mSparseArray);
            if (!mIsLoadMore) {
                mListPlayerView.scrollToPosition(mCurrentPageIndex, mIsPlayVisibility);
            }
            if (mCurrentPageIndex == 0) {
                mListPlayerView.notifyPositionChanged();
            }

        }
    }

    /**
     * Creates the network watchdog and the player listeners, registers the clickable child ids,
     * and sets up the STS retry handler and task only once.
     */
    private void initListener() {
        mNetWatchDog = new NetWatchdog(getContext());
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));
        mListPlayerView.setOnRefreshDataListener(new MyOnRefreshListener(this));

        // The ids registered here have to match the branches in OnItemChildClick; an id that is
        // not listed never reaches it.
        mListPlayerView.getRecyclerViewAdapter().setClickIds(new int[]{R.id.iv_delete, R.id.rl_container, R.id.iv_back, R.id.rl_like,
                R.id.iv_head, R.id.iv_reward, R.id.iv_comment, R.id.iv_share, R.id.iv_more,
                R.id.layout_follow, R.id.iv_add_follow, R.id.layout_goods, R.id.layout_juchang, R.id.layout_album});
        mListPlayerView.getRecyclerViewAdapter().setOnItemChildClickListener(this);
        // Seeking is two-phase: the progress is only stored while dragging, the thumb and track
        // switch to the larger drawables while touched, and the seek runs on release.
        mListPlayerView.getRecyclerViewAdapter().setOnSeekChangeListener(new AliyunRecyclerViewAdapter.OnSeekChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser, int position) {
                if (fromUser) {
                    mSeekProgress = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mListPlayerView.setSeeking(true);
                seekBar.setThumb(getActivity().getResources().getDrawable(R.drawable.alivc_dialog_seek_thumb));
                seekBar.setProgressDrawable(getActivity().getResources().getDrawable(R.drawable.alivc_info_seekbar_bg_blue));

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mListPlayerView.seekTo(mSeekProgress);
                mListPlayerView.setSeeking(false);
                seekBar.setThumb(getActivity().getResources().getDrawable(R.drawable.alivc_dialog_seek_thumb_small));
                seekBar.setProgressDrawable(getActivity().getResources().getDrawable(R.drawable.alivc_info_seekbar_bg_small));
            }
        });

        if (mStsRefreshHandler == null) {
            mStsRefreshHandler = new StsRefreshHandler(this);
        }

        // Builds the refresh task once, so removeCallbacks in onDestroy is given the same object
        // that was posted.
        if (mStsRunnable == null) {
            mStsRunnable = new Runnable() {
                @Override
                public void run() {
                    Log.d("getSts", "expired");
                    getSTSInfo();
                }
            };
        }

    }

    /**
     * Schedules an STS refresh while fewer than 5 have been scheduled since the last success.
     * Example: after repeated failures, each retry posts another 1-second attempt until the fifth,
     * and then automatic retries stop until a success resets `repeatTimes`.
     */
    private void refreshSTS(long timeUntilRefresh) {
        if (mStsRefreshHandler != null && repeatTimes < 5) {
            repeatTimes++;
            mStsRefreshHandler.postDelayed(mStsRunnable, timeUntilRefresh);
        }
    }

    /**
     * Count of refreshes scheduled since the last STS success; getSTSInfoSuccess resets it.
     */
    int repeatTimes = 0;

    /**
     * Reloads the first page for the current type. It first empties the list and the inserted-ad
     * count, so onVodeList page 1 starts from nothing, and it turns off scrolling until a result
     * callback turns it back on. Paid mode sets vod type 1 first.
     */
    public void refresh() {
        if (videoBeans != null && !videoBeans.isEmpty()) {
            videoBeans.clear();
            addedAdCount = 0;
        }
        if (isVip) {
            presenter.setVodType(1);
        }
        switch (type) {
            case 0://推荐
                presenter.refreshVodByRecommend();
                break;
            case 1:
                presenter.refreshVodClassify(String.valueOf(currentType.getTypeId()));
                break;
            case 2:
            case 16:
                presenter.refreshVodByAuthor(authorMemberId);
                break;
            // The follow feed loads only for a logged-in user; otherwise the list stays empty and
            // scrolling stays off.
            case 3://我的“关注”列表
                if (UserUtils.isLogin()) {
                    if (!TextUtils.isEmpty(vodType)) {
                        presenter.setVodType(Integer.parseInt(vodType));
                    }
                    presenter.refreshVodByFollow();
                }
                break;
            case 4:
                presenter.refreshMyVod();
                break;
            case 5:
                presenter.refreshMyLikesVod();
                break;
            case 6:
                presenter.refreshMyShareVod();
                break;
            case 10:
                presenter.refreshTopicVod(topicType, topicId);
                break;
            case 11://我的支付
                presenter.refreshMyPayVideo();
                break;
            case 12:
                presenter.refreshVodVip();
                break;
            case 14://搜索
                presenter.getVideoSearch(videoParm);
                break;
            default:
                break;
        }
        // Blocks swiping while the request runs; onVodeList, onOtherVodList and onVodComplete turn
        // scrolling back on.
        mListPlayerView.setCanScroll(false);
    }

    /**
     * 外部传入视频列表信息
     */
    protected void handleExternalList(Intent intent) {
        // The intent list replaces the current list, and the page counter is set from its size so
        // the next load-more asks for the following page.
        videoBeans = new CopyOnWriteArrayList<>();
        videoBeans.addAll((List<VideoListBean.ListBean>) intent.getSerializableExtra(ARouterInfo.KEY_VIDEO_LIST));
        mCurrentPageIndex = intent.getIntExtra("video_index", 0);
        authorMemberId = intent.getStringExtra("video_author_member_id");
        topicType = intent.getIntExtra("key_topic_type", 0);
        topicId = intent.getIntExtra("topicId", 0);
        mPageSize = intent.getIntExtra("key_page_size", PAGE_SIZE);
        int pageNum;
        // Rounds the page count up. Example: 45 items with page size 20 gives 2 full pages plus a
        // partial one, so 3; 40 items gives exactly 2.
        if (videoBeans.size() % mPageSize == 0) {
            pageNum = videoBeans.size() / mPageSize;
        } else {
            pageNum = videoBeans.size() / mPageSize + 1;
        }
        presenter.updatePage(pageNum, mPageSize);
        setVideoListData(videoBeans);
    }

    /**
     * Category in use; the type-1 refresh and load-more take its id.
     */
    private VideoClassifyBean currentType;

    /**
     * Switches category: the recommend tab name (the same word commented at type 0) selects type
     * 0, anything else selects type 1 with the category id. The presenter checks let this run
     * before injection has finished, in which case only the fields change.
     */
    public void queryVideoList(VideoClassifyBean typeId) {
        if (typeId == null) {
            return;
        }
        currentType = typeId;
        if (videoBeans != null && !videoBeans.isEmpty()) {
            videoBeans.clear();
        }
        if (typeId.getTypeName().equals("推荐")) {
            type = 0;
            if (presenter != null) {
                presenter.refreshVodByRecommend();
            }
        } else {
            type = 1;
            if (presenter != null) {
                presenter.refreshVodClassify(String.valueOf(typeId.getTypeId()));
            }
        }
    }

    /**
     * Requests the next page for the current type; types 7 and 8 continue with recommended videos.
     * Types 9, 13, 14 and 15 have no branch, so load-more does nothing for them.
     */
    public void loadMore() {
        if (isVip) {
            presenter.setVodType(1);
        }
        switch (type) {
            case 0:
            case 7:
            case 8:
                presenter.loadMoreVodByRecommend();
                break;
            case 1:
                presenter.loadMoreVodClassify(String.valueOf(currentType.getTypeId()));
                break;
            case 2:
            case 16:
                presenter.loadMoreVodByAuthor(authorMemberId);
                break;
            case 3:
                presenter.loadMoreVodByFollow();
                break;
            case 4:
                presenter.loadMoreMyVod();
                break;
            case 5:
                presenter.loadMoreMyLikesVod();
                break;
            case 6:
                presenter.loadMoreMyShareVod();
                break;
            case 10:
                presenter.loadMoreTopicVod(topicType, topicId);
                break;
            case 11://我的支付
                presenter.loadMoreMyPayVideo();
                break;
            case 12:
                presenter.loadMoreVodVip();
                break;
            default:
                break;
        }
    }

    /**
     * Follow-tab instances skip the STS and gift requests, and gifts are requested only when IM is
     * logged in.
     */
    public void loadData() {
        if (!followTab) {
            presenter.getSTSInfo();
        }
        if (EaseImHelper.INSTANCE.isLoggedIn() && !followTab) {
            presenter.getGiftList();
        }
    }

    public void getSTSInfo() {
        presenter.getSTSInfo();
    }

    public void doGetMyWallet() {
        presenter.doGetMyWallet(Session.INSTANCE.getLoginResult().memberId);
    }

    /**
     * Page 1 means a fresh list: the rows are added to `videoBeans`, which refresh has already
     * emptied, and the player is replaced. The empty-state view is updated only for the follow
     * feed. Later pages are appended, and an empty page becomes addMoreData(null).
     */
    @Override
    public void onVodeList(VideoListBean rows, int page) {
        mListPlayerView.setCanScroll(true);
        if (page == 1) {
            mIsLoadMore = false;
            if (videoBeans == null) {
                videoBeans = new CopyOnWriteArrayList<>();
            }
            if (rows != null && rows.data != null)
                videoBeans.addAll(rows.data);
            if (!videoBeans.isEmpty()) {
                if (type == 3) {
                    if (layoutEmpty != null)
                        layoutEmpty.setVisibility(View.GONE);
                }
            } else {
                if (type == 3) {
                    if (layoutEmpty != null)
                        layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
            // `mIsLoadMore` is set just before each setVideoListData call because that flag picks
            // replace or append.
            setVideoListData(videoBeans);
        } else {
            mIsLoadMore = true;
            if (rows == null || rows.data == null || rows.data.isEmpty()) {
                setVideoListData(null);
                return;
            }
            videoBeans.addAll(rows.data);
            setVideoListData(rows.data);
        }
    }

    /**
     * Blends outer lists into the items after the current position. It does nothing when there is
     * no outer data or when the current item is the last one; otherwise the items after the
     * current index are mixed, reinserted, ad slots are recomputed, and the player is updated from
     * the current index.
     */
    @Override
    public void onOtherVodList(List<OuterVideoListBean> outerVodList, int page) {
        mListPlayerView.setCanScroll(true);
        if (outerVodList == null || outerVodList.isEmpty()) {
            return;
        }
        mIsLoadMore = true;
        mCurrentPageIndex = mListPlayerView.getCurrentPosition();
        if (mCurrentPageIndex + 1 >= videoBeans.size()) {
            return;
        }
        // A view over everything after the current item, so what has already been watched stays
        // where it is.
        List<VideoListBean.ListBean> list1 = videoBeans.subList(mCurrentPageIndex + 1, videoBeans.size());
        List<VideoListBean.ListBean> rst = mixVodList(list1, outerVodList);
        if (!rst.isEmpty()) {
            // The first element of the mixed list is dropped before it is put back into
            // `videoBeans`.
            rst.remove(0);
        }
        videoBeans.removeAll(list1);
        videoBeans.addAll(rst);
        Log.i("csz", "onOtherVodList :" + mCurrentPageIndex);
        checkOriginListShouldAddAd();
        replaceVideoListData(rst, mCurrentPageIndex);
    }

    @Override
    public void onVodComplete() {
        mListPlayerView.setCanScroll(true);
    }

    /**
     * Interleaves own items with each outer group by its ratios, `myRatio` own items then
     * `outerRatio` outer items. Example with ratios 2 and 1, own items a b c d e and outer items x
     * y: the result is a b x c d y e. A group whose own ratio is larger than the own list adds the
     * whole own list and skips that group's outer items.
     */
    private List<VideoListBean.ListBean> mixVodList(List<VideoListBean.ListBean> list1, List<OuterVideoListBean> outerVodList) {
        List<VideoListBean.ListBean> rstList = new ArrayList<>();
        // list1 的读取位置在各组外部数据之间连续推进
        int index = 0;
        for (int i = 0; i < outerVodList.size(); i++) {
            OuterVideoListBean bean = outerVodList.get(i);
            int list1Num = bean.getMyRatio();
            int list2Num = bean.getOuterRatio();
            List<VideoListBean.ListBean> list2 = bean.getVodInfoVoList();
            if (list2 == null) continue;
            if (list1Num > list1.size()) {
                rstList.addAll(list1);
                continue;
            }
            int i2 = 0;
            // Each round takes one block from each list; the last block of either list is cut at
            // its end, and the loop stops as soon as either list runs out.
            for (; index < list1.size() && i2 < list2.size(); index += list1Num, i2 += list2Num) {
                if (index + list1Num < list1.size()) {
                    rstList.addAll(list1.subList(index, index + list1Num));
                } else {
                    rstList.addAll(list1.subList(index, list1.size()));
                }
                if (i2 + list2Num < list2.size()) {
                    rstList.addAll(list2.subList(i2, i2 + list2Num));
                } else {
                    rstList.addAll(list2.subList(i2, list2.size()));
                }
            }
            // Whatever is left of the list that did not run out is appended.
            if (index < list1.size()) {
                rstList.addAll(list1.subList(index, list1.size()));
            } else if (i2 < list2.size()) {
                rstList.addAll(list2.subList(i2, list2.size()));
            }
        }
        return rstList;
    }

    /**
     * Fixed-ratio version of the same interleave, starting from 0 in both lists.
     */
    private List<VideoListBean.ListBean> mixVodList(List<VideoListBean.ListBean> list1, List<VideoListBean.ListBean> list2, int list1Num, int list2Num) {
        List<VideoListBean.ListBean> rstList = new ArrayList<>();
        int i = 0, j = 0;
        for (; i < list1.size() && j < list2.size(); i += list1Num, j += list2Num) {
            if (i + list1Num < list1.size()) {
                rstList.addAll(list1.subList(i, i + list1Num));
            } else {
                rstList.addAll(list1.subList(i, list1.size()));
            }
            if (j + list2Num < list2.size()) {
                rstList.addAll(list2.subList(j, j + list2Num));
            } else {
                rstList.addAll(list2.subList(j, list2.size()));
            }
        }
        if (i < list1.size()) {
            rstList.addAll(list1.subList(i, list1.size()));
        } else if (j < list2.size()) {
            rstList.addAll(list2.subList(j, list2.size()));
        }
        return rstList;
    }

    /**
     * Asks for confirmation before deleting; the result comes back in onDeleteVideoSuccess.
     */
    public void startDelete(final VideoListBean.ListBean data) {
        AHintPopup2 mPop2 = AHintPopup2.build(getActivity(), new AHintPopup2.OnAHintDialogListener2() {
            @Override
            public void aHintDialogCancel() {

            }

            @Override
            public void aHintDialogConfrim() {
                presenter.deleteVideo(data.getVodId());
            }

        })
                .setMessageColor(R.color.black_90_percent)
                .setMessageColor(R.color.black_40_percent)
                .setCancleBtnColor(R.color.black_70_percent)
                .setSureBtnColor(R.color.red)
                .setText("确认删除",
                        "确定要删除该条短视频吗？", "取消", "确定");
        mPop2.showOnDialogUtil();
    }

    /**
     * Reacts to a live-room lookup made by tapping an avatar. Status other than 1 means the author
     * is not live: every item by that member gets its live flag cleared, the row is refreshed and
     * the change is broadcast. A live room is opened directly, or, during a call, only after the
     * user agrees to hang up.
     */
    @Override
    public void onLiveRoomInfo(StartLiveBean liveRoomInfoEntity, int currentPosition) {
        if (liveRoomInfoEntity == null) {
            return;
        }
        if (liveRoomInfoEntity.getStatus() != 1) {
            for (VideoListBean.ListBean bean : videoBeans) {
                if (bean != null && bean.getMemberId() != null && bean.getMemberId().equals(liveRoomInfoEntity.getMemberId())) {
                    bean.setLive(0);
                }
            }
            EventBus.getDefault().post(new LiveStateEvent());
            // The tapped row gets the returned status so its live badge matches the server.
            videoBeans.get(currentPosition).setLive(liveRoomInfoEntity.getStatus());
            mListPlayerView.getRecyclerViewAdapter().notifyItemChanged(currentPosition, videoBeans.get(currentPosition));
            EventBus.getDefault().post(new ShortVideoListChangeEvent(type, videoBeans));
            EventBus.getDefault().post(new ShortVideoItemChangeEvent(videoBeans.get(mCurrentPageIndex)));
            return;
        }
        if (EaseCallKit.getInstance().isCalling()) {
            DialogUtilsKt.handUpDialog(requireActivity().getSupportFragmentManager(), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    EaseCallKit.getInstance().hangUpCalling(new EaseCallLogoutRoomListener() {
                        @Override
                        public void logoutRoom() {
                            // Waits 500 ms after leaving the call room before posting HangUpEvent
                            // and opening the live room.
                            mListPlayerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new HangUpEvent());
                                    TheRouter.build("/app/live_activity").withString(TipConstant.MEMBER_ID, liveRoomInfoEntity.getMemberId()).navigation();
                                }
                            }, 500);
                        }
                    });
                }
            }, false);
        } else {
            TheRouter.build("/app/live_activity").withString(TipConstant.MEMBER_ID, liveRoomInfoEntity.getMemberId()).navigation();
        }

    }

    /**
     * Replaces the whole list with the single fetched video at index 0; null shows an error toast
     * and leaves the list as it was.
     */
    @Override
    public void onVodInfo(VideoListBean.ListBean data) {
        if (data == null) {
            ToastUtils.showShort(AppResHelper.getStr(R.string.pay_short_video_error));
            return;
        }
        if (videoBeans == null) {
            videoBeans = new CopyOnWriteArrayList<>();
        } else {
            videoBeans.clear();
        }
        mCurrentPageIndex = 0;
        videoBeans.add(data);
        setVideoListData(videoBeans);
    }


    @Override
    public void onAdConfig(AdDisplayListBean listBean) {
        checkAdConfig(listBean);
    }


    /**
     * True once an ad batch has arrived and not yet been used up; it lets
     * checkOriginListShouldAddAd start only one extra ad load at a time.
     */
    private boolean adLoadFinish;
    /**
     * Ads inserted by the last pass; refresh resets it.
     */
    private int addedAdCount;
    /**
     * Ad placement settings; `selfCnt` videos are followed by `adCnt` ads.
     */
    private AdDisplayBean adDisplayBean;
    /**
     * List items of type 2 that each wrap a loaded draw-video ad; they are reused in turn when
     * there are more slots than ads.
     */
    private final List<VideoListBean.ListBean> adList = new ArrayList<>();

    /**
     * Continues only when placement 3 has at least one entry with ad type "1". It then takes the
     * counts from the first entry and starts loading ads.
     */
    private void checkAdConfig(AdDisplayListBean listBean) {
        if (listBean == null) {
            return;
        }
        if (listBean.adPosition3 == null || listBean.adPosition3.isEmpty()) {
            return;
        }
        List<AdDisplayBean> adDisplayBeans = listBean.adPosition3;
        boolean checked = false;
        for (AdDisplayBean adDisplayBean : adDisplayBeans) {
            if (!TextUtils.isEmpty(adDisplayBean.getAdType()) && adDisplayBean.getAdType().equals("1")) {
                checked = true;
                break;
            }
        }
        if (!checked) {
            return;
        }
        adDisplayBean = listBean.adPosition3.get(0);
        loadAdList();
        adLoadFinish = false;
    }

    /**
     * Each ad in the batch becomes a placeholder item; a null or empty batch is ignored.
     */
    private void loadAdList() {
        AdBox.getInstance().loadDrawVideoAd(getActivity(), new AdBox.AdBoxDrawVideoListener() {
            @Override
            public void onAdLoad(List<AdSdk.DrawVideoAd> drawVideoAds) {
                Log.d(TAG, "DrawVideoAd onAdLoad");
                if (drawVideoAds == null || drawVideoAds.isEmpty()) {
                    return;
                }
                for (int i = 0; i < drawVideoAds.size(); i++) {
                    Log.d(TAG, i + " " + drawVideoAds.get(i).getId());
                    fillAdList(drawVideoAds.get(i));
                }
                handleAdLoadFinish();
            }
        });
    }

    private void fillAdList(AdSdk.DrawVideoAd drawVideoAd) {
        VideoListBean.ListBean listBean = new VideoListBean.ListBean();
        listBean.setItemType(2);
        listBean.setAd(drawVideoAd);
        adList.add(listBean);
    }

    /**
     * Inserts ad placeholders into `videoBeans`, then sends the items after the current one to the
     * player through the append path, so what is playing is not disturbed.
     */
    private void handleAdLoadFinish() {
        adLoadFinish = true;
        checkOriginListShouldAddAd();
        mIsLoadMore = true;
        if (videoBeans == null || videoBeans.isEmpty()) {

            return;
        }
        setVideoListData(videoBeans.subList(mCurrentPageIndex + 1, videoBeans.size()));
    }

    /**
     * Attaches the author and topic details to the current item and refreshes its row with payload
     * 4.
     */
    @Override
    public void onVodTopicMember(VideoRelateBean relateBean) {
        if (mCurrentPageIndex < videoBeans.size()) {
            VideoListBean.ListBean listBean = videoBeans.get(mCurrentPageIndex);
            listBean.setVodMember(relateBean.getVodMember());
            listBean.setVodTopic(relateBean.getVodTopic());
            mListPlayerView.getRecyclerViewAdapter().notifyItemChanged(mCurrentPageIndex, 4);
        }
    }

    /**
     * True only on the last item of a list whose size is a whole number of pages. Example with
     * page size 20: 40 items at index 39 gives true; 45 items gives false.
     */
    private boolean canLoadMore() {
        if (videoBeans.size() % mPageSize == 0 && mCurrentPageIndex == videoBeans.size() - 1) {
            return true;
        } else {
            return false;
        }
    }

    boolean isAnchor = false;

    /**
     * Shows the gift dialog for the current video. It stops when gift resources are not
     * initialized yet, and passes the author's gift statistics when the viewer is the author.
     */
    protected void showGiftLayout() {
        if (!GiftDialog.isInit()) {
            ToastUtils.showShort("礼物资源下载中");
            return;
        }
        VideoListBean.ListBean listBean = videoBeans.get(mCurrentPageIndex);
        GiftDialog dialog = new GiftDialog();
        dialog.setTypeId(listBean.getVodId());
        dialog.isAnchor(isAnchor);
        dialog.isShortVideo(true);
        dialog.setShortMemberId(listBean.getMemberId());
        if (isAnchor) {
            dialog.setAnchorData(anchorGiftBeans);
        }
        dialog.setOnCallBack(new GiftDialog.onCallBack() {

            @Override
            public void onGotoGiftRank() {
                dialog.dismiss();
                EventBus.getDefault().post(new AutoSizeEvent(4));
                showGiftRankDialog(listBean.getVodId());
            }
        });

        dialog.show(getChildFragmentManager(), "ShortVideoMainFragment");
    }

    /**
     * Applies a typed gift count only while the gift sheet is visible; text that is not a number
     * is ignored.
     */
    private void handleGiftCountInput(String text) {
        if (mGiftBottomDialog == null || !mGiftBottomDialog.isVisible()) {
            return;
        }
        try {
            long count = Long.parseLong(text);
            mGiftBottomDialog.setGiftCount(count);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the credentials in the global player config, which getVidSts reads for downloads, then
     * gives them to the player. Data is loaded only while the list is empty, so later periodic
     * refreshes update the credentials without reloading the feed.
     */
    @Override
    public void getSTSInfoSuccess(AliyunSts.StsBean data) {
        if (data == null) {
            return;
        }
        repeatTimes = 0;
        GlobalPlayerConfig.mStsAccessKeyId = data.getAccessKeyId();
        GlobalPlayerConfig.mStsSecurityToken = data.getSecurityToken();
        GlobalPlayerConfig.mStsAccessKeySecret = data.getAccessKeySecret();
        GlobalPlayerConfig.mStsExpiration = data.getExpiration();
        if (mListPlayerView == null) {
            return;
        }

        //阿里点播sts
        stsExpiration = data.getExpiration();
        // 视频列表
        StsInfo stsInfo = new StsInfo();
        stsInfo.setRegion("cn-shanghai");
        stsInfo.setAccessKeyId(data.getAccessKeyId());
        stsInfo.setSecurityToken(data.getSecurityToken());
        stsInfo.setAccessKeySecret(data.getAccessKeySecret());
        mListPlayerView.setStsInfo(stsInfo, data.getAccessKeyId(), data.getSecurityToken(), data.getAccessKeySecret());

        if (videoBeans == null || videoBeans.size() == 0) {
            getDataByType(type, getActivity().getIntent());
        }
        // The next refresh is scheduled 5 minutes (300 000 ms) before the expiry. Example: a token
        // expiring in 60 minutes is refreshed after 55 (3 300 000 ms). With less than 5 minutes
        // left the delay is negative, and Handler runs it without delay.
        long refreshTimeStamp = DateUtils.getDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss'Z'", stsExpiration);

        long stsGetLong = refreshTimeStamp - System.currentTimeMillis();
        long random = Math.round(Math.random() * 20);
        // 在过期前 5 分钟刷新
        refreshSTS(stsGetLong - 300000L);

    }

    /**
     * Version without data that reuses the global credentials; unlike the other version it always
     * calls getDataByType.
     */
    public void getSTSInfoSuccess() {
        repeatTimes = 0;
        if (mListPlayerView == null) {
            return;
        }

        // 视频列表
        StsInfo stsInfo = new StsInfo();
        stsInfo.setRegion("cn-shanghai");
        stsInfo.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
        stsInfo.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
        stsInfo.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
        mListPlayerView.setStsInfo(stsInfo, GlobalPlayerConfig.mStsAccessKeyId, GlobalPlayerConfig.mStsSecurityToken, GlobalPlayerConfig.mStsAccessKeySecret);

        getDataByType(type, getActivity().getIntent());
        long refreshTimeStamp = DateUtils.getDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss'Z'", GlobalPlayerConfig.mStsExpiration);
        long stsGetLong = refreshTimeStamp - System.currentTimeMillis();
        long random = Math.round(Math.random() * 20);
        refreshSTS(stsGetLong - 300000L);
    }

    /**
     * A failed STS request is retried after 1 second, counted against the 5-refresh limit.
     */
    @Override
    public void getSTSInfoFail() {
        refreshSTS(1000);
    }

    private String stsExpiration;

    /**
     * The relation check decides if the share dialog's inHarmony branch applies.
     */
    @Override
    public void getIsMutualRelationSuccess(boolean bIsMember) {
        showShareDialog(videoBeans.get(mCurrentPageIndex), mCurrentPageIndex, false, bIsMember);
    }

    @Override
    public void getIsMutualRelationFail() {
    }

    /**
     * Only new likes go to VideoLookHelp; unlikes are not recorded.
     */
    @Override
    public void setVodLikeSuccess(String vodId, int isLikes, int position) {
        if (isLikes == 1) {
            VideoLookHelp.getInstance().likeClick(videoBeans.get(position));
        }
    }

    /**
     * Undoes the optimistic like change made in OnItemChildClick, but only if the item at that
     * position still has the same vod id. Example: a failed like (isLikes 1) sets likes back to 0
     * and lowers the count by one, never below 0. Debug builds rethrow errors; release builds log
     * them.
     */
    @Override
    public void setVodLikeError(String vodId, int isLikes, int position) {
        try {
            if (videoBeans.get(position).getVodId().equals(vodId)) {
                videoBeans.get(position).setLikes(1 - isLikes);
                if (isLikes == 0) {
                    videoBeans.get(position).setLikesNum(videoBeans.get(position).getLikesNum() + 1);
                } else {
                    videoBeans.get(position).setLikesNum(videoBeans.get(position).getLikesNum() > 0 ? videoBeans.get(position).getLikesNum() - 1 : videoBeans.get(position).getLikesNum());
                }
                mListPlayerView.getRecyclerViewAdapter().notifyItemChanged(position, 3);
                EventBus.getDefault().post(new ShortVideoListChangeEvent(type, videoBeans));
                EventBus.getDefault().post(new ShortVideoItemChangeEvent(videoBeans.get(position)));
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                throw e;
            } else {
                LogUtils.eTag(TAG, "setVodLikeError() error: ", e);
            }
        }
    }

    /**
     * Lets taps through again after a like request ends, whether it succeeded or not.
     */
    @Override
    public void setVodLikeComplete() {
        clickable = true;
    }

    /**
     * Applies the new follow state, refreshes the row with payload 2 and broadcasts it, so other
     * items by the same author are updated through onFollowEvent.
     */
    @Override
    public void followOrUnFollowSuccess(int isFollow, int position) {
        videoBeans.get(position).setFollow(isFollow);
        mListPlayerView.getRecyclerViewAdapter().notifyItemChanged(position, 2);
        EventBus.getDefault().post(new FollowEvent(videoBeans.get(position).getMemberId(), isFollow == 1));
        EventBus.getDefault().post(new ShortVideoListChangeEvent(type, videoBeans));
        EventBus.getDefault().post(new ShortVideoItemChangeEvent(videoBeans.get(position)));
    }

    private List<GiftBean> giftBeans;

    @Override
    public void getGiftListSuccess(List<GiftBean> data) {
        giftBeans = data;
    }

    /**
     * Wallet balance as a string; the pay dialogs compare it as a long with the threshold. It
     * starts at "0", so before the wallet loads every payment goes to the top-up prompt.
     */
    private String miaodouCount = "0";
    /**
     * Vod id last loaded into the comment panel.
     */
    private String lastVodId = "";

    /**
     * Returns "follow" for the follow feed and "recommend" for every other type.
     */
    public String get() {
        if (type == 3) {
            return "follow";
        } else {
            return "recommend";
        }
    }

    @Override
    public void doGetMyWalletSuccess(DoGetMyWalletModel data) {
        if (data != null) {
            miaodouCount = data.getSum();
            if (anInterface != null) {
                anInterface.onMiaodouChange(miaodouCount);
            }
        }
    }

    @Override
    public void doGetMyWalletError(String err) {

    }

    /**
     * Network watching runs only between onStart and onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mNetWatchDog != null) {
            mNetWatchDog.startWatch();
        }
    }

    /**
     * 页面每次不可见时，需要暂停当前播放。
     */
    @Override
    public void onPause() {
        // Marks the fragment paused and puts the player in background mode.
        super.onPause();
        isPause = true;
        pause();
    }

    /**
     * 当页面退出或切后台时，需要停止播放。
     */
    @Override
    public void onStop() {
        // Puts the player in background mode, clears `isVisible` (so pay dialogs and the download
        // animation are skipped) and stops the network watchdog.
        super.onStop();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
        isVisible = false;
        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();
        }
    }

    public void pause() {
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 销毁资源
     */
    @Override
    public void onDestroy() {
        // Releases the player, cancels any pending STS refresh, and detaches the download listener
        // when the host is MainActivity.
        super.onDestroy();
        if (mListPlayerView != null) {
            mListPlayerView.destroy();
        }
        if (mStsRefreshHandler != null) {
            mStsRefreshHandler.removeCallbacks(mStsRunnable);
            mStsRefreshHandler.weakReference.clear();
            mStsRefreshHandler = null;
        }
        if (mAliyunDownloadManager != null) {
            if (getActivity() instanceof MainActivity) {
                mAliyunDownloadManager.removeDownloadInfoListener(myDownloadInfoListener);
            }
        }

        mAliyunDownloadManager = null;
    }

    @Override
    public void onError(String err) {
        ToastUtils.showShort(err);
    }

    /**
     * Amount shown = the gift's unit value times the count sent. Example: unit value 10 sent 3
     * times updates the total by 30. `params` must contain a numeric "num".
     */
    @Override
    public void onGiftSendSucc(Map<String, String> params, GiftBoardBean selectBean) {
        long giftNum = Long.parseLong(params.get("num"));
        ToastUtils.showShort("礼物打赏成功！");
        if (mGiftBottomDialog != null) {
            mGiftBottomDialog.dismiss();
            mGiftBottomDialog.updateAmout(Long.parseLong(selectBean.getNum()) * giftNum);
            mGiftBottomDialog.dismiss();
        }

    }

    /**
     * Shows the gift dialog once the author's statistics arrive.
     */
    @Override
    public void onGiftStatics(List<GiftEntity> giftBeans) {
        anchorGiftBeans = giftBeans;
        showGiftLayout();
    }

    /**
     * Acts only when the deleted video is the current one. An empty list finishes the host
     * activity. Otherwise the index steps back when it is past the end, for example deleting index
     * 4 of 5 leaves index 3, and the list is fully replaced.
     */
    @Override
    public void onDeleteVideoSuccess(String vodId) {
        ToastUtils.showShort("删除成功");
        if (vodId.equals(videoBeans.get(mCurrentPageIndex).getVodId())) {
            videoBeans.remove(videoBeans.get(mCurrentPageIndex));
            EventBus.getDefault().post(new ShortVideoListChangeEvent(type, videoBeans));
            if (videoBeans.isEmpty()) {
                getActivity().finish();
            } else {
                int min = Math.min(videoBeans.size(), 3);
                if (mCurrentPageIndex >= videoBeans.size()) {
                    --mCurrentPageIndex;
                } else {
                    mCurrentPageIndex = Math.max(0, mCurrentPageIndex);
                }
                mIsLoadMore = false;
                setVideoListData(videoBeans, mCurrentPageIndex);
            }
        }
    }

    /**
     * Shows the author dialog for the current item's author unless it is already showing.
     */
    @Override
    public void memberInfoSuccess(MemberInfoBean data) {
        if (anchorDialog != null && !anchorDialog.isShowing()) {
            anchorDialog.setData(data, videoBeans.get(mCurrentPageIndex).getMemberId(), "", false, false);
            anchorDialog.show();
        }
    }

    @Override
    public void memberInfoError(String err) {
        ToastUtils.showShort("获取会员信息失败");
    }

    @Override
    public void onShareSuccess(int position) {

    }

    /**
     * Marks the item paid, refreshes its row with payload 5, broadcasts VideoPayEvent(1) and
     * resumes a paused player. The source preference defaults to 1 when empty, and only sources 1
     * and 2 are reported.
     */
    @Override
    public void onPaySuccess(int position) {
        ToastUtils.showShort("支付成功");
        videoBeans.get(position).setPayVodViewStatus(1L);
        mListPlayerView.getRecyclerViewAdapter().notifyItemChanged(position, 5);
        EventBus.getDefault().post(new VideoPayEvent(1));
        if (mListPlayerView.ismIsPause()) {
            mListPlayerView.onPauseClick();
        }
        int sourceType;
        String sourcePage = PreferenceUtils.getString("KEY_APP_FUN_POSITION");
        if (TextUtils.isEmpty(sourcePage)) {
            sourceType = 1;
        } else {
            sourceType = Integer.parseInt(sourcePage);
        }
        if (sourceType == 1 || sourceType == 2) {
            presenter.uploadPayPositionSource("" + sourceType, position);
        }
    }

    @Override
    public void onPayUpload(int position) {

    }

    @Override
    public void onTryLook(int position) {

    }

    /**
     * Lets the list view load again after a failed refresh or load-more.
     */
    @Override
    public void onRefreshOrLoadMoreError() {
        mListPlayerView.setIsLoadingData(false);
    }

    private ChangeInfoInterface anInterface;

    public void setAdapterInterface(ChangeInfoInterface iChangeInfoInterface) {
        this.anInterface = iChangeInfoInterface;
    }

    private GiftBottomDialog mGiftBottomDialog;

    /**
     * Builds the gift request from the current item's vod id and author id; onGiftSendSucc reads
     * back "num".
     */
    @Override
    public void sendGift(GiftBoardBean selectedBean, long giftNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("vodId", videoBeans.get(mCurrentPageIndex).getVodId());
        params.put("memberId", videoBeans.get(mCurrentPageIndex).getMemberId());
        params.put("giftId", selectedBean.getGiftId() + "");
        params.put("num", giftNum + "");
        presenter.sendGift(params, selectedBean);
    }



    /**
     * Opens a number input whose text goes to handleGiftCountInput.
     */
    @Override
    public void onInputGiftCount() {
        InputGiftCountDialog selectDialog = new InputGiftCountDialog(getContext(), R.style.GiftBottomDialog);
        selectDialog.setOnTextSendListener(new InputGiftCountDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String text) {
                handleGiftCountInput(text);
            }
        });
        selectDialog.show();
    }

    /**
     * Handles taps on a row's child views. It ignores positions past the list, and makes the
     * tapped row the current index before branching, so every later callback that reads
     * `mCurrentPageIndex` refers to this row. Actions that need an account open the login dialog
     * when IM is not logged in.
     */
    @Override
    public void OnItemChildClick(View childView, int position) {
        if (videoBeans.size() <= position) {
            return;
        }
        mCurrentPageIndex = position;
        final VideoListBean.ListBean data = videoBeans.get(position);
        shareVodId = data.getVodId();
        if (childView.getId() == R.id.iv_delete) {
            startDelete(data);
        } else if (childView.getId() == R.id.rl_like) {  // 点赞
            if (FastClickUtil.isFastClick()) {
                return;
            }
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                // Like is updated optimistically: the flag flips, the count moves by one (never
                // below 0) and the row is redrawn before the server answers. For example, 7 likes
                // become 8. `clickable` blocks further like taps until setVodLikeComplete.
                if (clickable) {
                    if (isVipNoLikeAndComment(data)) {
                        ToastUtils.showShort(R.string.pay_short_video_try_see_no_like_and_comment);
                        return;
                    }
                    int likes = data.isLikes() == 0 ? 1 : 0;
                    presenter.setVodLike("" + data.getVodId(), likes, position);
                    videoBeans.get(position).setLikes(likes);
                    if (likes == 1) {
                        videoBeans.get(position).setLikesNum(videoBeans.get(position).getLikesNum() + 1);
                    } else {
                        videoBeans.get(position).setLikesNum(videoBeans.get(position).getLikesNum() > 0 ? videoBeans.get(position).getLikesNum() - 1 : videoBeans.get(position).getLikesNum());
                    }
                    mListPlayerView.getRecyclerViewAdapter().notifyItemChanged(position, 3);
                    EventBus.getDefault().post(new ShortVideoListChangeEvent(type, videoBeans));
                    EventBus.getDefault().post(new ShortVideoItemChangeEvent(videoBeans.get(position)));
                    clickable = false;
                }
            } else {
                new DialogUtil(getContext()).goLogin();
            }
        } else if (childView.getId() == R.id.iv_head) {
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                if (data.isLive() == 1) {
                    presenter.queryLiveRoomInfo(data.getMemberId(), position);
                } else {
                    // When the screen was opened from the author's page, an avatar tap closes it
                    // instead of opening the same author again.
                    if ("other_author".equals(getActivity().getIntent().getStringExtra("other_author_click"))) {
                        getActivity().finish();
                        return;
                    }
                    ModuleLiveNavigator.navigaOtherLiveCenter(getContext(), data, getParentFragment() instanceof LiveMainFragment);
                }
            } else {
                new DialogUtil(getContext()).goLogin();
            }
        } else if (childView.getId() == R.id.iv_comment) {
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                if (!CommAuthHelper.checkRealName(((AppCompatActivity) getActivity()), getString(R.string.real_auth_sv_comment))) {
                    return;
                }
                if (isVipNoLikeAndComment(data)) {
                    ToastUtils.showShort(R.string.pay_short_video_try_see_no_like_and_comment);
                    return;
                }
                EventBus.getDefault().post(new LiveCommentEvent("show", data));
            } else {
                new DialogUtil(getContext()).goLogin();
            }
        } else if (childView.getId() == R.id.layout_follow || childView.getId() == R.id.iv_add_follow) {
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                presenter.followAnchor("" + data.getMemberId(), data.isFollow() == 0 ? 1 : 0, position, data.getVodId());
            } else {
                new DialogUtil(getContext()).goLogin();
            }
        } else if (childView.getId() == R.id.iv_reward) {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // Gifting is refused without a network connection.
            if (!NetWatchdogUtils.hasNet(requireContext())){
                ToastUtils.showShort("网络或服务器异常");
                return;
            }
            // On their own video the author sees the gift ranking instead of the send sheet.
            isAnchor = data.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId);
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                // The AutoSizeEvent code depends on the host activity.
                if (getActivity() instanceof ShortVideoMainActivity){
                    EventBus.getDefault().post(new AutoSizeEvent(4));
                }
                if (getActivity() instanceof MainActivity) {
                    EventBus.getDefault().post(new AutoSizeEvent(2));
                }
                if (isAnchor) {
                    showGiftRankDialog(shareVodId);
                } else {
                    showGiftLayout();
                }
            } else {
                new DialogUtil(getContext()).goLogin();
            }
        } else if (childView.getId() == R.id.iv_share) {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                // inHarmony 0 shares without that option, 1 asks the server about the mutual
                // relation first (the answer arrives in getIsMutualRelationSuccess), and 2 shares
                // with it.
                switch (data.getInHarmony()) {
                    case 0:
                        showShareDialog(data, position, false, false);
                        break;
                    case 1:
                        presenter.isMutualRelation(data.getMemberId(), Session.INSTANCE.getLoginResult().memberId);
                        break;
                    case 2:
                        showShareDialog(data, position, false, true);
                        break;
                    default:
                        break;
                }
            } else {
                new DialogUtil(getContext()).goLogin();
            }
        } else if (childView.getId() == R.id.iv_more) {
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                // The "more" button opens the dialog in self mode, which selects share scene 3
                // unless the item is a class video.
                showShareDialog(data, position, true);
            } else {
                new DialogUtil(getContext()).goLogin();
            }
        } else if (childView.getId() == R.id.layout_goods) {
            String sameGoodsId = data.getSameGoodsId();
            if (TextUtils.isEmpty(sameGoodsId)) {
                ToastUtils.showShort("暂无关联商品");
                return;
            }
            TheRouter.build("/module_shop/InteriorWebViewActivity").
                    withString("goodsId", sameGoodsId).navigation(getContext());
        } else if (childView.getId() == R.id.layout_album) {
            LogUtils.e(TAG, "付费视频-付费弹窗: " + videoBeans.get(mCurrentPageIndex).getAlbumId());
            albumClick = true;
            if (videoBeans.get(mCurrentPageIndex).getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)){
                TheRouter.build("/module_live/ManageAlbumActivity")
                        .withString("albumId", videoBeans.get(mCurrentPageIndex).getAlbumId())
                        .withString("albumCover", videoBeans.get(mCurrentPageIndex).getAlbumCover())
                        .withString("albumName", videoBeans.get(mCurrentPageIndex).getAlbumName())
                        .navigation();
            }else {
                TheRouter.build("/module_live/AlbumDetailsActivity")
                        .withString("albumId", videoBeans.get(mCurrentPageIndex).getAlbumId())
                        .navigation();
            }
        }
    }

    /**
     * 付费视频，是否需要禁用点赞和评论操作
     */
    private boolean isVipNoLikeAndComment(VideoListBean.ListBean data) {
        // Blocks likes and comments on paid items the viewer neither owns nor has paid for.
        // Outside the follow feed the fragment-wide paid flag decides; the follow feed also needs
        // the item itself to be paid.
        boolean vipNoLikeAndComment;
        //type 3关注付费视频,其他付费视频
        if (type != 3) {
            vipNoLikeAndComment = isVip && !Session.INSTANCE.getLoginResult().memberId.equals(data.getMemberId())
                    && (data.getPayVodViewStatus() != 1);
        } else {
            vipNoLikeAndComment = data.isPayVod() == 1 && isVip && !Session.INSTANCE.getLoginResult().memberId.equals(data.getMemberId())
                    && (data.getPayVodViewStatus() != 1);
        }
        return vipNoLikeAndComment;
    }


    /**
     * Defaults inHarmony to true, which only affects the download scene.
     */
    private void showShareDialog(VideoListBean.ListBean data, int position, boolean self) {
        showShareDialog(data, position, self, true);
    }

    /**
     * Picks the share scene in order: class video 20, self 3, downloadable with inHarmony 4, not
     * downloadable 16, otherwise 17.
     */
    private void showShareDialog(VideoListBean.ListBean data, int position, boolean self, boolean inHarmony) {
        GlobalShareDialog mGlobalShareDialog = new GlobalShareDialog();
        if (1 == data.isClassVod()) {
            mGlobalShareDialog.setShareScenes(20);
        } else if (self) {
            mGlobalShareDialog.setShareScenes(3);
        } else if (data.getDownload() == 1 && inHarmony) {
            mGlobalShareDialog.setShareScenes(4);
        } else if (data.getDownload() != 1) {
            mGlobalShareDialog.setShareScenes(16);
        } else {
            mGlobalShareDialog.setShareScenes(17);
        }
        mGlobalShareDialog.setData(data);
        mGlobalShareDialog.setShortVideoCallback(new ShortVideoCallback(position));
        mGlobalShareDialog.show(getParentFragmentManager(), "");
    }


    /**
     * Share dialog callbacks bound to the row position at the time the dialog opened.
     */
    private class ShortVideoCallback implements GlobalShareDialog.ShortVideoCallback {
        final int position;

        public ShortVideoCallback(int position) {
            this.position = position;
        }

        @Override
        public void onDelete(VideoListBean.ListBean videoListBean) {
            startDelete(videoListBean);
        }

        @Override
        public void onShareCallback() {
            ToastUtils.showShort("分享成功");
        }

        /**
         * Saving needs storage permission; without it a permission request is made and nothing
         * downloads. The save flag and chosen item are set on the fragment behind the shared
         * listener, where onDownloadPrepared reads them, and items without a vid cannot be saved.
         */
        @Override
        public void onDownload(VideoListBean.ListBean videoListBean) {
            boolean granted = PermissionUtils.checkPermissionsGroup(getContext(), PermissionUtils.PERMISSION_STORAGE);
            if (granted) {
                if (myDownloadInfoListener == null) {
                    initDownloadManager();
                }
                ((MyDownloadInfoListener) myDownloadInfoListener).weakReference.get().clickSave = true;
                ((MyDownloadInfoListener) myDownloadInfoListener).weakReference.get().chooseBean = videoListBean;
                account = videoListBean.getAccount();
                if (!TextUtils.isEmpty(videoListBean.getVid())) {
                    downloadVideo(videoListBean.getVid(), videoListBean.getVodId(), videoListBean.isOriginal() == 1);
                } else {
                    ToastUtils.showShort("该视频不支持保存到本地");
                }

            } else {
                ToastUtils.showShort("请开启文件读取权限");
                PermissionUtils.requestPermissions(getActivity(), PermissionUtils.PERMISSION_STORAGE, 2000);
            }

        }

        /**
         * Same as onDownload except that the flag is false, so the downloaded file opens in mix
         * recording instead of being saved with a watermark.
         */
        @Override
        public void onMixRecord(VideoListBean.ListBean videoListBean) {
            boolean granted = PermissionUtils.checkPermissionsGroup(getContext(), PermissionUtils.PERMISSION_STORAGE);
            if (granted) {
                if (myDownloadInfoListener == null) {
                    initDownloadManager();
                }
                ((MyDownloadInfoListener) myDownloadInfoListener).weakReference.get().clickSave = false;
                ((MyDownloadInfoListener) myDownloadInfoListener).weakReference.get().chooseBean = videoListBean;
                if (!TextUtils.isEmpty(videoListBean.getVid())) {
                    downloadVideo(videoListBean.getVid(), videoListBean.getVodId(), videoListBean.isOriginal() == 1);
                } else {
                    ToastUtils.showShort("该视频不支持合拍");
                }
            } else {
                ToastUtils.showShort("请开启文件读取权限");
                PermissionUtils.requestPermissions(getActivity(), PermissionUtils.PERMISSION_STORAGE, 2000);
            }

        }

        @Override
        public void onSetPermission(VideoListBean.ListBean mVideoInfo) {
            ShortVideoPermissionActivity.start(getContext(), mVideoInfo.getVodId(), mVideoInfo.getPower());
        }
    }

    private void showGiftRankDialog(String vodId) {
        VodGiftRankDialog.getInstance(vodId).show(getChildFragmentManager(), "");
    }

    @Override
    public void onStarted(long totalSize) {
        try {
            AssetFileDescriptor fileDescriptor = null;
            MediaPlayer mediaPlayer = new MediaPlayer();
            fileDescriptor = getContext().getAssets().openNonAssetFd("");
            FileDescriptor fd = fileDescriptor.getFileDescriptor();
            mediaPlayer.setDataSource(fd);
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Only the mix flow shows the loading dialog, so only that flow dismisses it here.
     */
    @Override
    public void onFinished(File file) {
        if (!((MyDownloadInfoListener) myDownloadInfoListener).weakReference.get().clickSave) {
            dismissDialog();
        }
    }

    @Override
    public void onProgressChanged(int percent) {
    }

    public void onLoadMore() {
        loadMore();
    }

    public void onRefresh() {
        refresh();
    }

    /**
     * Writes the media info, including watermark paths and work id, to the download database when
     * a manager exists.
     */
    public void updateDownloadDBInfo(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        if (mAliyunDownloadManager != null) {
            mAliyunDownloadManager.updateDb(aliyunDownloadMediaInfo);
        }
    }

    @Override
    public void onError(Exception e) {
        ToastUtils.showShort("下载出错：" + StringUtil.orEmpty(e.getMessage()));
        dismissDialog();
    }

    /**
     * Loading dialog held weakly so a dismissed dialog can be collected.
     */
    private WeakReference<RotateLoadingDialog> mLoadingDialogWeakReference;

    /**
     * Shows the loading dialog on the top activity, reusing the previous dialog when it still
     * exists.
     */
    public void showDialog() {
        if (mLoadingDialogWeakReference != null && mLoadingDialogWeakReference.get() != null) {
            RotateLoadingDialog loadingDialog = mLoadingDialogWeakReference.get();
            loadingDialog.show(((AppCompatActivity) ActivityLifecycleManager.getInstance().getTopActivity())
                    .getSupportFragmentManager(), "download");
        } else {
            mLoadingDialogWeakReference = new WeakReference<>(
                    (RotateLoadingDialog) FragmentFactory.show(((AppCompatActivity) ActivityLifecycleManager.getInstance().getTopActivity()),
                            RotateLoadingDialog.class));
        }

    }

    public void dismissDialog() {
        if (mLoadingDialogWeakReference != null && mLoadingDialogWeakReference.get() != null) {
            RotateLoadingDialog loadingDialog = mLoadingDialogWeakReference.get();
            if (loadingDialog.isVisible()){
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * An album purchase counts as payment for the current item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AlbumPayEvent event) {
        onPaySuccess(mCurrentPageIndex);
    }

    /**
     * Replaces the current item when the event is for the same vid, then seeks to playback
     * position × 100 / duration. Example: 30 000 ms of a 120 000 ms video gives 25. A zero
     * duration skips the seek to avoid dividing by zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoProgressChangeEvent event) {
        VideoListBean.ListBean bean = event.getBean();
        if (videoBeans != null) {
            VideoListBean.ListBean listBean = videoBeans.get(mCurrentPageIndex);
            if (listBean != null && bean.getVid().equals(listBean.getVid())) {
                videoBeans.set(mCurrentPageIndex, bean);
                mListPlayerView.upDataBean(bean, mCurrentPageIndex);
                if (bean.getDuration() != 0L) {
                    LogUtils.e(bean.getVideoPlayPos() * 100L / bean.getDuration());
                    mListPlayerView.seekTo(bean.getVideoPlayPos() * 100L / bean.getDuration());
                }
            }
        }
    }

    /**
     * "show" replaces the comment fragment in the container with a new one on every call, and
     * commitAllowingStateLoss lets it commit even after state was saved. "hide" only hides the
     * container, and "comment" copies the new comment count to the current item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveCommentEvent event) {
        if (event == null) {
            return;
        }
        if ("hide".equals(event.key)) {
            if (fl_fragment != null) {
                fl_fragment.setVisibility(View.GONE);
            }
        } else if ("show".equals(event.key)) {
            if (videoBeans != null && videoBeans.size() > mCurrentPageIndex) {
                VideoListBean.ListBean item = videoBeans.get(mCurrentPageIndex);
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                LiveCommentFragment commentFragment = new LiveCommentFragment();
                commentFragment.setData(item.getVodId(), "" + item.getMemberId());
                transaction.replace(R.id.fl_fragment, commentFragment).show(commentFragment);
                transaction.commitAllowingStateLoss();
                // After the new panel is committed, it is refreshed and a view is counted only if
                // it reports being initialized and the video differs from the last one loaded.
                if (commentFragment.isInit() && !lastVodId.equals(item.getVodId())) {
                    lastVodId = item.getVodId();
                    commentFragment.setData(item.getVodId(), "" + item.getMemberId());
                    commentFragment.refresh();
                    presenter.setVodLookNum(lastVodId, videoBeans.get(mCurrentPageIndex).getAlbumId());
                }
                // The container is shown even when the panel's data was not refreshed.
                fl_fragment.setVisibility(View.VISIBLE);
            }
        } else if ("comment".equals(event.key)) {
            if (videoBeans != null) {
                VideoListBean.ListBean item = videoBeans.get(mCurrentPageIndex);
                if (item != null) {
                    item.setCommentNum(event.getVideoData().getCommentNum());
                    mListPlayerView.getRecyclerViewAdapter().notifyItemChanged(mCurrentPageIndex, videoBeans.get(mCurrentPageIndex));
                    EventBus.getDefault().post(new ShortVideoListChangeEvent(type, videoBeans));
                    EventBus.getDefault().post(new ShortVideoItemChangeEvent(videoBeans.get(mCurrentPageIndex)));
                }
            }
        }
    }

    /**
     * Copies the new permission setting to every item with the same vod id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onhandleResult(VideoListBean.ListBean data) {
        for (VideoListBean.ListBean video : videoBeans) {
            if (video.getVodId().equals(data.getVodId())) {
                video.setPower(data.getPower());
            }
        }
    }

    /**
     * Copies a follow change to every item by that member, so other rows by the same author stay
     * in sync. An empty follow feed reloads, since following someone can add videos.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent event) {
        if (videoBeans != null) {
            for (VideoListBean.ListBean bean : videoBeans) {
                if (event.getMemberId().equals(bean.getMemberId())) {
                    if (event.isFollow()) {
                        if (bean.isFollow() != 1) {
                            bean.setFollow(1);
                        }
                    } else if (bean.isFollow() == 1) {
                        bean.setFollow(0);
                    }
                }
            }
        }
        if (type == 3) {
            if (videoBeans == null || videoBeans.isEmpty()) {
                refresh();
            }
        }
    }

    /**
     * 生成水印队列
     *
     * @param info 待水印的DownloadMediaInfo对象
     */
    public void addWaterQueue(AliyunDownloadMediaInfo info) {
        // Both watermark images have to exist on disk before the job can run. If either is
        // missing, both are made again; rendering the tail image finishes asynchronously and
        // enqueues the job itself, so this path returns without enqueuing.
        if (info.getWaterMarkPath() == null
                || !new File(info.getWaterMarkPath()).exists()
                || info.getTailWaterMarkPath() == null
                || !new File(info.getTailWaterMarkPath()).exists()) {
            String waterPath = saveWaterMarkBitmap(info);
            info.setWaterMarkPath(waterPath);
            saveTailWaterMarkBitmap(info);
            return;
        }
        startOpQueue(info);
    }

    /**
     * Builds the watermark job from the vid, the file path and both image paths, tags it with the
     * vid, saves its id to the database, and posts it so others can watch its state.
     */
    private void startOpQueue(AliyunDownloadMediaInfo info) {
        Map<String, Object> workInfos = new HashMap<>();
        workInfos.put("vid", info.getVid());
        workInfos.put("savePath", info.getSavePath());
        workInfos.put("waterMarkPath", info.getWaterMarkPath());
        workInfos.put("tailWaterMarkPath", info.getTailWaterMarkPath());
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ShortVideoDownloadOpWorker.class);
        OneTimeWorkRequest waterOpRequest =
                //在请求中添加tag，使得外部可以获取本次工作的状态
                builder.addTag(info.getVid())
                        //设置参数
                        .setInputData(
                                new Data.Builder().putAll(workInfos).build()
                        )
                        .build();
        info.setUuid(waterOpRequest.getId().toString());
        updateDownloadDBInfo(info);
        //发送事件，将需要监听的uuid交给外部，使其在需要的地方可以观测当前队列的工作状态
        EventBus.getDefault().post(new VideoOpEvent(waterOpRequest.getId(), info.getVid()));
        // The first job either joins the chain stored in the shared download manager or starts a
        // unique chain named after the vid with KEEP. Later jobs are added with then() and the
        // chain is enqueued again, so the jobs run one after another.
        if (mWorkContinuation == null) {
            Log.d("combination main uuid", info.getUuid());
            if (mAliyunDownloadManager.getWorkContinuation() != null) {
                mWorkContinuation = mAliyunDownloadManager.getWorkContinuation();
                mWorkContinuation = mWorkContinuation.then(waterOpRequest);
                mWorkContinuation.enqueue();
            } else {
                mWorkContinuation = WorkManager.getInstance(getContext()).beginUniqueWork(
                        //使用vid作为请求的唯一标识符，这样可以保证每一个视频之间互不干扰
                        info.getVid(),
                        //使用KEEP策略，可以保证同vid的工作在完成之前不会被重复插入队列
                        ExistingWorkPolicy.KEEP,
                        waterOpRequest
                );
                mAliyunDownloadManager.setWorkContinuation(mWorkContinuation);
                mWorkContinuation.enqueue();
            }
        } else {
            //在这里接入WorkerContinuation，使每一次任务都在之前的基础上进行
            Log.d("combination main uuid", info.getUuid());
            mWorkContinuation = mWorkContinuation.then(waterOpRequest);
            mWorkContinuation.enqueue();
        }
    }

    /**
     * Account of the item being saved, taken from the share dialog.
     */
    private String account;

    /**
     * Renders the head watermark off screen at screen width by 120 dp and saves it as a
     * timestamped PNG; returns null when saving fails.
     */
    private String saveWaterMarkBitmap(AliyunDownloadMediaInfo info) {
        waterMarkWidth = Screen.WIDTH;
        waterMarkHeight = SizeUtils.dp2px(120);

        View waterMark = LayoutInflater.from(getContext()).inflate(R.layout.layout_shortvideo_watermark, null, false);
        waterMark.setDrawingCacheEnabled(true);
        TextView tvAccount = waterMark.findViewById(R.id.tv_account);
        tvAccount.setText(AppResHelper.getStr(R.string.torrelia_num, info.getAccount()));
        return saveBitmap(createBitmapByLayout(waterMark, waterMarkWidth, waterMarkHeight), "watermark" + System.currentTimeMillis() + ".png");
    }

    /**
     * Renders the full-screen tail card with account, nickname and avatar. The image is captured
     * only after Glide finishes loading the avatar: on failure the app logo is used, and either
     * way the path is saved and the job enqueued.
     */
    private void saveTailWaterMarkBitmap(AliyunDownloadMediaInfo info) {
        tailWaterMarkWidth = Screen.WIDTH;
        tailWaterMarkHeight = Screen.HEIGHT;
        View tailWaterMark = LayoutInflater.from(getContext()).inflate(R.layout.layout_shortvideo_tail_watermark, null, false);
        tailWaterMark.setDrawingCacheEnabled(true);
        TextView tvAccount = tailWaterMark.findViewById(R.id.tv_account);
        tvAccount.setText("秒音号：" + info.getAccount());

        TextView tvName = tailWaterMark.findViewById(R.id.tv_nick_name);
        tvName.setText(info.getNickName());

        ImageView iv_avatar = tailWaterMark.findViewById(R.id.iv_avatar);
        Glide.with(getContext().getApplicationContext())
                .load(ImageSpecUtil.getMinThumbNail(info.getAvatar()))
                .circleCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.e("glide", "loadOk");
                        iv_avatar.setImageDrawable(getResources().getDrawable(R.mipmap.icon_app_logo));
                        String tailWaterPath = saveBitmap(createBitmapByLayout(tailWaterMark, tailWaterMarkWidth, tailWaterMarkHeight), "tailwatermark" + System.currentTimeMillis() + ".png");
                        info.setTailWaterMarkPath(tailWaterPath);
                        updateDownloadDBInfo(info);
                        startOpQueue(info);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e("glide", "loadOk");
                        iv_avatar.setImageDrawable(resource);
                        String tailWaterPath = saveBitmap(createBitmapByLayout(tailWaterMark, tailWaterMarkWidth, tailWaterMarkHeight), "tailwatermark" + System.currentTimeMillis() + ".png");
                        info.setTailWaterMarkPath(tailWaterPath);
                        updateDownloadDBInfo(info);
                        startOpQueue(info);
                        return false;
                    }
                }).into(iv_avatar);
    }

    /**
     * Forces an exact size on a view that was never attached, lays it out and draws it into a new
     * ARGB_8888 bitmap. Example: 1080 × 360 pixels takes 1080·360·4 ≈ 1.5 MB.
     */
    public Bitmap createBitmapByLayout(View v, int measuredWidth, int measuredHeight) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
        //按照指定的模式测量
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.draw(c);
        return bmp;

    }

    /**
     * Writes the bitmap to the "watermark" cache folder and returns its absolute path. The 90
     * quality value has no effect on lossless PNG output, and any exception returns null.
     */
    private String saveBitmap(Bitmap bitmap, String name) {
        File file;
        try {
            File vidTempDir = FileStorageManager.getCacheParentDir(getContext(), "watermark");
            file = new File(vidTempDir, name);
            FileOutputStream fileOutputStream;
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Empty-state view, shown only for the follow feed.
     */
    private RelativeLayout layoutEmpty;
    private boolean isFristLoad;
    /**
     * Set before the view is created; forces type 3 and skips the STS and gift loading.
     */
    protected boolean followTab;

    /**
     * True from onResume to onStop; gates pay dialogs and the download animation.
     */
    public boolean isVisible = false;

    /**
     * Refreshes the wallet for logged-in users and shows the follow feed's empty state for guests.
     * Playback resumes only under this activity or one of the listed parent fragments, when the
     * fragment is visible and the player should be shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            isFristLoad = true;
            isVisible = true;
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                presenter.doGetMyWallet(Session.INSTANCE.getLoginResult().memberId);
            }
            if (!EaseImHelper.INSTANCE.isLoggedIn()) {
                if (type == 3) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
            if ((getActivity() instanceof ShortVideoMainActivity || (getParentFragment() != null && (getParentFragment() instanceof VideoFollowFragment || getParentFragment() instanceof LiveMainFragment))) && isVisible()) {
                if (mIsPlayVisibility) {
                    resume();
                }
            }
        }
    }

    /**
     * Resumes playback only under this activity or when the live tab or "other" is current, so a
     * hidden tab stays paused.
     */
    public void resume() {
        if (getActivity() instanceof ShortVideoMainActivity || LivePageManager.getCurrentTabId().equals(getString(R.string.tab_live)) || LivePageManager.getCurrentTabId().equals("other")) {
            isPause = false;
            if (mListPlayerView != null) {
                mListPlayerView.setOnBackground(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseLiveEvent(PauseLiveEvent liveEvent) {
        pause();
        isPause = true;
    }

    /**
     * Resumes only when the parent is the live page showing the short-video tab with tabPosition
     * -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResumeLiveEvent(ResumeLiveEvent resumeLiveEvent) {
        Log.i("csz", "onResumeLiveEvent");
        if (getParentFragment() instanceof LiveMainFragment && ((LiveMainFragment) getParentFragment()).isShortVideoTab() && ((LiveMainFragment) getParentFragment()).tabPosition == -1) {
            resume();
        }
    }

    /**
     * Set by onPause and pause events, cleared by resume; it stops action-0 pay dialogs while
     * paused.
     */
    private boolean isPause = false;
    /**
     * Picks replace or append in the list-push methods; callers set it just before each call.
     */
    private boolean mIsLoadMore = false;
    protected boolean mIsPlayVisibility = true;
    /**
     * Feed type; the integer cases in getDataByType, refresh and loadMore list all accepted
     * values.
     */
    protected int type = 0;
    private int mPageSize = PAGE_SIZE;
    private int topicType;
    private int topicId;
    private SearchVideoParm videoParm;
    private String shareVodId;
    private String authorMemberId;

    /**
     * Stops downloads started through DownloadUtil, hides the loading dialog, unregisters EventBus
     * to match onViewCreated, and gives up audio focus.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (String url : mDownloadUrls) {
            DownloadUtil.getInstance(getContext()).stopDownload(url);
        }
        dismissDialog();
        EventBusHelper.unregister(this);
        AudioUtil.abandonAudioFocus();
    }

    private final List<String> mDownloadUrls = new ArrayList<>();

    /**
     * Starts a download requested from elsewhere, using the save-or-mix flag carried in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadVideoEvent(AliyunShortVideoDownloadEvent event) {
        ((MyDownloadInfoListener) myDownloadInfoListener).weakReference.get().clickSave = event.getClickSave();
        downloadVideo(event.getVid(), event.getVodId(), event.getOriginal());
    }

    /**
     * Needs STS credentials already in the global config, since the request is built from them.
     * prepareDownload makes the listener call onDownloadPrepared with the available qualities.
     */
    private void downloadVideo(String vidOrUrl, String vodId, boolean original) {
        Log.d(TAG, "downloadVideo() called with: vid = [" + vidOrUrl + "], original = [" + original + "]");
        if (TextUtils.isEmpty(vidOrUrl)) {
            return;
        }
        if (mAliyunDownloadManager == null) {
            initDownloadManager();
        }
        mCurrentVID = vidOrUrl;
        // 阿里云vid方式
        VidSts vidSts = getVidSts(vidOrUrl);
        mAliyunDownloadManager.setmVidSts(vidSts);
        mAliyunDownloadManager.prepareDownload(vidSts);
        CreatorService.INSTANCE.onVideoDownloadStart(vodId, original);
    }

    private void showDownloadAnim() {
    }

    /**
     * Sets up the shared download manager: database, timeouts, folder and listener. One listener
     * not tagged "MainActivity" is removed, then the first remaining MyDownloadInfoListener is
     * reused, and a new one is added only if none is left.
     */
    private void initDownloadManager() {
        /**
         * step 1. 创建数据库管理类
         */
        DatabaseManager.getInstance().createDataBase(getContext());
        /**
         * step 2. 创建下载器
         */
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(getContext());

        /**
         * step3. 设置加载配置信息
         */
        DownloaderConfig downloaderConfig = new DownloaderConfig();
        // Connection timeout of 3 s and network timeout of 5 000 ms.
        downloaderConfig.mConnectTimeoutS = 3;
        //连接网络超时时间
        downloaderConfig.mNetworkTimeoutMs = 5 * 1000;
        mAliyunDownloadManager.setDownloaderConfig(downloaderConfig);
        /**
         * step4. 设置下载路径
         */
        String storageDirectoryPath = FileUtils.getDir(getContext()) + GlobalPlayerConfig.DOWNLOAD_DIR_PATH;
        mAliyunDownloadManager.setDownloadDir(storageDirectoryPath);
        /**
         * step5. 设置下载回调
         */
        if (mAliyunDownloadManager.getOutListenerList() != null && mAliyunDownloadManager.getOutListenerList().size() > 0) {
            for (AliyunDownloadInfoListener listener : mAliyunDownloadManager.getOutListenerList()) {
                if (listener instanceof MyDownloadInfoListener) {
                    if (!((MyDownloadInfoListener) listener).listenClass.equals("MainActivity")) {
                        mAliyunDownloadManager.removeDownloadInfoListener(listener);
                        break;
                    }
                }
            }
        }
        if (mAliyunDownloadManager.getOutListenerList() != null && mAliyunDownloadManager.getOutListenerList().size() > 0) {
            for (AliyunDownloadInfoListener listener : mAliyunDownloadManager.getOutListenerList()) {
                if (listener instanceof MyDownloadInfoListener) {
                    myDownloadInfoListener = listener;
                    break;
                }
            }
        }
        if (myDownloadInfoListener == null) {
            myDownloadInfoListener = new MyDownloadInfoListener(this);
            if (getActivity() instanceof MainActivity) {
                ((MyDownloadInfoListener) myDownloadInfoListener).listenClass = "MainActivity";
            }
            List<AliyunDownloadInfoListener> listenerList;
            if (mAliyunDownloadManager.getOutListenerList() != null)
                listenerList = mAliyunDownloadManager.getOutListenerList();
            else
                listenerList = new ArrayList<>();
            listenerList.add(myDownloadInfoListener);
            mAliyunDownloadManager.setOutListenerList(listenerList);
        }
    }

    /**
     * Download listener; `listenClass` is "MainActivity" when it was created under that host,
     * which protects it from removal in initDownloadManager.
     */
    private static class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        public String listenClass = "";
        public WeakReference<ShortVideoMainFragment> weakReference;

        public MyDownloadInfoListener(ShortVideoMainFragment aliyunVodDownloadInfoListener) {
            weakReference = new WeakReference<>(aliyunVodDownloadInfoListener);
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> info) {
            // Sorts qualities by size, smallest first, so the selector lists them in that order.
            Collections.sort(info, new Comparator<AliyunDownloadMediaInfo>() {
                @Override
                public int compare(AliyunDownloadMediaInfo mediaInfo1, AliyunDownloadMediaInfo mediaInfo2) {
                    if (mediaInfo1.getSize() > mediaInfo2.getSize()) {
                        return 1;
                    } else if (mediaInfo1.getSize() < mediaInfo2.getSize()) {
                        return -1;
                    } else {
                        if (mediaInfo1.getSize() < mediaInfo2.getSize()) {
                            return -1;
                        } else if (mediaInfo1.getSize() > mediaInfo2.getSize()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                }
            });
            ShortVideoMainFragment aliyunVodDownloadInfoListener = weakReference.get();
            if (aliyunVodDownloadInfoListener != null) {
                aliyunVodDownloadInfoListener.onDownloadPrepared(info);
            }
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {

        }

        /**
         * Save type 0 runs the watermark job, 1 opens mix recording, and 2 does both. Nothing
         * happens if the fragment is gone or its manager has been released.
         */
        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            Log.d("onCompletion", "shortvideo " + info.getSaveType());
            CreatorService.INSTANCE.onVideoDownloadCompleted(ApplicationWrapper.getApplication(), info.getVodId());
            ShortVideoMainFragment aliyunVodDownloadInfoListener = weakReference.get();
            if (aliyunVodDownloadInfoListener == null || aliyunVodDownloadInfoListener.mAliyunDownloadManager == null) {
                return;
            }
            aliyunVodDownloadInfoListener.dismissDialog();
            switch (info.getSaveType()) {
                case 0: {
                    aliyunVodDownloadInfoListener.addWaterQueue(info);
                    break;
                }
                case 1: {
                    aliyunVodDownloadInfoListener.startAliyunMixRecord(info.getSavePath());
                    break;
                }
                case 2: {
                    aliyunVodDownloadInfoListener.addWaterQueue(info);
                    aliyunVodDownloadInfoListener.startAliyunMixRecord(info.getSavePath());
                    break;
                }
            }
        }


        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            ShortVideoMainFragment aliyunVodDownloadInfoListener = weakReference.get();
            if (aliyunVodDownloadInfoListener != null) {
                if (code.getValue() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue()
                        || code.getValue() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                    aliyunVodDownloadInfoListener.getSTSInfo();
                } else if (code.getValue() == ErrorCode.DOWNLOAD_ERROR_URL_CANNOT_REACH.getValue()) {

                    aliyunVodDownloadInfoListener.dismissDialog();
                    ToastUtils.showShort("加载失败，请重试");
                } else {

                    aliyunVodDownloadInfoListener.dismissDialog();
                    ToastUtils.showShort(code.getValue() + " --- " + msg);
                }
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
        }


        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {

        }


        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {

        }
    }

    /**
     * With several qualities, shows a selector on the top activity and starts the download the
     * user picks; with one, starts it at once. Each item gets the vod id, account, avatar and
     * nickname of `chooseBean` first, which the watermark images use later.
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> downloadInfoList) {

        if (downloadInfoList.size() > 1) {
            ArrayList<String> selectors = new ArrayList<>();
            for (final AliyunDownloadMediaInfo info : downloadInfoList) {
                info.setVodId(chooseBean.getVodId());
                info.setAccount(chooseBean.getAccount());
                info.setAvatar(chooseBean.getMrAvatar());
                info.setNickName(chooseBean.getNickName());
                selectors.add(QualityItem.getItem(getContext(), info.getQuality(), false).getName());
            }
            mAlivcListSelectorDialogFragment = new AlivcListSelectorDialogFragment.Builder(((AppCompatActivity) ActivityLifecycleManager.getInstance().getTopActivity()).getSupportFragmentManager())
                    .setGravity(Gravity.BOTTOM)
                    .setCancelableOutside(true)
                    .setItemColor(ContextCompat.getColor(getContext(), R.color.alivc_common_font_red_wine))
                    .setUnItemColor(ContextCompat.getColor(getContext(), R.color.alivc_common_font_black))
                    .setNewData(selectors)
                    .setDialogAnimationRes(R.style.Dialog_Animation)
                    .setOnListItemSelectedListener(new AlivcListSelectorDialogFragment.OnListItemSelectedListener() {
                        @Override
                        public void onClick(String position) {
                            for (AliyunDownloadMediaInfo info : downloadInfoList) {
                                // The selector returns a label, so the matching quality is found
                                // again by comparing QualityItem names.
                                if (QualityItem.getItem(getContext(), info.getQuality(), false).getName().equals(position)) {
                                    if (!((MyDownloadInfoListener) myDownloadInfoListener).weakReference.get().clickSave) {
                                        info.setSaveType(1);
                                        showDialog();
                                    } else {
                                        info.setSaveType(0);
                                        loadingDownloadAnim();
                                    }
                                    mAliyunDownloadManager.startDownload(info);
                                    break;
                                }
                            }

                        }
                    }).create().show();
            if (mAlivcListSelectorDialogFragment != null) {
                // Preselects the label QualityItem gives for an empty quality.
                mAlivcListSelectorDialogFragment.setPosition(QualityItem.getItem(getContext(), "", false).getName());
            }

        } else {
            if (!((MyDownloadInfoListener) myDownloadInfoListener).weakReference.get().clickSave) {
                downloadInfoList.get(0).setSaveType(1);
                showDialog();
            } else {
                downloadInfoList.get(0).setSaveType(0);
                loadingDownloadAnim();
            }
            downloadInfoList.get(0).setVodId(chooseBean.getVodId());
            downloadInfoList.get(0).setAccount(chooseBean.getAccount());
            downloadInfoList.get(0).setAvatar(chooseBean.getMrAvatar());
            downloadInfoList.get(0).setNickName(chooseBean.getNickName());
            mAliyunDownloadManager.startDownload(downloadInfoList.get(0));
        }
    }

    /**
     * True saves with a watermark (save type 0); false downloads for mix recording (save type 1).
     */
    public boolean clickSave = false;
    public VideoListBean.ListBean chooseBean = null;

    /**
     * Download request built from the global credentials and region.
     */
    private VidSts getVidSts(String vid) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setRegion(GlobalPlayerConfig.mRegion);
        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
        return vidSts;
    }

    /**
     * When visible, plays a download animation picked by notch detection and posts a sticky
     * ShortVideoDownloadEvent when it ends; otherwise only shows a toast. Old listeners are
     * removed first so repeated downloads do not stack handlers.
     */
    private void loadingDownloadAnim() {
        if (((MyDownloadInfoListener) myDownloadInfoListener).weakReference.get().isVisible) {
            lavDownload.setVisibility(View.VISIBLE);
            lavDownload.setSafeMode(true);
            if (NotchScreenUtil.checkNotchScreen(((Activity) getContext()))) {
                lavDownload.setAnimation("lav_download_route_long.json");
            } else {
                lavDownload.setAnimation("lav_download_route_short.json");
            }
            lavDownload.setProgress(0.0f);
            lavDownload.playAnimation();
            lavDownload.removeAllAnimatorListeners();
            lavDownload.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    EventBus.getDefault().postSticky(new ShortVideoDownloadEvent());
                    recycleDownloadAnim();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            ToastUtils.showShort("已开始下载");
        }
    }

    private void recycleDownloadAnim() {
        lavDownload.clearAnimation();
        lavDownload.setVisibility(View.GONE);
    }

    /**
     * Opens mix recording with the downloaded file: maximum length 180 000 ms, minimum 2 000 ms,
     * GOP 30, hardware H.264, mixed audio and a black background.
     */
    private void startAliyunMixRecord(String filePath) {
        int videoGop = 30;
        VideoQuality videoQuality = VideoQuality.HD;
        VideoCodecs videoCodecs = VideoCodecs.H264_HARDWARE;
        int ratioMode = 2;
        int resolutionMode = 3;
        int maxVideoDuration = 180000;
        int minVideoDuration = 2000;
        MixAudioSourceType mixAudioSourceType = MixAudioSourceType.MIX;
        int mixBackgroundColor = Color.BLACK;
        boolean mixNeedTranscode = false;

        AlivcRecordInputParam recordInputParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(resolutionMode)
                .setRatioMode(ratioMode)
                .setMaxDuration(maxVideoDuration)
                .setMinDuration(minVideoDuration)
                .setVideoQuality(videoQuality)
                .setGop(videoGop)
                .setVideoCodec(videoCodecs)
                .setIsUseFlip(false)
                .setIsAutoClearTemp(false)
                .setVideoRenderingMode(BeautySDKType.FACEUNITY)
                .setMixAudioSourceType(mixAudioSourceType)
                .setMixBackgroundColor(mixBackgroundColor)
                .setMixNeedTranscode(mixNeedTranscode)
                .build();

        recordInputParam.setMixVideoFilePath(filePath);
        AlivcSvideoMixRecordActivity.startMixRecord(getContext(), recordInputParam, BeautySDKType.FACEUNITY, false);
    }

    private void onNetDisconnected() {
        ToastUtils.showShort("网络已断开");
    }

    private void on4GToWifi() {
    }

    private void onWifiTo4G() {
    }

    private void onNetUnConnected() {
        ToastUtils.showShort("无网络");
    }

    private void onReNetConnected(boolean isReconnect) {
    }

    /**
     * Repeated reports for the same position are ignored; a new one updates the shared index.
     */
    @Override
    public void onChanged(int index) {
        if (mCurrentPageIndex == index) return;
        mCurrentPageIndex = index;
        Log.i("csz", "curr :" + mCurrentPageIndex);
        printADPos();
    }

    /**
     * Recomputes ad slots: removes existing placeholders, then after every `selfCnt` videos
     * inserts `adCnt` ads taken in turn from the pool. Example with selfCnt 3, adCnt 1 and 8
     * videos: v0 v1 v2 A v3 v4 v5 A v6 v7, so 2 ads. When more slots are filled than the pool
     * holds and the last load has finished, another batch is loaded.
     */
    private void checkOriginListShouldAddAd() {
        if (videoBeans == null || adDisplayBean == null || adList.isEmpty()) {
            return;
        }
        int selfCnt = adDisplayBean.getSelfCnt();
        int adCnt = adDisplayBean.getAdCnt();
        int adSize = adList.size();
        if (selfCnt <= 0 || adCnt <= 0) {
            return;
        }
        int adCount = 0;
        int sub = 0;
        for (int i = 0; i < videoBeans.size(); i++) {
            if (videoBeans.get(i).getItemType() == 2) {
                // Steps the index back after each removal so the item that moved into this slot is
                // checked too.
                videoBeans.remove(videoBeans.get(i));
                i = i - 1;
            }
        }
        Log.d(TAG, "videoBeans " + videoBeans.size());
        for (int i = 0; i < videoBeans.size(); i++) {
            // Subtracts the videos and ads already passed, so the count restarts after each
            // inserted block.
            int id = i - (selfCnt + adCnt) * sub;
            if (id > 0 && id % selfCnt == 0 ) {
                sub = sub + 1;
                for (int j = 0; j < adCnt; j++) {
                    videoBeans.add(i + j, adList.get((adCount % adSize)));
                    adCount++;
                }
            }
        }
        printADPos();
        addedAdCount = adCount;
        Log.d(TAG, "adCount > adSize id= " + adCount + " " + adSize);
        Log.d(TAG, "videoBeans + ads " + videoBeans.size());
        if (adCount > adSize && adLoadFinish) {
            adLoadFinish = false;
            loadAdList();
        }
    }

    private void printADPos() {
        List<Integer> adPos = new ArrayList<>();
        if (videoBeans == null) return;
        for (int i = 0; i < videoBeans.size(); i++) {
            if (videoBeans.get(i).getItemType() == 2) {
                adPos.add(i);
            }
        }
        Log.i("csz", "pos :" + Arrays.toString(adPos.toArray()));
    }
}
