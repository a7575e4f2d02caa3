// Stand-in for the Hyphenate chat SDK, which is not served: friends and blacklist of the logged-in
// account, kept by EMLocalService.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMContactManager {
    private final EMClient client;
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    List<EMContactListener> listeners() {
        return listeners;
    }

    private EMLocalService service() {
        return EMLocalService.getInstance();
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }

    interface Call {
        void run() throws HyphenateException;
    }

    /**
     * Each async method runs its work and then the callback right away on the calling thread, so
     * the callback fires before the async call returns. The SDK instead runs the work on its own
     * thread and reports to the callback later.
     */
    static void run(Call call, EMCallBack callback) {
        try {
            call.run();
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    public void addContact(String username, String reason) throws HyphenateException {
        service().addContact(client.requireUser(), username, reason);
    }

    public void asyncAddContact(String username, String reason, EMCallBack callback) {
        run(() -> addContact(username, reason), callback);
    }

    public void acceptInvitation(String username) throws HyphenateException {
        service().acceptInvitation(client.requireUser(), username);
    }

    public void asyncAcceptInvitation(String username, EMCallBack callback) {
        run(() -> acceptInvitation(username), callback);
    }

    public void declineInvitation(String username) throws HyphenateException {
        service().declineInvitation(client.requireUser(), username);
    }

    public void asyncDeclineInvitation(String username, EMCallBack callback) {
        run(() -> declineInvitation(username), callback);
    }

    public void deleteContact(String username) throws HyphenateException {
        service().deleteContact(client.requireUser(), username);
    }

    public void asyncDeleteContact(String username, EMCallBack callback) {
        run(() -> deleteContact(username), callback);
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        List<String> names = new ArrayList<>();
        for (EMContact c : service().getContacts(client.requireUser())) names.add(c.getUsername());
        return names;
    }

    /**
     * This also answers on the calling thread before returning, unlike the SDK, whose callback
     * comes later from another thread.
     */
    public void asyncGetAllContactsFromServer(EMValueCallBack<List<String>> callback) {
        try {
            callback.onSuccess(getAllContactsFromServer());
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public List<EMContact> fetchAllContactsFromServer() throws HyphenateException {
        return service().getContacts(client.requireUser());
    }

    public void asyncFetchAllContactsFromServer(EMValueCallBack<List<EMContact>> callback) {
        try {
            callback.onSuccess(fetchAllContactsFromServer());
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void asyncSetContactRemark(String username, String remark, EMCallBack callback) {
        run(() -> service().setContactRemark(client.requireUser(), username, remark), callback);
    }

    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        service().addToBlackList(client.requireUser(), username);
    }

    public void asyncAddUserToBlackList(String username, boolean both, EMCallBack callback) {
        run(() -> addUserToBlackList(username, both), callback);
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        service().removeFromBlackList(client.requireUser(), username);
    }

    public void asyncRemoveUserFromBlackList(String username, EMCallBack callback) {
        run(() -> removeUserFromBlackList(username), callback);
    }

    public List<String> getBlackListUsernames() {
        String user = client.getCurrentUser();
        return user == null ? new ArrayList<>() : service().getBlackList(user);
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        return service().getBlackList(client.requireUser());
    }

    public void asyncGetBlackListFromServer(EMValueCallBack<List<String>> callback) {
        try {
            callback.onSuccess(getBlackListFromServer());
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }
}
