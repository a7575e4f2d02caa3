/*
 * Serializable login profile that Session saves as JSON; with defaults on every field, Session
 * uses a fresh instance after clearing.
 */
package com.veltaza.library.common.bean

import java.io.Serializable

class TorreliaLoginResult : Serializable {
    @JvmField
    var memberId = ""
    var nickName = ""
    var mrSign = ""
    /**
     * Unlike most strings here, account, the address fields and birthDay default to null, not
     * empty.
     */
    var account: String? = null
    var region = ""
    @JvmField
    var accid = ""
    var mrPhone = ""
    @JvmField
    var imToken = ""
    @JvmField
    var easemobToken = ""
    var createDate = ""
    var updateDate = ""
    var mrAvatar = ""
    var identity = 0
    var isReal = 0
    var isAdult = false
    var isOnline = 0
    var isDynamicPush = 0
    var mrSex = 0
    var status = 0
    /**
     * Stays null when the stored JSON has no accessToken.
     */
    var accessToken: AccessToken? = null
    var shareNumber = 0
    var creditScore = 0
    @JvmField
    var addrDetail: String? = null
    @JvmField
    var addrArea: String? = null
    @JvmField
    var addrCity: String? = null
    @JvmField
    var addrProvince: String? = null
    @JvmField
    var birthDay: String? = null
    var isUserSign = 0
    var wxAccount: String? = null
    var aliAccount: String? = null
    var isPayPhone = 0
    var isVerification = 0
    var isPwd = 0
    var isAgent = 0
    var isSeller = 0
    var isAccount = 0
    var inviteCode = ""
    var isFirstTime = 0
    var isOldUser = 0
    var isOfficialAnchor = 0
    @JvmField
    var isAuth = 0

}
