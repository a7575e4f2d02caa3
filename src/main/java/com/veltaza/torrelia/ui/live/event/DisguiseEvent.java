package com.veltaza.torrelia.ui.live.event;

/**
 * Posted when the viewer's fan-club disguise may have changed. With an id, that disguise (of its
 * type: 1 nameplate, 3 chat skin) was just put on; without one (after joining a fan club) the live
 * room fetches the viewer's fan-club info again.
 */
public class DisguiseEvent {
    private final int disguiseType;
    private final String disguiseId;

    public DisguiseEvent() {
        this(0, null);
    }

    public DisguiseEvent(int disguiseType, String disguiseId) {
        this.disguiseType = disguiseType;
        this.disguiseId = disguiseId;
    }

    public int getDisguiseType() {
        return disguiseType;
    }

    public String getDisguiseId() {
        return disguiseId;
    }
}
