package com.veltaza.module_common.network

/**
 * One page of a list reply: the rows of this page and the count of all rows. Some lists (the
 * albums a member paid for) carry the page's items under data instead of rows.
 */
class BaseListResponse<T> {
    var rows: T? = null
    var data: T? = null
    var total: Int = 0
}
