package com.veltaza.torrelia.im.component.interactive.bean

/** A page of notices: pageNum is the page these rows belong to. */
class LiveNoticeInfoEntity {
    var pageNum: Int = 1
    var data: MutableList<LiveNoticeEntity> = mutableListOf()
}
