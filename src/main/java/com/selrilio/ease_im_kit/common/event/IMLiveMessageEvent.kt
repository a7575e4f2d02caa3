package com.selrilio.ease_im_kit.common.event

import com.hyphenate.chat.EMMessage

/**
 * Carries one chat message to EventBus subscribers.
 */
class IMLiveMessageEvent(val message: EMMessage)
