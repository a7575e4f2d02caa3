/*
 * Binds group member entries to one of three row layouts, picked by each item's itemType: 0 for a
 * member, 1 for an add tile, 2 for a delete tile. For members, convert fills the name and
 * Glide-loaded avatar and toggles badges from isAdmin. Tile rows only get a fixed icon.
 */
package com.veltaza.torrelia.im.component.team_set

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMGroup
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem

class TeamUserAdapter(data: MutableList<EMGroupMemberBeanItem> = mutableListOf()) : BaseMultiItemQuickAdapter<EMGroupMemberBeanItem, BaseViewHolder>(data) {

    var group: EMGroup? = null

    companion object {
        const val OWNER = "owner"
        const val ADMIN = "admin"
    }

    /**
     * The numbers registered here must match the itemType values that convert branches on, so each
     * type inflates the layout holding the views it looks up.
     */
    init {
        //第一步：注册多布局类型
        addItemType(0, R.layout.item_team_user)
        addItemType(1, R.layout.item_team_user_add)
        addItemType(2, R.layout.item_team_user_delete)


    }

    override fun convert(holder: BaseViewHolder, item: EMGroupMemberBeanItem) {
        val type = item.itemType
        if (type == 0) {
            holder.setText(R.id.txt_name, item.groupMembertName)
            val head: ImageView = holder.getView(R.id.img_head)


        Glide
            .with(context)
            .load(item.memberAvatar)
            .placeholder(R.mipmap.icon_image_error)
            .error(R.mipmap.icon_app_logo)
            .into(head)


            // Both badges are set on every bind because rows are recycled. isAdmin 1 shows the
            // admin badge, 3 shows the owner badge, and any other value, such as 0 or 2, hides
            // both.
            if (item.isAdmin == 1){
                holder.setVisible(R.id.txt_admin, true)
            }else{
                holder.setVisible(R.id.txt_admin, false)
            }
            if (item.isAdmin == 3){
                holder.setVisible(R.id.txt_owner, true)
            }else{
                holder.setVisible(R.id.txt_owner, false)
            }
        } else if (type == 1) {
            val head: ImageView = holder.getView(R.id.img_head)
            ImageLoaderUtil.loadCircleImg(head, "", R.mipmap.icon_user_add)
        } else if (type == 2) {
            val head: ImageView = holder.getView(R.id.img_head)
            ImageLoaderUtil.loadCircleImg(head, "", R.mipmap.icon_user_delete)
        }
    }




    fun setEMGroup(emGroup: EMGroup) {
        this.group = emGroup
    }
}
