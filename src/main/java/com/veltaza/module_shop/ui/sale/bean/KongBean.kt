/*
 * Holds a nullable list of SaleBean entries, which stays null until assigned.
 */
package com.veltaza.module_shop.ui.sale.bean

class KongBean {

    var partKong: List<SaleBean>? = null
}
