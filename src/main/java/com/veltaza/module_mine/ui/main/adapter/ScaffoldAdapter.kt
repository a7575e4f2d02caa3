/*
 * Binds ScaffoldBean rows as plain icon-and-label items. A tap navigates through the bean's
 * Navigator only when its precondition lambda returns true.
 */
package com.veltaza.module_mine.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.main.bean.ScaffoldBean

class ScaffoldAdapter(data: List<ScaffoldBean>) :
    BaseQuickAdapter<ScaffoldBean, BaseViewHolder>(R.layout.item_image_text_v, data as MutableList<ScaffoldBean>) {
    override fun convert(baseViewHolder: BaseViewHolder, rowsBean: ScaffoldBean) {
        baseViewHolder.setImageResource(R.id.img_logo, rowsBean.Logo)
            .setText(R.id.txt_content, rowsBean.name)
        // The listener is set again on every bind, so a reused view always acts for its current
        // bean.
        baseViewHolder.itemView.setOnClickListener {
            if (rowsBean.precondition.invoke()) {
                rowsBean.nav.navigation()
            }
        }
    }
}
