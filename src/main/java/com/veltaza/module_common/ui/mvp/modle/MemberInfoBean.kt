/*
 * Holds one member's profile, counts, relationship flags and shop fields as mutable properties
 * with defaults, and is Serializable so it can go through Java object serialization. toString
 * prints only a subset of these fields.
 */
package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable

class MemberInfoBean : Serializable {
    //用户ID
    var memberId = 0

    //用户昵称
    var nickName: String? = null

    //用户手机号
    var mrPhone: String? = null

    //用户性别
    var mrSex = 0

    //用户头像
    var mrAvatar: String? = null

    //个人签名
    var mrSign: String? = null

    var account: String? = null

    //所在省份
    var addrProvince: String? = null

    //所在城市
    var addrCity: String? = null


    //粉丝个数
    var fansNum: Long = 0

    //点赞个数
    var likedNum = 0

    //关注个数
    var followNum: Long = 0

    //是否关注
    var isFollow = 0

    //身份认证
    var isVerification = 0

    //好友关系
    var isFriend = 0

    var accid: String? = null

    var shopId: String? = null
    var sellerId: String? = null
    var roomId: String? = null

    //开店号码
    var shopsId: String? = null

    //是否官方主播
    var isOfficialAnchor = 0

    //商家名称
    var shopsName: String? = null

    //商家logo或图片
    var shopsLogo: String? = null

    //状态
    var status = 0

    var identity = 0
    var birthDay: String? = null
    /**
     * Typed non-null and starting as an empty string, unlike the nullable text fields above.
     */
    var numberGoodsByShop = ""
    /**
     * Inferred as a read-only List<String>, so it changes only when a new list is assigned.
     */
    var imgUrl = emptyList<String>()

    /**
     * Each string field is wrapped in single quotes, and a null one prints as the text null, for
     * example nickName='null'. Fields such as addrProvince, accid, shopId and birthDay are left
     * out.
     */
    override fun toString(): String {
        return "MemberInfoBean{" +
                "memberId=" + memberId +
                ", nickName='" + nickName + '\''.toString() +
                ", mrPhone='" + mrPhone + '\''.toString() +
                ", mrSex=" + mrSex +
                ", mrAvatar='" + mrAvatar + '\''.toString() +
                ", mrSign='" + mrSign + '\''.toString() +
                ", account='" + account + '\''.toString() +
                ", addrCity='" + addrCity + '\''.toString() +
                ", fansNum=" + fansNum +
                ", likedNum=" + likedNum +
                ", followNum=" + followNum +
                ", isFollow=" + isFollow +
                ", isVerification=" + isVerification +
                ", isFriend=" + isFriend +
                ", shopsId='" + shopsId + '\''.toString() +
                ", shopsLogo='" + shopsLogo + '\''.toString() +
                ", shopsName='" + shopsName + '\''.toString() +
                '}'.toString()
    }
}
