package com.selrilio.ease_im_kit.common.event

import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.hyphenate.chat.EMMessage

/**
 * 替换掉消息
 */
class ReplaceMessageEvent(var oldMessage: EMMessage, var newMessage: EMMessage, var easeUser: EaseUser?)
