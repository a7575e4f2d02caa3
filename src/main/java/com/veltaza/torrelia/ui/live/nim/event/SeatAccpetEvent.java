/*
 * Wraps the SeatEntity of an applicant whose seat request was accepted. The audience adapter posts
 * it on EventBus after acceptSeatApply succeeds.
 */
package com.veltaza.torrelia.ui.live.nim.event;

import com.veltaza.module_common.ui.mvp.modle.SeatEntity;

public class SeatAccpetEvent {

    private SeatEntity seatEntity;

    public SeatAccpetEvent(SeatEntity seatEntity) {
        this.seatEntity = seatEntity;
    }

    public SeatEntity getSeatEntity() {
        return seatEntity;
    }

    public void setSeatEntity(SeatEntity seatEntity) {
        this.seatEntity = seatEntity;
    }
}
