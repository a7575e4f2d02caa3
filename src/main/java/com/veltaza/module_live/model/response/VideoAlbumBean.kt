/*
 * Row pairing a video with the album it may belong to; unlike the album beans it is not
 * Serializable.
 */
package com.veltaza.module_live.model.response

class VideoAlbumBean {
    var vodId: String? = null
    var memberId: String? = ""
    var albumId: String? = ""
    var vodImg: String? = null
    var albumCover: String? = ""
    var title: String? = null
    var createDate: String? = null
    var isAlbum: String? = null
    /**
     * Local selection flag defaulting to false, kept apart from the string isAlbum field.
     */
    var select: Boolean = false
    var albumName: String? = null
    var albumIntro: String? = null
    var totalViewCount: String? = null
    var totalPayCount: String? = null
    var payAmount: String? = null
    var albumMaxVodCount: String? = null
}
