package com.veltaza.torrelia.ui.live.nim.liveroom.state;

import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorInteractionLiveRoomImpl;

/**
 * 直播间关闭: the room's first state, and the one it returns to when the live ends. release (the
 * single stream resumed) brings the room back to idle, pkRelink to a relinking PK; the PK events
 * are ignored while off.
 */
public class OffState extends LiveState {

    public OffState(RTCAnchorInteractionLiveRoomImpl liveRoom) {
        super(liveRoom);
        status = STATE_LIVE_OFF;
    }

    @Override
    public void accept() {

    }

    @Override
    public void startPk() {

    }

    @Override
    public void release() {
        liveRoom.setState(liveRoom.getIdleState());
    }

    @Override
    public void pkFail() {

    }

    @Override
    public void pkRelink() {
        liveRoom.setState(liveRoom.getPkRelinkState());
    }

    @Override
    public void offLive() {

    }
}
