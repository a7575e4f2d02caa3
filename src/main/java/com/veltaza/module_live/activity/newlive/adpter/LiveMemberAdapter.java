/*
 * Binds each live-room member row with its pay amount, nickname, sex icon and avatar, and serves
 * as the IRefreshAdapter for member beans.
 */
package com.veltaza.module_live.activity.newlive.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.SocialLiveMemberBean;

import java.util.List;

public class LiveMemberAdapter extends BaseQuickAdapter<SocialLiveMemberBean.ListBean, BaseViewHolder> implements IRefreshAdapter<SocialLiveMemberBean.ListBean> {

    public LiveMemberAdapter(List<SocialLiveMemberBean.ListBean> list) {
        super(R.layout.item_live_member, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SocialLiveMemberBean.ListBean item) {
        // The amount is joined to an empty string so the label receives text.
        holder.setText(R.id.tv_miaodou, "" + item.getPayAmount());
        holder.setText(R.id.tv_name, item.getNickName());
        // Sex value 1 shows the male icon; every other value shows the female icon.
        holder.setImageResource(R.id.iv_sex, item.getMrSex() == 1 ? R.mipmap.male : R.mipmap.female);
        // A failed avatar load shows the library's error image.
        Glide.with(getContext()).load(item.getMrAvatar()).error(com.veltaza.library.R.mipmap.icon_image_error).into((ImageView) holder.getView(R.id.iv_logo));
    }
}
