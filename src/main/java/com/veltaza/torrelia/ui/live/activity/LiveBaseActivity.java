/*
 * Base screen for a host who broadcasts live video with a chat room alongside. initUI reads the
 * intent, prepares the window, audio control, countdown and cover mask, then asks for camera and
 * microphone access. Only when both are granted does initView call the subclass hooks
 * initContainer, initLiveRoom and createLiveRoom, and register the presence listener. The room
 * object (liveRoom) and the chat-room handle (anchor) report back through the delegate and notify
 * callbacks here, and several of those end the activity. Closing goes through exitLiveRoom and
 * setCloseByAnchor to the server, and teardown runs in release once onStop sees the activity
 * finishing.
 */
package com.veltaza.torrelia.ui.live.activity;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.EMPresenceListener;
import com.hyphenate.chat.EMPresence;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.util.datasource.DataSourceManager;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.torrelia.base.BaseInjectActivity;
import com.veltaza.torrelia.exception.ChatRoomErrorException;
import com.veltaza.torrelia.exception.onErrorException;
import com.veltaza.torrelia.ui.live.fragment.LiveGoodsManageFragment;
import com.veltaza.torrelia.ui.live.nim.dialog.AnchorMoreDialog;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorPk;
import com.veltaza.torrelia.ui.live.nim.liveroom.LiveRoomCallback;
import com.veltaza.torrelia.ui.live.nim.liveroom.RTCAnchorLiveRoom;
import com.veltaza.torrelia.ui.live.nim.liveroom.RTCLiveRoom;
import com.veltaza.torrelia.ui.live.nim.liveroom.control.AudioControl;
import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorBaseLiveRoomDelegate;
import com.veltaza.torrelia.ui.live.nim.widget.CountDownView;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.event.LogoutEvent;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_live.activity.newlive.control.Anchor;
import com.veltaza.module_live.activity.newlive.control.ChatRoomNotify;
import com.veltaza.module_live.activity.newlive.model.LiveChatRoomInfo;
import com.veltaza.module_live.activity.newlive.model.RoomMsg;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean;
import com.veltaza.module_live.model.OnlineMemberBean;
import com.veltaza.module_live.model.RankBean;
import com.veltaza.module_live.subview.frgment.AdsSelectListFrgment;
import com.veltaza.module_live.subview.frgment.ContributeListFrgment;
import com.veltaza.module_live.subview.frgment.LiveOnlineFragment;
import com.veltaza.module_live.util.MagicIndicatorUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;

/**
 * P and V are passed straight through to BaseInjectActivity; subclasses supply the room setup
 * hooks and may override the empty dialog and intent hooks.
 */
public abstract class LiveBaseActivity<P extends BasePresenter, V extends BaseView> extends BaseInjectActivity<P, V> implements RTCAnchorBaseLiveRoomDelegate, ChatRoomNotify {

    /**
     * Picks the branch in setCloseByAnchor. It is set true by changeFinishBehavior(true) or by
     * taking the first branch, and reset to false only when that first branch's request fails.
     */
    private boolean closeByAnchor;

    /**
     * Created in setListener and removed and nulled in release, so it stays registered only while
     * the activity is live.
     */
    private EMPresenceListener presenceListener;

    /**
     * initMaskView dereferences this at the end of initUI, so it must be non-null by then;
     * OnIntentHandle runs first in initUI.
     */
    protected StartLiveBean liveInfo;

    /**
     * Mirrors the camera in use, because the facing is tracked here rather than read back from
     * liveRoom; startLiveRoom passes it to createRoom.
     */
    protected int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    protected FrameLayout flyContainer;

    protected EditText etInput;
    protected AudioControl audioControl;
    protected AnchorPk pkService;

    /**
     * Starts as the shared instance. stopLive nulls it, and joinChatRoom fetches the instance
     * again when it is null.
     */
    protected Anchor anchor = Anchor.getInstance();

    /**
     * Set true by onRoomLiveStart and back to false by stopLive.
     */
    protected AtomicBoolean isLiveStart = new AtomicBoolean(false);

    /**
     * Bound to this activity's lifecycle at construction; setCloseByAnchor sends its close
     * requests through it.
     */
    protected CommonModel model = new CommonModel(getLifecycle());

