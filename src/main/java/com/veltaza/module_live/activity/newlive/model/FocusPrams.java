/*
 * Carries a follow flag with the other member and room ids as one mutable parameter object, built
 * whole by the constructor and adjustable through getters and setters.
 */
package com.veltaza.module_live.activity.newlive.model;

public class FocusPrams {
    /**
     * The fields are package-private, so classes in this package can read or write them without
     * going through the accessors.
     */
    int isFollow;
    String otherMemberId;
    String otherRoomId;

    public FocusPrams(int isFollow, String otherMemberId, String otherRoomId) {
        this.isFollow = isFollow;
        this.otherMemberId = otherMemberId;
        this.otherRoomId = otherRoomId;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getOtherMemberId() {
        return otherMemberId;
    }

    public void setOtherMemberId(String otherMemberId) {
        this.otherMemberId = otherMemberId;
    }

    public String getOtherRoomId() {
        return otherRoomId;
    }

    public void setOtherRoomId(String otherRoomId) {
        this.otherRoomId = otherRoomId;
    }
}
