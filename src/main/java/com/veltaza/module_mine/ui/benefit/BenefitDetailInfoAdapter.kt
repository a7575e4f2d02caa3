/*
 * Binds the earnings list rows and picks one of two layouts per item from its itemType. Type 1
 * renders a header with time and info, and type 0 renders a record with icon, status, time, label
 * and signed amount.
 */
package com.veltaza.module_mine.ui.benefit

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.util.StringUtil
import com.veltaza.module_mine.R

class BenefitDetailInfoAdapter:BaseMultiItemQuickAdapter<BenefitDetailInfoBean, BaseViewHolder>(null) {

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_INFO = 0
    }

    /**
     * Each itemType has to be registered here; an item with any other type has no layout.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_wallet_detail_info_title)
        addItemType(TYPE_INFO, R.layout.item_wallet_detail_info)
    }

    override fun convert(helper: BaseViewHolder, item: BenefitDetailInfoBean) {
        if (item.itemType == TYPE_TITLE) {
            helper.setText(R.id.tv__title_time, item.time)
            helper.setText(R.id.tv_info, item.info)
        } else {
            ImageLoaderUtil.loadImg(helper.getView<ImageView>(R.id.iv_type),item.icon,com.veltaza.module_common.R.drawable.icon_image_error)
            // The status colour is green only for that exact desc text and red-orange for any
            // other non-empty desc; an empty desc sets no colour.
            if (StringUtil.isNotNullOrEmpty(item.desc)){
                if (item.desc == "审核成功"){
                  helper.setTextColor(R.id.tv_state,context.resources.getColor(R.color.green_30C04F))
                }else{
                    helper.setTextColor(R.id.tv_state,context.resources.getColor(R.color.color_FA5946))
                }
            }
            helper.setText(R.id.tv_state,item.desc)
            helper.setText(R.id.tv_time,item.createDate)
            helper.setText(R.id.tv_label,item.explain)
            // Type 1 is shown as income with "+" and every other type with "-", e.g. type 2 with
            // amount 5 shows "-" before the formatted 5.
            helper.setText(R.id.tv_amount,(if (item.type ==  1) "+" else "-")  + StringUtil.formatNumberWithDot(item.amount,2))
        }
    }
}
