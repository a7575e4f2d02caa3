/*
 * Runs a four-page swipe screen (follow, paid video, recommended short video, live channel) with a
 * custom tab strip, a category grid for the short-video page, a one-time guide overlay, and a
 * floating mini-player for a live stream. After bindView wires the views, initUI builds the pager
 * on page 2, keeps the tab strip and pager in step, and asks the presenter for categories, which
 * come back through onVideoTypes. EventBus is registered in onViewCreated and unregistered in
 * onDestroyView, and its events drive the floating window. A show event checks the overlay
 * permission, inflates the window view, starts the stream through the live engine and sets up the
 * free-time countdown, while close, hide and stop events call releaseResource. The stream
 * callbacks and event handlers share isPK, liveUrl, floatMemberId and streamRetryTime.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.czhj.sdk.common.utils.ViewUtil;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.torrelia.live_engine.constants.PlayerState;
import com.torrelia.live_engine.constants.StreamQualityLevel;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.torrelia.publish_stream_kit.publish.callback.IPlayQualityUpdateCallback;
import com.torrelia.publish_stream_kit.publish.callback.IPlayerVideoChangedCallback;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.ContextChecker;
import com.veltaza.library.even.PlayLiveEvent;
import com.veltaza.library.util.ActivityUtils;
import com.veltaza.library.util.ContextUtils;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.multiclick.ContextRetriver;
import com.veltaza.library.view.BounceViewPager;
import com.veltaza.library.view.TextureVideoViewOutlineProvider;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.VideoTypeAdapter;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.event.ResumeLiveEvent;
import com.veltaza.torrelia.ui.live.contract.LiveMainContract;
import com.veltaza.torrelia.ui.live.nim.util.RepeatLiveManager;
import com.veltaza.torrelia.ui.live.play.LivePlayMainActivity;
import com.veltaza.torrelia.ui.live.presenter.LiveMainPresenter;
import com.veltaza.torrelia.ui.shortvideo.play.ShortVideoMainFragment;
import com.veltaza.torrelia.utils.TabControlUtils;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.event.ChangeFollowArrowEvent;
import com.veltaza.module_common.event.HideFloatEvent;
import com.veltaza.module_common.event.HideFollowArrowEvent;
import com.veltaza.module_common.event.LiveTabEvent;
import com.veltaza.module_common.event.ShowFloatEvent;
import com.veltaza.module_common.event.ShowFollowTabEvent;
import com.veltaza.module_common.ui.mvp.modle.ShortChainsBean;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.NetWorkUtils;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.utils.helper.CommRouterHelper;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.view.floatview.FloatingWindow;
import com.veltaza.module_common.widget.HeaderDecoration;
import com.veltaza.module_live.activity.newlive.utils.AppUtil;
import com.veltaza.module_live.eventbus.PayTimeEvent;
import com.veltaza.module_live.model.VideoClassifyBean;
import com.veltaza.module_live.util.LiveFreeTimeCountUtil;
import com.therouter.TheRouter;

import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's view, so the presenter delivers categories and short-link data to it, and
 * as the pager's bounce callback, so an overscroll past the left edge opens the live list.
 */
public class LiveMainFragment extends BaseInjectFragment<LiveMainPresenter, LiveMainContract.IView> implements LiveMainContract.IView, BounceViewPager.BounceCallback{
    private static final String TAG = "LiveMainFragment";

    private BounceViewPager viewPager;
    private RelativeLayout layoutType;
    private LinearLayout layoutChild;
    private RecyclerView rvType;
    private HeaderDecoration decoration;
    private View mIvLivePage;
    private RelativeLayout layoutTitle;
    /**
     * Belong to the floating window's layout, not the fragment's, and are rebound each time
     * initFloatView inflates a new window view.
     */
    private View bgTip, llTip;
    /**
     * Request code passed with the system overlay-permission settings screen in
     * requestOverlayPermission.
     */
    private static final int REQUEST_OVERLAY_CODE = 0x1;
    private NetWatchdogUtils mWatchdog;
    /**
     * Created on the first show and reused afterwards; releaseResource dismisses it but keeps the
     * object.
     */
    private FloatingWindow mFloatingWindow;
    private TextureView mTextureView;
    /**
     * These views come from the floating window layout and point at the most recently inflated
     * window view.
     */
    ImageView ivCover;
    LinearLayout llLastTime, llLiveFreeEnd;
    TextView tvTime;
    /**
     * Stream target now playing in the floating window; a non-empty value tells releaseResource to
     * stop it, and it is cleared there so a second release does not stop it again.
     */
    private String liveUrl;
    /**
     * Member shown in the floating window; onPayTimeEvent ignores countdown events for any other
     * member.
     */
    private String floatMemberId;

