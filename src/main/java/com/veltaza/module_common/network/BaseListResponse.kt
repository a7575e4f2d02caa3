package com.veltaza.module_common.network

/**
 * One page of a list reply: the rows of this page and the count of all rows.
 */
class BaseListResponse<T> {
    var rows: T? = null
    var total: Int = 0
}
