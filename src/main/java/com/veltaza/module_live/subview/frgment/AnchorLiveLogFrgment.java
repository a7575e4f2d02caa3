/*
 * Shows a member's live-broadcast log as a two-column grid with pull-to-refresh and paged loading
 * of 20 rows per page. reFreshData clears the rows and requests page 1, and the load-more callback
 * requests the current pageNum. anchorLiveLogSuccess appends each page and advances pageNum.
 * setDataList handles empty or failed responses: on the first page it sets an error type on the
 * empty layout, on later pages it closes load-more. Tapping the empty layout starts a fresh
 * request from page 1.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.AnchorLiveLogBean;
import com.veltaza.module_live.model.LiveClassifyBean;
import com.veltaza.module_live.presenter.AnchorLiveLogFrgPresenter;
import com.veltaza.module_live.presenter.contract.AnchorLiveLogFrgContract;
import com.veltaza.module_live.subview.itemview.AnchorLiveLogProvider;

import java.util.ArrayList;
import java.util.List;

public class AnchorLiveLogFrgment extends BaseMvpFragment<AnchorLiveLogFrgPresenter> implements AnchorLiveLogFrgContract.IView {
    private PtrRecyclerView recyclerView;
    DynamicRecyclerAdapter adapter;
    AnchorLiveLogProvider anchorLiveLogProvider;
    BaseQuickAdapter<LiveClassifyBean, BaseViewHolder> classesAdapter;
    int pageNum = 1;
    int pageSize = 20;
    List<ListEntity> listBeans = new ArrayList<>();
    private EmptyLayout errorLibLayout;
    String memberId;

    public static AnchorLiveLogFrgment newInstance(String memberId) {
        AnchorLiveLogFrgment fragment = new AnchorLiveLogFrgment();
        Bundle bundle = new Bundle();
        bundle.putString("memberId", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void creatPresent() {
        basePresenter = new AnchorLiveLogFrgPresenter();
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_live_log_frg;
    }

    @Override
    protected void initView() {
        memberId = getArguments().getString("memberId");
        reFreshData();
        GridLayoutManager layout = new GridLayoutManager(getContext(), 2);
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The position equal to the row count, one past the last data row, spans both
                // columns. Every data row takes one column. For example, with 5 rows, positions 0
                // to 4 take span 1 and position 5 takes span 2.
                if (listBeans.size() == position) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layout);
        adapter = new DynamicRecyclerAdapter<>();
        DynamicAdpTypePool pool = new DynamicAdpTypePool();
        anchorLiveLogProvider = new AnchorLiveLogProvider(getContext());
        pool.register(AnchorLiveLogBean.ListBean.class, anchorLiveLogProvider);
        adapter.registerAll(pool);
        recyclerView.setAdapter(adapter);

        recyclerView.setRecyclerLoadListener(new PtrRecyclerView.RecyclerLoadListener() {
            @Override
            public void onRefresh() {
                reFreshData();
            }

            @Override
            public void onLoadMore(int page) {
                // The page argument is ignored. The request uses pageNum, which
                // anchorLiveLogSuccess advances after each non-empty page.
                basePresenter.queryAnchorLiveLog(memberId, pageNum, pageSize);
            }
        });

        anchorLiveLogProvider.setLiveInfoAdapterInterface(new AnchorLiveLogProvider.LiveInfoAdapterInterface() {
            @Override
            public void onIntoShop(AnchorLiveLogBean.ListBean item) {

            }
        });

        // Tapping the empty or error layout restarts loading from page 1.
        errorLibLayout.setOnLayoutClickListener(v -> {
            reFreshData();
        });
    }

    /**
     * Clearing the rows and resetting pageNum before the request makes the response take the
     * first-page branch, which replaces rather than extends what is shown.
     */
    private void reFreshData() {
        listBeans.clear();
        pageNum = 1;
        basePresenter.queryAnchorLiveLog(memberId, pageNum, pageSize);
    }


    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }

    /**
     * On the first page the given error type goes to the empty layout. On later pages the rows
     * already loaded stay and load-more is closed. Both branches set load-more status 3.
     */
    private void setDataList(int errorType) {
        if (pageNum == 1) {
            errorLibLayout.setErrorType(errorType);
            recyclerView.setLoadMoreStatus(3);
        } else {
            recyclerView.loadMoreComplete(listBeans, false);
            recyclerView.setLoadMoreStatus(3);
        }
    }

    @Override
    public void anchorLiveLogSuccess(AnchorLiveLogBean bean) {
        if (recyclerView == null) {
            return;
        }
        if (bean != null) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                // For example, 12 rows against a page size of 20 set load-more status 3 and move
                // pageNum to 2. A full page of 20 sets status 2, so the next load-more asks for
                // the following page.
                if (pageNum == 1) {
                    listBeans.addAll(bean.getData());
                    recyclerView.refreshComplete(listBeans, true);
                } else {
                    listBeans.addAll(bean.getData());
                    recyclerView.loadMoreComplete(listBeans, true);
                }
                if (bean.getData().size() < pageSize) {
                    recyclerView.setLoadMoreStatus(3);
                } else {
                    recyclerView.setLoadMoreStatus(2);
                }
                pageNum++;
            } else {
                // An empty first page goes to setDataList with type 3. An empty later page only
                // closes load-more.
                if (pageNum == 1) {
                    setDataList(3);
                } else {
                    recyclerView.loadMoreComplete(listBeans, false);
                    recyclerView.setLoadMoreStatus(3);
                }
            }
        } else {
            setDataList(3);
        }
    }

    @Override
    public void anchorLiveLogError(String msg) {

        // A failed request uses error type 7, which differs from the type 3 used for empty
        // results.
        setDataList(7);
    }

    @Override
    public void bindView(View rootView) {
        recyclerView = (PtrRecyclerView) rootView.findViewById(R.id.recycler_view);
        errorLibLayout = (EmptyLayout) rootView.findViewById(R.id.error_lib_layout);
    }
}
