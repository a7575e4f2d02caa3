/*
 * Wraps a bound reference to ChatActivity.setGroupChatInfo as a one-argument function, so each
 * GroupChatInfoBean passed to invoke reaches the receiver activity.
 */
package com.veltaza.torrelia.im.component.chat

import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import kotlin.jvm.internal.FunctionReferenceImpl

private class ChatActivityOnCreate30(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    ChatActivity::class.java,
    "setGroupChatInfo",
    "setGroupChatInfo(Lcom/hyphenate/easecallkit/net/model/GroupChatInfoBean;)V",
    0,
),
    (GroupChatInfoBean) -> Any? {
    /**
     * The receiver must be a ChatActivity; any other object makes this cast throw
     * ClassCastException.
     */
    override fun invoke(
        p1: GroupChatInfoBean,
    ) {
        (this.receiver as ChatActivity).setGroupChatInfo(p1)
    }
}
