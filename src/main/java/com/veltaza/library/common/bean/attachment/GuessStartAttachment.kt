package com.veltaza.library.common.bean.attachment

import java.io.Serializable

/**
 * @Description 竞猜开始消息
 */
data class GuessStartAttachment(
        /**
         * activityId
         */
        var activityId: Long = 0,

        /**
         * guessRoundId
         */
        var guessRoundId: Long = 0,

        /**
         * 轮次
         */
        var guessRound: Int = 0
) : Serializable
