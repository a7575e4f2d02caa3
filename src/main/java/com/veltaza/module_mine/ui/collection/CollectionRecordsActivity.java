/*
 * Lists the member's collection (receipt) records for one chosen month, page by page, in a
 * pull-to-refresh list. The year and month start from DateUtil and can be changed through a bottom
 * picker. Requests go to the presenter with the session member id, the year followed by the padded
 * month, pageNum and a pageSize of 20. Results land in a list that is shared with the
 * CollectionRecordsProvider adapter. pageNum moves forward only after a non-empty page.
 * Refreshing, reloading and changing the month all funnel through requestData, and the LoadService
 * switches between the loading, empty, network-error and content views.
 */
package com.veltaza.module_mine.ui.collection;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.QrCodeBean;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.NumberUtil;
import com.veltaza.module_common.utils.icezutils.YearMonthPopup;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_common.widget.load.EmptyCallback;
import com.veltaza.module_common.widget.load.LoadManager;
import com.veltaza.module_common.widget.load.LoadingCallback;
import com.veltaza.module_common.widget.load.NetErrorCallback;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     function：《收款记录》
 * </pre>
 */
public class CollectionRecordsActivity extends BaseMvpActivity<CollectionRecordsPresenter> implements CollectionRecordsContract.IView, TitleView.OnIvLeftClickedListener, Callback.OnReloadListener, OnRefreshLoadMoreListener {

    private TitleView title;
    private RefreshView refresh;
    private RecyclerView recycler_view;
    private TextView collection_records_data;
    private View mCollectionRecordsDatell;
    /**
     * Next page to request: it starts at 1, advances after each non-empty page, and goes back to 1
     * on refresh or month change. Page 1 decides whether a result replaces the list and whether
     * the empty or error screens apply.
     */
    private int pageNum = 1;
    /**
     * A page shorter than 20 rows marks the end of the data.
     */
    private int pageSize = 20;
    private LoadService loadService;
    /**
     * The same list instance is given to the adapter, so clearing it and notifying empties the
     * visible rows.
     */
    private List<QrCodeBean.ListBean> list;
    private int year;
    private int month;
    private CollectionRecordsProvider collectionRecordsProvider;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_records;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new CollectionRecordsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("收款记录");
        title.setOnIvLeftClickedListener(this);

        // LoadManager is initialised before register wraps the refresh view with the load states.
        LoadManager.getInstanceFor().init();
        loadService = LoadManager.getInstanceFor().register(refresh, this);
        RefreshManager.getInstanceFor().config(this, refresh);

        list = new ArrayList<>();
        collectionRecordsProvider = new CollectionRecordsProvider(R.layout.collection_records_item, list);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(collectionRecordsProvider);
    }

    @Override
    protected void initData() {
        super.initData();
        year = DateUtil.getInstanceFor().getYear();
        month = DateUtil.getInstanceFor().getMonth();

        setDataText();

        requestData();
    }


    private void setDataText() {
        collection_records_data.setText(year + "年" + month + "月");
    }

    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        finish();
    }


    /**
     * 获取数据
     */
    private void requestData() {
        // With no member id the request is skipped after a toast, so no callback fires and the
        // load views stay as they were.
        if (TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            showToast("数据出错");
            return;
        }
        if (TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            return;
        }
        // Long.parseLong throws NumberFormatException if the member id is not numeric.
        basePresenter.getByQrCode(Long.parseLong(Session.INSTANCE.getLoginResult().memberId), String.valueOf(year) + NumberUtil.getInstanceFor().addZero(month), pageNum, pageSize);
    }

    @Override
    public void onReload(View v) {
        // Reload shows the loading state, then retries whatever page pageNum currently points at.
        loadService.showCallback(LoadingCallback.class);
        requestData();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more relies on pageNum having been advanced by the last successful page.
        requestData();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting pageNum and the list before the request makes the reply take the page-1 path
        // and replace the rows.
        pageNum = 1;
        list.clear();
        collectionRecordsProvider.notifyDataSetChanged();
        requestData();
    }


    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.collection_records_datell) {//日期
            DialogUtil dialogUtil = new DialogUtil(this);
            // The picker opens on the currently selected year and month.
            dialogUtil.setBottomYearMonthDialog(year, month, new YearMonthPopup.OnYearMonthPopupListener() {
                @Override
                public void clickCancel() {
                    dialogUtil.dismissOther();
                }

                @Override
                public void clickComplete(int year, int month) {
                    // The callback parameters shadow the fields, so the qualified assignment is
                    // what stores the new selection.
                    CollectionRecordsActivity.this.year = year;
                    CollectionRecordsActivity.this.month = month;
                    dialogUtil.dismissOther();

                    setDataText();

                    // A new month starts from page 1 with an empty list, the same as a
                    // pull-to-refresh.
                    pageNum = 1;
                    list.clear();
                    collectionRecordsProvider.notifyDataSetChanged();
                    requestData();
                }
            });
        }
    }

    @Override
    public void getByQrCodeSuccess(QrCodeBean data) {
        if (data != null) {
            if (data.getList() != null&&data.getList().size()>0) {
                loadService.showSuccess();
                // For example, 20 rows on page 1 replace the list, finish the refresh with more
                // possible and set pageNum to 2; 7 rows on page 3 are appended, end load-more with
                // no more data and set pageNum to 4.
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(data.getList());
                    collectionRecordsProvider.setList(list);
                    if (data.getList().size() < pageSize) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    pageNum++;
                } else {
                    list.addAll(data.getList());
                    collectionRecordsProvider.setList(list);
                    if (data.getList().size() < pageSize) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            } else if (pageNum == 1) {
                loadService.showCallback(EmptyCallback.class);
                refresh.finishRefreshWithNoMoreData();
            } else {
                loadService.showSuccess();
                refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Null data is handled as an error without a message, so no toast appears.
            getByQrCodeError(null);
        }
    }

    @Override
    public void getByQrCodeError(String msg) {
        // A page-1 failure shows the network-error view, plus a toast when there is a message; a
        // later-page failure keeps the rows. pageNum is unchanged in both cases, so the next try
        // asks for the same page.
        if (pageNum == 1) {
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
            loadService.showCallback(NetErrorCallback.class);
            refresh.finishRefresh(false);
        } else {
            loadService.showSuccess();
            refresh.finishLoadMore(false);
        }
    }

    /**
     * Only the date row gets a click handler; the list and refresh view are driven by the load and
     * refresh listeners.
     */
    @Override
    public void bindView(View view) {
        title = (TitleView) view.findViewById(R.id.title);
        refresh = (RefreshView) view.findViewById(R.id.refresh);
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        collection_records_data = (TextView) view.findViewById(R.id.collection_records_data);
        mCollectionRecordsDatell = (View) view.findViewById(R.id.collection_records_datell);
        mCollectionRecordsDatell.setOnClickListener(v -> onViewClick(v));
    }
}
