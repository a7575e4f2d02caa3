package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Whether the server records the anchor's live, and the anchor's unfinished live (liveStatus not 0) with its room.
 */
public class IsRecord implements Serializable {
    private boolean record;
    private int liveStatus;
    private StartLiveBean roomInfo;

    public boolean isRecord() {
        return record;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public StartLiveBean getRoomInfo() {
        return roomInfo;
    }
}
