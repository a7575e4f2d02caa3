/*
 * Event type with one private account id field, which starts as an empty string and has no
 * accessor.
 */
package com.veltaza.torrelia.im.component.team_set.event;

public class EMMutePageEvent {
    private String accid = "";
}
