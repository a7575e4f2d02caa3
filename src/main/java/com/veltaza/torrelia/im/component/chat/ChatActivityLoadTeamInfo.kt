/*
 * Callback object that forwards a state-wrapped group result, accepting any EMGroup subtype, to
 * the activity's loadTeamInfo method.
 */
package com.veltaza.torrelia.im.component.chat

import com.hyphenate.chat.EMGroup
import com.veltaza.library.base.LiveDataStateBean

internal class ChatActivityLoadTeamInfo(
    private val activity: ChatActivity
) : (LiveDataStateBean<out EMGroup>) -> Unit {
    override fun invoke(team: LiveDataStateBean<out EMGroup>) {
        activity.loadTeamInfo(team)
    }
}
