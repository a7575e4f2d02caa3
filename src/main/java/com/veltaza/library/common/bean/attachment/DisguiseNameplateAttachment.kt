/*
 * Links a nameplate to a room id and anchor member id, all required strings.
 */
package com.veltaza.library.common.bean.attachment

data class DisguiseNameplateAttachment(

    var nameplate: String,
    var roomId: String,
    var anchorMemberId: String
)
