/*
 * Fills one row of an activity message list from a MessageListItem: a formatted time, a title, the
 * content text and a rounded image loaded from the item's URL.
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

public class HdAdapter extends BaseQuickAdapter<MessageListItem, BaseViewHolder> {
    public HdAdapter(int layoutResId, List<MessageListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageListItem messageListItem) {
        // The raw createDate is turned into display text by the shared DateUtil; its format rules
        // live there.
        String time = DateUtil.getInstanceFor().getMineTime(messageListItem.createDate);
        baseViewHolder.setText(R.id.hd_msg_time, time);
        baseViewHolder.setText(R.id.hd_msg_title, messageListItem.title);
        baseViewHolder.setText(R.id.hd_msg_centent, messageListItem.content);
        ImageView imr = baseViewHolder.getView(R.id.hd_msg_img);
        // The image is loaded from a URL, so each bind starts a request for the row's picture.
        ImageLoaderUtil.loadGranularRoundImg(imr,messageListItem.imgUrl);
    }
}
