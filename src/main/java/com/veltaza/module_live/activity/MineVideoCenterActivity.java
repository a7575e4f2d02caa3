/*
 * Shows the logged-in member's profile header above a three-tab pager, in one of two modes chosen
 * by the "bizType" extra. Mode 0 has shot, liked and downloaded video tabs; mode 1 has paid-video,
 * uploaded-video and bought-album tabs plus an add-album button. initUI reads the mode and member
 * id, builds the pager, then the tab strip bound to it, and then asks the presenter for member
 * info. memberInfoSuccess fills the header and stores the bean that showHeaderUi later reads for
 * the blurred background. An app-bar offset listener fades in the title bar and swaps status-bar
 * and icon colors as the header collapses.
 */
package com.veltaza.module_live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.DateUtils;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.UserNameUtils;
import com.veltaza.library.view.ScaleTransitionPagerTitleView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.widget.BaseAlignTextView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.album.AddAlbumActivity;
import com.veltaza.module_live.activity.album.BuyAlbumFragment;
import com.veltaza.module_live.activity.newlive.contract.MineVideoCenterContract;
import com.veltaza.module_live.activity.newlive.present.MineVideoCenterPresenter;
import com.veltaza.module_live.base.BaseInjectActivity;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.mvp.fragment.MineVideoCenterFragment;
import com.veltaza.module_live.util.AlbumLightUtils;
import com.therouter.TheRouter;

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

public class MineVideoCenterActivity extends BaseInjectActivity<MineVideoCenterPresenter, MineVideoCenterContract.View> implements MineVideoCenterContract.View {

    private ImageView ivHeaderBg;
    private TitleView title;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appbar;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Labels for mode 0; initMagicdicator replaces them with the set for the current mode before
     * building the tab strip.
     */
    private String[] titles = new String[]{"我拍摄的", "我赞过的", "我下载的"};
    private BaseAlignTextView tvFans;
    private BaseAlignTextView tvFollow;
    private BaseAlignTextView tvLike;
    private TextView tv_nick;
    private ImageView ivUserIdentity;
    private ImageView ivAvatar;
    private ImageView ivSex;
    private TextView tvAge;
    private TextView tvArea;
    private TextView tvDesc;

    private static final String KEY_MEMBERID = "memberId";
    private String memberId;

    private MemberInfoBean memberInfo;
    private ConstraintLayout clAddAlbum;
    private LottieAnimationView lavAddAlbum;
    private int bizType = 0;//default:0mine，1:album
    /**
     * Set once the add-album Lottie animation has been loaded and started, so later visits to tab
     * 1 only make the button visible instead of reloading the animation.
     */
    private boolean isAdd = false;
    private View includeView;
    private LinearLayout llalbum;

    /**
     * No extra is put, so initUI falls back to bizType 0 and the personal video tabs.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MineVideoCenterActivity.class);
        context.startActivity(intent);
    }


    /**
     * The value is read back under the same "bizType" key in initUI.
     */
    public static void start(Context context, int bizType) {
        Intent intent = new Intent(context, MineVideoCenterActivity.class);
        intent.putExtra("bizType", bizType);
        context.startActivity(intent);
    }


    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_mine_video_center;
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    public void initUI() {
        // Must be read before initViewpager and initMagicdicator, which both branch on it.
        bizType = getIntent().getIntExtra("bizType", 0);
        // The page always shows the session's own member; this id is passed to every tab fragment
        // and to the member-info query.
        memberId = Session.INSTANCE.getLoginResult().memberId;
        // Paired with the unregister in onDestroy.
        EventBusHelper.register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // memberInfo is still null here, so the header starts on a plain white background until
        // the query returns.
        showHeaderUi(true);
        // The pager needs its adapter before initMagicdicator binds the indicator to it and
        // selects the initial page.
        initViewpager();
        initMagicdicator();
        initListener();
        // Zero placeholders; memberInfoSuccess calls this again with the real counts.
        initLabelText(0, 0, 0);
        presenter.queryMemberInfo(memberId);
    }

