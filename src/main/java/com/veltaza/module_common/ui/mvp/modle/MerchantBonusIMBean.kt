/*
 * Pairs a merchant id with a nullable refresh flag that starts as false.
 */
package com.veltaza.module_common.ui.mvp.modle

class MerchantBonusIMBean {
    var merchantId: String? = null
    var needRefresh: Boolean? = false
}
