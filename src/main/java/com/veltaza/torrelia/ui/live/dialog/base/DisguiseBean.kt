/*
 * One disguise entry for DisguiseAdapter: icon, name, unlock level, and unlocked and in-use flags.
 */
package com.veltaza.torrelia.ui.live.dialog.base

data class DisguiseBean(
    val disguiseIcon: String,
    val disguiseImg: String,
    val disguiseName: String,
    val disguiseType: Int,
    val level: Int,
    var id: String,
    val unlock: Boolean,
    val used: Boolean
)
