/*
 * Callback contract for seat events: apply, apply cancel, pick rejection, audience accept, join,
 * leave, mute change and entry. Join success and entry pass a SeatEntity, while the others pass a
 * SeatAttachment.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom;

import com.veltaza.library.common.bean.attachment.SeatAttachment;
import com.veltaza.module_common.ui.mvp.modle.SeatEntity;

public interface AnchorSeatDelegate {
    void onSeatApplyRequest(SeatAttachment attachment);

    /**
     * Overload that also passes rank_level with the attachment.
     */
    void onSeatApplyRequest(int rank_level, SeatAttachment attachment);

    void onSeatPickRejected(SeatAttachment attachment);

    void onSeatApplyRequestCanceled(SeatAttachment attachment);

    void onSeatAudienceAcceptJoin(SeatAttachment attachment);

    void onSeatAudienceJoinSuccess(SeatEntity entity);

    void onSeatLeft(SeatAttachment attachment);

    void onSeatMuteStateChanged(SeatAttachment attachment);

    void onSeatEntered(SeatEntity entity);
}
