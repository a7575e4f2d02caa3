/*
 * Immutable wrapper around a SeatEntity. The audience list fragment receives it and removes that
 * entity from the applicant list.
 */
package com.veltaza.torrelia.ui.live.nim.event;

import com.veltaza.module_common.ui.mvp.modle.SeatEntity;

/**
 * 取消连线
 */
public class SeatCancelEvent {
    private final SeatEntity entity;

    public SeatCancelEvent(SeatEntity entity) {
        this.entity = entity;
    }

    public SeatEntity getEntity() {
        return entity;
    }
}
