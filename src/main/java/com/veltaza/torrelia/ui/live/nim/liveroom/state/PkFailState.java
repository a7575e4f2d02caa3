/*
 * Fail state with status STATE_PK_FAIL. Only release (back to idle) and offLive (to the off state)
 * leave it; startPk, accept, pkRelink and a repeated pkFail are ignored.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.state;

import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorInteractionLiveRoomImpl;

/**
 * 具体地状态,不需要考虑状态自动改变的情况
 * 连麦失败状态
 */
public class PkFailState extends LiveState {
    public PkFailState(RTCAnchorInteractionLiveRoomImpl liveRoom) {
        super(liveRoom);
        status = STATE_PK_FAIL;
    }

    @Override
    public void pkRelink() {

    }

    @Override
    public void startPk() {

    }

    @Override
    public void accept() {

    }

    /**
     * This is the way back from a failed connection to the plain live state.
     */
    @Override
    public void release() {
        liveRoom.setState(liveRoom.getIdleState());
    }

    @Override
    public void pkFail() {

    }

    @Override
    public void offLive() {
        liveRoom.setState(liveRoom.getOffState());
    }
}
