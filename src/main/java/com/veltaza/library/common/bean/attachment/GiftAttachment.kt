/*
 * Holds the fields of a gift message in a mutable data class.
 */
package com.veltaza.library.common.bean.attachment

/**
 * Every property has a default, so the class can be built with no arguments and filled in field by
 * field; giftType and count start at zero and the text fields start at null.
 */
data class GiftAttachment(
        /**
         * 礼物类型
         */
        var giftType: Int  = 0,
        /**
         * 数量
         */
        var count: Long = 0,
        /**
         * 礼物code
         */
        var giftCode: String? = null,
        /**
         * 礼物名称
         */
        var giftName: String? = null,
        /**
         * 接收网红昵称
         */
        var nick: String? = null,
        /**
         * 图片地址
         */
        var image: String? = null,
        /**
         * 接收网红头像地址
         */
        var mrAvatar: String? = null

)