    /**
     * Categories with a recommend entry always at index 0; null until the presenter answers, and
     * size 1 when only that entry exists.
     */
    private List<VideoClassifyBean> videoTypes;
    private int retryTime = 0;
    /**
     * Whether the floated stream is in PK layout; set by a "PK" ShowFloatEvent and by video size
     * changes, and passed to the floating window for sizing.
     */
    private boolean isPK = false;

    /**
     * Used only to delay presenter.getCopy by one second in onResume.
     */
    Handler handler = new Handler();

    /**
     * Page requested through a sticky LiveTabEvent, applied once in onResume; -1 means no request.
     */
    public int tabPosition = -1;
    /**
     * Open state of the follow page's panel: showVideoTypeLayout(0) sets it,
     * hideVideoTypeLayout(0) clears it, and ChangeFollowArrowEvent overwrites it.
     */
    private boolean tabFollowClick = true;
    /**
     * Mirrors the last HideFollowArrowEvent; the tab strip gets the same value.
     */
    private boolean tabFollowArrowHide = false;

    /**
     * Labels in page order; its size of 4 sets the offscreen limit and the indexes that
     * isShortVideoTab (2) and isLastTab (3) check.
     */
    private final List<String> tags = Arrays.asList("关注","付费视频","推荐","直播");
    /**
     * Page indexes are fixed by this order: 0 follow, 1 VIP (stats reported on select), 2 short
     * video (receives category queries), 3 live channel.
     */
    private final List<Fragment> fragments = Arrays.asList(
            VideoFollowFragment.create(),
            VideoVIPFragment.create(false),
            ShortVideoMainFragment.create(true,false),
            LiveChannelFragment.create());

    /**
     * Selected category, starting as a recommend bean; handleClickVideoType compares against it
     * with equals so re-picking it does not query again.
     */
    private VideoClassifyBean currentVideoType = new VideoClassifyBean("推荐");

