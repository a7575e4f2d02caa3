package com.veltaza.library.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that asks for the next page when its last row comes into view, once per page:
 * completeLoad(hasNext) reports the page and whether another follows; a failed load
 * (STATUS_LOAD_FAILD) lets the next scroll to the end ask again. reset() starts over. A header
 * view set before the adapter scrolls with the list as its first row.
 */
public class RefreshRecyclerView extends RecyclerView {

    public enum Status {
        STATUS_DEFAULT,
        STATUS_LOADING,
        STATUS_NO_MORE,
        STATUS_LOAD_FAILD
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener loadMoreListener;
    private Status status = Status.STATUS_DEFAULT;
    private View headerView;

    public RefreshRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        if (loadMoreListener != null && (status == Status.STATUS_DEFAULT || status == Status.STATUS_LOAD_FAILD)) {
            status = Status.STATUS_LOADING;
            loadMoreListener.onLoadMore();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public boolean hasNext() {
        return status != Status.STATUS_NO_MORE;
    }

    public void completeLoad(boolean hasNext) {
        status = hasNext ? Status.STATUS_DEFAULT : Status.STATUS_NO_MORE;
    }

    public void reset() {
        status = Status.STATUS_DEFAULT;
    }

    /** Shows the view as the first row of the adapter set next. */
    public void setHeaderView(View header) {
        this.headerView = header;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (headerView != null && adapter != null) {
            super.setAdapter(new ConcatAdapter(new HeaderAdapter(headerView), adapter));
        } else {
            super.setAdapter(adapter);
        }
    }

    private static class HeaderAdapter extends Adapter<ViewHolder> {
        private final View header;

        HeaderAdapter(View header) {
            this.header = header;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(header) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
