/*
 * Int codes that tag custom message attachments, declared by group rather than in numeric order.
 * The values fall into ranges: 1–47, 5000001–5000003, 1100001, 200001–200002 and 2000003–2000300,
 * with 2000201–2000215 forming the PK sequence. Nothing checks uniqueness, so a new code must be
 * compared against every range by hand.
 */
package com.veltaza.library.common.bean.attachment

/**
 * Declares no members of its own and serves only as a namespace, so code can read the codes
 * without implementing it.
 */
interface CustomAttachmentType {

    /**
     * Each const val is a compile-time constant, so codes can label when branches; if two codes
     * shared a value, the first matching branch would always win.
     */
    companion object {

        /**
         * 每个value值尽量在当前范围内不要有重复
         * 并且在整个项目中能不重复尽量不重复
         * */
        //更新好评成功
        const val ADD_LIKE: Int = 1

        //连接麦
        const val CONNECTED_MIC: Int = 2

        //断开麦
        const val DISCONNECT_MIC: Int = 3

        //上红包
        const val TYPE_REDPACKET: Int = 5

        //领取红包
        const val TYPE_OPEN_REDPACKET: Int = 6

        //关注主播
        const val TYPE_PROFILE_CARE: Int = 7

        //广告
        const val TYPE_AD: Int = 8

        //自媒体文章
        const val TYPE_ARTICLE: Int = 9

        //店铺
        const val TYPE_STORE: Int = 10

        //动态
        const val TYPE_DYNAMIC: Int = 11

        /**
         * Codes 12 to 15 extend the consecutive run that starts at ADD_LIKE; no code here takes 4.
         */
        const val TYPE_LIVE_VIDEO: Int = 12

        const val TYPE_SHORT_VIDEO: Int = 13

        const val TYPE_INVITE_FRIEND: Int = 14

        const val MULTI_RETWEET: Int = 15

        //邀请主播连麦
        const val OPEN_LINK: Int = 29

        //关闭请麦
        const val CLOSE_LINK = 30

        //断开连麦
        const val DIS_CONNECT_LINK_MIC = 18

        //连麦成功
        const val LINK_MIC_SUCCESS = 25

        //直播广告
        const val LIVE_ADS = 23

        /**
         * 31 fills the slot between CLOSE_LINK and TYPE_BONUS_POINT.
         */
        const val TYPE_HOT_SALE = 31

        //积分赠送
        const val TYPE_BONUS_POINT = 32

        //公会相关
        const val GROUP_CHAT_PEOPLE_CHANGE = 5000001
        /**
         * Invite and close follow on from 5000001, so the group codes stay consecutive.
         */
        const val GROUP_CHAT_INVITE = 5000002
        const val GROUP_CHAT_CLOSE = 5000003

        //禁言通知
        const val DISABLED_PERMISSION = 1100001

        //修改禁播提示
        const val DISABLE_CHANNEL = 2000004

        //腾讯低俗违规直播警告 直播间
        const val FATIGUE_TIPS = 2000003

        /**
         * These have six digits, so 200001 and 200002 sit apart from the seven-digit 2000xxx
         * live-room codes.
         */
        const val STATUS_CAMERA = 200001

        const val STATUS_BG = 200002

        //直播间聊天室 红包消息
        const val TYPE_SEND_RED_PACKET = 2000008

        //直播间商品
        const val LIVE_GOODS = 2000009

        //直播间粉丝值等变化
        const val TYPE_FANS_NUM_AND_PEAS = 2000010

        //直播中发放礼物
        const val GIFT = 2000006

        /**
         * The four LIVE_GUESS codes run from 2000011 to 2000014 in declaration order.
         */
        const val LIVE_GUESS_START = 2000011

        const val LIVE_GUESS = 2000012

        const val LIVE_GUESS_INIT = 2000013

        const val LIVE_GUESS_END = 2000014

        const val LIVE_USER_INIT_LIKE = 2000015

        /**
         * Declared out of numeric order, this fills the gap between DISABLE_CHANNEL and GIFT; no
         * code in this list takes 2000007.
         */
        const val LINK_LIVE_LEAVE = 2000005

        const val LIVE_TOTAL_LIKE_NUM = 2000016

        const val LIVE_DISGUISE_EFFECT = 2000017

        const val LIVE_MESSAGE = 2000018

        //特效直播进入仙境
        const val LIVE_DISGUISE_ENTER = 2000019

        const val LIVE_DISGUISE_NAMEPLATE = 2000020

        //等级提升
        const val LIVE_UP_LEVEL = 2000021

        //主播发起邀请
        const val PK_LIVE_INVITATION = 2000201

        //主播取消邀请
        const val PK_CANCEL_INVITE = 2000202

        //主播是否同意邀请
        const val PK_LIVE_AGREE = 2000203

        //主播拒绝邀请
        const val PK_LIVE_NO = 2000204

        //开始PK
        const val PK_LIVE_START = 2000205

        //PK开始失败
        const val PK_LIVE_START_FAIL = 2000206

        //PK惩罚
        const val PK_LIVE_PUNISH = 2000207

        //PK 结束
        const val PK_LIVE_END = 2000208

        //PK强制结束
        const val PK_FORCE_END = 2000209

        //PK送礼物奖励
        const val PK_LIVE_REWARD_GIFT = 2000210

        //PK再次邀请
        const val PK_AGAIN_INVITE = 2000211

        //PK再次邀请取消
        const val PK_AGAIN_INVITE_CANCEL = 2000212

        //PK再次邀请接受
        const val PK_AGAIN_ACCEPT = 2000213

        //PK再次邀请拒绝
        const val PK_AGAIN_REFUSE = 2000214

        //PK再次邀请开始PK
        const val PK_AGAIN_START = 2000215
        /**
         * A second small-code run, 41 to 47, starts after TYPE_BONUS_POINT's 32 and overlaps none
         * of the earlier values.
         */
        const val TYPE_SEND_TORRELIA_CONSULT = 41

        //视频分享图片
        const val TYPE_SHARE_IMAGE = 42

        //视频分享视频
        const val TYPE_SHARE_VIDEO = 43

        //表情说跳转
        const val TYPE_STICKER = 44

        //商品详情跳转
        const val TYPE_GOODS = 45

        //个人主页
        const val TYPE_PERSON_INFO = 46

        //订单
        const val TYPE_ORDER = 47

        //申请上麦
        const val APPLY_SEAT = 2000300

    }
}
