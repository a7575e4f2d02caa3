// Stand-in for the Hyphenate chat service, which can't be had here: one process-wide in-memory
// store of accounts, contacts, blacklists, groups, chat rooms, user infos and each account's
// conversations. A message one account sends is filed in the receivers' conversations, and the
// logged-in client's listeners fire for what reaches its account. The methods taking an actor let
// another account act (a test, or the app server stand-in, plays the other side).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class EMLocalService {
    private static final EMLocalService INSTANCE = new EMLocalService();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** accounts that exist: created, given a token, or logged in once */
    private final Set<String> known = new HashSet<>();
    private final Map<String, LinkedHashMap<String, EMContact>> contacts = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> blacklists = new HashMap<>();
    /** invitee -> inviter -> reason */
    private final Map<String, LinkedHashMap<String, String>> invitations = new HashMap<>();
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final Map<String, EMChatRoom> rooms = new LinkedHashMap<>();
    private final Map<String, LinkedHashMap<String, EMConversation>> conversations = new HashMap<>();
    private final Map<String, EMUserInfo> userInfos = new HashMap<>();
    private final Map<String, EMPushManager.DisplayStyle> displayStyles = new HashMap<>();
    /** user -> conversation id -> remind type */
    private final Map<String, Map<String, EMPushManager.EMPushRemindType>> remindTypes = new HashMap<>();
    /** messages that reached an account while it was logged out, handed over at its next login */
    private final Map<String, List<EMMessage>> offline = new HashMap<>();
    /** every sent message by id, for merged-forward messages */
    private final Map<String, EMMessage> sentMessages = new HashMap<>();

    private EMLocalService() {
    }

    public static EMLocalService getInstance() {
        return INSTANCE;
    }

    /** Forgets every account and everything they hold (tests start from an empty service). */
    public synchronized void reset() {
        passwords.clear();
        tokens.clear();
        known.clear();
        contacts.clear();
        blacklists.clear();
        invitations.clear();
        groups.clear();
        rooms.clear();
        conversations.clear();
        userInfos.clear();
        displayStyles.clear();
        remindTypes.clear();
        offline.clear();
        sentMessages.clear();
    }

    static HyphenateException error(int code, String desc) {
        return new HyphenateException(code, desc);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- accounts ----

    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (empty(username)) throw error(EMError.INVALID_USER_NAME, "username is empty");
        if (empty(password)) throw error(EMError.INVALID_PASSWORD, "password is empty");
        if (hasAccount(username)) throw error(EMError.USER_ALREADY_EXIST, "user already exists");
        passwords.put(username, password);
    }

    public synchronized boolean hasAccount(String username) {
        return passwords.containsKey(username) || known.contains(username);
    }

    synchronized void checkPassword(String username, String password) throws HyphenateException {
        if (empty(username)) throw error(EMError.INVALID_USER_NAME, "username is empty");
        if (empty(password)) throw error(EMError.INVALID_PASSWORD, "password is empty");
        if (!passwords.containsKey(username)) throw error(EMError.USER_NOT_FOUND, "user not found");
        if (!passwords.get(username).equals(password)) {
            throw error(EMError.USER_AUTHENTICATION_FAILED, "username or password is wrong");
        }
    }

    /**
     * The app server hands out the chat token of an account. The token issued last is the one
     * accepted; an account no token was issued for takes any token (the app server vouched for it).
     */
    public synchronized void issueToken(String username, String token) {
        tokens.put(username, token);
        known.add(username);
    }

    synchronized void checkToken(String username, String token) throws HyphenateException {
        if (empty(username)) throw error(EMError.INVALID_USER_NAME, "username is empty");
        if (empty(token)) throw error(EMError.INVALID_TOKEN, "token is empty");
        String issued = tokens.get(username);
        if (issued != null && !issued.equals(token)) {
            throw error(EMError.USER_AUTHENTICATION_FAILED, "token is invalid");
        }
        known.add(username);
    }

    /** The account logs in on another device: the client logged in as it is put out. */
    public void loginOnAnotherDevice(String username) {
        EMClient.getInstance().kickedOut(username, EMError.USER_LOGIN_ANOTHER_DEVICE);
    }

    // ---- user info ----

    public synchronized void setUserInfo(EMUserInfo info) {
        userInfos.put(info.getUserId(), info.copy());
    }

    synchronized Map<String, EMUserInfo> fetchUserInfo(String[] userIds) throws HyphenateException {
        if (userIds == null || userIds.length == 0) throw error(EMError.INVALID_PARAM, "no user id");
        Map<String, EMUserInfo> result = new HashMap<>();
        for (String id : userIds) {
            if (empty(id)) continue;
            EMUserInfo info = userInfos.get(id);
            if (info != null) {
                result.put(id, info.copy());
            } else if (hasAccount(id)) {
                result.put(id, new EMUserInfo(id).copy());
            }
        }
        return result;
    }

    // ---- contacts ----

    private LinkedHashMap<String, EMContact> contactsOf(String user) {
        return contacts.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    public synchronized List<EMContact> getContacts(String user) {
        List<EMContact> list = new ArrayList<>();
        for (EMContact c : contactsOf(user).values()) {
            EMContact copy = new EMContact(c.getUsername());
            copy.setRemark(c.getRemark());
            list.add(copy);
        }
        return list;
    }

    /** actor asks target to be friends; the target's client hears onContactInvited. */
    public void addContact(String actor, String target, String reason) throws HyphenateException {
        synchronized (this) {
            if (empty(target)) throw error(EMError.INVALID_PARAM, "username is empty");
            if (target.equals(actor)) throw error(EMError.INVALID_PARAM, "can't add yourself");
            if (contactsOf(actor).containsKey(target)) throw error(EMError.USER_ALREADY_FRIEND, "already friends");
            invitations.computeIfAbsent(target, k -> new LinkedHashMap<>()).put(actor, reason == null ? "" : reason);
        }
        EMClient.getInstance().contactEvent(target, l -> l.onContactInvited(actor, reason));
    }

    public void acceptInvitation(String actor, String inviter) throws HyphenateException {
        synchronized (this) {
            LinkedHashMap<String, String> pending = invitations.get(actor);
            if (empty(inviter) || pending == null || !pending.containsKey(inviter)) {
                throw error(EMError.INVALID_PARAM, "no invitation from " + inviter);
            }
            pending.remove(inviter);
            contactsOf(actor).put(inviter, new EMContact(inviter));
            contactsOf(inviter).put(actor, new EMContact(actor));
        }
        EMClient.getInstance().contactEvent(actor, l -> l.onContactAdded(inviter));
        EMClient.getInstance().contactEvent(inviter, l -> {
            l.onContactAdded(actor);
            l.onFriendRequestAccepted(actor);
        });
    }

    public void declineInvitation(String actor, String inviter) throws HyphenateException {
        synchronized (this) {
            LinkedHashMap<String, String> pending = invitations.get(actor);
            if (empty(inviter) || pending == null || pending.remove(inviter) == null) {
                throw error(EMError.INVALID_PARAM, "no invitation from " + inviter);
            }
        }
        EMClient.getInstance().contactEvent(inviter, l -> l.onFriendRequestDeclined(actor));
    }

    /** Both sides stop being friends; both clients hear onContactDeleted. */
    public void deleteContact(String actor, String target) throws HyphenateException {
        synchronized (this) {
            if (empty(target) || contactsOf(actor).remove(target) == null) {
                throw error(EMError.INVALID_PARAM, target + " is not a contact");
            }
            contactsOf(target).remove(actor);
        }
        EMClient.getInstance().contactEvent(actor, l -> l.onContactDeleted(target));
        EMClient.getInstance().contactEvent(target, l -> l.onContactDeleted(actor));
    }

    synchronized void setContactRemark(String actor, String target, String remark) throws HyphenateException {
        EMContact c = contactsOf(actor).get(target);
        if (c == null) throw error(EMError.INVALID_PARAM, target + " is not a contact");
        c.setRemark(remark);
    }

    public synchronized List<String> getBlackList(String user) {
        return new ArrayList<>(blacklists.computeIfAbsent(user, k -> new LinkedHashSet<>()));
    }

    synchronized void addToBlackList(String actor, String target) throws HyphenateException {
        if (empty(target)) throw error(EMError.INVALID_PARAM, "username is empty");
        if (target.equals(actor)) throw error(EMError.INVALID_PARAM, "can't block yourself");
        blacklists.computeIfAbsent(actor, k -> new LinkedHashSet<>()).add(target);
    }

    synchronized void removeFromBlackList(String actor, String target) throws HyphenateException {
        if (empty(target)) throw error(EMError.INVALID_PARAM, "username is empty");
        blacklists.computeIfAbsent(actor, k -> new LinkedHashSet<>()).remove(target);
    }

    // ---- groups ----

    public EMGroup createGroup(String owner, String groupName, List<String> members) {
        return createGroup(owner, groupName, members, null);
    }

    /**
     * Creates a group owned by owner with the given members and custom extension (as the app's
     * server makes it through the REST API); every member's client can see it, and hears that it
     * was put into the group, the owner too.
     */
    public EMGroup createGroup(String owner, String groupName, List<String> members, String extension) {
        EMGroup group = new EMGroup(UUID.randomUUID().toString().replace("-", "").substring(0, 15), groupName, owner);
        group.setExtension(extension);
        group.members.add(owner);
        if (members != null) {
            for (String m : members) {
                if (!empty(m) && !group.members.contains(m)) group.members.add(m);
            }
        }
        synchronized (this) {
            groups.put(group.getGroupId(), group);
        }
        for (String m : new ArrayList<>(group.members)) joined(m, group);
        return group;
    }

    /** The user's client hears that it was put into the group. */
    private void joined(String user, EMGroup group) {
        EMClient.getInstance().groupEvent(user, l -> l.onAutoAcceptInvitationFromGroup(group.getGroupId(), group.getOwner(), ""));
    }

    public synchronized void setGroupDisabled(String groupId, boolean disabled) throws HyphenateException {
        group(groupId).setDisabled(disabled);
    }

    /** The group's custom extension, as the app's server sets it through the REST API. */
    public synchronized void setGroupExtension(String groupId, String extension) {
        groups.get(groupId).setExtension(extension);
    }

    /**
     * The app's server changing a group through the REST API: its name, its owner (the old one
     * stays a member, the new one is no longer an admin), an admin, everyone's mute or one member's.
     */
    public synchronized void changeGroupName(String groupId, String name) throws HyphenateException {
        group(groupId).setGroupName(name);
    }

    public synchronized void changeOwner(String groupId, String newOwner) throws HyphenateException {
        EMGroup g = group(groupId);
        synchronized (g) {
            g.adminList.remove(newOwner);
            g.setOwner(newOwner);
        }
    }

    public synchronized void setGroupAdmin(String groupId, String user, boolean admin) throws HyphenateException {
        EMGroup g = group(groupId);
        synchronized (g) {
            g.adminList.remove(user);
            if (admin) g.adminList.add(user);
        }
    }

    public synchronized void muteAllMembers(String groupId, boolean muted) throws HyphenateException {
        group(groupId).setAllMemberMuted(muted);
    }

    public synchronized void muteGroupMember(String groupId, String user, boolean muted) throws HyphenateException {
        EMGroup g = group(groupId);
        synchronized (g) {
            if (muted) g.muted.add(user);
            else g.muted.remove(user);
        }
    }

    synchronized EMGroup group(String groupId) throws HyphenateException {
        EMGroup group = empty(groupId) ? null : groups.get(groupId);
        if (group == null) throw error(EMError.GROUP_INVALID_ID, "group " + groupId + " not found");
        return group;
    }

    synchronized List<EMGroup> joinedGroups(String user) {
        List<EMGroup> list = new ArrayList<>();
        for (EMGroup g : groups.values()) {
            if (g.hasMember(user)) list.add(g);
        }
        return list;
    }

    /** The user joins the group; a new member's client hears that it was put into it, the others' that it joined. */
    public void joinGroup(String user, String groupId) throws HyphenateException {
        EMGroup g = group(groupId);
        List<String> others;
        synchronized (g) {
            if (g.members.contains(user)) return;
            others = new ArrayList<>(g.members);
            g.members.add(user);
        }
        joined(user, g);
        for (String m : others) EMClient.getInstance().groupEvent(m, l -> l.onMemberJoined(groupId, user));
    }

    /** The user leaves (or is taken out of) the group; the members left hear that it exited. */
    public synchronized void leaveGroup(String user, String groupId) throws HyphenateException {
        EMGroup g = group(groupId);
        List<String> left;
        synchronized (g) {
            // Any member can leave here, even the owner. The owner then stays owner without being
            // a member. The Hyphenate service does not let the owner leave: the owner has to
            // destroy the group or hand it over.
            if (!g.members.remove(user)) throw error(EMError.GROUP_NOT_JOINED, "not a member");
            g.memberAttributes.remove(user);
            left = new ArrayList<>(g.members);
        }
        for (String m : left) EMClient.getInstance().groupEvent(m, l -> l.onMemberExited(groupId, user));
    }

    public synchronized void destroyGroup(String user, String groupId) throws HyphenateException {
        EMGroup g = group(groupId);
        if (!user.equals(g.getOwner())) throw error(EMError.GROUP_PERMISSION_DENIED, "only the owner can destroy");
        // Destroying a group here only drops it from the store and fires no listener event. The
        // Hyphenate service tells the members' clients that the group was destroyed.
        groups.remove(groupId);
    }

    synchronized EMCursorResult<String> fetchMembers(String user, String groupId, String cursor, int pageSize)
            throws HyphenateException {
        EMGroup g = group(groupId);
        if (pageSize <= 0) throw error(EMError.INVALID_PARAM, "page size must be positive");
        List<String> all;
        synchronized (g) {
            all = new ArrayList<>(g.members);
        }
        int from = 0;
        if (!empty(cursor)) {
            try {
                from = Integer.parseInt(cursor);
            } catch (NumberFormatException e) {
                throw error(EMError.INVALID_PARAM, "bad cursor");
            }
        }
        int to = Math.min(all.size(), from + pageSize);
        EMCursorResult<String> result = new EMCursorResult<>();
        result.setData(from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to)));
        result.setCursor(to < all.size() ? String.valueOf(to) : "");
        return result;
    }

    synchronized void setMemberAttributes(String groupId, String userId, Map<String, String> attributes)
            throws HyphenateException {
        EMGroup g = group(groupId);
        synchronized (g) {
            if (!g.members.contains(userId)) throw error(EMError.GROUP_NOT_JOINED, userId + " is not a member");
            g.memberAttributes.computeIfAbsent(userId, k -> new HashMap<>()).putAll(attributes);
        }
    }

    synchronized Map<String, Map<String, String>> memberAttributes(String groupId, String userId) throws HyphenateException {
        EMGroup g = group(groupId);
        Map<String, Map<String, String>> result = new HashMap<>();
        synchronized (g) {
            Map<String, String> attrs = g.memberAttributes.get(userId);
            result.put(userId, attrs == null ? new HashMap<>() : new HashMap<>(attrs));
        }
        return result;
    }

    // ---- chat rooms ----

    synchronized EMChatRoom joinRoom(String user, String roomId) throws HyphenateException {
        if (empty(roomId)) throw error(EMError.CHATROOM_INVALID_ID, "room id is empty");
        // An unknown room id makes a new room here, and its first joiner becomes the owner. In the
        // Hyphenate service, joining a chat room that does not exist fails.
        EMChatRoom room = rooms.computeIfAbsent(roomId, EMChatRoom::new);
        synchronized (room) {
            if (room.getOwner() == null) room.setOwner(user);
            if (!room.members.contains(user)) room.members.add(user);
        }
        return room;
    }

    synchronized void leaveRoom(String user, String roomId) throws HyphenateException {
        EMChatRoom room = empty(roomId) ? null : rooms.get(roomId);
        if (room == null) throw error(EMError.CHATROOM_INVALID_ID, "room " + roomId + " not found");
        synchronized (room) {
            room.members.remove(user);
        }
    }

    synchronized EMChatRoom room(String roomId) throws HyphenateException {
        EMChatRoom room = empty(roomId) ? null : rooms.get(roomId);
        if (room == null) throw error(EMError.CHATROOM_INVALID_ID, "room " + roomId + " not found");
        return room;
    }

    // ---- conversations and messages ----

    synchronized LinkedHashMap<String, EMConversation> conversationsOf(String user) {
        return conversations.computeIfAbsent(user == null ? "" : user, k -> new LinkedHashMap<>());
    }

    synchronized EMConversation conversation(String user, String id, EMConversation.EMConversationType type, boolean create) {
        LinkedHashMap<String, EMConversation> map = conversationsOf(user);
        EMConversation c = map.get(id);
        if (c == null && create && !empty(id)) {
            c = new EMConversation(id, type);
            map.put(id, c);
        }
        return c;
    }

    /** Saves a message in its owner's conversation without sending it. */
    void save(String owner, EMMessage message) {
        save(owner, message, message.conversationId());
    }

    private void save(String owner, EMMessage message, String id) {
        if (empty(id)) return;
        conversation(owner, id, EMConversation.typeOf(message.getChatType()), true).add(message);
    }

    synchronized EMMessage sentMessage(String msgId) {
        return sentMessages.get(msgId);
    }

    /**
     * Sends a message as the account from: files it in the sender's conversation (command messages
     * are not filed) and a receiving copy in each receiver's, then tells the logged-in client if it
     * is a receiver.
     */
    public void send(String from, EMMessage message) throws HyphenateException {
        if (empty(from)) throw error(EMError.USER_NOT_LOGIN, "not logged in");
        if (message.getFrom() == null) message.setFrom(from);
        if (empty(message.getTo())) throw error(EMError.MESSAGE_INVALID, "message has no receiver");
        if (message.getBody() == null) throw error(EMError.MESSAGE_INVALID, "message has no body");
        List<String> receivers = new ArrayList<>();
        synchronized (this) {
            switch (message.getChatType()) {
                case GroupChat: {
                    EMGroup g = group(message.getTo());
                    if (!g.hasMember(from)) throw error(EMError.GROUP_NOT_JOINED, "not a member of the group");
                    if (g.isDisabled()) throw error(EMError.GROUP_PERMISSION_DENIED, "group is disabled");
                    synchronized (g) {
                        receivers.addAll(g.members);
                    }
                    break;
                }
                case ChatRoom: {
                    EMChatRoom room = room(message.getTo());
                    synchronized (room) {
                        if (!room.members.contains(from)) throw error(EMError.CHATROOM_NOT_JOINED, "not in the room");
                        receivers.addAll(room.members);
                    }
                    break;
                }
                default:
                    if (getBlackList(message.getTo()).contains(from)) {
                        throw error(EMError.MESSAGE_SEND_BLOCKED, "blocked by the receiver");
                    }
                    receivers.add(message.getTo());
            }
            receivers.remove(from);
            sentMessages.put(message.getMsgId(), message);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setUnread(false);
        if (message.getType() != EMMessage.Type.CMD) save(from, message, message.getTo());
        for (String receiver : receivers) {
            EMMessage copy = message.copyForReceiver(receiver);
            if (message.getType() != EMMessage.Type.CMD) {
                EMConversation c = conversation(receiver, message.getChatType() == EMMessage.ChatType.Chat ? from : message.getTo(),
                        EMConversation.typeOf(message.getChatType()), true);
                c.add(copy);
            }
            if (receiver.equals(EMClient.getInstance().getCurrentUser())) {
                EMClient.getInstance().messageArrived(receiver, copy);
            } else if (message.getChatType() != EMMessage.ChatType.ChatRoom) {
                synchronized (this) {
                    offline.computeIfAbsent(receiver, k -> new ArrayList<>()).add(copy);
                }
            }
        }
    }

    /** The messages that arrived while the user was logged out; handed over once. */
    synchronized List<EMMessage> takeOffline(String user) {
        List<EMMessage> list = offline.remove(user);
        return list == null ? new ArrayList<>() : list;
    }

    synchronized void deleteAll(String user) {
        conversationsOf(user).clear();
    }

    // ---- push settings ----

    synchronized EMPushManager.DisplayStyle displayStyle(String user) {
        EMPushManager.DisplayStyle style = displayStyles.get(user);
        return style == null ? EMPushManager.DisplayStyle.SimpleBanner : style;
    }

    synchronized void setDisplayStyle(String user, EMPushManager.DisplayStyle style) {
        displayStyles.put(user, style);
    }

    synchronized EMPushManager.EMPushRemindType remindType(String user, String conversationId) {
        Map<String, EMPushManager.EMPushRemindType> map = remindTypes.get(user);
        EMPushManager.EMPushRemindType type = map == null ? null : map.get(conversationId);
        return type == null ? EMPushManager.EMPushRemindType.ALL : type;
    }

    synchronized void setRemindType(String user, String conversationId, EMPushManager.EMPushRemindType type) {
        Map<String, EMPushManager.EMPushRemindType> map = remindTypes.computeIfAbsent(user, k -> new HashMap<>());
        if (type == null) map.remove(conversationId); else map.put(conversationId, type);
    }
}
