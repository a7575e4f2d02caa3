/*
 * Binds EMSelectBean rows for a multi-select contact list: nickname, avatar with placeholder and
 * error images, a select icon and a letter header. Taps on enabled rows report the toggled state
 * through MulSelectListener. The adapter never changes isSelect itself, so the listener's owner
 * must update the item and refresh the list. The fromPage value set before binding decides whether
 * the select icon is shown.
 */
package com.veltaza.torrelia.im.component.contact_child.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity
import com.veltaza.torrelia.im.component.contact_child.bean.EMSelectBean

class EMSelectContactAdapter(data: MutableList<EMSelectBean>) : BaseQuickAdapter<EMSelectBean, BaseViewHolder>(R.layout.mulselect_item_contact, data) {
    // from什么页面就是哪种类型 有些页面隐藏选择框 和 disable背景色
    private var fromPage: String? = ""
    /**
     * While this is null, taps on enabled rows do nothing.
     */
    private var lisSelectListener: MulSelectListener? = null

    override fun convert(holder: BaseViewHolder, item: EMSelectBean) {
        holder.setText(R.id.tv_nickname, item.nickname)

        Glide.with(context)
                .load(item.avatar)
                .placeholder(R.mipmap.icon_image_error)
                .error(R.mipmap.icon_app_logo)
                .into(holder.getView<ImageView>(R.id.img_head))

        if (item.isEnable) {
            holder.getView<ConstraintLayout>(R.id.mul_item_root).setOnClickListener {
                // Reports the wanted new state, so tapping an unselected item sends true.
                lisSelectListener?.onSelectItem(item.nickname, item.avatar, !item.isSelect, item)
            }
        } else {
            // An empty listener replaces any one left on a recycled holder, so disabled rows never
            // report.
            holder.getView<ConstraintLayout>(R.id.mul_item_root).setOnClickListener { }

        }
        holder.setVisible(R.id.iv_select, true)

        // On the team manager list page, the select icon is hidden for every row.
        if (fromPage == EMContactSelectActivity.TEAM_MANAGER_LIST_ACTIVITY) {
            holder.setGone(R.id.iv_select, true)
        } else {
            holder.setGone(R.id.iv_select, false)

            if (item.isEnable) {
                if (item.isSelect) {
                    holder.getView<View>(R.id.iv_select).setBackgroundResource(R.mipmap.ic_im_select)
                } else {
                    holder.getView<View>(R.id.iv_select).setBackgroundResource(R.mipmap.ic_im_unselected)
                }
            } else {
                // Disabled items show the disable drawable whatever their isSelect value.
                holder.getView<View>(R.id.iv_select).setBackgroundResource(R.drawable.ic_im_disable)
            }
        }

        // Reset first because recycled holders may still show an old header.
        holder.setGone(R.id.header, true)
        // Show the letter header on the first item and wherever the initial letter changes
        if (holder.layoutPosition == 0 || item.initialLetter != null && item.initialLetter != getItem(holder.layoutPosition - 1).initialLetter) {
            // An empty letter shows no header even on the first row. For example, a "B" item after
            // an "A" item gets a "B" header.
            if (!TextUtils.isEmpty(item.initialLetter)) {
                holder.setGone(R.id.header, false)
                holder.setText(R.id.header, item.initialLetter)
            }
        }
    }

    /**
     * Takes effect on the next bind, so set it before the list is first shown or refresh
     * afterwards.
     */
    fun setFromPage(fromPage: String?) {
        this.fromPage = fromPage
    }

    fun setListenetSelect(lietener: MulSelectListener?) {
        this.lisSelectListener = lietener
    }

     interface MulSelectListener {
         fun onSelectItem(nickName: String, avatar: String, isSelect: Boolean, item: EMSelectBean)
    }
}
