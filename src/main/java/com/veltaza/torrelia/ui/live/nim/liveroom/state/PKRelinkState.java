/*
 * Relink state with status STATE_PK_RELINK. startPk moves the room to the pking state, release
 * returns it to idle, pkFail moves it to the fail state and offLive to the off state, while
 * pkRelink and accept are ignored.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.state;

import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorInteractionLiveRoomImpl;

/**
 * 具体地状态,不需要考虑状态自动改变的情况
 * 连麦重连状态
 */
public class PKRelinkState extends LiveState {
    public PKRelinkState(RTCAnchorInteractionLiveRoomImpl liveRoom) {
        super(liveRoom);
        this.status = STATE_PK_RELINK;
    }

    /**
     * The room is already relinking, so a repeated relink changes nothing.
     */
    @Override
    public void pkRelink() {

    }

    @Override
    public void startPk() {
        liveRoom.setState(liveRoom.getPkingState());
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
