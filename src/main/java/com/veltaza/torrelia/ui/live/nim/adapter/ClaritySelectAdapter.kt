/*
 * Binds each clarity option to a dialog row. Each row shows a title, a tips line only when remarks
 * are present, and a divider on every row except the last.
 */
package com.veltaza.torrelia.ui.live.nim.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.bean.ClarityEntity
import com.veltaza.torrelia.R

class ClaritySelectAdapter(data: MutableList<ClarityEntity>? = null)
    : BaseQuickAdapter<ClarityEntity, BaseViewHolder>(R.layout.dialog_clarity_item, data) {

    override fun convert(holder: BaseViewHolder, item: ClarityEntity) {
        holder.setText(R.id.tv_clarity, item?.title)
        // Both branches set visibility explicitly because recycled holders may keep the state from
        // an earlier item.
        if (item?.remarks.isNullOrEmpty()) {
            holder.setGone(R.id.tv_clarity_tips, true)
        } else {
            holder.setGone(R.id.tv_clarity_tips, false)
            holder.setText(R.id.tv_clarity_tips, item?.remarks)
        }

        // With three items, the row at position 2 hides view_line and rows 0 and 1 show it.
        holder.setGone(R.id.view_line, holder.bindingAdapterPosition == data.size - 1)
    }
}
