/*
 * Callback object that forwards each user object to the activity's loadUserInfo method.
 */
package com.veltaza.torrelia.im.component.chat

import com.selrilio.ease_im_kit.common.bean.EaseUser

internal class ChatActivityLoadUserInfo(
    private val activity: ChatActivity
) : (EaseUser) -> Unit {
    override fun invoke(user: EaseUser) {
        activity.loadUserInfo(user)
    }
}
