/*
 * Callback that only posts a new UnreadCountEvent on the default EventBus.
 */
package com.veltaza.torrelia.im.component.chat

import com.selrilio.ease_im_kit.common.event.UnreadCountEvent
import org.greenrobot.eventbus.EventBus

internal object ChatViewModelSetNoDisturbing : (() -> Unit) {
    override fun invoke() {
        EventBus.getDefault().post(UnreadCountEvent())
    }

}
