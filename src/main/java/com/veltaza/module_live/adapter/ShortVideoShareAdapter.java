/*
 * Fills item_share_video rows from label and icon pairs, putting each pair's string in the text
 * view and its integer, used as a drawable resource id, in the image view.
 */
package com.veltaza.module_live.adapter;

import android.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_live.R;

import java.util.List;

public class ShortVideoShareAdapter extends BaseQuickAdapter<Pair<String, Integer>, BaseViewHolder> {

    public ShortVideoShareAdapter(List<Pair<String, Integer>> data) {
        super(R.layout.item_share_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Pair<String, Integer> item) {
        holder.setText(R.id.tv, item.first);
        holder.setImageResource(R.id.iv, item.second);
    }
}
