/*
 * Serializable data holder for three numeric guess fields, each defaulting to zero.
 */
package com.veltaza.library.common.bean.attachment

import java.io.Serializable

data class GuessendAttachment(
        var guessRoundId: Long = 0,
        var activityId: Long = 0,
        var guessRound: Int = 0
) : Serializable
