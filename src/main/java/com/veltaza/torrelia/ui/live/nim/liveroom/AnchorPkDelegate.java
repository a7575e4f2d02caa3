/*
 * Callback contract through which PK events reach the anchor side. Nearly every method receives
 * the attachment bean for one event kind, such as invite, reject, agree, punish, start, start
 * failure, fatigue tips, force end, cancel or end. A parallel group of onPkAgain methods repeats
 * the invite, accept, cancel, reject and start steps for a repeated PK.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom;

import com.veltaza.library.common.bean.attachment.FatigueTipsAttachment;
import com.veltaza.library.common.bean.attachment.PkAgreeAttachment;
import com.veltaza.library.common.bean.attachment.PkCancelInviteAttachment;
import com.veltaza.library.common.bean.attachment.PkEndAttachment;
import com.veltaza.library.common.bean.attachment.PkForceEndAttachment;
import com.veltaza.library.common.bean.attachment.PkInviteAttachment;
import com.veltaza.library.common.bean.attachment.PkPunishAttachment;
import com.veltaza.library.common.bean.attachment.PkRejectAttachment;
import com.veltaza.library.common.bean.attachment.PkStartAttachment;
import com.veltaza.library.common.bean.attachment.PkStartFailAttachment;
import com.veltaza.module_live.mvp.entity.LivePkInfoEntity;

public interface AnchorPkDelegate {

    /**
     * Unlike the other methods, this one takes plain values instead of an attachment: an AV room
     * id, a punish flag and a punish IM id.
     */
    void preJoinRoom(String avRoomId, boolean isPunish, String punishImId);

    void receivePkRequest(PkInviteAttachment attachment);

    void pkRequestRejected(PkRejectAttachment attachment);

    /**
     * Receives only an account id, with no attachment bean.
     */
    void onUserBusy(String accid);

    /**
     * type is a bare int whose allowed values this interface does not define.
     */
    void onTimeOut(int type);

    /**
     * isRemote is passed alongside the agree attachment, so one method serves both sources of
     * acceptance.
     */
    void onAccept(PkAgreeAttachment attachment, boolean isRemote);

    void onPunishStart(PkPunishAttachment attachment);

    void onPkStart(PkStartAttachment attachment);

    void onPkStartFail(PkStartFailAttachment attachment);

    void onFatigueTips(FatigueTipsAttachment attachment);

    void onPkForceEnd(PkForceEndAttachment attachment);

    void onPkRequestCancel(PkCancelInviteAttachment attachment);

    /**
     * Takes no data, unlike onPkEndAttachment just below, which carries the end attachment.
     */
    void onPkEnd();

    void onPkEndAttachment(PkEndAttachment attachment);

    /**
     * Gets both the start attachment and a LivePkInfoEntity, so the handler has the PK info at
     * hand as well as the event.
     */
    void onPkReStart(PkStartAttachment attachment, LivePkInfoEntity livePkMixInfoEntity);

    /**
     * The second argument is a boolean named b.
     */
    void onPkAgainStart(PkStartAttachment attachment, boolean b);

    void onPkAgainReceiveRequest(PkInviteAttachment attachment);

    void onPkAgainAccept(PkAgreeAttachment attachment);

    void onPkAgainRequestCancel(PkCancelInviteAttachment attachment);

    void onPkAgainRequestRejected(PkRejectAttachment attachment);

}
