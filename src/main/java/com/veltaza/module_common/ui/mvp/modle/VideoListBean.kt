/*
 * Holds one page of video rows that Gson fills from JSON, plus helpers that copy, convert and open
 * a single row. Each ListBean mixes fields read from the response with client-side state such as
 * playback positions, selection flags, an attached ad and an item type. ListBean.copy builds a row
 * from a Video, convert maps a row into a LiveVideoEntity, and handleLiveJump passes a row as a
 * Serializable extra to the short video route.
 */
package com.veltaza.module_common.ui.mvp.modle

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.annotations.SerializedName
import com.mob.adsdk.AdSdk
import com.veltaza.library.common.bean.ListEntity
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.bean.VideoSourceType
import com.veltaza.module_common.constants.ARouterInfo
import com.therouter.TheRouter
import java.io.Serializable

/**
 * 视频信息
 */
class VideoListBean : ListEntity<Any>(), Serializable {
    /**
     * Gson fills this from whichever of the keys data, list or rows is present, and it stays null
     * when none is, so callers must null-check it before iterating.
     */
    @JvmField
    @SerializedName(alternate = ["list", "rows"], value = "data")
    var data: List<ListBean>? = null
    /**
     * The paging counters default to 0 when the response omits them, and nothing in this class
     * reads them.
     */
    var total = 0
    var pageNum = 0
    var pageSize = 0
    var lastPage = 0

    /**
     * A single row in the list, either a video or an ad, as told apart by itemType with the ITEM_*
     * constants below.
     */
    class ListBean : ListEntity<Any>(), Serializable {
        var vodId: String? = null
        var title: String? = null
        var vodImg: String? = null
        /**
         * Reads fall back to vodImg whenever the stored cover is null or empty, so convert, which
         * reads through this getter, passes on the fallback image rather than an empty cover.
         */
        var vodCoverImg: String? = null
            get() {
                if (TextUtils.isEmpty(field)) {
                    return vodImg
                }
                return field
            }
        var likesNum = 0
        var lookNum = 0
        var commentNum = 0
        var shareNum = 0

        /**
         * Accepts the member id under either JSON key, memberId or vodMemberId.
         */
        @SerializedName(alternate = ["vodMemberId"], value = "memberId")
        var memberId: String? = null
        var nickName: String? = null
        var identity = 0
        var mrAvatar: String? = null
        var vodUrl: String? = null
        var vid: String? = null
        var musicTitle: String? = null
        var account: String? = null
        /**
         * The flags are Ints here, but convert turns them into strings, so a value of 1 becomes
         * "1" on the LiveVideoEntity.
         */
        var isLikes = 0
        var isFollow = 0
        var platformType = 0

        //热门power
        var power = 0
        var status = 0

        //同款需要的字段
        var sameGoodsId: String? = null
        var goodsName: String? = null
        var goodsThumbCover: String? = null
        var goodsPrice: String? = null

        //审核状态
        var censorStatus: String? = null

        //视频下载的几个字段
        var progress: Long = 0
        var lastProgress: Long = 0
        var videoPlayPos: Long = 0
        var lastPlayPos: Long = 0
        var duration: Long = 0

        /**
         * 是否显示点赞分享评论数量
         */
        var isShowBottomNum = false
        var isLikeClick = false
        var isLive = 0
        var isHasLook = false
        var isFirst = false
        var isMore = false

        /**
         * Nullable so that a missing value stays distinct from 0. Neither copy nor convert touches
         * it.
         */
        var star: Int? = null

        //接口不会返回该字段，固定为 STS
        val sourceType: VideoSourceType
            get() = VideoSourceType.TYPE_STS

        //话题
        var vodTopic: List<VideoRelateBean.VodTopic>? = null

        //艾特的人
        var vodMember: List<VideoRelateBean.VodMember>? = null

        //看视频需要金币
        var payVodEarning: Long = 0

        //当前视频收入了多少金币
        var payVodNum: Long = 0

        //五个状态，0未购买，1已购买，2邀好友得金币，3送佩斯解锁，4免费的
        var payVodViewStatus: Long = 0

        //1收费，0免费
        var isPayVod = 0

        //分享得的佩斯
        var peasDoorsill: Long = 0

        var createDate: String? = null
        var download = 0 // 是否允许下载  0：否  1 是
        var inHarmony = 0 // 鸿蒙端屏蔽   1 大陆屏蔽  0 正常
        var outerLogo: String? = null // 短剧角标

        //剧专名称
        var albumName: String? = null

        //剧专Id
        var albumId: String? = null

        //当前视频是否为剧专视频
        var isAlbum = 0

        /**
         * 1原创 2剪影
         */
        var isOriginal = 0

        var albumCover: String? = null

        /**
         * Defaults to an empty string rather than null. It is not carried over by copy or convert.
         */
        var vodDuration = ""

        var select = false

        //课程  0.不是课程  1.课程
        var isClassVod = 0

        //官方主播 1 是
        var isOfficialAnchor = 0

        /**
         * 当前视频对应广告
         */
        var ad: AdSdk.DrawVideoAd? = null

        /**
         * 分类 1视频   2广告
         */
        @NotServer
        var itemType = 1


