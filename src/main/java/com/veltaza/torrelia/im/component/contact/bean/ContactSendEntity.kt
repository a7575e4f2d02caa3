package com.veltaza.torrelia.im.component.contact.bean

import java.io.Serializable

/** A contact picked as a target for sending: account, avatar, shown name and its check state. */
class ContactSendEntity : Serializable {
    var account: String? = null
    var avatar: String? = null
    var name: String? = null
    var isCheck: Boolean = false
}
