package com.veltaza.module_live.eventbus;

/**
 * Posted when the user follows or unfollows a member, so every screen showing that member's
 * follow button updates.
 */
public class FollowEvent {

    private String memberId;
    private boolean follow;

    public FollowEvent() {
    }

    public FollowEvent(String memberId, boolean follow) {
        this.memberId = memberId;
        this.follow = follow;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
