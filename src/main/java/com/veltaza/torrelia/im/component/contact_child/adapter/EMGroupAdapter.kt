/*
 * Renders GroupTeam entries as one of three view types. Type 0 is a read-only search bar that
 * opens EMGlobalSearchActivity. Type 1 is a group row with avatar and name that opens the chat
 * screen through TheRouter. Type 2 is a count row that nothing here binds. The search-bar type is
 * registered only when isGroup is false, so only then does itemType 0 have a layout.
 */
package com.veltaza.torrelia.im.component.contact_child.adapter

import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.bean.GroupTeam
import com.veltaza.torrelia.im.component.friend_search.EMGlobalSearchActivity
import com.therouter.TheRouter
import javax.inject.Singleton
import net.lucode.hackware.magicindicator.buildins.UIUtil

@Singleton
class EMGroupAdapter constructor(data: MutableList<GroupTeam<EMTeamItem>>?, isGroup: Boolean) : BaseMultiItemQuickAdapter<GroupTeam<EMTeamItem>, BaseViewHolder>(data) {

    init {
        if (!isGroup) {
            addItemType(0, R.layout.layout_search_bar)
        }
        addItemType(1, R.layout.em_layout_team_item)
        addItemType(2, R.layout.nim_contacts_count_item)
    }

    override fun convert(holder: BaseViewHolder, item: GroupTeam<EMTeamItem>) {
        when (item.itemType) {
            0 -> {
                val et = holder.getView<EditText>(R.id.search_id);
                // TYPE_NULL keeps the soft keyboard from being used for this field, so the row
                // acts as a button rather than an input.
                et.inputType = InputType.TYPE_NULL
                // 52 dp is converted to pixels for the device density, and requestLayout applies
                // the new minimum height.
                holder.itemView.minimumHeight = UIUtil.dip2px(holder.itemView.context, 52.0)
                holder.itemView.requestLayout()
                et.hint = "搜索";
                holder.itemView.setOnClickListener {
                    val context = it.context
                    EMGlobalSearchActivity.start(context, 2)
                }
            }
            1 -> {
                var login_head = holder.getView<ImageView>(R.id.team_avatar)
                ImageLoaderUtil.loadCircleImg2(login_head, item.model.groupAvatar)
                holder.getView<TextView>(R.id.team_name).text = item.model.groupName
                holder.itemView.setOnClickListener {
                    // A group with an empty id does nothing on tap. Otherwise the id is passed as
                    // conversationId together with chatType 2.
                    if (!TextUtils.isEmpty(item.model.groupTid)) {
                        TheRouter.build("/module_im/ChatActivity")
                                .withString("conversationId", item.model.groupTid)
                                .withInt("chatType", 2)
                                .navigation(it.context)
                    }

                }

            }
            // Count rows get no binding and show their layout as inflated.
            2 -> {

            }
        }


    }


}
