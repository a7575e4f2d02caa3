/*
 * Serializable mutable status holder whose six properties are all nullable and start as null, so
 * readers must null-check them.
 */
package com.veltaza.module_shop.ui.pay_loading.bean

import java.io.Serializable

class OrderStatusBean : Serializable {

    var orderStatus: Int? = null

    var showType: Int? = null

    var message: String? = null

    var togetherId: String? = null

    var isAssist: Boolean? = null

    var isEnd: Boolean? = null


}
