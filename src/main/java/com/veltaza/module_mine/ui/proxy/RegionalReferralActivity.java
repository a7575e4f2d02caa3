/*
 * An Android screen that lists one of two income histories, picked at start by the "flag" intent
 * extra. Mode 1 shows regional income for a whole year, and mode 2 shows referral rewards for one
 * month, page by page, with a summary of totals. initView stacks headers on the adapter for the
 * chosen mode and fires the first request through requestDate. The presenter answers through the
 * success and error callbacks, which fill the list and close the pull-to-refresh indicator. All of
 * these share pageNum: refresh and a new date pick reset it to 1, each non-empty page advances it,
 * and the callbacks read it to tell a first load from a later page.
 */
package com.veltaza.module_mine.ui.proxy;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.EarningsBean;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.YearMonthPopup;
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

/**
 * The activity passes itself as the listener to the refresh manager, the title bar and both date
 * pickers, so every callback below arrives here.
 */
public class RegionalReferralActivity extends BaseMvpActivity<RegionalRevenuePresenter> implements RegionalRevenueContract.IView, OnRefreshLoadMoreListener, Callback.OnReloadListener, TitleView.OnIvLeftClickedListener, YearPopup.OnYearPopupListener, YearMonthPopup.OnYearMonthPopupListener {

    private RefreshView refresh;
    private TitleView title;
    private RecyclerView recycler_view;
    /**
     * Created anew on each tap of the date bar; clickCancel and clickComplete dismiss through it,
     * so they rely on a picker having been opened first.
     */
    DialogUtil dialogUtil;
    private TextView tv_earnings_detail;
    private TextView tv_date_select;
    private View view2;
    private LinearLayout re_re_sx_data_ll;
    private RelativeLayout view3;
    /**
     * Only one of the two adapters is built, depending on flag; the other stays null for the life
     * of the screen.
     */
    private ReferralAdapter referralAdapter;
    private RegionalAdapter regionalAdapter;
    private List<ReferralBonusesBean.ListBean> referralBonusesBeanList;
    /**
     * Mode selector: 1 is regional income and 2 is referral rewards; showEmptyView and requestDate
     * branch on it.
     */
    private int flag = 1;
    private TextView referral_tv_earningsAll;
    private TextView referral_tv_todayEarnings;
    private TextView referral_tv_yesterdayEarnings;
    private TextView referral_tv_directDriveEarnings;
    private TextView referral_tv_betweenPushEarnings;

