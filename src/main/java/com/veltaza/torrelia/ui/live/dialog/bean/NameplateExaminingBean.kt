/*
 * An immutable value with three fields; isExamining is an Int, not a Boolean.
 */
package com.veltaza.torrelia.ui.live.dialog.bean

data class NameplateExaminingBean(
        val isExamining: Int,
        val nameplate: String,
        val fanClubNameplateRule: String
)
