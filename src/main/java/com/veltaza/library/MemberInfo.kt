package com.veltaza.library

import java.io.Serializable

/**
 * JvmField members are plain public Java fields with no getter or setter; the rest go through
 * accessors. Flags start at 0 and strings at null until set.
 */
class MemberInfo : Serializable {
    @JvmField
    var memberId: String? = null//会员id
    @JvmField
    var accid: String? = null//网易云信id
    @JvmField
    var mrSex: Int = 0//性别 0：女  1：男
    var createDate: String? = null//注册时间
    @JvmField
    var status: Int = 0 //状态：0-禁用1-正常
    @JvmField
    var mrPhone: String? = null//手机号
    @JvmField
    var nickName: String? = null//昵称
    var name: String? = null
    @JvmField
    var mrAvatar: String? = null//头像
    @JvmField
    var mrSign: String? = null//个性签名
    var memberBirth: String? = null//会员出生年月日
    @JvmField
    var wxAccount: String? = null//微信账号
    @JvmField
    var aliAccount: String? = null//支付宝账号
    /**
     * Without JvmField or JvmName, Java sees isUserSign() and setUserSign() here, unlike
     * isAccount.
     */
    var isUserSign: Int = 0//会员是否已签到(1:是,0:否)

    @JvmField
    var account: String? = null//api 1里面是account
    @JvmField
    var isReal: Int = 0//是否实名认证(1:是,0:否)；
    @JvmField
    var identity: Int = 0//用户身份:0-普通用户,1-主播,2-管理员
    @JvmField
    var isOfficialAnchor: Int = 0//是否为官方主播
    @JvmField
    var inviteCode: String? = null//邀请码
    var creditScore: Int = 0//信用分
    var memberKey: String? = null//扫码登录所需要的key
    var updateDate: String? = null//更新时间
    var equipmentSource: String? = null//设备来源
    var shareNumber: Int = 0//分享数
    @JvmField
    var isDynamicPush: Int = 0//动态推送开关
    var updateBy: Long = 0//更新人
    var isSeller: Int = 0//是否为镜像商家。0，不是；1，是
    @JvmField
    var isVerification: Int = 0//是否为镜像核销员（商家员工）0，不是；1，是
    /**
     * Kotlin would name these accessors isAccount() and setAccount(); JvmName keeps Java callers
     * on getIsAccount() and setIsAccount().
     */
    @get:JvmName("getIsAccount")
    @set:JvmName("setIsAccount")
    var isAccount: Int = 0
    var isAgent: Int = 0
    var addrCountry: String? = null
    @JvmField
    var addrProvince: String? = null
    @JvmField
    var addrCity: String? = null
    @JvmField
    var addrArea: String? = null
    @JvmField
    var addrDetail: String? = null
    var isOnline: Int = 0
    var isPwd: Int = 0//是否设置密码 1是 0否
    @JvmField
    var isAdult: Boolean = false
    var friendRemarks: String? = null
    var locationLat: Double = 0.0//纬度
    var locationLon: Double = 0.0//经度
    var isSetPayPwd: Int = 0//是否设置支付密码 1是 0否
    @JvmField
    var isPayPhone: Int = 0 //是否绑定微信，支付宝 1是
    @JvmField
    var birthDay: String? = null//生日
    @JvmField
    var region: String? = null //地区
}
