package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable

/**
 * The member's merchant record: its id, review status and the reviewer's remark.
 * viewStatus empty or "0" means the member has no merchant to show.
 */
class MerchantInfoBean : Serializable {
    var id: String? = null

    var viewStatus: String? = null

    var status: String? = null

    var remark: String? = null
}
