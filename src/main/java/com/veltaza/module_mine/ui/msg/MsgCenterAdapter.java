/*
 * Fills one row of the message center from a MessageHomeBean: a title, a creation date in
 * yyyy-MM-dd form, the content text, an icon chosen by type and an unread badge. Types 4 to 7 each
 * map to their own icon, and type 7 also gets a fixed title in place of the bean's title.
 */
package com.veltaza.module_mine.ui.msg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.MessageHomeBean;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_mine.R;

import java.util.List;

public class MsgCenterAdapter extends BaseQuickAdapter<MessageHomeBean, BaseViewHolder> {
    public MsgCenterAdapter(int layoutResId, List<MessageHomeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageHomeBean messageHomeBean) {
        // For type 7 the bean's own title is ignored and the fixed text is always shown.
        if(messageHomeBean.getType() == 7) baseViewHolder.setText(R.id.msgcenter_item_title,"系统通知");
        else
            baseViewHolder.setText(R.id.msgcenter_item_title, messageHomeBean.getTitle());
        baseViewHolder.setText(R.id.msgcenter_item_time, DateUtil.getInstanceFor().getTargetTimer(messageHomeBean.getCreateDate(),"yyyy-MM-dd"));
        baseViewHolder.setText(R.id.msgcenter_item_des, messageHomeBean.getContent());
        // Only types 4, 5, 6 and 7 set an image; for any other type this code sets no image on the
        // icon view.
        if (messageHomeBean.getType() == 4)
            baseViewHolder.setImageResource(R.id.msgcenter_item_iv, R.mipmap.hdtz_icon);
        else if (messageHomeBean.getType() == 5)
            baseViewHolder.setImageResource(R.id.msgcenter_item_iv, R.mipmap.ddtz_icon);
        else if (messageHomeBean.getType() == 6)
            baseViewHolder.setImageResource(R.id.msgcenter_item_iv, R.mipmap.sctz_icon);
        else if (messageHomeBean.getType() == 7)
            baseViewHolder.setImageResource(R.id.msgcenter_item_iv, R.mipmap.xttz_icon);

        // A count of zero or below hides the badge, and any positive count shows it.
        if (messageHomeBean.getNum() <= 0)
            baseViewHolder.setVisible(R.id.msgcenter_item_num, false);
        else {
            baseViewHolder.setVisible(R.id.msgcenter_item_num, true);
            // Counts above 99 are capped for display. A count of 150 shows "99+", a count of 99
            // shows "99", and a count of 5 shows "5".
            if (messageHomeBean.getNum() > 99)
                baseViewHolder.setText(R.id.msgcenter_item_num, 99 + "+");
            else
                baseViewHolder.setText(R.id.msgcenter_item_num, "" + messageHomeBean.getNum());
        }
    }
}
