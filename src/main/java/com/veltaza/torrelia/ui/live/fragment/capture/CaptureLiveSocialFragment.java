/*
 * Prepares a live broadcast before it goes on air. It starts the beauty-effect engine and the
 * streaming engine, asks for camera and microphone permission, and then previews the camera into a
 * TextureView. It also collects a cover image, title, channel or shop, goods, clarity and pay
 * settings, and which of these apply depends on the broadcast type set through setType. Taps go
 * through one onClick dispatcher, and server work goes through the injected presenter, which
 * answers through the contract callbacks. Going live runs startLive → presenter.queryStartLiveInfo
 * → onRequestLiveInfo → a cached or fresh RTC token → onRtcToken, which opens
 * InteractionLiveActivity. isGoLivePage, read by releaseRoom, decides whether preview and
 * publishing stop when the view is torn down.
 */
package com.veltaza.torrelia.ui.live.fragment.capture;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.kuaishou.magicengine.MagicEngineManager;
import com.kuaishou.magicengine.MagicEngineView;
import com.kuaishou.magicengine.common.listener.FaceUnityInitListener;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.torrelia.publish_stream_kit.manager.ResolutionManager;
import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.ContextChecker;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.ClarityEntity;
import com.veltaza.library.impl.RepeatLiveCallBack;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.library.util.DateUtils;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.FastClickUtil;
import com.veltaza.library.util.FileUtils;
import com.veltaza.library.util.InputMethodUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.datasource.DataSourceManager;
import com.veltaza.library.util.multiclick.ContextRetriver;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.ui.live.activity.InteractionLiveActivity;
import com.veltaza.torrelia.ui.live.activity.LiveCaptureActivity;
import com.veltaza.torrelia.ui.live.contract.CaptureLiveSocialContract;
import com.veltaza.torrelia.ui.live.nim.dialog.ClaritySelectDialog;
import com.veltaza.torrelia.ui.live.nim.dialog.LiveChannelDialog;
import com.veltaza.torrelia.ui.live.nim.util.RepeatLiveManager;
import com.veltaza.torrelia.ui.live.presenter.CaptureLiveSocialPresenter;
import com.veltaza.module_common.event.ShowFloatEvent;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean;
import com.veltaza.module_common.ui.mvp.modle.AnchorStartLiveConfig;
import com.veltaza.module_common.ui.mvp.modle.GoodsBean;
import com.veltaza.module_common.ui.mvp.modle.ShopInfoBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.utils.CustomNavigationCallback;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_common.utils.TakePictureUtils;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_live.model.LiveClassifyBean;
import com.veltaza.module_live.subview.ShopClassifyDialog;
import com.veltaza.module_live.subview.TimeChooseDialog;
import com.veltaza.module_live.util.DensityUtil;
import com.veltaza.module_live.util.LiveAuthHelper;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.therouter.TheRouter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 用途: 社交直播
 */
