// Stand-in for the Hyphenate chat SDK, which is not served: chat rooms (live room chat) held by
// EMLocalService; a room is made the first time someone joins it.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No added room listener is ever called by this stub, whereas the real SDK tells them of member,
 * mute and owner changes; joins and leaves finish on the calling thread.
 */
public class EMChatRoomManager {
    private final EMClient client;
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        try {
            EMChatRoom room = EMLocalService.getInstance().joinRoom(client.requireUser(), roomId);
            if (callback != null) callback.onSuccess(room);
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void leaveChatRoom(String roomId) {
        leaveChatRoom(roomId, null);
    }

    public void leaveChatRoom(String roomId, EMCallBack callback) {
        EMContactManager.run(() -> EMLocalService.getInstance().leaveRoom(client.requireUser(), roomId), callback);
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        client.requireUser();
        return EMLocalService.getInstance().room(roomId);
    }

    public void asyncFetchChatRoomFromServer(String roomId, EMValueCallBack<EMChatRoom> callback) {
        try {
            callback.onSuccess(fetchChatRoomFromServer(roomId));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }
}
