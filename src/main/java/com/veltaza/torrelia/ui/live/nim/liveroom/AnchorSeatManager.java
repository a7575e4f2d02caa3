/*
 * Contract for the anchor's seats. Open state, mute, kick, pick and apply accept or reject each
 * report back through a LiveRoomCallback, and the contract also offers queries on the seat list.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom;

import com.veltaza.module_common.ui.mvp.modle.SeatEntity;

import java.util.List;

public interface AnchorSeatManager {
    /**
     * Interface constant, so it is implicitly public static final and shared by every
     * implementation.
     */
    int MAX_SEAT_NUM = 3;

    void updateSeatStream(final SeatEntity seatEnty, boolean ensureReleaseSeat);

    void setSeatOpenState(final boolean open, final LiveRoomCallback<Void> callback);

    void setSeatMuteState(final String account, final int mute_state, final int type, final LiveRoomCallback<Void> callback);

    void kickSeat(final String account, final int type, final LiveRoomCallback<Void> callback);

    void pickSeat(final String accid, final LiveRoomCallback<Void> callback);

    void rejectSeatApply(final String account, final LiveRoomCallback<Void> callback);

    void acceptSeatApply(final String account, final LiveRoomCallback<Void> callback);

    boolean remainSeatAvailable();

    void onSeatLeft(SeatEntity seatEnty);

    List<SeatEntity> getSeatList();

    /**
     * Takes a whole seat list at once, whereas onSeatLeft handles one SeatEntity.
     */
    void repeatSeatEnter(List<SeatEntity> seatList);

}
