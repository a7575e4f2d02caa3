/*
 * Shows live rooms in a two-column grid: the recommended list while the search box is empty, and
 * search results once it holds text. Each edit flips isSearch, swaps the adapter and, for
 * non-empty text, asks the presenter for a fresh search. The presenter answers through onList or
 * onSearchList, which wrap the rooms and hand them to the shared RefreshLayoutHandler with the
 * matching adapter. A tap collects every room in the current adapter and routes to the live screen
 * at the tapped index, hanging up an active call first.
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
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener;
import com.veltaza.library.dialog.DialogUtilsKt;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.impl.OnConfirmListener;
import com.veltaza.library.view.SpacesItemDecoration;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.torrelia.base.BaseInjectActivity;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.ui.live.adapter.LiveNewRecommAdapter;
import com.veltaza.torrelia.ui.live.contract.NewLiveSearchContract;
import com.veltaza.torrelia.ui.live.play.LivePlayMainActivity;
import com.veltaza.torrelia.ui.live.presenter.NewLiveSearchPresenter;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.NetWorkUtils;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_live.mvp.entity.LiveRecommEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewLiveSearchActivity extends BaseInjectActivity<NewLiveSearchPresenter, NewLiveSearchContract.IView> implements NewLiveSearchContract.IView, OnRefreshLoadMoreListener {

    public static final int PAGE_SIZE = 20;
    /**
     * One handler, sized by PAGE_SIZE, serves both the recommended and the search list.
     */
    private RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(PAGE_SIZE);

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LiveNewRecommAdapter liveRecommAdapter;
    private LiveNewRecommAdapter searchAdapter;
    /**
     * Nothing in this class loads data into this adapter, so while a search is pending it shows
     * only its empty view.
     */
    private LiveNewRecommAdapter tempAdapter;
    private EditText etSearch;
    private View mTvCancel;
    /**
     * True while the trimmed search text is non-empty. It decides which presenter calls onRefresh
     * and onLoadMore make, and which adapter getCurrentAdapter returns.
     */
    private boolean isSearch;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewLiveSearchActivity.class));
    }


    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_live_search;
    }

    @Override
    public void config(BaseActivity.Config config) {
    }

    @Override
    public void initUI() {

        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarView(findViewById(R.id.immersion_status_bar_view)).init();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Only the first decoration is removed, so running this setup again does not stack the
        // spacing.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }

        // getDimension returns pixels as a float. The cast drops the fraction.
        int space = (int) getResources().getDimension(R.dimen.dp6);
        recyclerView.addItemDecoration(new SpacesItemDecoration(space, space, space, space, false));
        liveRecommAdapter = new LiveNewRecommAdapter(null, 2);
        searchAdapter = new LiveNewRecommAdapter(null, 2);
        tempAdapter = new LiveNewRecommAdapter(null, 2);
        // All three adapters get the same empty view, stable ids and click handler.
        setUpAdapter(liveRecommAdapter, searchAdapter, tempAdapter);
        recyclerView.setAdapter(liveRecommAdapter);
        // Both pull gestures are off, so data arrives only through explicit onRefresh calls such
        // as the next one and the text watcher.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading();
        // isSearch is still false here, so the first load is the recommended list.
        onRefresh(refreshLayout);
        etSearch.requestFocus();
    }

    private int searchLastPage;
    private int normalLastPage;

    /**
     * Works in order: debounce, login check, build the room list, then navigate, with a hang-up
     * step if a call is active.
     */
    private void handleItemOnClick(final int position) {
        // The fast-click check is keyed on the live player's class name.
        if (FastClickUtil.isFastClickActivity(LivePlayMainActivity.class.getSimpleName())) return;
        if (!UserUtils.isLogin()) {
            new DialogUtil(this).goLogin();
            return;
        }

        // The live screen gets the whole list so it can page between rooms, and position indexes
        // into it. The cast holds because convertList builds only LiveRecommEntity nodes.
        final List<RoomNewInfoBean> list = new ArrayList<>();
        for (BaseNode node : getCurrentAdapter().getData()) {
            LiveRecommEntity<RoomNewInfoBean> liveRecommEntity = (LiveRecommEntity<RoomNewInfoBean>) node;
            list.add(liveRecommEntity.getModel());
        }
        LiveRecommEntity<RoomNewInfoBean> liveRecommEntity = (LiveRecommEntity<RoomNewInfoBean>) getCurrentAdapter().getData().get(position);
        RoomNewInfoBean roomInfoBean = liveRecommEntity.getModel();
        // A room with no id makes the tap do nothing.
        if (roomInfoBean != null && roomInfoBean.getRoomId() != null) {

            // With a call in progress, the user confirms, the call is hung up, and 500 ms after
            // the room is left a HangUpEvent is posted before navigating.
            if (EaseCallKit.getInstance().isCalling()) {
                DialogUtilsKt.handUpDialog(getSupportFragmentManager(), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        EaseCallKit.getInstance().hangUpCalling(new EaseCallLogoutRoomListener() {
                            @Override
                            public void logoutRoom() {
                                recyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new HangUpEvent());
                                        if (NetWorkUtils.isNetworkAvalible(NewLiveSearchActivity.this)) {
                                            // An ArrayList is Serializable, so the cast lets it
                                            // travel as a route extra.
                                            TheRouter.build("/app/live_activity")
                                                    .withSerializable(TipConstant.ROOM_LIST, (Serializable) list)
                                                    .withInt(TipConstant.KEY_LIVE_INDEX, position)
                                                    .navigation();
                                        } else {
                                            ToastUtils.showShort("无网络数据，请先连接网络");
                                        }
                                    }
                                }, 500);
                            }
                        });
                    }
                }, false);
            } else {

                // With no call active, the same network check runs and navigation happens at once.
                // Without a network a short toast is shown instead.
                if (com.veltaza.module_common.utils.NetWorkUtils.isNetworkAvalible(NewLiveSearchActivity.this)) {
                    TheRouter.build("/app/live_activity")
                            .withSerializable(TipConstant.ROOM_LIST, (Serializable) list)
                            .withInt(TipConstant.KEY_LIVE_INDEX, position)
                            .navigation();
                } else {
                    ToastUtils.showShort("无网络数据，请先连接网络");
                }
            }
        }
    }

    /**
     * Varargs let a single loop configure every adapter.
     */
    private void setUpAdapter(LiveNewRecommAdapter... baseQuickAdapters) {
        for (LiveNewRecommAdapter adapter : baseQuickAdapters) {
            adapter.setEmptyView(EmptyViewFactory.createGrayLiveSearchEmptyView(this));
            adapter.setHasStableIds(true);
            adapter.setOnItemClickListener((adapter1, view, position) -> handleItemOnClick(position));
        }
    }

    /**
     * Picks the adapter whose data matches the current mode.
     */
    private LiveNewRecommAdapter getCurrentAdapter() {
        if (isSearch) {
            return searchAdapter;
        } else {
            return liveRecommAdapter;
        }
    }


    /**
     * Reads the trimmed keyword again on each call, so paging uses whatever the box holds now.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isSearch) {
            presenter.loadMoreSearchList(etSearch.getText().toString().trim());
        } else {
            presenter.loadMoreRecommondList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (isSearch) {
            presenter.refreshSearchList(etSearch.getText().toString().trim());
        } else {
            presenter.refreshRecommondList();
        }
    }

    /**
     * A null response is ignored. Otherwise the page number goes to the handler together with
     * liveRecommAdapter.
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
     * A null or empty result leaves searchAdapter and the screen as they are, so tempAdapter's
     * empty view stays visible.
     */
    @Override
    public void onSearchList(NewLiveListBean listBean, int page) {
        if (listBean == null || listBean.getData() == null || listBean.getData().size() == 0) {
        } else {
            searchLastPage = listBean.getLastPage();
            List<LiveRecommEntity> list = convertList(listBean);
            refreshLayoutHandler.handleDataList(refreshLayout, list, page, searchAdapter);

            // The adapter is swapped in only if the user is still searching. If the box was
            // cleared before the reply, the data still fills searchAdapter but the recommended
            // grid stays on screen.
            if (isSearch) {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                recyclerView.setAdapter(searchAdapter);
            }
        }
    }

    @Override
    public void onSearchVideoList(VideoListBean listBean, int page) {
    }

    /**
     * Lets the handler close the refresh state, then shows the message.
     */
    @Override
    public void onError(String error) {
        refreshLayoutHandler.handleError(refreshLayout);
        ToastUtils.showShort(error);
    }

    /**
     * Wraps each RoomNewInfoBean in a LiveRecommEntity. Null input gives an empty list, and null
     * elements are wrapped as they are.
     */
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


    /**
     * initUI uses the fields set here, so this must run before it.
     */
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
                // Runs on every edit, so typing "abc" sends three searches: "a", "ab" and "abc".
                // Clearing the box restores the recommended adapter without reloading it.
                String key = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    isSearch = false;
                    recyclerView.setLayoutManager(new GridLayoutManager(NewLiveSearchActivity.this, 2));
                    recyclerView.setAdapter(liveRecommAdapter);
                } else {
                    isSearch = true;
                    recyclerView.setAdapter(tempAdapter);
                    onRefresh(refreshLayout);
                }
            }
        });

        // These are assigned after the watcher is registered. That works because the watcher only
        // fires on later edits.
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rv);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(v -> onClick(v));
    }

}
