/*
 * Shows a room's goods ranking in a paged list with pull-to-refresh and load-more. The presenter
 * comes from Dagger through inject and owns the paging: the swipe callbacks pass only roomId to
 * it, and it reports back with the page number it loaded. Results and errors come back through the
 * contract's view methods, which pass them to a RefreshLayoutHandler to update the adapter and the
 * spinners.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.adpter.SoldGoodsRankAdapter;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.model.SoldGoodsRankBean;
import com.veltaza.module_live.presenter.SoldGoodsRankPresenter;
import com.veltaza.module_live.presenter.contract.SoldGoodsRankContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 销售排行榜fragment
 */
public class SoldGoodsRankFragment extends BaseInjectFragment<SoldGoodsRankPresenter, SoldGoodsRankContract.IView> implements SoldGoodsRankContract.IView, OnRefreshLoadMoreListener {
    private static final String KEY_ROOMID = "roomId";
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SoldGoodsRankAdapter soldGoodsRankAdapter;
    private RefreshLayoutHandler refreshLayoutHandler;
    private String roomId;

    public static SoldGoodsRankFragment newInstance(String roomId) {
        SoldGoodsRankFragment fragment = new SoldGoodsRankFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ROOMID, roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_sold_goods_rank;
    }

    @Override
    public void initUI() {
        roomId = getArguments().getString(KEY_ROOMID);
        // The handler is told to expect 20 rows per page. The presenter's own request size is not
        // set here.
        refreshLayoutHandler = new RefreshLayoutHandler(20);
        // The listener must be attached before autoRefresh below, because autoRefresh reaches
        // onRefresh through this listener.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        soldGoodsRankAdapter = new SoldGoodsRankAdapter(null);
        // The empty view is installed before any data, so it shows whenever the adapter holds no
        // rows.
        soldGoodsRankAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        recyclerView.setAdapter(soldGoodsRankAdapter);
        refreshLayout.autoRefresh();
    }

    @Override
    public void getSoldGoodsRankListSuccess(SoldGoodsRankBean entity, int page) {
        // The page number comes from the presenter, not from a counter in this class. A null bean
        // is passed on as a null list.
        refreshLayoutHandler.handleDataList(refreshLayout, entity == null ? null : entity.getData(), page, soldGoodsRankAdapter);
    }

    @Override
    public void getSoldGoodsRankListError(String msg) {
        ToastUtils.showShort(msg);
        // On failure the handler only receives the layout, so it can stop its spinner. This class
        // has no page counter to undo.
        refreshLayoutHandler.handleError(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only roomId is passed. The presenter decides which page comes next.
        presenter.loadMoreSoldGoodsRank(roomId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refreshSoldGoodsRank(roomId);
    }


    @Override
    public void bindView(View bindSource) {
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
        recyclerView = bindSource.findViewById(R.id.rv);
    }
}
