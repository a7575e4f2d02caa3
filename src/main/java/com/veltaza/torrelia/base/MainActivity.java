/*
 * Acts as the app's main screen: it hosts the tab controller, starts background fetches when the
 * user is logged in, and routes the publish button to live streaming, short-video recording or
 * paid-video upload. The publish flow runs from the capture popup through a permission check (or a
 * launcher callback from registerPermission) to the login, real-name and adult gates, then
 * checkAvail, the protocol dialog, and finally skip, which opens the target screen. EventBus
 * subscribers mostly refresh the tab's unread count, store ban flags or decide whether an incoming
 * call message reaches the call kit. The MainContract.IView callbacks receive MainPresenter
 * results for invite binding, log retries, notices, account cancellation and upgrades. Fields
 * carry state between steps: mPopupWindow links a tip to its launcher callback, scanCode links
 * invite parsing to binding, and timer links addLogError to addLogSuccess.
 */
package com.veltaza.torrelia.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.mixrecorder.MixAudioSourceType;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.MsgAttachment;
import com.selrilio.ease_im_kit.common.event.ContactInvitedChangeEvent;
import com.selrilio.ease_im_kit.common.event.IMGlobalMessageEvent;
import com.selrilio.ease_im_kit.common.event.IMMessageEvent;
import com.selrilio.ease_im_kit.common.event.IMVideoCallEvent;
import com.selrilio.ease_im_kit.common.event.InteractionMessageEvent;
import com.selrilio.ease_im_kit.common.event.SystemMessageEvent;
import com.selrilio.ease_im_kit.common.event.UnreadCountEvent;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.EaseCallHelper;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener;
import com.kuaishou.magicengine.MagicEngineManager;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.CommAuthHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.DialogUtilsKt;
import com.veltaza.library.even.AutoSizeEvent;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.impl.OnConfirmListener;
import com.veltaza.library.net.Constants;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.PermissionUtils;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.view.CustomPopWindow;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_editor.editor.EditorMediaActivity;
import com.veltaza.torrelia.aliyun_editor.editor.bean.VideoVipUploadConfig;
import com.veltaza.torrelia.aliyun_player.base.beauty.api.constant.BeautySDKType;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.torrelia.aliyun_player.recorder.activity.AlivcSvideoRecordActivity;
import com.veltaza.torrelia.aliyun_player.recorder.bean.AlivcMixBorderParam;
import com.veltaza.torrelia.aliyun_player.recorder.bean.AlivcRecordInputParam;
import com.veltaza.torrelia.base.appstart.TorreliaApplication;
import com.veltaza.torrelia.base.tab.MainTabHostController;
import com.veltaza.torrelia.bean.DisPermissionBean;
import com.veltaza.torrelia.ui.live.LivePageManager;
import com.veltaza.torrelia.ui.live.activity.InteractionLiveActivity;
import com.veltaza.torrelia.ui.live.activity.LiveCaptureActivity;
import com.veltaza.torrelia.ui.live.play.LivePlayMainActivity;
import com.veltaza.module_common.dialog.ActivityDialog;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.dialog.UpgradeDialog;
import com.veltaza.module_common.event.CMDEvent;
import com.veltaza.module_common.event.DownloadItemEvent;
import com.veltaza.module_common.event.LoginEvent;
import com.veltaza.module_common.event.ScanEvent;
import com.veltaza.module_common.event.ShowFloatEvent;
import com.veltaza.module_common.event.TabEvent;
import com.veltaza.module_common.manager.LocationManager;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.NoticeBean;
import com.veltaza.module_common.ui.mvp.modle.UpgradeEntity;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_common.utils.ActivityUtils;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.ScreenUtil;
import com.veltaza.module_common.utils.helper.AdBox;
import com.veltaza.module_common.utils.helper.KeybackHelper;
import com.veltaza.module_common.utils.helper.gift.DownloadEvent;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.widget.MYWebView;
import com.veltaza.module_live.activity.newlive.dialog.GiftDialog;
import com.veltaza.module_live.util.LiveAuthHelper;
import com.veltaza.module_live.util.LiveFreeTimeCountUtil;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountResultActivity;
import com.veltaza.module_shop.ui.h5.service.LocationService;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.therouter.TheRouter;
import com.umeng.socialize.UMShareAPI;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt generates the Hilt_MainActivity base; MainPresenter is the presenter type that backs
 * basePresenter, and InjectActivityResult is declared through the base activity.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity<MainPresenter> implements MainContract.IView, BaseMvpActivity.InjectActivityResult {

    /**
     * Delay of 30,000 ms before addLogError retries the addLog request.
     */
    private static final int FETCH_COUNTS_DELTA = 30 * 1000;
    /**
     * Built without a Looper argument, so it posts to the thread that constructs the activity.
     * onDestroy clears every pending callback on it.
     */
    private final Handler handler = new Handler();

    private MainTabHostController mTabHostController;
    private MainViewModel mainViewModel;
    private NetWatchdogUtils mWatchdog;

    /**
     * Makes sure the account-cancellation dialog is shown at most once for each instance of this
     * activity, even if the presenter reports the status more than once.
     */
    private boolean unRegisterTipProcessed = false;
    /**
     * Set by the first onCheckVersion result; the network reconnect listener checks the version
     * only while this is still false.
     */
    private boolean hasCallCheckVersion = false;

    private ActivityDialog activityDialog;
    /**
     * All four launchers are created in registerPermission, which runs in onCreate.
     */
    private ActivityResultLauncher<String> registerScan;
    private ActivityResultLauncher<String[]> registerVipAlbum;
    private ActivityResultLauncher<String[]> registerLive;
    private ActivityResultLauncher<String[]> registerVideo;
    /**
     * Permission explanation tip shown next to the system prompt. Each launcher callback dismisses
     * it before handling the result.
     */
    private PopupWindow mPopupWindow;
    /**
     * Invite code parsed in sendAndReportOuter; bindRelationCheck may replace it before it is sent
     * to bindRelationCreated.
     */
    private String scanCode;
    /**
     * Created lazily by addLogError. addLogSuccess cancels it and sets it to null, and onDestroy
     * cancels it.
     */
    private Timer timer;
    private UpgradeDialog upgradeDialog;

    /**
     * Creates the presenter only when the base class has not already set one, so repeated calls
     * keep the same instance.
     */
    @Override
    protected void creatPresent() {
        if (basePresenter == null) {
            basePresenter = new MainPresenter();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // Subscribes this activity to gift download callbacks such as onGiftCompleted. onDestroy
        // removes the subscription.
        GiftEngine.getInstance().registerDownloadEvent(this);
        Intent intent = new Intent(this, LocationService.class);
        startService(intent);
        // Contact, group and no-disturb data is only fetched for a logged-in IM user; the work
        // below is skipped for guests.
        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            EaseCallHelper.getInstance().init(ApplicationWrapper.getApplication().getApplicationContext());
            if (null != mainViewModel) {
                mainViewModel.getMemberJoinGroup();
                mainViewModel.getGroupChatInviting();
                // The cache directory path is passed as the location for the CDN resource
                // configuration.
                basePresenter.getCDNResourceConfig(getCacheDir().getAbsolutePath());
                mainViewModel.getNoDisturbing();
                mainViewModel.friendReqRed();

                // Observed with this activity as lifecycle owner, so updates stop when it is
                // destroyed. Each update only triggers a recount of the IM unread number.
                mainViewModel.getFriendLiveData().observe(this, integerLiveDataStateBean -> {
                    // 处理朋友未读数
                    mTabHostController.getImUnReadNum();
                });
                mainViewModel.getGroupChatInvitingLiveData().observe(this, groupChatInfoBean -> {
                    // A null result or one with no members has nothing to add or announce, so the
                    // call kit is left alone.
                    if (groupChatInfoBean == null || groupChatInfoBean.getGroupChatMemberVo().isEmpty()) {
                        return;
                    }
                    EaseCallKit.getInstance().addGroupChatInfoBean(groupChatInfoBean);
                    EaseCallKit.getInstance().startSendEvent(groupChatInfoBean);
                });
            }
        }
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, which is why the launchers are created here in onCreate rather than on click.
        registerPermission();
    }

    @Override
    protected void preInit(Intent intent) {
        // Handles a launch URI by its host. "mine" opens a member's profile and "main" switches
        // tabs. Other hosts, and URIs with no host, are ignored.
        Uri uri = intent.getData();
        if (uri != null) {
            String host = uri.getHost();
            if (host == null) {
                return;
            }
            switch (host) {
                case "mine":
                    // 触发跳转到个人主页
                    String memberId = uri.getQueryParameter("memberid");
                    // The profile route needs both a memberid query parameter and a logged-in
                    // user. Without either, only the toast is shown.
                    if (memberId != null && EaseImHelper.INSTANCE.isLoggedIn()) {
                        // 是一个有效的跳转链接，但是需要判断当前是否登录

                        TheRouter.build("/module_live/OtherLiveCenterActivity")
                                .withString("memberId", memberId)
                                .navigation();
                    } else {
                        ToastUtils.showShort("您尚未登录,无法前往查看个人信息");
                    }
                    break;
                case "main":
                    // 触发切换到指定标签页
                    String currentTab = uri.getQueryParameter("currentTab");
                    // Integer.parseInt throws on a null or non-numeric currentTab. The catch
                    // leaves the tab unchanged; for example, currentTab=2 posts TabEvent(2).
                    try {
                        mTabHostController.onEvent(new TabEvent(Integer.parseInt(currentTab)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    protected void bindView(View bindSource) {
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The controller is only created in initView, so lifecycle forwarding is skipped while it
        // is still null.
        if (null != mTabHostController) {
            mTabHostController.onRestart();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != mTabHostController) {
            mTabHostController.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Creates the four permission launchers. Each callback dismisses the tip popup and then either
     * continues to the gated entry point or shows a toast. The multi-permission versions continue
     * only if every requested permission was granted; for example, CAMERA true and RECORD_AUDIO
     * false gives the toast.
     */
    private void registerPermission() {
        registerScan = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            if (null != mPopupWindow) {
                mPopupWindow.dismiss();
            }
            if (result) {
                toScan();
            } else {
                // Permission is denied.
                ToastUtils.showShort("请开启相机权限");
            }
        });
        registerVipAlbum = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (null != mPopupWindow) {
                mPopupWindow.dismiss();
            }
            // An empty result map leaves allTrue at true, so the flow continues in that case.
            boolean allTrue = true;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    allTrue = false;
                    break;
                }
            }
            if (allTrue) {
                toVipAlbum();
            } else {
                // Permission is denied.
                ToastUtils.showShort("请提供必要的相册权限");
            }
        });
        registerLive = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (null != mPopupWindow) {
                mPopupWindow.dismiss();
            }
            boolean allTrue = true;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    allTrue = false;
                    break;
                }
            }
            if (allTrue) {
                toLive();
            } else {
                // Permission is denied.
                ToastUtils.showShort("请提供必要的录制权限");
            }
        });
        registerVideo = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (null != mPopupWindow) {
                mPopupWindow.dismiss();
            }
            boolean allTrue = true;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    allTrue = false;
                    break;
                }
            }
            if (allTrue) {
                toVideo();
            } else {
                // Permission is denied.
                ToastUtils.showShort("请提供必要的录制权限");
            }
        });
    }

    /**
     * Paid-video upload requires login, real-name verification and adulthood, checked in that
     * order; the first failure stops the flow. It then calls checkAvail with both the video and
     * VIP flags set.
     */
    private void toVipAlbum() {
        if (!EaseImHelper.INSTANCE.isLoggedIn()) {
            new DialogUtil(this)
                    .goLogin();
            return;
        }
        if (!CommAuthHelper.checkRealName(MainActivity.this, getString(R.string.real_auth_sv_vip))) {
            return;
        }
        if (!Session.INSTANCE.getLoginResult().isAdult()) {
            ToastUtils.showShort("未成年用户不可上传付费视频");
            return;
        }
        checkAvail(true, true);
    }

    /**
     * Live streaming uses the same login, real-name and adult gates as paid upload, but with
     * custom dialog button labels. checkAvail(false, false) then sends it down the live branch,
     * which also checks for an active call.
     */
    private void toLive() {
        if (!EaseImHelper.INSTANCE.isLoggedIn()) {
            new DialogUtil(this)
                    .goLogin();
            return;
        }
        // 判断是否实名认证与成年
        if (!CommAuthHelper.checkRealName(MainActivity.this, "立即认证", "先不用", getString(R.string.real_auth_sv_live))) {
            return;
        }
        if (!Session.INSTANCE.getLoginResult().isAdult()) {
            ToastUtils.showShort("未成年用户不可开直播");
            return;
        }
        checkAvail(false, false);
    }

    /**
     * Ordinary video needs only login here. Real-name verification is checked later, in
     * startAliyunShortVideo.
     */
    private void toVideo() {
        if (!EaseImHelper.INSTANCE.isLoggedIn()) {
            new DialogUtil(this)
                    .goLogin();
            return;
        }
        checkAvail(true, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != mTabHostController) {
            // Only when the controller's onStart returns true does it schedule the one-time
            // activity dialog 500 ms later and ask the live navigator to act.
            if (mTabHostController.onStart()) {
                handler.postDelayed(this::showActivity, 500);
                ModuleLiveNavigator.navigatorLivePlayer(this);
            }
        }
    }

    void taskFail(DownloadGroupTask task, Exception e) {
        e.printStackTrace();
    }

    @Override
    protected void initView() {
        super.initView();
        // Fills the router-injected fields of this activity before the rest of the setup uses
        // them.
        TheRouter.inject(this);
        MagicEngineManager.Companion.getMagicEngineManager().requestAllData(this, this);
        // The tab controller must exist before EventBus registration. Sticky events are delivered
        // as soon as the subscriber registers, and most handlers below call mTabHostController.
        initTabHostController();
        EventBusHelper.register(this);
        AdBox.getInstance().getGlobalAdConfig();

        // Runs 500 ms later on the main handler. It recreates the presenter if it is missing, then
        // refreshes the app environment, passing the current login state to the second call.
        handler.postDelayed(() -> {
            if (basePresenter == null) {
                basePresenter = new MainPresenter();
            }
            ((MainPresenter) basePresenter).refreshAppEnv(true);
            ((MainPresenter) basePresenter).refreshAppEnv2(EaseImHelper.INSTANCE.isLoggedIn());
        }, 500);


        // Invite data is taken first from the application object. If that is empty, the value
        // stored under "bindData" in preferences is used instead.
        String bindDatas = ((TorreliaApplication) getApplicationContext()).getMineOpenInstallDatas();
        if (!TextUtils.isEmpty(bindDatas)) {
            sendAndReportOuter(bindDatas);
        } else {
            bindDatas = PreferenceUtils.getString("bindData");
            if (!TextUtils.isEmpty(bindDatas)) {
                sendAndReportOuter(bindDatas);
            }
        }

        // 新年红包跳转
        if (getIntent() != null) {
            // A launch intent carrying path "newyear" opens the red-packet screen directly.
            String path = getIntent().getStringExtra("path");
            if ("newyear".equals(path)) {
                ActivityUtils.enterNewYearRedPack(this);
            }
        }

        initNetWatchdog();
    }

    /**
     * Starts network monitoring. Only the reconnect callback does work: it checks the version if
     * no result has arrived yet, and it reloads joined groups for a logged-in user whose groups
     * are not loaded.
     */
    private void initNetWatchdog() {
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
                if (null != basePresenter) {
                    if (!hasCallCheckVersion && isReconnect) {
                        LogUtils.d("onReNetConnected state : call check version");
                        ((MainPresenter) basePresenter).checkVersion();
                    }
                }
                if (isReconnect && EaseImHelper.INSTANCE.isLoggedIn() && null != mainViewModel) {
                    if (!EaseImHelper.INSTANCE.isLoadGroups()) {
                        mainViewModel.getMemberJoinGroup();
                    }
                }
            }

            @Override
            public void onNetUnConnected() {
                LogUtils.d("onNetUnConnected");
            }
        });
    }

    /**
     * init must run before the other controller calls. The publish button is wired to
     * showCaptureDialog, and checkClickShouldLogin receives 0 and 4 as given.
     */
    private void initTabHostController() {
        mTabHostController = new MainTabHostController(this);
        mTabHostController.init();
        mTabHostController.handleShowOnlySingleTab();
        mTabHostController.setIvPublishOnClickListener(this::showCaptureDialog);
        mTabHostController.checkClickShouldLogin(0, 4);
    }

    /**
     * Shows a notice in a full-width dialog that outside touches cannot close. Close only
     * dismisses. "Never tip" and "go" also store true under "notice" + id when isSingle is set,
     * for example "notice12" for id 12, which getNoticeSuccess reads to suppress repeats.
     */
    private void tipDialog(int id, String title, String content, boolean isSingle) {
        View notice = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_balance_withdrawal, null);
        UIDialog dialog = new UIDialog.Builder(MainActivity.this)
                .setContentView(notice)
                .setGravity(Gravity.CENTER)
                .setWidth(ScreenUtils.getScreenWidth()).build();
        dialog.setCanceledOnTouchOutside(false);

        TextView txtTitle = notice.findViewById(R.id.txt_title);
        txtTitle.setText(title);

        MYWebView txtContent = notice.findViewById(R.id.txt_content);
        txtContent.setBackgroundColor(Color.TRANSPARENT);
        // The viewport and style header is prepended to the server's HTML so the content renders
        // at device width with fixed line spacing and preserved whitespace.
        txtContent.loadDataWithBaseURL(null, "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>* {line-height:1.42;margin:0;margin-bottom:5;white-space:pre-wrap}</style></header>" + content, "text/html", "UTF-8", null);
        notice.findViewById(R.id.img_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        notice.findViewById(R.id.txt_never_tip).setOnClickListener(v -> {
            if (isSingle) {
                PreferenceUtils.put("notice" + id, true);
            }
            dialog.dismiss();
        });
        notice.findViewById(R.id.img_go).setOnClickListener(v -> {
            if (isSingle) {
                PreferenceUtils.put("notice" + id, true);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Switches the auto-size density mode to 2 while the publish popup is open and back to 0 when
     * it is dismissed. The offsets move the popup left by half the screen width minus 87 dp, and
     * up by the anchor height plus 124 dp. For example, on a 1080 px screen at density 3 the x
     * offset is -(540 - 261) = -279 px.
     */
    private void showCaptureDialog(View view) {
        setDensityOfAutoSize(2);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        View contentView = LayoutInflater.from(this).inflate(R.layout.live_capture_select_popup, null);
        contentView.setMinimumHeight(ScreenUtil.getPxByDp(120f));
        CustomPopWindow customPopwindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOnDissmissListener(() -> {
                    setDensityOfAutoSize(0);
                })
                .create()
                .showAsDropDown(view, -(ScreenUtil.getScreenWidth(mContext) / 2 - ScreenUtils.dip2px(87f)), -view.getHeight() - ScreenUtil.getPxByDp(124f));
        contentView.findViewById(R.id.layout_live).setOnClickListener(v -> {
            // Disabling the row for 200 ms drops a second tap that would otherwise start a
            // duplicate flow.
            v.setEnabled(false);
            v.postDelayed(() -> {
                v.setEnabled(true);
            }, 200);
            customPopwindow.dissmiss();
            // Live needs CAMERA and RECORD_AUDIO. If both are granted it goes straight to toLive;
            // otherwise the tip is shown and the registerLive callback continues after the prompt.
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                toLive();
            } else {
                mPopupWindow = PermissionUtils.showTipWindow(this, contentView, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
                registerLive.launch(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                });
            }
        });
        contentView.findViewById(R.id.layout_video).setOnClickListener(v -> {
            v.setEnabled(false);
            v.postDelayed(() -> {
                v.setEnabled(true);
            }, 200);
            customPopwindow.dissmiss();

            // Recording a video also needs WRITE_EXTERNAL_STORAGE, and its result arrives in the
            // registerVideo callback.
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                toVideo();
            } else {
                mPopupWindow = PermissionUtils.showTipWindow(this, contentView, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
                registerVideo.launch(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
            }

        });
        contentView.findViewById(R.id.layout_video_vip).setOnClickListener(v -> {
            v.setEnabled(false);
            v.postDelayed(() -> {
                v.setEnabled(true);
            }, 200);
            customPopwindow.dissmiss();

            // Paid upload only reads from the album, so READ_EXTERNAL_STORAGE is the sole
            // permission requested.
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                toVipAlbum();
            } else {
                mPopupWindow = PermissionUtils.showTipWindow(this, contentView, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                });
                registerVipAlbum.launch(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                });
            }
        });
    }

    /**
     * Bottom sheet for choosing an album video. The album button marks upload mode as VIP, then
     * parses the cached upload config. If a config is found, media selection starts with request
     * code 101; otherwise the presenter is asked to fetch the config.
     */
    private void showVipVideoSelect() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_album_select)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
                        holder.getView(R.id.tv_album).setOnClickListener(view -> {
                            dialog.dismiss();
                            // 跳到相册选择短视频并编辑
                            PreferenceUtils.put("KEY_SV_UPLOAD_MODE_VIP", true);
                            String config = PreferenceUtils.getString("key_sv_upload_config");
                            VideoVipUploadConfig videoVipUploadConfig = null;
                            if (!TextUtils.isEmpty(config)) {
                                videoVipUploadConfig = GsonUtils.fromJson(config, VideoVipUploadConfig.class);
                            }
                            if (videoVipUploadConfig != null) {
                                EditorMediaActivity.selectMediaOnResult(mContext, 101);
                            } else {
                                ((MainPresenter) basePresenter).getVideoVipUploadConfig();
                            }
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setHeight(140)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * The live branch (isVideo false) first offers to hang up any active call. Only after the call
     * kit reports leaving the room does it post HangUpEvent and continue to the real-name check. A
     * user whose isReal is not 1 gets the authentication dialog; others get the protocol. The
     * video branch shows the upload protocol until it has been accepted once, then goes straight
     * to skip.
     */
    private void checkAvail(boolean isVideo, boolean isVideoVip) {
        setDensityOfAutoSize(2);

        if (!isVideo) {
            // 开播前检测是否正在通话
            if (EaseCallKit.getInstance().isCalling()) {
                DialogUtilsKt.handUpDialog(getSupportFragmentManager(), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        EaseCallKit.getInstance().hangUpCalling(new EaseCallLogoutRoomListener() {
                            @Override
                            public void logoutRoom() {
                                EventBus.getDefault().post(new HangUpEvent());
                                // 挂断后再检查实名认证
                                if (Session.INSTANCE.getLoginResult().isReal() != 1) {
                                    LiveAuthHelper.showAuthenticationDialog(MainActivity.this);
                                } else {
                                    showProtocolInternal(false, isVideoVip);
                                }
                            }
                        });

                    }
                }, true);
            } else {
                // 未在通话
                if (Session.INSTANCE.getLoginResult().isReal() != 1) {
                    LiveAuthHelper.showAuthenticationDialog(MainActivity.this);
                } else {
                    showProtocolInternal(false, isVideoVip);
                }
            }
        } else {
            // The flag read here is written only by confirming the video protocol, so the live
            // protocol is never remembered.
            boolean isShow = PreferenceUtils.getBoolean("key_is_show_live_behavior_protocol");
            if (!isShow) {
                showProtocolInternal(true, isVideoVip);
            } else {
                skip(true, isVideoVip);
            }
        }
    }

    /**
     * Picks the upload-agreement page for video or the privacy page with suffix "3" for live; live
     * uses an empty title. careType is 1 while the dialog is open and returns to 0 whichever
     * button closes it. Only a confirm continues to skip.
     */
    private void showProtocolInternal(boolean isVideo, boolean isVideoVip) {
        String url = isVideo ? Constants.HTTP_URL_APP_URL_TREATY + "#/upload" : Constants.HTTP_URL_NEW_PRIVACY + "3";
        String title = isVideo ? "秒音短视频内容上传服务协议" : "";
        careType = 1;
        DialogUtils.showProtocolDialog(this, title, url, new DialogUtils.OnDialogConfirmListener() {
            @Override
            public void cancel(Dialog dialog) {
                careType = 0;
            }

            @Override
            public void confirm(Dialog dialog) {
                careType = 0;
                if (isVideo) {
                    PreferenceUtils.put("key_is_show_live_behavior_protocol", true);
                }
                skip(isVideo, isVideoVip);
            }
        });
    }

    /**
     * Both branches set the live page's current tab id to "other" before leaving. Video opens
     * either the VIP album sheet or the recorder; live posts ShowFloatEvent(true) and then opens
     * the capture screen.
     */
    private void skip(boolean isVideo, boolean isVideoVip) {
        if (isVideo) {
            LivePageManager.setCurrentTabId("other");
            if (isVideoVip) {
                showVipVideoSelect();

            } else {
                startAliyunShortVideo();
            }
        } else {
            LivePageManager.setCurrentTabId("other");
            EventBus.getDefault().post(new ShowFloatEvent(true));
            LiveCaptureActivity.start(this);
        }
    }

    /**
     * Blocked during a call and gated on real-name verification. It sets upload mode to non-VIP,
     * the counterpart of showVipVideoSelect setting it true, then builds fixed recorder settings
     * and starts the recording screen.
     */
    private void startAliyunShortVideo() {
        if (EaseCallKit.getInstance().isCalling()) {
            ToastUtils.showShort("通话过程中，无法使用此功能");
            return;
        }

        // 判断是否实名认证
        if (!CommAuthHelper.checkRealName(MainActivity.this, getString(R.string.real_auth_short_video))) {
            return;
        }
        PreferenceUtils.put("KEY_SV_UPLOAD_MODE_VIP", false);
        int mRatioMode = 2;
        int mResolutionMode = 3;
        VideoQuality mVideoQuality = VideoQuality.HD;
        int mMinDuration = 2000;
        int mMaxDuration = 180000;
        int mGop1 = 30;
        VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;
        MixAudioSourceType mMixAudioSourceType = MixAudioSourceType.Original;
        // Opaque black in ARGB form, used as the mix background colour.
        int mBackgroundColor = 0xff000000;
        int mMixBgScaleMode = 0;
        AlivcMixBorderParam mMixBorderParam = new AlivcMixBorderParam.Builder()
                        .borderWidth(10)
                        .cornerRadius(30f)
                        .borderColor(Color.WHITE)
                        .build();
        boolean isNeedTranscode = false;

        AlivcRecordInputParam recordParamNoBeauty = new AlivcRecordInputParam.Builder()
                .setResolutionMode(mResolutionMode)
                .setRatioMode(mRatioMode)
                .setMaxDuration(mMaxDuration)
                .setMinDuration(mMinDuration)
                .setVideoQuality(mVideoQuality)
                .setGop(mGop1)
                .setVideoCodec(mVideoCodec)
                .setIsUseFlip(false)
                .setIsAutoClearTemp(false)
                .setVideoRenderingMode(BeautySDKType.FACEUNITY)
                .setMixAudioSourceType(mMixAudioSourceType)
                .setMixBackgroundColor(mBackgroundColor)
                .setMixBackgroundImageMode(mMixBgScaleMode)
                .setMixVideoBorderParam(mMixBorderParam)
                .setMixNeedTranscode(isNeedTranscode)
                .build();

        AlivcSvideoRecordActivity.startRecord(this, recordParamNoBeauty);
    }

    /**
     * Parses the invite JSON and reads "inviteCode"; a missing key or invalid JSON throws, is
     * caught, and skips binding. Binding is attempted only while this member's sign is still the
     * default "no_code_def" and fewer than 3 failures are recorded; for example, after
     * bindRelationResult fails three times the count is 3 and no further attempts are made.
     */
    private void sendAndReportOuter(String channelCode) {
        if (null == channelCode || channelCode.trim().isEmpty()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(channelCode);
            scanCode = jsonObject.getString("inviteCode");
            String memberId = Session.INSTANCE.getLoginResult().memberId;
            String sign = SPUtils.getInstance().getString(memberId + "inviteSign", "no_code_def");
            int count = SPUtils.getInstance().getInt(memberId + "_count", 0);
            Log.e("#### sendAndReportOuter", " memberId : " + memberId + "  code : " + scanCode + "  Test count : " + count);
            if (sign.equals("no_code_def") && count < 3) {
                OpenInstall.reportRegister();
                if (null != basePresenter) {
                    // The comparison ignores case, so a user's own invite code in any letter case
                    // is rejected before the presenter is called.
                    if (Session.INSTANCE.getLoginResult().getInviteCode().equalsIgnoreCase(scanCode)) {
                        ToastUtils.showShort("不可与自己绑定推荐关系，请换人绑定");
                        return;
                    }
                    basePresenter.bindRelationCreatedCheck();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mTabHostController) {
            mTabHostController.onResume();
        }
        // The callback removes itself after the first non-null location, and it is registered
        // again on every resume.
        LocationManager.getInstance().registerCallback(this, aMapLocation -> {
            if (aMapLocation != null) {
                LocationManager.getInstance().unRegisterCallback(MainActivity.this);
            }
        });
        basePresenter.getOfficialPhone();
    }

    /**
     * Invoked through the DownloadEvent annotation when gift downloads finish, so the gift dialog
     * reloads its item list from the new files.
     */
    @DownloadEvent(value = DownloadEvent.Event.ON_FINISH)
    private void onGiftCompleted() {
        GiftDialog.init();
        GiftDialog.giftItemEntities();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadItemEvent event) {
        // Only action "1" reinitialises the gift dialog; other or empty actions are ignored.
        if (!TextUtils.isEmpty(event.action) && event.action.equals("1")) {
            GiftDialog.init();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationManager.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and clears pending handler posts first, so no delayed task or
        // event runs against a destroyed activity. super.onDestroy runs last.
        LocationManager.getInstance().unRegisterCallback(this);
        EventBusHelper.unregister(this);
        handler.removeCallbacksAndMessages(null);
        LiveFreeTimeCountUtil.getInstance().realeas();
        if (null != mTabHostController) {
            mTabHostController.onDestroy();
        }

        if (null != timer) {
            timer.cancel();
        }
        if (null != upgradeDialog) {
            upgradeDialog.cancel();
        }
        // WorkManager's cancelAllWork cancels every unfinished work request in the app, not only
        // those started from this screen.
        WorkManager.getInstance(this).cancelAllWork();
        GiftEngine.getInstance().unRegisterDownloadEvent(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key helper gets the first chance; if it consumes the key, true is returned and the
        // default back handling is skipped.
        if (!KeybackHelper.handleKeyDown(this, keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so its share or login flows can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        // After a login succeeds it leaves any open live room and clears the "reLoadLock" flag. It
        // then refreshes the environment with false and reloads the no-disturb setting.
        if ("loginSuccess".equals(event.key)) {
            if (MYOpenLiveEngine.Companion.isInRoom()) {
                MYOpenLiveEngine.Companion.exit();
            }
            // 重置重新加载标记
            SPUtils.getInstance().put("reLoadLock", false);
            basePresenter.refreshAppEnv(false);
            if (null != mainViewModel) {
                mainViewModel.getNoDisturbing();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CMDEvent event) {
        if (event == null) {
            return;
        }
        // Lets other screens trigger the one-time activity dialog through a CMDEvent keyed
        // "showActivity".
        if ("showActivity".equals(event.key)) {
            showActivity();
        }
    }

    /**
     * Unread counts are recomputed after the no-disturb setting reloads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UnreadCountEvent event) {
        // 处理提醒数
        if (null != mainViewModel) {
            mainViewModel.getNoDisturbing();
        }
        mTabHostController.getImUnReadNum();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SystemMessageEvent event) {
        mTabHostController.getImUnReadNum();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(InteractionMessageEvent event) {
        mTabHostController.getImUnReadNum();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ContactInvitedChangeEvent event) {
        mTabHostController.getImUnReadNum();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(IMMessageEvent event) {
        mTabHostController.getImUnReadNum();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(IMVideoCallEvent event) {
        // Removing the sticky event stops it from being delivered again on the next registration.
        // The checks below then drop the call message while recording, while on the capture
        // screen, while linking seats in a live room, or while living outside
        // InteractionLiveActivity. Only messages that pass every check reach the call kit.
        EventBus.getDefault().removeStickyEvent(event);
        LogUtils.e("getTopActivity---" + ApplicationWrapper.getTopActivity() + "---isLinkingSeats="
                + ConstantUtil.isLinkingSeats);
        // Records that the call arrived while the live play screen was on top.
        if (ApplicationWrapper.getTopActivity() instanceof LivePlayMainActivity) {
            ConstantUtil.isLivePlayMainEnter = true;
        } else {
            if (!ConstantUtil.isLivePlayMainEnter) {
                ConstantUtil.isLivePlayMainEnter = false;
            }
        }
        if (ApplicationWrapper.getTopActivity() instanceof AlivcSvideoRecordActivity) {
            return;
        }
        if (ApplicationWrapper.getTopActivity() instanceof LiveCaptureActivity) {
            return;
        }
        if (ApplicationWrapper.getTopActivity() instanceof LivePlayMainActivity &&
                ConstantUtil.isLinkingSeats) {
            return;
        }
        if (!(ApplicationWrapper.getTopActivity() instanceof InteractionLiveActivity) &&
                ConstantUtil.isLiving) {
            return;
        }
        EaseCallKit.getInstance().onEMMessageNotify(event.getMessages());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ScanEvent event) {
        // The permission tip is anchored to the tab host because a scan request can arrive from
        // any tab.
        View tabHost = this.findViewById(android.R.id.tabhost);
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            toScan();
        } else {
            mPopupWindow = PermissionUtils.showTipWindow(MainActivity.this, tabHost, new String[]{Manifest.permission.CAMERA});
            registerScan.launch(Manifest.permission.CAMERA);
        }
    }

    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AutoSizeEvent event) {
        // Applies the posted care type only when care mode is on and the type is not 4.
        if (isCare && event.getCareType() != 4) {
            setDensityOfAutoSize(event.getCareType());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(IMGlobalMessageEvent event) {
        // The command body's action is parsed into MsgAttachment<DisPermissionBean>; the TypeToken
        // keeps the generic type for Gson. The four ban flags are stored under the same keys that
        // disPermission writes.
        EMMessage emMessage = event.getMessage();
        EMCmdMessageBody cmdMessageBody = (EMCmdMessageBody) emMessage.getBody();
        Gson gson = new Gson();
        MsgAttachment<DisPermissionBean> message = gson.fromJson(cmdMessageBody.action(), new TypeToken<MsgAttachment<DisPermissionBean>>() {
        }.getType());
        SPUtils.getInstance().put("disAccountBanned", message.data.getAccountBanned());
        SPUtils.getInstance().put("disCommentBanned", message.data.getCommentBanned());
        SPUtils.getInstance().put("disGroupChatBanned", message.data.getGroupChatBanned());
        SPUtils.getInstance().put("disSingleChatBanned", message.data.getSingleChatBanned());
    }

    /**
     * The guard flag is set before the dialog is shown, so later calls return at once. The "go"
     * button opens the cancellation screen with the log id. showAllowingStateLoss lets the dialog
     * appear even after the activity's state has been saved.
     */
    private void accountCancelTips(String logId) {
        if (this.unRegisterTipProcessed) {
            return;
        }
        this.unRegisterTipProcessed = true;
        String content = "当前账号正处于注销保护期(自申请日起7天内)" +
                "在此期间，您仍可自行撤回账号注销，是否前往取消您的注销操作";
        TipsDialog.showAllowingStateLoss("提示", content, "关闭", "去看看", (view, left) -> {
            if (!left) {
                CancelAccountResultActivity.start(this, logId);
            }
        }, getSupportFragmentManager());
    }

    /**
     * On success the returned message is stored as this member's invite sign, so
     * sendAndReportOuter no longer matches the default and stops binding. On failure the counter
     * is incremented, for example from 2 to 3, which blocks further attempts.
     */
    @Override
    public void bindRelationResult(boolean ret, String msg) {
        Log.e("### bindRelation", " ret : " + ret + "  msg: " + msg);
        String memberId = Session.INSTANCE.getLoginResult().memberId;
        if (ret) {
            SPUtils.getInstance().put(memberId + "inviteSign", msg);
        } else {
            int count = SPUtils.getInstance().getInt(memberId + "_count", 0);
            int countNew = count + 1;
            SPUtils.getInstance().put(memberId + "_count", countNew);
        }
    }

    @Override
    public void bindRelationCheck(String code) {
        if (!TextUtils.isEmpty(code)) {
            scanCode = code;
        }
        basePresenter.bindRelationCreated(Session.INSTANCE.getLoginResult().memberId, scanCode);
    }

    /**
     * Each failure schedules one retry 30 s later on the timer's background thread. That retry's
     * own failure schedules the next one, until addLogSuccess cancels the timer.
     */
    @Override
    public void addLogError() {
        if (timer == null) {
            timer = new Timer();
        }

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((MainPresenter) basePresenter).addLog(Session.INSTANCE.getLoginResult().memberId);
            }
        }, FETCH_COUNTS_DELTA);
    }

    @Override
    public void addLogSuccess() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void getNoticeError() {
    }

    /**
     * Eject type 2 is shown once per notice id: it is skipped when "notice" + id is already true.
     * Other types are shown every time with isSingle false, so their buttons store nothing.
     */
    @Override
    public void getNoticeSuccess(NoticeBean data) {
        if (data == null) {
            return;
        }

        int id = data.getNoticeId();
        if (data.getEjectType() == 2) {
            // 只弹一次
            Boolean get = PreferenceUtils.get("notice" + id, Boolean.class);
            if (get == null || !get) {
                tipDialog(id, data.getNoticeTitle(), data.getNoticeContent(), true);
            }
        } else {
            tipDialog(id, data.getNoticeTitle(), data.getNoticeContent(), false);
        }
    }

    @Override
    public void onCheckAccountUnregisterStatus(String data) {
        if (!TextUtils.isEmpty(data)) {
            // 说明处于注销
            accountCancelTips(data);
        }
    }

    @Override
    public void onCheckVersion(String code, UpgradeEntity upgradeEntity) {
        // Set before the code is checked, so any answer, including "no upgrade", stops the
        // reconnect listener from checking again.
        hasCallCheckVersion = true;
        if ("1".equals(code) && upgradeEntity != null) {
            String apkUrl = upgradeEntity.getApkUrl();
            // If any supported ABI is arm64-v8a, the 64-bit APK URL replaces the default. For
            // example, {arm64-v8a, armeabi-v7a} picks the 64-bit URL, while {armeabi-v7a} keeps
            // the default.
            for (String cpuAbi : Build.SUPPORTED_ABIS) {
                if (cpuAbi.equals("arm64-v8a")) {
                    apkUrl = upgradeEntity.getSixtyFourBitApkUrl();
                    break;
                }
            }
            int forceUpdate = upgradeEntity.getForceUpdate();
            // The dialog is built once, on whatever activity is on top at that moment, and is then
            // reused with fresh data on later results.
            if (null == upgradeDialog) {
                upgradeDialog = new UpgradeDialog(ActivityLifecycleManager.getInstance().getTopActivity());
            }
            upgradeDialog.setData(apkUrl, forceUpdate);
            upgradeDialog.show();
        }
    }


    @Override
    public void disPermission(DisPermissionBean message) {
        SPUtils.getInstance().put("disAccountBanned", message.getAccountBanned());
        SPUtils.getInstance().put("disCommentBanned", message.getCommentBanned());
        SPUtils.getInstance().put("disGroupChatBanned", message.getGroupChatBanned());
        SPUtils.getInstance().put("disSingleChatBanned", message.getSingleChatBanned());
    }

    /**
     * Shows the activity dialog only to logged-in users, and only once across launches, because
     * the "isShowActivity" flag is persisted right after it is shown.
     */
    private void showActivity() {

        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            if (!SPUtils.getInstance().getBoolean("isShowActivity")) {
                if (null == activityDialog) {
                    activityDialog = new ActivityDialog(MainActivity.this);
                }
                activityDialog.show();
                SPUtils.getInstance().put("isShowActivity", true);
            }
        }
    }

    /**
     * Opens the QR scanner with isJumpWeb set to true.
     */
    private void toScan() {
        TheRouter.build("/module_common/ScanQRCodeActivity")
                .withBoolean("isJumpWeb", true)
                .navigation();
    }

}
