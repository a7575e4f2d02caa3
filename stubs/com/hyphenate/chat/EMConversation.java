// Stand-in for the Hyphenate chat SDK, which is not served: one conversation of the logged-in
// user, kept in memory by EMLocalService (messages in time order).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    /** Where keywords are looked for: the text, the attribute values, or both. */
    public enum EMMessageSearchScope { CONTENT, ATTRIBUTES, ALL }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";
    private boolean pinned;
    private long pinnedTime;

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversationType.ChatRoom;
            default:
                return EMConversationType.Chat;
        }
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    synchronized void add(EMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(message.getMsgId())) {
                messages.set(i, message);
                return;
            }
        }
        int at = messages.size();
        while (at > 0 && messages.get(at - 1).getMsgTime() > message.getMsgTime()) at--;
        messages.add(at, message);
    }

    public void insertMessage(EMMessage message) {
        add(message);
    }

    /**
     * Unlike the SDK, which puts an appended message at the end of the conversation, this stub
     * places it by its timestamp just as insertMessage does, and it always reports true.
     */
    public boolean appendMessage(EMMessage message) {
        add(message);
        return true;
    }

    public synchronized boolean updateMessage(EMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(message.getMsgId())) {
                messages.set(i, message);
                return true;
            }
        }
        return false;
    }

    /**
     * The SDK hands back only the messages loaded into memory so far, while this stub keeps every
     * message in memory, so the copy holds all of them.
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) {
            if (m.direct() == EMMessage.Direct.RECEIVE && m.isUnread()) count++;
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) m.setUnread(false);
    }

    public synchronized void markMessageAsRead(String msgId) {
        EMMessage m = find(msgId);
        if (m != null) m.setUnread(false);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getLatestMessageFromOthers() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) return messages.get(i);
        }
        return null;
    }

    synchronized EMMessage find(String msgId) {
        for (EMMessage m : messages) {
            if (m.getMsgId().equals(msgId)) return m;
        }
        return null;
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        EMMessage m = find(msgId);
        if (m != null && markAsRead) m.setUnread(false);
        return m;
    }

    public synchronized void removeMessage(String msgId) {
        EMMessage m = find(msgId);
        if (m != null) messages.remove(m);
    }

    /** Deletes the messages from this conversation (the service keeps no other copy of them). */
    public void removeMessagesFromServer(List<String> msgIds, com.hyphenate.EMCallBack callback) {
        if (msgIds == null || msgIds.isEmpty()) {
            if (callback != null) callback.onError(com.hyphenate.EMError.INVALID_PARAM, "no message id");
            return;
        }
        for (String id : msgIds) removeMessage(id);
        if (callback != null) callback.onSuccess();
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    public void clear() {
        clearAllMessages();
    }

    /**
     * A page of pageSize messages next to startMsgId (older ones for UP, newer for DOWN), in time
     * order; with no start id, the newest page. Unknown start id: an empty page.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize, EMSearchDirection direction) {
        int start;
        if (startMsgId == null || startMsgId.isEmpty()) {
            start = direction == EMSearchDirection.UP ? messages.size() : -1;
        } else {
            EMMessage m = find(startMsgId);
            if (m == null) return new ArrayList<>();
            start = messages.indexOf(m);
        }
        if (direction == EMSearchDirection.UP) {
            int from = Math.max(0, start - pageSize);
            return new ArrayList<>(messages.subList(from, Math.max(from, start)));
        }
        int from = start + 1;
        int to = Math.min(messages.size(), from + pageSize);
        return from >= to ? new ArrayList<>() : new ArrayList<>(messages.subList(from, to));
    }

    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize, EMSearchDirection.UP);
    }

    /** Messages of one type before (UP) or after (DOWN) the timestamp, optionally from one sender. */
    public synchronized List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from,
                                                        EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage m : messages) {
            if (m.getType() != type) continue;
            if (from != null && !from.isEmpty() && !from.equals(m.getFrom())) continue;
            if (timeStamp > 0 && (direction == EMSearchDirection.UP ? m.getMsgTime() > timeStamp : m.getMsgTime() < timeStamp)) continue;
            found.add(m);
        }
        return limit(found, maxCount, direction);
    }

    /** Text messages containing the keywords. */
    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                           EMSearchDirection direction) {
        return searchMsgFromDB(keywords, timeStamp, maxCount, from, direction, EMMessageSearchScope.CONTENT);
    }

    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                                        EMSearchDirection direction, EMMessageSearchScope scope) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage m : messages) {
            if (keywords != null && !matches(m, keywords, scope)) continue;
            if (from != null && !from.isEmpty() && !from.equals(m.getFrom())) continue;
            if (timeStamp > 0 && (direction == EMSearchDirection.UP ? m.getMsgTime() > timeStamp : m.getMsgTime() < timeStamp)) continue;
            found.add(m);
        }
        return limit(found, maxCount, direction);
    }

    private static boolean matches(EMMessage m, String keywords, EMMessageSearchScope scope) {
        if (scope != EMMessageSearchScope.ATTRIBUTES && m.getBody() instanceof EMTextMessageBody) {
            String text = ((EMTextMessageBody) m.getBody()).getMessage();
            if (text != null && text.contains(keywords)) return true;
        }
        if (scope != EMMessageSearchScope.CONTENT) {
            for (Object value : m.ext().values()) {
                if (value != null && value.toString().contains(keywords)) return true;
            }
        }
        return false;
    }

    private static List<EMMessage> limit(List<EMMessage> found, int maxCount, EMSearchDirection direction) {
        if (maxCount <= 0 || found.size() <= maxCount) return found;
        return direction == EMSearchDirection.UP
                ? new ArrayList<>(found.subList(found.size() - maxCount, found.size()))
                : new ArrayList<>(found.subList(0, maxCount));
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }

    public boolean isPinned() {
        return pinned;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    void setPinned(boolean pinned) {
        this.pinned = pinned;
        pinnedTime = pinned ? System.currentTimeMillis() : 0;
    }
}
