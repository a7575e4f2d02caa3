package com.veltaza.torrelia.im.component.contact.bean

import java.io.Serializable

/** A contact picked as a target for sending: account, avatar, shown name and its check state. */
class ContactSendEntity : Serializable {
    var account: String = ""
    var avatar: String = ""
    var name: String = ""
    var isCheck: Boolean = false
}
