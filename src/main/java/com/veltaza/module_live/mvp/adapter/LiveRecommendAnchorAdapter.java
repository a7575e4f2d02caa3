/*
 * Supplies LiveAnchorEntity rows to an AdapterView through BaseAdapter: getCount sizes the list,
 * getView inflates a fresh binding per row, fills in the nickname and avatar, and routes the row's
 * click, with the anchor it was built for, to the optional listener.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.databinding.AdapterLiveSearchRecommendItemBinding;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;

import java.util.List;

/** Anchors (recommended, or recently viewed) as avatar and nickname; a tap hands the anchor on. */
public class LiveRecommendAnchorAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onClick(View view, LiveAnchorEntity item);
    }

    private final Context context;
    private final List<LiveAnchorEntity> list;
    private final OnItemClickListener listener;

    public LiveRecommendAnchorAdapter(Context context, List<LiveAnchorEntity> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the container shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public LiveAnchorEntity getItem(int position) {
        // Indexes the list with no check, so position must be below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an anchor's id changes if items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused: each call inflates a new binding, so a row never keeps views
        // left over from an earlier item.
        AdapterLiveSearchRecommendItemBinding binding = AdapterLiveSearchRecommendItemBinding.inflate(LayoutInflater.from(context), parent, false);
        LiveAnchorEntity item = getItem(position);
        binding.tvName.setText(item.getNickName());
        ImageLoaderUtil.loadImg(binding.ivIcon, item.getMrAvatar(), R.mipmap.icon_image_error);
        // The lambda captures this row's item, so a tap reports the anchor that was bound when the
        // row was built.
        binding.getRoot().setOnClickListener(v -> {
            // With no listener, taps do nothing.
            if (listener != null) {
                listener.onClick(v, item);
            }
        });
        return binding.getRoot();
    }
}
