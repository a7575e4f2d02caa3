// Stand-in for the Hyphenate chat SDK, which is not served: messages and conversations of the
// logged-in account, kept by EMLocalService.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMFileHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs every call to its end on the calling thread, callbacks included, even sendMessage and the
 * async-named calls, which the real SDK finishes later on its own threads; nothing here reaches a
 * server.
 */
public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    List<EMMessageListener> listeners() {
        return listeners;
    }

    private EMLocalService service() {
        return EMLocalService.getInstance();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Sends the message; its status callback hears the result. */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        try {
            message.setStatus(EMMessage.Status.INPROGRESS);
            service().send(client.requireUser(), message);
        } catch (HyphenateException e) {
            message.setStatus(EMMessage.Status.FAIL);
            String user = client.getCurrentUser();
            if (user != null && message.getType() != EMMessage.Type.CMD) service().save(user, message);
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    public void saveMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user != null) service().save(user, message);
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId());
        return c != null && c.updateMessage(message);
    }

    public EMMessage getMessage(String msgId) {
        for (EMConversation c : service().conversationsOf(client.getCurrentUser()).values()) {
            EMMessage m = c.find(msgId);
            if (m != null) return m;
        }
        return null;
    }

    public EMConversation getConversation(String id) {
        if (id == null) return null;
        return service().conversation(client.getCurrentUser(), id, EMConversation.EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null || client.getCurrentUser() == null) return null;
        return service().conversation(client.getCurrentUser(), id, type, createIfNotExists);
    }

    public Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(service().conversationsOf(client.getCurrentUser()));
    }

    /** The conversations, the one with the newest message first. */
    public List<EMConversation> getAllConversationsBySort() {
        List<EMConversation> list = new ArrayList<>(getAllConversations().values());
        list.sort((a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(EMConversation c) {
        EMMessage last = c.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        // deleteMessages is ignored: the conversation and its messages always go together, while
        // the real SDK keeps the stored messages when the flag is false.
        return service().conversationsOf(client.getCurrentUser()).remove(id) != null;
    }

    public void deleteConversationFromServer(String id, EMConversation.EMConversationType type,
                                             boolean isDeleteServerMessages, EMCallBack callback) {
        // type and isDeleteServerMessages are ignored and no server is asked, so the answer
        // depends only on the local removal.
        boolean removed = deleteConversation(id, true);
        if (callback == null) return;
        if (removed) callback.onSuccess();
        else callback.onError(EMError.INVALID_PARAM, "conversation " + id + " not found");
    }

    public void asyncDeleteAllMsgsAndConversations(boolean clearServerData, EMCallBack callback) {
        String user = client.getCurrentUser();
        if (user == null) {
            if (callback != null) callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        // clearServerData is ignored; only the local store is emptied.
        service().deleteAll(user);
        if (callback != null) callback.onSuccess();
    }

    public void markAllConversationsAsRead() {
        for (EMConversation c : getAllConversations().values()) c.markAllMessagesAsRead();
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation c : getAllConversations().values()) count += c.getUnreadMsgCount();
        return count;
    }

    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        // Only checks the login; unlike the real SDK, no read receipt goes to the sender.
        client.requireUser();
    }

    public void ackConversationRead(String conversationId) throws HyphenateException {
        client.requireUser();
        // Marks the conversation read locally only; no acknowledgement is sent anywhere.
        EMConversation c = getConversation(conversationId);
        if (c != null) c.markAllMessagesAsRead();
    }

    public void asyncPinConversation(String conversationId, boolean isPinned, EMCallBack callback) {
        EMConversation c = getConversation(conversationId);
        if (c == null) {
            if (callback != null) callback.onError(EMError.INVALID_PARAM, "conversation " + conversationId + " not found");
            return;
        }
        c.setPinned(isPinned);
        if (callback != null) callback.onSuccess();
    }

    /** Withdraws a sent message from both sides' conversations. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        String user = client.requireUser();
        if (message == null || !user.equals(message.getFrom())) {
            throw EMLocalService.error(EMError.MESSAGE_INVALID, "only the sender can recall a message");
        }
        EMConversation own = getConversation(message.conversationId());
        if (own != null) own.removeMessage(message.getMsgId());
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            EMConversation other = service().conversation(message.getTo(), user, EMConversation.EMConversationType.Chat, false);
            if (other != null) other.removeMessage(message.getMsgId());
        }
    }

    public void asyncRecallMessage(EMMessage message, EMCallBack callback) {
        try {
            recallMessage(message);
            if (callback != null) callback.onSuccess();
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /** Files are not uploaded anywhere: the attachment is the local file, found or not. */
    public void downloadAttachment(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            if (callback != null) callback.onError(EMError.FILE_INVALID, "message has no file");
            return;
        }
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        if (body.getLocalUri() == null || !EMFileHelper.getInstance().isFileExist(body.getLocalUri())) {
            body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.FAILED);
            if (callback != null) callback.onError(EMError.FILE_INVALID, "file not found");
            return;
        }
        body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.SUCCESSED);
        if (callback != null) {
            callback.onProgress(100, null);
            callback.onSuccess();
        }
    }

    public void downloadThumbnail(EMMessage message) {
        downloadAttachment(message);
    }

    /** The messages a merged-forward message combines, as they were sent. */
    public void downloadAndParseCombineMessage(EMMessage message, EMValueCallBack<List<EMMessage>> callback) {
        if (!(message.getBody() instanceof EMCombineMessageBody)) {
            callback.onError(EMError.MESSAGE_INVALID, "not a combined message");
            return;
        }
        List<EMMessage> list = new ArrayList<>();
        for (String id : ((EMCombineMessageBody) message.getBody()).getMessageIdList()) {
            EMMessage m = service().sentMessage(id);
            if (m == null) m = getMessage(id);
            if (m != null) list.add(m);
        }
        callback.onSuccess(list);
    }

    public void importMessages(List<EMMessage> messages) {
        for (EMMessage m : messages) saveMessage(m);
    }
}
