/*
 * Shows two tabs, a follow list and a fans list, for one member, switched through a MagicIndicator
 * tab strip above a pager whose swiping is turned off. start() puts the member id, nickname and
 * starting tab into the intent. initView reads them, builds both fragments with the same
 * arguments, then sets up the title bar and the tabs. The order in initView matters: parseBundle
 * must fill the fields before initFragments copies them, and initMagicdicator needs the finished
 * fragment list. The title always shows the label of the current tab.
 */
package com.veltaza.module_live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.factory.FragmentFactory;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.library.view.ScaleTransitionPagerTitleView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.view.fragment.FansListFragment;
import com.veltaza.module_common.widget.HXLinePagerIndicator;
import com.veltaza.module_live.R;
import com.veltaza.module_live.subview.frgment.FollowListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Description: Fragment容器Activity
 * Comment: 用于存放Fragment视图
 */
public class RelationShipActivity extends BaseMvpActivity {
    /**
     * The member id and nickname keys are used both in the intent and in each fragment's
     * arguments.
     */
    public static final String KEY_MEMBERID = "memberID";
    public static final String KEY_NICKNAME = "nickname";
    public static final String KEY_POSITIOIN = "position";
    private MagicIndicator magicIndicator;
    private NoScrollViewPager viewPager;
    private TitleView title;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragments;
    private String memberId;
    private String nickname;
    private int position;
    /**
     * Label order matches fragment order: index 0 is the follow tab, index 1 the fans tab.
     */
    List<String> titles = Arrays.asList("我的关注", "我的粉丝");

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected void creatPresent() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_live_relation_fragment;
    }

    @Override
    protected int getCareType() {
        return 3;
    }

    @Override
    protected void initView() {
        super.initView();
        parseBundle();
        initFragments();
        initToolbar();
        initMagicdicator();
    }

    private void initToolbar() {
        // This text is replaced by initMagicdicator with the label of the starting tab; the title
        // is capped at 160dp on one line and cut in the middle.
        title.setTitle("我的粉丝");
        title.getTitle().setMaxWidth(ScreenUtils.dip2px(160));
        title.getTitle().setLines(1);
        title.getTitle().setEllipsize(TextUtils.TruncateAt.MIDDLE);
        title.setIvLeft(R.drawable.ic_common_back);
        title.setOnIvLeftClickedListener(() -> {
            finish();
        });
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MEMBERID, memberId);
        bundle.putString(KEY_NICKNAME, nickname);
        // Both fragments are created: index 0 is the follow list and index 1 is the fans list.
        Fragment follow = FragmentFactory.create(FollowListFragment.class, bundle);
        fragments.add(follow);
        // The fans fragment gets its own copy of the Bundle, so the two fragments do not share one
        // arguments object.
        Fragment fans = FragmentFactory.create(FansListFragment.class, new Bundle(bundle));
        fragments.add(fans);


    }

    private void parseBundle() {
        memberId = getIntent().getStringExtra(KEY_MEMBERID);
        nickname = getIntent().getStringExtra(KEY_NICKNAME);
        // Defaults to 0, the follow tab; only 0 or 1 is valid, since a larger value makes
        // titles.get(position) throw.
        position = getIntent().getIntExtra(KEY_POSITIOIN, 0);
    }

    private void initMagicdicator() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // With swiping off, tab taps are the only way to change page, which keeps the title in
        // step, because only the tap handler updates it.
        viewPager.setNoScroll(true);
        // A limit equal to the fragment count keeps both pages alive when switching.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(24);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setHorizontalPadding(6.0f);
                scaleTransitionPagerTitleView.setText(titles.get(index));
                scaleTransitionPagerTitleView.setTextSize(18f);
                // Normal and selected colours are the same, so only the scale change marks the
                // selected tab.
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                scaleTransitionPagerTitleView.setMinScale(0.775f);
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the pager and sets the title to the tapped tab's label together.
                        viewPager.setCurrentItem(index);
                        title.setTitle(titles.get(index));
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Applied after binding so the indicator starts on the same tab as the pager.
        viewPager.setCurrentItem(position);
        title.setTitle(titles.get(position));
    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        magicIndicator = bindSource.findViewById(R.id.magicIndicator);
        viewPager = bindSource.findViewById(R.id.viewPager);
    }

    /**
     * Takes the values that parseBundle reads; position picks the starting tab, 0 or 1.
     */
    public static void start(Context context, String memberid, String name, int position) {
        Intent intent = new Intent(context, RelationShipActivity.class);
        intent.putExtra(KEY_MEMBERID, memberid);
        intent.putExtra(KEY_NICKNAME, name);
        intent.putExtra(KEY_POSITIOIN, position);
        context.startActivity(intent);
    }
}
