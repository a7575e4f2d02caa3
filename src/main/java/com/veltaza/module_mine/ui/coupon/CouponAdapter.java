/*
 * A BaseQuickAdapter over CouponGroupModel rows using the layout it is given. Its convert method
 * is empty, so each row shows the inflated layout unchanged, with no item data bound.
 */
package com.veltaza.module_mine.ui.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.CouponGroupModel;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponGroupModel, BaseViewHolder> {
    public CouponAdapter(int layoutResId, List<CouponGroupModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CouponGroupModel item) {

    }
}
