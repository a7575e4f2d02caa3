/*
 * Shows the income rows for one period. start passes cycle and isDoorsill as extras. initView
 * reads them, titles the screen with the cycle, sets up the list, and calls autoRefresh. onRefresh
 * then asks the presenter for that cycle's detail. onRedPointIncomeList puts a header row before
 * the entries and hands the result to RefreshLayoutHandler as page 1. It then shows tv_go, which
 * routes to the task income page with position 1.
 */
package com.veltaza.module_mine.ui.redpoint;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.RedPointIncome;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

public class RedPointIncomeActivity extends BaseMvpActivity<RedPointIncomePresenter>
        implements RedPointIncomeContract.IView, TitleView.OnIvLeftClickedListener, OnRefreshLoadMoreListener {

    RedPointIncomeAdapter adapter;
    private TitleView titleview;
    private UIShapeTextView tv_go;
    int cycle;
    int isDoorsill;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RefreshLayoutHandler refreshLayoutHandler;

    public static void start(Context context, int cycle, int isDoorsill) {

        Intent intent = new Intent(context, RedPointIncomeActivity.class);
        intent.putExtra("cycle", cycle);
        intent.putExtra("isDoorsill", isDoorsill);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redpoint_income;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new RedPointIncomePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // When the extras are missing, cycle defaults to 1 and isDoorsill to 0.
        cycle = getIntent().getIntExtra("cycle", 1);
        isDoorsill = getIntent().getIntExtra("isDoorsill", 0);
        titleview.setOnIvLeftClickedListener(this);
        titleview.setTitle("第" + cycle + "期收益");
        tv_go.setOnClickListener(v -> TheRouter.build("/module_mine/TaskIncomeActivity")
                .withInt("position", 1)
                .navigation());
        // The handler is built with 1000, and it is the one handleDataList uses in
        // onRedPointIncomeList.
        refreshLayoutHandler = new RefreshLayoutHandler(1000);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RedPointIncomeAdapter(null);
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The cycle is sent as a string. The response comes back through onRedPointIncomeList.
        basePresenter.getRedPointIncomeDetail("" + cycle);
    }

    @Override
    public void onRedPointIncomeList(List<RedPointIncome> data) {
        // Builds a fresh list on each call. One row with dataType 2 comes first, then every
        // received entry marked with dataType 1.
        List<RedPointIncome> list = new ArrayList<>();
        // Header row first, followed by the income entries
        RedPointIncome redPointIncome = new RedPointIncome();
        redPointIncome.dataType = 2;
        list.add(redPointIncome);
        for (RedPointIncome item : data) {
            item.dataType = 1;
            list.add(item);
        }
        // The built list goes to the handler with 1 as the next page.
        refreshLayoutHandler.handleDataList(refreshLayout, list, 1, adapter);
        // tv_go stays hidden until the first list has been delivered.
        tv_go.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindView(View viewRoot) {
        titleview = viewRoot.findViewById(R.id.titleview);
        tv_go = viewRoot.findViewById(R.id.tv_go);
        refreshLayout = viewRoot.findViewById(R.id.refreshLayout);
        recyclerView = viewRoot.findViewById(R.id.rv);

    }

}
