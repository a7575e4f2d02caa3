/*
 * Holds one group's record as an immutable value; the data class generates equality, hashing, copy
 * and destructuring from these properties.
 */
package com.veltaza.torrelia.im.component.team_join

/**
 * No property has a default or is nullable, so every constructor call must supply all thirteen
 * non-null values.
 */
data class GroupInfo(
    val createDate: String,
    val groupAvatar: String,
    val groupId: Int,
    val groupName: String,
    val groupOwner: Int,
    val groupRobot: Int,
    val groupSort: Int,
    val groupTid: String,
    val invitation: Int,
    val isDelete: Int,
    val mute: Int,
    val updateBy: Int,
    val updateDate: String
)
