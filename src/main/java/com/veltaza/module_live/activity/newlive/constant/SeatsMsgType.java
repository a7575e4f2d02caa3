/*
 * IntDef message-type codes for video seat linking between anchor and audience, each doc comment
 * naming sender and receiver. The codes run consecutively from 2000300 to 2000311 in body order,
 * twelve in all, and the IntDef lists all twelve in a different order, which does not matter to
 * the check. Retention is SOURCE, so the annotation only guides lint on int parameters and adds
 * nothing at run time.
 */
package com.veltaza.module_live.activity.newlive.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 视频互动状态
 */
@IntDef({SeatsMsgType.TYPE_SEAT_LINK, SeatsMsgType.UNLINKED_AUDIENCE_APPLY_JOIN_SEATS,
        SeatsMsgType.UNLINKED_AUDIENCE_CANCEL_APPLY_JOIN_SEATS,
        SeatsMsgType.LINKED_AUDIENCE_LEAVE_SEATS,
        SeatsMsgType.LINKED_AUDIENCE_ENTER_SEATS,
        SeatsMsgType.ADMIN_ACCEPT_JOIN_SEATS,
        SeatsMsgType.ADMIN_KICK_SEATS,
        SeatsMsgType.ADMIN_CLOSE_SEATS,
        SeatsMsgType.ADMIN_REOPEN_SEATS,
        SeatsMsgType.ADMIN_REJECT_UNLINKED_AUDIENCE_JOIN_SEATS,
        SeatsMsgType.ADMIN_CLOSE_WITH_ERR,
        SeatsMsgType.AUDIENCE_CLOSE_WITH_ERR
})
@Retention(RetentionPolicy.SOURCE)
public @interface SeatsMsgType {

    /**
     * 类型：视屏连线主动断开
     * 说明：主播->连麦观众
     */
    int TYPE_SEAT_LINK = 2000300;

    /**
     * 类型：未连线观众发起申请
     * 说明：未连线观众 -> 主播
     */
    int UNLINKED_AUDIENCE_APPLY_JOIN_SEATS = 2000301;

    /**
     * 类型：未连线观众撤销申请
     * 说明：未连线观众 -> 主播
     */
    int UNLINKED_AUDIENCE_CANCEL_APPLY_JOIN_SEATS = 2000302;

    /**
     * 类型：主播同意观众加入队列
     * 说明：主播 -> 被操作观众
     */
    int ADMIN_ACCEPT_JOIN_SEATS = 2000303;

    /**
     * 类型：主播将连线观众踢出队列
     * 说明：主播 -> 连线观众listener
     */
    int ADMIN_KICK_SEATS = 2000304;

    /**
     * 类型：连线观众离开队列
     * 说明：连线观众 -> 主播
     */
    int LINKED_AUDIENCE_LEAVE_SEATS = 2000305;

    /**
     * 类型：主播拒绝未连线观众加入队列
     * 说明：主播 -> 观众
     */
    int ADMIN_REJECT_UNLINKED_AUDIENCE_JOIN_SEATS = 2000306;

    /**
     * 类型：连线观众加入队列失败
     * 说明：观众 -> 主播
     */
    int AUDIENCE_CLOSE_WITH_ERR = 2000307;

    /**
     * 类型：观众连麦失败（不是连麦观众发出的本地通知）
     * 说明：主播 ->  观众listener
     */
    int ADMIN_CLOSE_WITH_ERR = 2000308;

    /**
     * 类型：视频连线加入成功
     * 说明：本地通知（连线成功的观众上麦成功）
     */
    int LINKED_AUDIENCE_ENTER_SEATS = 2000309;

    // These two undocumented codes close the sequence; a new type should take the next free value,
    // 2000312, and also be added to the IntDef list, or lint rejects it.
    int ADMIN_REOPEN_SEATS = 2000310;

    int ADMIN_CLOSE_SEATS = 2000311;

}
