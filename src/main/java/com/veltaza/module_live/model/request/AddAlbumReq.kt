package com.veltaza.module_live.model.request

/**
 * 创建/修改专辑. id is empty when a new album is created.
 */
class AddAlbumReq {
    var id: String? = null
    var albumName: String? = null
    var albumIntro: String? = null
    var albumCover: String? = null
    var payAmount: String? = null
}
