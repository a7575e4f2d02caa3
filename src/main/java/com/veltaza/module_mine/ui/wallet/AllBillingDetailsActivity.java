/*
 * Shows a member's bill list for one month, filtered by transaction type, with that month's income
 * and expense totals above it. Every query is built from three fields, selectYear, selectMonth and
 * billType, plus the session's memberId, and is sent through the presenter. Results come back
 * through the getBillBillPage and getBillTotalMoney callbacks. pageNum is the next page to fetch:
 * every fresh query resets it to 1 and clears listBeans, and only a successful non-empty page
 * advances it. The type and date pickers open in bottom dialogs and rerun the query on confirm,
 * while the pull-to-refresh and load-more listeners reuse the same fields.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.BottomDialog;
import com.veltaza.library.net.Constants;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.BillBillPageModel;
import com.veltaza.module_common.ui.mvp.modle.BillTotalMoneyModel;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_common.view.selector.date.DatePickerLayoutView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.AllBillingDetailsPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.AllBillingDetailsContract;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 全部账单详情
 */
public class AllBillingDetailsActivity extends BaseMvpActivity<AllBillingDetailsPresenter> implements AllBillingDetailsContract.IView, TitleView.OnIvLeftClickedListener, TitleView.OnIvRightClickedListener, BaseRecyclerAdapter.OnItemClickListener {

    private TitleView title_view;
    private PtrRecyclerView all_billing_details_rv;
    private TextView current_date;
    private TextView zzc;
    private TextView zsr;
    private EmptyLayout empty;
    /**
     * Next page to request, counted from 1. The callbacks also use it to tell whether a result
     * belongs to the first page or to a load-more.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the server. A returned page shorter than this marks the end of the list.
     */
    private int pageSize = 20;
    /**
     * Rows gathered across pages, handed whole to the recycler view on each refresh or load-more
     * completion.
     */
    private List<BillBillPageModel.ListBean> listBeans;
    private TextView abd_tv;
    private RelativeLayout zcysr;
    private TextView zc_and_sr_tj;
    private AllBillingDetailsProvider allBillingDetailsProvider;
    /**
     * Index into billTypes, sent to the server as a string. The default 0 is the first entry, the
     * all-types option.
     */
    private int billType = 0;//交易类型
    /**
     * Filled by getTypeData. A position in this list is the type code sent to the server.
     */
    private List<String> billTypes;

    /**
     * Shared by every bottom dialog. Each open replaces it, so the dismiss handlers act on the
     * dialog most recently shown.
     */
    BottomDialog bottomDialog;
    DatePickerLayoutView year;
    DatePickerLayoutView month;
    DatePickerLayoutView couster_pv;
    /**
     * Label last reported by the type picker, matched back to an index on confirm.
     */
    String text;

    /**
     * Year and month being shown or edited. The date picker's listeners write them directly while
     * its dialog is open.
     */
    private int selectYear;
    private int selectMonth;


    /**
     * Starts the screen with no extras, so it always opens on the current month and all types.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AllBillingDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_billing_details;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new AllBillingDetailsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title_view.setTitle("账单明细");
        title_view.setIvRight(R.mipmap.black_status);
        title_view.setOnIvLeftClickedListener(this);
        title_view.setOnIvRightClickedListener(this);
        all_billing_details_rv.setCanLoadMore(true);
        all_billing_details_rv.setCanRefresh(true);
        selectYear = getYear();
        selectMonth = getMonth();
        current_date.setText(selectYear + "年" + addZero(selectMonth) + "月");
        billTypes = new ArrayList<>();
        allBillingDetailsProvider = new AllBillingDetailsProvider(AllBillingDetailsActivity.this);
        DynamicRecyclerAdapter adapter = new DynamicRecyclerAdapter();
        all_billing_details_rv.setLayoutManager(new LinearLayoutManager(this));
        DynamicAdpTypePool pool = new DynamicAdpTypePool();
        // Rows of ListBean type are drawn by the provider, which also handles their clicks.
        pool.register(BillBillPageModel.ListBean.class,allBillingDetailsProvider);
        adapter.registerAll(pool);
        all_billing_details_rv.setAdapter(adapter);
        listBeans = new ArrayList<>();

        // Must run before any success callback, because getBillBillPageSuccess reads
        // billTypes.get(billType) for the type label.
        getTypeData();
        pageNum = 1;
        // Totals and the first page are requested together. The month key is the year followed by
        // the two-digit month, so month 3 adds "03".
        basePresenter.getBillTotalMoney(Session.INSTANCE.getLoginResult().memberId, selectYear + addZero(selectMonth));
        basePresenter.getBillBillPage(Session.INSTANCE.getLoginResult().memberId, billType + "", selectYear + addZero(selectMonth), pageNum, pageSize);
    }

    /**
     * List order defines the type codes: the chosen index is what goes to the server, so
     * reordering or inserting entries changes the filter that is sent.
     */
    public void getTypeData(){
        billTypes.clear();
        billTypes.add("全部交易类型");
        billTypes.add("消费");
        billTypes.add("红包");
        billTypes.add("充值提现");
        billTypes.add("秒豆交易");

    }

