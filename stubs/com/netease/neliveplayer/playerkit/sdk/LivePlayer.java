/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): the player states. */
package com.netease.neliveplayer.playerkit.sdk;

public interface LivePlayer {

    enum STATE {
        IDLE, PREPARING, PLAYING, PAUSE, STOP
    }
}
