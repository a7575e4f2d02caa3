package com.veltaza.module_live.model.request

/**
 * 购买专辑: the album and the pay password that confirms it.
 */
class BuyAlbumReq {
    var albumId: String? = null
    var payPwd: String? = null
}
