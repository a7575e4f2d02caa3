/*
 * Lists recommended products in a load-more list. Each row gets the thumbnail, the name and a
 * price split into a whole part and a two-digit fraction. The add-to-cart icon is hidden when care
 * mode is stored as on for the logged-in member.
 */
package com.veltaza.module_shop.ui.sale.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.sale.bean.GoodsBean;

import java.util.List;

/**
 * 分类里面的推荐商品
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public GoodsAdapter(List<GoodsBean.RowsBean> data) {
        super(R.layout.item_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsBean.RowsBean rowsBean) {
        Glide.with(getContext())
                .load(rowsBean.getThumbCover())
                .into((ImageView) baseViewHolder.getView(R.id.img_thumb_cover));
        baseViewHolder.setText(R.id.txt_product_name, rowsBean.getProductName());
        // The price is in hundredths: 1205 shows as "12" and ".05", and 1250 shows as "12" and
        // ".50".
        long salePrice = rowsBean.getSalePrice();
        baseViewHolder.setText(R.id.txt_sale_price_prefix, String.valueOf((int) (salePrice / 100)));
        int decimal = (int) (salePrice % 100);
        // Fractions below 10 are padded, so 5 shows as .05 rather than .5.
        if (decimal < 10) {
            baseViewHolder.setText(R.id.txt_sale_price_suffix, ".0" + decimal);
        } else {
            baseViewHolder.setText(R.id.txt_sale_price_suffix, "." + decimal);
        }

        // The preference key is the member id followed by key_care, so the setting is stored
        // separately for each member.
        boolean isCare = PreferenceUtils.getBoolean(Session.INSTANCE.getLoginResult().memberId + "key_care");
        if (isCare) {
            //关怀模式
            baseViewHolder.setGone(R.id.img_addCar, true);
        }
    }
}
