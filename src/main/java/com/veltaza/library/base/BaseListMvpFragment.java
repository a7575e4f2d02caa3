/*
 * Fragment version of the paged list base on top of BaseLazyFragment: the presenter is created and
 * attached in onCreate, and initListView always turns paging on with a LoadMore footer. appendData
 * keeps that footer last and sets its status, while the scroll listener, not appendData, advances
 * page before each request. With no in-flight flag, each bottom event not stopped by status 3
 * requests a further page.
 */
package com.veltaza.library.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.R;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.library.common.bean.LoadMore;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.LoadMoreViewBinder;
import com.veltaza.library.view.OnRcvScrollListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListMvpFragment<T extends BasePresenter> extends BaseLazyFragment
        implements BaseView, OnLoadMoreListener {

    /**
     * 页码
     */
    public int page = 0;

    private EmptyLayout epl_ErrorView;


    /**
     * Data items followed by the LoadMore footer once a non-empty page has arrived; no header row
     * is supported.
     */
    private List<ListEntity> listData = new ArrayList<>();
    private RecyclerView rcy_ListView;
    private DynamicRecyclerAdapter adapter;
    private OnLoadMoreListener loadMoreListener;
    protected T basePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating and attaching happen before any view exists, so presenter callbacks that touch
        // views must wait until bindView has run.
        creatPresent();
        if (basePresenter instanceof BaseMvpPresenter) {
            getLifecycle().addObserver(basePresenter);
        }
        if (null != basePresenter) {
            basePresenter.attachView((BaseView) this);
        }
    }

    protected abstract void creatPresent();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    /**
     * 初始化RecyclerView
     * 是否需要设置adapter
     *
     * @param pool
     */
    protected void initListView(DynamicAdpTypePool pool, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration itemDecoration) {
        initRecycleView(layoutManager, itemDecoration);
        adapter = new DynamicRecyclerAdapter();
        adapter.registerAll(pool);
        // Paging is always enabled here; there is no flag to turn it off.
        loadMore = new LoadMore();
        adapter.register(LoadMore.class, new LoadMoreViewBinder());
        setLoadMoreListener(this);
        rcy_ListView.setAdapter(adapter);
    }


    private void initRecycleView(RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration itemDecoration) {
        if (layoutManager != null) {
            rcy_ListView.setLayoutManager(layoutManager);
        } else {
            // The fallback manager is built on the mActivity field of the base class.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rcy_ListView.setLayoutManager(mLayoutManager);
        }
        if (itemDecoration != null) {
            rcy_ListView.addItemDecoration(itemDecoration);
        }
        rcy_ListView.setItemAnimator(new DefaultItemAnimator());
        rcy_ListView.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public void onScrollDown() {
            }

            @Override
            public void onBottom() {
                // Here page advances on every bottom event, before the request, unless the footer
                // shows the end of the list. Starting from 0, the first bottom event requests page 1.
                if (listData.contains(loadMore) && loadMore.status == 3) {
                    return;
                }
                page++;
                // Status 2 shows the footer loading but does not block the next bottom event, so
                // every such event increments page again.
                if (listData.size() > 0 && listData.contains(loadMore)) {
                    loadMore.status = 2;
                }
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(page);

                }
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
            }

        });
    }

    /**
     * Footer row created in initListView; status 2 means more may follow, 3 means the end was
     * reached.
     */
    LoadMore loadMore;

    /**
     * 添加网络数据
     *
     * @param list
     */
    protected void appendData(List<? extends ListEntity> list) {
        // Any existing row means a later page. An empty first page adds nothing, so no footer
        // exists and later bottom events call onLoadMore without touching footer status.
        if (listData.size() == 0) {
            if (list != null && list.size() > 0) {
                listData.addAll(list);
                if (list.size() >= 10) {
                    loadMore.status = 2;
                } else {
                    loadMore.status = 3;
                }
                listData.add(loadMore);
            }
        } else {
            if (list != null && list.size() > 0) {
                // Removing the footer first keeps it as the last row. Example: 12 items then 10
                // more give 22 items and a footer with status 2; 3 more would set status 3.
                listData.remove(loadMore);
                listData.addAll(list);
                if (list.size() >= 10) {
                    loadMore.status = 2;
                } else {
                    loadMore.status = 3;
                }
                listData.add(loadMore);
            } else {
                // An empty later page marks the end, and onBottom returns early from then on.
                if (listData.contains(loadMore)) {
                    loadMore.status = 3;
                }
            }

        }
        adapter.setItems(listData);
        adapter.notifyDataSetChanged();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    protected void showTipView() {
        epl_ErrorView.setErrorType(3);
    }

    /**
     * Only makes the empty layout visible; no state type is set.
     */
    @Override
    public void showLoading() {
        epl_ErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        epl_ErrorView.setVisibility(View.GONE);
    }

    @Override
    public void bindView(View bindSource) {
        epl_ErrorView = (EmptyLayout) bindSource.findViewById(R.id.error_layout);
        rcy_ListView = (RecyclerView) bindSource.findViewById(R.id.rcy_ListView);
    }

}
