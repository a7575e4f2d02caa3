/*
 * Holds the fields of one video as a plain Serializable object, and ListBean.copy reads from it to
 * build a search item. Its vodCoverImg getter falls back to vodImg in the same way ListBean does,
 * so a Video with an empty cover still gives a usable image.
 */
package com.veltaza.module_common.ui.mvp.modle

import android.text.TextUtils
import java.io.Serializable

class Video : Serializable {
    var vodId: String? = null
    var title: String? = null
    var mrAvatar: String? = null
        get() = field
    var likesNum = 0
    var lookNum = 0
    var commentNum = 0
    var shareNum = 0
    var memberId: String? = null
    var nickName: String? = null
    var vodUrl: String? = null
    var vid: String? = null
    var isLikes = 0
    var isFollow = 0
    var power //1其它、2自己
            = 0
    var status //1发布成功 2发布中 3发布失败
            = 0
    var musicTitle: String? = null
    var account: String? = null
    var sameGoodsId: String? = null
    var goodsName: String? = null
    var isLikeClick = false
    var isShowBottomNum = false
    var isLive = 0
    var vodTopic: List<VideoRelateBean.VodTopic>? = null
    var vodMember: List<VideoRelateBean.VodMember>? = null
    var download = 0
    var inHarmony = 0
    var outerLogo: String? = null
    var createDate: String? = null
    var isPayVod = 0
    var payVodViewStatus = 0L
    var peasDoorsill: Long = 0
    var vodImg: String? = null
    var vodCoverImg: String? = null
        get() = if (TextUtils.isEmpty(field)) vodImg else field
    /**
     * None of the fields from here to the end, the album, original, official anchor, class and
     * goods fields, are read by ListBean.copy. They are lost when a Video is turned into a search
     * item.
     */
    var isAlbum = 0
    var albumName: String? = null
    var albumId: String? = null
    var albumCover: String? = null
    var isOriginal = 0//是否原创
    var identity = 0//身份（0--普通用户 2--父母账号）
    var isOfficialAnchor = 0//是否为官方主播 1--是 0--否
    var isClassVod = 0//是否为预约课视频 1--是 0--否
    var goodsThumbCover: String? = null//商品封面图
    var goodsPrice: String? = null//商品价格
}
