/*
 * Serializable container for a nullable list of subsidiary entries, each a mutable record whose
 * chinese() builds a display string from its name or, failing that, its city.
 */
package com.veltaza.module_common.ui.mvp.modle

import android.text.TextUtils
import java.io.Serializable

class OperatorCenterBean : Serializable {
    /**
     * Seen from Java as a plain public field, with no generated getter or setter.
     */
    @JvmField
    var list: List<ListBean>? = null
    fun setListBean(listBean: List<ListBean>?) {
        list = listBean
    }

    class ListBean : Serializable, CN {
        var allowUpdateDate: String? = null
        var sort: String? = null
        var subsidiaryName: String? = null
        var subsidiaryProvince: String? = null
        var subsidiaryCountry: String? = null
        var subsidiaryCity: String? = null
        var updateBy: String? = null
        var createBy: String? = null
        var createDate: String? = null
        var subsidiaryCategory = 0
        var memberId: String? = null
        var subsidiaryDetail: String? = null
        var subsidiaryArea: String? = null
        var subsidiaryId: String? = null
        var contractEndDate: String? = null
        var contractStartDate: String? = null
        var updateDate: String? = null
        var subsidiaryCode: String? = null

        // Falls back to the city when no subsidiary name is set
        override fun chinese(): String {
            // TextUtils.isEmpty treats null and "" alike, so name "" with city "Paris" yields
            // "Paris"; if the city is also null, the !! throws NullPointerException.
            return if (!TextUtils.isEmpty(subsidiaryName)) subsidiaryName!! else this.subsidiaryCity!!
        }
    }
}
