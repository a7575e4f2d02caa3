package com.veltaza.module_mine.ui.benefit

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One row of the privilege-card benefit ledger: itemType 1 is the month's title row (time and the
 * totals line), 0 an entry (icon, explanation, state, date, and an amount that type 1 counts as
 * income).
 */
class BenefitDetailInfoBean(itemType: Int) : MultiItemEntity, Serializable {
    override var itemType = itemType
    var time: String? = null
    var info: String? = null
    var icon: String? = null
    var desc: String? = null
    var explain: String? = null
    var createDate: String? = null
    var type: Int = 0
    var amount: Double = 0.0
}
