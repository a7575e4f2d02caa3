// Stand-in for the Hyphenate chat SDK, which is not served: chat room membership events.
package com.hyphenate;

/**
 * Every callback here has an empty default, so an implementer may override none of them; in the
 * real SDK most of them are abstract.
 */
public interface EMChatRoomChangeListener {
    default void onChatRoomDestroyed(String roomId, String roomName) {
    }

    default void onMemberJoined(String roomId, String participant) {
    }

    default void onMemberExited(String roomId, String roomName, String participant) {
    }

    default void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
    }

    default void onMuteListAdded(String chatRoomId, java.util.List<String> mutes, long expireTime) {
    }

    default void onMuteListRemoved(String chatRoomId, java.util.List<String> mutes) {
    }

    default void onAnnouncementChanged(String chatRoomId, String announcement) {
    }

    default void onWhiteListAdded(String chatRoomId, java.util.List<String> whitelist) {
    }

    default void onWhiteListRemoved(String chatRoomId, java.util.List<String> whitelist) {
    }

    default void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted) {
    }

    default void onAdminAdded(String chatRoomId, String admin) {
    }

    default void onAdminRemoved(String chatRoomId, String admin) {
    }

    default void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {
    }
}
