package com.veltaza.module_common.event;

/**
 * Carries the member's study value read from the server.
 */
public class GetStudyValueEvent {

    private String value;

    public GetStudyValueEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
