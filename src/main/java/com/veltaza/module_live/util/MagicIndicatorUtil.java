/*
 * Both static methods build a CommonNavigator whose adapter draws one colour-shifting title per
 * entry and a fixed-width line indicator, attach it to the MagicIndicator, and then bind indicator
 * and pager so swipes and title taps stay in step. Each first installs the fragment adapter on the
 * pager; titles and pages are separate lists, so title i opens page i only when the two match in
 * order and count. initBlackIndicator uses fixed dark-panel colours, sets no interpolators and
 * finishes on a chosen page.
 */
package com.veltaza.module_live.util;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Joins a title strip (MagicIndicator) to a ViewPager of fragments: one title per page, a line
 * under the selected title, a tap on a title shows its page.
 */
public class MagicIndicatorUtil {

    /**
     * adjustMode is passed to CommonNavigator unchanged; textSize applies to every title.
     */
    public static void initMagicIndicator(Context context, final List<String> titles, final int textSize,
                                          MagicIndicator magicIndicator, final ViewPager viewPager,
                                          FragmentAdapter fragmentAdapter, boolean adjustMode) {
        // setAdapter replaces any adapter the pager already had.
        viewPager.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list gives an empty strip instead of an exception.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends the normal and selected colours as the
                // pager scrolls, so a half-swiped title shows a mix of the two.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                // SimplePagerTitleView is a TextView, so this single-argument setTextSize takes
                // sp.
                titleView.setTextSize(textSize);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ff333333));
                // Each title captures its own index, so a tap jumps to the matching page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the line at lineWidth whatever the title's width; 18dp at
                // density 3 gives (int)(54 + 0.5) = 54px.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.dp2px(context, 18));
                // The start and end edges move on different curves, so the line stretches and then
                // shrinks while it slides between titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_FFD300));
                return indicator;
            }
        });
        // Attaching the navigator makes the indicator build its titles and line from the adapter
        // above.
        magicIndicator.setNavigator(commonNavigator);
        // Registers a page-change listener on the pager that forwards scroll and selection to the
        // indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * As initMagicIndicator, for a dark panel: white selected title, grey others, a white line; the
     * pager opens on page selectIndex.
     */
    public static void initBlackIndicator(Context context, final List<String> titles, final int textSize,
                                          MagicIndicator magicIndicator, final ViewPager viewPager,
                                          FragmentAdapter fragmentAdapter, boolean adjustMode, int selectIndex) {
        // As above, this replaces any adapter already set on the pager.
        viewPager.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(textSize);
                // The colours are fixed ARGB values, not resources: grey when idle, opaque white
                // when selected.
                titleView.setNormalColor(0xFF999999);
                titleView.setSelectedColor(0xFFFFFFFF);
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.dp2px(context, 18));
                // No interpolators are set, so the line moves with the library's default motion.
                indicator.setColors(0xFFFFFFFF);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Called after bind so the indicator also moves to selectIndex; ViewPager clamps an index
        // outside 0 to count-1 to that range.
        viewPager.setCurrentItem(selectIndex);
    }
}
