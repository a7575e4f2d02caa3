/*
 * Adapts muted-member entries to item_forbidden rows through BaseQuickAdapter's convert callback.
 * Every row gets the same mute label and background, taken from the isMuted flag given at
 * construction.
 */
package com.veltaza.module_live.subview.itemview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.util.DensityUtil;

import java.util.List;

public class LiveMuteAdapter extends BaseQuickAdapter<RoomMuteBean.ListBean, BaseViewHolder>
        implements IRefreshAdapter<RoomMuteBean.ListBean> {

    private boolean isMuted;


    public LiveMuteAdapter(boolean isMuted, List<RoomMuteBean.ListBean> list) {
        // The list passed in becomes the adapter's data, and each row uses item_forbidden.
        super(R.layout.item_forbidden, list);
        this.isMuted = isMuted;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomMuteBean.ListBean item) {
        //头像
        ImageLoaderUtil.loadRoundImg((ImageView) holder.getView(R.id.iv_avatar), item.getMrAvatar(), DensityUtil.dp2px(getContext(), 68.0F));
        //昵称
        holder.setText(R.id.tv_nick_name, item.getNickName());
        //性别
        if (item.getMrSex() == -1) {
            // A sex of -1 hides the icon. Any other value shows it, with 1 choosing male and every
            // other value choosing female.
            holder.setGone(R.id.iv_sex, true);
        } else {
            holder.setGone(R.id.iv_sex, false);
            holder.setImageResource(R.id.iv_sex, item.getMrSex() == 1 ? R.mipmap.male : R.mipmap.female);
        }
        //禁言
        if (isMuted) {
            holder.setText(R.id.tv_mute, "禁言中");
            holder.setBackgroundResource(R.id.tv_mute, R.drawable.shape_forbiddening);
        } else {
            holder.setText(R.id.tv_mute, "禁言");
            holder.setBackgroundResource(R.id.tv_mute, R.drawable.shape_forbidden);
        }
    }
}
