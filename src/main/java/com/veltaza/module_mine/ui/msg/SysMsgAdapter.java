/*
 * Binds each MessageListItem into a row: the creation time from DateUtil, the title with a fixed
 * fallback text when it is empty, and the content only when it is non-empty. Content is limited to
 * two lines with an end ellipsis for businessType "1" or "2" and is shown in full otherwise.
 */
package com.veltaza.module_mine.ui.msg;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.MessageListItem;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_mine.R;

import java.util.List;

public class SysMsgAdapter extends BaseQuickAdapter<MessageListItem, BaseViewHolder> {
    public SysMsgAdapter(int layoutResId, List<MessageListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageListItem item) {
        DateUtil.getInstanceFor();
        String mineTime = DateUtil.getDateDesc(item.createDate);
        baseViewHolder.setText(R.id.sys_msg_time,mineTime);

        if (TextUtils.isEmpty(item.title)) {
            baseViewHolder.setText(R.id.sys_msg_title,"系统消息");
        } else {
            baseViewHolder.setText(R.id.sys_msg_title,item.title);
        }

        // Content is hidden at the start of every bind because rows are recycled. Without this, a
        // row reused from an item that had content would keep showing it.
        baseViewHolder.setVisible(R.id.sys_msg_centent,false);
        if(!TextUtils.isEmpty(item.content)){
            baseViewHolder.setVisible(R.id.sys_msg_centent,true);

            if(item.businessType!=null){
                // Every branch sets maxLines explicitly, so a recycled row never keeps the
                // two-line limit from an earlier type "1" or "2" item.
                if("1".equals(item.businessType)||"2".equals(item.businessType)){
                    baseViewHolder.setText(R.id.sys_msg_centent,item.content);
                    ((TextView)baseViewHolder.getView(R.id.sys_msg_centent)).setMaxLines(2);
                    ((TextView)baseViewHolder.getView(R.id.sys_msg_centent)).setEllipsize(TextUtils.TruncateAt.END);
                }else{
                    baseViewHolder.setText(R.id.sys_msg_centent,item.content);
                    ((TextView)baseViewHolder.getView(R.id.sys_msg_centent)).setMaxLines(Integer.MAX_VALUE);
                    ((TextView)baseViewHolder.getView(R.id.sys_msg_centent)).setEllipsize(TextUtils.TruncateAt.END);
                }
            }else{
                baseViewHolder.setText(R.id.sys_msg_centent,item.content);
                ((TextView)baseViewHolder.getView(R.id.sys_msg_centent)).setMaxLines(Integer.MAX_VALUE);
                ((TextView)baseViewHolder.getView(R.id.sys_msg_centent)).setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }
}
