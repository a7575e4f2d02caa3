/*
 * Binds each red-point record to an item_mine_integral row showing its explanation, date and
 * amount to two decimals. Records of type 2 get a "-" sign and red text. Every other type gets "+"
 * and color_323232. Implementing IRefreshAdapter lets RefreshLayoutHandler pass pages to it.
 */
package com.veltaza.module_mine.ui.redpoint;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.RedDotModel;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_mine.R;

public class RedPointAdapter extends BaseQuickAdapter<RedDotModel.ListBean, BaseViewHolder> implements IRefreshAdapter<RedDotModel.ListBean> {
    public RedPointAdapter() {
        super(R.layout.item_mine_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedDotModel.ListBean item) {
        helper.setText(R.id.tv_title, item.getBonusPointExplain());
        helper.setText(R.id.tv_desc, item.getCreateDate());
        helper.setText(R.id.tv_integral, (item.getBonusPointType() == 2 ? "-" : "+") +
                StringUtil.formatNumberWithDot(item.getBonusPointNum(), 2));
        helper.setTextColor(R.id.tv_integral, item.getBonusPointType() == 2 ? Color.RED :
                helper.itemView.getResources().getColor(R.color.color_323232));
    }
}
