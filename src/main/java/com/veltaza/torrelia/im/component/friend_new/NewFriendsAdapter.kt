/*
 * Binds each friend-request entry to a list row with an avatar, a nickname, and either an accept
 * control or a status label. Friendship reported by EaseImHelper takes priority over the request's
 * own status field.
 */
package com.veltaza.torrelia.im.component.friend_new

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.torrelia.im.R
import com.veltaza.module_common.module.NewAddUserBean
import java.util.ArrayList

class NewFriendsAdapter : BaseQuickAdapter<NewAddUserBean, BaseViewHolder>(R.layout.new_friend_item, ArrayList()) {


  override fun convert(holder: BaseViewHolder, item: NewAddUserBean) {

    val head = holder.getView<ImageView>(R.id.ivHead)
    // An empty or null URL goes straight to the default avatar, and a failed Glide load also ends
    // on it through error().
    if (!TextUtils.isEmpty(item.fromAvatarUrl)) {
      Glide.with(context).load(item.fromAvatarUrl).error(R.drawable.nim_avatar_default).into(head)
    } else {
      holder.setImageResource(R.id.ivHead, R.drawable.nim_avatar_default)
    }

    holder.setText(R.id.tvName, item.fromNickName)

    // An existing friendship shows the agreed label whatever the status is.
    if (EaseImHelper.isFriends(item.fromAccid.toString())) {
      holder.setGone(R.id.tvAccept, true)
      holder.setGone(R.id.tvApplyStatus, false)
      holder.setText(R.id.tvApplyStatus, "已同意")
    } else {
      // Status 0 shows the accept control with the label hidden, 1 shows agreed and 2 shows
      // refused, while any other value leaves both views as they were.
      when (item.status) {
        0 -> {
          holder.setGone(R.id.tvAccept, false)
          holder.setGone(R.id.tvApplyStatus, false)
          holder.setGone(R.id.tvApplyStatus, true)
        }
        1 -> {
          holder.setGone(R.id.tvAccept, true)
          holder.setGone(R.id.tvApplyStatus, false)
          holder.setText(R.id.tvApplyStatus, "已同意")
        }
        2 -> {
          holder.setGone(R.id.tvAccept, true)
          holder.setGone(R.id.tvApplyStatus, false)
          holder.setText(R.id.tvApplyStatus, "已拒绝")
        }
      }

    }
  }

}
