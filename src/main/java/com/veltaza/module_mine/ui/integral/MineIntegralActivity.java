/*
 * Shows the member's points total, today's gain and a paged points history, all fed by
 * MineIntegralPresenter through the IView callbacks. initUI relies on the fields that bindView
 * fills, so bindView has to run first. initUI then requests the summary and starts an automatic
 * refresh, which calls onRefresh and loads page 1. Pulling up calls onLoadMore for the next page.
 * List results and list errors go to a RefreshLayoutHandler together with the layout and the
 * adapter, and that handler updates both.
 */
package com.veltaza.module_mine.ui.integral;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.ui.mvp.modle.IntegeralResult;
import com.veltaza.module_common.ui.mvp.modle.IntegralSunModel;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.dagger.base.BaseInjectActivity;
import com.veltaza.module_mine.dagger.component.BaseInjectComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MineIntegralActivity extends BaseInjectActivity<MineIntegralPresenter, MineIntegralContract.IView> implements
        MineIntegralContract.IView, OnRefreshLoadMoreListener{

    private TextView tvIntegral, tvToday;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private IntegralAdapter integralAdapter;
    private View mIvLeft;


    public static void start(Context context){
        context.startActivity(new Intent(context, MineIntegralActivity.class));
    }

    private RefreshLayoutHandler refreshLayoutHandler;

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public void config(BaseActivity.Config config) {
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_mine_integral;
    }

    @Override
    public void initUI() {
        // The handler gets the same page size the presenter sends with every request (15), so both
        // sides work with one page length.
        refreshLayoutHandler = new RefreshLayoutHandler(MineIntegralPresenter.PAGESIZE);
        //初始化沉浸式
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true).init();
        // The status bar is made transparent just above, so the top bar is padded by the status
        // bar height to keep it from drawing underneath.
        StatusBarConfig.paddingStatusBarHeight(this, findViewById(R.id.layout_top));

        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        integralAdapter = new IntegralAdapter();
        // Shown by the adapter whenever it holds no items, for example before the first page
        // arrives or when the history is empty.
        integralAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(this));
        recyclerView.setAdapter(integralAdapter);

        // The summary request runs on its own; autoRefresh below fires onRefresh, which resets the
        // presenter to page 1 and fetches the first page of the list.
        presenter.getIntegral();

        refreshLayout.autoRefresh();
    }

    /**
     * Only the back arrow is wired to this method; it closes the screen.
     */
    private void onClick(View v){
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    public void onIntegral(IntegralSunModel model) {
        // A null summary leaves both text views as they are in the layout.
        if(model != null) {
            tvIntegral.setText(model.getSum());
            tvToday.setText("今日获得积分 +" + model.getToday());
        }
    }

    @Override
    public void onIntegralList(IntegeralResult integralSunModel,int page) {
        // A null result becomes a null list instead of being dropped, so the handler is still
        // called with the layout and page number for this response.
        refreshLayoutHandler.handleDataList(refreshLayout, integralSunModel==null?null:integralSunModel.getList(),page,integralAdapter);
    }

    @Override
    public void onIntegralListError(String error) {
        // The presenter calls this before stepping its page counter back, so the refresh state
        // ends here and the next load-more asks for the failed page again.
        refreshLayoutHandler.handleError(refreshLayout);
        ToastUtils.showShort(error);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refreshList();
    }

    @Override
    public void bindView(View root) {
        tvIntegral = root.findViewById(R.id.tv_integral);
        tvToday = root.findViewById(R.id.tv_today);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.rv);
        mIvLeft = root.findViewById(R.id.iv_left);

        // Registered here rather than in initUI, so the click works as soon as the views are
        // bound.
        mIvLeft.setOnClickListener(v -> onClick(v));
    }
}
