package com.veltaza.torrelia.im.component.chat.bean

import com.hyphenate.chat.EMMessage
import com.selrilio.ease_im_kit.common.bean.EaseUser

/** A shown message to be swapped for its new version. */
class MessageReplaceBean(var oldMessage: EMMessage, var newMessage: EMMessage, var easeUser: EaseUser?)
