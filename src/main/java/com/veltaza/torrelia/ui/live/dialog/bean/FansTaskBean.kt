/*
 * An immutable value holding one task's fields, with equals, hashCode and copy generated from all
 * ten constructor properties.
 */
package com.veltaza.torrelia.ui.live.dialog.bean

data class FansTaskBean(
        val audienceExtTask: String,
        val audienceTask: String,
        val closeValue: String,
        val id: String,
        val taskIconUrl: String,
        val isDone: Int,
        val isHide: Int,
        val giftType: Int,
        val taskType: Int,
        val taskName: String
)
