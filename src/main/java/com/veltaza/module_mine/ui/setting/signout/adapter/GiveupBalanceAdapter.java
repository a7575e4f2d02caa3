/*
 * Binds each give-up balance entry to a row from item_giveup_balance, writing its name and value
 * into the row's two text views.
 */
package com.veltaza.module_mine.ui.setting.signout.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.GiveupBalanceEntity;
import com.veltaza.module_mine.R;

import java.util.List;

public class GiveupBalanceAdapter extends BaseQuickAdapter<GiveupBalanceEntity, BaseViewHolder> {
    public GiveupBalanceAdapter(List<GiveupBalanceEntity> data) {
        super(R.layout.item_giveup_balance, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GiveupBalanceEntity item) {
        // The base adapter calls this for every bound row, and setText returns the holder, so both
        // text views are filled in one chain.
        helper.setText(R.id.tv_balance_name, item.getBalanceName())
                .setText(R.id.tv_balance_value, item.getBalanceValue());
    }
}
