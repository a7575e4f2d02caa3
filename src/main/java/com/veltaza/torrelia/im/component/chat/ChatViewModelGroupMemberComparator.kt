package com.veltaza.torrelia.im.component.chat

import android.text.TextUtils
import com.selrilio.ease_im_kit.common.bean.GroupMember
import java.util.Comparator

class ChatViewModelGroupMemberComparator : Comparator<GroupMember> {
    override fun compare(lhs: GroupMember, rhs: GroupMember): Int {
        // Within one initial letter, group names decide the order. A member whose group name is
        // empty is ordered by its nickName instead.
        return if (lhs.initialLetter == rhs.initialLetter)
            (if (TextUtils.isEmpty(lhs.groupMembertName)) lhs.nickName else lhs.groupMembertName)
                .compareTo(if (TextUtils.isEmpty(rhs.groupMembertName)) rhs.nickName else rhs.groupMembertName)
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
