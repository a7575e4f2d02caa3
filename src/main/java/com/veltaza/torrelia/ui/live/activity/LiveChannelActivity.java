/*
 * Shows a live channel screen with three tabs over three LiveListRecommondFragment pages in a
 * ViewPager. The last tab, at EXPAND_ITEM_IDX, also opens a drop-down grid of live types. initUI
 * creates the model and calls initData, which builds the pages and then initTabLayout, which draws
 * custom tabs and requests the types. When the types arrive, the first one becomes current and
 * refreshes the third page. Picking another type refreshes that page again and hides the grid.
 * Clicking the last tab while it is already shown toggles the grid, and its arrow follows the
 * grid's visibility.
 */
package com.veltaza.torrelia.ui.live.activity;

import android.graphics.Typeface;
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
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.ContextChecker;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.LiveTypeAdapter;
import com.veltaza.torrelia.ui.live.fragment.LiveListRecommondFragment;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.widget.HeaderDecoration;
import com.veltaza.module_common.widget.TabLayoutEx;
import com.veltaza.module_live.activity.newlive.utils.AppUtil;
import com.veltaza.module_live.model.LiveClassifyBean;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 直播频道
 */
public class LiveChannelActivity extends BaseActivity {
    private View              mIvBack;
    private NoScrollViewPager viewPager;
    private TabLayoutEx       tabLayoutEx;
    private RelativeLayout    layoutType;
    private RecyclerView      rvType;
    private View              mMask;
    private   CommonModel model;

    /**
     * Holds the types from the last response and is null before one arrives; handleClickLiveType
     * indexes it by grid position, so it must be the same list the adapter shows.
     */
    private       List<LiveClassifyBean>   liveTypes;
    private FragmentAdapter                        fragmentAdapter;
    /**
     * Tab labels in page order; the last label gets the arrow tab, and its index must equal
     * EXPAND_ITEM_IDX.
     */
    private final List<String>                           tags        = Arrays.asList("综合榜", "才艺榜", "频道");
    /**
     * Kept across reloads so the grid never carries a second spacing decoration.
     */
    private HeaderDecoration                             decoration;
    /**
     * Starts as a placeholder so handleClickLiveType has a value to compare against before any
     * type is chosen.
     */
    private       LiveClassifyBean                       currentLiveType = new LiveClassifyBean("频道");
    /**
     * Pages in tab order, filled once by initData; the casts below require that index
     * EXPAND_ITEM_IDX holds a LiveListRecommondFragment.
     */
    private final List<Fragment> fragments       = new LinkedList<>();
    private       View       mIvSearch;
    /**
     * Position of the tab and page that own the type grid; 2 is the last of the three tabs.
     */
    private static final int EXPAND_ITEM_IDX =2;

    @Override
    public void config(Config config) {


    }

    @Override
    public int getLayoutResID() {
        return R.layout.activite_live_channel;
    }

    @Override
    public void initUI() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(findViewById(R.id.immersion_status_bar_view))
                .init();

