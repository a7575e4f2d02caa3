/*
 * Shows the logged-in member's circle page. The header uses the session's login data: a blurred
 * avatar background, a round avatar, and the nickname, or the phone when the nickname is empty.
 * Below it, a ViewPager holds one SquareDynamicRevisionFragment page, and its single tab title is
 * drawn by a MagicIndicator bound to the pager. bindView must run before initView, because
 * initView writes into the views that bindView looks up. Clicks on back, publish and avatar all go
 * through deploy(View), and publishing only opens the post screen after camera and both location
 * permissions are granted.
 */
package com.veltaza.module_circle.component.friend;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.MemberInfo;
import com.veltaza.library.base.BaseMvpOneFragment;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.ScaleTransitionPagerTitleView;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.component.dynamic.SquareDynamicRevisionFragment;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.widget.AudienceMessageView;
import com.therouter.TheRouter;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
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

public class FriendsCircleFragment extends BaseMvpOneFragment {

    /**
     * Returns the panel looked up in bindView, so it is null before bindView has run; the same
     * holds for getLayoutPanel and getViewT.
     */
    public AudienceMessageView getMessagePanel() {
        return messagePanel;
    }

    private AudienceMessageView messagePanel;
    /**
     * Filled in initView from the session's login result when still null; a value already present
     * is kept as is.
     */
    private MemberInfo          memberInfo;
    private ImageView           ivHeaderBg;
    private ImageView           ivBack;
    private TextView            tvName;
    private TextView tv_nick;
    private ImageView           ivAvatar;
    private MagicIndicator      magicIndicator;
    private ViewPager           viewPager;
    private FragmentAdapter     fragmentAdapter;
    private List<Fragment>      fragments;
    private SquareDynamicRevisionFragment        squareDynamicFragment;
    private List<String>        titles;

    private View view;
    private RelativeLayout layoutPanel;
    public RelativeLayout getLayoutPanel() {
        return layoutPanel;
    }
    /**
     * Returns the view with id mask, not the fragment's root view.
     */
    public View getViewT() {
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends_circle;
    }

    @Override
    protected void creatPresent() {

    }

