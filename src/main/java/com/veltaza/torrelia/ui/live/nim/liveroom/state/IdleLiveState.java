/*
 * Idle state of the live-room state machine, reporting the live-on status. From here accept,
 * pkRelink, pkFail and offLive move the room to the matching state, while startPk and release are
 * ignored.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.state;

import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorInteractionLiveRoomImpl;

public class IdleLiveState extends LiveState {

    public IdleLiveState(RTCAnchorInteractionLiveRoomImpl liveRoom) {
        super(liveRoom);
        // Idle reports STATE_LIVE_ON rather than a separate idle code.
        status = STATE_LIVE_ON;
    }

    @Override
    public void pkRelink() {
        liveRoom.setState(liveRoom.getPkRelinkState());
    }

    @Override
    public void startPk() {

    }

    @Override
    public void accept() {
        liveRoom.setState(liveRoom.getAcceptState());
    }

    @Override
    public void release() {

    }

    @Override
    public void pkFail() {
        liveRoom.setState(liveRoom.getPkFailState());
    }

    @Override
    public void offLive() {
        liveRoom.setState(liveRoom.getOffState());
    }
}
