package com.selrilio.ease_im_kit.common.event

import com.selrilio.ease_im_kit.common.bean.MsgAttachment

/**
 * A system notice; attachment.type tells which one.
 */
class SystemMessageEvent(val attachment: MsgAttachment<Any>)
