/*
 * Holds a member name with nameplate and bubble disguise ids, all required strings.
 */
package com.veltaza.library.common.bean.attachment

data class DisguiseEnterAttachment(

    var memberName: String,
    var nameplateDisguiseId: String,
    var bubbleDisguiseId: String
)
