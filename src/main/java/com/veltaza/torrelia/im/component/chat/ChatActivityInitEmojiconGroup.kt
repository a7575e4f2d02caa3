/*
 * Callback object that passes each list of emoji groups straight to the activity's
 * initEmojiconGroup.
 */
package com.veltaza.torrelia.im.component.chat

import com.selrilio.ease_im_kit.common.view.emojicon.bean.EaseEmojiconGroupEntity

internal class ChatActivityInitEmojiconGroup(
    private val activity: ChatActivity
) : (List<EaseEmojiconGroupEntity>) -> Unit {
    override fun invoke(groups: List<EaseEmojiconGroupEntity>) {
        activity.initEmojiconGroup(groups)
    }
}
