/*
 * An immutable value pairing a task's name and icon URL with a Long num.
 */
package com.veltaza.torrelia.ui.live.dialog.bean

data class TaskStatisticBean(
        val anchorTask: String,
        val num: Long,
        val taskIconUrl: String,
        val taskName: String
)
