package com.veltaza.library.common.bean.attachment

import java.io.Serializable

/**
 * @Description 竞猜活动初始化消息
 */
data class GuessInitAttachment(
        /**
         * activityId
         */
        var activityId : Long = 0
) : Serializable
