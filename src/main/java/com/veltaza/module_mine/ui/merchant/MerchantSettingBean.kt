/*
 * Holds the recharge limits, as numbers for checks and strings for display, plus the offered
 * payment ways.
 */
package com.veltaza.module_mine.ui.merchant

import com.veltaza.module_common.ui.mvp.modle.PayWayBean

class MerchantSettingBean {
    var maxAmount: Int? = null
    var maxAmountStr: String? = null
    var minAmount: Int? = null
    var minAmountStr: String? = null
    var multiple: String? = null

    var payWayTypeList: MutableList<PayWayBean>? = null
}
