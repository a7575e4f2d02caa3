/*
 * Wraps the SeatEntity of a linked user who was disconnected. The adapter posts it after kickSeat
 * succeeds and the row has been removed.
 */
package com.veltaza.torrelia.ui.live.nim.event;

import com.veltaza.module_common.ui.mvp.modle.SeatEntity;

public class SeatKickEvent {
    private SeatEntity seatEntity;

    public SeatKickEvent(SeatEntity seatEntity) {
        this.seatEntity = seatEntity;
    }

    public SeatEntity getSeatEntity() {
        return seatEntity;
    }

    public void setSeatEntity(SeatEntity seatEntity) {
        this.seatEntity = seatEntity;
    }
}
