/*
 * Shows an agent's regional income for one chosen year. The screen is opened with a
 * QueryByMemberIdBean whose address and totals fill a header card, followed by a year filter row
 * and a list of income rows. initView reads the passed bean, then addHeadView builds both headers
 * and sends the first request for the current year; picking another year resets paging and
 * requests again. Results come back through regionalSuccess or regionalError, which share pageNum
 * with the year picker to decide whether to replace or append rows and how to end the refresh
 * control.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.Session;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.EarningsBean;
import com.veltaza.module_common.ui.mvp.modle.QueryByMemberIdBean;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.YearPopup;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.presenter.RegionalRevenueContract;
import com.veltaza.module_mine.mygeneralize.presenter.RegionalRevenuePresenter;
import com.veltaza.module_mine.mygeneralize.view.itemview.RegionalAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class AgentIncomeDetailsActivity extends BaseMvpActivity<RegionalRevenuePresenter> implements RegionalRevenueContract.IView, OnRefreshLoadMoreListener {
    private TitleView title;
    private RecyclerView recycler_view;
    private RefreshView refresh;
    private LinearLayout re_re_sx_data_ll;
    HyperTextView tvAddrs;
    HyperTextView tvTotalAmount;
    HyperTextView tvNumber;
    private TextView tv_earnings_detail, tv_date_select;
    private RegionalAdapter regionalAdapter;
    /**
     * Year sent with every income request; it starts as the current year and is replaced by the
     * picker's choice.
     */
    private int year;

    /**
     * Address parts default to empty strings, so a missing part adds nothing to the joined address
     * text.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    private String shipTown = "";

    /**
     * Backing list handed to the adapter; regionalSuccess clears or extends this same list before
     * passing it back to the adapter.
     */
    private List<RegionalIncomeBean.ListBean> regionalIncomeBeanList;

    QueryByMemberIdBean agentLevelListBean;
    /**
     * Page counter: 1 means the next response replaces the shown rows, and higher values mean it
     * is appended; pageSize is the row count below which a page counts as the last.
     */
    int pageNum = 1;
    int pageSize = 20;

    /**
     * Passes the bean as a Serializable extra under the key "AgentLevel", the same key initView
     * reads back.
     */
    public static void launchActivity(Activity activity, QueryByMemberIdBean listBean) {
        Intent intent = new Intent(activity, AgentIncomeDetailsActivity.class);
        intent.putExtra("AgentLevel",listBean);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_income_details;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new RegionalRevenuePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        RefreshManager.getInstanceFor().config(this,refresh,this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // Must be read before addHeadView runs, because the header card is filled from this bean;
        // if the extra is missing it stays null and the card keeps its layout defaults.
        agentLevelListBean = (QueryByMemberIdBean) getIntent().getSerializableExtra("AgentLevel");
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        addHeadView();


    }

    private void addHeadView() {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.card_shouyi, null);
        tvAddrs = itemView.findViewById(R.id.tv_addrs);
        tvTotalAmount = itemView.findViewById(R.id.tv_total_amount);
        tvNumber = itemView.findViewById(R.id.tv_number);

        if(agentLevelListBean!=null){
            if(!TextUtils.isEmpty(agentLevelListBean.getAddrProvince())){
                // replaceAll drops every literal "null" substring, so a value such as
                // "nullSomeCity" shows as "SomeCity"; empty or null values skip this and keep "".
                province=agentLevelListBean.getAddrProvince().replaceAll("null","");
            }
            if(!TextUtils.isEmpty(agentLevelListBean.getAddrCity())){
                city=agentLevelListBean.getAddrCity().replaceAll("null","");
            }
            if(!TextUtils.isEmpty(agentLevelListBean.getAddrArea())){
                area=agentLevelListBean.getAddrArea().replaceAll("null","");
            }
            if(!TextUtils.isEmpty(agentLevelListBean.getTownshipTown())){
                shipTown=agentLevelListBean.getTownshipTown().replaceAll("null","");
            }
            // Parts are joined with no separator, in province, city, area, township order.
            tvAddrs.setText(province+city+area+shipTown);

            // Concatenating with an empty string turns the totals into text before they are shown.
            tvTotalAmount.setText(""+agentLevelListBean.getCurrentEarnings());
            tvNumber.setText(""+agentLevelListBean.getPurchaseQuota());

        }

        View topSXView = LayoutInflater.from(AgentIncomeDetailsActivity.this).inflate(R.layout.regional_revenue_sx, null, false);
        tv_earnings_detail = topSXView.findViewById(R.id.tv_earnings_detail);
        tv_date_select = topSXView.findViewById(R.id.tv_date_select);
        re_re_sx_data_ll = topSXView.findViewById(R.id.re_re_sx_data_ll);
        tv_earnings_detail.setText("区域收益明细");
        // Tapping the filter row opens a bottom year picker; cancelling leaves the year and the
        // rows unchanged.
        re_re_sx_data_ll.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                DialogUtil  dialogUtil = new DialogUtil(AgentIncomeDetailsActivity.this);
                dialogUtil.setBottomYearDialog(new YearPopup.OnYearPopupListener() {

                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickComplete(int myear) {
                        dialogUtil.dismissOther();
                        tv_date_select.setText(myear+"年");
                        year = myear;
                        // Resetting to the first page makes the next response replace the shown
                        // rows instead of appending to the previous year's rows.
                        pageNum = 1;
                        requestDate();
                    }
                });
            }
        });
        regionalIncomeBeanList = new ArrayList<>();
        regionalAdapter = new RegionalAdapter(R.layout.regional_revenue_item, regionalIncomeBeanList);
        // Header order matters: the summary card is added first so it sits above the year filter
        // row.
        regionalAdapter.addHeaderView(itemView);
        regionalAdapter.addHeaderView(topSXView);
        recycler_view.setAdapter(regionalAdapter);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate date = LocalDate.now();
        }
        // The initial year comes from DateUtil and is shown with the year suffix before the first
        // request is sent.
        year = DateUtil.getInstanceFor().getYear();
        tv_date_select.setText(year+"年");
        requestDate();
    }

    /**
     * Requests income for the logged-in member and the selected year; Integer.parseInt throws
     * NumberFormatException if the stored member id is not a base-10 int.
     */
    private void requestDate() {
        basePresenter.getRegionalIncomeDetail(Integer.parseInt(Session.INSTANCE.getLoginResult().memberId),String.valueOf(year));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * A first page with rows removes any empty-view footer, replaces the list and ends the
     * refresh; later pages append and end the load-more. A page shorter than pageSize marks no
     * more data: 12 rows with pageSize 20 calls the NoMoreData variant, while exactly 20 reports
     * normal success. In both branches pageNum then advances by one.
     */
    @Override
    public void regionalSuccess(RegionalIncomeBean bean) {
        if (bean!=null) {
            if(bean.getList()!=null && bean.getList().size()>0){
                if(pageNum == 1){
                    regionalAdapter.removeAllFooterView();
                    regionalIncomeBeanList.clear();
                    regionalIncomeBeanList.addAll(bean.getList());
                    regionalAdapter.setList(regionalIncomeBeanList);
                    if(bean.getList().size()<pageSize){
                        refresh.finishRefreshWithNoMoreData();
                    }else {
                        refresh.finishRefresh(true);
                    }
                    pageNum++;
                }else {
                    regionalIncomeBeanList.addAll(bean.getList());
                    regionalAdapter.setList(regionalIncomeBeanList);
                    if(bean.getList().size()<pageSize){
                        refresh.finishLoadMoreWithNoMoreData();
                    }else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            }else {
                // An empty first page clears old rows and shows the empty footer; an empty later
                // page only ends loading.
                if(pageNum == 1){
                    regionalIncomeBeanList.clear();
                    regionalAdapter.setList(regionalIncomeBeanList);
                    showEmptyView();
                    refresh.finishRefreshWithNoMoreData();
                }else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

        }else {
            // A null response is treated as a failed refresh and also shows the empty footer.
            showEmptyView();
            refresh.finishRefresh(false);
        }
    }



    /**
     * Inflates a new empty-state view on each call and installs it as the adapter footer with the
     * common empty image and texts; regionalSuccess removes it again when a first page with rows
     * arrives.
     */
    private void showEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
        regionalAdapter.setFooterView(emptyView);
        ImageView img = emptyView.findViewById(R.id.iv_common);
        TextView tv_common = emptyView.findViewById(R.id.tv_common);
        TextView tv_common_des = emptyView.findViewById(R.id.tv_common_des);
        img.setImageResource(R.mipmap.common_empty);
        tv_common.setText("暂无内容");
        tv_common_des.setText("看看其他的吧～");
    }

    @Override
    public void referralSuccess(ReferralBonusesBean bonusesBean) {

    }

    @Override
    public void earningsBeanSuccess(EarningsBean bean) {

    }

    @Override
    public void referralError(String msg) {

    }

    /**
     * Shows the message only when it has text, then ends whichever action pageNum points to:
     * refresh on page 1, load-more otherwise.
     */
    @Override
    public void regionalError(String msg) {
        if(!TextUtils.isEmpty(msg)){
            showToast(msg);
        }
        if (pageNum == 1) {
            refresh.finishRefresh(false);
        }else {
            refresh.finishLoadMore(false);
        }
    }

    @Override
    public void earningsBeanError(String msg) {

    }

    /**
     * initView uses title, refresh and recycler_view directly, so these lookups must have run
     * before it.
     */
    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        refresh = bindSource.findViewById(R.id.refresh);
        recycler_view = bindSource.findViewById(R.id.recycler_view);
    }
}
