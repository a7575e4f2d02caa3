/*
 * Fills a grid or list with the renewal prices of a replay, one cell per VipRoomRecordPriceBean,
 * and reuses recycled cells through their view binding. The list is kept by reference, so a caller
 * that changes it must call notifyDataSetChanged for the grid to show the change.
 */
package com.veltaza.module_live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.veltaza.module_live.databinding.ItemPlaybackMiaodouBinding;
import com.veltaza.module_live.model.VipRoomRecordPriceBean;

import java.util.List;

/** The renewal prices of a replay as a grid: beans and the days each buys. */
public class PlaybackMiaodouAdapter extends BaseAdapter {
    private final List<VipRoomRecordPriceBean> list;
    private final Context context;

    public PlaybackMiaodouAdapter(List<VipRoomRecordPriceBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public VipRoomRecordPriceBean getItem(int position) {
        // No null or range check here, since the grid asks only for positions below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is bound again rather than inflated anew; it must come from this
        // same item layout for bind to succeed.
        ItemPlaybackMiaodouBinding binding = convertView == null
                ? ItemPlaybackMiaodouBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemPlaybackMiaodouBinding.bind(convertView);
        VipRoomRecordPriceBean item = getItem(position);
        // For example, an amount of 30 and 7 days show as "30秒豆" and "7天".
        binding.tvAmount.setText(item.getAmount() + "秒豆");
        binding.tvDate.setText(item.getDays() + "天");
        return binding.getRoot();
    }
}
