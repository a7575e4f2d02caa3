/*
 * Builds a tabbed live-list screen: once views are bound, it asks CommonModel for category types,
 * then fills two parallel lists of tab labels and page fragments, with two fixed entries first and
 * one per returned type after. The fragment list feeds a FragmentAdapter on the pager, and the
 * label list feeds a CommonNavigator that draws tab titles and a line indicator in the
 * MagicIndicator. Tapping a title moves the pager, but the first tab is withheld from users who
 * are not logged in to IM. The pager has no adapter until the request succeeds.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.ContextChecker;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.wiget.SimpleTitleView;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.widget.HXLinePagerIndicator;
import com.veltaza.module_live.model.LiveClassifyBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class LiveListMainFragment extends BaseInjectFragment {

    private MagicIndicator indicator;



    private NoScrollViewPager viewPager;
    private FragmentAdapter fragmentAdapter;

    /**
     * Tab labels, kept index-aligned with fragments so that title i opens page i.
     */
    private final List<LiveClassifyBean> items = new ArrayList<>();
    private final List<Fragment> fragments = new LinkedList<>();

    private CommonModel model;

    /**
     * Left empty because this fragment needs nothing from the injection component.
     */
    @Override
    public void inject(BaseInjectComponent inject) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void bindView(View view) {
        indicator =  view.findViewById(R.id.indicator);
        viewPager = view.findViewById(R.id.viewPager);
    }

    @Override
    public void initUI() {
        // The model is built on the view's lifecycle rather than the fragment's, so it is
        // recreated each time initUI runs for a new view.
        model = new CommonModel(getViewLifecycleOwner().getLifecycle());
        model.getLiveRecommendType(new CallbackAdapter<List<LiveClassifyBean>>() {
            @Override
            public void onSuccess(List<LiveClassifyBean> data) {
                // The response arrives asynchronously, so this returns before touching views or
                // the child fragment manager if the check on the host activity fails.
                if (!ContextChecker.check(getActivity())) return;
                initData(data);
            }
        });
    }

    /**
     * Clears both lists first, so repeated calls rebuild the fixed tabs only once.
     */
    private void initData(List<LiveClassifyBean> data) {
        items.clear();
        fragments.clear();
        items.add(new LiveClassifyBean(-1,"推荐"));
        items.add(new LiveClassifyBean(-3,"购物"));
        fragments.add(LiveListRecommondFragment.create(2,null));
        fragments.add(LiveListRecommondFragment.create(3,null));

        // With null or empty data, only the two fixed tabs are shown.
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
            // Each returned type adds one page, with its typeId passed as a string; for example,
            // three types give five tabs, and the types occupy indices 2 to 4 in both lists.
            for (int i = 0; i < data.size(); i++) {
                LiveListRecommondFragment item = LiveListRecommondFragment.create(4,
                        String.valueOf(data.get(i).getTypeId()));
                fragments.add(item);
            }
        }

        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(fragmentAdapter);
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when revisited.
        viewPager.setOffscreenPageLimit(3);
        initMagicdicator();
    }

    private void initMagicdicator() {

        // A new navigator is built on every call, so its count always reflects the lists as they
        // stand after initData.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(25);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from items, so a title exists for every fragment added in
                // initData.
                return items == null ? 0 : items.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimpleTitleView simplePagerTitleView = new SimpleTitleView(context);

                // The index comes straight from the navigator, which never asks beyond getCount.
                simplePagerTitleView.setText(items.get(index).getTypeName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setSelectedResource(R.drawable.stroke_white_radius_25);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFBBBBBB"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setOnClickListener((v) -> {
                    // The first tab requires a logged-in IM session
                    if (index == 0) {
                        // When not logged in, this opens the login prompt and returns before
                        // switching pages.
                        if (!EaseImHelper.INSTANCE.isLoggedIn()) {
                            new DialogUtil(getContext()).goLogin();
                            return;
                        }
                    }
                    viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setGradientColor(new int[]{0, 0});
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binds the pager to the indicator so the indicator follows page scrolls and selections.
        ViewPagerHelper.bind(indicator, viewPager);
    }


    /**
     * Passes no arguments; all tab content comes from the request made in initUI.
     */
    public static LiveListMainFragment create(){
        LiveListMainFragment fragment = new LiveListMainFragment();
        return fragment;
    }
}
