/*
 * Binds each referral bonus entry to a list row, setting its type name, amount and date. Null
 * items are skipped.
 */
package com.veltaza.module_mine.ui.proxy;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;
import com.veltaza.module_mine.R;

import java.util.List;

/**
 * Rows come from the layout id passed in; convert fills the three text views in that layout.
 */
public class ReferralAdapter extends BaseQuickAdapter<ReferralBonusesBean.ListBean, BaseViewHolder> {

    public ReferralAdapter(int layoutResId, List<ReferralBonusesBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferralBonusesBean.ListBean item) {
        // An empty or null field clears its view, so a recycled row shows none of the previous
        // item's text.
        if (item == null) {
            return;
        }
        String typeName = item.getTypeName();
        if (!TextUtils.isEmpty(typeName)) {
            helper.setText(R.id.re_re_i_title, typeName);
        } else {
            helper.setText(R.id.re_re_i_title, "");
        }
        String price = item.getEarningsMoney();
        if (!TextUtils.isEmpty(price)) {
            helper.setText(R.id.re_re_i_price, price);
        } else {
            helper.setText(R.id.re_re_i_price, "");
        }
        String date = item.getEarningsDate();
        if (date != null) {
            // Only the part before the first whitespace is shown, so "day time" becomes "day".
            // Empty text or text starting with whitespace gives an empty first element, which
            // leaves the date blank.
            String[] split = date.split("\\s+");
            helper.setText(R.id.re_re_i_date, split[0]);
        } else {
            helper.setText(R.id.re_re_i_date, "");
        }
    }
}
