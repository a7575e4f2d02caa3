/*
 * Decides what the group-call banner in ChatActivity shows for incoming group call info. Only a
 * group conversation with a non-empty member list whose group the user belongs to registers the
 * bean with EaseCallKit and attaches the join listener. In every other case the banner is hidden
 * when the bean's groupImId equals conversationId.
 */
package com.veltaza.torrelia.im.component.chat

import android.view.View
import com.selrilio.ease_im_kit.EaseImHelper
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean

internal fun ChatActivity.setGroupChatInfo11(groupChatInfoBean: GroupChatInfoBean?) {
    // 2 is the group chat type
    if (chatType == 2) {
        val groupChatMemberVo = groupChatInfoBean?.groupChatMemberVo
        if (groupChatInfoBean == null || groupChatMemberVo == null || groupChatMemberVo.isEmpty()) {
            if (groupChatInfoBean?.groupImId == conversationId) {
                binding.groupChatView.visibility = View.GONE
            }
            return
        }
        // If the user is no longer in this conversation's group, the banner is hidden instead of
        // filled.
        if (!EaseImHelper.isInGroupList(conversationId)) {
            if (groupChatInfoBean?.groupImId == conversationId) {
                binding.groupChatView.visibility = View.GONE
            }
            return
        }

        // The bean is registered even when its groupImId is another conversation; only the banner
        // update is limited to the current one.
        EaseCallKit.getInstance().addGroupChatInfoBean(groupChatInfoBean)
        if (groupChatInfoBean.groupImId == conversationId) {
            binding.groupChatView.setGroupChatInfo(this, groupChatInfoBean)
        }

        // Attached on every call that gets this far, whether or not the bean matched this
        // conversation.
        binding.groupChatView.setGroupChatJoinListener(ChatActivitySetGroupChatInfo111(this))
    } else {
        if (groupChatInfoBean?.groupImId == conversationId) {
            binding.groupChatView.visibility = View.GONE
        }
    }
}
