// Stand-in for the NetEase NIM SDK, which is not usable here (native code): the SDK's local store.
// It holds, in memory, the old chat history of each account on this device, the accounts' tokens,
// user profiles and the files the old server would serve for attachments. Logins answer 302 for an
// empty or wrong token, like the real server. Fill it with addMessage/addAccount/addUser/addFile.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public final class NimLocalStore {

    static String loggedIn;
    private static final Map<String, String> tokens = new HashMap<>();
    /**
     * This is lost when the process ends, unlike the SDK's on-disk message database; queries only
     * ever read the list of the account in loggedIn.
     */
    private static final Map<String, List<IMMessage>> history = new HashMap<>();
    private static final Map<String, NimUserInfo> users = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final List<Observer<IMMessage>> statusObservers = new ArrayList<>();

    private NimLocalStore() {
    }

    // ---- filling the store ----

    public static void addAccount(String account, String token) {
        tokens.put(account, token);
    }

    /** Adds a message to the old history of account (the owner of the local database). */
    public static void addMessage(String account, IMMessage message) {
        List<IMMessage> list = history.get(account);
        if (list == null) history.put(account, list = new ArrayList<>());
        list.add(message);
    }

    public static void addUser(String account, String name, String avatar) {
        users.put(account, new NimUserInfo(account, name, avatar));
    }

    /** The bytes the old server serves at url (attachment downloads). */
    public static void addFile(String url, byte[] data) {
        files.put(url, data);
    }

    public static byte[] file(String url) {
        return files.get(url);
    }

    public static void clear() {
        loggedIn = null;
        tokens.clear();
        history.clear();
        users.clear();
        files.clear();
        statusObservers.clear();
    }

    public static String pathForSave(String name, String extension) {
        File dir = NIMClient.getContext() != null ? new File(NIMClient.getContext().getCacheDir(), "nim")
                : new File(System.getProperty("java.io.tmpdir"), "nim");
        return new File(dir, name.replaceAll("[^A-Za-z0-9_.-]", "_") + (extension != null ? "." + extension : "")).getPath();
    }

    private static List<IMMessage> messages() {
        List<IMMessage> list = loggedIn != null ? history.get(loggedIn) : null;
        return list != null ? list : Collections.emptyList();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- services ----

    static final AuthService AUTH = new AuthService() {
        // An account never passed to addAccount logs in with any non-empty token, and nothing is
        // sent anywhere; the NIM server checks the token of every account.
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            String account = info != null ? info.getAccount() : null;
            String token = info != null ? info.getToken() : null;
            boolean ok = account != null && !account.isEmpty() && token != null && !token.isEmpty()
                    && (!tokens.containsKey(account) || tokens.get(account).equals(token));
            if (ok) loggedIn = account;
            return InvocationFuture.of(ok ? ResponseCode.RES_SUCCESS : ResponseCode.RES_EUIDPASS, info);
        }

        @Override
        public void logout() {
            loggedIn = null;
        }
    };

    static final MsgService MSG = new MsgService() {
        // Recent contacts are rebuilt from the history on each call, whereas the SDK keeps them as
        // records that can be deleted apart from messages. Each session gets one contact, built
        // from its newest message and carrying that message's fromNick, and its unread count is
        // the number of incoming messages whose status is unread. An anchor that is not in the
        // list makes the page start at the first contact.
        @Override
        public List<RecentContact> queryRecentContactsBlock(RecentContact anchor, QueryDirectionEnum direction, int limit) {
            Map<String, RecentContact> contacts = new LinkedHashMap<>();
            List<IMMessage> sorted = new ArrayList<>(messages());
            sorted.sort(Comparator.comparingLong(IMMessage::getTime).reversed());
            for (IMMessage m : sorted) {
                String key = m.getSessionType() + "/" + m.getSessionId();
                if (contacts.containsKey(key)) continue;
                int unread = 0;
                for (IMMessage o : sorted) {
                    if (o.getSessionId().equals(m.getSessionId()) && o.getSessionType() == m.getSessionType()
                            && o.getDirect() == MsgDirectionEnum.In && o.getStatus() == MsgStatusEnum.unread) unread++;
                }
                contacts.put(key, new RecentContact(m.getSessionId(), m.getSessionType(), m.getFromNick(), unread, m.getTime()));
            }
            List<RecentContact> list = new ArrayList<>(contacts.values());
            if (direction == QueryDirectionEnum.QUERY_NEW) Collections.reverse(list);
            int start = 0;
            if (anchor != null) {
                for (int i = 0; i < list.size(); i++) {
                    RecentContact c = list.get(i);
                    if (c.getContactId().equals(anchor.getContactId()) && c.getSessionType() == anchor.getSessionType()) start = i + 1;
                }
            }
            return new ArrayList<>(list.subList(Math.min(start, list.size()), Math.min(start + limit, list.size())));
        }

        @Override
        public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            List<IMMessage> session = new ArrayList<>();
            for (IMMessage m : messages()) {
                if (!m.getSessionId().equals(anchor.getSessionId()) || m.getSessionType() != anchor.getSessionType()) continue;
                if (anchor.getTime() == 0
                        || (direction == QueryDirectionEnum.QUERY_OLD ? m.getTime() < anchor.getTime() : m.getTime() > anchor.getTime())) {
                    session.add(m);
                }
            }
            // Nearest to the anchor first (newest first for QUERY_OLD), then the requested order.
            Comparator<IMMessage> byTime = Comparator.comparingLong(IMMessage::getTime);
            session.sort(direction == QueryDirectionEnum.QUERY_OLD ? byTime.reversed() : byTime);
            List<IMMessage> page = new ArrayList<>(session.subList(0, Math.min(limit, session.size())));
            page.sort(asc ? byTime : byTime.reversed());
            return page;
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            return InvocationFuture.of(ResponseCode.RES_SUCCESS, queryMessageListExBlock(anchor, direction, limit, asc));
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            List<IMMessage> found = new ArrayList<>();
            for (IMMessage m : messages()) if (uuids.contains(m.getUuid())) found.add(m);
            return found;
        }

        // thumb is ignored, and the bytes come from the addFile map by url rather than from a
        // download; they are written before this returns, and only the future's answer and the
        // observers' event are posted to the main looper.
        @Override
        public InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
            // A message without a file attachment returns RES_ENONEXIST without a status change or
            // an observer event.
            if (!(message.getAttachment() instanceof FileAttachment)) return InvocationFuture.of(ResponseCode.RES_ENONEXIST, null);
            FileAttachment attachment = (FileAttachment) message.getAttachment();
            byte[] data = files.get(attachment.getUrl());
            message.setAttachStatus(data != null ? AttachStatusEnum.transferred : AttachStatusEnum.fail);
            if (data != null) {
                File out = new File(attachment.getPathForSave());
                out.getParentFile().mkdirs();
                try (FileOutputStream os = new FileOutputStream(out)) {
                    os.write(data);
                    attachment.setPath(out.getPath());
                } catch (IOException e) {
                    message.setAttachStatus(AttachStatusEnum.fail);
                }
            }
            post(() -> {
                for (Observer<IMMessage> o : new ArrayList<>(statusObservers)) o.onEvent(message);
            });
            return InvocationFuture.of(data != null ? ResponseCode.RES_SUCCESS : ResponseCode.RES_ENONEXIST, null);
        }
    };

    static final MsgServiceObserve OBSERVE = (observer, register) -> {
        if (register) statusObservers.add(observer); else statusObservers.remove(observer);
    };

    /** Unknown accounts get a profile named after the account. */
    static final UserService USER = account -> {
        NimUserInfo info = users.get(account);
        return info != null ? info : new NimUserInfo(account, account, "");
    };

    // ---- merged-forward files: one message per line ----

    public static String toJson(IMMessage m) {
        try {
            JSONObject o = new JSONObject()
                    .put("uuid", m.getUuid()).put("sessionId", m.getSessionId())
                    .put("sessionType", m.getSessionType().name()).put("msgType", m.getMsgType().name())
                    .put("from", m.getFromAccount()).put("fromNick", m.getFromNick())
                    .put("content", m.getContent()).put("time", m.getTime());
            if (m.getAttachment() instanceof FileAttachment) {
                FileAttachment a = (FileAttachment) m.getAttachment();
                o.put("url", a.getUrl()).put("name", a.getDisplayName()).put("size", a.getSize()).put("md5", a.getMd5());
                if (a instanceof VideoAttachment) o.put("dur", ((VideoAttachment) a).getDuration());
                if (a instanceof AudioAttachment) o.put("dur", ((AudioAttachment) a).getDuration());
            } else if (m.getAttachStr() != null) {
                o.put("attach", m.getAttachStr());
            }
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static IMMessage fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            if (!o.has("uuid")) return null;
            MsgTypeEnum type = MsgTypeEnum.valueOf(o.getString("msgType"));
            IMMessage m = new IMMessage(o.getString("uuid"), o.optString("sessionId"),
                    SessionTypeEnum.valueOf(o.optString("sessionType", "P2P")), type, o.optLong("time"));
            m.setFromAccount(o.optString("from"));
            m.setFromNick(o.optString("fromNick"));
            m.setContent(o.optString("content", null));
            FileAttachment a = null;
            if (type == MsgTypeEnum.image) a = new ImageAttachment();
            else if (type == MsgTypeEnum.video) { VideoAttachment v = new VideoAttachment(); v.setDuration(o.optLong("dur")); a = v; }
            else if (type == MsgTypeEnum.audio) { AudioAttachment v = new AudioAttachment(); v.setDuration(o.optLong("dur")); a = v; }
            else if (type == MsgTypeEnum.file) a = new FileAttachment();
            if (a != null) {
                a.setUrl(o.optString("url", null));
                a.setDisplayName(o.optString("name", null));
                a.setSize(o.optLong("size"));
                a.setMd5(o.optString("md5", null));
                m.setAttachment(a);
            } else if (o.has("attach")) {
                m.setAttachStr(o.getString("attach"));
            }
            return m;
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
