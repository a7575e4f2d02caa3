/*
 * Binds room entries into header cells. An entry with a nickname shows as a live anchor, with an
 * avatar, ripple and live label. An entry with a null nickname shows as a "more" cell, with a mask
 * and no avatar. Each branch sets every visibility it uses, so a recycled cell switches between
 * the two forms without stale views.
 */
package com.veltaza.torrelia.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;

import java.util.List;

public class VideoHeaderAdapter extends BaseQuickAdapter<RoomNewInfoBean, BaseViewHolder> implements IRefreshAdapter<RoomNewInfoBean> {

    public VideoHeaderAdapter(List<RoomNewInfoBean> data) {
        super(R.layout.item_video_header, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomNewInfoBean item) {
        TextView tv_nick = holder.getView(R.id.tv_nick);
        // The nickname text is drawn at 70% opacity in both forms.
        tv_nick.setAlpha(0.7f);
        // Only a null nickname selects the "more" form. An empty string still takes the anchor
        // branch.
        if (item.getNickName() != null) {
            tv_nick.setText(orEmpty(item.getNickName()));
            ImageLoaderUtil.loadImgCenterCrop((ImageView) holder.getView(R.id.iv_head), ImageSpecUtil.getThumbNail(item.getMrAvatar()));
            holder.setVisible(R.id.ripple_layout,true);
            holder.setVisible(R.id.tv_live,true);
            holder.setVisible(R.id.iv_mask,false);
            ((RelativeLayout) holder.getView(R.id.layout_top)).setAlpha(0.9f);
        } else {
            tv_nick.setText("更多");
            // Clears the avatar so a recycled cell does not keep the previous anchor's image.
            holder.setImageDrawable(R.id.iv_head, null);
            holder.setVisible(R.id.ripple_layout,false);
            holder.setVisible(R.id.tv_live,false);
            holder.setVisible(R.id.iv_mask,true);
        }
    }

    private String orEmpty(String tx) {
        if (tx == null) return "";
        return tx;
    }

}
