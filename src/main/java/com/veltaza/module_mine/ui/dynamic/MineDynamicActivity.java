/*
 * Shows one member's profile page: a header with avatar, nickname, age, area, signature and shop
 * entry, visitor counts, and a tabbed pager of content fragments. initView reads the ids from the
 * intent, sets up the tab indicator and listeners, then request() asks the presenter for blacklist
 * status, visit counts and member info. The presenter answers through the IView callbacks, which
 * fill the views. The pager is built only when the blacklist status arrives, because every tab
 * fragment takes it, and the member info reply triggers the shop query. AppBar offset changes
 * drive the status bar font, header layout and toolbar fade, while EventBus events turn collapsing
 * on or off and adjust screen density.
 */
package com.veltaza.module_mine.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.MemberInfo;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.even.AutoSizeEvent;
import com.veltaza.library.util.DateUtils;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.UserNameUtils;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.library.view.ScaleTransitionPagerTitleView;
import com.veltaza.module_common.event.ScrollEvent;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean;
import com.veltaza.module_common.ui.mvp.modle.ShopInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VisitorBean;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_live.mvp.fragment.OtherLiveCenterFragment;
import com.veltaza.module_mine.R;
import com.therouter.TheRouter;
import com.umeng.socialize.UMShareAPI;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineDynamicActivity extends BaseMvpActivity<MyDynamicPresenter> implements MyDynamicContract.IView {


    private RelativeLayout layoutTop;
    private ImageView ivBack;
    private CircleImageViewCompat ivAvatarBar;
    private TextView tvName;
    private ImageView ivHeaderBg;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appbar;

    private TextView tv_access_today;
    private TextView tv_access_num;

    private ImageView iv_shop_logo;

    /**
     * Set to true only in onActivityResult for request code 1908; this class never resets it.
     */
    public boolean isRefresh = false;
    private TextView tv_nick;
    private ImageView ivOfficialAnchor;
    private ImageView ivUserIdentity;
    private ImageView ivAvatar;
    private ImageView ivSex;
    private TextView tvAge;
    private TextView tvArea;
    private TextView tvDesc;
    /**
     * These three refer to the same views as ivBack, iv_shop_logo and layoutSend, found again in
     * bindView and used only to attach click handlers.
     */
    private View mIvBack;
    private View mIvShopLogo;
    private View mLayoutSend;
    private MemberInfo memberInfo;
    private ShopInfoBean shopInfoBean;
    private ImageView layoutSend;
    /**
     * Only one listener is held, and the setter replaces it; it sees every activity result before
     * this class handles the result itself.
     */
    private OnActivityResultListener onActivityResultListener;
    /**
     * Passed when opening the post screen from layoutSend, so that result comes back through
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 0x4c1;

    public void setOnActivityResultListener(OnActivityResultListener onActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener;
    }

    public OnActivityResultListener getOnActivityResultListener() {
        return onActivityResultListener;
    }

    /**
     * The viewed member's ids, read from the intent in initView and passed to every tab fragment
     * and presenter call.
     */
    private String memberId;
    private String accid;
    /**
     * Filled by onBlacklistStatus before any fragment is created, since each fragment receives it.
     */
    private BlackListStatusBean blackListStatusBean;

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    private RefreshDynamicFragment refreshDynamicFragment;
    private PhotoFragment photoFragment;
    private VideoFragment videoFragment;
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentAdapter fragmentAdapter;
    private boolean isMan;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_dynamic;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new MyDynamicPresenter();
    }


    /**
     * The extra keys must match those read in initView; isMan is not put here, so initView falls
     * back to false for it.
     */
    public static void startAction(Context context,String memberId,String accid) {
        Intent intent = new Intent(context, MineDynamicActivity.class);
        intent.putExtra("memberId",memberId);
        intent.putExtra("accid",accid);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy; it is needed for ScrollEvent and the
        // sticky AutoSizeEvent.
        EventBusHelper.register(this);
        careType = 3;
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        memberId = getIntent().getStringExtra("memberId");
        accid = getIntent().getStringExtra("accid");
        isMan = (boolean) getIntent().getBooleanExtra("isMan", false);
        // Pads the top bar by the status bar height so its content sits below the status bar.
        StatusBarConfig.paddingStatusBarHeight(this, layoutTop);
        // memberInfo is still null here, so showHeaderUi takes its else branch: the header
        // background turns white, the bar avatar and name stay untouched, and the back icon is
        // white.
        showHeaderUi(true);

        // The post button stays visible only when the viewed member is the logged-in user.
        if(!memberId.equals(Session.INSTANCE.getLoginResult().memberId)){
            layoutSend.setVisibility(View.GONE);
        }
        // The title order must line up by index with the five fragments built in initViewPager,
        // since the indicator and pager are bound by position.
        titles = Arrays.asList(getResources().getStringArray(R.array.my_dynamic));
        initMagicdicator();
        setListener();
        // Runs last because the callbacks write to views and lists prepared by the lines above.
        request();
    }


    @Override
    public void onBlacklistStatus(BlackListStatusBean bean) {
        // Each blacklist reply builds a fresh fragment list and adapter.
        this.blackListStatusBean = bean;
        initViewPager();
    }

    private void initViewPager() {
        fragments = new LinkedList<>();
        refreshDynamicFragment = RefreshDynamicFragment.newInstance(blackListStatusBean,memberId,accid);
        fragments.add(refreshDynamicFragment);
        photoFragment = PhotoFragment.newInstance(blackListStatusBean,memberId,accid);
        fragments.add(photoFragment);
        videoFragment = VideoFragment.newInstance(blackListStatusBean,memberId,accid);
        fragments.add(videoFragment);

        // The last two tabs share one fragment class and differ only in the first argument, 2 or
        // 4.
        fragments.add(OtherLiveCenterFragment.create(2,blackListStatusBean,memberId,accid));
        fragments.add(OtherLiveCenterFragment.create(4,blackListStatusBean,memberId,accid));

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // With five fragments the limit is 1, so one page on each side of the current one is kept
        // alive.
        viewPager.setOffscreenPageLimit(fragments.size()-4);
    }


    private void request() {
        if (basePresenter != null) {
            // Only the blacklist reply builds the pager; the member info reply later chains the
            // shop query.
            basePresenter.getBlacklistStatus(memberId);
            basePresenter.dynamicVisitRecord(memberId);
            String selfMemberId = Session.INSTANCE.getLoginResult().memberId;
            basePresenter.getMemberInfoById(selfMemberId, memberId);

            // A browsing record is archived only when viewing someone else's page, with the viewer
            // sent as the second argument.
            if(!selfMemberId.equals(memberId)){
                //归档用户浏览动态记录
                basePresenter.dynamaicJournalVisit(memberId,selfMemberId);
            }
        }
    }

    /**
     * Re-requests only the visitor counts; the result lands in dynamicVisitRecordSuccess or
     * dynamicVisitRecordError.
     */
    public void refreshVistRecord() {
        if (basePresenter != null) {
            basePresenter.dynamicVisitRecord(memberId);
        }
    }

    /**
     * Index of the current tab, updated by page selection and by title taps. It is not the AppBar
     * offset that the listener below receives under the same name.
     */
    private int position = 0;

    private void setListener() {
        //监听AppBarLayout滚动 实现背景渐变
        appbar.addOnOffsetChangedListener((appbar, position) -> {
            int scrollRange = appbar.getTotalScrollRange();
            // Only the two ends switch state: offset 0 means expanded, and an absolute offset
            // reaching the scroll range means collapsed. In between, the header keeps whichever
            // state it last had.
            if (position == 0) {
                ImmersionBar.with(MineDynamicActivity.this).statusBarDarkFont(false).init();
                showHeaderUi(true);
            } else if (Math.abs(position) >= scrollRange) {
                ImmersionBar.with(MineDynamicActivity.this).statusBarDarkFont(true).init();
                showHeaderUi(false);
            }

            //取绝对值,取(0,1)之间的值
            float alpha = Math.abs(position) * 1.0f / scrollRange;
            // Example: offset -150 with a range of 300 gives alpha 0.5, so the top bar gets white
            // at alpha (int)(0.5 * 255) = 127.
            alpha = Math.max(0, Math.min(1, alpha));
            // The background moves up with the bar, by the offset clamped to between minus the
            // scroll range and 0.
            ivHeaderBg.setTranslationY(Math.min(0, Math.max(position * 1.0f, -scrollRange)));
            layoutTop.setBackgroundColor(Color.argb((int) (alpha * Color.alpha(Color.WHITE)), 255, 255, 255));
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Writes the tab index field, not the lambda parameter above.
                MineDynamicActivity.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void dynamicVisitRecordStart() {

    }

    @Override
    public void dynamicVisitRecordSuccess(VisitorBean data) {
        // A null reply shows 0 for both counts, the same as the error path.
        if (data != null) {
            tv_access_today.setText(String.valueOf(data.getToday()));
            tv_access_num.setText(String.valueOf(data.getList()));
        } else {
            tv_access_today.setText("0");
            tv_access_num.setText("0");
        }
    }

    @Override
    public void dynamicVisitRecordError(String message) {
        tv_access_today.setText("0");
        tv_access_num.setText("0");
    }

    @Override
    public void memberInfoSuccess(MemberInfo memberInfo) {
        // When info or tv_nick is null, nothing is updated, but the shop query below is still
        // sent.
        if (memberInfo != null && tv_nick != null) {
            this.memberInfo = memberInfo;
            // Falls back to the phone field when the nickname is empty.
            tv_nick.setText(TextUtils.isEmpty(memberInfo.nickName) ? memberInfo.mrPhone : memberInfo.nickName);

            UserNameUtils.setGuanfangIconByMemberId(ivOfficialAnchor, memberInfo.isOfficialAnchor);
            UserNameUtils.setUserIdentityIcon(ivUserIdentity, memberInfo.identity);
            ImageLoaderUtil.loadCircleImg(ivAvatar, memberInfo.mrAvatar);
            // An mrSex of 1 shows the male icon, and any other value shows the female icon.
            ivSex.setImageResource(memberInfo.mrSex == 1 ?
                    R.mipmap.male :
                    R.mipmap.female);
            if (TextUtils.isEmpty(memberInfo.birthDay)) {
                tvAge.setText("未知");
            } else {
                long dateTime = DateUtils.getDateTime("yyyy-MM-dd HH:mm:ss", memberInfo.birthDay);
                // A parse result of 0 is treated as an unknown age.
                if (dateTime != 0) {
                    Calendar ca = Calendar.getInstance();
                    //当前年份
                    int currentYear = ca.get(Calendar.YEAR);
                    ca.setTime(new Date(dateTime));
                    //获取年份
                    int birthYear = ca.get(Calendar.YEAR);
                    // Counts calendar years inclusively and ignores month and day: a birth year
                    // five years before the current one shows 6.
                    tvAge.setText(currentYear - birthYear + 1 + "岁");
                } else {
                    tvAge.setText("未知");
                }
            }
            String head = StringUtil.orEmpty(memberInfo.addrProvince);
            String address = head + " " + StringUtil.orEmpty(memberInfo.addrCity);
            // If both parts are empty, address is a single space, which trims to empty and hides
            // the area; if only one part is set, it shows with a stray space.
            if (TextUtils.isEmpty(address.trim())) {
                tvArea.setVisibility(View.GONE);
            } else {
                tvArea.setVisibility(View.VISIBLE);
                tvArea.setText(address);
            }

            tvDesc.setText(TextUtils.isEmpty(memberInfo.mrSign) ?
                    getString(R.string.mine_dynamic_dec) :
                    memberInfo.mrSign
            );

            // Status 2 clears the signature, overriding the text set just above.
            if (memberInfo.status == 2) {
                tvDesc.setText("");
            }
        }
        // Chained here so querySuccess can already check memberInfo.status when it hides the shop
        // entry.
        basePresenter.queryShopList(memberId);
    }

    @Override
    public void memberInfoError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void querySuccess(ShopInfoBean bean) {
        // A null reply hides the logo but leaves any earlier shopInfoBean in place.
        if (bean == null) {
            iv_shop_logo.setVisibility(View.GONE);
        } else {
            this.shopInfoBean = bean;
            iv_shop_logo.setVisibility(View.VISIBLE);
            // Even when hidden for a closed or banned shop or a member with status 2, the bean is
            // still stored.
            if (bean.getIsClose() == 1 || bean.getIsBan() == 1 || (memberInfo != null && memberInfo.status == 2)) {
                iv_shop_logo.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void error(String message) {
        ToastUtils.showShort(message);
    }


    public interface OnActivityResultListener {
        void activityResult(int requestCode, int resultCode, Intent data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The order is: base handling, then the external listener, then the isRefresh flag, and
        // finally forwarding to the share SDK so it receives its own results.
        super.onActivityResult(requestCode, resultCode, data);
        if (onActivityResultListener != null) {
            onActivityResultListener.activityResult(requestCode, resultCode, data);
        }

        if (requestCode == 1908) {
            isRefresh = true;
        }

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void bindView(View view) {
        // Views are found by id under the given root; the three click listeners all route to
        // onClickEx.
        layoutTop = view.findViewById(R.id.layout_top);
        ivBack = view.findViewById(R.id.iv_back);
        ivAvatarBar = view.findViewById(R.id.iv_avatar_bar);
        tvName = view.findViewById(R.id.tv_name);
        ivHeaderBg = view.findViewById(R.id.iv_HeaderBg);
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
        appbar = view.findViewById(R.id.appbar);
        magicIndicator = view.findViewById(R.id.magicIndicator);
        viewPager = view.findViewById(R.id.view_pager);

        tv_access_today = view.findViewById(R.id.tv_access_today);
        tv_access_num = view.findViewById(R.id.tv_access_num);
        iv_shop_logo = view.findViewById(R.id.iv_shop_logo);
        tv_nick = view.findViewById(R.id.tv_nick);
        ivOfficialAnchor = view.findViewById(R.id.iv_guanfang);
        ivUserIdentity = view.findViewById(R.id.iv_user_identity);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        ivSex = view.findViewById(R.id.iv_sex);
        tvAge = view.findViewById(R.id.tv_age);
        tvArea = view.findViewById(R.id.tv_area);
        tvDesc = view.findViewById(R.id.tv_desc);
        layoutSend = view.findViewById(R.id.layout_send);
        mIvBack = view.findViewById(R.id.iv_back);
        mIvShopLogo = view.findViewById(R.id.iv_shop_logo);
        mLayoutSend = view.findViewById(R.id.layout_send);
        mIvBack.setOnClickListener(v -> onClickEx(v));
        mIvShopLogo.setOnClickListener(v -> onClickEx(v));
        mLayoutSend.setOnClickListener(v -> onClickEx(v));
    }

    /**
     * 顶部状态栏目渐变
     */
    private void showHeaderUi(boolean expand) {
        // The blurred header is drawn only when expanded with a known avatar. Expanded without an
        // avatar falls to the else branch, which shows the bar avatar and name if memberInfo
        // exists.
        if (expand && memberInfo != null && memberInfo.mrAvatar != null) {
            ImageLoaderUtil.loadBlurImg(ivHeaderBg, memberInfo.mrAvatar);
            ivAvatarBar.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
        } else {
            if (memberInfo != null) {
                ImageLoaderUtil.loadImg(ivAvatarBar, memberInfo.mrAvatar, R.mipmap.icon_image_error);
                tvName.setText(StringUtil.orEmpty(memberInfo.nickName));
                ivAvatarBar.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
            }
            ivHeaderBg.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // A white back icon sits over the expanded image, and the common back icon sits on the
        // white collapsed bar.
        ivBack.setImageResource(expand ? R.mipmap.white_back : R.drawable.ic_common_back);
    }


    private void initMagicdicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their own widths and the strip can scroll, centering
        // near 65% of its width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 before titles are loaded, so no tabs are drawn.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#ff999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff323232"));
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(1.0f);
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    // Sets the tab index right away, and onPageSelected sets it again when the
                    // page changes.
                    position = index;
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //设置 x 轴的模式
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#3E9DFF"));
                indicator.setRoundRadius(20);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so it follows page swipes and selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    private void onClickEx(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        } else if (R.id.iv_shop_logo == v.getId()) {
            // Ignored until querySuccess has stored a shop.
            if (shopInfoBean != null) {
                TheRouter.build("/module_shop/ShopInfoActivity").withString("shopsId", shopInfoBean.getId()).navigation(MineDynamicActivity.this);
            }
        } else if (R.id.layout_send == v.getId()) {
            // Opens with REQUEST_CODE, so its result comes back through onActivityResult.
            TheRouter.build("/module_mine/PostNewsActivity").navigation(this,REQUEST_CODE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEventEvent(ScrollEvent event) {
        // This cast requires collapsingToolbar to sit directly inside the AppBarLayout.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        if (event.isCanScroll()) {
            // These flags let the header scroll away, stop at the collapsed toolbar and snap to an
            // end. Flags 0 pin the header in place.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        } else {
            params.setScrollFlags(0);
        }
        // Setting the params again applies the new scroll flags.
        collapsingToolbar.setLayoutParams(params);
    }

    @Override
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(AutoSizeEvent event) {
        setDensityOfAutoSize(event.getCareType());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK and unregisters from EventBus, balancing initView.
        UMShareAPI.get(this).release();
        EventBusHelper.unregister(this);
    }
}
