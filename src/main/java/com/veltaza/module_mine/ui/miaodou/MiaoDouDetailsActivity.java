/*
 * Shows one month of ledger entries for the logged-in member, either the 秒豆 ledger (type 1) or the
 * 积分 ledger (type 2), chosen by the "type" intent extra. The activity is the MVP view. initView,
 * the month picker, pull-to-refresh, load-more and reload each build a month key from currentYear
 * and currentMonth, then ask the presenter for a page of entries, and some of them also ask for
 * the month total. The presenter answers through the IView callbacks. Those callbacks share
 * pageNum and lastId with the request methods: at pageNum 1 a response replaces the list, a later
 * page is appended, and each non-empty success advances pageNum.
 */
package com.veltaza.module_mine.ui.miaodou;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MiaoDouZcSrModel;
import com.veltaza.module_common.ui.mvp.modle.MiaodouDetaileRusult;
import com.veltaza.module_common.ui.mvp.modle.MiaodouInfo;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.NumberUtil;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_common.view.selector.date.DatePicker;
import com.veltaza.module_common.widget.load.LoadManager;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the title bar's back listener, the refresh layout's refresh and load-more listener,
 * and LoadSir's reload listener, so every user-driven reload is routed through this class.
 */
public class MiaoDouDetailsActivity extends BaseMvpActivity<MiaoDouDetailsPresenter> implements MiaoDouDetailsContract.IView, TitleView.OnIvLeftClickedListener, OnRefreshLoadMoreListener, Callback.OnReloadListener {
    private TitleView titleview;
    private RefreshView refresh;
    private RecyclerView recyvle_view;
    private LinearLayout md_select_date;
    private TextView md_date;
    private TextView md_zcysr;

