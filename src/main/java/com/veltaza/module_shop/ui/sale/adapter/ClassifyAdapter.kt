/*
 * Binds each KongBean row of item_classify by giving the row's grid view a new ClassifyItemAdapter
 * built from that item's partKong list, so every row shows its own nested grid.
 */
package com.veltaza.module_shop.ui.sale.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.module_shop.R
import com.veltaza.module_shop.ui.sale.bean.KongBean
import com.veltaza.module_common.utils.icezutils.widget.MyGridView

class ClassifyAdapter(data: MutableList<KongBean>?) :
    BaseQuickAdapter<KongBean, BaseViewHolder>(R.layout.item_classify, data) {

    override fun convert(holder: BaseViewHolder, item: KongBean) {
        val gv = holder.getView<MyGridView>(R.id.gv_classify)
        // A fresh adapter is set on every bind, so a recycled row never shows the grid contents of
        // the item it held before.
        gv.adapter = ClassifyItemAdapter(item.partKong, context)
    }
}
