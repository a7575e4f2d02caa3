package com.veltaza.torrelia.im.component.contact.bean

import java.io.Serializable

/**
 * One friend of social/app/friends/listMyFriend (and the contact searches). status 2 marks an
 * unregistered account; removed entries are skipped by the lists.
 */
class EMContactItem : Serializable {
    var accid: String = ""
    var nickName: String = ""
    var mrAvatar: String = ""
    var mrSex: Int = 0
    var isRemoved: Boolean = false
    var identity: Int = 0
    var officialAnchor: Int = 0
    var status: Int = 0
    var friendRemarkName: String? = null

    /** The remark name when one is set, else the nickname. */
    val displayName: String
        get() = friendRemarkName?.takeIf { it.isNotBlank() } ?: nickName
}
