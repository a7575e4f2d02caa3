/*
 * Feeds the invitation list through BaseQuickAdapter. Each row shows the invite's creation date
 * formatted as year.month.day, the nickname and a circular avatar. A row also gets a different
 * background and bottom divider depending on whether it counts as the last row.
 */
package com.veltaza.module_mine.mygeneralize.view.itemview;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.MyInvitationListModel;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_mine.R;

public class MyIntavationAdapter extends BaseQuickAdapter<MyInvitationListModel.ListBean, BaseViewHolder> {

    public MyIntavationAdapter() {
        super(R.layout.my_invatation_list_item);
    }

    private ImageView icon;

    @Override
    protected void convert(BaseViewHolder helper, MyInvitationListModel.ListBean item) {
        if(item==null){
            return;
        }

        String timer= DateUtil.getInstanceFor().getTargetTimer(item.getCreateData(),"yyyy.MM.dd");
        helper.setText(R.id.sj,timer);
        helper.setText(R.id.name, item.getNickName());
        icon = helper.getView(R.id.icon);

        ImageLoaderUtil.loadCircleImg(icon, item.getMrAvatar());
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
         // The last-row background applies when the adapter position equals the data size, for
         // example position 5 in a five-item list. Every other row gets the upper background and a
         // visible bottom divider.
         if(helper.getAdapterPosition()==getData().size()){
             ll_bg.setBackgroundResource(R.mipmap.invate_last_bg);
             //隐藏底部的一条白色线短
             helper.setGone(R.id.view_bottom,true);
        }else {
            ll_bg.setBackgroundResource(R.mipmap.invite_bg_up);
            helper.setGone(R.id.view_bottom,false);
         }
    }
}