    /**
     * Stores the outcome in joinChatRoomSuccess, which the presence listener reads to decide
     * whether to rejoin; on failure the code goes to the log and to the crash reporter as user
     * data.
     */
    @Override
    public void onJoinRoom(boolean success, int code) {
        joinChatRoomSuccess = success;
        if (!success) {
            Log.i("csz", "\u52a0\u5165\u804a\u5929\u5ba4\u5931\u8d25\n(\u9519\u8bef\u7801:" + code + ")");
            CrashReport.putUserData(context, "errorCode", String.valueOf(code));
            CrashReport.postCatchedException(new ChatRoomErrorException("\u52a0\u5165\u804a\u5929\u5ba4\u5931\u8d25"));
        }
    }

    @Override
    public void onMsgArrived(RoomMsg msg) {

    }

    /**
     * A destroyed room, a kick-out and the host leaving all end the screen the same way, through
     * stopLiveErrorNetwork.
     */
    @Override
    public void onRoomDestroyed(LiveChatRoomInfo roomInfo) {
        stopLiveErrorNetwork();
    }

    @Override
    public void onKickedOut(int reason) {
        stopLiveErrorNetwork();
    }

    @Override
    public void onAnchorLeave() {
        stopLiveErrorNetwork();
    }

    /**
     * finish() makes the following onStop see isFinishing(), so release() does the teardown;
     * nothing is stopped here directly.
     */
    private void stopLiveErrorNetwork() {
        ToastUtils.showShort("\u7f51\u7edc\u4e0d\u7a33\u5b9a\uff0c\u76f4\u64ad\u5df2\u7ed3\u675f");
        finish();
    }

    /**
     * OnIntentHandle must come first because initMaskView at the end reads liveInfo; initView is
     * not called here but only from the permission callback.
     */
    @Override
    public void initUI() {
        OnIntentHandle(getIntent());
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        EventBusHelper.register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        paddingStatusBarHeight(R.id.fly_container);
        requestPermissionsIfNeeded();
        audioControl = new AudioControl(this);
        audioControl.initMusicAndEffect();
        setAccount();
        initCountDownView();
        initMaskView();
    }

    protected void OnIntentHandle(Intent intent) {

    }

    /**
     * Written only by onJoinRoom; a false value lets the presence listener trigger joinChatRoom
     * again.
     */
    protected boolean joinChatRoomSuccess = false;

    private CountDownView countDownView;

    /**
     * Shows a blurred copy of the room image over the preview until the countdown finishes.
     */
    private void initMaskView() {
        ivMask = findViewById(R.id.iv_mask);
        ImageLoaderUtil.loadBlurImg(ivMask, liveInfo.getImage());
    }

