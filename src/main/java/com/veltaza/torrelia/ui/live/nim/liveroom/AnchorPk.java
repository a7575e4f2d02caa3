/*
 * Live-state service that also reports whether a PK is currently running.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom;

public interface AnchorPk extends LiveStateService {

    boolean isPking();
}
