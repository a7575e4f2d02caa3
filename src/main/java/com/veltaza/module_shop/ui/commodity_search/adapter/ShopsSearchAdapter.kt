/*
 * Shows shop search results as rows of the item_shops_search layout, with LoadMoreModule mixed in
 * for paging. For each row, convert sets the shop name and logo, then updateGoodsInfoLayout fills
 * up to three fixed goods slots through setGoodsInfo. Each slot shows a square thumbnail, a
 * product name and a price split into a whole part and a remainder. Rows are recycled, so every
 * slot is rewritten or hidden on each bind.
 */
package com.veltaza.module_shop.ui.commodity_search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.util.GlideUtils
import com.veltaza.module_shop.R
import com.veltaza.module_shop.ui.commodity_search.model.ShopsBean

class ShopsSearchAdapter(data: MutableList<ShopsBean.RowsBean>) :
    BaseQuickAdapter<ShopsBean.RowsBean, BaseViewHolder>(R.layout.item_shops_search, data), LoadMoreModule {


    /**
     * BaseQuickAdapter calls this for each bound row; if the logo is missing or fails to load,
     * icon_image_error is shown.
     */
    override fun convert(holder: BaseViewHolder, item: ShopsBean.RowsBean) {
        holder.setText(R.id.tv_shop_name, item.shopName)
        GlideUtils.loadImage(item.shopLogo, holder.getView(R.id.img_shop_logo), R.mipmap.icon_image_error)
        updateGoodsInfoLayout(holder, item)
    }

    private fun updateGoodsInfoLayout(holder: BaseViewHolder, item: ShopsBean.RowsBean) {
        val goodsInfoSize = item.goodsInfos.size
        // With no goods, the whole product area is hidden and the three slots are left as they
        // were.
        if (goodsInfoSize > 0) {
            holder.setVisible(R.id.layout_shops_product, true)

            val goodsInfoLayouts = ArrayList<View>()
            goodsInfoLayouts.add(holder.getView(R.id.layout_shops_search1))
            goodsInfoLayouts.add(holder.getView(R.id.layout_shops_search2))
            goodsInfoLayouts.add(holder.getView(R.id.layout_shops_search3))
            // All three slots are always visited, so a shop with one item fills slot one and
            // blanks slots two and three. Items past the third are never shown.
            for (position in 0 until 3) {
                if (position < goodsInfoSize) {
                    setGoodsInfo(goodsInfoLayouts[position], item.goodsInfos[position])
                } else {
                    setGoodsInfo(goodsInfoLayouts[position], null)
                }
            }


        } else {
            holder.setVisible(R.id.layout_shops_product, false)
        }


    }

    private fun setGoodsInfo(goodsInfoView: View, goodsInfo: ShopsBean.GoodsInfo?) {
        if (goodsInfo == null) {
            // INVISIBLE keeps the empty slot's space, unlike GONE, so filled slots keep their
            // position.
            goodsInfoView.visibility = View.INVISIBLE
        } else {
            goodsInfoView.visibility = View.VISIBLE
            val imgThumbCover: ImageView = goodsInfoView.findViewById<ImageView>(R.id.img_thumb_cover)!!
            // Make the thumbnail square once its width is measured
            imgThumbCover.post {
                val layoutParams = imgThumbCover.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = imgThumbCover.measuredWidthAndState
                imgThumbCover.layoutParams = layoutParams
            }
            GlideUtils.loadImage(goodsInfo.thumbCover, imgThumbCover, R.mipmap.icon_image_error)
            goodsInfoView.findViewById<TextView>(R.id.txt_product_name)!!.text = goodsInfo.productName
            val salePrice = goodsInfo.salePrice
            // The price is split by 100: for 1205 this shows 12, and the remainder 5 goes to the
            // suffix text below.
            goodsInfoView.findViewById<TextView>(R.id.txt_sale_price)!!.text = (salePrice / 100).toInt().toString()
            val fen = (salePrice % 100).toInt()
            // Remainders 0 to 9 use a different string resource from 10 to 99. For example, 5 is
            // formatted with txt_sale_price_suffix, while 34 is formatted with
            // txt_sale_price_suffix_10.
            if (fen < 10) {
                goodsInfoView.findViewById<TextView>(R.id.txt_sale_price_suffix)!!.text =
                    AppResHelper.getStr(R.string.txt_sale_price_suffix, fen)
            } else {
                goodsInfoView.findViewById<TextView>(R.id.txt_sale_price_suffix)!!.text =
                    AppResHelper.getStr(R.string.txt_sale_price_suffix_10, fen)
            }

        }

    }
}
