package com.veltaza.module_common.event;

/**
 * The member's study value as the paid-video page received it.
 */
public class GetStudyValueEvent {
    private final String value;

    public GetStudyValueEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
