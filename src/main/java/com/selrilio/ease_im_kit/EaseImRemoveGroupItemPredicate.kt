/*
 * Function object that returns true when a team item's groupTid exactly equals the group id given
 * at construction.
 */
package com.selrilio.ease_im_kit

import com.selrilio.ease_im_kit.common.bean.EMTeamItem

internal class EaseImRemoveGroupItemPredicate(private val groupId: String) : (EMTeamItem) -> Boolean {
    override fun invoke(item: EMTeamItem): Boolean {
        return groupId == item.groupTid
    }
}
