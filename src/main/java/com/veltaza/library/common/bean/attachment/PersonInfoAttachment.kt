/*
 * The imgUrl property is read-only, but its list can still be changed in place.
 */
package com.veltaza.library.common.bean.attachment

data class PersonInfoAttachment(
        val nickName: String,
        val memberId: String,
        val mrAvatar: String,
        val imgUrl: MutableList<String>) {
}
