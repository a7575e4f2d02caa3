/*
 * Searches short videos and shows them in a two-column grid backed by searchAdapter. Every
 * refresh, load-more and text change calls the presenter's VIP search with the current trimmed
 * text, which may be empty, whatever isSearch holds. Results come back through onSearchVideoList,
 * which fills searchAdapter or clears it and shows a separate empty layout. A tap sends
 * searchAdapter's list and the tapped index to the short-video player.
 */
package com.veltaza.torrelia.ui.live.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.view.SpacesItemDecoration;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.VideoFollowAdapter;
import com.veltaza.torrelia.base.BaseInjectActivity;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.ui.live.contract.NewLiveSearchContract;
import com.veltaza.torrelia.ui.live.presenter.NewLiveSearchPresenter;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.constants.ARouterInfo;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_live.activity.newlive.utils.AppUtil;
import com.veltaza.module_live.mvp.entity.LiveRecommEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewVideoSearchActivity extends BaseInjectActivity<NewLiveSearchPresenter, NewLiveSearchContract.IView> implements NewLiveSearchContract.IView, OnRefreshLoadMoreListener {

    public static final int PAGE_SIZE = 20;
    /**
     * The same PAGE_SIZE is also passed to the player as "key_page_size".
     */
    private RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(PAGE_SIZE);

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private VideoFollowAdapter liveRecommAdapter;
    private VideoFollowAdapter searchAdapter;
    private VideoFollowAdapter tempAdapter;
    private EditText etSearch;
    private View mTvCancel;
    private boolean isSearch;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewVideoSearchActivity.class));
    }


    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_video_search;
    }

    @Override
    public void config(BaseActivity.Config config) {
    }

    /**
     * A layout view outside the list. It is shown only when a search returns no videos.
     */
    private View emptyView;

    @Override
    public void initUI() {
        // Light status-bar icons, unlike the live search screen.
        ImmersionBar.with(this).statusBarDarkFont(false)
                .statusBarView(findViewById(R.id.immersion_status_bar_view)).init();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }

        int space = (int) getResources().getDimension(R.dimen.dp6);
        recyclerView.addItemDecoration(new SpacesItemDecoration(space, space, space, space, false));
        liveRecommAdapter = new VideoFollowAdapter(null, true);
        searchAdapter = new VideoFollowAdapter(null, true);
        tempAdapter = new VideoFollowAdapter(null, true);
        setUpAdapter(liveRecommAdapter, searchAdapter, tempAdapter);
        // searchAdapter is shown from the start. The onRefresh below sends a search with the
        // still-empty keyword.
        recyclerView.setAdapter(searchAdapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading();
        // Load-more and refresh gestures are off, so this call and the text watcher are the only
        // triggers here.
        onRefresh(refreshLayout);
        etSearch.requestFocus();
    }

    private int searchLastPage;
    private int normalLastPage;

    /**
     * Logs in through AppUtil when needed. Otherwise it always reads searchAdapter's data, so
     * position must index that list.
     */
    private void handleItemOnClick(final int position) {
        if (!UserUtils.isLogin()) {
            AppUtil.getInstanceFor().goLogin(this);
            return;
        }

        List<VideoListBean.ListBean> list = searchAdapter.getData();
        // Besides the list and index, it passes the VIP flag, the type value 12 and the page size.
        TheRouter.build("/app/shortvideo_activity")
                .withBoolean(ARouterInfo.KEY_VIDEO_VIP, true)
                .withInt(ARouterInfo.KEY_VIDEO_TYPE, 12)
                .withSerializable(ARouterInfo.KEY_VIDEO_LIST, (Serializable) list)
                .withInt("video_index", position)
                .withInt("key_page_size", PAGE_SIZE)
                .navigation();
    }

    /**
     * No empty view is set here. emptyView plays that role.
     */
    private void setUpAdapter(VideoFollowAdapter... baseQuickAdapters) {
        for (VideoFollowAdapter adapter : baseQuickAdapters) {
            adapter.setHasStableIds(true);
            adapter.setOnItemClickListener((adapter1, view, position) -> handleItemOnClick(position));
        }
    }

    /**
     * Both branches return searchAdapter.
     */
    private VideoFollowAdapter getCurrentAdapter() {
        if (isSearch) {
            return searchAdapter;
        } else {
            return searchAdapter;
        }
    }


    /**
     * Both branches call the same VIP search method with the current trimmed text.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isSearch) {
            presenter.loadMoreVipSearchList(etSearch.getText().toString().trim());
        } else {
            presenter.loadMoreVipSearchList(etSearch.getText().toString().trim());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (isSearch) {
            presenter.refreshVipSearchList(etSearch.getText().toString().trim());
        } else {
            presenter.refreshVipSearchList(etSearch.getText().toString().trim());
        }
    }

    /**
     * Wraps rooms into LiveRecommEntity and hands them to liveRecommAdapter.
     */
    @Override
    public void onList(NewLiveListBean listBean, int page) {
        if (listBean == null) {
            return;
        }
        normalLastPage = listBean.getLastPage();
        List<LiveRecommEntity> list = convertList(listBean);
        refreshLayoutHandler.handleDataList(refreshLayout, list, page, liveRecommAdapter);
    }


    /**
     * Non-empty results fill searchAdapter and rebind it with a new grid manager. Empty ones
     * change nothing.
     */
    @Override
    public void onSearchList(NewLiveListBean listBean, int page) {
        if (listBean != null && listBean.getData() != null && listBean.getData().size() != 0) {
            searchLastPage = listBean.getLastPage();
            List<LiveRecommEntity> list = convertList(listBean);
            refreshLayoutHandler.handleDataList(refreshLayout, list, page, searchAdapter);

            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(searchAdapter);
        }
    }

    /**
     * An empty or null reply clears the whole list and shows emptyView, whatever the page number.
     * So an empty later page also removes the items already loaded.
     */
    @Override
    public void onSearchVideoList(VideoListBean listBean, int page) {
        if (listBean == null || listBean.data == null || listBean.data.size() == 0) {
            searchAdapter.getData().clear();
            searchAdapter.notifyDataSetChanged();
            emptyView.setVisibility(View.VISIBLE);

        } else {
            emptyView.setVisibility(View.GONE);
            searchLastPage = listBean.getLastPage();
            // The raw video list goes to the handler with no conversion.
            refreshLayoutHandler.handleDataList(refreshLayout, listBean.data, page, searchAdapter);
        }
    }

    @Override
    public void onError(String error) {
        refreshLayoutHandler.handleError(refreshLayout);
        ToastUtils.showShort(error);
    }

    private List<LiveRecommEntity> convertList(NewLiveListBean listBean) {
        if (listBean == null || listBean.getData() == null) {
            return new ArrayList<>();
        }
        List<LiveRecommEntity> liveRecommEntityList = new ArrayList<>();
        for (RoomNewInfoBean roomInfoBean : listBean.getData()) {
            LiveRecommEntity<RoomNewInfoBean> liveRecommEntity = new LiveRecommEntity<>();
            liveRecommEntity.setModel(roomInfoBean);
            liveRecommEntityList.add(liveRecommEntity);
        }
        return liveRecommEntityList;
    }


    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }


    @Override
    public void bindView(View view) {
        etSearch = view.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box goes through onRefresh, and non-empty text calls the presenter
                // directly. Both send one VIP search per edit.
                String key = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    isSearch = false;
                    onRefresh(refreshLayout);
                } else {
                    isSearch = true;
                    presenter.refreshVipSearchList(etSearch.getText().toString().trim());
                }
            }
        });

        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rv);
        // emptyView must be bound here before any search result arrives, since onSearchVideoList
        // uses it.
        emptyView = view.findViewById(R.id.layout_empty_view);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(v -> onClick(v));
    }

}
