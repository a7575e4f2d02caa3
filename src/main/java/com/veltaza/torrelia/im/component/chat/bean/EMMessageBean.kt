/*
 * Pairs a chat message with its optional sender profile and display name; isCheck starts false
 * unless the caller sets it.
 */
package com.veltaza.torrelia.im.component.chat.bean

import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.hyphenate.chat.EMMessage
import java.io.Serializable

data class EMMessageBean(var emMessage: EMMessage, var easeUser: EaseUser?,var showName:String,var isCheck:Boolean=false): Serializable {}