    /**
     * When the countdown ends the mask is hidden, uncovering the video view.
     */
    private void initCountDownView() {
        countDownView = findViewById(R.id.count_down);
        countDownView.startCountDown(new CountDownView.Callback() {
            @Override
            public void onFinish() {
                ivMask.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.live_anchor_base_layout;
    }

    private void setAccount() {
    }

    /**
     * Pads the view by the status bar height.
     *
     * @param view
     */
    protected final void paddingStatusBarHeight(View view) {
        StatusBarConfig.paddingStatusBarHeight(this, view);
    }

    /**
     * Looks the view up by id, then pads it by the status bar height like the View overload.
     */
    protected final void paddingStatusBarHeight(@IdRes int id) {
        paddingStatusBarHeight(findViewById(id));
    }

    /**
     * The request launches right away. Both permissions must be granted before initView runs;
     * otherwise nothing is set up. A permission missing from the result map counts as denied,
     * because Boolean.TRUE.equals(null) is false. Example: camera granted, microphone denied gives
     * two toasts, the microphone one and the general one, and no stream.
     */
    protected void requestPermissionsIfNeeded() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                if (Boolean.TRUE.equals(result.get(Manifest.permission.CAMERA)) && Boolean.TRUE.equals(result.get(Manifest.permission.RECORD_AUDIO))) {
                    initView();
                } else {
                    if (!Boolean.TRUE.equals(result.get(Manifest.permission.CAMERA))) {
                        ToastUtils.showShort("\u5f53\u524d\u65e0\u8bbf\u95ee\u76f8\u673a\u6743\u9650\uff0c\u8bf7\u5728\u624b\u673a\u8bbe\u7f6e\u5f00\u542f");
                    }
                    if (!Boolean.TRUE.equals(result.get(Manifest.permission.RECORD_AUDIO))) {
                        ToastUtils.showShort("\u5f53\u524d\u65e0\u5f55\u5236\u97f3\u9891\u6743\u9650\u3002\u8bf7\u5728\u624b\u673a\u8bbe\u7f6e\u5f00\u542f");
                    }
                    ToastUtils.showShort("\u83b7\u53d6\u6743\u9650\u5931\u8d25,\u65e0\u6cd5\u5f00\u64ad!");
                }
            }
        }).launch(permissions);
    }

    private ImageView ivMask;
    /**
     * Runs only after both permissions are granted. The container and the data are set up before
     * the listener, and the global living flag set here is cleared again in stopLive.
     */
    protected void initView() {
        videoView = findViewById(R.id.videoView);
        flyContainer = findViewById(R.id.fly_container);

        initContainer();
        initData();
        setListener();
        ConstantUtil.isLiving = true;
    }

    /**
     * Watches presence updates and stops at the first entry whose publisher is the logged-in
     * account's accid.
     */
    protected void setListener() {
        presenceListener = new EMPresenceListener() {
            @Override
            public void onPresenceUpdated(List<EMPresence> list) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPublisher().equals((Session.INSTANCE.getLoginResult()).accid)) {
                        int statusCode = 0;
                        // The null check keeps the unboxing from failing when the "android" entry
                        // is missing; statusCode then stays 0 and no rejoin happens.
                        if (list.get(i).getStatusList().get("android") != null) {
                            statusCode = list.get(i).getStatusList().get("android");
                        }
                        // Rejoin the chat room once the own account is online again
                        if (statusCode == 1 && !joinChatRoomSuccess) {
                            joinChatRoom();
                        }
                        break;
                    }
                }

            }
        };
        EaseImHelper.INSTANCE.getPresenceManager().addListener(presenceListener);
    }

    /**
     * Video publishing and the camera are switched on before the subclass builds and creates the
     * room, so the room starts with video.
     */
    protected void initData() {
        MYOpenLiveEngine.Companion.publishWithVideo(true);
        MYOpenLiveEngine.Companion.enableCamera(true);

        initLiveRoom();
        createLiveRoom();
    }

    protected abstract void initLiveRoom();

    protected abstract void createLiveRoom();

    protected abstract void initContainer();

    /**
     * Each call flips both the device camera and the local record, so they stay in step: front
     * becomes back, and the next call returns to front.
     */
    protected void switchCamera() {
        liveRoom.switchCamera();
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
    }

    /**
     * Teardown order: mark the stream stopped, leave and unregister from the chat room, then stop
     * the room. Both handles are nulled, so a repeat call skips those steps and only clears the
     * living flag again.
     */
    protected void stopLive() {
        if (isLiveStart.get() && liveRoom != null) {
            liveInfo.getRoomId();
            isLiveStart.set(false);
        }
        if (anchor != null) {
            anchor.leaveRoom();
            anchor.registerNotify(this, false);
            anchor = null;
        }
        if (liveRoom != null) {
            liveRoom.stopLive();
            liveRoom = null;
        }
        ConstantUtil.isLiving = false;
    }

    protected void changeFinishBehavior(boolean isClickMoreCloseBtn) {
        // With true, setCloseByAnchor sends its plain close request with no loading or navigation.
        closeByAnchor = isClickMoreCloseBtn;
    }

    /**
     * Does nothing without liveInfo. The notify callback is registered before joinRoom so that
     * onJoinRoom and the other room events reach this activity.
     */
    protected void joinChatRoom() {
        if (liveInfo != null) {
            if (anchor == null) {
                anchor = Anchor.getInstance();
            }
            LiveChatRoomInfo info = new LiveChatRoomInfo(liveInfo.getRoomId(), liveInfo.getChatRoomId(),
                    liveInfo.getMemberId());
            anchor.registerNotify(this, true);
            anchor.joinRoom(info);

        }
    }


    /**
     * Read by switchCamera, startLiveRoom, the audio dialog and the more dialog; stopLive stops it
     * and sets it to null.
     */
    RTCAnchorLiveRoom liveRoom;
    TextureView videoView;

    /**
     * The room is created with the current liveInfo, camera facing and enableCamera flag. Success
     * goes to the startLiveRoomSuccess hook; any error shows the code, logs it and finishes the
     * screen.
     */
    protected void startLiveRoom() {
        liveRoom.createRoom(liveInfo, cameraFacing, enableCamera, new LiveRoomCallback<Void>() {
            @Override
            public void onSuccess(String s) {
                startLiveRoomSuccess();
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showShort("\u521b\u5efa\u623f\u95f4\u5931\u8d25\n\uff08\u9519\u8bef\u7801\uff1a" + code + ")");
                Log.i("csz", "\u521b\u5efa\u623f\u95f4\u5931\u8d25\n\uff08\u9519\u8bef\u7801\uff1a" + code + ")");
                finish();
            }
        });
    }

    /**
     * Called after the room has been created.
     */
    protected void startLiveRoomSuccess() {
    }


    /**
     * Of these flags, only enableCamera is read here, in startLiveRoom.
     */
    protected boolean enableCamera = true;
    protected boolean enableEar = false;
    protected boolean enableMirror = false;
    protected boolean enableMic = true;

    /**
     * Marks the stream as running for stopLive and shows the container that was laid out in
     * initView.
     */
    @Override
    public void onRoomLiveStart(long channelId) {
        isLiveStart.set(true);
        flyContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Forwarded only when audioControl exists; it is created in initUI.
     */
    @Override
    public void onAudioEffectFinished(int id) {
        if (audioControl != null) {
            audioControl.onEffectFinish(id);
        }
    }

    @Override
    public void onAudioMixingFinished() {
        if (audioControl != null) {
            audioControl.onMixingFinished();
        }
    }

    /**
     * Only errors flagged as live errors are handled, by showing the code, reporting all three
     * values to the crash reporter and finishing; others are ignored here.
     */
    @Override
    public void onError(boolean isLiveError, int code, String error) {
        if (isLiveError) {
            ToastUtils.showShort("\u63a8\u6d41\u5931\u8d25,\u8bf7\u5c1d\u8bd5\u91cd\u65b0\u5f00\u64ad!\n(\u9519\u8bef\u7801\uff1a" + code + ")");
            CrashReport.putUserData(context, "serious", String.valueOf(isLiveError));
            CrashReport.putUserData(context, "code", String.valueOf(code));
            CrashReport.putUserData(context, "msg", error);
            CrashReport.postCatchedException(new onErrorException(error));
            finish();
        }
    }

    /**
     * The current liveRoom is handed over before every show, since stopLive may have replaced or
     * nulled it.
     */
    protected void showAudioControlDialog() {
        if (audioControl != null){
            audioControl.setLiveRoom(liveRoom);
            audioControl.showAudioControlDialog();
        }
    }

    protected void showBeautyDialog() {

    }

    /**
     * True only when a fragment with that tag exists and is visible; it looks the tag up twice.
     */
    protected boolean isConnectDialogShowing() {
        return getSupportFragmentManager().findFragmentByTag("audienceConnectDialog") != null
                && getSupportFragmentManager().findFragmentByTag("audienceConnectDialog").isVisible();
    }

    protected void showFilterDialog() {

    }

    /**
     * Item ids map to actions: 1 video, 2 mute, 3 ear monitoring, 4 camera switch, 7 back press, 8
     * filter; 5 and 6 only toast. Ids 1 to 3 return the room call's result, and all others return
     * true.
     */
    protected void showLiveMoreDialog() {
        AnchorMoreDialog anchorMoreDialog = new AnchorMoreDialog(this);
        anchorMoreDialog.registerOnItemClickListener((itemView, item) -> {
            switch (item.id) {
                case 1:
                    // Video and ear monitoring get the opposite of item.enable, while mute
                    // receives item.enable as is; ear monitoring is set at volume 100.
                    return liveRoom.enableLocalVideo(!item.enable);

                case 2:
                    return liveRoom.muteLocalAudio(item.enable);

                case 3:
                    return liveRoom.enableEarback(!item.enable, 100);

                case 4:
                    switchCamera();
                    break;
                case 5:

                    ToastUtils.showShort("\u8bbe\u7f6e\u529f\u80fd\u5f85\u5b8c\u5584");
                    break;
                case 6:
                    ToastUtils.showShort("\u6570\u636e\u7edf\u8ba1\u529f\u80fd\u5f85\u5b8c\u5584");
                    break;
                case 7:
                    onBackPressed();
                    break;
                case 8:
                    showFilterDialog();
                    break;
            }
            return true;
        });
        anchorMoreDialog.show();
    }

    /**
     * Teardown waits for a real finish, so the stream keeps running when the screen is only sent
     * to the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            release();
        }
    }


    /**
     * Unsubscribes from events and presence before stopping the stream, then clears the more
     * dialog's items and destroys the shared room instance.
     */
    protected void release() {
        EventBusHelper.unregister(this);
        if (presenceListener != null) {
            EaseImHelper.INSTANCE.getPresenceManager().removeListener(presenceListener);
            presenceListener = null;
        }
        stopLive();
        AnchorMoreDialog.clearItem();
        RTCLiveRoom.destroySharedInstance();
    }

    /**
     * Only the right-hand button, with liveInfo present, starts the close. Without a network it
     * stops after a toast, and clickCloseByAnchor blocks repeated taps until the request
     * completes.
     */
    protected void exitLiveRoom(int type) {
        TipsDialog.Callback callback = (view, isLeft) -> {
            if (liveInfo != null && !isLeft) {
                if(!NetWatchdogUtils.hasNet(this)){
                    ToastUtils.showShort("\u8bf7\u8fde\u63a5\u7f51\u7edc");
                    return;
                }
                if (!clickCloseByAnchor){
                    clickCloseByAnchor = true;
                    setCloseByAnchor(type);
                }
            }
        };
        TipsDialog.showAllowingStateLoss("\u7ed3\u675f\u76f4\u64ad", "\u662f\u5426\u786e\u8ba4\u7ed3\u675f\u76f4\u64ad\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", callback, getSupportFragmentManager());
    }

    /**
     * Tap guard for exitLiveRoom; the complete callbacks in both branches of setCloseByAnchor
     * clear it.
     */
    private boolean clickCloseByAnchor;
    protected void setCloseByAnchor(int type) {
        if (liveInfo == null) {
            return;
        }
        // Only the first close shows loading and, on success, opens the live data screen with type
        // and then finishes. A failed first close lets the next attempt take this path again.
        // When changeFinishBehavior(true) was called, the branch below only resends the close
        // request, with no navigation.
        if (!closeByAnchor) {
            closeByAnchor = true;
            // Loading is shown only while the activity is still alive, so no dialog is attached to
            // a finishing window.
            if (!isDestroyed() && !isFinishing())
                showLoading();
            model.closeRoomByAnchor(this.liveInfo.getRoomId(), null, new CallbackAdapter() {
                @Override
                public void onSuccess(Object data) {
                    // If the activity is already finishing or destroyed, success does nothing: no
                    // navigation and no second finish.
                    if (!isDestroyed() && !isFinishing()) {
                        dismissLoading();
                        ModuleLiveNavigator.navigatorLiveData(LiveBaseActivity.this, LiveVideoEntity.build(
                                type, liveInfo.getRoomId(), liveInfo.getChatRoomId()));
                        LiveBaseActivity.this.finish();
                    }
                }

                @Override
                public void onError(String method, int event, String msg) {
                    super.onError(method, event, msg);
                    closeByAnchor = false;
                    dismissLoading();
                    // Error events 10041 and 10042 close the loading without a toast; every other
                    // code shows the server message.
                    if (event != 10041 && event != 10042)
                        ToastUtils.showShort(msg);
                }

                @Override
                public void complete(String method, String msg, Object object) {
                    clickCloseByAnchor = false;
                }
            });
        } else {
            model.closeRoomByAnchor(liveInfo.getRoomId(), null, new CallbackAdapter() {
                @Override
                public void complete(String method, String msg, Object object) {
                    super.complete(method, msg, object);
                    clickCloseByAnchor = false;
                }

                @Override
                public void onError(String method, int event, String eventShow) {
                    super.onError(method, event, eventShow);
                    dismissLoading();
                    if (event != 10041 && event != 10042)
                        ToastUtils.showShort(eventShow);
                }
            });
        }
    }

    /**
     * With isEb true the dialog shows one goods tab with the indicator visible. Otherwise it shows
     * the ads list under a text title with the indicator hidden, passing the active ad id, or
     * Integer.MIN_VALUE when there is no ad or its status is not 1.
     */
    protected void showAdsOrGoodsDialog(AdvertBean.ListBean currentAds, boolean isEb) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_ads_or_goods)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView iv_close = holder.getView(R.id.iv_close);
                        MagicIndicator magicIndicator = holder.getView(R.id.magicIndicator);
                        ViewPager viewPager = holder.getView(R.id.viewPager);
                        TextView tv_title = holder.getView(R.id.tv_title);
                        iv_close.setOnClickListener(v -> dialog.dismiss());

                        List<String> titles = new ArrayList<>();
                        int currentAdId = Integer.MIN_VALUE;
                        if (currentAds != null && currentAds.getStatus() == 1) {
                            currentAdId = currentAds.gettAdvertId();
                        }
                        List<Fragment> fragments = new LinkedList<>();
                        if (isEb) {
                            magicIndicator.setVisibility(View.VISIBLE);
                            tv_title.setVisibility(View.GONE);
                            titles.add("\u5728\u552e\u5546\u54c1");

                            fragments.add(LiveGoodsManageFragment.newInstance(liveInfo.getRoomId(), liveInfo.getShopsId()));
                        } else {
                            titles.add("");
                            AdsSelectListFrgment adsSelectListFrgment = AdsSelectListFrgment.newInstance(
                                    liveInfo.getRoomId(), true, currentAdId, Session.INSTANCE.getLoginResult().memberId
                            );
                            adsSelectListFrgment.setInterface(new AdsSelectListFrgment.Interface() {
                                @Override
                                public void onGetData(String text) {
                                    // The title is filled in whenever the ads fragment reports its
                                    // text.
                                    tv_title.setText("\u5168\u90e8\u5e7f\u544a\uff08" + text + "\uff09");
                                }
                            });
                            fragments.add(adsSelectListFrgment);
                            magicIndicator.setVisibility(View.GONE);
                            tv_title.setVisibility(View.VISIBLE);
                        }
                        // Child fragments use the dialog's own fragment manager, so they are
                        // removed when the dialog is dismissed.
                        FragmentAdapter adapter = new FragmentAdapter(dialog.getChildFragmentManager(), fragments);
                        MagicIndicatorUtil.initMagicIndicator(LiveBaseActivity.this, titles, 18, magicIndicator, viewPager, adapter, false);
                    }
                })
                .setDimAmount(0.3f)
                .setHeight(340)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Two tabs, contribution list first and online users second; fragments are added in the same
     * order as titles, and item is passed through to initBlackIndicator.
     */
    protected void showOnlineDialog(int item) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_live_user)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        MagicIndicator magicIndicator = holder.getView(R.id.magicIndicator);
                        ViewPager viewPager = holder.getView(R.id.viewPager);

                        // tab
                        List<String> titles = new ArrayList<>();
                        List<Fragment> fragments = new LinkedList<>();
                        magicIndicator.setVisibility(View.VISIBLE);
                        titles.add("\u8d21\u732e\u699c");
                        titles.add("\u5728\u7ebf\u7528\u6237");
                        LiveOnlineFragment onlineListFrgment = LiveOnlineFragment.newInstance(liveInfo.getRoomId(), liveInfo.getChatRoomId());
                        ContributeListFrgment contributeListFrgment = ContributeListFrgment.newInstance(liveInfo.getRoomId());
                        contributeListFrgment.setAdapterInterface(new ContributeListFrgment.AdapterInterface() {
                            @Override
                            public void onClick(RankBean item) {
                                // While a PK is running the jump is refused with a toast.
                                // Otherwise a confirmation is shown and this list dialog closes at
                                // once, whatever the user then picks.
                                if (null != pkService && pkService.isPking()) {
                                    ToastUtils.showShort(getString(R.string.cannot_leave_on_pk));
                                } else {
                                    TipsDialog.showAllowingStateLoss("\u8df3\u8f6c\u81f3\u5176\u5b83\u9875\u9762\u4f1a\u9020\u6210\u76f4\u64ad\u65ad\u64ad\uff0c\u89c2\u4f17\u5c06\u770b\u4e0d\u5230\u60a8\u54e6\uff0c\u786e\u5b9a\u8df3\u8f6c\u5417\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", (v, isLeft) -> {
                                        if (!isLeft)
                                            jumpToLiveHomePage(String.valueOf(item.getMemberId()));
                                    }, getSupportFragmentManager());
                                    dialog.dismiss();
                                }
                            }
                        });

                        onlineListFrgment.setAdapterInterface(new LiveOnlineFragment.AdapterInterface() {
                            @Override
                            public void onClick(OnlineMemberBean item) {
                                // Same rule as the contribution list: no jump during a PK, and the
                                // list dialog closes before the choice is made.
                                if (null != pkService && pkService.isPking()) {
                                    ToastUtils.showShort(getString(R.string.cannot_leave_on_pk));
                                } else {
                                    TipsDialog.showAllowingStateLoss("\u8df3\u8f6c\u81f3\u5176\u5b83\u9875\u9762\u4f1a\u9020\u6210\u76f4\u64ad\u65ad\u64ad\uff0c\u89c2\u4f17\u5c06\u770b\u4e0d\u5230\u60a8\u54e6\uff0c\u786e\u5b9a\u8df3\u8f6c\u5417\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", (v, isLeft) -> {
                                        if (!isLeft)
                                            jumpToLiveHomePage(item.getMemberId());
                                    }, getSupportFragmentManager());
                                    dialog.dismiss();
                                }
                            }
                        });
                        fragments.add(contributeListFrgment);
                        fragments.add(onlineListFrgment);
                        FragmentAdapter adapter = new FragmentAdapter(dialog.getChildFragmentManager(), fragments);
                        MagicIndicatorUtil.initBlackIndicator(LiveBaseActivity.this, titles, 16, magicIndicator, viewPager, adapter, true, item);
                    }
                })
                .setDimAmount(0.3f)
                .setHeight(340)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Sets the "IS_LIVE" data-source flag to true before opening the member's page with the
     * current room id.
     */
    private void jumpToLiveHomePage(String memberId) {
        DataSourceManager.autoBuildDataSource("IS_LIVE", true);
        ModuleLiveNavigator.navigaOtherLiveCenter(this, memberId, liveInfo.getRoomId());
    }


    protected void showAuthenticationDialog() {
        // Only when isReal() is 0 is a prompt shown; confirming routes to the card verification
        // screen.
        if (Session.INSTANCE.getLoginResult().isReal() == 0) {
            DialogUtils.showConfirmDialog(this, "\u4f7f\u7528\u6b64\u529f\u80fd\u9700\u5148\u53bb\u5b9e\u540d\u8ba4\u8bc1", "\u53bb\u5b9e\u540d\u8ba4\u8bc1", "\u53d6\u6d88",
                    v -> TheRouter
                            .build("/module_mine/VerifyCardTypeActivity")
                            .navigation(context));
        }
    }


    /**
     * The single button (tv_cancel) carries confirmStr and dismisses the dialog; the same string
     * also decides whether the keyboard comes back for etInput.
     */
    protected void confirmNotification(String title, String content, String confirmStr) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_notification)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, title);
                        holder.setText(R.id.tv_content, content);
                        holder.setText(R.id.tv_cancel, confirmStr);
                        TextView tv_cancel = holder.getView(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Reopen the keyboard when the user is asked to re-enter text
                                if (confirmStr.contains("\u91cd\u65b0\u8f93\u5165")) {
                                    InputMethodUtils.showSoftKeyboard(LiveBaseActivity.this, etInput);
                                }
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

    /**
     * A logout finishes the screen, and the onStop check then runs release().
     */
    @Subscribe
    public void onLogout(LogoutEvent event) {
        finish();
    }
}
