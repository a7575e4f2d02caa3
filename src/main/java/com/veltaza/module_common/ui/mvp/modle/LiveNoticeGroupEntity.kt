/*
 * A mutable holder for one live-notice entry. Numbers default to 0 and strings to null, so readers
 * must check for null.
 */
package com.veltaza.module_common.ui.mvp.modle

class LiveNoticeGroupEntity {
    @JvmField
    var type: Int = 0

    @JvmField
    var title: String? = null

    var content: String? = null

    @JvmField
    var num: Int = 0

    var sendId: String? = null

    @JvmField
    var createDate: String? = null

    var imgUrl: String? = null

    var linkId: String? = null

    var memberId: String? = null

    @JvmField
    var sourceType: Int = 0

    var msgId: String? = null

    @JvmField
    var nickName: String? = null
}
