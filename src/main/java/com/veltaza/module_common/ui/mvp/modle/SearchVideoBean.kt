/*
 * Holds one page of video search results parsed from JSON by Gson, with paging numbers beside the
 * item list, and each item kept as a ListBean. A ListBean can be filled from a Video through copy,
 * and turned into a LiveVideoEntity through convert, which turns its numeric fields into strings.
 * handleLiveJump takes a single item and opens the short video route with it, or shows a toast
 * when the item has no vodId. Fields that copy and convert do not touch, such as the progress and
 * position values, keep their defaults in the new object.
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

class SearchVideoBean : ListEntity<Any>(), Serializable {
    /**
     * Gson fills this from whichever of the "data", "list" or "rows" keys the response uses, so
     * backends that name the array differently still parse into the same field; it stays null if
     * none of them appear.
     */
    @JvmField
    @SerializedName(value = "data", alternate = ["list", "rows"])
    var data: List<ListBean>? = null
    var lastPage = 0
    var pageNum = 0
    var pageSize = 0
    var total = 0

    class ListBean: ListEntity<Any>(), Serializable {
        var vodDuration = ""
        var status = 0

        /**
         * Also read from "vodMemberId", so either key in the item JSON lands here.
         */
        @SerializedName(value = "memberId", alternate = ["vodMemberId"])
        var memberId: String? = null

        var peasDoorsill: Long = 0 //门槛棒
        var isLikeClick = false
        var vodId: String? = null
        var title: String? = null
        var vodImg: String? = null
        /**
         * The getter falls back to vodImg when the stored cover is null or empty: with a cover of
         * "" and a vodImg of "a.jpg", reads return "a.jpg". It returns null only when both are
         * empty.
         */
        var vodCoverImg: String? = null
            get() = if (TextUtils.isEmpty(field)) vodImg else field
        var isLive = 0
        var nickName: String? = null
        var mrAvatar: String? = null
        var download = 0
        var likesNum = 0
        var lookNum = 0
        var commentNum = 0
        var shareNum = 0
        var power //1：其它；2：自己；
                = 0
        var musicTitle: String? = null
        var account: String? = null
        var vid: String? = null
        var sameGoodsId: String? = null
        var isFollow = 0
        var goodsName: String? = null
        var censorStatus: String? = null
        var isShowBottomNum = false
        var vodTopic: List<VideoRelateBean.VodTopic>? = null
        var vodMember: List<VideoRelateBean.VodMember>? = null
        var createDate: String? = null
        var inHarmony = 0
        var outerLogo: String? = null
        var payVodEarning: Long = 0
        var payVodNum: Long = 0
        var payVodViewStatus = 0L
        var isPayVod = 0 //支付类型：0其他，1人民币
        var lastPlayPos: Long = 0
        var lastProgress: Long = 0
        var progress: Long = 0
        var videoPlayPos: Long = 0
        var vodUrl: String? = null
            get() = field
        /**
         * Has no backing field, so it is never read from JSON or written by serialization, and it
         * reports TYPE_STS for every item.
         */
        val sourceType : VideoSourceType
            get() = VideoSourceType.TYPE_STS

        var identity = 0
        var isHasLook = false

        /**
         * Values for itemType: ITEM_VIDEO marks a normal video row and ITEM_AD_TT marks an ad row.
         */
        companion object {
            const val ITEM_VIDEO = 1

            const val ITEM_AD_TT = 2

            @JvmStatic
            fun copy(video: Video): ListBean {
                val videoBean = ListBean()
                videoBean.vodId = video.vodId
                videoBean.title = video.title
                videoBean.vodImg = video.vodImg
                videoBean.vodCoverImg = video.vodCoverImg
                videoBean.likesNum = video.likesNum
                videoBean.lookNum = video.lookNum
                videoBean.commentNum = video.commentNum
                videoBean.shareNum = video.shareNum
                videoBean.memberId = video.memberId
                videoBean.nickName = video.nickName
                videoBean.mrAvatar = video.mrAvatar
                videoBean.vodUrl = video.vodUrl
                videoBean.vid = video.vid
                videoBean.isLikes = video.isLikes
                videoBean.isFollow = video.isFollow
                videoBean.power = video.power.toInt()
                videoBean.status = video.status.toInt()
                videoBean.musicTitle = video.musicTitle
                videoBean.account = video.account
                videoBean.sameGoodsId = video.sameGoodsId
                videoBean.goodsName = video.goodsName
                videoBean.isShowBottomNum = video.isShowBottomNum
                videoBean.isLive = video.isLive.toInt()
                videoBean.vodTopic = video.vodTopic
                videoBean.vodMember = video.vodMember
                videoBean.download = video.download
                videoBean.inHarmony = video.inHarmony
                videoBean.outerLogo = video.outerLogo
                videoBean.createDate = video.createDate
                videoBean.payVodViewStatus = video.payVodViewStatus
                videoBean.peasDoorsill = video.peasDoorsill
                videoBean.isPayVod = video.isPayVod
                videoBean.identity = video.identity

                return videoBean
            }
        }

        var isLikes = 0

        var duration: Long = 0

        var ad : AdSdk.DrawVideoAd? = null

        //条目类型，1代表短视频
        @NotServer
        var itemType = ITEM_VIDEO

        /**
         * Builds a fresh LiveVideoEntity from this item. Counts and flags become decimal strings,
         * so a likesNum of 12 becomes "12" and a status of 0 becomes "0". Topic and member lists
         * are passed on as the same list references.
         */
        fun convert() : LiveVideoEntity {
            val entity = LiveVideoEntity()
            entity.vodId = vodId
            entity.title = title
            entity.vodImg = vodImg
            entity.vodCoverImg = vodCoverImg
            entity.account = account
            entity.vid = vid
            entity.status = "$status"
            // An empty or null musicTitle is not copied, so the entity keeps whatever value it
            // starts with for that field. The same applies to memberId below.
            if (!TextUtils.isEmpty(musicTitle)) {
                entity.musicTitle = musicTitle
            }
            entity.likesNum = "$likesNum"
            entity.lookNum = "$lookNum"
            entity.commentNum = "$commentNum"
            entity.shareNum = "$shareNum"
            if (!TextUtils.isEmpty(memberId)) {
                entity.memberId = memberId
            }
            entity.nickName = nickName
            entity.mrAvatar = mrAvatar
            // Reads through the vodCoverImg getter above, so the entity gets the vodImg fallback
            // and not the raw stored cover.
            entity.vodUrl = vodUrl
            entity.power = power.toString()
            entity.isLikes = isLikes.toString()
            entity.isFollow = isFollow.toString()
            entity.sameGoodsId = sameGoodsId
            entity.goodsName = goodsName
            entity.vodTopic = vodTopic
            entity.vodMember = vodMember
            entity.download = download
            entity.inHarmony = inHarmony
            entity.outerLogo = outerLogo
            entity.createDate = createDate
            entity.payVodViewStatus = payVodViewStatus
            entity.isPayVod = isPayVod
            entity.peasDoorsill = peasDoorsill
            entity.identity = identity

            return entity
        }

    }

    /**
     * 处理直播间跳转
     */
    companion object {
        /**
         * A null item, or one whose vodId is null or empty, shows a toast and does not navigate.
         * Otherwise it opens "/app/shortvideo_activity" with VIP set to false, video type 8, the
         * item as a Serializable extra and a start index of 0. Every field of ListBean must
         * therefore be serializable when it is put into the extra.
         */
        @JvmStatic
        fun handleLiveJump(context: Context?, liveVideoEntity: ListBean?) {
            if (liveVideoEntity == null || TextUtils.isEmpty(liveVideoEntity.vodId)) {
                ToastUtils.showShort("视频文件不存在")
            } else {
                TheRouter.build("/app/shortvideo_activity")
                        .withBoolean(ARouterInfo.KEY_VIDEO_VIP, false)
                        .withInt(ARouterInfo.KEY_VIDEO_TYPE, 8)
                        .withSerializable(ARouterInfo.KEY_VIDEO, liveVideoEntity)
                        .withInt("video_index", 0)
                        .navigation(context)
            }
        }
    }
}
