/*
 * Holds a page of BonusBean rows; outside code can read rows, but only this class can set it.
 */
package com.veltaza.module_common.ui.mvp.modle

class MercgabtBonusBean {
    private var pageNum = 0
    private var pageSize = 0
    var rows: List<BonusBean>? = null
        private set
    private var size = 0
    private var total: String? = null

    /**
     * Declared inner, so each instance needs an enclosing MercgabtBonusBean.
     */
    inner class BonusBean {
        var changeAmount: String? = null
        var changeAmountStr: String? = null
        var createDate: String? = null
        var id: String? = null
        var isAdd = 0
        var logDesc: String? = null
    }
}
