/*
 * Serializable holder for one purchased album's details and totals, mostly nullable strings, with
 * numeric counts defaulting to zero.
 */
package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable

/**
 * 我购买的专辑
 */
class MineBuyAbulmEntity : Serializable {
    var albumCover: String? = null
    var albumIntro: String? = null

    /**
     * 用户名
     */
    var nickName: String? = null

    var payAmount //支付金额
            : String? = null

    /**
     * 视频数量
     */
    var albumVodCount = 0 //视频数量
    var id: String? = null

    /**
     * 专辑名称
     */
    var albumName: String? = null
    var totalPayIncome: String? = null
    var memberId: String? = null

    /**
     * 状态
     */
    var albumStatus: String? = null
    var createDate: String? = null
    /**
     * totalViewCount is a nullable String while totalPayCount is a Long, so the two counts need
     * different handling.
     */
    var totalViewCount //浏览数
            : String? = null

    var lookType = 0

    /**
     * 订阅数
     */
    var totalPayCount: Long = 0 //订阅数
    var updateDate: String? = null
}
