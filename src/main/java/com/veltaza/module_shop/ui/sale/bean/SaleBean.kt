package com.veltaza.module_shop.ui.sale.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class SaleBean : Serializable, MultiItemEntity {

   /**
    plateCfgId (number): 楼层配置id,针对活动楼层 ,
    plateId (number): 楼层id ,针对活动楼层,
    countdownTime (string): 倒计时(基于当前时间),
    rwindowLinkId (string): 右窗口链接ID,
    linkUrl (string): h5链接地址 ,
    title (string): 活动标题 ,
    isCountdown (number): 是否需要倒计时    0:不需要;1:需要,
    backgroundMainImg (string): 活动区域背景: 普通主图, 单图,
    rwindowMainImg (string): 右窗口主图, 单图 ,
    backgroundMainImgBelow (string): 活动倒计时下方主图(不需要倒计时，下方主图在标题下方)  ,
    linkType (number): 区跳转链接类型    1:h5;2:小程序,
    fontColor (string): 文字颜色 ,
    lwindowLinkId (string): 左窗口链接ID,
    partType (number): 楼层类型    1:快捷入口;2:活动楼层(含运营板块);3:热销;4:最新;5:平台组件,
    slideColor (string): 滑条颜色 ,
    backgroundThumbnailBelow (string): 活动倒计时下方主图封面(不需要倒计时,下方主图在标题下方)  ,
    lstoreId (string): 左表格门店,商品id ,
    rstoreId (string): 右表格门店,商品id ,
    lwindowMainImg (string): 左窗口主图, 单图 ,
    backgroundThumbnail (string): 活动区域背景: 单图封面 ,
    rwindowThumbnail (string): 右表格门店,商品封面 ,
    lwindowLinkUrl (string): 左窗口链接地址,
    lwindowThumbnail (string): 左窗口封面 ,
    rwindowLinkUrl (string): 右窗口链接地址,
    sort (number): 活动区排序
    */

    var plateCfgId: Int = 0
    var plateId: Int = 0
    var countdownTime: String? = null
    var rwindowLinkId: String? = null
    var linkUrl: String? = null
    var title: String? = null
    /**
     * 0 means no countdown and 1 means a countdown, per the field list above; it stays 0 when the
     * value is absent.
     */
    var isCountdown: Int = 0
    var backgroundMainImg: String? = null
    var rwindowMainImg: String? = null
    var backgroundMainImgBelow: String? = null
    var linkType: Int = 0
    var fontColor: String? = null
    var lwindowLinkId: String? = null
    /**
     * Left at 0 when absent, and 0 matches no PART_TYPE constant.
     */
    var partType: Int = 0
    var slideColor: String? = null
    var backgroundThumbnailBelow: String? = null
    var lstoreId: String? = null
    var rstoreId: String? = null
    var lwindowMainImg: String? = null
    var backgroundThumbnail: String? = null
    var rwindowThumbnail: String? = null
    var lwindowLinkUrl: String? = null
    var lwindowThumbnail: String? = null
    var rwindowLinkUrl: String? = null
    var sort: Int = 0

    companion object {
        /**
         * partType values in this list are 1, 2, 3 and 5; other values can still arrive in
         * partType.
         */
        const val PART_TYPE_KONG = 1 //快速入口
        const val PART_TYPE_ACT = 2 //活动区
        const val PART_TYPE_HOT = 3 //热销
        const val PART_TYPE_LIVE_RECOMMEND = 5 //直播推荐
        const val ITEM_TYPE_AD = 0 //广告
        const val ITEM_TYPE_ACT = 1 //活动区
    }

    /**
     * Only partType 2 (PART_TYPE_ACT) maps to item type 0; every other value, including an unset
     * 0, maps to 1.
     */
    override val itemType: Int get() {
        return if (partType == PART_TYPE_ACT) {
            ITEM_TYPE_AD
        } else {
            ITEM_TYPE_ACT
        }
    }
}
