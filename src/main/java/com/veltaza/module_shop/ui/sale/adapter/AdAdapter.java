/*
 * Binds a list of SaleBean items to the item_ad layout and loads each item's main background image
 * into img_ad with Glide.
 */
package com.veltaza.module_shop.ui.sale.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.sale.bean.SaleBean;

import java.util.List;

/**
 * 广告图片适配器
 */
public class AdAdapter extends BaseQuickAdapter<SaleBean, BaseViewHolder> {

    public AdAdapter(List<SaleBean> data) {
        super(R.layout.item_ad, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaleBean plateIdBean) {
        // Only the image is bound. When a row is reused, Glide's new request for the same
        // ImageView replaces the earlier one.
        Glide.with(getContext())
                .load(plateIdBean.getBackgroundMainImg())
                .into((ImageView) baseViewHolder.getView(R.id.img_ad));
    }
}
