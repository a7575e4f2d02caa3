// Stand-in for the Hyphenate chat SDK, which is not served: group events of the logged-in user.
package com.hyphenate;

public interface EMGroupChangeListener {
    /** The user was put into a group (made with it, or added to it) without being asked. */
    void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage);

    /** Another member joined a group of the user's. */
    default void onMemberJoined(String groupId, String member) {
    }

    /** Another member left a group of the user's, or was taken out of it. */
    default void onMemberExited(String groupId, String member) {
    }
}
