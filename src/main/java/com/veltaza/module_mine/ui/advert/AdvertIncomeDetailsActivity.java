/*
 * Shows a paged list of advertising income records for one month, with that month's total above
 * it. One string, now, in "yyyy-MM-dd HH:mm" form, drives both the month label (setDate) and the
 * request key (requestData). The date picker and pull-to-refresh reset pageNum to 1 and clear list
 * before asking the presenter again. The presenter answers through successAdvertProfitList or
 * errorAdvertProfitList, which append to list, hand the whole accumulated list to the recycler,
 * switch between the recycler and the empty layout, and advance pageNum.
 */
package com.veltaza.module_mine.ui.advert;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.AdVertisingDetailsBean;
import com.veltaza.module_common.view.selector.date.DatePicker;
import com.veltaza.module_mine.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdvertIncomeDetailsActivity extends BaseMvpActivity<IncomeDetailsPresenter> implements IncomeDetailsContract.IView {

    private EmptyLayout empty;
    private PtrRecyclerView recyclerView;
    private TitleView title;
    private HyperTextView tvDate;
    private HyperTextView tvIncomeTotal;
    private LinearLayout ll_income_date;
    /**
     * Next page to request; 1 means the next answer replaces the screen, and it grows after each
     * non-null response.
     */
    int pageNum = 1;
    int pageSize = 20;
    String now;
    SimpleDateFormat sdf;
    DynamicRecyclerAdapter adapter;
    /**
     * Accumulated rows of every loaded page; it is passed whole to the recycler on each
     * completion, so it must be cleared before reloading from page 1.
     */
    List<AdVertisingDetailsBean.ListBean> list = new ArrayList<>();
    /**
     * Month total from the latest response, formatted into tvIncomeTotal by setBeanTotal; it stays
     * 0 until the first response arrives.
     */
    double totalBean = 0;

    public AdvertIncomeDetailsActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_details;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new IncomeDetailsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new DynamicRecyclerAdapter<>();
        DynamicAdpTypePool pool = new DynamicAdpTypePool();
        pool.register(AdVertisingDetailsBean.ListBean.class, new IncomeDetailsProvider());
        adapter.registerAll(pool);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setRecyclerLoadListener(new PtrRecyclerView.RecyclerLoadListener() {
            @Override
            public void onRefresh() {
                list.clear();
                pageNum = 1;
                requestData();
            }

            @Override
            public void onLoadMore(int i) {
                requestData();
            }
        });
        // The pattern must keep year and month as the first two dash-separated fields, because
        // setDate and requestData split on "-" to read them.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        setDate();
        initListener();
        setBeanTotal();
    }

    private void initListener() {
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        ll_income_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker offers the range from three years before the current moment up to the
                // current moment, and opens at the month held in now.
                Calendar beginCurr = Calendar.getInstance();
                beginCurr.set(Calendar.YEAR, beginCurr.get(Calendar.YEAR) - 3);
                Date dateCurr = beginCurr.getTime();
                String begin = sdf.format(dateCurr);
                Calendar curr = Calendar.getInstance();
                curr.set(Calendar.YEAR, curr.get(Calendar.YEAR));
                Date date = curr.getTime();
                String end = sdf.format(date);//现在
                DatePicker mDatePicker = new DatePicker(AdvertIncomeDetailsActivity.this, new DatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        list.clear();
                        pageNum = 1;
                        now = time;
                        setDate();
                        requestData();
                    }
                },begin,end);
                mDatePicker.showSpecificTimeNoDay(false);
                mDatePicker.setIsLoop(false);
                mDatePicker.show(now);
            }
        });
    }

    private void setDate() {
        if (TextUtils.isEmpty(now)) {
            return;
        }
        // Takes the date part before the space and splits it, so split[0] is the year and split[1]
        // the month, shown as year 年 month 月.
        String[] split = now.split(" ")[0].split("-");
        String s1 = split[0] + "年" + split[1] + "月";
        tvDate.setText(s1);
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    private void requestData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Joins the first two dash-separated fields, so a now of the form "yyyy-MM-dd HH:mm"
        // becomes the six-character yyyyMM key; a string with fewer than two dashes throws here.
        String str = now.split("-")[0] + now.split("-")[1];
        basePresenter.checkAdvertProfitList(str, Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void successAdvertProfitList(AdVertisingDetailsBean bean) {
        if (bean != null) {
            // The total is refreshed from every non-null response, including an empty page.
            totalBean = bean.getTotal();
            if (bean.getList() == null || bean.getList().size() <= 0) {
                // An empty first page hides the list and shows the empty layout with type 3; an
                // empty later page keeps the rows already shown and stops further loading.
                if (pageNum == 1) {
                    recyclerView.setVisibility(View.GONE);
                    empty.setErrorType(3);
                } else {
                    setUi();
                    recyclerView.loadMoreComplete(list, false);
                    recyclerView.setLoadMoreStatus(3);
                }

            } else {
                setUi();
                list.addAll(bean.getList());
                if (pageNum == 1) {
                    recyclerView.refreshComplete(list, true);
                } else {
                    recyclerView.loadMoreComplete(list, true);
                }
                // Uses the page length to decide whether more rows exist: with pageSize 20, a page
                // of 20 rows sets status 2 and a page of 7 sets status 3.
                if (bean.getList().size() < pageSize) {//加载完成
                    recyclerView.setLoadMoreStatus(3);
                } else {
                    recyclerView.setLoadMoreStatus(2);
                }
            }
            setBeanTotal();
            // Advances after any non-null bean, even an empty one; a null bean leaves pageNum
            // unchanged.
            pageNum++;
        } else {
            if (pageNum == 1) {
                empty.setErrorType(3);
            } else {
                setUi();
                recyclerView.loadMoreComplete(list, false);
                recyclerView.setLoadMoreStatus(3);
            }
        }
    }

    private void setUi() {
        if (recyclerView!=null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (empty!=null) {
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void errorAdvertProfitList(String msg) {
        // A failed first page shows the empty layout with type 7, not the type 3 used for no data;
        // a failed later page keeps the loaded rows.
        if (pageNum == 1) {
            recyclerView.setVisibility(View.GONE);
            empty.setErrorType(7);
        } else {
            setUi();
            recyclerView.loadMoreComplete(list, false);
            recyclerView.setLoadMoreStatus(3);
        }
    }

    private void setBeanTotal() {
        // Formats totalBean with zero decimal places into the string resource.
        tvIncomeTotal.setText(getResources().getString(R.string.miao_dou_incomen, StringUtil.formatNumberWithDot(totalBean, 0)));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Each time loading ends, the empty layout is hidden as well.
        if (empty != null) {
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void bindView(View view) {
        // Fills the view fields that initView and the result callbacks dereference, so it has to
        // run before them.
        title = view.findViewById(R.id.title);
        recyclerView = view.findViewById(R.id.recyclerView);
        empty = view.findViewById(R.id.empty);
        tvDate = (HyperTextView) view.findViewById(R.id.tv_date);
        tvIncomeTotal = (HyperTextView) view.findViewById(R.id.tv_income_total);
        ll_income_date = (LinearLayout) view.findViewById(R.id.ll_income_date);
    }
}
