/*
 * Binds each entry of a red-packet ranking list into a row: avatar image with an error
 * placeholder, rank number, nickname, and the amount followed by a unit label.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_shop.R;

/**
 * des 适配器
 */
public class NewPacketListAdapter extends BaseQuickAdapter<NewRedPacketListEntity.ListBean, BaseViewHolder> {
    public NewPacketListAdapter() {
        super(R.layout.item_red_packet_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewRedPacketListEntity.ListBean listBean) {
        RoundImageView iv_head = baseViewHolder.getView(R.id.iv_head) ;
        GlideUtils.loadImage(listBean.getAvatar(),iv_head,R.mipmap.icon_image_error);
        // The int is made a string first, since a bare int passed to setText would be read as a
        // string resource id.
        baseViewHolder.setText(R.id.tv_rank_num,listBean.getRownum()+"");
        baseViewHolder.setText(R.id.tv_user_name,listBean.getNickName());
        baseViewHolder.setText(R.id.tv_money,listBean.getMoney()+"秒豆");

    }
}
