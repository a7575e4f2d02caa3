/*
 * Wraps a list of BenefitDetailInfoBean as a multi-item entity with fixed itemType 0.
 */
package com.veltaza.module_mine.ui.benefit

import com.chad.library.adapter.base.entity.MultiItemEntity

class BenefitDetailInfoModel : MultiItemEntity {
    override val itemType: Int = 0
    var list: ArrayList<BenefitDetailInfoBean>? = null
}
