/*
 * Shows three ranking pages in a pager under a custom tab bar, where the last tab also opens a
 * grid panel of live categories fetched from the server. initUI builds the three pages, then the
 * tabs, then requests the categories; a successful response fills the grid and loads the first
 * category into the third page. Tab clicks toggle or hide the panel, picking a category reloads
 * that third page, and tapping the mask closes the panel. From view creation to view destruction
 * the fragment listens on EventBus for a sticky tab event that switches the visible tab.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.ContextChecker;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.LiveTypeAdapter;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.module_common.event.LiveChannelTabEvent;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.widget.HeaderDecoration;
import com.veltaza.module_common.widget.TabLayoutEx;
import com.veltaza.module_live.activity.newlive.utils.AppUtil;
import com.veltaza.module_live.model.LiveClassifyBean;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述：直播频道
 */
public class LiveChannelFragment extends BaseInjectFragment {
    private NoScrollViewPager viewPager;
    private TabLayoutEx tabLayoutEx;
    private RelativeLayout layoutType;
    private RecyclerView rvType;
    private HeaderDecoration decoration;
    private View mMask;
    private CommonModel model;
    private List<LiveClassifyBean> liveTypes;
    /**
     * Tab labels in tab order; only the last one becomes the tab with an arrow, so tags.size() - 1
     * is index 2.
     */
    private final List<String> tags = Arrays.asList("综合榜","才艺榜", "频道");
    /**
     * Placeholder selection until categories arrive; handleClickLiveType calls equals on it, so it
     * must not be null.
     */
    private LiveClassifyBean currentLiveType = new LiveClassifyBean("频道");
    /**
     * Pages in the same order as tags; index 2 is the page that category picks reload.
     */
    private final List<Fragment> fragments = new LinkedList<>();
    /**
     * Index of both the expandable tab and its page in fragments; it must stay equal to
     * tags.size() - 1 for the casts and arrow handling to line up.
     */
    private static final int EXPAND_ITEM_IDX = 2;

    public static LiveChannelFragment create() {
        return new LiveChannelFragment();
    }

    @Override
    public void inject(BaseInjectComponent appComponent) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_live_channel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering also delivers a pending sticky LiveChannelTabEvent straight away; onEvent
        // guards against tabLayoutEx still being null.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, so no tab event reaches a destroyed tab bar.
        EventBusHelper.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initUI() {
        // The model must exist before initData, because initTabLayout ends by requesting
        // categories through it.
        model = new CommonModel(getLifecycle());
        initData();
    }

