/*
 * Shows the logged-in member's bills as a paged list that supports pull-to-refresh and load-more.
 * requestData asks BillListPresenter for page pageNum of size pageSize. The presenter answers
 * through loadSuccess, errorMsg or handError and wraps requests with showLoading and hideLoading.
 * The rows accumulate in list, which is handed to the recycler on each completion. pageNum is the
 * shared cursor: refresh and empty-layout taps reset it to 1 and clear list, and each non-null
 * response moves it forward.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.BillItem;
import com.veltaza.module_common.ui.mvp.modle.BillListBean;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.BillListPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.BillListContract;

import java.util.ArrayList;
import java.util.List;

public class BillDetailsActivity extends BaseMvpActivity<BillListPresenter> implements BillListContract.IView {
    private TitleView titleView;
    private PtrRecyclerView recyclerView;
    private EmptyLayout emptyLayout;
    /**
     * The next page to request; only loadSuccess increases it and only the reset paths set it back
     * to 1.
     */
    int pageNum = 1;
    int pageSize = 20;
    List<BillItem> list = new ArrayList<>();
    /**
     * Lets only the first showLoading hide the list, so later loads show the loader without hiding
     * rows already shown.
     */
    boolean isFirst = true;

    @Override
    protected void creatPresent() {
        basePresenter = new BillListPresenter();
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, BillDetailsActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.bill_details_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        DynamicRecyclerAdapter adapter = new DynamicRecyclerAdapter();
        DynamicAdpTypePool pool = new DynamicAdpTypePool();
        // Each BillItem in the list is drawn by BillDetailsItemProvider; a row of any other class
        // has no registered binder.
        pool.register(BillItem.class, new BillDetailsItemProvider());
        adapter.registerAll(pool);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);
        // The first page is requested before the refresh and empty-layout listeners are attached.
        requestData();

        recyclerView.setRecyclerLoadListener(new PtrRecyclerView.RecyclerLoadListener() {
            @Override
            public void onRefresh() {
                list.clear();
                pageNum = 1;
                requestData();
            }

            @Override
            public void onLoadMore(int page) {
                // The page argument is ignored; the request uses pageNum, which loadSuccess has
                // already moved forward.
                requestData();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                pageNum = 1;
                requestData();
            }
        });

    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        basePresenter.getBillList(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void errorMsg(String msg) {
        showToast(msg);
        // Same fallback as handError, with the server message toasted instead of net_error.
        setUiData(7);
    }

    @Override
    public void loadSuccess(BillListBean billListBean) {
        if (null != billListBean) {
            if (billListBean.list != null && billListBean.list.size() > 0) {
                setRefreshUi();
                // Page 1 replaces the rows and later pages append. For example, a first reply of
                // 20 rows equals pageSize, so the status is 2 and pageNum becomes 2. A second
                // reply of 5 rows is appended, the status becomes 3 and pageNum becomes 3.
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(billListBean.list);
                    recyclerView.refreshComplete(list, true);
                } else {
                    list.addAll(billListBean.list);
                    recyclerView.loadMoreComplete(list, true);
                }
                if (billListBean.list.size() < pageSize) {
                    recyclerView.setLoadMoreStatus(3);
                } else {
                    recyclerView.setLoadMoreStatus(2);
                }
            } else {
                // An empty first page shows empty layout type 3; an empty later page keeps the
                // rows and sets load-more status 3.
                if (pageNum == 1) {
                    emptyLayout.setErrorType(3);
                } else {
                    setRefreshUi();
                    recyclerView.setLoadMoreStatus(3);
                }
            }
            // pageNum is increased even when the reply held no rows, so a later load-more asks for
            // the page after it.
            pageNum++;
        } else {
            // A null reply takes the same path as an error, but with type 3.
            setUiData(3);
        }
    }

    private void setRefreshUi() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * On the first page, shows the empty layout with the given type and hides the list. On a later
     * page, it keeps the rows loaded so far, ends the load-more with false and sets status 3.
     */
    private void setUiData(int type) {
        if (pageNum == 1) {
            emptyLayout.setErrorType(type);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            recyclerView.loadMoreComplete(list, false);
            recyclerView.setLoadMoreStatus(3);
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // Every request shows the empty layout with type 2 while it loads; hideLoading hides it
        // again.
        if (isFirst) {
            isFirst = false;
            recyclerView.setVisibility(View.GONE);
        }
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(2);
    }

    /**
     * 结束加载
     */
    @Override
    public void hideLoading() {
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void handError(int action) {
        // After the base handling, takes the same fallback as errorMsg and toasts the generic
        // net_error string.
        super.handError(action);
        setUiData(7);
        showToast(getString(R.string.net_error));
    }

    @Override
    public void bindView(View bindSource) {
        recyclerView = (PtrRecyclerView) bindSource.findViewById(R.id.recycler_view);
        titleView = (TitleView) bindSource.findViewById(R.id.title);
        emptyLayout = (EmptyLayout) bindSource.findViewById(R.id.empty);
    }
}
