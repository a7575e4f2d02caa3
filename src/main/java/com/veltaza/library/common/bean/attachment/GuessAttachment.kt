package com.veltaza.library.common.bean.attachment

import java.io.Serializable

/**
 * @Description 竞猜消息
 */
data class GuessAttachment(
        /**
         * code常量
         */
        var code: Int,
        /**
         * guessRoundId
         */
        var guessRoundId: Long = 0,
        /**
         * activityId
         */
        var activityId: Long = 0,
        /**
         * 轮次
         */
        var guessRound: Int = 0,
        /**
         * 网红头像
         */
        var guessAvatar: String = "",
        /**
         * 网红昵称
         */
        var guessNickName: String = ""

) : Serializable
