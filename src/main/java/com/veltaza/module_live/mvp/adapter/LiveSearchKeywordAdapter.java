/*
 * Supplies LiveKeywordEntity rows to an AdapterView through BaseAdapter: getView inflates a new
 * binding on each call, shows the keyword text, and hands the row's click, along with that entity,
 * to the optional listener.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.veltaza.module_live.databinding.AdapterLiveSearchItemBinding;
import com.veltaza.module_live.mvp.entity.LiveKeywordEntity;

import java.util.List;

/** The search-history keywords as chips; a tap hands the keyword to the listener. */
public class LiveSearchKeywordAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onClick(View view, LiveKeywordEntity item);
    }

    private final Context context;
    private final List<LiveKeywordEntity> list;
    private final OnItemClickListener listener;

    public LiveSearchKeywordAdapter(Context context, List<LiveKeywordEntity> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list yields zero chips rather than an exception.
        return list == null ? 0 : list.size();
    }

    @Override
    public LiveKeywordEntity getItem(int position) {
        // No bounds check; position must be below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids move when keywords are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a new view and old text never carries over.
        AdapterLiveSearchItemBinding binding = AdapterLiveSearchItemBinding.inflate(LayoutInflater.from(context), parent, false);
        LiveKeywordEntity item = getItem(position);
        binding.mTvKeyword.setText(item.getKeyword());
        // The item captured here is the keyword reported on tap, even if the list changes
        // afterwards.
        binding.getRoot().setOnClickListener(v -> {
            // A null listener makes taps do nothing.
            if (listener != null) {
                listener.onClick(v, item);
            }
        });
        return binding.getRoot();
    }
}