    @Override
    public int getLayoutResID() {
        return R.layout.activity_live_main;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so subscribers run only while the view
        // exists; the sticky LiveTabEvent is delivered here at registration.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering first means no later event can reopen the window while the stream and
        // watchdog are being torn down.
        EventBusHelper.unregister(this);
        // Only worth releasing if a floating window was ever created.
        if (mFloatingWindow != null) {
            releaseResource();
        }
        if (mWatchdog != null) {
            mWatchdog.stopWatch();
            mWatchdog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initUI() {
        int left = ScreenUtils.dip2px(12);
        // Top padding clears the status bar plus 60dp; for example a 24dp status bar gives 84dp in
        // pixels, while sides and bottom get 12dp.
        int top = ScreenUtils.dip2px(60) + ScreenUtils.getStatusBarHeight();
        layoutChild.setPadding(left,top,left,left);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        // A limit equal to the page count keeps the view of every page alive, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(tags.size());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setBounceCallback(this);
        // Starts on the short-video page; setCurrentPos(2) below keeps the tab strip on the same
        // index.
        viewPager.setCurrentItem(2);
        // Selecting a tab moves the pager and applies login and stats rules, leaving pages 0 or 2
        // collapses their panel, and tapping the current tab again toggles it.
        TabControlUtils.getInstance().initTab(getContext(),llTabControl)
        .addOnMyTabSelectedListener(new TabControlUtils.OnMyTabSelectedListener() {
            @Override
            public void onTabSelected(int pos) {
                viewPager.setCurrentItem(pos);
                handleTabSelect(pos);
            }

            @Override
            public void onTabUnselected(int pos) {
                if(pos == 2 || pos == 0){
                    hideVideoTypeLayout(pos);
                }
            }

            @Override
            public void onTabReselected(int pos) {
                handleTabClick(pos);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TAG", "onPageSelected: 2" );
                // Swipes are reported back to the tab strip, so pager and tabs stay in sync both
                // ways.
                TabControlUtils.getInstance().onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        TabControlUtils.getInstance().setCurrentPos(2);
        // Answer arrives asynchronously in onVideoTypes.
        presenter.getVideoType();
        checkShowLiveMainGuide();
        // The watchdog re-checks the interrupted live session after a reconnect.
        initNetWatchdog();
    }

    private void checkShowLiveMainGuide() {
        // Defaults to true so the first launch wires the guide; the flag is written false at once,
        // so this happens on one launch only, dismissed or not.
        boolean isFirstOpenLiveMain = (boolean) SharedPreferencesUtil.getInstance().get("key_first_open_live_main", true);
        if (isFirstOpenLiveMain) {
            ImageView imgLiveMainGuide = layoutLiveMainGuide.findViewById(R.id.img_live_main_guide);
            TextView btnLiveMainGuide = layoutLiveMainGuide.findViewById(R.id.tvOk);
            if (btnLiveMainGuide!=null){
                btnLiveMainGuide.setOnClickListener(v -> {
                    // Removing the listener makes later taps on the hidden button do nothing.
                    v.setOnClickListener(null);
                    layoutLiveMainGuide.setVisibility(View.GONE);
                });
            }
            // Taps inside the OK button are forwarded to it, and every touch is consumed while the
            // guide is visible, so the page beneath cannot be touched.
            layoutLiveMainGuide.setOnTouchListener((v, event) -> {
                if (ViewUtil.isPointInView(btnLiveMainGuide, event)) {
                    btnLiveMainGuide.performClick();
                }
                return layoutLiveMainGuide.getVisibility() == View.VISIBLE;
            });
            SharedPreferencesUtil.getInstance().put("key_first_open_live_main", false);
        }
    }

    private View layoutLiveMainGuide;

    /**
     * 处理点击
     */
    private boolean handleTabClick(int position) {
        // Size 1 means only the inserted recommend entry exists, so the categories are fetched
        // again and nothing is toggled.
        if(videoTypes == null || videoTypes.size() == 1 || videoTypes.isEmpty()){
            presenter.getVideoType();
            return false;
        }
        // Only a repeat tap on the current page 0 or 2 toggles: on page 2 a visible grid hides, a
        // hidden one shows; on page 0 tabFollowClick true hides, false shows and posts
        // ShowFollowTabEvent(true). Returns true only when it toggled.
        if(viewPager.getCurrentItem() == position && (position == 2 || position == 0)){
            if(layoutType.getVisibility() == View.VISIBLE || (tabFollowClick && position == 0)){
                hideVideoTypeLayout(position);
            }else {
                showVideoTypeLayout(position);
            }
            return true;
        }
        else {
            // Any other reselect just collapses the panel for that position.
            hideVideoTypeLayout(position);
        }
        return false;
    }

    private void showVideoTypeLayout(int position){
        // The follow page's panel is opened by whoever subscribes to ShowFollowTabEvent; every
        // other position uses this fragment's category grid.
        if(position == 0){
            tabFollowClick = true;
            EventBusHelper.post(new ShowFollowTabEvent(true));
        }else {
            layoutType.setVisibility(View.VISIBLE);
        }
        // Flips the tab arrow to match the open state.
        TabControlUtils.getInstance().changArrow(position,true);
    }

    /**
     * 关闭推荐分类的布局
     */
    private void hideVideoTypeLayout(int position){
        if(position == 0){
            tabFollowClick = false;
            EventBusHelper.post(new ShowFollowTabEvent(false));
        }else {
            layoutType.setVisibility(View.GONE);
        }
        TabControlUtils.getInstance().changArrow(position,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void processReLive() {
        // The cast requires the host activity to be an AppCompatActivity; with no activity found,
        // nothing is fetched.
        Activity context = ContextRetriver.findActivity(getContext());
        if (context != null) {
            RepeatLiveManager.getInstance().fetchLastInterceptInfo((AppCompatActivity) context, true);
        }
    }


    private void handleTabSelect(int pos) {
        // The pager has already moved; a logged-out user on pages 0 or 1 is sent to the login
        // screen as well.
        if((pos == 0 || pos == 1) && !UserUtils.isLogin()){
            AppUtil.getInstanceFor().goLogin(getActivity());
        }
        // Stats are uploaded each time the paid-video page is selected.
        if(pos == 1 && fragments.get(1) instanceof  VideoVIPFragment){
            VideoVIPFragment fragment = (VideoVIPFragment)fragments.get(1);
            fragment.uploadUVPV();
        }
    }

    private void onClick(View v) {
        switch (v.getId()) {
            // Search icon and mask share this handler; tapping the mask closes the page 2 category
            // grid.
            case R.id.iv_search:
                searchLive();
                break;
            case R.id.mask:
                hideVideoTypeLayout(2);
                break;
        }
    }

    /**
     * 启动搜索
     */
    private void searchLive() {
        // Search is gated on the IM login, not UserUtils.isLogin; otherwise a login dialog opens.
        if (EaseImHelper.INSTANCE.isLoggedIn())
            CommRouterHelper.searchActivity((AppCompatActivity)getActivity());
        else
            new DialogUtil(getContext()).goLogin();
    }

    @Override
    public void inject(@NonNull BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public void onVideoTypes(@Nullable List<VideoClassifyBean> videoTypes) {
        // The presenter may answer after the fragment detached; without a context the result is
        // dropped.
        if(getContext() == null){
            return;
        }
        VideoClassifyBean recomm = new VideoClassifyBean();
        recomm.setTypeName("推荐");
        // add(0, …) changes the caller's list, so it must be mutable; for example [A, B] becomes
        // [recommend, A, B], and null or empty becomes [recommend].
        if(videoTypes != null && !videoTypes.isEmpty()){
            videoTypes.add(0,recomm);
        }else {
            videoTypes = new ArrayList<>();
            videoTypes.add(recomm);
        }
        this.videoTypes = videoTypes;
        VideoTypeAdapter videoTypeAdapter = new VideoTypeAdapter(videoTypes);
        videoTypeAdapter.setOnItemClickListener((adapter, view, position) -> handleClickVideoType(videoTypeAdapter, position));
        // Selecting by bean keeps the earlier choice highlighted when the list is fetched again.
        videoTypeAdapter.setSelect(currentVideoType);
        int num = 4;
        rvType.setLayoutManager(new GridLayoutManager(getContext(),num));
        rvType.setAdapter(videoTypeAdapter);
    }

    private void handleClickVideoType(VideoTypeAdapter videoTypeAdapter, int position){
        // Positions index videoTypes, the same list the adapter shows.
        VideoClassifyBean bean = videoTypes.get(position);
        // Picking the already-selected category only closes the grid.
        if(!currentVideoType.equals(bean)){
            currentVideoType = bean;
            videoTypeAdapter.setSelect(position);
            // The cast relies on index 2 holding ShortVideoMainFragment, as the fragments list
            // builds it.
            ShortVideoMainFragment fragment = (ShortVideoMainFragment) fragments.get(2);
            fragment.queryVideoList(bean);
        }
        hideVideoTypeLayout(2);
    }

    @Override
    public void onRefreshOrLoadMoreError() {

    }

    @Override
    public void onShortChainsView(ShortChainsBean bean) {
        DialogUtils.showShortChainsDialog(getContext(),bean, new DialogUtils.OnDialogConfirmListener() {
            @Override
            public void cancel(Dialog dialog) {

            }

            @Override
            public void confirm(Dialog dialog) {
                // Confirm opens the long link in the in-app web page with code 8 and then
                // dismisses the dialog.
                TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code",8).withString("url",bean.getLongChains()).navigation(getActivity());
                dialog.dismiss();
            }
        });
    }

    public boolean isShortVideoTab(){
        int current =viewPager.getCurrentItem();
        // With four tags this is index 2, the short-video page.
        int pos = tags.size() - 2;
        return current == pos;
    }

    public boolean isLastTab(){
        int current =viewPager.getCurrentItem();
        // With four tags this is index 3, the live channel page.
        int pos = tags.size() - 1;
        return current == pos;
    }

    @Override
    public void onResume() {
          super.onResume();
        // The interrupted live session is checked again on every resume.
        processReLive();
        // The copy check runs one second after resume, using the application context.
        handler.postDelayed(() -> presenter.getCopy(ContextUtils.getContext()),1000);
        if(tabPosition != -1){
            // A requested page is applied once, then cleared so later resumes keep the user's
            // page.
            viewPager.setCurrentItem(tabPosition);
            tabPosition = -1;
        }
    }


    private void initNetWatchdog(){
        // Stopped and nulled in onDestroyView.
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

            @Override
            public void onReNetConnected(boolean isReconnect) {
                LogUtils.d("onReNetConnected state : "+isReconnect);
                // Only refetch on a reconnect while resumed; otherwise the next onResume calls
                // processReLive anyway.
                if (isReconnect&&getLifecycle().getCurrentState()== Lifecycle.State.RESUMED)
                    processReLive();
            }

            @Override
            public void onNetUnConnected() {
                LogUtils.d("onNetUnConnected");
            }
        });
    }


    private void showFloatView(String memberId, String url, int dataType, String typeId) {
        // Logged-out users get no window; requestOverlayPermission returns true when it had to
        // open settings, in which case only a toast shows and the event must arrive again.
        if (UserUtils.isLogin()) {
            boolean showNeedPermissionToast = requestOverlayPermission();
            if (!showNeedPermissionToast) {
                showFloatingWindow(memberId, url, dataType, typeId);
            } else {
                Toast.makeText(getActivity(), "请开启悬浮窗权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResumeLiveEvent(ResumeLiveEvent liveEvent) {
        // ResumeLiveEvent reaches the follow page only while it is the current page, by calling
        // its onResume directly.
        int currentPos = viewPager.getCurrentItem();
        if(currentPos == 0 && fragments.get(0) instanceof  VideoFollowFragment){
             VideoFollowFragment fragment = (VideoFollowFragment)fragments.get(0);
             fragment.onResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowFloatEvent(ShowFloatEvent floatEvent) {
        if (!UserUtils.isLogin()) {
            return;
        }

        if (floatEvent == null) {
            return;
        }

        // A "PK" event only records the layout mode for the window; it neither shows nor hides
        // anything.
        if("PK".equals(floatEvent.action)){
            isPK = floatEvent.isPK == 1;
            return;
        }

        // An open request is skipped while the full-screen LivePlayMainActivity is on top, matched
        // by class simple name inside the top activity string.
        if (!floatEvent.isClose()) {
            if (getContext() != null) {
                String topActivity = ActivityUtils.getTopActivity(getContext());
                if (topActivity != null && !topActivity.contains(LivePlayMainActivity.class.getSimpleName())) {
                    showFloatView(floatEvent.memberId, floatEvent.url, floatEvent.dataType, floatEvent.typeId);
                }
            }
        } else {
            releaseResource();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideFloatEvent(HideFloatEvent hideFloatEvent) {
        if (!UserUtils.isLogin()) {
            return;
        }
        releaseResource();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayLiveEvent(PlayLiveEvent playLiveEvent) {
        if (!UserUtils.isLogin()) {
            return;
        }
        // Null events are ignored; only a stop request (isPlay false) releases the window.
        if (playLiveEvent != null && !playLiveEvent.isPlay()) {
            releaseResource();
        }
    }


    /**
     * Being sticky, a tab posted before registration still arrives; it is only stored until
     * onResume.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(LiveTabEvent event){
        if(event == null) {
            return;
        }
        tabPosition = event.getTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideFollowTabEvent(HideFollowArrowEvent event){
        // The value is stored and the tab strip hides or shows the arrow at index 0.
        tabFollowArrowHide = event.isHide();
        TabControlUtils.getInstance().setTabFollowArrowHide(0,event.isHide());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideFollowTabEvent(ChangeFollowArrowEvent event){
        // Keeps the panel state here in step with an arrow change made elsewhere.
        tabFollowClick = event.isUp();
        TabControlUtils.getInstance().changArrow(0,event.isUp());
    }

    private void showFloatingWindow(String memberId, String url, int dataType, String typeId) {
        // Nothing is shown if ContextChecker rejects the activity.
        if (!ContextChecker.check(getActivity())) {
            return;
        }

        if (mFloatingWindow == null) {
            mFloatingWindow = new FloatingWindow();
        }

        // Recorded before inflation so countdown events for this member are accepted.
        floatMemberId = memberId;
        // A new window view is inflated on every show, rebinding the countdown and tip fields.
        View rootView = initFloatView(memberId, url, dataType, typeId);

        // isPK selects the window's layout.
        mFloatingWindow.showFloatingWindowView(getActivity(), rootView, isPK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Removing saved child-fragment state before super.onCreate restores it means the child
        // manager starts empty and the adapter uses the new instances in fragments.
        if(savedInstanceState != null){
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
    }

    private LinearLayout llTabControl;
    private View mIvSearch;
    private View mMask;

    private View initFloatView(String memberId,String url, int dataType, String typeId) {
        // Inflated without a parent; the floating window attaches it.
        View rootView = View.inflate(getActivity(), R.layout.view_floating_window, null);
        rootView.findViewById(R.id.close_floating_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseResource();
            }
        });

        rootView.findViewById(R.id.rl_float).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within FastClickUtil's window, keyed by the activity name, are
                // ignored.
                if (FastClickUtil.isFastClickActivity(LivePlayMainActivity.class.getSimpleName())) {
                    return;
                }
                // Without a network only a toast shows; otherwise the live page opens with the
                // member, a from-float-window flag, the type and typeId.
                if (NetWorkUtils.isNetworkAvalible(getActivity())) {
                    TheRouter.build("/app/live_activity")
                            .withString(TipConstant.MEMBER_ID, memberId)
                            .withBoolean("isFromFloatWindow", true)
                            .withInt(TipConstant.TYPE, dataType)
                            .withString("typeId", typeId)
                            .navigation();
                } else {
                    ToastUtils.showShort("无网络数据，请先连接网络");
                }
            }
        });
        llLastTime = rootView.findViewById(R.id.llLastTime);
        llLiveFreeEnd = rootView.findViewById(R.id.llLiveFreeEnd);
        tvTime = rootView.findViewById(R.id.tvTime);
        ivCover = rootView.findViewById(R.id.ivCover);
        bgTip = rootView.findViewById(R.id.bg_tip);
        llTip = rootView.findViewById(R.id.ll_tip);
        mTextureView = rootView.findViewById(R.id.video_view);
        // Clips the video to an 8dp rounded outline.
        mTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(ScreenUtils.dip2px(8)));
        mTextureView.setClipToOutline(true);
        // Playback and effect setup happen only when the engine is initialised; otherwise the view
        // only gets the countdown check.
        if (MYOpenLiveEngine.Companion.isInit()){
            MYOpenLiveEngine.Companion.setEffect();
            MYOpenLiveEngine.Companion.setEnableEffects(false);
            startPlayStream(url);
        }
        // The countdown is checked right away and again once playback reports PLAYING.
        initLivePayTimeCount(url);

        return rootView;
    }


    private void startPlayStream(String target) {
        // Kept so releaseResource knows which stream to stop.
        liveUrl = target;
        MYOpenLiveEngine.Companion.startPlayStream(target, mTextureView, (error,state,streamid) -> {
            LogUtils.e(TAG,"onRTCPlayCallback " + "主播的RTC流画面 errorCode:" + error +
                    " playerState: " + state + " streamId: " + streamid);
            // Only an error-free PLAYING report re-runs the countdown check.
            if (error == 0 && state == PlayerState.PLAYING){
                initLivePayTimeCount(target);
            }
        });
        MYOpenLiveEngine.Companion.setPlayerVideoChangeListener(new IPlayerVideoChangedCallback() {
            @Override
            public void onPlayerVideoSizeChanged(@NonNull String streamID, int width, int height) {
               // isPKSize decides from the frame size; the change flag is only logged.
               boolean isPkChange =  MYOpenLiveEngine.Companion.isPKSize(width, height);
               boolean isPKChange =            isPK != isPkChange;
               isPK = isPkChange;
               Log.d(TAG, "onVideoSizeChanged  width " + width + " height " + height + " isPKChange: " + isPKChange + " isPk: " + isPK);
               // mFloatingWindow exists here because startPlayStream runs only from initFloatView,
               // after showFloatingWindow created it.
               mFloatingWindow.setVideoSize(width, height);
               mFloatingWindow.setParams(isPK);
            }

            @Override
            public void onPlayerRenderVideoFirstFrame(@NonNull String streamID) {
                // The first rendered frame clears any stall tip and resumes the countdown.
                dismissTip();
            }
        });

        MYOpenLiveEngine.Companion.setPlayQualityUpdateCallback(new IPlayQualityUpdateCallback() {
            @Override
            public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality, double kbps, double fps,
                    int rtt, double packetLostRate, StreamQualityLevel level) {
                LogUtils.d("kbps", kbps);
                LogUtils.d("fps", fps);

                // 连续3次帧率过低时显示提示，恢复后隐藏
                if(fps < 1) {
                    streamRetryTime++;
                }else {
                    if (streamRetryTime >= 3){
                        dismissTip();
                    }
                    streamRetryTime = 0;
                }

                // Example: fps readings 0, 0, 0 count 1, 2, 3 and the tip shows on the third; a
                // fourth low reading makes 4 so it is not shown again, and the next reading of 1
                // or more dismisses it and resets to 0.
                if(streamRetryTime == 3){
                    showTip();
                }
            }
        });


    }


    /**
     * Count of consecutive quality reports with fps below 1.
     */
    private int streamRetryTime = 0;

    private void showTip(){
        // The stall tip never covers the free-time-ended panel.
        if (llLiveFreeEnd.getVisibility() != View.VISIBLE){
            bgTip.setVisibility(View.VISIBLE);
            llTip.setVisibility(View.VISIBLE);
        }

        // Marks playback as failed and pauses the countdown; showPayFreeView reads the flag to
        // hide the timer.
        LiveFreeTimeCountUtil.getInstance().setPlayError(true);
        LiveFreeTimeCountUtil.getInstance().onStop();
    }

    private void dismissTip(){
        bgTip.setVisibility(View.GONE);
        llTip.setVisibility(View.GONE);

        // Clears the failure flag and resumes the countdown, undoing showTip.
        LiveFreeTimeCountUtil.getInstance().setPlayError(false);

        LiveFreeTimeCountUtil.getInstance().onResume();
    }

    private void pauseStream(String streamId) {
        MYOpenLiveEngine.Companion.stopPlayStream(streamId);
    }

    private void stopPlayStream(String streamId) {
        MYOpenLiveEngine.Companion.stopPlayStream(streamId);
    }


    private void initLivePayTimeCount(String url) {
        LiveFreeTimeCountUtil instance = LiveFreeTimeCountUtil.getInstance();
        // The countdown applies only when cached room info matches this stream as cid, has
        // anchorType 3 and payRoomIcon 0; any other case stops it.
        if (instance.roomNewInfoBean != null && instance.roomNewInfoBean.getCid().equals(url) && instance.roomNewInfoBean.getAnchorType() == 3
                && instance.roomNewInfoBean.getPayRoomIcon() == 0) {
            if (LiveFreeTimeCountUtil.getInstance().roomNewInfoBean != null) {
                // Cached pay data is reused; without it the pay parameters are fetched.
                if (instance.livePayBean != null) {
                    LiveFreeTimeCountUtil.getInstance().setData(instance.livePayBean, instance.roomNewInfoBean, true, false);
                } else {
                    LiveFreeTimeCountUtil.getInstance().getMemberPayRoomParam(LiveFreeTimeCountUtil.getInstance().roomNewInfoBean);
                }
                // No free time left: the video is hidden and the ended panel and cover are shown
                // instead.
                if (instance.lastTime <= 0) {
                    llLastTime.setVisibility(View.GONE);
                    mTextureView.setVisibility(View.INVISIBLE);
                    if (llTip.getVisibility() == View.VISIBLE)
                        llTip.setVisibility(View.GONE);
                    llLiveFreeEnd.setVisibility(View.VISIBLE);
                    ivCover.setVisibility(View.VISIBLE);
                }
            }
        } else {
            LiveFreeTimeCountUtil.getInstance().onStop();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayTimeEvent(PayTimeEvent event) {
        // Acts only for an attached floating window showing the same member; other events are
        // ignored.
        if (mFloatingWindow != null && mFloatingWindow.mShowView != null && mFloatingWindow.mShowView.isAttachedToWindow() && event.memberId.equals(floatMemberId)) {
            showPayFreeView(event.lastTime);
        }
    }

    private void showPayFreeView(int lastTime) {
        // A null countdown view means no window view was inflated yet.
        if (llLastTime == null)
            return;
        // Without a window the countdown is stopped and both panels hidden.
        if (mFloatingWindow == null) {
            LiveFreeTimeCountUtil.getInstance().onStop();
            llLastTime.setVisibility(View.INVISIBLE);
            llLiveFreeEnd.setVisibility(View.INVISIBLE);
            return;
        }
        // Ends the free view when time is up, room info is missing or payRoomIcon is not 0; for
        // example lastTime 0 shows the ended panel.
        if (lastTime <= 0 || LiveFreeTimeCountUtil.getInstance().roomNewInfoBean == null || LiveFreeTimeCountUtil.getInstance().roomNewInfoBean.getPayRoomIcon() != 0) {
            LiveFreeTimeCountUtil.getInstance().onStop();
            llLastTime.setVisibility(View.GONE);
            mTextureView.setVisibility(View.INVISIBLE);
            if (llTip.getVisibility() == View.VISIBLE)
                llTip.setVisibility(View.GONE);
            llLiveFreeEnd.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.VISIBLE);
            return;
        }
        Log.d("isPlayError","isPlayError==="+LiveFreeTimeCountUtil.getInstance().isPlayError);
        // While playback is stalled both panels stay hidden, leaving the tip; otherwise for
        // example lastTime 42 shows "42s".
        if (LiveFreeTimeCountUtil.getInstance().isPlayError){
            llLastTime.setVisibility(View.GONE);
            llLiveFreeEnd.setVisibility(View.GONE);
        }else {
            llLastTime.setVisibility(View.VISIBLE);
            llLiveFreeEnd.setVisibility(View.GONE);
            tvTime.setText(lastTime + "s");
        }
    }

    private void releaseResource() {
        // Dismiss only once a window view has been inflated.
        if (mTextureView != null && mFloatingWindow != null) {
            mFloatingWindow.dismiss();
        }
        // The stream is stopped and the countdown destroyed once; clearing liveUrl makes repeated
        // releases skip this.
        if (liveUrl != null && !liveUrl.isEmpty()) {
            LiveFreeTimeCountUtil.getInstance().onDestory();
            stopPlayStream(liveUrl);
            liveUrl = null;
        }
    }


    public boolean requestOverlayPermission() {
        // Returns true only when the overlay permission is missing on API 23 or later and settings
        // were opened; below API 23 no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(ApplicationWrapper.getApplication())) {
                // 启动Activity让用户授权
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + ApplicationWrapper.getApplication().getPackageName()));
                startActivityForResult(intent, REQUEST_OVERLAY_CODE);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBounceLeft() {
        // Overscrolling past the first page opens the live list.
        CommRouterHelper.liveList(requireContext());
    }

    @Override
    public void onBounceRight() {

    }

    @Override
    public void bindView(View view) {
        // All views the fragment uses are found here; the guide view is the one
        // checkShowLiveMainGuide wires.
        llTabControl = view.findViewById(R.id.llTabControl);
        viewPager = view.findViewById(R.id.vp);
        layoutType = view.findViewById(R.id.layout_type);
        layoutChild = view.findViewById(R.id.layout_child);
        rvType = view.findViewById(R.id.rv_type);
        layoutLiveMainGuide = view.findViewById(R.id.layout_live_main_guide);
        mIvSearch = view.findViewById(R.id.iv_search);
        mMask = view.findViewById(R.id.mask);
        // Search icon and mask both route their clicks through onClick.
        mIvSearch.setOnClickListener(v -> {
            onClick(v);
        });
        mMask.setOnClickListener(v -> {
            onClick(v);
        });
    }

    private static final int ARROW_POSITION = 2;
    private static final int EXPAND_ITEM_IDX = 2;
    private static final int VIP_ITEM_IDX = 1;
}
