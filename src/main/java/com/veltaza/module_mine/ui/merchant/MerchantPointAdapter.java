/*
 * Binds bonus records to rows of the item_mine_integral layout.
 */
package com.veltaza.module_mine.ui.merchant;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.MercgabtBonusBean;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_mine.R;

public class MerchantPointAdapter extends BaseQuickAdapter<MercgabtBonusBean.BonusBean, BaseViewHolder> implements IRefreshAdapter<MercgabtBonusBean.BonusBean> {
    public MerchantPointAdapter() {
        super(R.layout.item_mine_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, MercgabtBonusBean.BonusBean item) {
        // Fills the title, description and amount views from the record's log description,
        // creation date and preformatted change-amount text, in that order.
        helper.setText(R.id.tv_title, item.getLogDesc());
        helper.setText(R.id.tv_desc, item.getCreateDate());
        helper.setText(R.id.tv_integral, item.getChangeAmountStr());
    }
}
