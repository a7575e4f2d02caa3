package com.veltaza.module_live.activity.newlive.adpter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over a list of items: each subclass names the row layout, makes its holder and
 * binds an item.
 */
public abstract class LiveBaseAdapter<T> extends RecyclerView.Adapter<LiveBaseAdapter.LiveViewHolder> {

    protected final Context context;
    protected final List<T> dataSource;

    public LiveBaseAdapter(Context context, List<T> dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract LiveViewHolder onCreateViewHolder(View itemView);

    protected abstract void onBindViewHolder(LiveViewHolder holder, T item);

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return onCreateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        onBindViewHolder(holder, dataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    /** A row's holder that finds its views by id once. */
    public static class LiveViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
