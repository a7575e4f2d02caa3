/*
 * Pking state with status STATE_PKING. release returns the room to idle, pkFail and offLive move
 * it to the fail and off states, and startPk, accept and pkRelink are ignored while a connection
 * runs.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.state;

import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorInteractionLiveRoomImpl;

/**
 * 具体地状态,不需要考虑状态自动改变的情况
 * 连麦中
 */
public class PkingState extends LiveState {

    public PkingState(RTCAnchorInteractionLiveRoomImpl liveRoom) {
        super(liveRoom);
        status = STATE_PKING;
    }

    @Override
    public void pkRelink() {

    }

    /**
     * A second start during a running connection changes nothing.
     */
    @Override
    public void startPk() {

    }


    @Override
    public void accept() {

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
    public void offLive() {
        liveRoom.setState(liveRoom.getOffState());
    }
}
