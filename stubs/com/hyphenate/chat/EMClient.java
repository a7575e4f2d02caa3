// Stand-in for the Hyphenate chat SDK, which is not served: the client of the logged-in account.
// It talks to EMLocalService, the in-memory service of this stand-in, and calls back on the
// calling thread; messages that came while logged out are handed to the listeners after login.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The login lives only in this object's memory, so a new process always starts logged out, whereas
 * the real SDK remembers the last login across restarts.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private boolean inited;
    private volatile String currentUser;
    private String honorPushToken;

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private final EMPresenceManager presenceManager = new EMPresenceManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        if (options != null) this.options = options;
        inited = true;
    }

    public boolean isSdkInited() {
        return inited;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    /**
     * Ignored here, unlike the real SDK, which turns its debug logging on or off.
     */
    public void setDebugMode(boolean debugMode) {
    }

    public void createAccount(String username, String password) throws HyphenateException {
        EMLocalService.getInstance().createAccount(username, password);
    }

    public void login(String username, String password, EMCallBack callback) {
        doLogin(username, () -> EMLocalService.getInstance().checkPassword(username, password), callback);
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        doLogin(username, () -> EMLocalService.getInstance().checkToken(username, token), callback);
    }

    private interface Check {
        void run() throws HyphenateException;
    }

    private void doLogin(String username, Check check, EMCallBack callback) {
        try {
            if (!inited) throw EMLocalService.error(EMError.GENERAL_ERROR, "SDK is not initialized");
            if (currentUser != null) throw EMLocalService.error(EMError.USER_ALREADY_LOGIN, "already logged in");
            check.run();
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        currentUser = username;
        for (EMConnectionListener l : connectionListeners) l.onConnected();
        if (callback != null) callback.onSuccess();
        for (EMMessage message : EMLocalService.getInstance().takeOffline(username)) messageArrived(username, message);
    }

    public int logout(boolean unbindToken) {
        // unbindToken is ignored, where the real SDK can unbind the device's push token from the
        // account on logout.
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) callback.onSuccess();
    }

    /** Called by the service when the account is put out (e.g. logged in on another device). */
    void kickedOut(String username, int errorCode) {
        if (username == null || !username.equals(currentUser)) return;
        currentUser = null;
        for (EMConnectionListener l : connectionListeners) {
            l.onDisconnected(errorCode);
            l.onLogout(errorCode);
        }
    }

    /**
     * Gives the same answer as isLoggedIn; the real SDK also answers true for a login saved by an
     * earlier run.
     */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /**
     * Reflects only the login here, not a network connection as in the real SDK.
     */
    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void sendHonorPushTokenToServer(String token) {
        // Kept only in this field; nothing is sent to a server.
        this.honorPushToken = token;
    }

    public String getHonorPushToken() {
        return honorPushToken;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMPresenceManager presenceManager() {
        return presenceManager;
    }

    /** The logged-in user, or USER_NOT_LOGIN. */
    String requireUser() throws HyphenateException {
        String user = currentUser;
        if (user == null) throw EMLocalService.error(EMError.USER_NOT_LOGIN, "not logged in");
        return user;
    }

    void messageArrived(String receiver, EMMessage message) {
        if (receiver == null || !receiver.equals(currentUser)) return;
        List<EMMessage> list = Collections.singletonList(message);
        for (EMMessageListener l : chatManager.listeners()) {
            if (message.getType() == EMMessage.Type.CMD) l.onCmdMessageReceived(list);
            else l.onMessageReceived(list);
        }
    }

    void contactEvent(String user, Consumer<EMContactListener> event) {
        if (user == null || !user.equals(currentUser)) return;
        for (EMContactListener l : contactManager.listeners()) event.accept(l);
    }

    void groupEvent(String user, Consumer<EMGroupChangeListener> event) {
        if (user == null || !user.equals(currentUser)) return;
        for (EMGroupChangeListener l : groupManager.listeners()) event.accept(l);
    }
}