public class CaptureLiveSocialFragment extends BaseInjectFragment<CaptureLiveSocialPresenter,
        CaptureLiveSocialContract.IView> implements CaptureLiveSocialContract.IView {

    /**
     * Request code that onActivityResult routes to onPicked. The cover picker shown in this class
     * returns its result through TakePictureUtils callbacks, not through this code.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;//选择图片
    /**
     * Passed to TheRouter when the ad screen is opened. onActivityResult has no case for this
     * code, and chosen ads arrive through the onReceive event instead.
     */
    public static final int REQUEST_SELECT_ADVERTISING_CODE = 100;
    /**
     * Request code for the goods picker. On RESULT_OK the picker's "goodsIds" extra replaces
     * goodsIds.
     */
    public static final int REQUEST_SELECT_GOODS_CODE = 101;

    /**
     * switchCamera flips this between the Camera.CameraInfo front and back constants, and
     * onRtcToken passes it to InteractionLiveActivity.start so the live room opens on the same
     * camera.
     */
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;//摄像头 默认前置摄像头 0是后置
    boolean isCamera = false;

    private final int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private LinearLayout layoutChannel;//频道或者类型
    private TextureView videoView;
    private RoundImageView iv_cover;
    private EditText et_title;
    private EditText et_pay;
    private TextView tvTag;//频道类型
    /**
     * Gates the cover picker. It is cleared when storage permission is requested and set again
     * when permission is denied or any button in the picture dialog is tapped, so repeated taps
     * cannot stack requests.
     */
    private boolean clickable = true;
    private LiveChannelDialog liveChannelDialog;
    private ShopClassifyDialog shopDialog;    //店铺选择弹窗
    private StartLiveBean liveInfo;
    private MagicEngineView magicEngineView; //美颜页
    /**
     * Set true by startLive once every check passes, and set back to false only by
     * onStartLiveError. While it is true, taps on the open-live button are ignored.
     */
    private boolean isOpenLive = false;//防止多次点击
    private TextView tvOpenLive;
    private TextView tvType;
    private ImageView ivType;
    private ImageView ivLogo;
    private ImageView ivSwitch;
    private TextView tvClarity;
    private ImageView ivBeautyOpen;
    private ImageView ivBeautyClose;
    /**
     * Bound to ll_pretty_face, the same view as mLlPrettyFace. toggleBeautiState dims it to half
     * alpha when beauty is off.
     */
    private TextView layoutLeft;
    private LinearLayout layoutRight;
    private LinearLayout layoutClarity;
    private LinearLayout layoutTitle;
    private LinearLayout layoutContent;
    private LinearLayout layoutMsg;
    private LinearLayout layoutCharge;
    /**
     * Bound to ll_channel. This is a different view from layoutChannel, which is bound to
     * ll_select_channel, and setType hides or shows this one per type.
     */
    private LinearLayout layoutchannel;
    private TextView tv_rule1;
    private TextView tv_rule2;
    private TextView tv_remark;
    private TextView tv_time;

    private View mImgClose;
    private View mIvCover;
    private View mLlSelectChannel;
    private View mLlPrettyFace;
    private View mLlAd;
    private View mRlPreView;
    private View mTvOpenLive;
    private View mIvSwitch;
    private View mLlClarity;
    private View mLayoutBeautiOpen;
    private View mLayoutBeautiClose;
    private View mTvRule1;
    private View mTvRule2;
    /**
     * Defaults to the logged-in user's avatar and is replaced by uploadImgSuccess. startLive
     * refuses to go live while it is empty.
     */
    private String coverUrl = Session.INSTANCE.getLoginResult().getMrAvatar();  //直播封面  默认使用用户头像

    public static final String CHANNEL_SHOPPING = "购物";  //购物频道
    /**
     * Set to true, and never back to false, when the classification list contains the shopping
     * entry. startLive requires it for type 1.
     */
    private boolean isShoppingEnabled = false;    //是否有购物权限
    /**
     * Type id of the shopping channel taken from the classification list. It is sent as the
     * channel instead of channelId when type is 1.
     */
    private String channelShopping;//购物频道id
    /**
     * Comma-separated ad ids built by onReceive and sent with the start-live request. It stays
     * empty until ads are chosen.
     */
    private String extensionAdvertIds = "";//广告id
    /**
     * Ad list last received by onReceive. It is passed back to the ad screen as "data".
     */
    private List<AdvertBean.ListBean> ads = new ArrayList<>();
    private String channelId;//频道or标签 ID
    private String channelName;
    /**
     * Null until the first successful classification query. After that it holds the channels minus
     * the follow, recommend and shopping entries.
     */
    private List<LiveClassifyBean> channels;//频道or标签
    /**
     * Null until onClarityList runs. selectClarity takes null to mean the list is still loading
     * and requests it again.
     */
    private List<ClarityEntity> clarityList;
    /**
     * Set by applyClarity. startLive will not go live without it, and onRtcToken writes beauty,
     * scene and (for venue) resolution fields into it before publishing it.
     */
    private ClarityEntity currentClarity;
    private String shopsId;
    private String shopsName;
    private String shopsClassifyId;
    /**
     * Replaced by the goods picker result. For type 1, startLive stops while it is empty or null.
     */
    private String goodsIds = "";
    private List<GoodsBean> goods = new ArrayList<>();
    /**
     * 0 social, 1 shopping, 2 venue, 3 paid. This value picks the visible rows in setType, the
     * checks in startLive and the roomSetId and sceneType sent to the server.
     */
    private int type = 0;  //广告0 购物1 会场2 付费3

    /**
     * Stays null until setTimeChooseDialog supplies the paid-live time list. The tv_time click
     * handler checks for this.
     */
    private TimeChooseDialog timeChooseDialog;  //选择开播时间弹窗
    private ActivityResultLauncher<String[]> activityResultLauncherPreviewCamera;//相机权限
    private ActivityResultLauncher<String> activityResultLauncherSelectPic;//存储权限
    private NetWatchdogUtils mWatchdog; // 网络监视器
    /** Whether the soft keyboard is up, kept by the listener registered with the title box. */
    private boolean isShowSoftKeyboard = false;
    /**
     * Set just before handing off to the live room (in onRtcToken or onRepeatLive) so that
     * releaseRoom leaves the preview and stream running when this page is destroyed.
     */
    private boolean isGoLivePage = false; // 当前Fragment Pause时是否是跳到直播间
    /**
     * Read from et_pay in startLive only for type 3. Apart from the emptiness check it is sent as
     * typed.
     */
    String miaodou;//付费直播卖多少喵豆
    /**
     * Minutes picked in the time dialog. The value 0 means nothing has been picked, and startLive
     * blocks paid broadcasts in that case.
     */
    private int playtime;//时长 分钟
    //失败后重新获取流程 计数
    private int tryAgainNum;

    /**
     * Hands this fragment to the injection component, which supplies the presenter used by every
     * server call below.
     */
    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_capture_live_social;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initUI() {

        // The effect engine is set up before initZego so it is starting before any camera preview
        // begins.
        EventBus.getDefault().post(new ShowFloatEvent(true));
        //防止在初始化过程中，美颜被录制在音视频流中，在初始化获得成功后启动美颜
        initEffectManager();
        // Shows the default cover (the avatar) until an uploaded image replaces it.
        ImageLoaderUtil.loadImg(iv_cover, coverUrl);

        presenter.queryClassificationList();   //查询分类列表
        // With false, onClarityList applies the default clarity instead of opening the picker.
        // selectClarity passes true.
        presenter.getStartLiveConfig(false);

        // Registration lets onReceive get ad selections. onDestroyView unregisters it.
        EventBusHelper.register(this);
        // Beauty starts on, and this sets both toggle icons and the engine flag together.
        toggleBeautiState(true);//默认开启美颜
        //下划线标签
        tv_rule1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_rule2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // 选择时段
        tv_time.setOnClickListener(v -> {
            if (timeChooseDialog != null) {
                timeChooseDialog.show();
            } else {
                presenter.getStartLiveConfig(false);
                ToastUtils.showShort("参数构建中请稍后再试");
            }
        });
        // initZego may finish the host activity if the engine fails to start. The network watchdog
        // is started after it either way.
        initZego();
        initNetWatchdog();
    }

    /**
     * Pauses the engine's other tasks and then starts the effect manager asynchronously. Only a
     * failure needs handling, and it closes the host with the error message.
     */
    private void initEffectManager() {
        // 相机优先级高，故此处先暂停其他任务，相机释放了再处理其他紧急任务
        MagicEngineManager.Companion.getMagicEngineManager().pauseAllTask();
        // 异步耗时功能已在异步线程中启动，初始化需要关注回调
        MagicEngineManager.Companion.getMagicEngineManager().initEffectManager(context,
                new FaceUnityInitListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        ToastUtils.showShort("美颜初始化失败，请重新打开（" + throwable.getMessage() + "）");
                        // Closes the whole host activity, not just this fragment, because the page
                        // cannot run without effects.
                        requireActivity().finish();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both permission launchers are registered here because AndroidX requires
        // registerForActivityResult before the fragment is started. initZego launches the camera
        // one later, from initUI.
        super.onCreate(savedInstanceState);
        //相机和录音权限，授权后预览相机
        activityResultLauncherPreviewCamera = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // The camera and microphone must both be granted before previewing. A denial shows one
            // toast per missing permission plus a general one, then finishes the host 200 ms later
            // through videoView's handler.
            if (Boolean.TRUE.equals(result.get(Manifest.permission.CAMERA)) &&
                    Boolean.TRUE.equals(result.get(Manifest.permission.RECORD_AUDIO))) {
                previewCamera();
            } else {
                if (!Boolean.TRUE.equals(result.get(Manifest.permission.CAMERA))) {
                    ToastUtils.showShort("当前无访问相机权限，请在手机设置开启");
                }
                if (!Boolean.TRUE.equals(result.get(Manifest.permission.RECORD_AUDIO))) {
                    ToastUtils.showShort("当前无录制音频权限。请在手机设置开启");
                }
                ToastUtils.showShort("获取权限失败,无法开播!");
                videoView.postDelayed(() -> {
                    requireActivity().finish();
                }, 200);

            }
        });

        //存储权限，授权后选择封面图片
        activityResultLauncherSelectPic = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                result -> {
                    // When storage access is granted the picture-source dialog opens. On denial
                    // clickable is set back so the cover can be tapped again.
                    if (result) {
                        showSelectPictureDialog();
                    } else {
                        clickable = true;
                        ToastUtils.showShort("请开启文件读取权限");
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the repeat-live check each time the page comes to the front.
        processReLive();
    }

    /**
     * Asks RepeatLiveManager about an earlier interrupted broadcast and registers a callback for
     * it. The cast requires the host to be an AppCompatActivity. onRepeatLive sets isGoLivePage
     * before calling releaseRoom, so neither that call nor onDestroyView stops the engine.
     */
    private void processReLive() {
        Activity activity = ContextRetriver.findActivity(requireActivity());
        if (activity == null) return;
        RepeatLiveManager.getInstance().fetchLastInterceptInfo((AppCompatActivity) activity, false);
        RepeatLiveManager.getInstance().setRepeatLiveCallBack(new RepeatLiveCallBack() {
            @Override
            public void onRepeatLive() {
                isGoLivePage = true;
                releaseRoom();
                requireActivity().finish();
            }
        });
    }

    /**
     * Of the network events, only reconnection does anything: it reruns processReLive, and only
     * while the fragment is RESUMED. Otherwise the next onResume performs the same check.
     */
    private void initNetWatchdog() {
        mWatchdog = new NetWatchdogUtils(requireActivity());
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

            /**
             * 网络从断开到恢复连接，在这里可以执行一个重新连接逻辑
             */
            @Override
            public void onReNetConnected(boolean isReconnect) {
                LogUtils.d("onReNetConnected state : " + isReconnect);
                if (isReconnect) {  // 连接刚恢复，立即执行重新连接
                    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        processReLive();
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
     * Starts the streaming engine with the application context and finishes the host if that
     * fails. It then enables effects, the camera stream and the front camera. The permission
     * request, and with it the preview, runs only when the IM session is logged in; otherwise the
     * login dialog is shown.
     */
    private void initZego() {
        boolean initSdkSucc = MYOpenLiveEngine.Companion.init(ApplicationWrapper.getApplication());
        if (!initSdkSucc) {
            ToastUtils.showShort("初始化引擎失败,无法开播!");
            requireActivity().finish();
            return;
        }
        MYOpenLiveEngine.Companion.setEffect();
        MYOpenLiveEngine.Companion.setEnableEffects(true);
        MYOpenLiveEngine.Companion.enableCamera(true);//设置是否打开主播摄像头，即是否推主播摄像头流
        MYOpenLiveEngine.Companion.setFront(true);//设置是否为前置摄像头

        //相机权限
        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            activityResultLauncherPreviewCamera.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        } else {
            new DialogUtil(getContext()).goLogin();
        }
    }

    /**
     * Stores the chosen clarity and pushes its pixel, bitrate and frame values into
     * ResolutionManager. It then shows its title through the capture_clarity format string.
     */
    private void applyClarity(ClarityEntity clarityEntity) {
        this.currentClarity = clarityEntity;
        if (clarityEntity != null) {
            ResolutionManager.Companion.getInstance().setResolution(clarityEntity.getPixel(), clarityEntity.getBitrate(), clarityEntity.getFrame());
        }

        String clarity = String.format(getContext().getString(R.string.capture_clarity), StringUtil.orEmpty(clarityEntity.getTitle()));
        tvClarity.setText(clarity);
    }

    /**
     * 预览相机
     */
    private void previewCamera() {
        // checkBuss runs first, so a shopping broadcaster without a shop is sent to open one as
        // soon as the preview starts.
        checkBuss();  //判断 店铺权限等
        /**预览相机*/
        if (null == videoView) return;
        // Arguments are in the same order applyClarity uses (pixel, bitrate, frame). A later
        // applyClarity call replaces this default.
        ResolutionManager.Companion.getInstance().setResolution(720, 2400, 24);//设置默认分辨率
        MYOpenLiveEngine.Companion.startPreview(videoView);
    }

    /**
     * 判断 店铺权限等
     */
    private void checkBuss() {
        // Only shopping broadcasts are checked, and sellers pass straight through. A non-seller
        // with real-name verification is sent to open a shop; otherwise the verification dialog is
        // shown.
        if (type == 1) {  //带货
            if (Session.INSTANCE.getLoginResult().isSeller() != 1) {//非商家
                if (Session.INSTANCE.getLoginResult().isReal() == 1) {//已实名：去开通店铺
                    LiveAuthHelper.goToOpenShop(getActivity());
                } else {
                    LiveAuthHelper.showAuthenticationDialog((AppCompatActivity) getActivity()); //未实名：弹窗认证
                }
            }
        }

    }

    /**
     * Tears down in this order: event bus, the engine (unless handing off), the repeat-live
     * callback, then the network watchdog.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBusHelper.unregister(this);
        //停止推流，如果没有停止会一直推流导致其他界面无法执行推流操作
        releaseRoom();
        //防止activity销毁后，ApplicationContext还在使用它
        RepeatLiveManager.getInstance().setRepeatLiveCallBack(null);
        if (mWatchdog != null) {
            mWatchdog.stopWatch();
        }
    }

    /**
     * 释放房间
     */
    private void releaseRoom() {
        // Stops both the preview and publishing unless isGoLivePage says the live room is taking
        // them over.
        if (!isGoLivePage) {  //跳转直播间时不停止预览和推流
            MYOpenLiveEngine.Companion.stopPreviewAndPublishStream();
        }
    }

    /**
     * Rejects fast repeat taps, then always collapses the beauty panel or keyboard first. While
     * the keyboard is reported as up, the tap only hides it and does nothing else.
     */
    private void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        handleClickOutside(); //美颜区域外。点击就收起美颜
        if (isShowSoftKeyboard) {//软键盘弹出状态下：点击收起键盘
            InputMethodUtils.hideSoftKeyboard(getContext(), et_title);
            return;
        }
        switch (view.getId()) {
            case R.id.img_close://关闭页面
                getActivity().finish();
                break;
            // The storage permission result opens the picture dialog, and clickable blocks a
            // second request until that flow resolves.
            case R.id.iv_cover://上传封面
                if (clickable) {
                    clickable = false;
                    activityResultLauncherSelectPic.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.iv_switch://切换摄像头
                switchCamera();
                break;
            case R.id.ll_clarity://分辨率清晰度
                selectClarity();
                break;
            case R.id.ll_pretty_face://美颜设置
                // The beauty panel only opens while beauty is switched on.
                if (ivBeautyOpen.isSelected()) {
                    magicEngineView.setVisibility(View.VISIBLE);  //美颜
                    magicEngineView.showFragment(true, 0);  //显示 fragment 带全屏
                }
                break;
            case R.id.layout_beauti_open://开启美颜
                toggleBeautiState(true);
                break;
            case R.id.layout_beauti_close://关闭美颜
                toggleBeautiState(false);
                break;
            case R.id.ll_ad://广告联盟 / 选择商品
                // Only the shopping type gets past this check, and the goods picker needs a chosen
                // shop.
                if (type != 1) {
                    return;
                }
                if (type == 0) {//社交：广告联盟
                    TheRouter.build("/module_shop/AdvertisingAllianceActivity")
                            .withSerializable("data", (Serializable) ads)
                            .withInt("status", 1)
                            .navigation(getActivity(), REQUEST_SELECT_ADVERTISING_CODE, new CustomNavigationCallback(getActivity()));
                    break;
                }
                //购物：选择商品
                if (TextUtils.isEmpty(shopsId)) {
                    ToastUtils.showShort("您还没有选择店铺");
                    break;
                }
                // Passes the current goodsIds and shopsId with multi-select on. Starting from the
                // fragment returns the result to onActivityResult under REQUEST_SELECT_GOODS_CODE.
                Intent intent = TheRouter.build("/module_shop/ShopLiveShopGoodsListActivity")
                        .withString("goodsIds", goodsIds)
                        .withBoolean("isSingle", false)
                        .withString("shopsId", shopsId).createIntent(getContext());
                getActivity().startActivityFromFragment(this, intent, REQUEST_SELECT_GOODS_CODE);
                break;
            case R.id.ll_select_channel:
                handleSelectChannel();
                break;
            case R.id.tv_open_live://开播
                if (isOpenLive) {
                    return;
                }
                startLive();
                break;
            case R.id.tv_rule1:   //收费规则
                // Both rule links open the same web-view route and differ only in the suffix
                // appended to HTTP_URL_NEW_PRIVACY.
                TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 8).withString("url", Constants.HTTP_URL_NEW_PRIVACY + "4").navigation();
                break;
            case R.id.tv_rule2:  //取消权限
                TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 8).withString("url", Constants.HTTP_URL_NEW_PRIVACY + "5").navigation();
                break;
            case R.id.rl_pre_view://点击预览页
                handleClickOutside(); //美颜区域外。点击就收起美颜
                break;
        }
    }


    /**
     * 点击美颜外的地方 美颜收起及其他逻辑处理
     */
    public void handleClickOutside() {
        if (magicEngineView.getVisibility() == View.VISIBLE) {
            presenter.updateBeautyConfig(MagicEngineManager.Companion.getMagicEngineManager().getBeautyConfig());
            magicEngineView.setVisibility(View.GONE);  //美颜
            magicEngineView.hideFragment();  //隐藏 fragment
        } else {
            InputMethodUtils.hideSoftKeyboard(getContext(), et_title);
        }
    }

    /**
     * Social and venue types show the channel dialog; if channels are not loaded yet, it only
     * requests them and the user must tap again. Every other type goes to shop selection:
     * non-sellers get checkBuss, and sellers get a new ShopClassifyDialog that onShopListSuccess
     * fills and shows.
     */
    private void handleSelectChannel() {
        //社交和会场弹频道弹窗
        if (type == 0
                ||
                type == 2) {
            if (channels == null || channels.size() == 0) {
                presenter.queryClassificationList();
                return;
            }
            showSelectSocialChannelDialog();

        } else {//店铺
            if (Session.INSTANCE.getLoginResult().isSeller() != 1) {//非商家
                checkBuss();
            } else {//商家弹窗
                presenter.queryClassificationList();   //查询分类列表
                shopDialog = new ShopClassifyDialog(getContext());
                // A picked shop sets the id, name and category used in startLive and shows the
                // name in blue on the tag.
                shopDialog.setOnReasonSelectedListener(new ShopClassifyDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(ShopInfoBean shopBean) {
                        if (shopBean != null) {
                            shopsId = shopBean.getId();
                            shopsName = shopBean.getName();
                            shopsClassifyId = shopBean.getMainCategoryId();//分类
                            tvTag.setText(shopBean.getName());
                            tvTag.setTextColor(0xFF3E9DFF);
                        }
                    }
                });
                presenter.queryShopList();
            }
        }
    }

    /**
     * With no list loaded, it asks for the config with true, so onClarityList opens this picker
     * once the data arrives. Otherwise the choice goes through applyClarity.
     */
    private void selectClarity() {
        if (null == clarityList) {
            presenter.getStartLiveConfig(true);
            return;
        }
        ClaritySelectDialog dialog = new ClaritySelectDialog(clarityList);
        dialog.setOnSelectListener(new ClaritySelectDialog.OnSelectListener() {
            @Override
            public void onSelect(ClarityEntity clarityEntity) {
                applyClarity(clarityEntity);
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * 根据清晰度的名字匹配找到该清晰度
     */
    private ClarityEntity matchClarityByTitle(CharSequence title) {
        for (ClarityEntity clarityEntity : clarityList) {
            if (clarityEntity.getTitle().equals(title)) {
                return clarityEntity;
            }
        }
        return null;
    }

    /**
     * The two icons' selected states are kept opposite, and ivBeautyOpen.isSelected() is the value
     * onClick, startLive, onRtcToken and setType read back.
     */
    private void toggleBeautiState(boolean isOpen) {

        ivBeautyOpen.setSelected(isOpen);
        ivBeautyClose.setSelected(!isOpen);
        MYOpenLiveEngine.Companion.setEnableEffects(isOpen);
        layoutLeft.setAlpha(isOpen ? 1f : 0.5f);
    }

    /**
     * 切换前后摄像头
     */
    protected void switchCamera() {
        // Does nothing before the preview view is bound. Otherwise it flips the engine's camera
        // and records the new facing for the live room.
        if (null == videoView) return;

        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//如果原来是前置，就切换成后置
            MYOpenLiveEngine.Companion.setFront(false);//设置是否为前置摄像头
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {//反之原来是后置，就切换成前置
            MYOpenLiveEngine.Companion.setFront(true);//设置是否为前置摄像头
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
    }

    /**
     * 开播
     */
    private void startLive() {
        // Checks in order: network, cover, clarity, title, the type-specific fields, then content
        // screening. The first failure shows a toast and stops, and a missing clarity also
        // triggers a new config request.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络连接已断开");
            return;
        }
        String title = et_title.getText().toString().trim();
        if (TextUtils.isEmpty(coverUrl)) {
            ToastUtils.showShort("请上传直播封面");
            return;
        }

        if (null == currentClarity) {

            presenter.getStartLiveConfig(false);
            ToastUtils.showShort("直播分辨率配置获取失败");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请填写直播标题");
            return;
        }

        // Shopping needs the shopping channel enabled, a shop and goods. Paid needs a duration and
        // a price. Social and venue need a channel.
        if (type == 1) {//购物
            if (!isShoppingEnabled) {
                ToastUtils.showShort("当前购物频道不可用");
                return;
            }
            if (TextUtils.isEmpty(shopsId)) {
                ToastUtils.showShort("请选择店铺");
                return;
            }
            if (TextUtils.isEmpty(goodsIds)) {
                ToastUtils.showShort("请选择商品");
                return;
            }

        } else if (type == 3) {//付费直播

            if (playtime == 0) {
                ToastUtils.showShort("请选择开播时长");
                return;
            }
            miaodou = et_pay.getText().toString();
            if (TextUtils.isEmpty(miaodou)) {
                ToastUtils.showShort("请填写付费价格");
                return;
            }
        } else {//社交 会场
            if (TextUtils.isEmpty(channelId)) {
                ToastUtils.showShort("请选择频道");
                return;
            }
        }
        // ShieldUtils reports whether the title passed screening. On rejection the title field is
        // cleared. On success its second value becomes the title, both on screen and in the
        // request.
        Pair<Boolean, String> booleanStringPair = ShieldUtils.checkContentWithTips(getContext(), title);
        if (!booleanStringPair.first) {
            et_title.setText("");
            return;
        } else {
            et_title.setText(booleanStringPair.second);
            title = booleanStringPair.second;
        }
        // The button is disabled and isOpenLive is set only after every check passes, so a
        // rejected attempt can be retried at once.
        tvOpenLive.setEnabled(false);
        isOpenLive = true;
        // Venue uses a fixed roomSetId of 4 and sceneType 1, and beauty is forced off. For
        // example, type 2 with beauty on sends beauty 0, roomSetId 4, sceneType 1; type 0 sends
        // the clarity's roomSetId and sceneType 0.
        int roomSetId = (type == 2) ? 4 : currentClarity.getRoomSetId();
        int sceneType = (type == 2) ? 1 : 0;

        presenter.queryStartLiveInfo(
                title,
                coverUrl,
                type == 1 ? channelShopping : channelId,
                extensionAdvertIds,
                type,
                shopsId,
                goodsIds,
                (ivBeautyOpen.isSelected() && type != 2) ? 1 : 0 //会场没美颜
                , roomSetId,
                sceneType,
                playtime,
                miaodou
        );
    }

    /**
     * 显示社交频道选项弹框
     */
    private void showSelectSocialChannelDialog() {
        // The dialog is built once with the channel list held at that moment and is reused later.
        // The isVisible check stops it being shown twice.
        InputMethodUtils.hideSoftKeyboard(getActivity());
        if (liveChannelDialog == null) {
            // A pick stores the typeId as a string in channelId and keeps the name so setType can
            // show it again after a type switch.
            liveChannelDialog = new LiveChannelDialog(channels, data -> {
                tvTag.setText(data.getTypeName());
                tvTag.setTextColor(getResources().getColor(R.color.color_blue_3a9efb));
                channelId = String.valueOf(data.getTypeId());
                channelName = data.getTypeName();
                liveChannelDialog.dismiss();
            });
        }
        if (!liveChannelDialog.isVisible())
            liveChannelDialog.show(getChildFragmentManager(), "");
    }

    /**
     * 图片选择方式
     */
    private void showSelectPictureDialog() {
        // The dialog cannot be dismissed by tapping outside, so one of its three buttons always
        // runs, and each of them sets clickable back. Album and camera both pass a single image to
        // loadImage.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_picture_select)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView iv_close = holder.getView(R.id.iv_close);
                        TextView tv_album = holder.getView(R.id.tv_album);
                        TextView tv_camera = holder.getView(R.id.tv_camera);

                        iv_close.setOnClickListener(v -> {
                            clickable = true;
                            dialog.dismiss();
                        });
                        tv_album.setOnClickListener(v -> {
                            dialog.dismiss();
                            clickable = true;
                            TakePictureUtils.getInstance().setSelectMultiple(false)
                                    .setCamera(false)
                                    .setChooseMode(SelectMimeType.ofImage())
                                    .openGallery(getActivity(), result -> {
                                        loadImage(result);//加载图片
                                    });
                        });
                        tv_camera.setOnClickListener(v -> {
                            isCamera = true;
                            TakePictureUtils.getInstance()
                                    .setChooseMode(SelectMimeType.ofImage())
                                    .openCamera(getActivity(), result -> {
                                        //加载图片
                                        loadImage(result);
                                    });
                            dialog.dismiss();
                            clickable = true;
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setGravity(Gravity.BOTTOM)
                .setHeight(290)
                .setOutCancel(false)
                .show(getActivity().getSupportFragmentManager());
    }

    private void onPicked(Intent data) {
    }

    /**
     * Compresses only the first picked file into the "cache" directory with Luban; ignoreBy(500)
     * leaves small files uncompressed. Success uploads the result through the presenter, which
     * calls uploadImgSuccess. If no cache directory is available, nothing happens.
     */
    private void loadImage(ArrayList<LocalMedia> result) {

        File file = new File(result.get(0).getRealPath());
        File cacheFile = FileUtils.getCacheDir("cache");
        if (cacheFile != null) {
            Luban.with(getContext())
                    .load(file)
                    .ignoreBy(500)
                    .setTargetDir(cacheFile.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(int index, File file1) {
                            presenter.uploadImage(file1.getName(), file1);

                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            ToastUtils.showShort("图片处理失败，请重试");
                        }
                    }).launch();
        }

    }

    @Override
    public void uploadImgSuccess(String url) {
        // An empty URL keeps the previous cover. Otherwise the cover becomes coverUrl and is shown
        // with 6 dp rounded corners.
        if (!TextUtils.isEmpty(url)) {
            this.coverUrl = url;
            ImageLoaderUtil.loadRoundImg(iv_cover, url, DensityUtil.dp2px(getActivity(), 6));
        }
    }

    @Override
    public void errorUploadImgMessage(String message) {
        toast(message);
    }

    @Override
    public void queryClassificationListCallBack(HttpStatus httpStatus, String errorCode, String errorMessage, List<LiveClassifyBean> liveClassifyBeanList) {
        // Drops results once the context is gone. An empty or null success list keeps the previous
        // channels.
        if (!ContextChecker.check(getContext())) return;
        if (HttpStatus.SUCCESS == httpStatus) {
            if (liveClassifyBeanList == null || liveClassifyBeanList.size() == 0) return;
            // Rebuilds channels while skipping the follow, recommend and shopping entries; the
            // shopping entry enables shopping and records its id. Example: entries [关注, 推荐, 购物
            // with typeId 7, X] give channels [X] and channelShopping "7".
            channels = new ArrayList<>();
            for (LiveClassifyBean classifyBean : liveClassifyBeanList) {
                if (classifyBean.getTypeName().equals("关注") || classifyBean.getTypeName().equals("推荐") || classifyBean.getTypeName().equals("购物")) {
                    if (classifyBean.getTypeName().equals("购物")) {//购物频道id
                        isShoppingEnabled = true;
                        channelShopping = classifyBean.getTypeId() + "";
                    }
                    continue;//过滤掉
                }
                channels.add(classifyBean);
            }
        } else if (HttpStatus.ERROR == httpStatus) {
            toast(errorMessage);
        } else if (HttpStatus.COMPLETE == httpStatus) {
            dismissLoading();
        }
    }

    @Override
    public void onRequestLiveInfo(StartLiveBean liveInfo) {
        // A null start-live reply returns early with nothing set back here. Otherwise the RTC
        // token is taken from the cache or requested.
        if (!ContextChecker.check(getContext())) return;
        this.liveInfo = liveInfo;
        if (liveInfo == null) {
            return;
        }
        //获取token
        tvOpenLive.setEnabled(false);

        // The expiry time and token JSON are both cached under keys prefixed with the member id.
        // An empty or expired time requests a new token; otherwise the cached JSON is parsed and
        // passed straight to onRtcToken.
        String rtcExpireTime = SPUtils.getInstance().getString(Session.INSTANCE.getLoginResult().memberId + "_" + ConstantUtil.RTC_EXPIRE_TIME);
        //判断是否存在RTC-TOKEN或者过期
        if (TextUtils.isEmpty(rtcExpireTime) || DateUtils.isExpire(rtcExpireTime)) {
            presenter.getToken();
        } else {
            String json = SPUtils.getInstance().getString(Session.INSTANCE.getLoginResult().memberId + "_" + ConstantUtil.RTC_JSON);
            RtcToken rtcToken = GsonUtils.fromJson(json, RtcToken.class);
            onRtcToken(rtcToken);
        }
    }

    @Override
    public void onStartLiveError() {
        this.isOpenLive = false;
    }

    @Override
    public void onRtcToken(RtcToken rtcToken) {
        // Runs only with both a token and a clarity. It then stamps the beauty flag and scene type
        // onto currentClarity so the live room gets the same settings.
        if (!ContextChecker.check(getContext())) return;

        if (rtcToken != null && this.currentClarity != null) {
            this.currentClarity.setBeautiOpen(ivBeautyOpen.isSelected() && type != 2);
            int sceneType = type == 2 ? 1 : 0;
            this.currentClarity.setSceneType(sceneType);
            // Venue copies pixel, frame, minFrame and bitrate from the entry with tacitlyApprove
            // 1, or falls back to ClarityEntity.getDefault() when no list is loaded.
            if (type == 2 && clarityList != null && !clarityList.isEmpty()) {
                for (ClarityEntity it : clarityList) {
                    if (it.getTacitlyApprove() == 1) {
                        this.currentClarity.setPixel(it.getPixel());
                        this.currentClarity.setFrame(it.getFrame());
                        this.currentClarity.setMinFrame(it.getMinFrame());
                        this.currentClarity.setBitrate(it.getBitrate());
                        break;
                    }
                }
            } else if (type == 2) {
                this.currentClarity = ClarityEntity.getDefault();
            }

            // Publishes the clarity under "Clarity" and puts the token on liveInfo. isGoLivePage
            // is set before finishing so the engine keeps streaming into the live room.
            DataSourceManager.autoBuildDataSource("Clarity", currentClarity);
            liveInfo.setToken(rtcToken.getToken());
            isGoLivePage = true;
            InteractionLiveActivity.start(getContext(), liveInfo, type, cameraFacing, -1, false);
            requireActivity().finish();
        }
    }

    @Override
    public void onShopListSuccess(List<ShopInfoBean> goodsShopBean) {
        // An empty shop list only shows a toast. Otherwise the list fills the dialog made in
        // handleSelectChannel and shows it.
        if (!ContextChecker.check(getContext())) return;
        if (goodsShopBean == null || goodsShopBean.isEmpty()) {
            ToastUtils.showShort("请先开通店铺");
        } else {
            if (shopDialog != null) {
                shopDialog.setList(goodsShopBean);
                shopDialog.show();
            }
        }
    }

    @Override
    public void getShopSuccess(ShopInfoBean shopInfoBeans) {
        if (shopInfoBeans != null) {
            shopsId = shopInfoBeans.getId();
            shopsName = shopInfoBeans.getName();
            shopsClassifyId = shopInfoBeans.getMainCategoryId();//分类
            tvTag.setText(shopInfoBeans.getName());
            tvTag.setTextColor(0xFF3E9DFF);
        }
    }


    @Override
    public void onStartLiveComplete() {
        tvOpenLive.setEnabled(true);
    }

    @Override
    public void onClarityList(List<ClarityEntity> clarityEntities, boolean isSelect) {
        if (clarityEntities == null) {
            return;
        }
        this.clarityList = clarityEntities;
        if (!isSelect) {
            for (ClarityEntity it : clarityEntities) {
                if (it.getTacitlyApprove() == 1) {
                    applyClarity(it);
                    break;
                }
            }
        } else {
            selectClarity();
        }
    }

    @Override
    public void setBeauty(String beautyConfig) {
        tryAgainNum = 0;
        if (beautyConfig != null) {
            MYOpenLiveEngine.Companion.setBeautyConfig(beautyConfig);
        }
    }

    @Override
    public void getStartLiveConfigError() {
        // Retries the config request. With tryAgainNum going 0→1→2→3, the fourth straight failure
        // shows an error and finishes the host instead.
        if (tryAgainNum < 3) {
            presenter.getStartLiveConfig(false);
            tryAgainNum++;
        } else {
            ToastUtils.showShort("发生系统错误，请重试");
            requireActivity().finish();
        }
    }

    @Override
    public void setTimeChooseDialog(List<AnchorStartLiveConfig.VipLiveTimeListBean> vipLiveTimeList) {
        // The dialog is created once; later calls only replace its list. A pick shows the text in
        // white and stores the minutes in playtime.
        if (timeChooseDialog == null) {
            timeChooseDialog = new TimeChooseDialog(getContext());
            timeChooseDialog.setOnReasonSelectedListener(bean -> {
                tv_time.setText(bean.getWheelText());
                tv_time.setTextColor(0xFFffffff);
                playtime = bean.getMinute();
            });
        }
        timeChooseDialog.setList(vipLiveTimeList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setVIPMiaodou(int minPeasOfVipLive, int maxPeasOfVipLive) {
        // Builds the price hint from the two bounds; for example, 1 and 10 give "1w~10w".
        et_pay.setHint(minPeasOfVipLive + "w~" + maxPeasOfVipLive + "w");
    }

    @Override
    public void setRemark(String remarkOfVipLive) {
        if (remarkOfVipLive != null) {
            // Turns literal backslash-n sequences from the server text into real line breaks.
            tv_remark.setText(remarkOfVipLive.replace("\\n", "\n"));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. The goods picker's ids replace goodsIds even when
        // the extra is missing, and startLive then treats that as no goods chosen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_IMAGES_CODE:
                    onPicked(data);
                    break;
                case REQUEST_SELECT_GOODS_CODE:
                    goodsIds = data.getStringExtra("goodsIds");
                    LogUtils.e(goodsIds);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 接收选中的广告，拼接广告id
     */
    @Subscribe
    public void onReceive(LiveCaptureActivity.CaptureSocail event) {
        // Rebuilds the ids from scratch on each event: each id is followed by a space, then the
        // string is trimmed and the spaces become commas. Example: ids 3 and 8 give "3 8 " and
        // then "3,8", and an empty list gives "".
        extensionAdvertIds = "";
        ads = event.getAds();
        for (AdvertBean.ListBean listBean : ads) {
            extensionAdvertIds += listBean.getTAdvertId() + " ";
        }
        extensionAdvertIds = extensionAdvertIds.trim().replace(" ", ",");
    }

    public void setType(int type) {
        // Does nothing when the type is unchanged. Otherwise it restores effects from the beauty
        // toggle and shows the beauty row before the branch for the chosen type adjusts the
        // layout.
        if (this.type == type) {
            return;
        }
        this.type = type;
        MYOpenLiveEngine.Companion.setEnableEffects(ivBeautyOpen.isSelected());//设置播放端是否开启美颜

        mLlPrettyFace.setVisibility(View.VISIBLE);//默认带着美颜
        // 社交 购物 会场   付费
        if (type == 0) {//设置普通直播主题并刷新View
            ivLogo.setImageResource(R.mipmap.icon_channel);
            tvType.setVisibility(View.INVISIBLE);
            tvType.setText("广告");
            ivType.setVisibility(View.INVISIBLE);
            ivType.setImageResource(R.drawable.icon_ad);
            tvOpenLive.setText("开始社交直播");
            // The tag shows the previously chosen channel, or the shop for type 1, so switching
            // types back and forth keeps the selection on screen.
            if (!TextUtils.isEmpty(channelId)) {//已选中其中一个频道
                tvTag.setTextColor(getResources().getColor(R.color.color_blue_3a9efb));
                tvTag.setText(channelName);
            } else {
                tvTag.setText("选择频道");
                tvTag.setTextColor(getResources().getColor(R.color.white));
            }
            layoutMsg.setVisibility(View.GONE);
            layoutCharge.setVisibility(View.GONE);
            layoutchannel.setVisibility(View.VISIBLE);//频道
            layoutClarity.setVisibility(View.VISIBLE);//清晰度
        } else if (type == 1) {
            ivLogo.setImageResource(R.drawable.icon_store);
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("商品");
            ivType.setVisibility(View.VISIBLE);
            ivType.setImageResource(R.drawable.icon_goods);
            tvOpenLive.setText("开始带货直播");
            // Switching to shopping fetches the user's shop, which getShopSuccess fills in, and
            // re-runs the seller and verification check.
            presenter.getShop();
            checkBuss();  //判断 店铺 实名权限等
            if (!TextUtils.isEmpty(shopsId)) {
                tvTag.setTextColor(getResources().getColor(R.color.color_blue_3a9efb));
                tvTag.setText(shopsName);
            } else {
                tvTag.setText("选择店铺");
                tvTag.setTextColor(getResources().getColor(R.color.white));
            }
            layoutMsg.setVisibility(View.GONE);
            layoutCharge.setVisibility(View.GONE);
            layoutchannel.setVisibility(View.VISIBLE);//频道
            layoutClarity.setVisibility(View.VISIBLE);
        } else if (type == 2) {//会场
            // Venue turns effects off and hides both the beauty row and the clarity row;
            // onRtcToken then supplies the venue clarity.
            MYOpenLiveEngine.Companion.setEnableEffects(false);//设置播放端是否开启美颜
            mLlPrettyFace.setVisibility(View.INVISIBLE);
            ivLogo.setImageResource(R.mipmap.icon_channel);
            tvType.setVisibility(View.INVISIBLE);
            ivType.setVisibility(View.INVISIBLE);
            tvOpenLive.setText("开始会场直播");
            if (!TextUtils.isEmpty(channelId)) {//已选中其中一个频道
                tvTag.setTextColor(getResources().getColor(R.color.color_blue_3a9efb));
                tvTag.setText(channelName);
            } else {
                tvTag.setText("选择频道");
                tvTag.setTextColor(getResources().getColor(R.color.white));
            }
            layoutMsg.setVisibility(View.GONE);
            layoutCharge.setVisibility(View.GONE);
            layoutClarity.setVisibility(View.GONE);
            layoutchannel.setVisibility(View.VISIBLE);//频道
        } else if (type == 3) {//付费直播类型
            tvOpenLive.setText("开始付费直播");
            tvType.setVisibility(View.INVISIBLE);
            ivType.setVisibility(View.INVISIBLE);

            // Paid shows the message and charge rows and hides the channel row; it does not change
            // the logo or the tag.
            layoutMsg.setVisibility(View.VISIBLE);
            layoutCharge.setVisibility(View.VISIBLE);
            layoutchannel.setVisibility(View.GONE);//频道
            layoutClarity.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void bindView(View rootView) {
        videoView = rootView.findViewById(R.id.videoView);
        iv_cover = rootView.findViewById(R.id.iv_cover);
        et_title = rootView.findViewById(R.id.et_title);
        // Keeps isShowSoftKeyboard in step with the reported keyboard height, where any height
        // above 0 counts as shown; onClick reads this flag.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), height -> isShowSoftKeyboard = height > 0);
        et_pay = rootView.findViewById(R.id.et_pay);
        tvTag = rootView.findViewById(R.id.tv_tag);
        magicEngineView = rootView.findViewById(R.id.fu_beauty_control);
        tvOpenLive = rootView.findViewById(R.id.tv_open_live);
        tvType = rootView.findViewById(R.id.tv_type);
        ivType = rootView.findViewById(R.id.iv_type);
        ivLogo = rootView.findViewById(R.id.iv_logo);
        ivSwitch = rootView.findViewById(R.id.iv_switch);
        tvClarity = rootView.findViewById(R.id.tv_clarity);
        ivBeautyOpen = rootView.findViewById(R.id.iv_beauty_open);
        ivBeautyClose = rootView.findViewById(R.id.iv_beauty_close);
        layoutLeft = rootView.findViewById(R.id.ll_pretty_face);
        layoutRight = rootView.findViewById(R.id.ll_ad);
        layoutClarity = rootView.findViewById(R.id.layout_clarity);
        layoutTitle = rootView.findViewById(R.id.layout_title);
        layoutChannel = rootView.findViewById(R.id.ll_select_channel);
        layoutContent = rootView.findViewById(R.id.layout_content);
        layoutMsg = rootView.findViewById(R.id.layout_msg);
        layoutCharge = rootView.findViewById(R.id.ll_charge);
        layoutchannel = rootView.findViewById(R.id.ll_channel);
        tv_rule1 = rootView.findViewById(R.id.tv_rule1);
        tv_rule2 = rootView.findViewById(R.id.tv_rule2);
        tv_remark = rootView.findViewById(R.id.tv_remark);
        tv_time = rootView.findViewById(R.id.tv_time);
        mImgClose = rootView.findViewById(R.id.img_close);
        mIvCover = rootView.findViewById(R.id.iv_cover);
        mLlSelectChannel = rootView.findViewById(R.id.ll_select_channel);
        mLlPrettyFace = rootView.findViewById(R.id.ll_pretty_face);
        mLlAd = rootView.findViewById(R.id.ll_ad);
        mRlPreView = rootView.findViewById(R.id.rl_pre_view);
        mTvOpenLive = rootView.findViewById(R.id.tv_open_live);
        mIvSwitch = rootView.findViewById(R.id.iv_switch);
        mLlClarity = rootView.findViewById(R.id.ll_clarity);
        mLayoutBeautiOpen = rootView.findViewById(R.id.layout_beauti_open);
        mLayoutBeautiClose = rootView.findViewById(R.id.layout_beauti_close);
        mTvRule1 = rootView.findViewById(R.id.tv_rule1);
        mTvRule2 = rootView.findViewById(R.id.tv_rule2);

        // Every listener routes through onClick, so the fast-click filter and the keyboard and
        // beauty-panel handling apply to every button alike.
        mImgClose.setOnClickListener(view -> {
            onClick(view);
        });
        mIvCover.setOnClickListener(view -> {
            onClick(view);
        });
        mLlSelectChannel.setOnClickListener(view -> {
            onClick(view);
        });
        mLlPrettyFace.setOnClickListener(view -> {
            onClick(view);
        });
        mLlAd.setOnClickListener(view -> {
            onClick(view);
        });
        mRlPreView.setOnClickListener(view -> {
            onClick(view);
        });
        mTvOpenLive.setOnClickListener(view -> {
            onClick(view);
        });
        mIvSwitch.setOnClickListener(view -> {
            onClick(view);
        });
        mLlClarity.setOnClickListener(view -> {
            onClick(view);
        });
        mLayoutBeautiOpen.setOnClickListener(view -> {
            onClick(view);
        });
        mLayoutBeautiClose.setOnClickListener(view -> {
            onClick(view);
        });
        mTvRule1.setOnClickListener(view -> {
            onClick(view);
        });
        mTvRule2.setOnClickListener(view -> {
            onClick(view);
        });

    }
}
