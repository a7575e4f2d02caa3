/*
 * Serializable album summary; counts and amounts are strings except totalPayIncome, a Long, unlike
 * the String field in AlbumDetailsBean.
 */
package com.veltaza.module_live.model.response

import java.io.Serializable

class MyAlbumBean : Serializable {
    var id: String? = ""
    var memberId: String? = ""
    var albumName: String? = null
    var albumCover: String? = ""
    var albumIntro: String? = ""
    var albumVodCount: String? = null
    var totalViewCount: String? = null
    var totalPayIncome: Long? = null
    var totalPayCount: String? = null
    var payAmount: String? = null
    var albumMaxVodCount: String? = null
}