    /**
     * Each stat is built from three bottom-aligned parts: the count at size 20 in dark grey, a
     * size-12 spacer, and the label at size 12 in lighter grey. The counts are formatted by
     * StringUtil.meteringNumber first.
     */
    private void initLabelText(long fans, long follow, long like) {
        String fansNum = StringUtil.meteringNumber(fans);
        String followNum = StringUtil.meteringNumber(follow);
        String likeNum = StringUtil.meteringNumber(like);

        BaseAlignTextView.TextItem[] fansTextItem = new BaseAlignTextView.TextItem[] {
                new BaseAlignTextView.TextItem(20, fansNum, getResources().getColor(R.color.color_ff333333)),
                BaseAlignTextView.TextItem.holder(12),
                new BaseAlignTextView.TextItem(12, "粉丝", getResources().getColor(R.color.color_ff666666))
        };
        tvFans.setBottomAlignText(fansTextItem);

        BaseAlignTextView.TextItem[] followTextItem = new BaseAlignTextView.TextItem[] {
                new BaseAlignTextView.TextItem(20, followNum, getResources().getColor(R.color.color_ff333333)),
                BaseAlignTextView.TextItem.holder(12),
                new BaseAlignTextView.TextItem(12, "关注", getResources().getColor(R.color.color_ff666666))
        };
        tvFollow.setBottomAlignText(followTextItem);

        BaseAlignTextView.TextItem[] likeTextItem = new BaseAlignTextView.TextItem[] {
                new BaseAlignTextView.TextItem(20, likeNum, getResources().getColor(R.color.color_ff333333)),
                BaseAlignTextView.TextItem.holder(12),
                new BaseAlignTextView.TextItem(12, "获赞", getResources().getColor(R.color.color_ff666666))
        };
        tvLike.setBottomAlignText(likeTextItem);
    }

