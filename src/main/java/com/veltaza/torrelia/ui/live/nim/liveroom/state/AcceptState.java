package com.veltaza.torrelia.ui.live.nim.liveroom.state;

import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorInteractionLiveRoomImpl;

/**
 * 已接受连麦: the PK was accepted and its stream is being set up. startPk begins the PK; release,
 * pkFail and offLive leave; accept and pkRelink are ignored.
 */
public class AcceptState extends LiveState {

    public AcceptState(RTCAnchorInteractionLiveRoomImpl liveRoom) {
        super(liveRoom);
        status = STATE_ACCEPTED;
    }

    @Override
    public void accept() {

    }

    @Override
    public void startPk() {
        liveRoom.setState(liveRoom.getPkingState());
    }

    @Override
    public void release() {
        liveRoom.setState(liveRoom.getIdleState());
    }

    @Override
    public void pkFail() {
        liveRoom.setState(liveRoom.getPkFailState());
    }

    @Override
    public void pkRelink() {

    }

    @Override
    public void offLive() {
        liveRoom.setState(liveRoom.getOffState());
    }
}
