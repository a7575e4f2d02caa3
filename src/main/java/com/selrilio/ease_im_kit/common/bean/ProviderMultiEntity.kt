/*
 * Integer type codes for messages, held as compile-time constants in a companion object. Basic
 * kinds use 0 to 7 and CMD is -1. Custom kinds use seven-digit codes starting 1009 or 1001. Every
 * value here is distinct, so any one code maps to exactly one kind.
 */
package com.selrilio.ease_im_kit.common.bean

class ProviderMultiEntity {
  companion object {
    const val UNKNOWN = 0
    const val TXT = 1
    const val IMAGE = 2
    const val VIDEO = 3
    const val VOICE = 5
    const val FILE = 6
    const val COMBINE = 7
    /**
     * LOCATION is listed last but holds 4, which fills the gap between TXT through COMBINE.
     */
    const val LOCATION = 4

    /**
     * CMD is the only negative code, so no other constant here can equal it.
     */
    const val CMD = -1

    // 撤销
    const val CUSTOM_TIPS = 1009000

    // 提醒去关注好友
    const val CUSTOM_PROFILE_CARE = 1009003

    // 音视频通话
    const val CUSTOM_CALL_VOICE = 1009001
    const val CUSTOM_CALL_VIDEO = 1009002

    // 短视频
    const val CUSTOM_SHORT_VIDEO = 1009021

    // 直播录屏
    const val CUSTOM_LIVE_VIDEO = 1009022

    // 个人信息卡片
    const val CUSTOM_PERSON_INFO = 1009023

    // 透传 推文转发
    const val CUSTOM_MULTI_RETWEET = 1009005

    // 表情
    const val CUSTOM_STICKER = 1009004

    // 自定义机器人文章
    const val CUSTOM_ARTICLE = 1009011

    // 商铺
    const val CUSTOM_STORE = 1009012

    // 商品
    const val CUSTOM_CUSTOMER_GOODS = 1009013

    // 订单
    const val CUSTOM_CUSTOMER_ORDER = 1009014

    // 个人动态
    const val CUSTOM_DYNAMIC = 1009032

    // 邀请好友
    const val CUSTOM_INVITE_FRIEND = 1009031

    // 消息仲裁
    const val CUSTOM_CONSULT = 1009033

    // 自定义文音视频消息
    const val CUSTOM_NIM_FILE = 1009040
    /**
     * The CUSTOM_NIM codes run consecutively from 1009040 through 1009043.
     */
    const val CUSTOM_NIM_VOICE = 1009041
    const val CUSTOM_NIM_IMAGE = 1009042
    const val CUSTOM_NIM_VIDEO = 1009043

    // 拆红包
    const val CUSTOM_RED_PACKET = 1001001

    // 开红包
    const val CUSTOM_OPEN_REDPACKET = 1001003

    // 红包消息
    const val CUSTOM_GROUP_RED_PACKET = 1001002

    // 群动态
    const val CUSTOM_GROUP_TIPS = 1001006
  }
}
