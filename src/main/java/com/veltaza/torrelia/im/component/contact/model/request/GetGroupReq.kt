package com.veltaza.torrelia.im.component.contact.model.request

/** Body of the group member list request: the group, an optional name filter and the page. */
class GetGroupReq {
    var groupId: Long = 0
    var keyword: String = ""
    var pageNum: Int = 1
    var pageSize: Int = 10
}
