/*
 * Binds RedPacketInfo items to RecyclerView rows: onCreateViewHolder inflates a view binding that
 * ViewHolder keeps, and onBindViewHolder writes the receiver's name and an amount line into it.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_common.ui.mvp.modle.RedPacketInfo;
import com.veltaza.module_live.databinding.AdapterLiveRedPacketListItemBinding;

import java.util.List;

/**
 * Who grabbed a live-room red packet and how much: one row each, name and amount.
 */
public class LiveRedPacketAdapter extends RecyclerView.Adapter<LiveRedPacketAdapter.ViewHolder> {

    private final Context context;
    /**
     * The list is stored by reference, not copied; the caller must notify the adapter after
     * changing it before the rows update.
     */
    private final List<RedPacketInfo> list;

    public LiveRedPacketAdapter(Context context, List<RedPacketInfo> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(AdapterLiveRedPacketListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedPacketInfo info = list.get(position);
        holder.binding.tvName.setText(info.getToMemberName());
        // For amount 5 with isBest true this shows "5 豆 手气最佳"; when isBest is false the suffix is
        // empty, giving "5 豆".
        holder.binding.tvContent.setText(info.getAmount() + " 豆" + (info.isBest() ? " 手气最佳" : ""));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder, which indexes the list directly, is
        // only reached when the list exists.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeping the binding lets each bind reach tvName and tvContent without looking the views
         * up again.
         */
        final AdapterLiveRedPacketListItemBinding binding;

        ViewHolder(AdapterLiveRedPacketListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
