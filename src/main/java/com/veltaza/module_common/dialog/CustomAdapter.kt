/*
 * Binds each CustomBean to a row showing its text and icon. A row tap runs that item's action and
 * then asks the dialog to close through AlertDialogDismiss.
 */
package com.veltaza.module_common.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.module_common.R

class CustomAdapter(data: MutableList<CustomBean>,val callBack: AlertDialogDismiss) :  BaseQuickAdapter<CustomBean, BaseViewHolder>(R.layout.item_coustom,data){

    override fun convert(holder: BaseViewHolder, item: CustomBean) {
        holder.setText(R.id.txt_content,item.itemText)
        holder.setImageResource(R.id.img_logo,item.icon)
        holder.itemView.setOnClickListener {
            // The item's action runs first, so it runs even though the dialog closes right after.
            item.listener.invoke()
            callBack.callDismiss()
        }

    }
}
