/*
 * Holds the integer and string constants for room entry, roles, mic and camera requests, stage
 * states and the audio and video quality choices; the object has no logic of its own.
 */
package com.torrelia.publish_stream_kit.constants

object Constants {

    //登录状态
    const val LOGIN_OR_CREATE_ROOM = "login_or_create"
    // 业务层房间id
    const val SELECTION_ROOM_ID = "selection_room_id"

    // 房间身份
    const val ROOM_ROLE_HOST = 3
    /**
     * Role values are not consecutive: host is 3 and audience is 1.
     */
    const val ROOM_ROLE_AUDIENCE = 1

    // 登录房间
    const val LOGIN_ROOM = 0
    const val CREATE_ROOM = 1

    // 开麦/开摄像头类型
    const val MIC_CAMERA_CLOSE = 1
    const val MIC_CAMERA_OPEN = 2

    const val OPERATION_TYPE_MIC = 1    // 申请上麦
    const val OPERATION_TYPE_CAMERA = 2  //申请开摄像头
    const val OPERATION_TYPE_STAGE_STATE = 3    //返回上麦情况
    const val OPERATION_TYPE_INVITE = 4     //邀请连麦
    const val OPERATION_TYPE_INVITE_CANCEL = 5    //撤回邀请
    const val OPERATION_TYPE_INVITE_REFUSE = 6  //拒绝邀请
    const val OPERATION_TYPE_ONSTAGE_FULL = 7   //上麦人数已满

    /**
     * These action values 1 to 4 share numbers with the OPERATION_TYPE_* and STATE_* groups, so a
     * value only has meaning together with the group it is read as.
     */
    const val OPERATION_ACTION_APPLY = 1 // 申请连麦
    const val OPERATION_ACTION_CANCEL = 2 // 取消申请连麦
    const val OPERATION_ACTION_ACCEPT = 3    // 接受
    const val OPERATION_ACTION_REFUSE = 4    // 拒绝

    const val STATE_OFF_STAGE = 1    //未开启上麦许可
    const val STATE_ON_STAGE = 2     //能上麦
    const val STATE_INVITE_CON_MIC = 3 //邀请连麦
    const val MICTEXT0 ="清晰 48kbps"
    const val MIC0 = 24
    const val MICTEXT1 ="高清 96kbps"
    const val MIC1 = 48
    const val MICTEXT2 ="极致 128kbps"
    const val MIC2 = 96
    const val MIC3 = 128
    /**
     * Each of RESOLUTION0 to RESOLUTION5 equals the first number of its text, e.g. 720 for
     * "720*1280".
     */
    const val RESOLUTION0_TEXT ="1080*1920"
    const val RESOLUTION0 = 1080
    const val RESOLUTION1_TEXT ="720*1280"
    const val RESOLUTION1 = 720
    const val RESOLUTION2_TEXT ="540*960"
    const val RESOLUTION2 = 540
    const val RESOLUTION3_TEXT ="360*640"
    const val RESOLUTION3 = 360
    const val RESOLUTION4_TEXT ="270*480"
    const val RESOLUTION4 = 270
    const val RESOLUTION5_TEXT ="180*320"
    const val RESOLUTION5 = 180
    const val RESOLUTION6 = 60*4576
}
