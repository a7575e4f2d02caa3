/*
 * Shows share targets as a title and icon, drawing each target grey with its disabled icon when
 * not enabled, and restoring its normal look otherwise.
 */
package com.veltaza.module_common.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public ShareAdapter(List<ShareBean> data) {
        super(R.layout.item_share_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        TextView name = holder.getView(R.id.tv_name);
        // The name view's first text colours are cached in its own tag, keyed by the view id, once
        // per view, so a recycled view can return to them after being set light grey.
        if (name.getTag(R.id.tv_name) == null) {
            name.setTag(R.id.tv_name, name.getTextColors());
        }
        if (!item.getEnabled()) {
            holder.setTextColor(R.id.tv_name, Color.LTGRAY);
            holder.setImageResource(R.id.iv_avatar, item.getImgDisabledRes());
        } else {
            // Restores the cached colours rather than a fixed colour, so the layout's own colour
            // state list comes back.
            name.setTextColor((ColorStateList) name.getTag(R.id.tv_name));
            holder.setImageResource(R.id.iv_avatar, item.getImgRes());
        }
    }
}
