/*
 * Response wrapper holding one page of wallet statement beans, with itemType fixed at 0.
 */
package com.veltaza.module_mine.ui.wallet.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class WalletDetailInfoModel : MultiItemEntity {
    override val itemType: Int = 0
    @JvmField
    var list: ArrayList<WalletDetailInfoBean>? = null
}
