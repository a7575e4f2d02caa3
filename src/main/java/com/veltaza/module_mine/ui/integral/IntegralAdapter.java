/*
 * Binds each points record to one list row: the channel name plus a fixed suffix as the title, the
 * creation date as the description, and a signed amount whose colour depends on the record type.
 */
package com.veltaza.module_mine.ui.integral;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.IntegeralInfo;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_mine.R;

public class IntegralAdapter extends BaseQuickAdapter<IntegeralInfo, BaseViewHolder> implements IRefreshAdapter<IntegeralInfo> {


    public IntegralAdapter() {
        super(R.layout.item_mine_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegeralInfo item) {
        helper.setText(R.id.tv_title, item.getIntegralChannel() +"赠送");
        helper.setText(R.id.tv_desc, item.getCreateDate());
        // Type 2 counts as a deduction, so type 2 with number 50 shows "-50" in red; any other
        // type shows "+50" in the color_323232 resource.
        helper.setText(R.id.tv_integral, (item.getIntegralType() == 2 ? "-":"+")+item.getIntegralNumber());
        helper.setTextColor(R.id.tv_integral,item.getIntegralType()  == 2 ? Color.RED : helper.itemView.getResources().getColor(R.color.color_323232));

    }
}
