/*
 * Hosts two search pages, one for people and one for groups, in a view pager with a tab strip
 * above it. The fragment list and the title list run in parallel, so index 0 is the friend search
 * and index 1 the group search. The navigator adapter builds one scaling title for each entry plus
 * a rounded line indicator, and ViewPagerHelper keeps the tabs and pages in step. The activity
 * finishes when a SearchGroupFragment.Event is delivered, and it passes permission results on to
 * PermissionUtils.
 */
package com.veltaza.torrelia.im.component.friend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.factory.FragmentFactory;
import com.veltaza.library.util.PermissionUtils;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.library.view.ScaleTransitionPagerTitleView;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.friend.fragment.SearchFriendFragment;
import com.veltaza.torrelia.im.component.friend.fragment.SearchGroupFragment;
import com.veltaza.module_common.base.gm.BaseActivity;
import com.veltaza.module_common.widget.HXLinePagerIndicator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFriendActivity extends BaseActivity {


    private NoScrollViewPager viewPager;
    private TitleView title;

    private MagicIndicator magicIndicator;
    private FragmentAdapter fragmentAdapter;
    /**
     * The titles and fragments lists must keep the same length and order: tapping tab i selects
     * page i, and getTitleView reads titles.get(index) for each position below getCount.
     */
    List<String> titles = Arrays.asList("找人", "找群");
    /**
     * The fragments are generated when the activity object is constructed, before onCreate, in the
     * order the classes are given.
     */
    private List<Fragment> fragments = FragmentFactory.generateFragments(SearchFriendFragment.class, SearchGroupFragment.class);


    public static final void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        title = findViewById(R.id.title);
        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.viewPager);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        title.setOnIvLeftClickedListener(this::finish);

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(fragmentAdapter);

        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        // A pivot of 0.65 places the selected title at 65 percent of the strip width when the
        // strip scrolls; skim-over lets the titles passed during a jump update along the way.
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setLeftPadding(16);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard returns 0 tabs; with the two titles set above the count is 2.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setHorizontalPadding(6);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // The normal and selected colours are identical, so only the scale change, down to
                // 0.775 for unselected titles, and the indicator show which tab is selected.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setMinScale(0.775f);
                // A tap moves the pager to the same index, which relies on titles and fragments
                // lining up.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                // The bar is 3dp high and 20dp wide with a 3dp corner radius; dip2px converts each
                // value to pixels for the screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Separate interpolators drive the bar's leading and trailing edges, so the bar
                // stretches and then settles as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // Both gradient stops use the same colour, so the bar appears solid.
                indicator.setGradientColor(new int[]{Color.parseColor("#333333"), Color.parseColor("#333333")});
                return indicator;
            }
        });
        magicIndicator.setNavigator(mCommonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swipes and
        // taps keep both in sync.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void opnReceive(SearchGroupFragment.Event event) {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the framework's own handling, the same request code, permissions and results are
        // passed to PermissionUtils.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
