/*
 * Binds each MessageListItem to an order notification row: formatted creation time, title,
 * content, and a button whose clicks are forwarded to the adapter's item-click listener.
 */
package com.veltaza.module_mine.ui.msg;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.MessageListItem;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_mine.R;

import java.util.List;

public class OrderMsgAdapter extends BaseQuickAdapter<MessageListItem, BaseViewHolder> {
    public OrderMsgAdapter(int layoutResId, List<MessageListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageListItem s) {
        String mineTime = DateUtil.getInstanceFor().getMineTime(s.createDate);
        baseViewHolder.setText(R.id.order_msg_time,mineTime);

        baseViewHolder.setText(R.id.order_msg_title,s.title);
        baseViewHolder.setText(R.id.order_msg_content,s.content);

        TextView order_msg_ljck = baseViewHolder.findView(R.id.order_msg_ljck);
        // setOnItemClick passes the button view rather than the row, so the activity can match
        // order_msg_ljck by id. getLayoutPosition is read at click time, so the index reflects the
        // row's current place.
        order_msg_ljck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick(v,baseViewHolder.getLayoutPosition());
            }
        });
    }
}
