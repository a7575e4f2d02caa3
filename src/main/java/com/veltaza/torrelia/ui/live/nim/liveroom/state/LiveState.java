/*
 * Base type of the room's state machine. Each concrete state keeps a reference back to the room
 * and a status code, and handles the six event methods by asking the room to swap in another of
 * its state objects or by ignoring the event.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.state;

import com.veltaza.torrelia.ui.live.nim.liveroom.impl.RTCAnchorInteractionLiveRoomImpl;

/**
 * 直播间业务状态机
 */

public abstract class LiveState {

    /**
     * 直播中
     */
    public static final int STATE_LIVE_ON = 0;

    /**
     * 连麦中
     */
    public static final int STATE_PKING = 3;


    /**
     * 已接受连麦
     */
    public static final int STATE_ACCEPTED = 4;

    /**
     * 连麦失败
     */
    public static final int STATE_PK_FAIL = 5;

    /**
     * 连麦重连
     */
    public static final int STATE_PK_RELINK = 6;

    /**
     * 直播间关闭
     */
    public static final int STATE_LIVE_OFF = -1;

    /**
     * Set by each shown subclass constructor to one of the codes above and read through getStatus.
     */
    protected int status;

    protected RTCAnchorInteractionLiveRoomImpl liveRoom;


    public LiveState(RTCAnchorInteractionLiveRoomImpl liveRoom) {
        this.liveRoom = liveRoom;
    }

    public int getStatus() {
        return status;
    }

    public abstract void accept();


    public abstract void startPk();

    public abstract void release();

    public abstract void pkFail();

    public abstract void pkRelink();

    public abstract void offLive();
}