        // The model must exist before initData, because that call leads to initTabLayout, which
        // requests the types through the model.
        model=new CommonModel(getLifecycle());
        initData();
    }

    /**
     * Back closes the screen and a tap on the mask closes the grid. Search opens the search screen
     * when logged in and the login screen otherwise.
     */
    private void onClick(View view) {
        if (R.id.iv_back == view.getId()) {
            finish();
        } else if (R.id.mask == view.getId()) {
            hideVideoTypeLayout();
        }else if (R.id.iv_search == view.getId()) {
            if (!UserUtils.isLogin()) {
                AppUtil.getInstanceFor().goLogin(this);
                return;
            }

            NewLiveSearchActivity.start(this);
        }
    }

    /**
     * Fetches the live types and rebuilds the grid. It runs from initTabLayout and again from
     * handleTabClick whenever no usable list is held, so it may run several times.
     */
    private void getLiveRecommendType() {
        model.getLiveRecommendType(new CallbackAdapter<List<LiveClassifyBean>>() {
            @Override
            public void onSuccess(List<LiveClassifyBean> data) {
                // The response can arrive after the activity has gone, and returning here keeps it
                // from touching views that no longer exist.
                if (!ContextChecker.check(LiveChannelActivity.this)) {
                    return;
                }

                // The list is stored even when it is null or empty, so handleTabClick keeps
                // requesting it on later tab clicks.
                liveTypes = data;
                if (data != null && data.size() > 0) {
                    final LiveTypeAdapter liveTypeAdapter = new LiveTypeAdapter(data);
                    liveTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            handleClickLiveType(liveTypeAdapter, position);
                        }
                    });
                    // The first type is selected at once. For example, with types [A, B], the
                    // third page loads A's id and A is highlighted in the grid.
                    LiveListRecommondFragment fragment = (LiveListRecommondFragment) fragments.get(EXPAND_ITEM_IDX);
                    if (fragment != null && data.get(0) != null) {
                        fragment.refreshNormalListByTypeId(String.valueOf(data.get(0).getTypeId()));
                        currentLiveType = data.get(0);
                        liveTypeAdapter.setSelect(currentLiveType);
                    }

                    int spanCount = 4;
                    rvType.setLayoutManager(new GridLayoutManager(LiveChannelActivity.this, spanCount));
                    rvType.setAdapter(liveTypeAdapter);
                    // Removing the old decoration before adding it again keeps exactly one on the
                    // grid, so a second load does not double the spacing.
                    if (rvType.getItemDecorationCount() > 0 && decoration != null) {
                        rvType.removeItemDecoration(decoration);
                    }

                    // Created once with 16dp spacing for four columns and reused on later loads.
                    if (decoration == null) {
                        decoration = new HeaderDecoration(
                                spanCount, ScreenUtils.dip2px(16), false,false);
                    }

                    rvType.addItemDecoration(decoration);

                }
            }
        });
    }


    private void initData() {
        // Three pages, one per tag, created with first arguments 2, 6 and 4; their order must
        // match tags.
        fragments.add(LiveListRecommondFragment.create(2,null));
        fragments.add(LiveListRecommondFragment.create(6,null));
        fragments.add(LiveListRecommondFragment.create(4,null));

        fragmentAdapter=new FragmentAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 3 keeps all three pages attached instead of recreating them while swiping.
        viewPager.setOffscreenPageLimit(3);

        initTabLayout();
    }
    private void initTabLayout(){
        // Links the tabs to the pages, then clears any existing tabs so that only the custom ones
        // added below remain.
        tabLayoutEx.setupWithViewPager(viewPager);
        tabLayoutEx.removeAllTabs();

        for(int i=0;i<tags.size();++i){
            String        tag     = tags.get(i);
            // Only the last label uses the special layout with an arrow; the other labels use the
            // simple layout.
            TabLayoutEx.Tab tab = (i==tags.size()-1) ?  generateSpecialTab(tag):generateSimpleTab(tag,i);
            tabLayoutEx.addTab(tab,i,i==0);
        }

        viewPager.setCurrentItem(0);

        // Tab 0 is styled bold at 18sp here because it was selected while being added, before the
        // selection listener below was registered.
        View     tab    = tabLayoutEx.getTabAt(0).getCustomView();
        TextView tvName = tab.findViewById(R.id.tv_tab_name);
        tvName.setTypeface(null, Typeface.BOLD);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        // Returns true whatever handleTabClick decides.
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

            // Undoes handleTabSelect by setting normal weight at 16sp, and for the last tab it
            // turns the arrow back down.
            @Override
            public void onTabUnselected(TabLayoutEx.Tab tab) {
               TextView tvName = tab.getCustomView().findViewById(R.id.tv_tab_name);
                tvName.setTypeface(null, Typeface.NORMAL);
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                if(tab.getPosition() == tags.size()-1){
                    ImageView iv=(ImageView)tab.getCustomView().findViewById(R.id.iv_arrow);
                    iv.setImageResource(R.drawable.icon_arrow_down_live);
                }

            }

            @Override
            public void onTabReselected(TabLayoutEx.Tab tab) {

            }
        });

        // The types are requested last, once the tabs and pages exist for the result to update.
        getLiveRecommendType();

    }

    /**
     * Styles the newly selected tab bold at 18sp and shows the arrow on the last tab. A signed-out
     * user is sent to login, but the styling still runs.
     */
    private void handleTabSelect(TabLayoutEx.Tab tab) {
            if (!UserUtils.isLogin()) {
                AppUtil.getInstanceFor().goLogin(this);

            }

        if (tab.getPosition() == tags.size() - 1) {
            tab.getCustomView().findViewById(R.id.iv_arrow).setVisibility(View.VISIBLE);
        }
        TextView tvName = tab.getCustomView().findViewById(R.id.tv_tab_name);
        tvName.setTypeface(null, Typeface.BOLD);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }


    private TabLayoutEx.Tab generateSimpleTab(String tag,int pos){
        TabLayoutEx.Tab tab=tabLayoutEx.newTab().setCustomView(R.layout.view_item_simple_live_tab);
        TextView tvName = tab.getCustomView().findViewById(R.id.tv_tab_name);
        tvName.setText(tag);
        return tab;
    }

    private TabLayoutEx.Tab generateSpecialTab(String tag){
        TabLayoutEx.Tab tab = tabLayoutEx.newTab().setCustomView(R.layout.view_item_special_live_tab);

        TextView tvName = tab.getCustomView().findViewById(R.id.tv_tab_name);
        tvName.setText(tag);

        ImageView iv = (ImageView)tab.getCustomView().findViewById(R.id.iv_arrow);
        iv.setImageResource(R.drawable.icon_arrow_down_live);




        return tab;
    }



    /**
     * position comes from the grid adapter and indexes liveTypes. Choosing the current type again
     * does nothing and leaves the grid open. A different type refreshes the third page with its id
     * and closes the grid.
     */
    private void handleClickLiveType(LiveTypeAdapter liveTypeAdapter, int position) {


        LiveClassifyBean type = liveTypes.get(position);

        if(!currentLiveType.equals(type)){
            currentLiveType = type;
            liveTypeAdapter.setSelect(type);
            tabLayoutEx.getTabAt(EXPAND_ITEM_IDX);

            LiveListRecommondFragment fragment = (LiveListRecommondFragment) fragments.get(EXPAND_ITEM_IDX);
            if (fragment != null && type != null) {
                fragment.refreshNormalListByTypeId(String.valueOf(type.getTypeId()));
            }

            hideVideoTypeLayout();

        }

    }

    /**
     * With no types, or a list of only one, this requests them again and returns false. A click on
     * the last tab while it is already current toggles the grid and returns true. Any other click
     * closes the grid. Example: on tab 2 with the grid hidden, clicking tab 2 shows it, and
     * clicking tab 0 afterwards hides it.
     */
    private boolean handleTabClick( int position) {

        if (liveTypes == null|| liveTypes.size() == 1 || liveTypes.isEmpty()) {
            getLiveRecommendType();
            return false;
        }

        if (viewPager.getCurrentItem() == position) {
            if (position == tags.size() - 1) {
                // 显示或者隐藏直播下拉框
                if (layoutType.getVisibility() ==View.VISIBLE) {
                    hideVideoTypeLayout();
                } else {
                    showVideoTypeLayout();
                }
                return true;
            }
        }
        hideVideoTypeLayout();
        return false;
    }

    /**
     * Shows the grid and turns the last tab's arrow up; hideVideoTypeLayout is the inverse, so
     * together they keep the arrow matched to the grid's visibility.
     */
    private void showVideoTypeLayout() {
        layoutType.setVisibility(View.VISIBLE);
        TabLayoutEx.Tab tab = tabLayoutEx.getTabAt(tabLayoutEx.getTabCount() - 1);
        if (tab != null) {
            ImageView iv =(ImageView)tab.getCustomView().findViewById(R.id.iv_arrow);
            iv.setImageResource(R.drawable.icon_arrow_up_live);
        }
    }

    private void hideVideoTypeLayout() {
        layoutType.setVisibility(View.GONE);
        TabLayoutEx.Tab tab = tabLayoutEx.getTabAt(tabLayoutEx.getTabCount() - 1);
        if (tab != null) {
            ImageView iv= (ImageView)tab.getCustomView().findViewById(R.id.iv_arrow);
            iv.setImageResource(R.drawable.icon_arrow_down_live);
        }
    }
    /**
     * Binds views by id and routes back, search and mask clicks to onClick; viewPager,
     * tabLayoutEx, layoutType and rvType must be bound before initData and the type request use
     * them.
     */
    @Override
    public void bindView(View view) {
        viewPager=view.findViewById(R.id.viewPager);
        tabLayoutEx=view.findViewById(R.id.tab);
        layoutType=view.findViewById(R.id.layout_type);
        rvType=view.findViewById(R.id.rv_type);
        mMask=view.findViewById(R.id.mask);
        mIvBack=view.findViewById(R.id.iv_back);
        mIvSearch=view.findViewById(R.id.iv_search);

        mIvBack.setOnClickListener((v) -> {
            onClick(v);
        });
        mIvSearch.setOnClickListener((v) -> {
            onClick(v);
        });
        mMask.setOnClickListener((v) -> {
            onClick(v);
        });
    }
}
