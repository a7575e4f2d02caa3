// Stand-in for the Hyphenate chat SDK, which is not served: the groups of the logged-in account,
// kept by EMLocalService.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private final EMClient client;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    List<EMGroupChangeListener> listeners() {
        return listeners;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    private EMLocalService service() {
        return EMLocalService.getInstance();
    }

    /**
     * The value, or the error, reaches the callback on the calling thread before the async method
     * returns. The SDK instead answers later from its own thread.
     */
    private static <T> void answer(ValueCall<T> call, EMValueCallBack<T> callback) {
        try {
            T value = call.run();
            if (callback != null) callback.onSuccess(value);
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    interface ValueCall<T> {
        T run() throws HyphenateException;
    }

    /** Local lookup: a group the logged-in user belongs to, else null. */
    public EMGroup getGroup(String groupId) {
        String user = client.getCurrentUser();
        if (user == null || groupId == null) return null;
        for (EMGroup g : service().joinedGroups(user)) {
            if (g.getGroupId().equals(groupId)) return g;
        }
        return null;
    }

    public List<EMGroup> getAllGroups() {
        String user = client.getCurrentUser();
        return user == null ? new ArrayList<>() : service().joinedGroups(user);
    }

    /**
     * Does nothing in this stub, unlike the SDK, where this loads the joined groups from its local
     * database into memory. Here getAllGroups reads EMLocalService directly.
     */
    public void loadAllGroups() {
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        return service().joinedGroups(client.requireUser());
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        answer(this::getJoinedGroupsFromServer, callback);
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        client.requireUser();
        return service().group(groupId);
    }

    /**
     * fetchMembers is ignored in this stub, unlike the SDK, where true also fetches the member
     * list. Here the group returned already holds all its members either way.
     */
    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        return getGroupFromServer(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        answer(() -> getGroupFromServer(groupId), callback);
    }

    public EMGroup createGroup(String groupName, String desc, String[] members) throws HyphenateException {
        EMGroup group = service().createGroup(client.requireUser(), groupName, members == null ? null : Arrays.asList(members));
        group.setDescription(desc);
        return group;
    }

    public void joinGroup(String groupId) throws HyphenateException {
        service().joinGroup(client.requireUser(), groupId);
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        service().leaveGroup(client.requireUser(), groupId);
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        EMContactManager.run(() -> leaveGroup(groupId), callback);
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        service().destroyGroup(client.requireUser(), groupId);
    }

    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        EMContactManager.run(() -> destroyGroup(groupId), callback);
    }

    /** One page of member ids; the cursor of the last page is empty. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        return service().fetchMembers(client.requireUser(), groupId, cursor, pageSize);
    }

    public void asyncSetGroupMemberAttributes(String groupId, String userId, Map<String, String> attributes, EMCallBack callback) {
        EMContactManager.run(() -> {
            client.requireUser();
            service().setMemberAttributes(groupId, userId, attributes);
        }, callback);
    }

    /** member id -> that member's attributes. */
    public void asyncFetchGroupMemberAllAttributes(String groupId, String userId,
                                                   EMValueCallBack<Map<String, Map<String, String>>> callback) {
        answer(() -> {
            client.requireUser();
            if (userId == null || userId.isEmpty()) throw EMLocalService.error(EMError.INVALID_PARAM, "user id is empty");
            return service().memberAttributes(groupId, userId);
        }, callback);
    }
}
