/*
 * Endpoint URLs, each built once when the object is first used by appending a fixed path to
 * Constants.HTTP_BASE_URL.
 */
package com.hyphenate.easecallkit.net

import com.veltaza.library.net.Constants

object EaseConstantsApi {

    /**
     * 获取 RTC token
     */
    @JvmField
    val GET_RTC_TOKEN = Constants.HTTP_BASE_URL + "webcast/app/zego/getToken"

    @JvmField
    val GET_MEMBER_INFO = Constants.HTTP_BASE_URL + "webcast/app/liveAnchor/getMemberInfo"

    @JvmField
    val GROUP_CHAT_REFUSE_INVITE = Constants.HTTP_BASE_URL + "webcast/app/group/chat/refuseInvite"

}
