/*
 * Binds goods rows for a paged list into item_goods. Each row gets a Glide cover image, the
 * product name and a price shown as separate whole and two-digit fractional parts. The add-to-cart
 * icon is hidden when the current member's preference flag is set.
 */
package com.veltaza.module_shop.ui.sale.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.Session
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.module_shop.R
import com.veltaza.module_shop.ui.sale.bean.GoodsBean

class SaleListAdapter(data: ArrayList<GoodsBean.RowsBean>?) :
    BaseQuickAdapter<GoodsBean.RowsBean, BaseViewHolder>(R.layout.item_goods, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsBean.RowsBean) {
        // Loading item
        Glide.with(context).load(item.thumbCover)
            .into(holder.getView<View>(R.id.img_thumb_cover) as ImageView)
        holder.setText(R.id.txt_product_name, item.productName)

        // 价格
        val price = item.salePrice
        // salePrice is treated as hundredths, so 1234 shows "12" here and "34" as the suffix.
        holder.setText(R.id.txt_sale_price_prefix, (price / 100).toInt().toString())
        val suffix = (price % 100).toInt()
        // A single-digit remainder is zero-padded, so 1205 shows ".05" rather than ".5".
        if (suffix < 10) {
            holder.setText(R.id.txt_sale_price_suffix, ".0$suffix")
        } else {
            holder.setText(R.id.txt_sale_price_suffix, ".$suffix")
        }

        // 加入购物车
        val isCare =  PreferenceUtils.getBoolean(Session.loginResult.memberId.toString() + "key_care")
        if (isCare){
            holder.setGone(R.id.img_addCar, true)
        }
    }

}
