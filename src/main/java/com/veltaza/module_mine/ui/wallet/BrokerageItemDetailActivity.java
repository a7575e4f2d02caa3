/*
 * Shows the commission detail for one settlement record, chosen by the "logId" and "type" intent
 * extras, as a header with amount and settlement period above a paged list. A pull-to-refresh
 * first asks the presenter for the summary, and only when onCommissionDetails arrives does it
 * build the label row and request the first list page. Load-more asks for later pages. The
 * isLoadMore flag, set just before each request, tells the shared list and error callbacks whether
 * to append or replace rows, and which refresh state to finish.
 */
package com.veltaza.module_mine.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.ui.TitleView;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.dagger.base.BaseInjectActivity;
import com.veltaza.module_mine.dagger.component.BaseInjectComponent;
import com.veltaza.module_mine.ui.wallet.adapter.BrokerageItemDetailAdapter;
import com.veltaza.module_mine.ui.wallet.model.BrokerageItemDetailBean;
import com.veltaza.module_mine.ui.wallet.model.BrokerageItemDetailInfo;
import com.veltaza.module_mine.ui.wallet.presenter.BrokerageItemDetailPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.BrokerageItemDetailContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BrokerageItemDetailActivity extends BaseInjectActivity<BrokerageItemDetailPresenter, BrokerageItemDetailContract> implements BrokerageItemDetailContract {


    /**
     * Values of the "type" extra. Only the title depends on them here: TYPE_VOD gives the
     * short-video title, and any other value gives the live-room title.
     */
    public static final int TYPE_VOD = 0;
    public static final int TYPE_ROOM = 1;

    private TitleView mTitleView;
    private TextView tvBrokerageAmount;
    private TextView tvBrokerageTime;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView rvDetail;
    private BrokerageItemDetailAdapter mAdapter;

    /**
     * Set by refreshData and loadMoreData just before each request and read by the callbacks to
     * tell which kind of request they answer; overlapping requests would share this one flag.
     */
    private boolean isLoadMore=false;
    /**
     * Header row built from the summary response and placed at index 0 of each refreshed list; it
     * stays null until the first onCommissionDetails.
     */
    private BrokerageItemDetailBean labelBean;
    private int type=0;

    /**
     * Stays 0 if the launching intent carries no "logId".
     */
    private long logId=0l;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_brokerage_item_detail;
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    protected int getCareType() {
        return 3;
    }

    @Override
    public void initUI() {
        type = getIntent().getIntExtra("type",TYPE_VOD);
        logId = getIntent().getLongExtra("logId",0l);
        mTitleView.setTitle(type == TYPE_VOD ? "短视频佣金":"直播佣金");
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mAdapter = new BrokerageItemDetailAdapter();
        rvDetail.setAdapter(mAdapter);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // autoRefresh fires the refresh listener, so the first load runs through refreshData just
        // like a user pull.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void inject(BaseInjectComponent mBaseInjectComponent) {
        mBaseInjectComponent.inject(this);
    }

    public void refreshData(){
        isLoadMore = false;
        // Fetches only the summary; the list page is requested from onCommissionDetails once the
        // summary arrives.
        presenter.getCommissionDetails(logId);
    }

    public void loadMoreData(){
        isLoadMore = true;
        presenter.loadMoreListCommissionDetails(logId);
    }

    @Override
    public void onCommissionDetails(BrokerageItemDetailInfo item) {
        tvBrokerageAmount.setText("¥" +  StringUtil.formatNumberWithDot(item.getCommissionNum(),2));
        tvBrokerageTime.setText("结算周期：" + item.getSettlementDate());
        // Rebuilt on every refresh so the label carries the latest peas count, and tagged with
        // item type 1.
        labelBean = new BrokerageItemDetailBean();
        labelBean.setPeasNum(item.getPeasNum());
        labelBean.setItemType(1);
        // Chained here so the list is fetched only after the summary succeeds; if the summary
        // fails, onCommissionDetailsError ends the refresh and no list request is made.
        presenter.refreshListCommissionDetails(logId);
    }

    @Override
    public void onCommissionDetailsError(String msg) {
        ToastUtils.showShort(msg);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onListCommissionDetails(List<BrokerageItemDetailBean> item) {
        // A page shorter than 20 entries is treated as the last one. For example, 13 entries turns
        // off further load-more, while exactly 20 leaves it on.
        if(item.size()<20){
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if(isLoadMore){
            mRefreshLayout.finishLoadMore();
            mAdapter.addData(item);
        }else {
            if (item.size() < 20) mRefreshLayout.finishRefreshWithNoMoreData(); else mRefreshLayout.finishRefresh();
            // Inserts the header into the received list itself, so the adapter gets one row more
            // than the page, e.g. 21 rows for a full page of 20.
            item.add(0,labelBean);
            mAdapter.setNewInstance(item);
        }
    }

    @Override
    public void onListCommissionDetailsError(String msg) {
        ToastUtils.showShort(msg);
        // Ends whichever indicator the failed request started and leaves the rows already shown in
        // place.
        if(isLoadMore){
            mRefreshLayout.finishLoadMore();
        }else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void bindView(View bindSource) {
        mTitleView = bindSource.findViewById(R.id.title_view);
        tvBrokerageAmount = bindSource.findViewById(R.id.tv_brokerage_amount);
        tvBrokerageTime = bindSource.findViewById(R.id.tv_brokerage_time);
        mRefreshLayout = bindSource.findViewById(R.id.refreshLayout);
        rvDetail = bindSource.findViewById(R.id.rv_detail);
    }

}
