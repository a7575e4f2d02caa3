/*
 * Event that carries a single integer mute value, given at construction.
 */
package com.veltaza.torrelia.im.component.team_set.event;

public class EMMuteEvent {
    public int mute;
    public EMMuteEvent(int mute) {
        this.mute = mute;
    }
}