    private MiaoDouDetailsAdapter miaoDouDetailsAdapter;
    /**
     * The single backing list for the adapter: page 1 clears and refills it, later pages append to
     * it, and setList is called again after each change.
     */
    private List<MiaodouInfo> list;
    /**
     * Cursor for the 秒豆 ledger: the logId of the last entry received, sent with the next page
     * request and reset to 0 whenever paging restarts at page 1. Only the type 1 request takes it.
     */
    private Long lastId = 0l;
    /**
     * pageNum is the page to fetch next, not the last one shown. It rises by one only after a
     * non-empty success, so a failed load-more retries the same page. A page shorter than pageSize
     * marks the end of data.
     */
    private int pageNum = 1, pageSize = 20;
    /**
     * 1 selects the 秒豆 ledger and 2 the 积分 ledger; any other value leaves the title unchanged and
     * sends no request.
     */
    private int type = 1;
    /**
     * The selected year and month together form the month key sent with every request and the text
     * of the date label.
     */
    private int currentYear;
    private int currentMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miao_dou_details;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new MiaoDouDetailsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleview.setOnIvLeftClickedListener(this);
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            titleview.setTitle("秒豆明细");
        } else if (type == 2) {
            titleview.setTitle("积分明细");
        }

        // LoadManager wraps the refresh view for the loading, error and empty states, and
        // RefreshManager configures it; this activity is handed to both as the listener.
        LoadManager.getInstanceFor().init(refresh, this);
        RefreshManager.getInstanceFor().config(this, refresh, this);
        list = new ArrayList<>();
        // The adapter gets the same type, so each row is filled from the matching ledger's fields.
        miaoDouDetailsAdapter = new MiaoDouDetailsAdapter(R.layout.miaodou_details_item, list, type);
        recyvle_view.setLayoutManager(new LinearLayoutManager(this));
        recyvle_view.setAdapter(miaoDouDetailsAdapter);

        currentYear = DateUtil.getInstanceFor().getYear();
        currentMonth = DateUtil.getInstanceFor().getMonth();
        md_date.setText(currentYear + "年" + NumberUtil.getInstanceFor().addZero(currentMonth) + "月");
        // The month key is the year followed directly by addZero's text for the month, because int
        // + String concatenates. The total and the first page are requested together, with pageNum
        // 1 and lastId 0.
        if (type == 1) {
            basePresenter.totalPeas(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth));
            basePresenter.getMiaodouDetaile(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth), pageNum, pageSize, lastId);
        } else if (type == 2) {
            basePresenter.totalIntegral(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth));
            basePresenter.getIntegeralDetaile2(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth), pageNum, pageSize);
        }
    }

    @Override
    public void onIvLeftClicked() {
        // Runs IntentUtil's back handling before finishing the activity.
        new IntentUtil(this).activityBack();
        finish();
    }

    /**
     * Shared click handler for bound views; only the month selector is handled.
     */
    private void onViewClickListener(View v) {
        int id = v.getId();
        if (id == R.id.md_select_date) {
            selectDate();
        }
    }

    /**
     * 选择时间
     */
    private void selectDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // The lower bound is one year before now, so older months cannot be picked.
        calendar.add(Calendar.YEAR, -1);
        String begin = sdf.format(calendar.getTime());
        String now = sdf.format(new Date());
        // Setting YEAR to its own value leaves curr at the current moment, so the upper bound is
        // now.
        Calendar curr = Calendar.getInstance();
        curr.set(Calendar.YEAR, curr.get(Calendar.YEAR));
        Date date = curr.getTime();
        String end = sdf.format(date);
        DatePicker mDatePicker = new DatePicker(this, time -> {
            // Takes the date part and splits it on "-". For example, "2024-03-15 10:30" gives
            // "2024-03-15", so currentYear becomes 2024 and currentMonth 3.
            String dateTime = time.split(" ")[0];
            currentYear = Integer.parseInt(dateTime.split("-")[0]);
            currentMonth = Integer.parseInt(dateTime.split("-")[1]);
            LoadManager.getInstanceFor().showLoading();
            // Paging must restart before the requests, because the success callbacks read pageNum
            // to decide between replacing and appending.
            pageNum = 1;
            lastId = 0l;
            if (type == 1) {
                basePresenter.totalPeas(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth));
                basePresenter.getMiaodouDetaile(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth), pageNum, pageSize, lastId);
            } else if (type == 2) {
                basePresenter.totalIntegral(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth));
                basePresenter.getIntegeralDetaile2(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth), pageNum, pageSize);
            }
        }, begin, end);
        mDatePicker.showSpecificTimeNoDay(false);
        mDatePicker.setIsLoop(false);
        mDatePicker.setTitleText("");
        // Opens the picker at the current time, within the begin-to-end range.
        mDatePicker.show(now);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (type == 1) {
            basePresenter.getMiaodouDetaile(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth), pageNum, pageSize, lastId);
        } else if (type == 2) {
            basePresenter.getIntegeralDetaile2(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth), pageNum, pageSize);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        lastId = 0l;
        if (type == 1) {
            basePresenter.totalPeas(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth));
            basePresenter.getMiaodouDetaile(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth), pageNum, pageSize, lastId);
        } else if (type == 2) {
            basePresenter.totalIntegral(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth));
            basePresenter.getIntegeralDetaile2(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth), pageNum, pageSize);
        }
    }

    @Override
    public void onReload(View v) {
        LoadManager.getInstanceFor().showLoading();
        pageNum = 1;
        lastId = 0l;
        if (type == 1) {
            basePresenter.getMiaodouDetaile(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth), pageNum, pageSize, lastId);
        } else if (type == 2) {
            basePresenter.getIntegeralDetaile2(Session.INSTANCE.getLoginResult().memberId, currentYear + NumberUtil.getInstanceFor().addZero(currentMonth), pageNum, pageSize);
        }
    }

    @Override
    public void getMiaodouDetaileStart() {


    }

    @Override
    public void getMiaodouDetaileSuccess(MiaodouDetaileRusult miaodouDetaileRusult) {
        if (miaodouDetaileRusult != null) {
            if (miaodouDetaileRusult.getList() != null && miaodouDetaileRusult.getList().size() > 0) {
                LoadManager.getInstanceFor().showSuccess();
                // pageNum 1 means a first page from init, refresh, reload or a new month, so
                // earlier rows are dropped.
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(miaodouDetaileRusult.getList());
                    miaoDouDetailsAdapter.setList(list);
                    // A short page means the end. With pageSize 20, a first page of 12 entries
                    // ends the refresh with no more data, while 20 entries leave load-more on.
                    if (miaodouDetaileRusult.getList().size() < pageSize) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    // Advancing only after a non-empty page makes the next onLoadMore ask for the
                    // following page.
                    pageNum += 1;
                } else {
                    list.addAll(miaodouDetaileRusult.getList());
                    miaoDouDetailsAdapter.setList(list);
                    if (miaodouDetaileRusult.getList().size() < pageSize) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum += 1;
                }
                // The last row's logId becomes the cursor for the next request.
                lastId = miaodouDetaileRusult.getList().get(miaodouDetaileRusult.getList().size() - 1).getLogId();
            } else {
                // Empty first page: install the empty view and end the refresh with no more data.
                if (pageNum == 1) {
                    LoadManager.getInstanceFor().showEmpty();
                    LoadManager.getInstanceFor().showSuccess();
                    View view = LayoutInflater.from(mContext).inflate(R.layout.common_empty_view, null);
                    miaoDouDetailsAdapter.setEmptyView(view);
                    ImageView iv_common = view.findViewById(R.id.iv_common);
                    TextView tv_common = view.findViewById(R.id.tv_common);
                    TextView tv_common_des = view.findViewById(R.id.tv_common_des);
                    iv_common.setImageResource(R.mipmap.xiaoxi_icon);
                    tv_common.setText("暂无内容");
                    tv_common_des.setText("看看其它的吧～");
                    // Replacing the adapter data with the empty result removes the previous
                    // month's rows, so the empty view appears.
                    miaoDouDetailsAdapter.setList(miaodouDetaileRusult.getList());
                    refresh.finishRefreshWithNoMoreData();
                } else {
                    // An empty later page only ends load-more with no more data; the rows already
                    // shown stay.
                    LoadManager.getInstanceFor().showSuccess();
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // A null result shows the empty view but ends the refresh or load-more as successful,
            // without the no-more-data flag.
            showEmptyView();
            if (pageNum == 1) {
                refresh.finishRefresh(true);
            } else {
                refresh.finishLoadMore(true);
            }
        }
    }

    @Override
    public void getMiaodouDetaileError(String error) {
        if (pageNum == 1) {
            if (!TextUtils.isEmpty(error))
                showToast(error);
            LoadManager.getInstanceFor().showError();
            refresh.finishRefresh(false);
        } else {
            LoadManager.getInstanceFor().showSuccess();
            refresh.finishLoadMore(false);
        }
    }

    @Override
    public void totalPeasStart() {


    }

    @Override
    public void totalPeasSuccess(MiaoDouZcSrModel miaoDouZcSrModel) {
        if (miaoDouZcSrModel != null) {
            md_date.setText(currentYear + "年" + NumberUtil.getInstanceFor().addZero(currentMonth) + "月");
            md_zcysr.setText("支出 " + miaoDouZcSrModel.getOutput() + "个秒豆   收入 " + miaoDouZcSrModel.getInput() + "个秒豆");
        }
    }

    @Override
    public void totalPeasError(String error) {


    }

    @Override
    public void totalIntegralStart() {


    }

    @Override
    public void totalIntegralSuccess(MiaoDouZcSrModel miaoDouZcSrModel) {
        if (miaoDouZcSrModel != null) {
            md_date.setText(currentYear + "年" + NumberUtil.getInstanceFor().addZero(currentMonth) + "月");
            md_zcysr.setText("支出 " + miaoDouZcSrModel.getOutput() + "   收入 " + miaoDouZcSrModel.getInput());
        }
    }

    @Override
    public void totalIntegralError(String error) {


    }

    @Override
    public void getIntegeralDetaile2Start() {


    }

    @Override
    public void getIntegeralDetaile2Success(MiaodouDetaileRusult miaodouDetaileRusult) {
        if (miaodouDetaileRusult != null) {
            if (miaodouDetaileRusult.getList() != null && miaodouDetaileRusult.getList().size() > 0) {
                LoadManager.getInstanceFor().showSuccess();
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(miaodouDetaileRusult.getList());
                    miaoDouDetailsAdapter.setList(list);

                    if (miaodouDetaileRusult.getList().size() < pageSize) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    pageNum += 1;
                } else {
                    list.addAll(miaodouDetaileRusult.getList());
                    miaoDouDetailsAdapter.setList(list);
                    if (miaodouDetaileRusult.getList().size() < pageSize) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum += 1;
                }
            } else {
                if (pageNum == 1) {
                    // drop the previous month's records so the empty view can show
                    list.clear();
                    miaoDouDetailsAdapter.setList(list);
                    showEmptyView();
                    refresh.finishRefreshWithNoMoreData();
                } else {
                    LoadManager.getInstanceFor().showSuccess();
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            showEmptyView();
            if (pageNum == 1) {
                refresh.finishRefresh(true);
            } else {
                refresh.finishLoadMore(true);
            }
        }
    }

    /**
     * Switches to the content state and installs a freshly inflated common empty view on the
     * adapter; BaseQuickAdapter shows it only while the adapter holds no rows.
     */
    private void showEmptyView() {
        LoadManager.getInstanceFor().showSuccess();
        View view = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
        miaoDouDetailsAdapter.setEmptyView(view);
        ImageView iv_common = view.findViewById(R.id.iv_common);
        TextView tv_common = view.findViewById(R.id.tv_common);
        TextView tv_common_des = view.findViewById(R.id.tv_common_des);
        iv_common.setImageResource(R.mipmap.common_empty);
        tv_common.setText("暂无内容");
        tv_common_des.setText("看看其他的吧～");
    }

    @Override
    public void getIntegeralDetaile2Error(String error) {
        if (pageNum == 1) {
            if (!TextUtils.isEmpty(error))
                showToast(error);
            LoadManager.getInstanceFor().showError();
            refresh.finishRefresh(false);
        } else {
            LoadManager.getInstanceFor().showSuccess();
            refresh.finishLoadMore(false);
        }
    }

    @Override
    public void bindView(View bindSource) {
        titleview = (TitleView) bindSource.findViewById(R.id.titleview);
        refresh = (RefreshView) bindSource.findViewById(R.id.refresh);
        recyvle_view = (RecyclerView) bindSource.findViewById(R.id.recyvle_view);
        md_select_date = (LinearLayout) bindSource.findViewById(R.id.md_select_date);
        md_date = (TextView) bindSource.findViewById(R.id.md_date);
        md_zcysr = (TextView) bindSource.findViewById(R.id.md_zcysr);
        mMdSelectDate = bindSource.findViewById(R.id.md_select_date);
        mMdSelectDate.setOnClickListener(v-> onViewClickListener(v));
    }

    private View mMdSelectDate;
}