    @Override
    protected void initData() {
        super.initData();
        all_billing_details_rv.setRecyclerLoadListener(new PtrRecyclerView.RecyclerLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over from page 1 with the current filters. The totals are not
                // reloaded here.
                pageNum = 1;
                listBeans.clear();
                basePresenter.getBillBillPage(Session.INSTANCE.getLoginResult().memberId, billType + "", selectYear + addZero(selectMonth), pageNum, pageSize);
            }

            @Override
            public void onLoadMore(int page) {
                // Sends pageNum, not the page argument, so the next page is whichever one the last
                // successful response advanced to.
                basePresenter.getBillBillPage(Session.INSTANCE.getLoginResult().memberId, billType + "", selectYear + addZero(selectMonth), pageNum, pageSize);
            }
        });
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }

    @Override
    public void onIvRightClicked() {
        // Help sheet with two options: one opens the bill-detail web page in the in-app web view
        // with code 8, the other just closes the sheet.
        LayoutInflater layoutInflaterone = LayoutInflater.from(AllBillingDetailsActivity.this);
        View vieco = layoutInflaterone.inflate(R.layout.select_qa_dialog, null, false);
        bottomDialog = new BottomDialog(AllBillingDetailsActivity.this, vieco);
        TextView cjwt = vieco.findViewById(R.id.cjwt);
        TextView qx = vieco.findViewById(R.id.qx);
        bottomDialog.show();
        cjwt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", H5Url.BILL_DETAIL)
                        .navigation();
            }
        });
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Handles clicks from the type selector, the date selector and the statistics link, told apart
     * by view id.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.qbjylx) {
            LayoutInflater layoutInflaterone = LayoutInflater.from(AllBillingDetailsActivity.this);
            View vieco = layoutInflaterone.inflate(R.layout.select_singe_dialog, null, false);
            bottomDialog = new BottomDialog(AllBillingDetailsActivity.this, vieco);

            couster_pv = vieco.findViewById(R.id.couster_pv);
            couster_pv.setOnSelectListener(new DatePickerLayoutView.onSelectListener() {
                @Override
                public void onSelect(String texts) {
                    text = texts;
                }
            });
            TextView cancel = vieco.findViewById(R.id.cancel);
            TextView comple = vieco.findViewById(R.id.comple);
            couster_pv.setIsLoop(false);
            couster_pv.setData(billTypes);
            // Resets the picker to the first entry each time it opens, so confirming without
            // scrolling selects all types.
            text=billTypes.get(0);
            couster_pv.setSelected(0);
            bottomDialog.show();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });
            comple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the label back to its index, and billType keeps its old value if text
                    // matches no entry. Example: choosing 红包 gives billType 2, sent as "2".
                    for (int i = 0; i < billTypes.size(); i++){
                        if(billTypes.get(i).equals(text)){
                            billType = i;
                            break;
                        }
                    }
                    text=billTypes.get(billType);
                    bottomDialog.dismiss();
                    // Only the list is reloaded, since the totals request takes no type filter.
                    pageNum = 1;
                    listBeans.clear();
                    basePresenter.getBillBillPage(Session.INSTANCE.getLoginResult().memberId, billType + "", selectYear + addZero(selectMonth), pageNum, pageSize);
                }
            });
        } else if (id == R.id.select_date) {
            LayoutInflater layoutInflater = LayoutInflater.from(AllBillingDetailsActivity.this);
            View view1 = layoutInflater.inflate(R.layout.select_date_dialog, null, false);
            bottomDialog = new BottomDialog(AllBillingDetailsActivity.this, view1);
            year = view1.findViewById(R.id.year_pv);
            month = view1.findViewById(R.id.month_pv);
            // These listeners write selectYear and selectMonth as soon as the wheels move, so
            // cancel has to restore them from the snapshot below.
            year.setOnSelectListener(new DatePickerLayoutView.onSelectListener() {
                @Override
                public void onSelect(String text) {
                    selectYear = Integer.parseInt(text);
                }
            });
            month.setOnSelectListener(new DatePickerLayoutView.onSelectListener() {
                @Override
                public void onSelect(String text) {
                    selectMonth = Integer.parseInt(text);
                }
            });
            TextView cancel1 = view1.findViewById(R.id.cancel);
            TextView comple1 = view1.findViewById(R.id.comple);
            // Years from 2019 up to the current year
            List<String> year1 = new ArrayList<String>();
            for (int t = 2019; t < DateUtil.getInstanceFor().getYear() + 1; t++) {
                year1.add("" + t);
            }
            int currentYear = selectYear;
            int currentMonth = selectMonth;
            // Snapshot taken before any wheel moves, restored by cancel.
            final int oldYear = selectYear;
            final int oldMonth = selectMonth;
            List<String> list = new ArrayList<String>();
            for (int k = 1; k < 13; k++) {
                list.add(addZero(k));
            }
            year.setData(year1);
            // year1 starts at 2019, so the selected year 2019+N selects index N.
            year.setSelected(currentYear - 2019);
            month.setData(list);
            bottomDialog.show();
            // Months are listed as 01 to 12, so month 3 selects index 2.
            month.setSelected(currentMonth - 1);
            cancel1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectYear = oldYear;
                    selectMonth = oldMonth;
                    bottomDialog.dismiss();
                }
            });
            comple1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm reloads both the list and the totals for the chosen month.
                    bottomDialog.dismiss();
                    pageNum = 1;
                    listBeans.clear();
                    basePresenter.getBillBillPage(Session.INSTANCE.getLoginResult().memberId, billType + "", selectYear + addZero(selectMonth), pageNum, pageSize);
                    basePresenter.getBillTotalMoney(Session.INSTANCE.getLoginResult().memberId, selectYear + addZero(selectMonth));
                }
            });
        } else if (id == R.id.zc_and_sr_tj) {
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 8)
                    .withString("url", Constants.HTTP_URL_BILL_STATISTICS)
                    .navigation();
        }
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public int getMonth() {
        // Calendar.MONTH counts from 0, so January becomes 1 here.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }


    /**
     * Pads single digits to two characters: 7 gives "07" and 12 stays "12". Used for the labels,
     * the picker entries and the month key.
     */
    public String addZero(int num) {
        return num < 10 ? "0" + num : num + "";
    }


    @Override
    public void onItemClick(View v, int position) {
        // Opens the bill info screen with no extras. Per-row clicks are handled separately by the
        // provider's own listener.
        startActivity(new Intent(AllBillingDetailsActivity.this, AllBillInfoActivity.class));
    }

    @Override
    public void getBillBillPageSuccess(BillBillPageModel billBillPageModel) {
        // Labels are refreshed only on success, so they show the year, month and type that the
        // loaded list was queried with.
        current_date.setText(selectYear + "年" + addZero(selectMonth) + "月");
        abd_tv.setText(billTypes.get(billType));
        if (null != billBillPageModel) {
            if (null != billBillPageModel.getList() && billBillPageModel.getList().size() > 0) {
                empty.setErrorType(4);
                // The first page replaces the list and later pages append to it.
                if (pageNum == 1) {
                    listBeans.clear();
                    listBeans.addAll(billBillPageModel.getList());
                    all_billing_details_rv.refreshComplete(listBeans, true);
                } else {
                    listBeans.addAll(billBillPageModel.getList());
                    all_billing_details_rv.loadMoreComplete(listBeans, true);
                }
                // Example with pageSize 20: a page of 20 rows sets load-more status 2 and advances
                // pageNum to 2, while a page of 7 rows sets status 3, marking the end.
                if (billBillPageModel.getList().size() < pageSize) {
                    all_billing_details_rv.setLoadMoreStatus(3);
                } else {
                    all_billing_details_rv.setLoadMoreStatus(2);
                }
                pageNum++;
            } else {
                // An empty first page sets type 3 on the empty layout. An empty later page sets
                // type 4 and load-more status 3, leaving pageNum unchanged.
                if (pageNum == 1) {
                    empty.setErrorType(3);
                } else {
                    empty.setErrorType(4);
                    all_billing_details_rv.setLoadMoreStatus(3);
                }
            }

        } else {
            // A null model is treated like a first-page failure, with type 7.
            empty.setErrorType(7);
        }
    }

    @Override
    public void getBillBillPageError(String msg) {
        // On a first-page failure, the server message is shown in the empty layout when there is
        // one. A load-more failure keeps the list and sets load-more status 1.
        if (pageNum == 1) {
            if (!TextUtils.isEmpty(msg)) {
                empty.setErrorMessage(msg);
            }
            empty.setErrorType(7);
        } else {
            empty.setErrorType(4);
            all_billing_details_rv.setLoadMoreStatus(1);
        }
    }

    @Override
    public void getBillTotalMoneySuccess(BillTotalMoneyModel billTotalMoneyModel) {
        // A null model hides the totals row. Otherwise zsr shows getOutputMoney after 支出￥ and zzc
        // shows getInputMoney after 收入.
        if (null != billTotalMoneyModel) {
            zcysr.setVisibility(View.VISIBLE);
            zsr.setText("支出￥" + billTotalMoneyModel.getOutputMoney());
            zzc.setText("收入" + billTotalMoneyModel.getInputMoney());
        } else {
            zcysr.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBillTotalMoneyError(String msg) {
        // The totals row is hidden on failure, while the bill list stays as it is.
        zcysr.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Sets type 8 on the empty layout for every request, until a success or error callback
        // replaces it.
        empty.setErrorType(8);
    }

    @Override
    public void handError(int msgId) {
        super.handError(msgId);
        // Same first-page versus load-more split as getBillBillPageError, using type 1 for the
        // first page.
        if (pageNum == 1) {
            empty.setErrorType(1);
        } else {
            empty.setErrorType(4);
            all_billing_details_rv.setLoadMoreStatus(1);
        }
    }

    @Override
    public void bindView(View view) {
        // The views found here are used by initView, the dialogs and all of the presenter
        // callbacks.
        title_view = view.findViewById(R.id.title_view);
        all_billing_details_rv = view.findViewById(R.id.all_billing_details_rv);
        current_date = view.findViewById(R.id.current_date);
        zzc = view.findViewById(R.id.zzc);
        zsr = view.findViewById(R.id.zsr);
        empty = view.findViewById(R.id.empty);
        abd_tv = view.findViewById(R.id.abd_tv);
        zcysr = view.findViewById(R.id.zcysr);
        zc_and_sr_tj = view.findViewById(R.id.zc_and_sr_tj);


        // The type selector, date selector and statistics link all route to onViewClicked.
        View mQbjylx = view.findViewById(R.id.qbjylx);
        View mSelectDate = view.findViewById(R.id.select_date);
        View mZcAndSrTj = view.findViewById(R.id.zc_and_sr_tj);
        mQbjylx.setOnClickListener(v -> onViewClicked(v));
        mSelectDate.setOnClickListener(v -> onViewClicked(v));
        mZcAndSrTj.setOnClickListener(v -> onViewClicked(v));
    }
}
