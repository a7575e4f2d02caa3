/*
 * Holds one live-room or recorded-video record as a mutable, Serializable bean whose many fields
 * are filled from outside and default to zero, null or empty. It implements MultiItemEntity so
 * that a multi-type list adapter can ask for itemType, which is never stored but recomputed from
 * status by the companion's getItemtype on every read. convert copies a subset of the fields into
 * a VideoListBean.ListBean and turns numeric strings into Ints along the way. The companion also
 * holds the room-type constants that isPayVideoExpire checks and a build factory for an entry that
 * carries only room identifiers.
 */
package com.veltaza.module_common.ui.mvp.modle

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.veltaza.library.util.StringUtil
import java.io.Serializable

class LiveVideoEntity : MultiItemEntity, Serializable {

    /**
     * Defaulting to Int.MAX_VALUE keeps isPayVideoExpire false until a real, negative value is
     * assigned.
     */
    var expireDay: Int = Int.MAX_VALUE //过期时间

    var payRoomEndTime: String = "" //点播结束时间,""就是永不到期

    var payRoomIcon = 0 //收费房间图标

    /** 设备来源？ */
    var platformType = 0

    var liveExperienceCount = 0   //体验次数

    var liveShareCount: Int = 0  //分享获得体验次数

    var transcribeExperienceCount = 0   //体验次数

    var transcribeShareCount: Int = 0  //分享获得体验次数

    var inHarmony: Int = 0  //是否被鉴定关联领取和弹窗

    //赚取的钱
    var totalIncome: Int = 0

    var liveIncome: Int = 0

    var transcribeIncome: Int = 0

    //付费人数
    var payNum: Int = 0

    var livePayNum: Int = 0

    var transcribePayNum: Int = 0

    var payAmount: Int = 0

    var liveHours: String? = null

    var peasDoorsill: Long = 0

    var payVodEarning: Long = 0
    var payVodNum: Long = 0
    var payVodViewStatus: Long = 0

    //买了多少钱
    var buyersPrice: String? = null

    //买了多少单
    var buyersNum: String? = null

    //买了多少件商品
    var buyersGoodsNum: String? = null

    //观看数
    var lookNum: String? = null

    var isPayVod: Int = 0

    var tryLookNum: Long = 0

    //点赞数
    var likesNum: String? = null

    //分享数
    var shareNum: String? = null

    //评论数
    var commentNum: String? = null
    var liveShareNum: Int = 0
    var liveExperienceNum: Int = 0
    var buyersOrderNum: Int = 0
    var goodsNum: Int = 0
    var buyMemberNum: Int = 0

    //封面
    var vodImg: String? = null
    var image: String? = null

    /*可选的封面*/
    var vodCoverImg: String? = null
        get() = if (TextUtils.isEmpty(field)) vodImg else field

    var recordStatus: Int = 0

    var isClassVod: Int = 0

    var anchorType: Int = 0

    var validDays: Int = 0

    var settlementCommission: Double = 0.0

    //结算瓜果数量
    var settlementPeasNum: String? = null
    var chatRoomId: String? = null
    var roomId: String? = null
    var shopsId: String? = null

    var power: String? = null
    var sameGoodsId: String? = null
    var goodsPrice: String? = null
    var goodsName: String? = null
    var goodsThumbCover: String? = null
    var download: Int = 0

    //发起时间
    var startDate: String? = null
    var albumCover: String? = null

    var albumName: String? = null
    var albumId: String? = null
    var isAlbum: Int = 0
    var memberId: String? = null
    var mrAvatar: String? = null
    var account: String? = null
    var nickName: String? = null
    var isLikes: String? = null
    var isFollow: String? = null
    var pushUrl: String? = null
    var rtmpPullUrl: String? = null
    var hlsPullUrl: String? = null
    var httpPullUrl: String? = null
    var city: String? = null
    var isOriginal: Int = 0
    var isOfficialAnchor: Int = 0
    var rewardNum: String? = null
    var rewardPeasNum: String? = null
    var followNum: String? = null
    var estoppelNum: String? = null
    var musicTitle: String? = null
    var title: String? = null
    var identity: Int = 0

    //状态  0=未直播     2=直播结束    1=直播中     5=强行终止   3=视频锁定
    var status: String? = null
    var vodUrl: String? = null
    var vid: String? = null
    var rewardPeas: String? = null
    var remarks: String? = null
    var createDate: String? = null
    var vodTopic: List<VideoRelateBean.VodTopic>? = null
    var vodMember: List<VideoRelateBean.VodMember>? = null
    var vodId: String? = null

