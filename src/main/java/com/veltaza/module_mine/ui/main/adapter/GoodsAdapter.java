/*
 * Binds each recommended product to a row. Glide loads the thumbnail, the name is set, and the
 * price, stored in hundredths, is split into whole and fractional text. The add-to-cart button is
 * hidden according to a per-member preference flag.
 */
package com.veltaza.module_mine.ui.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.module_common.ui.mvp.modle.RecommendGoodsModel;
import com.veltaza.module_mine.R;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<RecommendGoodsModel.RowsBean, BaseViewHolder> {
    public GoodsAdapter(List<RecommendGoodsModel.RowsBean> data) {
        super(R.layout.item_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendGoodsModel.RowsBean item) {
        Glide.with(getContext()).load(item.getThumbCover()).into(((ImageView)helper.getView(R.id.img_thumb_cover)));
        helper.setText(R.id.txt_product_name, item.getProductName());
        long salePrice = item.getSalePrice();
        // salePrice is in hundredths, so 1234 gives "12" here and ".34" below.
        helper.setText(R.id.txt_sale_price_prefix, String.valueOf((int) (salePrice / 100)));
        // Remainders under 10 get a leading zero: 1205 gives ".05" instead of ".5".
        helper.setText(R.id.txt_sale_price_suffix, ((int) (salePrice % 100)) >= 10 ? "." + ((int) (salePrice % 100)) : ".0" + ((int) (salePrice % 100)));
        // The key is built from the member id plus a fixed suffix, so every row bound for the same
        // member reads the same flag.
        boolean isCare = PreferenceUtils.getBoolean(Session.INSTANCE.getLoginResult().memberId+"key_care");
        if(isCare) helper.setGone(R.id.img_addCar,true); //若已关注，则隐藏加购物车按钮
    }
}