    /**
     * 请求直播分类
     */
    private void getLiveRecommendType() {
        model.getLiveRecommendType(new CallbackAdapter<List<LiveClassifyBean>>() {
            @Override
            public void onSuccess(List<LiveClassifyBean> liveClassifyBeans) {
                // Skips all UI work when ContextChecker rejects the current context.
                if (!ContextChecker.check(requireContext()))
                    return;
                // Stored even when empty, so handleTabClick then sees an empty list and asks again
                // on the next tap.
                liveTypes = liveClassifyBeans;
                if (liveClassifyBeans != null && liveClassifyBeans.size() > 0) {
                    //请求默认频道--->推荐位
                    LiveListRecommondFragment fragment = (LiveListRecommondFragment) fragments.get(EXPAND_ITEM_IDX);
                    if(UserUtils.isLogin()){
                    fragment.refreshNormalListByTypeId(String.valueOf(liveClassifyBeans.get(0).getTypeId()));
                    }
                    // The first category becomes the selection that the adapter highlights below.
                    currentLiveType = liveClassifyBeans.get(0);
                    final LiveTypeAdapter liveTypeAdapter = new LiveTypeAdapter(liveClassifyBeans);
                    liveTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // The position indexes liveTypes directly, which matches because the
                            // adapter was built from the same list.
                            handleClickLiveType(liveTypeAdapter, position);
                        }
                    });
                    liveTypeAdapter.setSelect(currentLiveType);
                    int spanCount = 4;
                    rvType.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
                    rvType.setAdapter(liveTypeAdapter);
                    // This response can arrive more than once, since handleTabClick re-requests,
                    // so the one shared decoration is removed before being added again; otherwise
                    // its spacing would stack.
                    if (rvType.getItemDecorationCount() > 0 && decoration != null)
                        rvType.removeItemDecoration(decoration);
                    if (decoration == null)
                        decoration = new HeaderDecoration(spanCount, ScreenUtils.dip2px(16f), false, false);
                    rvType.addItemDecoration(decoration);
                }
            }
        });

    }

    private void initData() {
        // Pages are added in tab order; index 2 must be the LiveListRecommondFragment that
        // category picks refresh.
        fragments.add(LiveListRecommondFragment.create(2,null,"t"));
        fragments.add(LiveListRecommondFragment.create(6,null,"t"));
        fragments.add(LiveListRecommondFragment.create(4,null,"t"));
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 3 covers both pages beside page 0, so none of the three pages is destroyed
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // Tab setup ends with the category request, so both run only after the pager has its
        // adapter.
        initTabLayout();
    }

    private FragmentAdapter fragmentAdapter;

    /**
     * 初始化自定义的tablayout
     */
    private void initTabLayout() {
        // setupWithViewPager fills tabs from the adapter; they are removed at once and replaced by
        // custom-view tabs built from tags.
        tabLayoutEx.setupWithViewPager(viewPager);
        tabLayoutEx.removeAllTabs();
        int i = 0;
        while (i < tags.size()) {
            String tagName = tags.get(i);
            TabLayoutEx.Tab tab;
            // Only the last label gets the layout with the arrow icon.
            if (i == tags.size() - 1) {
                tab = generateSpecialTab(tagName);
            } else {
                tab = generateSimpleTab(tagName, i);
            }

            // The third argument selects the first tab as it is added.
            tabLayoutEx.addTab(tab, i, i == 0);

            i++;
        }
        viewPager.setCurrentItem(0);
        // Styled by hand because the selection listener is attached only below and so never sees
        // this first selection.
        TextView tvName = (TextView) tabLayoutEx.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_name);
        tvName.setTypeface(null, Typeface.BOLD);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Every click is passed to handleTabClick for the panel logic; this listener returns true
        // each time.
        tabLayoutEx.setTabClickListener(new TabLayoutEx.TabClickListener() {
            @Override
            public boolean onClick(int position) {
                handleTabClick(position);
                return true;
            }
        });
        tabLayoutEx.addOnTabSelectedListener(new TabLayoutEx.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayoutEx.Tab tab) {
                handleTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayoutEx.Tab tab) {
                // Reverses the selected styling: normal weight and 16sp instead of bold 18sp.
                TextView tvName = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
                tvName.setTypeface(null, Typeface.NORMAL);
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Leaving the expandable tab resets its arrow to the down icon.
                if (tab.getPosition() == tags.size() - 1) {
                    ((ImageView) tab.getCustomView().findViewById(R.id.iv_arrow)).setImageResource(R.drawable.icon_arrow_down_live);
                }
            }

            @Override
            public void onTabReselected(TabLayoutEx.Tab tab) {

            }
        });
        //直播分类从接口请求
        getLiveRecommendType();
    }

    private void handleTabSelect(TabLayoutEx.Tab tab) {
        // A logged-out user is sent to login, but the tab is still styled as selected.
        if(!UserUtils.isLogin()){
            AppUtil.getInstanceFor().goLogin(requireActivity());
        }
        if (tab.getPosition() == tags.size() - 1) {
            // The arrow is made visible only on the expandable tab; onTabUnselected just swaps its
            // icon.
            tab.getCustomView().findViewById(R.id.iv_arrow).setVisibility(View.VISIBLE);
        }
        TextView tvName = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
        tvName.setTypeface(null, Typeface.BOLD);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    /**
     * Inflates the plain tab layout and puts the label in tv_tab_name, the view the selection
     * handlers restyle.
     */
    private TabLayoutEx.Tab generateSimpleTab(String text, int pos) {
        TabLayoutEx.Tab tab = tabLayoutEx.newTab().setCustomView(R.layout.view_item_simple_live_tab_channel);
        TextView tvName = tab.getCustomView().findViewById(R.id.tv_tab_name);
        tvName.setText(text);
        return tab;
    }

    /**
     * Like generateSimpleTab but with the arrow layout, starting with the same down icon that
     * hideVideoTypeLayout sets.
     */
    private TabLayoutEx.Tab generateSpecialTab(String text) {
        TabLayoutEx.Tab tab = tabLayoutEx.newTab().setCustomView(R.layout.view_item_special_live_tab_channel);
        TextView tvName = tab.getCustomView().findViewById(R.id.tv_tab_name);
        tvName.setText(text);
        ((ImageView) tab.getCustomView().findViewById(R.id.iv_arrow)).setImageResource(R.drawable.icon_arrow_down_video);
        return tab;
    }


    /**
     * 直播类型点击切换
     *
     * @param liveTypeAdapter
     * @param position
     */
    private void handleClickLiveType(LiveTypeAdapter liveTypeAdapter, int position) {
        LiveClassifyBean bean = liveTypes.get(position);
        // Picking the category already selected does nothing, not even closing the panel; the
        // comparison uses LiveClassifyBean's equals.
        if (!currentLiveType.equals(bean)) {
            currentLiveType = bean;
            liveTypeAdapter.setSelect(bean);
            tabLayoutEx.getTabAt(EXPAND_ITEM_IDX);
            // Only the third page is refreshed with the new type id; the other two pages are left
            // as they are.
            LiveListRecommondFragment listFragment = (LiveListRecommondFragment) fragments.get(EXPAND_ITEM_IDX);
            listFragment.refreshNormalListByTypeId(String.valueOf(bean.getTypeId()));
            // The panel closes after a new pick.
            hideVideoTypeLayout();
        }
    }

    /**
     * @param position
     * @return true section behavior
     */
    private boolean handleTabClick(int position) {
        // Fewer than two categories counts as not loaded: the list is requested again and the
        // panel stays shut, e.g. after a one-item response every tap on any tab fetches again.
        if (liveTypes == null || liveTypes.size() == 1 || liveTypes.isEmpty()) {
            getLiveRecommendType();
            return false;
        } else if (viewPager.getCurrentItem() == position && position == tags.size() - 1) {
            if (layoutType.getVisibility() == View.VISIBLE) {
                hideVideoTypeLayout();
            } else {
                showVideoTypeLayout();
            }
            return true;
        } else {
            // Any other tap, including the first tap that moves to the expandable tab, only makes
            // sure the panel is closed.
            hideVideoTypeLayout();
            return false;
        }
    }


    private void showVideoTypeLayout() {
        layoutType.setVisibility(View.VISIBLE);
        // The last tab is found by count, which equals EXPAND_ITEM_IDX while tags has three
        // entries; the null check covers an empty tab bar.
        TabLayoutEx.Tab tab = tabLayoutEx.getTabAt(tabLayoutEx.getTabCount() - 1);
        if (tab != null) {
            ((ImageView) tab.getCustomView().findViewById(R.id.iv_arrow)).setImageResource(R.drawable.icon_arrow_up_video);
        }
    }

    private void hideVideoTypeLayout() {
        layoutType.setVisibility(View.GONE);
        TabLayoutEx.Tab tab = tabLayoutEx.getTabAt(tabLayoutEx.getTabCount() - 1);
        if (tab != null) {
            ((ImageView) tab.getCustomView().findViewById(R.id.iv_arrow)).setImageResource(R.drawable.icon_arrow_down_video);
        }
    }

    @Override
    public void bindView(View view) {
        viewPager = (NoScrollViewPager) view.findViewById(R.id.viewPager);
        tabLayoutEx = (TabLayoutEx) view.findViewById(R.id.tab);
        layoutType = (RelativeLayout) view.findViewById(R.id.layout_type);
        rvType = (RecyclerView) view.findViewById(R.id.rv_type);
        mMask = view.findViewById(R.id.mask);
        // Tapping the mask view closes the panel.
        mMask.setOnClickListener(v -> {
            hideVideoTypeLayout();
        });
    }

    /**
     * Sticky delivery on the main thread means a tab event posted before this fragment registered
     * is still received.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(LiveChannelTabEvent event){
        if(event == null){
            return;
        }
        // The sticky copy is removed so a later registration, such as after the view is recreated,
        // does not apply it again.
        EventBus.getDefault().removeStickyEvent(event);
        try{
            // The requested tab is only logged; the second tab (index 1) is selected whatever its
            // value, and any exception is swallowed.
            int tabPosition = event.getTab();
        Log.d("cwwtag", "tabPosition=" + tabPosition);
        if(tabLayoutEx != null){
            tabLayoutEx.selectTab(tabLayoutEx.getTabAt(1));
        }
        }catch (Exception e){
        }
    }
}
