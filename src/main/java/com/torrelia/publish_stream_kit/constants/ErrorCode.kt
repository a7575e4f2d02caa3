/*
 * Collects the numeric error codes of the stream kit as constants, grouped by range: negative
 * values for local setup failures, 80001 and up for room and signaling state, 5000001 and up for
 * the RTC SDK, plus a single publishing code.
 */
package com.torrelia.publish_stream_kit.constants

object ErrorCode {

    //本地初始化错误
    const val ERROR_JSON_FORMAT_INVALID                = -1         //json格式错误
    const val ERROR_FAIL_NETWORK                       = -2         //网络连接失败
    const val ERROR_GET_TOKEN_FAIL                     = -3         //获取token失败
    const val ERROR_RTC_INIT_FAIL                      = -4         //RTC 初始化失败
    const val ERROR_RTC_INIT_UNSUPPORT_FEATURE         = -5         //不支持的功能，比如不支持面容 ID
    const val ERROR_IM_INIT_FAIL                       = -6         // IM 初始化失败
    const val ERROR_EFFECTS_INIT_FAIL                  = -7         //特效，美颜初始化失败
    const val ERROR_SOUND_INIT_FAIL                    = -8         //声音效果初始化失败
    //StateCode
    const val ERROR_REQUEST_HAVE_INVALID_PARAMETERS    = 80001      //请求参数错误
    const val ERROR_ROOM_NOT_EXIST                     = 80002      //房间不存在(这里指信令服务返回）
    const val ERROR_ROOM_FULL                          = 80003      //房间已满
    const val ERROR_ALREADY_IN_ROOM                    = 80004      //user已经在房间中了
    const val ERROR_SPEAKING_COUNT_TOUCH_LIMIT         = 80005      //上麦人数已达上限
    const val ERROR_ALREADY_SPEAKING                   = 80006      //已经在麦上,您已经处于上麦状态
    const val ERROR_GET_ROOM_ACCESS_CODE               = 80007     //获取房间密钥失败
    const val ERROR_CLEAR_ROOM                         = 80008     //清理房间失败
    const val ERROR_SEND_MESSAGE_TO_ROOM               = 80009     //发送消息失败
    const val ERROR_USER_HAS_NO_PERM                   = 80010     //无权限操作
    const val ERROR_USER_NOT_IN_ROOM                   = 80011     // User 不在房间中
    const val ERROR_USER_OFF_LINE                   = 80012        //用户不在线
    const val ERROR_JOIN_LIVE_ALREADY_JOINED = 80013 // 已经连麦过
    const val ERROR_JOIN_LIVE_INVALID_INVITE_TOKEN = 80014

    /**
     * RTC SDK codes use a seven-digit range starting at 5000001, kept apart from the 80001 range.
     */
    const val ERROR_RTC_SDK_NOT_INITIALIZED = 5000001
    const val ERROR_RTC_SDK_INVALID_USERID = 5000002
    const val ERROR_RTC_SDK_NOT_IN_ROOM = 5000003

    const val ERROR_PUBLISHING_NET_FAIL_RETRY = 1003020    //推流网络问题


}
