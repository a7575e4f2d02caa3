/*
 * Binds ScaffoldBean rows into an order-entry item with an icon, a label and a count badge.
 * Numeric counts are capped, and navigation runs only when each bean's precondition allows it.
 */
package com.veltaza.module_mine.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.Session
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.main.bean.ScaffoldBean

class OrderAdapter(data: List<ScaffoldBean>) :
    BaseQuickAdapter<ScaffoldBean, BaseViewHolder>(R.layout.item_image_text_order, data as MutableList<ScaffoldBean>) {
    override fun convert(baseViewHolder: BaseViewHolder, rowsBean: ScaffoldBean) {
        baseViewHolder.setImageResource(R.id.img_logo, rowsBean.Logo)
        val isCare = PreferenceUtils.getBoolean("${Session.loginResult.memberId}key_care")
        baseViewHolder.setText(R.id.txt_content, rowsBean.name)
            // Numeric counts above 99 are shown as "99+"; anything else is shown as is
            .setText(R.id.txt_tips, rowsBean.tips.let {
                // For non-numeric text, toInt throws and the catch shows the raw tips. For
                // example, "150" becomes "99+", while "7" and "-3" stay unchanged.
                try {
                    if (it.toInt() > 99) {
                        "99+"
                    } else {
                        it
                    }
                } catch (e: Exception) {
                    it
                }
            })
            .setVisible(R.id.txt_tips, rowsBean.isShowTip)
        // When precondition returns false, the tap does nothing.
        baseViewHolder.itemView.setOnClickListener {
            if (rowsBean.precondition.invoke()) {
                rowsBean.nav.navigation()
            }
        }
    }
}
