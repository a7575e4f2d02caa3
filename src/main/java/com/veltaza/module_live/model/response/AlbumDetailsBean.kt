/*
 * Serializable album detail record where counts and income are strings; it adds a purchase flag, a
 * view type and the album's video entries.
 */
package com.veltaza.module_live.model.response

import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import java.io.Serializable

/**
 * 专辑详情-多了类型和是否购买
 */
class AlbumDetailsBean : Serializable {
    var id: String? = ""
    var memberId: String? = ""
    var albumName: String? = null
    var albumCover: String? = ""
    var albumIntro: String? = null
    var albumVodCount: String? = null
    var totalViewCount: String? = null
    var nickName: String? = null


    var totalPayIncome: String? = null
    var totalPayCount: String? = null
    var payAmount: String? = null
    var buyAlbum: Int? = 0
    var lookType: Int? = 0
    /**
     * Null until filled; unlike the request's vodIds list it has no empty default.
     */
    var albumInfoDetails: MutableList<VideoListBean.ListBean>? = null
}
