/*
 * Binds selectable contacts, naming each row with the remark from EaseImHelper.emContact if one
 * exists, else the nickname. Each row also shows an avatar, a selected or unselected icon and
 * initial-letter headers. Tapping a row flips item.isSelect, redraws the whole list and then
 * reports to the listener. The header logic, like ContactAdapter's, expects the list to be sorted
 * by initialLetter.
 */
package com.veltaza.torrelia.im.component.contact.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUserSelectBean
import com.veltaza.torrelia.im.R

class MulSlectContactAdapter(data: MutableList<EaseUserSelectBean>) :
    BaseQuickAdapter<EaseUserSelectBean, BaseViewHolder>(R.layout.mulselect_item_contact, data) {
    override fun convert(holder: BaseViewHolder, item: EaseUserSelectBean) {
        // first throws when no contact has this username; runCatching turns that into "", so the
        // nickname is shown instead.
        val remark = runCatching {
            EaseImHelper.emContact.first {
                it.username == item.username
            }
        }.map { it.remark }.getOrDefault("")

        holder.setText(R.id.tv_nickname, remark.ifEmpty { item.nickname ?: "" })
        val head = holder.getView<ImageView>(R.id.img_head)
        Glide.with(holder.itemView.context).load(item.avatar).into(head)
        holder.getView<ConstraintLayout>(R.id.mul_item_root).setOnClickListener {
            item.isSelect = !item.isSelect
            notifyDataSetChanged()
            // This runs after the toggle, so the listener receives the value from before the tap.
            // For example, tapping an unselected row sets isSelect to true and passes false.
            lisSelectListener?.onSelectItem(item.nickname, item.avatar, !item.isSelect, item)
        }

        holder.setVisible(R.id.iv_select, true)
        if (item.isSelect) {
            holder.getView<View>(R.id.iv_select).setBackgroundResource(R.drawable.ic_im_selected_opt)
        } else {
            holder.getView<View>(R.id.iv_select).setBackgroundResource(R.drawable.ic_im_selected_nor)
        }
        holder.setGone(R.id.header, true)
        val position = holder.getLayoutPosition()
        // The fixed offsets treat layout position 1 as the first data item. Position 1 always gets
        // a header, and position 4 is compared with getItem(2).
        if ((position == 1 || item.initialLetter != null && item.initialLetter != getItem(
                holder!!.getLayoutPosition() - 2
            ).initialLetter)
        ) {
            if (!TextUtils.isEmpty(item.initialLetter)) {
                holder!!.setGone(R.id.header, false)
                holder!!.setText(R.id.header, item.initialLetter)
            }
        }
    }


    interface MulSelectListener {
        fun onSelectItem(nickName: String, avatar: String, isSelect: Boolean, item: EaseUserSelectBean)
    }

    /**
     * While this is null, taps still toggle selection and redraw, but nobody is notified.
     */
    private var lisSelectListener: MulSelectListener? = null
    fun setListenetSelect(lietener: MulSelectListener?) {
        this.lisSelectListener = lietener
    }

}
