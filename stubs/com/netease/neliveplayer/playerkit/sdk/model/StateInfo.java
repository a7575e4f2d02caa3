/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): a player state report. */
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.playerkit.sdk.LivePlayer;

public class StateInfo {

    private final LivePlayer.STATE state;

    public StateInfo(LivePlayer.STATE state) {
        this.state = state;
    }

    public LivePlayer.STATE getState() {
        return state;
    }
}