    public static void startAction(Context context, String memberId) {
        Intent intent = new Intent(context, FriendsCircleFragment.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {

        // Only the avatar, nickname and phone are copied, which are the fields the header reads.
        if (memberInfo == null) {
            memberInfo = new MemberInfo();
            memberInfo.mrAvatar = Session.INSTANCE.getLoginResult().getMrAvatar();
            memberInfo.nickName = Session.INSTANCE.getLoginResult().getNickName();
            memberInfo.mrPhone = Session.INSTANCE.getLoginResult().getMrPhone();
        }
        // Called with true, so the header gets the blurred avatar, or a white background when the
        // avatar is null.
        showHeaderUi(true);
        // Falls back to the phone when the nickname is null or empty, for example nickName "" with
        // mrPhone "138..." shows the phone.
        tv_nick.setText(TextUtils.isEmpty(memberInfo.nickName)?memberInfo.mrPhone:memberInfo.nickName);
        ImageLoaderUtil.loadCircleImg(ivAvatar, memberInfo.mrAvatar);
        titles = new ArrayList<>();
        titles.add("朋友圈");
        fragments = new LinkedList<>();
        Bundle squareDynamicFragmentBundle = new Bundle();
        squareDynamicFragmentBundle.putInt("type", 2);
        squareDynamicFragment = SquareDynamicRevisionFragment.getInstance(squareDynamicFragmentBundle);
        fragments.add(squareDynamicFragment);
        // The child fragment manager ties the page to this fragment's lifecycle rather than to the
        // activity's.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOffscreenPageLimit(1);
        // Must follow the titles list being filled, since the navigator adapter reads titles for
        // its count and its texts.
        initMagicdicator();
    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }
    /**
     * True gives the blurred avatar, a white back icon and an empty title; false gives a white
     * background, the dark back icon and the title text. With true but a null avatar, the
     * background turns white while the icon and title stay in their true state.
     */
    private void showHeaderUi(boolean showHeaderBg) {
        if (showHeaderBg && memberInfo != null && memberInfo.mrAvatar != null) {
            ImageLoaderUtil.loadBlurImg(ivHeaderBg, memberInfo.mrAvatar);
        } else {
            ivHeaderBg.setBackgroundColor(getResources().getColor(R.color.white));
        }
        ivBack.setImageResource((showHeaderBg ? R.mipmap.white_back : R.drawable.ic_common_back));
        tvName.setText(showHeaderBg ? "" : "朋友圈");
    }


    /**
     * Adjust mode off lets each title keep its own width instead of sharing the bar evenly, and
     * the pivot of 0.65 sets where the selected title settles when the bar scrolls.
     */
    private void initMagicdicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard yields zero tabs if the navigator asks before titles exists.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#ff999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff323232"));
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(1.0f);
                // index is captured per title, so each title selects its own page.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // The accelerating start and decelerating end make the line's two edges move at
                // different rates during a swipe.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#3E9DFF"));
                linePagerIndicator.setRoundRadius(20);
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and selection in both
        // directions.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that share flows started from this screen receive their results.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(getContext()).release();
    }

    private View mIvBack;

    private View mLlPublish;

    private View mIvAvatar;

    /**
     * Dispatches on the clicked view's id; any other id does nothing. ivBack and mIvBack are the
     * same iv_back view.
     */
    private void deploy(View view) {
        if (view.getId() == R.id.iv_back) {
            getActivity().finish();
        } else if (view.getId() == R.id.ll_publish) {
            clickPublish();
        } else if (view.getId() == R.id.iv_avatar) {
            clickAvatar();
        }
    }

    /**
     * Publishing needs an IM login. Without one, only the login dialog is shown.
     */
    // Registered with the fragment, not at the click: a fragment past onCreate may not register.
    private final ActivityResultLauncher<String[]> deploy = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // A permission missing from the map yields null, which Boolean.TRUE.equals treats
                // as denied.
                Boolean permissionResult = result.get(Manifest.permission.CAMERA);
                Boolean coarseLocation = result.get(Manifest.permission.ACCESS_COARSE_LOCATION);
                Boolean fineLocation = result.get(Manifest.permission.ACCESS_FINE_LOCATION);
                if (Boolean.TRUE.equals(permissionResult) && Boolean.TRUE.equals(coarseLocation) && Boolean.TRUE.equals(fineLocation)) {
                    TheRouter.build("/module_mine/PostNewsActivity").navigation(FriendsCircleFragment.this, 0x2F8B);
                } else {
                    // Shown when any one of the three permissions is refused.
                    ToastUtils.showShort("请开启相机和位置权限");
                }
            });

    /**
     * The permission request runs on every click, and permissions that are already granted come
     * back as granted in the result map.
     */
    private void clickPublish() {
        if (EaseImHelper.INSTANCE.isLoggedIn()){
            deploy.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        }else {
            DialogUtil dialogUtil=new DialogUtil(getContext());
            dialogUtil.goLogin();
        }
    }

    /**
     * Opens the profile for the logged-in member's own accid, not for memberInfo.
     */
    private void clickAvatar() {
        TheRouter.build("/module_im/UserProfileActivity").
                withString("searchAccId", Session.INSTANCE.getLoginResult().accid)
                .navigation(this);
    }

    @Override
    public void bindView(View bindSource) {
        // iv_back and iv_avatar are each looked up twice into two fields; the click listeners are
        // set on the m-prefixed ones.
        ivHeaderBg = bindSource.findViewById(R.id.iv_HeaderBg);
        ivBack = bindSource.findViewById(R.id.iv_back);
        tvName = bindSource.findViewById(R.id.tv_name);
        tv_nick=bindSource.findViewById(R.id.tv_nick);
        ivAvatar = bindSource.findViewById(R.id.iv_avatar);
        magicIndicator =bindSource.findViewById(R.id.magicIndicator);
        viewPager =bindSource.findViewById(R.id.view_pager);
        messagePanel=bindSource.findViewById(R.id.message_panel);
        view=bindSource.findViewById(R.id.mask);
        layoutPanel=bindSource.findViewById(R.id.layout_panel);
        mIvBack=bindSource.findViewById(R.id.iv_back);
        mLlPublish = bindSource.findViewById(R.id.ll_publish);
        mIvAvatar=bindSource.findViewById(R.id.iv_avatar);
        // All three listeners route through deploy(View), so a new clickable id must be added both
        // here and to its id checks.
        mIvBack.setOnClickListener(v -> deploy(v));
        mLlPublish.setOnClickListener(v -> deploy(v));
        mIvAvatar.setOnClickListener(v -> deploy(v));
    }
}