    /**
     * Builds a fresh ListBean on each call. Plain fields are copied as they are, while count and
     * status strings are parsed only when non-empty, so null or "" leaves the target's own default
     * in place. A non-empty value that is not a decimal integer makes toInt throw
     * NumberFormatException out of this method.
     */
    fun convert(): VideoListBean.ListBean {
        val item = VideoListBean.ListBean()
        item.vodId = vodId
        item.title = title
        item.vodImg = vodImg
        // Reads through the custom getter, so an empty vodCoverImg reaches the target as vodImg.
        item.vodCoverImg = vodCoverImg
        item.account = account
        item.vid = vid
        item.isAlbum = isAlbum
        item.albumId = albumId
        item.albumName = albumName
        item.albumCover = albumCover
        item.platformType = platformType

        if (!TextUtils.isEmpty(status)) {
            item.status = status!!.toInt()
        }
        if (!TextUtils.isEmpty(musicTitle)) {
            item.musicTitle = musicTitle
        }
        if (!TextUtils.isEmpty(likesNum)) {
            item.likesNum = likesNum!!.toInt()
        }
        if (!TextUtils.isEmpty(lookNum)) {
            item.lookNum = lookNum!!.toInt()
        }
        if (!TextUtils.isEmpty(commentNum)) {
            item.commentNum = commentNum!!.toInt()
        }
        if (!TextUtils.isEmpty(shareNum)) {
            item.shareNum = shareNum!!.toInt()
        }
        if (!TextUtils.isEmpty(memberId)) {
            item.memberId = memberId
        }
        item.nickName = nickName
        item.mrAvatar = mrAvatar
        item.vodUrl = vodUrl

        // Unlike the other parsed fields, power is always written: null or "" becomes 0, and "7"
        // becomes 7.
        if (TextUtils.isEmpty(power)) {
            item.power = 0
        } else {
            item.power = power!!.toInt()
        }
        // These flags go through StringUtil.safeCastInt with 0 as its fallback argument, instead
        // of through toInt.
        if (!TextUtils.isEmpty(isLikes)) {
            item.isLikes = StringUtil.safeCastInt(isLikes, 0)
        }
        if (!TextUtils.isEmpty(isFollow)) {
            item.isFollow = StringUtil.safeCastInt(isFollow, 0)
        }
        item.sameGoodsId = sameGoodsId
        item.goodsName = goodsName
        item.vodTopic = vodTopic
        item.vodMember = vodMember
        item.download = download
        item.inHarmony = inHarmony
        item.outerLogo = outerLogo
        item.createDate = createDate
        item.payVodViewStatus = payVodViewStatus
        item.peasDoorsill = peasDoorsill
        item.identity = identity
        item.goodsThumbCover = goodsThumbCover
        item.goodsPrice = goodsPrice
        item.isOriginal = isOriginal
        item.isOfficialAnchor = isOfficialAnchor

        return item
    }

    /**
     * True only for pay rooms with a negative day count. With anchorType 3 and expireDay -1 the
     * result is true, while expireDay 0 (EXPIRE_DAY_IN_24H) or the default Int.MAX_VALUE gives
     * false.
     */
    fun isPayVideoExpire(): Boolean {
        return anchorType == LIVE_TYPE_PAY && expireDay < 0
    }

    // The stored value is ignored; the type is always derived from status
    @NotServer
    override var itemType: Int = 0
        get() = getItemtype(this)


    /**
     * Declared after itemType, but convert copies it like the other fields.
     */
    var outerLogo: String? = null

    companion object {
        //直播间类型
        const val LIVE_TYPE_SOCIAL = 0
        const val LIVE_TYPE_GOODS = 1
        const val LIVE_TYPE_PAY = 3

        /**
         * Zero is not below zero, so a 24-hour purchase never counts as expired in
         * isPayVideoExpire.
         */
        const val EXPIRE_DAY_IN_24H = 0 //动态购买24小时

        /**
         * Sets only the room type and the two room identifiers, and every other field keeps its
         * default, so status is null and itemType reads as 2. JvmStatic lets Java callers reach it
         * as a static method.
         */
        @JvmStatic
        fun build(anchorType: Int, roomId: String?, chatRoomId: String?): LiveVideoEntity {
            val item = LiveVideoEntity()
            item.anchorType = anchorType
            item.roomId = roomId
            item.chatRoomId = chatRoomId
            return item
        }

        /**
         * Maps status text to an adapter view type by exact string match: "0", "1" and "3" give 1,
         * "5" gives 0, and anything else, including "2", null or " 1", gives 2.
         */
        fun getItemtype(item: LiveVideoEntity): Int {
            if (item.status == "0" || item.status == "1" || item.status == "3") {
                return 1
            }
            return if (item.status == "5") 0
            else 2
        }
    }
}
