package com.hyphenate.easecallkit.base

/**
 * Call record data; isInComingCall separates received calls from ones this side placed.
 */
data class EaseCallErrorBean(
    /**
     * 通话对方 accId
     */
    var username: String,

    /**
     * 通话时间
     */
    var content: String,

    /**
     * 通话时间
     */
    var callTime: Long,

    /**
     * 消息本地时间
     */
    var msgTime: Long,

    /**
     * 消息状态
     */
    var callReasonType: Int,

    /**
     * 语音 0  视频 1
     */
    var callType: Int,

    /**
     * 是否是接收的消息 (判断主动呼叫和被动接收)
     */
    var isInComingCall: Boolean,
)
