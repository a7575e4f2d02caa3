package com.veltaza.module_common.network

/**
 * The body of a paged list request: whose list (memberId), of what (id, e.g. an album), and which
 * page. Pages start at 1.
 */
class BaseListReq {
    var id: String? = null
    var memberId: String? = null
    var pageNum: Int = 1
    var pageSize: Int = 10
}
