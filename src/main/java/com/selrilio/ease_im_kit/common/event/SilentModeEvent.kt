package com.selrilio.ease_im_kit.common.event

/**
 * The do-not-disturb setting of one conversation changed.
 */
class SilentModeEvent(val conversationId: String)
