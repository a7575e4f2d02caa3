/*
 * Mutable serializable record of a member's audit fields, contract dates, remaining change count
 * and subsidiary details, where every field has a default so it can be built with no arguments.
 */
package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable

class CenterBean : Serializable {

    var createBy: String? = null
    var createDate: String? = null
    var updateBy: String? = null
    var updateDate: String? = null
    var mark: Boolean = false
    var orderBy: String? = null
    var sort: String? = null
    var memberId: String? = null
    var allowUpdateDate: String? = null
    var contractEndDate: String? = null
    var contractStartDate: String? = null
    /**
     * Non-null with a 0 default, unlike the nullable String fields that start as null.
     */
    var remainingCount: Int = 0//  剩余更改次数

    var subsidiaryId: String? = null
    var subsidiaryCode: String? = null
    var subsidiaryName: String? = null
    var subsidiaryArea: String? = null //  区域
    var subsidiaryProvince: String? = null //  省份
    var subsidiaryCity: String? = null //  地市
    var subsidiaryDetail: String? = null //  详细地址
    var subsidiaryCountry: String? = null
    var subsidiaryCategory: Int = 0// 企业类型

}