        companion object {
            /**
             * 视频item
             */
            const val ITEM_VIDEO = 1

            /**
             * 广告item
             */
            const val ITEM_AD_TT = 2

            /**
             * Builds a fresh row from a Video one field at a time. Any field not assigned here,
             * such as star, ad, itemType, the progress and position fields, select and
             * vodDuration, keeps its default value.
             */
            @JvmStatic
            fun copy(video: Video): ListBean {
                val bean = ListBean()

                bean.vodId = video.vodId
                bean.title = video.title
                bean.vodImg = video.vodImg
                bean.vodCoverImg = video.vodCoverImg
                bean.likesNum = video.likesNum
                bean.lookNum = video.lookNum
                bean.commentNum = video.commentNum
                bean.shareNum = video.shareNum
                bean.memberId = video.memberId
                bean.nickName = video.nickName
                bean.mrAvatar = video.mrAvatar
                bean.vodUrl = video.vodUrl
                bean.vid = video.vid
                bean.isLikes = video.isLikes
                bean.isFollow = video.isFollow
                bean.power = video.power
                bean.status = video.status

                bean.musicTitle = video.musicTitle
                bean.account = video.account

                //同款需要的字段
                bean.sameGoodsId = video.sameGoodsId
                bean.goodsName = video.goodsName
                bean.goodsThumbCover = video.goodsThumbCover
                bean.goodsPrice = video.goodsPrice
                bean.isShowBottomNum = video.isShowBottomNum

                bean.isLive = video.isLive
                bean.vodTopic = video.vodTopic
                bean.vodMember = video.vodMember
                bean.download = video.download
                bean.inHarmony = video.inHarmony
                bean.outerLogo = video.outerLogo
                bean.createDate = video.createDate
                bean.payVodViewStatus = video.payVodViewStatus
                bean.peasDoorsill = video.peasDoorsill
                bean.isPayVod = video.isPayVod
                bean.identity = video.identity

                bean.isAlbum = video.isAlbum
                bean.albumId = video.albumId
                bean.albumName = video.albumName
                bean.albumCover = video.albumCover

                bean.isOriginal = video.isOriginal
                bean.isClassVod = video.isClassVod
                bean.isOfficialAnchor = video.isOfficialAnchor

                return bean
            }
        }

        /**
         * Maps this row onto a new LiveVideoEntity. The Int values status, power, isLikes,
         * isFollow and the four counters become decimal strings, so likesNum 12 becomes "12",
         * while the other fields are assigned as they are.
         */
        fun convert(): LiveVideoEntity {
            val liveVideoEntity = LiveVideoEntity()
            liveVideoEntity.vodId = vodId
            liveVideoEntity.title = title
            liveVideoEntity.vodImg = vodImg
            liveVideoEntity.vodCoverImg = vodCoverImg
            liveVideoEntity.account = account
            liveVideoEntity.vid = vid
            liveVideoEntity.isAlbum = isAlbum
            liveVideoEntity.albumId = albumId
            liveVideoEntity.albumName = albumName
            liveVideoEntity.albumCover = albumCover
            liveVideoEntity.status = status.toString()
            // musicTitle and memberId are assigned only when they are non-empty. Otherwise the
            // entity keeps whatever default LiveVideoEntity gives those fields.
            if (!TextUtils.isEmpty(musicTitle)) {
                liveVideoEntity.musicTitle = musicTitle
            }
            liveVideoEntity.likesNum = likesNum.toString()
            liveVideoEntity.lookNum = lookNum.toString()
            liveVideoEntity.commentNum = commentNum.toString()
            liveVideoEntity.shareNum = shareNum.toString()
            if (!TextUtils.isEmpty(memberId)) {
                liveVideoEntity.memberId = memberId
            }
            liveVideoEntity.nickName = nickName
            liveVideoEntity.mrAvatar = mrAvatar
            liveVideoEntity.vodUrl = vodUrl
            liveVideoEntity.power = power.toString()
            liveVideoEntity.isLikes = isLikes.toString()
            liveVideoEntity.isFollow = isFollow.toString()
            liveVideoEntity.sameGoodsId = sameGoodsId
            liveVideoEntity.goodsName = goodsName
            liveVideoEntity.goodsThumbCover = goodsThumbCover
            liveVideoEntity.goodsPrice = goodsPrice
            liveVideoEntity.vodTopic = vodTopic
            liveVideoEntity.vodMember = vodMember
            liveVideoEntity.download = download
            liveVideoEntity.inHarmony = inHarmony
            liveVideoEntity.outerLogo = outerLogo
            liveVideoEntity.createDate = createDate
            liveVideoEntity.payVodViewStatus = payVodViewStatus
            liveVideoEntity.isPayVod = isPayVod
            liveVideoEntity.peasDoorsill = peasDoorsill
            liveVideoEntity.identity = identity
            liveVideoEntity.isAlbum = isAlbum
            liveVideoEntity.albumId = albumId
            liveVideoEntity.albumName = albumName
            liveVideoEntity.albumCover = albumCover
            liveVideoEntity.isOriginal = isOriginal
            liveVideoEntity.isClassVod = isClassVod
            liveVideoEntity.isOfficialAnchor = isOfficialAnchor
            return liveVideoEntity
        }
    }


    companion object {
        @JvmStatic
        fun handleLiveJump(context: Context?, entity: ListBean?) {
            // A null row, or one without a vodId, shows a toast and returns before any routing
            // happens.
            if (entity == null || TextUtils.isEmpty(entity.vodId)) {
                ToastUtils.showShort("视频文件不存在")
                return
            }
            // Opens the short video route with fixed extras: the VIP flag set to false, the video
            // type set to 8, the row itself as a Serializable, and the start index set to 0. The
            // context may be null and is passed to navigation unchanged.
            TheRouter.build("/app/shortvideo_activity").withBoolean(ARouterInfo.KEY_VIDEO_VIP, false)
                    .withInt(ARouterInfo.KEY_VIDEO_TYPE, 8)
                    .withSerializable(ARouterInfo.KEY_VIDEO, entity)
                    .withInt("video_index", 0)
                    .navigation(context)
        }
    }
}
