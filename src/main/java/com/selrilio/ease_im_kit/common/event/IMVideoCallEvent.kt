package com.selrilio.ease_im_kit.common.event

import com.hyphenate.chat.EMMessage

/**
 * Call signalling messages received, handed to the call kit.
 */
class IMVideoCallEvent(val messages: List<EMMessage>)
