/*
 * Shows mixed global-search results in one row layout, with a name in team_name and a circular
 * avatar in team_avatar. The adapter is generic over T, so the list can hold users, contacts,
 * groups or group members. For each row, convert checks the item's runtime type and picks which
 * fields to show.
 */
package com.veltaza.torrelia.im.component.friend_search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.MemberInfo
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem

class EMGlobalSearchAdapter<T>(
    data: MutableList<T>
) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.em_item_global_search, data) {
    /**
     * BaseQuickAdapter calls this for each row it binds. Since T is unconstrained, the when on the
     * runtime type chooses the name and avatar fields, and an item matching no branch sets neither
     * view.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        when (item) {
            is MemberInfo -> {//搜索人
                holder.setText(R.id.team_name, item.nickName)
                //设置用户头像
                val teamAvatar = holder.getView<ImageView>(R.id.team_avatar)
                ImageLoaderUtil.loadCircleImg2(teamAvatar, item.mrAvatar)
            }
            is EMContactItem -> {//搜索联系人
                // A remark that is null, empty or only whitespace falls back to the nickname. For
                // example, a remark of "  " shows nickName, while "Ann" shows "Ann".
                if (item.friendRemarkName.isNullOrBlank())
                    holder.setText(R.id.team_name, item.nickName)
                else
                    holder.setText(R.id.team_name, item.friendRemarkName)
                //设置用户头像
                val teamAvatar = holder.getView<ImageView>(R.id.team_avatar)
                ImageLoaderUtil.loadCircleImg2(teamAvatar, item.mrAvatar)
            }
            is EMTeamItem -> {//搜索群
                holder.setText(R.id.team_name, item.groupName)
                //设置群头像
                val teamAvatar = holder.getView<ImageView>(R.id.team_avatar)
                ImageLoaderUtil.loadCircleImg2(teamAvatar, item.groupAvatar)
            }
            is EMGroupMemberBeanItem -> {//搜索群成员
                holder.setText(R.id.team_name, item.groupMembertName)
                //设置用户头像
                val teamAvatar = holder.getView<ImageView>(R.id.team_avatar)
                ImageLoaderUtil.loadCircleImg2(teamAvatar, item.memberAvatar)
            }
        }
    }
}
