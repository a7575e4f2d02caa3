/*
 * Shared numeric codes for request results, call progress and envelope-grab outcomes. Callers
 * compare these values against what the server returns.
 */
package com.veltaza.module_common.constants

object StatusConstants {

    /**
     * These four follow the HTTP status code values.
     */
    const val CODE_OK = 200
    const val CODE_NOT_FOUND = 404
    const val CODE_FORBIDDEN = 403
    const val CODE_UNAUTHORIZED = 401

    const val CODE_USER_WRITE_OFF = 3099

    /**
     * Call progress states rise in order: call is 1, ring is 2, answered is 3.
     */
    const val STATE_CALL = 1
    const val STATE_RING = 2
    const val STATE_ANSWERED = 3

    /**
     * 会员不存在或未注册
     */
    const val STATUS_MEMBER_NOT_REGISTERED_ERR = 19500

    /**
     * 其他会员登录
     */
    const val STATUS_LOGOUT_MEMBER_LOGIN_ERR = 19509
    //抢红包问题
    /**
     * 红包是否被领取过或者过期
     */
    const val STATUS_RP_OVER = 0
    /**
     * 红包是否被领取过或者过期
     */
    const val STATUS_RP_EXPIRED = -2
    /**
     * 红包状态未知
     */
    const val STATUS_RP_UNKNOWN = 404
    /**
     * 没领取过红包
     */
    const val STATUS_RP_NOT_OVER = 1
    /**
     * 已经领取过红包
     */
    const val STATUS_RP_GOT = 2

    /**
     * 滑动验证失败次数超限
     */
    const val STATUS_SLIDE_LIMIT = 1001
}
