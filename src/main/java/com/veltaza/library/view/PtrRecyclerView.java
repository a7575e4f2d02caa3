/*
 * Keeps the paging state that the scroll listener and the callers share: currentPage,
 * loadMoreStatus and a private copy of the rows. A caller starts with autoRefreshData or the pull
 * gesture, then answers each onRefresh with refreshComplete and each onLoadMore with
 * loadMoreComplete.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with pull-to-refresh and paging. Pulling (or autoRefreshData) calls onRefresh;
 * reaching the end calls onLoadMore with the next page, unless the load-more status is 3 (no more)
 * or 2 (loading). refreshComplete/loadMoreComplete put the rows into a DynamicRecyclerAdapter.
 */
public class PtrRecyclerView extends SwipeRefreshLayout {

    public interface RecyclerLoadListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    private final RecyclerView recyclerView;
    private RecyclerLoadListener loadListener;
    /**
     * Rows currently shown; each completion replaces them, and the adapter gets a copy.
     */
    private final List<Object> items = new ArrayList<>();
    private boolean canLoadMore = true;
    /**
     * 1 lets a load start; onBottom sets 2, and only a completion or setLoadMoreStatus changes it
     * again, so a failed load must report back or paging stops.
     */
    private int loadMoreStatus = 1;
    private int currentPage = 1;

    public PtrRecyclerView(Context context) {
        this(context, null);
    }

    public PtrRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A pull resets the page before asking the listener, so a later bottom reach asks for page
        // 2.
        setOnRefreshListener(() -> {
            currentPage = 1;
            if (loadListener != null) loadListener.onRefresh();
        });
        recyclerView.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public void onScrollDown() {
            }

            @Override
            public void onBottom() {
                // All four must hold: paging on, status 1, a listener, and no refresh running, so
                // reaching the bottom during a refresh or a running load starts nothing.
                if (canLoadMore && loadMoreStatus == 1 && loadListener != null && !isRefreshing()) {
                    // Set before the call so a second bottom event arriving before the result
                    // cannot request the same page twice.
                    loadMoreStatus = 2;
                    loadListener.onLoadMore(currentPage + 1);
                }
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setRecyclerLoadListener(RecyclerLoadListener listener) {
        this.loadListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        setEnabled(canRefresh);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Shows the refresh indicator or takes it away. */
    public void setPullToRefresh(boolean refreshing) {
        setRefreshing(refreshing);
    }

    /** 1 can load more, 2 loading, 3 no more data. */
    public void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
    }

    public void autoRefreshData() {
        setRefreshing(true);
        currentPage = 1;
        if (loadListener != null) loadListener.onRefresh();
    }

    /** First page arrived: its rows replace the list; hasMore tells whether more pages follow. */
    public void refreshComplete(List<?> data, boolean hasMore) {
        setRefreshing(false);
        currentPage = 1;
        items.clear();
        if (data != null) items.addAll(data);
        // With hasMore false the status becomes 3, and onBottom asks for nothing until a later
        // completion reports more data.
        loadMoreStatus = hasMore ? 1 : 3;
        showItems();
    }

    /** Next page arrived: callers pass every row so far, which replace the list; hasMore tells whether more pages follow. */
    public void loadMoreComplete(List<?> data, boolean hasMore) {
        // Null or empty data keeps the old rows and page; with rows, page 1 becomes 2 and the next
        // bottom reach asks for 3.
        if (data != null && !data.isEmpty()) {
            currentPage++;
            items.clear();
            items.addAll(data);
        }
        loadMoreStatus = hasMore ? 1 : 3;
        showItems();
    }

    private void showItems() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Only a DynamicRecyclerAdapter receives the rows, as a fresh list so later changes to
        // items do not reach it; any other adapter is only told to redraw.
        if (adapter instanceof DynamicRecyclerAdapter) {
            ((DynamicRecyclerAdapter<?>) adapter).setItems(new ArrayList<>(items));
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
