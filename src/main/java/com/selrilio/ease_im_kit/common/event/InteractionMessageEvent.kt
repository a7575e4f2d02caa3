package com.selrilio.ease_im_kit.common.event

import com.selrilio.ease_im_kit.common.bean.MsgAttachment

/**
 * An interaction notice (likes, comments, follows); attachment.type tells which one.
 */
class InteractionMessageEvent(val attachment: MsgAttachment<Any>)
