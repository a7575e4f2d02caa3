/*
 * Hosts four advertising-list tabs in a ViewPager, each an AdvertisingListFrgment created with its
 * own type, under a MagicIndicator title bar bound to the pager. Each title index is used directly
 * as a fragment index, so the title array and the fragment list must line up one to one. Tapping a
 * title moves the pager and tells that tab's fragment its type through setFrgmentType; initView
 * does the same for the starting tab.
 */
package com.veltaza.module_mine.ui.advert;

import android.content.Context;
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

public class AdvertisingListActivity extends BaseMvpActivity {

    private TitleView title;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Tab labels from the agent_type2 array; its size sets the navigator's tab count.
     */
    private List<String> titles;
    int type;
    List<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_agent;
    }

    @Override
    protected void creatPresent() {
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("广告列表");
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        titles = Arrays.asList(getResources().getStringArray(R.array.agent_type2));
         //初始化 viewragger Fragment
        fragments = new LinkedList<>();
        fragments.add(AdvertisingListFrgment.newInstance(0));
        fragments.add(AdvertisingListFrgment.newInstance(2));
        fragments.add(AdvertisingListFrgment.newInstance(1));
        fragments.add(AdvertisingListFrgment.newInstance(3));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOffscreenPageLimit(1);
        initMagicdicator();
        // Opens on the tab at index `type` and gives that tab's fragment its type through
        // setFrgmentType.
        viewPager.setCurrentItem(type);
        setFrgmentType(type);
    }

    /**
     * Index of the last tapped title, written in the click listener.
     */
    int position = 0;

    private void initMagicdicator() {
        //---------------------------------绑定指示器--------------------------------------------
        viewPager.setOffscreenPageLimit(1);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the bar's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when titles is null, so the navigator shows no tabs instead of
                // failing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Built as the scaling subclass so that setMinScale can be called on it;
                // unselected titles shrink to 0.875 of full size.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(18f);
                //hd code the color
                simplePagerTitleView.setNormalColor(Color.parseColor("#ff999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff323232"));
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.875f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Swiping between pages does not go through this listener; only a title
                        // tap updates position and the fragment's type here.
                        position = index;
                        viewPager.setCurrentItem(index);
                        setFrgmentType(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A 3dp by 24dp line with 3dp rounded corners, accelerating at its start edge and
                // decelerating at its end edge as it moves between tabs.
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                //hd code the color
                indicator.setColors(Color.parseColor("#ff3e9dff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding lets pager scrolling drive the indicator and the title highlighting.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Sets the fragment's type to the type that was passed to newInstance for that tab.
     */
    private void setFrgmentType(int index) {
        AdvertisingListFrgment advertisingListFrgment = (AdvertisingListFrgment) fragments.get(index);
        // Worked through: index 1 yields 2, index 2 yields 1, and 0 and 3 pass through unchanged,
        // matching the 0, 2, 1, 3 creation order; index must be below fragments.size().
        advertisingListFrgment.setOrderStatus(index == 1 ? 2 : index == 2 ? 1 : index);
    }

    @Override
    public void bindView(View view) {
        // Looks up the views that initView uses, so it must run before initView.
        title = view.findViewById(R.id.title);
        magicIndicator = view.findViewById(R.id.magicIndicator);
        viewPager = view.findViewById(R.id.view_pager);
    }
}
