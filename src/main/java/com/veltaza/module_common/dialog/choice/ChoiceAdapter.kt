/*
 * Binds each ChoiceBean to an item_choice row: the icon is hidden when img is -1 and shown
 * otherwise. The first row gets a top-rounded background and later rows get plain white.
 */
package com.veltaza.module_common.dialog.choice

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.module_common.R

class ChoiceAdapter : BaseQuickAdapter<ChoiceBean, BaseViewHolder>(R.layout.item_choice) {
    override fun convert(holder: BaseViewHolder, item: ChoiceBean) {
        // -1 is ChoiceBean's default img and means no icon; setGone removes the view from layout
        // instead of only hiding it.
        if (item.img == -1) {
            holder.setGone(R.id.image, true)
        } else {
            holder.setVisible(R.id.image, true)
            holder.setImageResource(R.id.image, item.img)
        }
        val index = getItemPosition(item)
        if (index == 0) {
            holder.setBackgroundResource(R.id.text, R.drawable.bg_radius_white_top_x20dp)
        } else {
            holder.setBackgroundColor(R.id.text, ContextCompat.getColor(context, R.color.white))
        }
        holder.setText(R.id.text, item.content)
    }
}
