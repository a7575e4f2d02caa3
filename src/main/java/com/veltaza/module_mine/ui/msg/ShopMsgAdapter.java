/*
 * Binds each MessageListItem to a shop notification row: creation time formatted by DateUtil,
 * title, content, goods image and goods name.
 */
package com.veltaza.module_mine.ui.msg;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.MessageListItem;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_mine.R;

import java.util.List;

public class ShopMsgAdapter extends BaseQuickAdapter<MessageListItem, BaseViewHolder> {
    public ShopMsgAdapter(int layoutResId, List<MessageListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageListItem s) {

        baseViewHolder.setText(R.id.shop_msg_time, DateUtil.getInstanceFor().getMineTime(s.createDate));

        baseViewHolder.setText(R.id.shop_msg_title,s.title);
        baseViewHolder.setText(R.id.shop_msg_centent,s.content);

        ImageView shop_msg_iv = baseViewHolder.getView(R.id.shop_msg_iv);
        // goodsImg is loaded center-cropped with rounded corners into the row's ImageView. Rows
        // get no click handling here; taps go through the item-click listener the activity sets.
        ImageLoaderUtil.loadRoundedCornerCenterCrop(shop_msg_iv,s.goodsImg,20);

        baseViewHolder.setText(R.id.shop_msg_name,s.goodsName);
    }
}
