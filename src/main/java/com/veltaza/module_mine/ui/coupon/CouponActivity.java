/*
 * Builds the coupon screen: a title bar, a tab strip and a ViewPager holding three
 * CouponFragment_1 pages created with the types "1", "2" and "3". The views are looked up in
 * bindView, and initView uses them, so they must be bound first. initView reads the tab labels
 * from the string array coupon_type and builds the page adapter. It then calls initMagicdicator,
 * which turns those labels into clickable tabs and binds the strip to the pager. A tab click moves
 * the pager, and a swipe moves the tab highlight.
 */
package com.veltaza.module_mine.ui.coupon;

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
import com.veltaza.module_common.utils.icezutils.IntentUtil;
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

public class CouponActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {
    private TitleView title;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;


    private List<String> titles;
    private FragmentAdapter fragmentAdapter;

    /**
     * Starts the screen with a plain Intent that carries no extras, so every tab starts from its
     * own fixed type.
     */
    public static void lunchCouponActivity(Context mContext) {
        Intent intent = new Intent(mContext, CouponActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    /**
     * Left empty, so this activity creates no presenter; any data loading happens in the pages.
     */
    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("优惠券");
        // Tabs and pages are paired only by index, so the order of coupon_type must match the
        // fragment order below. The tab count comes from this array, not from the fragment list.
        titles = Arrays.asList(getResources().getStringArray(R.array.coupon_type));

        List<Fragment> list = new LinkedList<>();
        list.add(CouponFragment_1.newInstance("1"));
        list.add(CouponFragment_1.newInstance("2"));
        list.add(CouponFragment_1.newInstance("3"));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), list);

        // Keeps one page on each side of the current page alive. With three pages, showing the
        // middle one keeps all three attached.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(fragmentAdapter);


        initMagicdicator();

        title.setOnIvLeftClickedListener(this);
    }

    /**
     * Creates a CommonNavigator in adjust mode, which spreads the tabs evenly across the strip
     * instead of letting them scroll. Its adapter supplies one title view per label and a single
     * line indicator.
     */
    private void initMagicdicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against building the navigator before titles is filled, in which case the
                // strip shows no tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The concrete type must be ScaleTransitionPagerTitleView, because the setMinScale
                // cast below relies on it.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.875f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击切换
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                // Draws the line at a fixed 24dp width and 3dp height. Because the corner radius
                // equals the height, the ends come out fully rounded.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));

                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The leading edge accelerates and the trailing edge decelerates, so the line
                // stretches during a swipe and then catches up.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ffffff"));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Forwards the pager's scroll and selection events to the strip. Without this binding, the
        // highlight would not follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onIvLeftClicked() {
        // Calls IntentUtil.activityBack first and then finish(), which closes this screen.
        IntentUtil intentUtil = new IntentUtil(this);
        intentUtil.activityBack();
        finish();
    }

    @Override
    public void bindView(View bindSource) {
        this.title = (TitleView) bindSource.findViewById(R.id.title);
        this.magicIndicator = (MagicIndicator) bindSource.findViewById(R.id.magicIndicator);
        this.viewPager = (ViewPager) bindSource.findViewById(R.id.view_pager);
    }
}
