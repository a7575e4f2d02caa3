package com.veltaza.torrelia.im.component.chat

import android.text.TextUtils
import com.selrilio.ease_im_kit.common.bean.GroupMember
import java.util.Comparator

class ChatViewModelGroupMemberComparator : Comparator<GroupMember> {
    override fun compare(lhs: GroupMember, rhs: GroupMember): Int {
        // Within one initial letter, group names decide the order. If either name is empty, both
        // members fall back to nickName.
        return if (lhs.initialLetter == rhs.initialLetter)
            if (TextUtils.isEmpty(lhs.groupMembertName) || TextUtils.isEmpty(rhs.groupMembertName))
                lhs.nickName.compareTo(rhs.nickName)
            else
                lhs.groupMembertName.compareTo(rhs.groupMembertName)
        else {
            // "#" sorts after every other letter. Two "#" members are ordered by name above.
            if ("#" == (lhs.initialLetter))
                1
            else if ("#" == (rhs.initialLetter))
                -1
            else
                lhs.initialLetter.compareTo(rhs.initialLetter)
        }
    }
}
