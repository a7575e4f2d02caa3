/*
 * Lists saved search keywords and reports two kinds of taps to a single listener: a tap on the
 * row, and a tap on its delete area.
 */
package com.veltaza.module_live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_live.R;
import com.veltaza.module_live.mvp.entity.LiveKeywordEntity;

import java.util.List;

/**
 * 历史搜索关键字adapter
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private OnItemClickListener listener;
    private List<LiveKeywordEntity> data;

    public HistoryAdapter(List<LiveKeywordEntity> data, OnItemClickListener listener) {
        this.listener = listener;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_keywork, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // If the list is empty there is nothing to bind.
        if (data == null || data.isEmpty()) return;
        holder.name.setText(data.get(position).getKeyword());

        // The click handlers capture the bound position and read the entry from the list only when
        // the tap happens.
        holder.itemView.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onItemClick(data.get(position));
            }
        });

        // The lliv layout acts as the delete button and sends the same entry to onDeleteClick.
        holder.imageView.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onDeleteClick(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            imageView = (LinearLayout) itemView.findViewById(R.id.lliv);
        }
    }

    /**
     * Implemented by the screen that owns the list, to rerun a search or remove a keyword.
     */
    public interface OnItemClickListener {
        void onItemClick(LiveKeywordEntity model);

        void onDeleteClick(LiveKeywordEntity model);
    }
}