    private void initListener() {
        title.setOnIvLeftClickedListener(() -> {
            finish();
        });

        // An offset of 0 means fully expanded and an absolute offset of at least the total range
        // means fully collapsed. Only at those two ends do the status bar and header UI switch; in
        // between, only the fade and translation below run.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalRange = appBarLayout.getTotalScrollRange();
            if (verticalOffset == 0) {
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init();
                showHeaderUi(true);
                title.setTvRightTitleColor(getResources().getColor(R.color.white));
            } else if (Math.abs(verticalOffset) >= totalRange) {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();
                showHeaderUi(false);
                title.setTvRightTitleColor(getResources().getColor(R.color.black));
            }

            //渐变
            //最大alpha
            int a1 = Color.alpha(0xFFFFFFFF);
            //最大偏移位移
            int h1 = totalRange;
            //当前偏移位移
            int h2 = Math.abs(verticalOffset);
            //当前alpha
            float a2 = a1 * 1.0f * h2 / h1;
            // Clamps the ratio of scrolled distance to total range into 0..1. For example, with
            // totalRange 300 and offset -150, a2 = 255 × 150 / 300 = 127.5, so alphaLerp is 0.5
            // and the title background alpha is 127.
            float alphaLerp = Math.max(0.0f, Math.min(1.0f, a2 / a1));
            float translationY = verticalOffset * 1.0f;
            // Moves the header background up with the scroll, kept between -totalRange and 0.
            ivHeaderBg.setTranslationY(Math.min(0, Math.max(translationY, -totalRange)));
            title.setBackgroundColor(Color.argb((int) (alphaLerp * a1), 0xFF, 0xFF, 0xFF));
        });
        // Opens AddAlbumActivity; the button itself is only made visible on tab 1 in mode 1.
        clAddAlbum.setOnClickListener(v-> {
            startActivity(new Intent(this, AddAlbumActivity.class));
        });
    }

    private void initViewpager() {
        careType = 2;
        List<Fragment> fragments = new LinkedList<>();
        // The fragment order must match the title order in initMagicdicator, because tab index i
        // selects page i. Mode 1 uses create(3), the two-int create(0, 1, …) overload and a
        // BuyAlbumFragment.
        if(bizType ==0){
            fragments.add(MineVideoCenterFragment.create(0, memberId));
            fragments.add(MineVideoCenterFragment.create(1, memberId));
            fragments.add(MineVideoCenterFragment.create(2, memberId));
        } else if(bizType ==1){
            fragments.add(MineVideoCenterFragment.create(3, memberId));
            fragments.add(MineVideoCenterFragment.create(0, 1, memberId));
            fragments.add(new BuyAlbumFragment());
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
    }


    private void initMagicdicator() {
        if(bizType==0){
            titles = new String[]{"我拍摄的", "我赞过的", "我下载的"};
        } else if(bizType==1){
            titles = new String[]{"已付费视频", "已上传视频", "已购买专辑"};
        }
        // The navigator adapter reads titles through this list, so the count and labels are fixed
        // when the strip is built.
        final List<String> list = Arrays.asList(titles);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, tabs keep their natural width and the strip can scroll. The 0.65
        // pivot sets where the selected tab settles while scrolling.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(list.get(index));
                simplePagerTitleView.setTextSize(16.0f);
                simplePagerTitleView.setNormalColor(Color.parseColor("#ff999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff323232"));
                simplePagerTitleView.setMinScale(1.0f);
                // In mode 1, a click also updates the album views directly, in addition to the
                // page-change listener added below.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    if(bizType == 1) {
                        showLavView(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-width rounded line indicator that accelerates out of the old tab and
                // decelerates into the new one.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#3E9DFF"));
                indicator.setRoundRadius(20);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        //默认选择上传视频为主界面
        Boolean showTip = (Boolean) SharedPreferencesUtil.getInstance().get("KEY_SHOW_ALBUM", true);
        if(showTip){
            if(bizType == 1){
                // Mode 1 opens on tab 1 (uploaded videos): it shows the add-album button and the
                // highlight overlay, and starts the animation.
                viewPager.setCurrentItem(1);
                clAddAlbum.setVisibility(View.VISIBLE);
                setHighlight();
                showLavView(1);
            } else {
                viewPager.setCurrentItem(0);
            }
        }
        // This listener is registered after the initial setCurrentItem, so that first selection
        // does not reach it; showLavView(1) is therefore called explicitly above.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if(bizType == 1) {
                    showLavView(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setHighlight() {
        llalbum.setVisibility(View.VISIBLE);
        AlbumLightUtils highLightUtils = new AlbumLightUtils();
        // Posting defers the highlight until after the layout pass that follows making llalbum
        // visible, so showAlbumView sees it measured.
        llalbum.post(()->highLightUtils.showAlbumView(this, llalbum));
    }

    private void showHeaderUi(boolean isExpanded) {
        // White background when collapsed or when no avatar is known yet; otherwise the avatar is
        // loaded blurred.
        if (!isExpanded || memberInfo == null || memberInfo.getMrAvatar() == null) {
            ivHeaderBg.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            ImageLoaderUtil.loadBlurImg(ivHeaderBg, memberInfo.getMrAvatar());
        }
        // White back icon and title while expanded, dark ones when collapsed.
        title.setIvLeftBg(isExpanded ? R.mipmap.white_back : R.drawable.ic_common_back);
        title.setTvRightTitleColor(getResources().getColor(isExpanded ? R.color.white : R.color.color_ff323232));
    }

    @Override
    public void memberInfoSuccess(MemberInfoBean data) {
        // A null result leaves the zero counts and placeholders from initUI in place.
        if (data == null) {
            return;
        }
        memberInfo = data;
        initLabelText(data.getFansNum(), data.getFollowNum(), data.getLikedNum());
        String nickName;
        // Falls back to the phone number when the nickname is null or empty, then shortens the
        // text through formatLongString with a limit of 7.
        if (StringUtil.isNullOrEmpty(data.getNickName())) {
            nickName = data.getMrPhone();
        } else {
            nickName = data.getNickName();
        }
        tv_nick.setText(StringUtil.formatLongString(nickName, 7));
        UserNameUtils.setUserIdentityIcon(ivUserIdentity, data.getIdentity());
        ImageLoaderUtil.loadCircleImg(ivAvatar, data.getMrAvatar());
        // Only sex 1 shows the male icon; any other value shows the female icon.
        ivSex.setImageResource(data.getMrSex() == 1 ? R.mipmap.male : R.mipmap.female);
        if (TextUtils.isEmpty(data.getBirthDay())) {
            tvAge.setText(("未知"));
        } else {
            // A birthday that parses to 0 under yyyy-MM-dd is shown as unknown.
            long mills = DateUtils.getDateTime("yyyy-MM-dd", data.getBirthDay());
            if (mills != 0) {
                Calendar ca = Calendar.getInstance();
                int yearNow = ca.get(Calendar.YEAR);
                ca.setTime(new Date(mills));
                // Age counts calendar years inclusively, with no month or day check. A birth year
                // 10 years before the current year shows 11.
                int age = yearNow - ca.get(Calendar.YEAR) + 1;
                tvAge.setText((age + "岁"));
            } else {
                tvAge.setText(("未知"));
            }
        }
        // orEmpty keeps null parts from printing; if both are empty the result is a single space,
        // which the trim below treats as empty and hides.
        String sb = StringUtil.orEmpty(data.getAddrProvince()) +
                " " +
                StringUtil.orEmpty(data.getAddrCity());
        if (TextUtils.isEmpty(sb.trim())) {
            tvArea.setVisibility(View.GONE);
        } else {
            tvArea.setVisibility(View.VISIBLE);
            tvArea.setText(sb);
        }
        // A null or empty signature shows the default description string.
        tvDesc.setText(TextUtils.isEmpty(data.getMrSign()) ? getString(R.string.mine_dynamic_dec) : data.getMrSign());
    }

    @Override
    public void memberInfoError(String msg) {

    }

    @Override
    public void followOrUnFollowSuccess(int followType) {

    }

    @Override
    public void followOrUnFollowError(String msg) {

    }

    /**
     * Position 1 shows the include view, which routes to MyAlbumActivity, and the add-album
     * button; any other position hides both. On the first call at position 1, the Lottie animation
     * is loaded from assets, rewound and started. Its visibility here then relies on what
     * initMagicdicator has set; later calls just show the button again.
     */
    private void showLavView(int position){
        if(position == 1){
            includeView.setVisibility(View.VISIBLE);
            // The listener is reassigned on every call, always to the same route.
            includeView.setOnClickListener(v-> {
                TheRouter.build("/module_live/MyAlbumActivity").navigation();
            });

            if(isAdd) {
                clAddAlbum.setVisibility(View.VISIBLE);
            } else {
                lavAddAlbum.setSafeMode(true);
                lavAddAlbum.setAnimation("user_json_addalbum.json");
                lavAddAlbum.setProgress(0);
                lavAddAlbum.playAnimation();
                // -1 is Lottie's infinite repeat count, so the animation loops.
                lavAddAlbum.setRepeatCount(-1);
                isAdd = true;
            }
        } else {
            clAddAlbum.setVisibility(View.GONE);
            includeView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the registration made in initUI.
        EventBusHelper.unregister(this);
    }

    @Override
    public void bindView(View bindSource) {
        // Every view field used by initUI, the listeners and memberInfoSuccess is assigned here
        // from the inflated layout.
        ivHeaderBg = (ImageView) bindSource.findViewById(R.id.iv_HeaderBg);
        title = (TitleView) bindSource.findViewById(R.id.title);
        collapsingToolbar = (CollapsingToolbarLayout) bindSource.findViewById(R.id.collapsing_toolbar);
        appbar = (AppBarLayout) bindSource.findViewById(R.id.appbar);
        magicIndicator = (MagicIndicator) bindSource.findViewById(R.id.magicIndicator);
        viewPager = (ViewPager) bindSource.findViewById(R.id.view_pager);
        tvFans = (BaseAlignTextView) bindSource.findViewById(R.id.tv_fans);
        tvFollow = (BaseAlignTextView) bindSource.findViewById(R.id.tv_follow);
        tvLike = (BaseAlignTextView) bindSource.findViewById(R.id.tv_like);
        tv_nick = (TextView) bindSource.findViewById(R.id.tv_nick);
        ivUserIdentity = (ImageView) bindSource.findViewById(R.id.iv_user_identity);
        ivAvatar = (ImageView) bindSource.findViewById(R.id.iv_avatar);
        ivSex = (ImageView) bindSource.findViewById(R.id.iv_sex);
        tvAge = (TextView) bindSource.findViewById(R.id.tv_age);
        tvArea = (TextView) bindSource.findViewById(R.id.tv_area);
        tvDesc = (TextView) bindSource.findViewById(R.id.tv_desc);
        clAddAlbum = (ConstraintLayout) bindSource.findViewById(R.id.cl_add_album);
        lavAddAlbum = (LottieAnimationView) bindSource.findViewById(R.id.lav_add_album);
        includeView = bindSource.findViewById(R.id.include_view);
        llalbum = (LinearLayout) bindSource.findViewById(R.id.llalbum);
    }
}
