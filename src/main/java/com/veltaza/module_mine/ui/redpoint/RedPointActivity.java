/*
 * Shows the red-point balance screen with two lists: a paged list of point records, and a list of
 * income periods that can be collapsed. initUI asks the presenter for the period info and the
 * balance, sets the year-month key, and calls autoRefresh. autoRefresh reaches onRefresh, which
 * calls presenter.refresh, and the presenter then answers through the IView callbacks below.
 * currentYear, currentMonth and currentDay hold the date that the picker starts on and that the
 * list is queried by. startDate, set by the period callback, gates the picker. isFirstLoad stops
 * onResume from reloading the income list until the first income list has arrived.
 */
package com.veltaza.module_mine.ui.redpoint;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.ui.mvp.modle.AccountStatTodayModel;
import com.veltaza.module_common.ui.mvp.modle.RedDotModel;
import com.veltaza.module_common.ui.mvp.modle.RedPointIncome;
import com.veltaza.module_common.ui.mvp.modle.RedPointIncomePeriodModel;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_common.utils.icezutils.NumberUtil;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.view.selector.date.FenHongDatePicker;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.dagger.base.BaseInjectActivity;
import com.veltaza.module_mine.dagger.component.BaseInjectComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RedPointActivity extends BaseInjectActivity<RedPointPresenter, RedPointContract.IView> implements RedPointContract.IView, OnRefreshLoadMoreListener {

    private RefreshLayoutHandler refreshLayoutHandler;
    private TextView tvRedpoint, tvToday, tv_expand;
    private View mMdSelectDate;

    /**
     * True while rv_income and line are visible. Tapping tv_expand flips it, and so does
     * changeExpandStatus.
     */
    private boolean isExpanded;
    private View line;
    private View mTvExpand;

    private RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;
    private RedPointAdapter redPointAdapter;

    private RecyclerView rv_income;
    private RedPointIncomeAdapter redPointIncomeAdapter;
    private TextView tv_period_range;
    private TextView tv_period_cur;
    private TextView tv_redpoint_value;
    private TextView tv_redpoint_today;
    /**
     * These hold -1 until initUI fills in the year and month. currentDay stays -1 until a day is
     * picked, and -1 means the query covers the whole month.
     */
    private int currentYear = -1; // 当前年
    private int currentMonth = -1;// 当前月
    private int currentDay = -1;// 当前日
    /**
     * Holds the text of cycleRange before its first '-'. selectDate does nothing while this is
     * empty.
     */
    private String startDate;
    private LinearLayout md_select_date;
    private TextView md_date;
    private View mLayoutQuestion;
    private View mIvLeft;
    /**
     * Cleared by the first onRedPointIncomeList. Until then, onResume does not request the income
     * list.
     */
    private boolean isFirstLoad = true;
    private TextView tvfhd;

    public static void start(Context context) {
        Intent intent = new Intent(context, RedPointActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void inject(BaseInjectComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_mine_redpoint;
    }

    @Override
    public void initUI() {
        // The handler is built with 15. onRedPointList and onRedPointListError pass it the refresh
        // layout and the adapter so it can apply pages and end the refresh state.
        refreshLayoutHandler = new RefreshLayoutHandler(15);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
        // The status bar is made transparent above, so the top layout is padded by the bar's
        // height to keep its content below the bar.
        StatusBarConfig.paddingStatusBarHeight(this, findViewById(R.id.layout_top));
        // The listener must be set before the autoRefresh at the end of initUI, or that refresh
        // would not reach onRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        redPointAdapter = new RedPointAdapter();

        // BaseQuickAdapter shows this view while the adapter has no data.
        redPointAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(this));

        recyclerView.setAdapter(redPointAdapter);

        if (isCare) {
            tvfhd.setText("近6个月分\n红点明细");
        }

        redPointIncomeAdapter = new RedPointIncomeAdapter(null);
        // The adapter's callback reruns the same load sequence that ends initUI: period, balance,
        // year-month key, then a list refresh.
        redPointIncomeAdapter.setCallback(() -> {
            presenter.getRedPointIncomePeriod();
            presenter.getRedPoint();
            presenter.setYearMonth(currentYear +
                    NumberUtil.getInstanceFor().addZero(currentMonth));
            refreshLayout.autoRefresh();
        });
        rv_income.setLayoutManager(new LinearLayoutManager(this));
        // Only rows with isDividend == 1 open the period detail screen, passing that row's cycle
        // and isDoorsill. Taps on other rows do nothing.
        redPointIncomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RedPointIncome item = redPointIncomeAdapter.getData().get(position);
                if (item.isDividend == 1) {
                    RedPointIncomeActivity.start(context,
                            redPointIncomeAdapter.getData().get(position).cycle,
                            item.isDoorsill);
                }
            }
        });
        rv_income.setAdapter(redPointIncomeAdapter);

        // The current year and month set both the date label and the key the list is queried by.
        // The key is the year followed by the month after addZero.
        currentYear = DateUtil.getInstanceFor().getYear();
        currentMonth = DateUtil.getInstanceFor().getMonth();
        md_date.setText(currentYear + "年" +
                NumberUtil.getInstanceFor().addZero(currentMonth) +
                "月");

        // setYearMonth runs before autoRefresh, so the key is already set when onRefresh calls
        // presenter.refresh.
        presenter.getRedPointIncomePeriod();
        presenter.getRedPoint();
        presenter.setYearMonth(currentYear +
                NumberUtil.getInstanceFor().addZero(currentMonth));
        refreshLayout.autoRefresh();
    }

    /**
     * Handles clicks from the four views wired in bindView, told apart by view id.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.layout_question) {
            // Opens the in-app web page route with code 8 and a URL made from the constant plus
            // "6".
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 8)
                    .withString("url", Constants.HTTP_URL_NEW_PRIVACY + "6")
                    .navigation();
        } else if (id == R.id.tv_expand) {
            // Applies the same toggle as changeExpandStatus: show or hide rv_income and line, and
            // swap the label text and the arrow drawable.
            if (isExpanded) {
                isExpanded = false;
                rv_income.setVisibility(View.GONE);
                tv_expand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.fhd_down_ic), null);
                tv_expand.setText("展开");
                line.setVisibility(View.GONE);
            } else {
                isExpanded = true;
                rv_income.setVisibility(View.VISIBLE);
                tv_expand.setText("收起");
                tv_expand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.fhd_up_ic), null);
                line.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.md_select_date) {
            selectDate();
        }
    }

    /**
     * Flips isExpanded and applies the matching visibility, label and arrow. onRedPointIncomeList
     * sets isExpanded to false first, so the call from there always ends expanded.
     */
    private void changeExpandStatus() {
        if (isExpanded) {
            isExpanded = false;
            rv_income.setVisibility(View.GONE);
            tv_expand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.fhd_down_ic), null);
            tv_expand.setText("展开");
            line.setVisibility(View.GONE);
        } else {
            isExpanded = true;
            rv_income.setVisibility(View.VISIBLE);
            tv_expand.setText("收起");
            tv_expand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.fhd_up_ic), null);
            line.setVisibility(View.VISIBLE);
        }
    }

    private void selectDate() {
        // Returns until onRedPointIncomePeriod has set startDate.
        if (TextUtils.isEmpty(startDate)) return;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Selectable range: from 180 days ago up to now
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -180);
        Date date3 = c.getTime();
        String begin = sdf.format(date3);

        // The upper bound is the current time, formatted the same way as begin.
        Calendar cc = Calendar.getInstance();
        cc.set(Calendar.YEAR, cc.get(Calendar.YEAR));
        String end = sdf.format(cc.getTime());

        // When the day comes back as "-", a whole month was picked: currentDay becomes -1 and the
        // query key is year plus month. Otherwise the day is parsed and added to both the label
        // and the key. Both branches pass true to getRedPointList.
        FenHongDatePicker mDatePicker = new FenHongDatePicker(RedPointActivity.this, (year, month1, day1) -> {
            LogUtils.e("选中", year, month1, day1);
            currentYear = Integer.parseInt(year);
            currentMonth = Integer.parseInt(month1);
            if (day1.equals("-")) {
                currentDay = -1;
                md_date.setText(year + "年" +
                        NumberUtil.getInstanceFor().addZero(currentMonth) +
                        "月");
                presenter.getRedPointList(currentYear +
                                NumberUtil.getInstanceFor().addZero(currentMonth),
                        true);
            } else {
                currentDay = Integer.parseInt(day1);
                md_date.setText(year + "年" +
                        NumberUtil.getInstanceFor().addZero(currentMonth) +
                        "月" + NumberUtil.getInstanceFor().addZero(currentDay) + "日");
                presenter.getRedPointList(currentYear +
                                NumberUtil.getInstanceFor().addZero(currentMonth) +
                                NumberUtil.getInstanceFor().addZero(currentDay),
                        true);
            }

        }, begin, end);
        // The picker opens on the stored year, month and day, where day -1 means no day was
        // picked.
        mDatePicker.show(currentYear, currentMonth, currentDay);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the income list each time the screen comes back into view, but only after the
        // first income list has been delivered.
        if (!isFirstLoad)
            presenter.getRedPointIncomeList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onRedPointList(RedDotModel integralSunModel, int nextPage) {
        // A null model passes a null list to the handler. nextPage is passed through as the
        // presenter gave it.
        refreshLayoutHandler.handleDataList(refreshLayout, integralSunModel == null ? null : integralSunModel.getList(), nextPage, redPointAdapter);
    }

    @Override
    public void onRedPointIncomeList(List<RedPointIncome> redPointIncomeList1) {
        // The old rows are cleared before the new ones are added, so each call replaces the whole
        // list.
        isFirstLoad = false;
        redPointIncomeAdapter.getData().clear();
        if (redPointIncomeList1 != null && !redPointIncomeList1.isEmpty()) {
            for (RedPointIncome redPointIncome : redPointIncomeList1) {
                if (redPointIncome.isNewRecord == 1) {
                    // Setting false before the toggle forces the panel open, whatever its state
                    // was, when any row has isNewRecord == 1. The loop stops at the first such
                    // row.
                    isExpanded = false;
                    changeExpandStatus();
                    break;
                }
            }
            redPointIncomeAdapter.getData().addAll(redPointIncomeList1);
        }
        // This runs even for a null or empty list, so rows that were cleared above also disappear
        // from the screen.
        redPointIncomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRedPointListError(String msg) {
        refreshLayoutHandler.handleError(refreshLayout);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRedPoint(AccountStatTodayModel sunModel) {
        if (sunModel != null) {
            // A null available amount is shown as 0 formatted to two decimals, "0.00".
            BigDecimal dotAmount =
                    sunModel.getAvailable();
            tv_redpoint_value.setText(
                    String.format("%.2f", dotAmount != null ? dotAmount :
                            Float.valueOf(0)));
            BigDecimal todayTotal =
                    sunModel.getTodayTotal();
            // A null or zero total shows "0". A positive total gets a "+" prefix, so 1.5 becomes
            // "+1.50". A negative total keeps the minus sign from format, so -2 becomes "-2.00".
            if (todayTotal != null) {
                if (todayTotal.compareTo(BigDecimal.ZERO) == 0) {
                    tv_redpoint_today.setText("0");
                } else {
                    String amos = "";
                    if (todayTotal.compareTo(BigDecimal.ZERO) > 0) {
                        amos = "+";
                    }
                    tv_redpoint_today.setText(amos + String.format("%.2f",
                            todayTotal));
                }
            } else {
                tv_redpoint_today.setText("0");
            }
        }
    }

    @Override
    public void onRedPointIncomePeriod(RedPointIncomePeriodModel data) {
        if (data == null) return;
        tv_period_cur.setText("第" + data.cycle + "期分红点");
        if (!TextUtils.isEmpty(data.cycleRange)) {
            // Keeps the text before the first '-'. For example, "a-b" gives "a", and that value
            // enables selectDate.
            startDate = data.cycleRange.split("-")[0];
            tv_period_range.setText("(" + data.cycleRange + ")");
        }
    }

    /**
     * tv_expand and mTvExpand point to the same view, as do md_select_date and mMdSelectDate. All
     * four click listeners pass the view to onClick.
     */
    @Override
    public void bindView(View viewRoot) {
        tvRedpoint = viewRoot.findViewById(R.id.tv_redpoint);
        tvToday = viewRoot.findViewById(R.id.tv_today);
        tv_expand = viewRoot.findViewById(R.id.tv_expand);
        line = viewRoot.findViewById(R.id.line);
        tv_period_range = viewRoot.findViewById(R.id.tv_period_range);
        tv_period_cur = viewRoot.findViewById(R.id.tv_period_cur);
        tv_redpoint_value = viewRoot.findViewById(R.id.tv_redpoint_value);
        tv_redpoint_today = viewRoot.findViewById(R.id.tv_redpoint_today);
        refreshLayout = viewRoot.findViewById(R.id.refreshLayout);
        recyclerView = viewRoot.findViewById(R.id.rv);
        rv_income = viewRoot.findViewById(R.id.rv_income);
        md_select_date = viewRoot.findViewById(R.id.md_select_date);
        md_date = viewRoot.findViewById(R.id.md_date);
        mIvLeft = viewRoot.findViewById(R.id.iv_left);
        mLayoutQuestion = viewRoot.findViewById(R.id.layout_question);
        mTvExpand = viewRoot.findViewById(R.id.tv_expand);
        mMdSelectDate = viewRoot.findViewById(R.id.md_select_date);
        tvfhd = viewRoot.findViewById(R.id.tvfhd);
        mIvLeft.setOnClickListener(v -> onClick(v));
        mLayoutQuestion.setOnClickListener(v -> onClick(v));
        mTvExpand.setOnClickListener(v -> onClick(v));
        mMdSelectDate.setOnClickListener(v -> onClick(v));
    }
}
