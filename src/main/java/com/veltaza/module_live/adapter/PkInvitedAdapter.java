/*
 * Binds PkLiveEntity rows to the item_pk_invited layout, showing each one's rounded avatar,
 * nickname, sex icon and audience count, and is typed as an IRefreshAdapter of the same entity.
 */
package com.veltaza.module_live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.PkLiveEntity;
import com.veltaza.module_live.util.DensityUtil;

import java.util.List;

public class PkInvitedAdapter extends BaseQuickAdapter<PkLiveEntity, BaseViewHolder> implements IRefreshAdapter<PkLiveEntity> {

    public PkInvitedAdapter(List<PkLiveEntity> data) {
        super(R.layout.item_pk_invited, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, PkLiveEntity item) {
        // The avatar is loaded rounded, with 68dp converted to pixels for this item's screen
        // density.
        ImageLoaderUtil.loadRoundImg((ImageView) holder.getView(R.id.iv_avatar),item.getMrAvatar(), DensityUtil.dp2px(holder.itemView.getContext(),68));
        holder.setText(R.id.tv_nick_name,item.getNickName());
        // Only a sex code of 1 shows the male icon; 0 or any other value falls to the female icon.
        holder.setImageResource(R.id.iv_sex, item.getMrSex() == 1 ?R.mipmap.male:R.mipmap.female);
        // The count is joined with the word for audience, so a look count of 12 shows as "12观众".
        holder.setText(R.id.tv_audience_num,item.getLookNum()+"观众");
    }
}
