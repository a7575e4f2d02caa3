/*
 * Holds an album id, link type and video ids for binding.
 */
package com.veltaza.module_live.model.request

/**
 * 绑定专辑
 */
class BindAlbumReq {
    var id: String? = ""
    var linkType: String? = ""
    var vodIds: MutableList<String> = mutableListOf()
}