    private List<RegionalIncomeBean.ListBean> regionalIncomeBeanList;
    /**
     * Filter value used only in mode 1; in mode 2, yyyymm holds the filter instead.
     */
    private int year;
    private String yyyymm;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_regional_revenue;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new RegionalRevenuePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setOnIvLeftClickedListener(this);
        // Falls back to mode 1 when the extra is absent.
        flag =getIntent().getIntExtra("flag",1);
        RefreshManager.getInstanceFor().config(this, refresh, this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The date-filter bar is inflated without a parent so it can be added as an adapter
        // header; its views are looked up here because both header builders use them.
        view2 = LayoutInflater.from(this).inflate(R.layout.regional_revenue_sx, null, false);
        tv_earnings_detail = view2.findViewById(R.id.tv_earnings_detail);
        tv_date_select = view2.findViewById(R.id.tv_date_select);
        re_re_sx_data_ll = view2.findViewById(R.id.re_re_sx_data_ll);
        // An empty layout, added as the third header in both modes.
        view3 = new RelativeLayout(this);
        if (flag == 1) {
            title.setTitle("区域收益");
            addQYSYHeader();
        } else if (flag == 2) {
            title.setTitle("推荐奖励");
            addTJJLHeader();
        }
    }
    /**
     * Mode 1 setup: the summary figures come straight from the intent extras "areaMoney" and
     * "moneyMonth", and the filter bar opens a year picker.
     */
    public void addQYSYHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.regional_rewards_layout, null, false);
        TextView regional_tv_areaMoney = headerView.findViewById(R.id.regional_tv_areaMoney);
        TextView regional_tv_moneyMonth = headerView.findViewById(R.id.regional_tv_moneyMonth);
        regional_tv_areaMoney.setText(getIntent().getStringExtra("areaMoney"));
        regional_tv_moneyMonth.setText(getIntent().getStringExtra("moneyMonth"));
        tv_earnings_detail.setText("区域收益明细");
        re_re_sx_data_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil = new DialogUtil(RegionalReferralActivity.this);
                dialogUtil.setBottomYearDialog(RegionalReferralActivity.this);
            }
        });
        regionalIncomeBeanList = new ArrayList<>();
        regionalAdapter = new RegionalAdapter(R.layout.regional_revenue_item,regionalIncomeBeanList);
        regionalAdapter.addHeaderView(headerView);
        regionalAdapter.addHeaderView(view2);
        regionalAdapter.addHeaderView(view3);
        recycler_view.setAdapter(regionalAdapter);
        LocalDate localDate;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localDate= LocalDate.now();
        }
        // The list starts on the current year, and the label shows that year followed by the year
        // character.
        year =  DateUtil.getInstanceFor().getYear();
        tv_date_select.setText(year+ "年");
        requestDate();
    }


    /**
     * Mode 2 setup: the summary TextViews are only found here, and earningsBeanSuccess fills them
     * in later; the filter bar opens a year-month picker.
     */
    public void addTJJLHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.referral_reward_layout, null, false);
        referral_tv_earningsAll = headerView.findViewById(R.id.referral_tv_earningsAll);
        referral_tv_todayEarnings = headerView.findViewById(R.id.referral_tv_todayEarnings);
        referral_tv_yesterdayEarnings = headerView.findViewById(R.id.referral_tv_yesterdayEarnings);
        referral_tv_directDriveEarnings = headerView.findViewById(R.id.referral_tv_directDriveEarnings);
        referral_tv_betweenPushEarnings = headerView.findViewById(R.id.referral_tv_betweenPushEarnings);
        tv_earnings_detail.setText("推荐奖励收益明细");
        re_re_sx_data_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil = new DialogUtil(RegionalReferralActivity.this);
                dialogUtil.setBottomYearMonthDialog(RegionalReferralActivity.this);
            }
        });
        int year = DateUtil.getInstanceFor().getYear();
        int month =DateUtil.getInstanceFor().getMonth();
        // The first request uses the current month, formatted by getYyyymm.
        yyyymm = getYyyymm(year, month);
        tv_date_select.setText(year+ "年" + month + "月");
        referralBonusesBeanList = new ArrayList<>();
        referralAdapter = new ReferralAdapter(R.layout.regional_revenue_item, referralBonusesBeanList);
        referralAdapter.addHeaderView(headerView);
        referralAdapter.addHeaderView(view2);
        referralAdapter.addHeaderView(view3);
        recycler_view.setAdapter(referralAdapter);
        requestDate();
    }

    /**
     * Mode 1 sends the member id as an int and the year, with no paging arguments. Mode 2 sends it
     * as a long, with yyyymm and the page, and also reloads the summary totals on every call,
     * load-more included. parseInt and parseLong throw NumberFormatException if memberId is not
     * numeric.
     */
    private void requestDate() {
        if (flag == 1) {
            basePresenter.getRegionalIncomeDetail(Integer.parseInt(Session.INSTANCE.getLoginResult().memberId), String.valueOf(year));
        }else {
            basePresenter.getRecommenRegionalIncomeDetail(Long.parseLong(Session.INSTANCE.getLoginResult().memberId), yyyymm,pageNum, pageSize
            );
            basePresenter.getEarnings(Long.parseLong(Session.INSTANCE.getLoginResult().memberId));
        }
    }


    /**
     * Repeats the last request with pageNum left as it is.
     */
    @Override
    public void onReload(View v) {
        requestDate();
    }


    /**
     * In mode 2 this asks for pageNum, which the previous successful page has already advanced.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Mode 1 has no paging, so there is nothing further to load.
        if (flag == 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        requestDate();
    }

    /**
     * The page to request next; a value of 1 makes the next response replace the list instead of
     * appending to it.
     */
    int pageNum = 1;
    /**
     * A response shorter than this many items is taken as the last page.
     */
    int pageSize = 20;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Must be reset before the request, so the success callback treats the reply as a fresh
        // first page and clears the old rows.
        pageNum = 1;
        requestDate();
    }


    @Override
    public void onIvLeftClicked() {
        // Runs IntentUtil's back handling, then closes this screen.
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    public void clickCancel() {
        // Shared by both pickers, since each is opened through the same dialogUtil field.
        dialogUtil.dismissOther();
    }

    /**
     * Joins year and month into one string, with no separator.
     */
    private String getYyyymm(int year, int month){
        StringBuilder builder = new StringBuilder();
        builder.append(year);
        // Months 1 to 9 get a leading zero, so month 7 is appended as "07" and month 11 as "11";
        // other values are appended unpadded.
        if (month>0&&month<10){
            builder.append(0);
        }
        builder.append(month);
        return  builder.toString();
    }

    /**
     * Result of the year-month picker in mode 2; only yyyymm is updated, and this.year is left
     * alone.
     */
    @Override
    public void clickComplete(int year, int month) {
        dialogUtil.dismissOther();
        tv_date_select.setText(year + "年" + month + "月");
        yyyymm = getYyyymm(year, month);
        pageNum = 1;
        requestDate();
    }
    /**
     * Result of the year picker in mode 1; a new year restarts from page 1.
     */
    @Override
    public void clickComplete(int year) {
        dialogUtil.dismissOther();
        tv_date_select.setText(year + "年");
        this.year = year;
        pageNum = 1;
        requestDate();
    }

    /**
     * Handles a mode 1 reply. For example, on page 1 a reply of 12 items is under pageSize 20, so
     * refresh ends with no more data and pageNum becomes 2. A full reply of 20 ends refresh
     * normally and keeps load-more enabled.
     */
    @Override
    public void regionalSuccess(RegionalIncomeBean regionalIncomeBean) {
        if (regionalIncomeBean != null) {
            if (regionalIncomeBean.getList() != null && regionalIncomeBean.getList().size() > 0) {
                if (pageNum == 1) {
                    regionalIncomeBeanList.clear();
                    regionalIncomeBeanList.addAll(regionalIncomeBean.getList());
                    regionalAdapter.setList(regionalIncomeBeanList);
                    // Drops an empty-view footer left over from an earlier empty result, now that
                    // rows exist.
                    regionalAdapter.removeAllFooterView();
                    if (regionalIncomeBean.getList().size() < pageSize) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    pageNum++;
                } else {
                    // Later pages append to the rows already shown and hand the whole list back to
                    // the adapter.
                    regionalIncomeBeanList.addAll(regionalIncomeBean.getList());
                    regionalAdapter.setList(regionalIncomeBeanList);
                    if (regionalIncomeBean.getList().size() < pageSize) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            } else {
                // An empty first page clears the rows and shows the empty view; an empty later
                // page only marks the end and keeps the rows already loaded.
                if (pageNum == 1) {
                    regionalIncomeBeanList.clear();
                    regionalAdapter.setList(regionalIncomeBeanList);
                    showEmptyView();
                    refresh.finishRefreshWithNoMoreData();
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // A null reply shows the empty view and reports refresh as failed; pageNum is not
            // advanced.
            showEmptyView();
            refresh.finishRefresh(false);
        }

    }

    /**
     * pageNum tells which indicator is spinning, so only that one is closed. Because pageNum is
     * not advanced on failure, a retry asks for the same page.
     */
    @Override
    public void regionalError(String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
        if (pageNum == 1) {
            refresh.finishRefresh(false);
        } else {
            refresh.finishLoadMore(false);
        }
    }

    /**
     * Same paging and empty-view logic as regionalSuccess, applied to the referral list and
     * adapter of mode 2.
     */
    @Override
    public void referralSuccess(ReferralBonusesBean referralBonusesBean) {
        if (referralBonusesBean != null) {
            if (referralBonusesBean.getList() != null && referralBonusesBean.getList().size() > 0) {
                if (pageNum == 1) {
                    referralBonusesBeanList.clear();
                    referralBonusesBeanList.addAll(referralBonusesBean.getList());
                    referralAdapter.setList(referralBonusesBeanList);
                    referralAdapter.removeAllFooterView();
                    if (referralBonusesBean.getList().size() < pageSize) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    pageNum++;
                } else {
                    referralBonusesBeanList.addAll(referralBonusesBean.getList());
                    referralAdapter.setList(referralBonusesBeanList);
                    if (referralBonusesBean.getList().size() < pageSize) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            } else {
                if (pageNum == 1) {
                    referralBonusesBeanList.clear();
                    referralAdapter.setList(referralBonusesBeanList);
                    showEmptyView();
                    refresh.finishRefreshWithNoMoreData();
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            showEmptyView();
            refresh.finishRefresh(false);
        }
    }

    /**
     * Builds a fresh empty-state view each call and attaches it as the footer of the current
     * mode's adapter. The success handlers remove it again when rows arrive.
     */
    private void showEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
        if (flag == 1) {
            regionalAdapter.setFooterView(emptyView);
        } else if (flag == 2) {
            referralAdapter.setFooterView(emptyView);
        }
        ImageView img = emptyView.findViewById(R.id.iv_common);
        TextView tv_common = emptyView.findViewById(R.id.tv_common);
        TextView tv_common_des = emptyView.findViewById(R.id.tv_common_des);
        img.setImageResource(R.mipmap.common_empty);
        tv_common.setText("暂无内容");
        tv_common_des.setText("看看其他的吧～");
    }

    /**
     * Mirrors regionalError for the referral request.
     */
    @Override
    public void referralError(String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
        if (pageNum == 1) {
            refresh.finishRefresh(false);
        } else {
            refresh.finishLoadMore(false);
        }
    }

    /**
     * Only mode 2 requests earnings, and addTJJLHeader has found these TextViews by then. A null
     * reply leaves the previous figures on screen.
     */
    @Override
    public void earningsBeanSuccess(EarningsBean earningsBean) {
        if (earningsBean == null) {
            return;
        }
        referral_tv_earningsAll.setText(earningsBean.getEarningsAll());
        referral_tv_todayEarnings.setText(earningsBean.getTodayEarnings());
        referral_tv_yesterdayEarnings.setText(earningsBean.getYesterdayEarnings());
        referral_tv_directDriveEarnings.setText(earningsBean.getDirectDriveEarnings());
        referral_tv_betweenPushEarnings.setText(earningsBean.getBetweenPushEarnings());
    }

    /**
     * A failure only shows the message; the summary figures keep whatever text they had.
     */
    @Override
    public void earningsBeanError(String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * initView uses title, refresh and recycler_view, so these lookups must run before it.
     */
    @Override
    public void bindView(View view) {
        title = view.findViewById(R.id.title);
        refresh = view.findViewById(R.id.refresh);
        recycler_view = view.findViewById(R.id.recycler_view);
    }


}
