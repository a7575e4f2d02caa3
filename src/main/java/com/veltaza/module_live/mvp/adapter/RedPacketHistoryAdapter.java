/*
 * Lists sent red packets, one row per RedpackSendResult.Entry, showing creation time, a fixed
 * packet name and the amount with the 秒豆 unit. The adapter keeps the list reference it is given.
 * Changes to that list reach the screen only after the caller notifies the adapter.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_common.ui.mvp.modle.RedpackSendResult;
import com.veltaza.module_live.R;

import java.util.List;

public class RedPacketHistoryAdapter extends RecyclerView.Adapter<RedPacketHistoryAdapter.ViewHolder>{

    private Context mContext;
    private List<RedpackSendResult.Entry> list;

    public RedPacketHistoryAdapter(Context context, List<RedpackSendResult.Entry> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView reuses a
     * holder only for the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_red_packet_history, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        RedpackSendResult.Entry bean = list.get(position);
        viewHolder.tv_red_packet_history_time.setText(bean.getCreateTime());
        viewHolder.tv_red_packet_history_name.setText("秒豆红包");
        // The amount is joined to a space and the unit, so an amount of 50 shows as "50 秒豆".
        viewHolder.tv_red_packet_history_money.setText(bean.getAmount() + " 秒豆");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached while the list is
        // null.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_red_packet_history_name;
        TextView tv_red_packet_history_time;
        TextView tv_red_packet_history_money;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_red_packet_history_name = itemView.findViewById(R.id.tv_red_packet_history_name);
            tv_red_packet_history_time = itemView.findViewById(R.id.tv_red_packet_history_time);
            tv_red_packet_history_money = itemView.findViewById(R.id.tv_red_packet_history_money);
        }
    }
}
