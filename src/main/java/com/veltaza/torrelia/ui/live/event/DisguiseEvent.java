package com.veltaza.torrelia.ui.live.event;

/**
 * Posted when the viewer's fan-club nameplate (disguise) may have changed, e.g. after joining a
 * fan club; the live room reloads the viewer's nameplate on it. Carries nothing.
 */
public class DisguiseEvent {
}
