/*
 * Single-method contract exposing a room's current LiveState.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom;

import com.veltaza.torrelia.ui.live.nim.liveroom.state.LiveState;

public interface LiveStateService {
    LiveState getLiveCurrentState();
}
