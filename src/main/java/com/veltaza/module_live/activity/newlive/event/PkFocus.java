package com.veltaza.module_live.activity.newlive.event;

/**
 * Asks the room to show the profile of a member tapped in the PK view (by member id).
 */
public class PkFocus {
    private final String memberId;

    public PkFocus(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }
}
