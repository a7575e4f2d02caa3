/*
 * Shows five MyAngentFragment pages in a ViewPager under a scrolling MagicIndicator tab strip
 * whose labels come from R.array.agent_type, opening on the page given by the "type" extra.
 * bindView must fill title, magicIndicator and viewPager before initView runs, because initView
 * uses them directly. initView builds the fragments and adapter, then sets up and binds the
 * navigator before selecting the first page. Tab i maps to page i and fragment i. Both the first
 * selection and each tab tap pass the index to setFrgmentType, which hands it to that fragment's
 * setOrderStatus. A swipe changes the page without that call.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.view.ScaleTransitionPagerTitleView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.widget.HXLinePagerIndicator;
import com.veltaza.module_mine.R;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PromotionAgentActivity extends BaseMvpActivity {

    private TitleView title;
    private MagicIndicator magicIndicator;

    private FragmentAdapter fragmentAdapter;

    private ViewPager viewPager;

    int position = 0;
    /**
     * Index of the page shown first, read from the "type" extra and 0 when the extra is missing.
     */
    int type = 0;

    /**
     * Position i holds the fragment built with newInstance(i), so one index serves as page, tab
     * and status.
     */
    List<Fragment> fragments;

    private List<String> titles;

    /**
     * The type passed here must be 0 to 4, because initView hands it to setFrgmentType, which
     * indexes the five-element fragments list and throws for any other value.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, PromotionAgentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_agent;
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getIntExtra("type", 0);
        title.setTvRightTitleColor(getResources().getColor(R.color.hotword));
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });

        // getCount uses this array's length for the tab count, and a tap on tab i selects page i.
        // A tab beyond the fifth would make setFrgmentType throw IndexOutOfBoundsException when
        // tapped.
        titles = Arrays.asList(getResources().getStringArray(R.array.agent_type));

        fragments = new LinkedList<>();
        fragments.add(MyAngentFragment.newInstance(0));
        fragments.add(MyAngentFragment.newInstance(1));
        fragments.add(MyAngentFragment.newInstance(2));
        fragments.add(MyAngentFragment.newInstance(3));
        fragments.add(MyAngentFragment.newInstance(4));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);

        // Keeps one page on each side of the current one alive, so at most three fragment views
        // exist at once.
        viewPager.setOffscreenPageLimit(1);
        // The navigator is bound to the pager before setCurrentItem. The ViewPagerHelper listener
        // then sees the first selection, and the indicator starts on the same tab as the pager.
        initMagicdicator();
        viewPager.setCurrentItem(type);
        setFrgmentType(type);

    }

    private void initMagicdicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // When the strip scrolls, it places the selected tab at 65% of its width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 rather than throwing if the navigator asks before titles is set.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The cast on setMinScale holds because the instance is created here as
                // ScaleTransitionPagerTitleView. At a minimum scale of 0.875, an unselected 18sp
                // label draws at about 15.75sp.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#ff999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff323232"));
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.875f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tapped index, moves the pager, and passes the index to that
                        // page's fragment.
                        position = index;
                        viewPager.setCurrentItem(index);
                        setFrgmentType(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                // UIUtil.dip2px converts the density-independent sizes to pixels: a bar 3dp high
                // and 24dp wide with 3dp rounded corners.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff3e9dff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scroll and selection events to the indicator, so swipes move the underline
        // and tab highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Casts without checking, so every entry in fragments must be a MyAngentFragment. An index
     * outside 0 to 4 throws.
     */
    private void setFrgmentType(int index) {
        MyAngentFragment orderFragment = (MyAngentFragment) fragments.get(index);
        orderFragment.setOrderStatus(index);
    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        magicIndicator = bindSource.findViewById(R.id.magicIndicator);
        viewPager = bindSource.findViewById(R.id.view_pager);
    }
}
