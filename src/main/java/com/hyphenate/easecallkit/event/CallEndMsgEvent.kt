package com.hyphenate.easecallkit.event

import com.hyphenate.chat.EMMessage

/**
 * Posted when the call record message of a conversation was sent.
 */
class CallEndMsgEvent(val conversationId: String, val message: EMMessage)
