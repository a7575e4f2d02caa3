/*
 * Stand-in for the app's own REST server: the state behind StubServer and the answers it gives
 * from it. Every answer is the app's envelope {code, status, message, data, timestamp}: code "200"
 * for a handled request ("1" for a follow, webcast/app/follow, and for a version check with a newer version seeded), status 0 for success or the app's error status (HttpCode and the
 * presenters' checks: 401 token expired, 3099 account cancelled, 1003 account not registered,
 * 1006 wrong password, 1002 phone already registered, 1020/1022 WeChat/Alipay not bound, 9000
 * wrong SMS code, 3015 no cancellation requested, 2034 no pay password set). It keeps members,
 * their passwords, pay passwords (a new one arrives encrypted with its RSA public key, the setting
 * app.rsa.publicKey; it decrypts it with the private half, the class-path resource
 * stubserver/rsa-private.key) and tokens,
 * the SMS codes it "sent" (each sign-in also hands the chat service stand-in, EMLocalService, the
 * member's new chat token, name and picture), and what was posted to any other path, so that a later read of the same
 * resource returns it, and files uploaded to tool/resources/upload(s), served back at the URLs it
 * answers with. Paths it knows nothing of get status 0 and null data (a blacklist status read gets no
 * block set and friendState 1 for a chat contact, the gift list and a getAll<Items> read empty
 * lists, the pay-room config the app's own defaults of a 300 s trial polled every 5 s), but reads of
 * what a new member has none of answer
 * it: a count (a read named ...Num) is 0, the wallet's balances 0, a page (a read with page and limit) is empty, the friend
 * list holds the members who are the member's contacts in the chat service (EMLocalService), the
 * member's bans are none, an anchor's fan club info is that of an anchor without a fan club, the
 * recommended goods an empty page {pageNum, rows}; it keeps who follows whom (webcast/app/follow)
 * and answers from it whether the member follows another (follow/isFollow, {isFollow: 1 or 0}),
 * a member's live anchor info (liveAnchor/getMemberInfo: the member with the follow counts and
 * whether the asker follows them; status 6 for a member it doesn't hold, as getById answers) and
 * a member's follows and fans (liveAnchor/followList, fansList: a page of rows, the latest first);
 * in a live room an RTC token is minted for the member (valid for a day), the satisfaction
 * survey is asked until the member has answered it for that anchor, no one is muted, and the
 * room settings (survey time, shortest watch time, the audience count's switch) are the app's own
 * defaults, as are the gift panel's (the member may watch the reward ad, the anchor takes gifts).
 * Creating a group (social/app/tGroup/create) makes it in the chat service with its owner and the
 * picked members, its extension its server id, and answers its ids; the writes on the groups so
 * made change them there (tGroup/update the name and picture, turnGroup the owner, dissolution
 * ends the group, tGroupMember/addMember and signOut the members, setAdmin the admins,
 * mute/setGroupMute everyone's mute, mute/single a member's, tGroupNotice/send the notice, kept in
 * the extension), each answered as the app takes it done, and they are read from the chat service:
 * a group's info (tGroup/getGroupById) as the member asking sees it, with
 * their role (isAdmin 3 owner, 1 admin, 2 member), everyone's mute and the notice, its members
 * (tGroupMember/getGroupAllMember) each with their role and mute, the notice
 * (tGroupNotice/queryNewGroupNotice), and the groups the member is
 * in (tGroupMember/getMemberJoinGroup), those whose name holds the name asked for, each an
 * ordinary group (groupSort 1); deleting a friend (social/app/friends/delete) ends the
 * friendship there on both sides. A friend request (social/app/friends/add) is listed to the member
 * asked (friends/queryAddUser, the latest of each asker, status 1 once the two are chat contacts,
 * until cleanAddUserMsg clears them), and the red point (queryRedPoint) counts those waiting. A
 * member's albums (album/albumList) are those createAlbum made, a page {rows, total}.
 * member/getById answers the member asked for (searchAccid or searchId), member/search the
 * members of the number or phone searched, memberHome counts the
 * member's follows, fans and friends. An advert (tAdvert/release) is paid with the pay password,
 * checked as checkPayPwd checks it, and kept awaiting review (state 1); tAdvert/releaseList lists
 * the member's adverts, those of the tab asked for. No live room is run here: none is live
 * (room/getLivingRoomIds) unless seeded, and a room's counts (room/data) are its anchor's fans and
 * nothing else.
 * A member's favourites are those saveCollection saved, each with its collectionId, date and the
 * size of the file at its url (size, fileBit: a local file's, as the chat stand-in's urls are);
 * findCollection answers a page {pageNum, rows, total} of the type asked (0 all), delete takes one out.
 * The effects resource API
 * (api/fm-repos/...) gets the same answers in that API's own shape {code, message, result}.
 * A VOD upload grant (vod/image/create, vod/video/upload) not seeded gets a new id (the image's URL
 * under this server, not served) with an address and auth, which the VOD stand-in takes.
 * A test may have a path refused with an error status and message (refuse), as the real server
 * refuses a request it checks (too few beans, a text its filter stops), and answered again (allow).
 */
package com.veltaza.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.hyphenate.chat.EMContact;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMLocalService;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StubBackend {

    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** Verbs that read a resource; any other first word of a path's last segment writes on POST. */
    private static final Pattern READ = Pattern.compile("^(get|query|find|list|select|search|load|fetch|check|is)(?=[A-Z]|$)");
    private static final Pattern WRITE = Pattern.compile("^(save|add|update|set|edit|modify|insert|create|put|post|release|publish|bind|apply)(?=[A-Z]|$)");
    private static final Pattern ADDS = Pattern.compile("^(add|insert|create|release|publish)(?=[A-Z]|$)");
    private static final Pattern DELETES = Pattern.compile("^(delete|del|remove|cancel)(?=[A-Z]|$)");

    private final Map<String, Map<String, Object>> members = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> payPasswords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Map<String, Object>> cancellations = new HashMap<>();
    private final Map<String, String> disabled = new HashMap<>();
    private final Map<String, Object> seeded = new HashMap<>();
    private final Map<String, Map<String, Object>> records = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> lists = new HashMap<>();
    private final Map<String, Map<String, Object>> lastPosted = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private final Map<String, Object[]> refusals = new HashMap<>();
    /** Member and anchor of each satisfaction survey answered, as "memberId/anchorMemberId". */
    private final Set<String> surveys = new HashSet<>();
    /** Who follows whom, as "memberId/followedMemberId". */
    private final Set<String> follows = new LinkedHashSet<>();
    /** The groups tGroup/create made, in the chat service, by their server id. */
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final Random random = new Random();
    private long nextId = 10001;

    // ---- set-up and reading for tests (what the back office or a phone would do) ----

    /** Registers a member as the app's register call would, and returns the member id. */
    public synchronized String addMember(String account, String phone, String password) {
        Map<String, Object> m = newMember(phone, "86");
        m.put("account", account);
        passwords.put((String) m.get("memberId"), password);
        return (String) m.get("memberId");
    }

    /** Sets a field of a member's record (isAuth, isOldUser, ...), as the back office would. */
    public synchronized void setMemberField(String memberId, String field, Object value) {
        members.get(memberId).put(field, value);
    }

    /** The SMS code last sent to this phone, as the user would read it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Stores data that reads of this path's resource return, as the back office would set it. */
    public synchronized void seed(String path, Object data) {
        seeded.put(key(path), GSON.fromJson(GSON.toJson(data), Object.class));
    }

    /** The parameters last posted to this exact path, or null. */
    public synchronized Map<String, Object> lastPosted(String path) {
        return lastPosted.get(strip(path));
    }

    /** Forgets every token given out, so the next request with one is answered "token expired". */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** Marks the member's account as cancelled; its requests and logins get status 3099. */
    public synchronized void disable(String memberId) {
        disabled.put(memberId, "用户已注销");
    }

    /** Answers later requests to this exact path with this error status and message. */
    public synchronized void refuse(String path, int status, String message) {
        refusals.put(strip(path), new Object[]{status, message});
    }

    /** Answers this path again as it did before refuse. */
    public synchronized void allow(String path) {
        refusals.remove(strip(path));
    }

    // ---- answers ----

    /** A file the app uploaded, served back at the URL the upload answered with. */
    synchronized Upload file(String rawPath) {
        return files.get(strip(rawPath));
    }

    synchronized Map<String, Object> answer(String method, String rawPath, Map<String, Object> p, String token,
                                            String nonce, List<Upload> uploads, String base) {
        String path = strip(rawPath);
        String last = path.substring(path.lastIndexOf('/') + 1);
        String self = token == null ? null : tokens.get(token);
        boolean post = !"GET".equals(method);
        if (post) lastPosted.put(path, p);
        if (refusals.containsKey(path)) return envelope("200", (Integer) refusals.get(path)[0], (String) refusals.get(path)[1], null);
        if (path.startsWith("api/fm-repos/")) return resourceReply(stored(post, path, last, p, null));
        if (path.contains("login/")) return login(last, p);
        if (token != null && self == null) return envelope("200", 401, "登录已过期，请重新登录", null);
        if (self != null && disabled.containsKey(self)) return envelope("200", 3099, disabled.get(self), null);

        if (path.endsWith("member/logout")) {
            tokens.remove(token);
            return ok(null);
        }
        if (path.startsWith("member/app/member/") && (last.equals("getByPhone") || last.equals("getById") || last.equals("memberHome"))) {
            // getById names the member asked for by chat id (searchAccid) or id (searchId), the asker by memberId
            String asked = p.containsKey("searchAccid") ? str(p.get("searchAccid")) : p.containsKey("searchId") ? str(p.get("searchId")) : str(p.get("memberId"));
            Map<String, Object> m = find(asked, str(p.get("phone")));
            if (m == null && !p.containsKey("memberId") && !p.containsKey("phone") && self != null) m = members.get(self);
            if (m != null && last.equals("memberHome")) {
                // the home page answer: the member's follows, fans and friends as kept, the counts seeded
                // for it, around the member, who on their own home page is the login as it was answered,
                // with its token
                Map<String, Object> home = new HashMap<>();
                Map<String, Object> info = memberInfo(m, self);
                home.put("follows", String.valueOf(info.get("followNum")));
                home.put("fans", String.valueOf(info.get("fansNum")));
                home.put("friendNum", friends((String) m.get("memberId"), null).size());
                Object counts = seeded.get(key(path));
                if (counts instanceof Map) home.putAll((Map<String, Object>) counts);
                home.put("member", m == members.get(self) ? loginView(m, token) : publicView(m));
                return ok(home);
            }
            return m == null ? envelope("200", 6, "用户不存在", null) : ok(publicView(m));
        }
        if (path.equals("member/app/member/update") || path.equals("member/app/member/updateAccount")) {
            if (self == null) return envelope("200", 401, "请先登录", null);
            Map<String, Object> m = members.get(self);
            for (Map.Entry<String, Object> e : p.entrySet()) {
                if (!e.getKey().equals("memberId") && !e.getKey().equals("accessToken")) m.put(e.getKey(), e.getValue());
            }
            return ok(null);
        }
        if (path.startsWith("member/app/logoutLog/")) return cancellation(last, self);
        if (path.equals("member/app/tMemberCollection/saveCollection") || path.equals("member/app/tMemberCollection/findCollection")
                || path.equals("member/app/tMemberCollection/delete")) return favourites(last, p, self);
        if (last.equals("setPayPwd") || last.equals("updatePayPwd") || last.equals("checkPayPwd") || last.equals("validatePayPwd")) {
            return payPassword(last, p, self, nonce);
        }
        if (last.equals("verifySmsCode")) {
            // pay password reset: the code last sent to the signed-in member's phone; answers a reset code
            if (self == null) return envelope("200", 401, "请先登录", null);
            String sent = smsCodes.get(str(members.get(self).get("mrPhone")));
            return sent != null && sent.equals(str(p.get("smsCode"))) ? ok(UUID.randomUUID().toString()) : envelope("200", 9000, "验证码错误", null);
        }
        if (path.equals("tool/resources/upload") || path.equals("tool/resources/uploads")) {
            List<String> urls = new ArrayList<>();
            for (Upload u : uploads) {
                String name = "files/" + (nextId++) + "/" + u.name.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, u);
                urls.add(base + name);
            }
            return last.equals("uploads") ? ok(urls) : ok(urls.isEmpty() ? null : urls.get(0));
        }
        if (post && path.equals("webcast/app/follow")) {
            // a done follow or unfollow answers code "1", the code its readers (the anchor card, the
            // floating red packet) take for done; its other callers read status only. Every caller
            // sends the member followed as memberId and isFollow 1 to follow, 0 to unfollow
            String follow = self + "/" + p.get("memberId");
            if (self != null && "1".equals(str(p.get("isFollow")))) follows.add(follow);
            else follows.remove(follow);
            Map<String, Object> e = stored(true, path, last, p, self);
            e.put("code", "1");
            return e;
        }
        if (path.equals("webcast/app/liveAnchor/getMemberInfo") && !seeded.containsKey(key(path))) {
            // the member asked for (memberId), with the follow counts and whether the asker follows
            // them; a member it doesn't hold is refused as member/getById refuses one
            Map<String, Object> m = members.get(str(p.get("memberId")));
            return m == null ? envelope("200", 6, "用户不存在", null) : ok(memberInfo(m, self));
        }
        if (post && path.equals("social/app/friends/delete")) {
            // the two stop being friends in the chat service, on both sides
            try {
                EMLocalService.getInstance().deleteContact(str(p.get("accid")), str(p.get("friendAccid")));
            } catch (HyphenateException notFriends) {
                // nothing to undo
            }
        }
        if (post && path.equals("member/app/tAdvert/release")) {
            // paid with the pay password, checked as checkPayPwd checks it; the advert awaits review (state 1)
            Map<String, Object> paid = payPassword("checkPayPwd", p, self, nonce);
            if (!Integer.valueOf(0).equals(paid.get("status"))) return paid;
            Map<String, Object> e = stored(true, path, last, p, self);
            List<Map<String, Object>> adverts = lists.get(key(path));
            Map<String, Object> advert = adverts.get(adverts.size() - 1);
            advert.put("tAdvertId", advert.get("id"));
            advert.put("state", 1);
            return e;
        }
        if (path.equals("member/app/tAdvert/releaseList") && !seeded.containsKey(key(path))) {
            // the member's adverts, those of the list's tab (status) when one is asked: tab 2 in review,
            // 1 passed, 3 refused (AdvertisingListActivity), where an advert's state is 0 or 1 in
            // review, 2 passed, 3 refused (MyAdvertisingProvider, AuditProgressActivity)
            List<Map<String, Object>> rows = new ArrayList<>();
            String tab = str(p.get("status"));
            for (Map<String, Object> a : lists.getOrDefault(key(path), List.of())) {
                String state = String.valueOf(a.get("state"));
                boolean inState = tab == null || tab.isEmpty() || tab.equals(Map.of("0", "2", "1", "2", "2", "1").getOrDefault(state, state));
                if (inState && String.valueOf(a.get("memberId")).equals(str(p.get("memberId")))) rows.add(a);
            }
            return ok(new LinkedHashMap<>(Map.of("list", rows)));
        }
        if (post && path.equals("webcast/app/liveAnchor/satisfactionSurvey")) surveys.add(self + "/" + p.get("anchorMemberId"));
        if (post && path.equals("social/app/tGroup/create")) {
            // the group is made in the chat service with its owner and members, its extension the
            // group's server id (EaseGroupInfo, which the group chat reads); the answer is its
            // server id and its chat (team) id, which the app opens the group's chat with
            long groupId = nextId++;
            EMGroup group = EMLocalService.getInstance().createGroup(str(p.get("accid")), str(p.get("groupName")), values(p.get("membersAccid")),
                    GSON.toJson(Map.of("groupAvatar", "", "groupId", groupId, "shop", 0)));
            groups.put(String.valueOf(groupId), group);
            return ok(new LinkedHashMap<>(Map.of("groupId", groupId, "groupTid", group.getGroupId())));
        }
        if (post && groups.containsKey(str(p.get("groupId")))) {
            Map<String, Object> done = groupWrite(path, p);
            if (done != null) return done;
        }
        if (path.equals("social/app/tGroupNotice/queryNewGroupNotice") && groups.containsKey(str(p.get("groupId")))) {
            return ok(extension(groups.get(str(p.get("groupId")))).get("notice"));
        }
        if (self != null && groups.containsKey(str(p.get("groupId"))) && (last.equals("getGroupById") || last.equals("getGroupAllMember"))) {
            // a group made here, read from the chat service: its info as the member asking sees it
            // (EMGroupInfoBean: the asker's role and name, everyone's mute, the notice its extension
            // holds), its members each with their role (3 owner, 1 admin, 2 member) and mute
            // (isProhibit 1 muted; asking with isProhibit 1 or 0 lists only the muted or the others)
            EMGroup g = groups.get(str(p.get("groupId")));
            List<String> accids = new ArrayList<>(List.of(g.getOwner()));
            accids.addAll(g.getMembers());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String accid : accids) {
                String muted = g.isMuted(accid) ? "1" : "0";
                if (p.containsKey("isProhibit") && !muted.equals(str(p.get("isProhibit")))) continue;
                Map<String, Object> m = find(accid, null);
                Map<String, Object> row = new LinkedHashMap<>(Map.of("accid", accid, "isAdmin", accid.equals(g.getOwner()) ? 3 : g.getAdminList().contains(accid) ? 1 : 2,
                        "type", 0, "isProhibit", Integer.parseInt(muted)));
                row.put("memberId", m == null ? 0 : Long.parseLong(str(m.get("memberId"))));
                row.put("groupMembertName", m == null ? "" : m.get("nickName"));
                row.put("memberAvatar", m == null ? "" : m.get("mrAvatar"));
                rows.add(row);
            }
            if (last.equals("getGroupAllMember")) return ok(rows);
            Map<String, Object> asker = rows.stream().filter(r -> r.get("accid").equals(members.get(self).get("accid"))).findFirst().orElse(Map.of("isAdmin", 2, "groupMembertName", ""));
            Map<String, Object> info = groupView(str(p.get("groupId")), g);
            info.putAll(Map.of("isAdmin", asker.get("isAdmin"), "groupMembertName", asker.get("groupMembertName"), "mute", g.isAllMemberMuted() ? 1 : 0));
            info.put("noticeData", extension(g).get("notice"));
            return ok(info);
        }
        if (path.equals("social/app/tGroupMember/getMemberJoinGroup") && !seeded.containsKey(key(path))) {
            // the groups made here that the member is in, in the chat service, those whose name holds
            // the name asked for; all are ordinary groups (groupSort 1; 2 is a shop's)
            List<Map<String, Object>> joined = new ArrayList<>();
            String accid = self == null ? null : str(members.get(self).get("accid"));
            for (Map.Entry<String, EMGroup> e : groups.entrySet()) {
                EMGroup g = e.getValue();
                boolean in = g.getOwner().equals(accid) || g.getMembers().contains(accid);
                if (in && g.getGroupName().contains(String.valueOf(p.getOrDefault("groupName", ""))) && "1".equals(String.valueOf(p.getOrDefault("groupSort", "1")))) {
                    joined.add(groupView(e.getKey(), g));
                }
            }
            return ok(joined);
        }
        if (path.equals("member/open-api/app/appVersion/check") && seeded.containsKey(key(path))) {
            // a newer version seeded for the check answers code "1", the code MainActivity takes for "upgrade"
            Map<String, Object> e = stored(post, path, last, p, self);
            e.put("code", "1");
            return e;
        }
        if (post && (path.equals("vod/image/create") || path.equals("vod/video/upload")) && !seeded.containsKey(key(path))) {
            // a VOD upload grant, as the server asks VOD for one: a new id with an address and auth for one upload
            String id = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> data = new LinkedHashMap<>(Map.of("uploadAddress", "vod/" + id, "uploadAuth", UUID.randomUUID().toString()));
            if (last.equals("create")) data.put("imageURL", base + "vod/" + id + "." + p.get("imageExt"));
            else data.put("videoId", id);
            return ok(data);
        }
        if (post && path.equals("live/app/album/createAlbum")) {
            // a new album is sent with an empty id (AddAlbumReq): it gets an id of its own (it is no edit of
            // the albums made before it) and starts with no videos, views or sales
            p = new LinkedHashMap<>(p);
            if ("".equals(p.get("id"))) p.remove("id");
            p.putAll(Map.of("albumVodCount", "0", "totalViewCount", "0", "totalPayCount", "0", "totalPayIncome", 0));
        }
        if (path.equals("live/app/album/albumList") && !seeded.containsKey(key(path))) {
            // a member's albums (memberId), those createAlbum made, as a page (pageNum, pageSize) {rows, total}
            List<Map<String, Object>> albums = new ArrayList<>();
            for (Map<String, Object> a : lists.getOrDefault(key(path), List.of())) {
                if (String.valueOf(a.get("memberId")).equals(p.containsKey("memberId") ? str(p.get("memberId")) : self)) albums.add(a);
            }
            return ok(new LinkedHashMap<>(Map.of("rows", pageRows(albums, p), "total", albums.size())));
        }
        if (post && path.equals("social/app/friends/cleanAddUserMsg") && self != null) {
            // the friend requests made to the member leave the new friends list
            lists.getOrDefault(key("social/app/friends/add"), new ArrayList<>()).removeIf(a -> String.valueOf(a.get("friendAccid")).equals(members.get(self).get("accid")));
        }
        return stored(post, path, last, p, self);
    }

    private Map<String, Object> login(String last, Map<String, Object> p) {
        String phone = str(p.get("phone"));
        switch (last) {
            case "sendMsg": {
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
                smsCodes.put(phone, code);
                return ok(null);
            }
            case "checkCode":
                return codeMatches(phone, p) ? ok(null) : envelope("200", 9000, "验证码错误", null);
            case "checkPhone":
            case "checkPhoneByOther":
                return find(null, phone) != null ? envelope("200", 1002, "该手机号已注册", null) : ok(null);
            case "chackAccount":
            case "checkAccount":
                return find(str(p.get("account")), null) != null ? envelope("200", 1012, "账号已存在", null) : ok(null);
            case "register": {
                if (!codeMatches(phone, p)) return envelope("200", 9000, "验证码错误", null);
                if (find(null, phone) != null) return envelope("200", 1002, "该手机号已注册", null);
                Map<String, Object> m = newMember(phone, str(p.get("region")));
                String password = str(p.get("password"));
                if (password != null && !password.isEmpty()) {
                    passwords.put((String) m.get("memberId"), password);
                }
                return signIn(m);
            }
            case "loginByAccount": {
                Map<String, Object> m = find(str(p.get("account")), str(p.get("account")));
                if (m == null) return envelope("200", 1003, "账号未注册", null);
                String id = (String) m.get("memberId");
                if (!String.valueOf(p.get("password")).equals(passwords.get(id))) return envelope("200", 1006, "账号密码错误", null);
                return signIn(m);
            }
            case "loginByCode": {
                if (!codeMatches(phone, p)) return envelope("200", 9000, "验证码错误", null);
                Map<String, Object> m = find(null, phone);
                return signIn(m != null ? m : newMember(phone, str(p.get("region"))));
            }
            case "setPassword": {
                if (!codeMatches(phone, p)) return envelope("200", 9000, "验证码错误", null);
                Map<String, Object> m = find(null, phone);
                if (m == null) return envelope("200", 1003, "账号未注册", null);
                passwords.put((String) m.get("memberId"), str(p.get("password")));
                return ok(null);
            }
            case "registerByWeChat":
            case "registerByAli":
            case "registerByAlipay": {
                // after a WeChat or Alipay sign-in: register the phone, checked by its SMS code
                if (!codeMatches(phone, p)) return envelope("200", 9000, "验证码错误", null);
                if (find(null, phone) != null) return envelope("200", 1002, "该手机号已注册", null);
                Map<String, Object> m = newMember(phone, str(p.get("region")));
                if (p.get("name") != null) m.put("nickName", str(p.get("name")));
                return signIn(m);
            }
            case "loginByWX":
            case "loginByWeChat":
                // No WeChat account is ever bound here, so a WeChat sign-in is never recognised.
                return envelope("200", 1020, "微信未绑定", null);
            case "loginByAli":
            case "loginByAlipay":
                return envelope("200", 1022, "支付宝未绑定", null);
            case "loginByPhone":
                // The carrier's one-tap token cannot be turned into a phone number here.
                return envelope("200", 1003, "账号未注册", null);
            default:
                return stored(true, "login/" + last, last, p, null);
        }
    }

    /**
     * Pay password, kept as its MD5, which a new one (newPwd, newPayPwd) carries encrypted with the
     * server's RSA public key: set stores it, update needs the old one, check and validate compare
     * (2034 when none is set). A password to compare comes as the app sends it: that MD5 keyed
     * (HMAC-MD5) with the request's nonce header, or the MD5 itself.
     */
    private Map<String, Object> payPassword(String last, Map<String, Object> p, String self, String nonce) {
        String id = self != null ? self : str(p.get("memberId"));
        if (id == null || !members.containsKey(id)) return envelope("200", 401, "请先登录", null);
        String stored = payPasswords.get(id);
        switch (last) {
            case "setPayPwd":
                // isPwd tells the app a pay password is set
                members.get(id).put("isPwd", 1);
                payPasswords.put(id, decrypt(str(p.get("newPwd"))));
                return ok(null);
            case "updatePayPwd":
                if (stored != null && !samePassword(stored, str(p.get("oldPayPwd")), nonce)) return envelope("200", 3, "原支付密码错误", null);
                payPasswords.put(id, decrypt(str(p.get("newPayPwd"))));
                return ok(null);
            default:
                if (stored == null) return envelope("200", 2034, "未设置支付密码", null);
                return samePassword(stored, str(p.get("payPwd")), nonce) ? ok(null) : envelope("200", 3, "支付密码错误", null);
        }
    }

    private static boolean samePassword(String md5, String sent, String nonce) {
        if (sent == null) return false;
        if (sent.equalsIgnoreCase(md5)) return true;
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(String.valueOf(nonce).getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(md5.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return sent.equalsIgnoreCase(hex.toString());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value the app encrypted with the server's RSA public key (MyRSAUtils), in plain text. */
    private static String decrypt(String base64) {
        try (InputStream in = StubBackend.class.getClassLoader().getResourceAsStream("stubserver/rsa-private.key")) {
            if (in == null) throw new IOException("stubserver/rsa-private.key is not on the class path");
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                    Base64.getMimeDecoder().decode(new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim())));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, key);
            return new String(rsa.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("cannot decrypt with the stand-in server's RSA key", e);
        }
    }

    /** Cancellation log: add requests it, getByMemberId reads it (3015 when none), delete withdraws it. */
    private Map<String, Object> cancellation(String last, String self) {
        if (self == null) return envelope("200", 401, "请先登录", null);
        switch (last) {
            case "add": {
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("memberId", self);
                log.put("createDate", now());
                log.put("status", 0);
                cancellations.put(self, log);
                return ok(null);
            }
            case "delete":
                cancellations.remove(self);
                return ok(null);
            case "getByMemberId":
                return cancellations.containsKey(self) ? ok(cancellations.get(self)) : envelope("200", 3015, "用户未申请注销", null);
            default:
                return ok(null);
        }
    }

    /**
     * The member's favourites (CollectionBean), kept per member when one is signed in: saveCollection
     * keeps what a chat posted (accid, url, type, title, ...) with a new collectionId, the date and
     * the size of the file at the url (size and fileBit, in bytes; 0 for a url that is no local file),
     * findCollection answers a page (pageNum, pageSize) {pageNum, rows, total} of those of the type
     * asked (0 all; 2 goods, 3 pictures, 4 videos, 5 files, 6 links), delete takes one out by collectionId.
     */
    private Map<String, Object> favourites(String last, Map<String, Object> p, String self) {
        String key = key("member/app/tMemberCollection/saveCollection");
        List<Map<String, Object>> saved = lists.computeIfAbsent(self == null ? key : self + "@" + key, k -> new ArrayList<>());
        switch (last) {
            case "saveCollection": {
                Map<String, Object> item = new LinkedHashMap<>(p);
                item.put("collectionId", String.valueOf(nextId++));
                item.put("date", now());
                // the size of the file at its url, which the real server computes: the chat
                // stand-in's url of a file is its local address
                String url = str(p.get("url"));
                long size = url != null && url.startsWith("file:") ? new File(URI.create(url)).length() : 0;
                item.put("size", size);
                item.put("fileBit", String.valueOf(size));
                saved.add(item);
                return ok(null);
            }
            case "delete":
                saved.removeIf(item -> item.get("collectionId").equals(str(p.get("collectionId"))));
                return ok(null);
            default: {
                List<Map<String, Object>> rows = new ArrayList<>();
                String type = String.valueOf(p.getOrDefault("type", "0"));
                for (Map<String, Object> item : saved) {
                    if (type.equals("0") || type.equals(str(item.get("type")))) rows.add(item);
                }
                int page = Integer.parseInt(String.valueOf(p.getOrDefault("pageNum", "1")));
                return ok(new LinkedHashMap<>(Map.of("pageNum", page, "rows", pageRows(rows, p), "total", rows.size())));
            }
        }
    }

    /** The rows of the page asked for (pageNum, from 1, of pageSize rows, 10 unless asked). */
    private static List<Map<String, Object>> pageRows(List<Map<String, Object>> rows, Map<String, Object> p) {
        int size = Integer.parseInt(String.valueOf(p.getOrDefault("pageSize", "10")));
        int from = Math.min(rows.size(), (Integer.parseInt(String.valueOf(p.getOrDefault("pageNum", "1"))) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /**
     * Any other path. Writes (POST to a path whose last word is not a read verb) merge the fields
     * into the resource's record, kept per member when a member is signed in, and answer what was
     * seeded for the resource, or null; adds also append them, with an id, to the resource's list,
     * which all members share; a write with an item's id
     * changes that item, and deletes take it out. Reads return what was seeded for the resource,
     * else its list when the path names a list or reads by member, else the member's record or the
     * shared one, else null.
     */
    private Map<String, Object> stored(boolean post, String path, String last, Map<String, Object> p, String self) {
        String key = key(path);
        String own = self == null ? key : self + "@" + key;
        boolean read = READ.matcher(last).find() || (!post && (!WRITE.matcher(last).find() || last.endsWith("List")));
        if (!read) {
            if (DELETES.matcher(last).find()) {
                List<Map<String, Object>> list = lists.get(key);
                if (list != null) list.removeIf(item -> String.valueOf(item.get("id")).equals(str(p.get("id"))));
                return ok(null);
            }
            records.computeIfAbsent(own, k -> new LinkedHashMap<>()).putAll(p);
            for (Map<String, Object> item : lists.getOrDefault(key, new ArrayList<>())) {
                if (p.containsKey("id") && String.valueOf(item.get("id")).equals(str(p.get("id")))) item.putAll(p);
            }
            if (ADDS.matcher(last).find()) {
                Map<String, Object> item = new LinkedHashMap<>(p);
                item.putIfAbsent("id", String.valueOf(nextId++));
                if (self != null) item.putIfAbsent("memberId", self);
                item.putIfAbsent("createDate", now());
                lists.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
            }
            // a write answers what was seeded for its resource (the reply the back office sets), else nothing
            return ok(seeded.get(key));
        }
        if (seeded.containsKey(key)) return ok(seeded.get(key));
        if ((last.toLowerCase(Locale.ROOT).contains("list") || last.contains("ByMember")) && lists.containsKey(key)) {
            return ok(lists.get(key));
        }
        Object record = records.containsKey(own) ? records.get(own) : records.get(key);
        // the server always answers a blacklist status (no block set), the gift list (an object of lists) and a
        // getAll<Items> read (a list), each maybe empty
        if (record == null && last.equals("getBlacklistStatus")) {
            // friends (friendState 1) when the member asked for is a contact in the chat service
            boolean friend = friends(self, null).stream().anyMatch(f -> String.valueOf(f.get("memberId")).equals(str(p.get("memberId"))));
            record = new LinkedHashMap<>(Map.of("beBlacklist", 0, "blacklist", 0, "friendState", friend ? 1 : 0));
        }
        if (record == null && path.equals("webcast/open-app/gift/getAllList")) record = new LinkedHashMap<>(Map.of("regularGiftList", List.of(), "fanClubGiftList", List.of()));
        if (record == null && path.equals("admin/open-app/sysParam/getPayRoomConfig")) record = new LinkedHashMap<>(Map.of("trySecond", 300, "intervalSecond", 5));
        if (record == null && last.startsWith("getAll") && !last.endsWith("List")) record = new ArrayList<>();
        // what a new member has none of, in the shape the app reads it
        if (record == null && last.endsWith("Num")) record = 0;
        if (record == null && path.equals("member/app/tMemberWallet/getByMember")) {
            // the member's wallet, every balance 0 (WalletEntity's fields) until one is seeded
            Map<String, Object> wallet = new LinkedHashMap<>();
            wallet.put("memberId", self);
            for (String f : new String[] {"Balance", "Cash", "Commission", "Peas", "GoldPeas", "BonusPoint", "Integral", "MIntegral", "PrivilegeCard"}) wallet.put("wallet" + f, "0");
            record = wallet;
        }
        if (record == null && (path.equals("webcast/app/liveAnchor/followList") || path.equals("webcast/app/liveAnchor/fansList"))) {
            record = followPage(last.equals("fansList"), p.containsKey("memberId") ? str(p.get("memberId")) : self, str(p.get("nickname")), p);
        }
        if (record == null && p.containsKey("page") && p.containsKey("limit")) record = new LinkedHashMap<>(Map.of("data", List.of(), "total", 0));
        if (record == null && path.equals("social/app/friends/listMyFriend")) record = friends(self, str(p.get("keyword")));
        if (record == null && (path.equals("social/app/friends/queryAddUser") || path.equals("social/app/friends/queryRedPoint"))) {
            // the friend requests made to the member, and the red point the count of those still waiting
            List<Map<String, Object>> requests = friendRequests(self);
            record = last.equals("queryAddUser") ? requests : (int) requests.stream().filter(r -> r.get("status").equals(0)).count();
        }
        if (record == null && path.equals("member/app/member/search")) {
            // the members whose number (account) or phone is the text searched for
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> m : members.values()) {
                if (str(p.get("str")) != null && (p.get("str").equals(m.get("account")) || p.get("str").equals(m.get("mrPhone")))) found.add(publicView(m));
            }
            record = found;
        }
        if (record == null && last.equals("getMemberDisablesPermissions")) {
            record = new LinkedHashMap<>(Map.of("singleChatBanned", 0, "commentBanned", 0, "groupChatBanned", 0, "accountBanned", 0));
        }
        if (record == null && path.equals("live/app/liveFanClub/getAnchorFanClubInfo")) record = noFanClub(members.get(str(p.get("anchorMemberId"))));
        if (record == null && path.equals("product/open-api/productSellerGoods/getRecommendGoodsList")) {
            // the recommended goods (MineFragment): a page {pageNum, rows}, with no goods when none are held
            record = new LinkedHashMap<>(Map.of("pageNum", Integer.valueOf(String.valueOf(p.getOrDefault("pageNum", "1"))), "rows", List.of()));
        }
        // a live room's reads: an RTC token for the member, the survey while the member has not
        // answered this anchor's, the muted count 0, and the settings at the app's own defaults
        // (LivePlayMainActivity's fields, its and LiveOnlineFragment's fallbacks)
        if (record == null && path.equals("webcast/app/zego/getToken")) {
            String member = p.containsKey("memberId") ? str(p.get("memberId")) : self;
            record = new LinkedHashMap<>(Map.of("token", "rtc-" + member + "-" + UUID.randomUUID(),
                    "expireTime", String.valueOf(System.currentTimeMillis() + 86_400_000L)));
        }
        if (record == null && path.equals("webcast/app/follow/isFollow")) {
            record = new LinkedHashMap<>(Map.of("isFollow", follows.contains(self + "/" + p.get("memberId")) ? 1 : 0));
        }
        if (record == null && path.equals("webcast/app/liveAnchor/checksatisfaction")) record = !surveys.contains(self + "/" + p.get("anchorMemberId"));
        if (record == null && path.equals("webcast/app/chatRoomManage/getChatRoomMuteTotalNumber")) record = 0;
        // the gift panel's reads at the app's own defaults: the member may watch the room's reward ad,
        // the anchor takes gifts (getAnchorStatus 1, enabled)
        if (record == null && path.equals("member/app/ad/room/canWatchAd")) record = true;
        if (record == null && path.startsWith("webcast/app/liveAnchor/getAnchorStatus/")) record = 1;
        // no room is run here: none is live unless a test seeds the ids; a room's counts are its
        // anchor's fans (memberId, as the host asks) and none of the likes, beans and gifts it doesn't keep
        if (record == null && path.equals("webcast/open-app/room/getLivingRoomIds")) record = List.of();
        if (record == null && path.equals("webcast/app/room/data")) {
            Map<String, Object> anchor = members.get(str(p.get("memberId")));
            record = new LinkedHashMap<>(Map.of("likeNum", "0", "total", 0, "list", List.of(),
                    "fanNum", anchor == null ? 0 : memberInfo(anchor, self).get("fansNum")));
        }
        if (record == null && (path.equals("webcast/app/liveAnchor/popUpTime") || path.equals("webcast/app/report/getMinWatchDurationConfig"))) record = 10;
        if (record == null && path.equals("admin/open-app/sysParam/getLiveVirtualPeopleSwitch")) {
            record = new LinkedHashMap<>(Map.of("switchCase", 0, "doorsill", 55, "rate", 9.5, "onlineUserNum", 50));
        }
        return ok(record);
    }

    /** The member's friends: the members who are their contacts in the chat service, those a keyword names. */
    private List<Map<String, Object>> friends(String self, String keyword) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (self == null) return list;
        for (EMContact c : EMLocalService.getInstance().getContacts(str(members.get(self).get("accid")))) {
            for (Map<String, Object> m : members.values()) {
                if (!c.getUsername().equals(m.get("accid"))) continue;
                Map<String, Object> friend = publicView(m);
                friend.put("friendRemarkName", c.getRemark());
                String names = m.get("nickName") + " " + (c.getRemark() == null ? "" : c.getRemark());
                if (keyword == null || keyword.isEmpty() || names.contains(keyword)) list.add(friend);
            }
        }
        return list;
    }

    /**
     * The friend requests (friends/add) made to the member, the latest of each asker first, as
     * NewAddUserBean reads them: status 1 once the two are contacts in the chat service, else 0.
     */
    private List<Map<String, Object>> friendRequests(String self) {
        List<Map<String, Object>> requests = new ArrayList<>();
        if (self == null) return requests;
        Object accid = members.get(self).get("accid");
        List<Map<String, Object>> asked = new ArrayList<>(lists.getOrDefault(key("social/app/friends/add"), List.of()));
        Collections.reverse(asked);
        Set<String> askers = new HashSet<>();
        for (Map<String, Object> a : asked) {
            if (!String.valueOf(a.get("friendAccid")).equals(accid) || !askers.add(String.valueOf(a.get("accid")))) continue;
            for (Map<String, Object> m : members.values()) {
                if (!String.valueOf(a.get("accid")).equals(m.get("accid"))) continue;
                Map<String, Object> request = new LinkedHashMap<>();
                request.put("id", a.get("id"));
                request.put("fromAccid", m.get("accid"));
                request.put("fromNickName", m.get("nickName"));
                request.put("fromAvatarUrl", m.get("mrAvatar"));
                request.put("friendsContent", a.get("friendsContent"));
                boolean contacts = friends(self, null).stream().anyMatch(f -> m.get("accid").equals(f.get("accid")));
                request.put("status", contacts ? 1 : 0);
                requests.add(request);
            }
        }
        return requests;
    }

    /**
     * A member as the live anchor info reads it (MemberInfoBean): the member, how many they follow
     * and how many follow them, whether the asker follows them; likes, which it doesn't keep, 0.
     */
    private Map<String, Object> memberInfo(Map<String, Object> m, String self) {
        String id = (String) m.get("memberId");
        int following = 0;
        int fans = 0;
        for (String f : follows) {
            if (f.startsWith(id + "/")) following++;
            if (f.endsWith("/" + id)) fans++;
        }
        Map<String, Object> info = publicView(m);
        info.put("followNum", following);
        info.put("fansNum", fans);
        info.put("likedNum", 0);
        info.put("isFollow", follows.contains(self + "/" + id) ? 1 : 0);
        return info;
    }

    /**
     * A page (page, limit) of the member's follows or fans, the latest first, those whose name holds
     * the nickname asked for, as FollowResponse reads its rows: the member followed (memberId), the
     * follower (followMemberId), the other one's name and avatar, isFollow 1 where the two follow
     * each other, status 1 (the follow holds).
     */
    private Map<String, Object> followPage(boolean fans, String owner, String nickname, Map<String, Object> p) {
        List<String> latestFirst = new ArrayList<>(follows);
        Collections.reverse(latestFirst);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String f : latestFirst) {
            String follower = f.substring(0, f.indexOf('/'));
            String followed = f.substring(f.indexOf('/') + 1);
            Map<String, Object> other = members.get(fans ? follower : followed);
            if (!(fans ? followed : follower).equals(owner) || other == null) continue;
            String name = str(other.get("nickName"));
            if (nickname != null && !name.contains(nickname)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberId", followed);
            row.put("followMemberId", follower);
            row.put("nickName", name);
            row.put("mrAvatar", other.get("mrAvatar"));
            row.put("isFollow", follows.contains(followed + "/" + follower) ? 1 : 0);
            row.put("status", 1);
            rows.add(row);
        }
        int page = Integer.parseInt(String.valueOf(p.getOrDefault("page", "1")));
        int limit = Integer.parseInt(String.valueOf(p.getOrDefault("limit", "20")));
        int from = Math.min(rows.size(), (page - 1) * limit);
        return new LinkedHashMap<>(Map.of("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit))), "total", rows.size()));
    }

    /** A group made here as the group reads give it: its ids, its chat's name and owner, the picture its extension holds, groupSort 1. */
    private static Map<String, Object> groupView(String groupId, EMGroup g) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("groupId", Long.parseLong(groupId));
        view.put("groupTid", g.getGroupId());
        view.put("groupName", g.getGroupName());
        view.put("groupOwner", g.getOwner());
        view.put("groupAvatar", extension(g).get("groupAvatar"));
        view.put("groupSort", 1);
        return view;
    }

    /** A group's extension, which the server sets: {groupAvatar, groupId, shop}, and its notice once one is sent. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> extension(EMGroup g) {
        return GSON.fromJson(g.getExtension(), Map.class);
    }

    /**
     * A write on a group made here, kept in the chat service as the real server keeps it there:
     * tGroup/update its name and picture (the extension's groupAvatar), turnGroup its owner,
     * dissolution ends it, tGroupMember/addMember and signOut add and take out members, setAdmin
     * makes them admins (state 1) or not, mute/setGroupMute mutes everyone (mute 1) or no one and
     * mute/single one member, tGroupNotice/send puts the notice in the extension. Each answers as
     * the app takes it done: no data, addMember the group. Null for any other path.
     */
    private Map<String, Object> groupWrite(String path, Map<String, Object> p) {
        EMGroup g = groups.get(str(p.get("groupId")));
        EMLocalService chat = EMLocalService.getInstance();
        try {
            switch (path) {
                case "social/app/tGroup/update":
                    if (p.get("groupName") != null) chat.changeGroupName(g.getGroupId(), str(p.get("groupName")));
                    if (p.get("groupAvatar") != null) setExtension(g, "groupAvatar", p.get("groupAvatar"));
                    return ok(null);
                case "social/app/tGroup/turnGroup":
                    chat.changeOwner(g.getGroupId(), str(p.get("newAccid")));
                    return ok(null);
                case "social/app/tGroup/dissolution":
                    chat.destroyGroup(g.getOwner(), g.getGroupId());
                    groups.remove(str(p.get("groupId")));
                    return ok(null);
                case "social/app/tGroupMember/addMember":
                    for (String accid : values(p.get("membersAccid"))) chat.joinGroup(accid, g.getGroupId());
                    return ok(groupView(str(p.get("groupId")), g));
                case "social/app/tGroupMember/signOut":
                    for (String accid : values(p.get("membersAccid"))) chat.leaveGroup(accid, g.getGroupId());
                    return ok(null);
                case "social/app/tGroupMember/setAdmin":
                    for (String accid : values(p.get("membersAccid"))) chat.setGroupAdmin(g.getGroupId(), accid, "1".equals(str(p.get("state"))));
                    return ok(null);
                case "social/app/tGroupMember/mute/setGroupMute":
                    chat.muteAllMembers(g.getGroupId(), "1".equals(str(p.get("mute"))));
                    return ok(null);
                case "social/app/tGroupMember/mute/single":
                    chat.muteGroupMember(g.getGroupId(), str(p.get("accid")), "1".equals(str(p.get("mute"))));
                    return ok(null);
                case "social/app/tGroupNotice/send": {
                    // as GroupNoticeModel.ListBean reads it, which getGroupById answers as its noticeData
                    Map<String, Object> sender = members.get(str(p.get("memberId")));
                    Map<String, Object> notice = new LinkedHashMap<>(Map.of("groupNoticeId", nextId++, "groupId", Long.parseLong(str(p.get("groupId"))),
                            "sendMember", Long.parseLong(str(p.get("memberId"))), "memberName", sender.get("nickName"), "memberAvatar", sender.get("mrAvatar"),
                            "noticeContent", str(p.get("notice")), "noticeTime", now()));
                    setExtension(g, "notice", notice);
                    return ok(null);
                }
                default:
                    return null;
            }
        } catch (HyphenateException e) {
            return envelope("200", e.getErrorCode(), e.getDescription(), null);
        }
    }

    private static void setExtension(EMGroup g, String key, Object value) {
        Map<String, Object> ext = extension(g);
        ext.put(key, value);
        EMLocalService.getInstance().setGroupExtension(g.getGroupId(), GSON.toJson(ext));
    }

    /** The fan club info of an anchor who has no fan club (none is ever made here). */
    private static Map<String, Object> noFanClub(Map<String, Object> anchor) {
        Map<String, Object> club = new LinkedHashMap<>();
        club.put("anchorMrAvatar", anchor == null ? "" : anchor.get("mrAvatar"));
        club.put("nickName", anchor == null ? "" : anchor.get("nickName"));
        for (String text : new String[]{"enterRoomBubbleId", "fanClubId", "fanClubName", "fanNameplateId", "nameplate", "publicChatSkinId"}) {
            club.put(text, "");
        }
        for (String number : new String[]{"fanClubLevel", "fanNum", "isAutoUseDisguise", "isJoinAnchorFanClub"}) {
            club.put(number, 0);
        }
        return club;
    }

    // ---- helpers ----

    static final class Upload {
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private Map<String, Object> signIn(Map<String, Object> m) {
        String id = (String) m.get("memberId");
        if (disabled.containsKey(id)) return envelope("200", 3099, disabled.get(id), null);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id);
        // as the real server registers each sign-in with the chat service, hand it the chat token,
        // and the member's name and picture, which the chat screens and contacts read as its user info
        String chatToken = UUID.randomUUID().toString();
        m.put("easemobToken", chatToken);
        EMLocalService.getInstance().issueToken((String) m.get("accid"), chatToken);
        EMUserInfo info = new EMUserInfo((String) m.get("accid"));
        info.setNickname((String) m.get("nickName"));
        info.setAvatarUrl((String) m.get("mrAvatar"));
        EMLocalService.getInstance().setUserInfo(info);
        return ok(loginView(m, token));
    }

    /** The member with the login token, as a sign-in answers. */
    private static Map<String, Object> loginView(Map<String, Object> m, String token) {
        Map<String, Object> access = new LinkedHashMap<>();
        access.put("expiresIn", 7200);
        access.put("scope", "app");
        access.put("accessToken", token);
        access.put("tokenType", "bearer");
        Map<String, Object> result = publicView(m);
        result.put("accessToken", access);
        return result;
    }

    private Map<String, Object> newMember(String phone, String region) {
        String id = String.valueOf(nextId++);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("memberId", id);
        m.put("account", id);
        m.put("nickName", "用户" + (phone != null && phone.length() >= 4 ? phone.substring(phone.length() - 4) : id));
        m.put("mrPhone", phone == null ? "" : phone);
        m.put("region", region == null ? "86" : region);
        m.put("accid", id);
        m.put("imToken", UUID.randomUUID().toString());
        m.put("easemobToken", "");
        m.put("createDate", now());
        m.put("mrAvatar", "");
        m.put("mrSign", "");
        m.put("status", 0);
        m.put("isAuth", 1);
        m.put("isPwd", 0);
        m.put("inviteCode", Long.toString(Long.parseLong(id), 36).toUpperCase(Locale.ROOT));
        members.put(id, m);
        return m;
    }

    private Map<String, Object> find(String accountOrId, String phone) {
        for (Map<String, Object> m : members.values()) {
            if (accountOrId != null && (accountOrId.equals(m.get("account")) || accountOrId.equals(m.get("memberId")))) return m;
            if (phone != null && phone.equals(m.get("mrPhone"))) return m;
        }
        return null;
    }

    private boolean codeMatches(String phone, Map<String, Object> p) {
        String code = smsCodes.get(phone);
        return code != null && code.equals(str(p.get("code")));
    }

    private static Map<String, Object> publicView(Map<String, Object> m) {
        return new LinkedHashMap<>(m);
    }

    static Map<String, Object> envelope(String code, int status, String message, Object data) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("status", status);
        e.put("message", message);
        e.put("data", data);
        e.put("timestamp", System.currentTimeMillis());
        return e;
    }

    /** The effects resource API's own shape: code 0 for success, the message, the data as "result". */
    private static Map<String, Object> resourceReply(Map<String, Object> e) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", e.get("status"));
        r.put("message", e.get("message"));
        r.put("result", e.get("data"));
        return r;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope("200", 0, "success", data);
    }

    /** Path without leading slashes, query or trailing slash. */
    private static String strip(String path) {
        String s = path == null ? "" : path;
        int q = s.indexOf('?');
        if (q >= 0) s = s.substring(0, q);
        while (s.startsWith("/")) s = s.substring(1);
        while (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return s;
    }

    /** The resource a path reads or writes: its folder and its last segment less verb, "ByXxx" parts and "List". */
    static String key(String path) {
        String s = strip(path);
        int slash = s.lastIndexOf('/');
        String dir = slash < 0 ? "" : s.substring(0, slash);
        String last = s.substring(slash + 1);
        String noun = last;
        for (Pattern verb : new Pattern[]{READ, WRITE, DELETES}) {
            Matcher m = verb.matcher(last);
            if (m.find()) {
                noun = last.substring(m.end());
                break;
            }
        }
        noun = noun.replaceAll("By([A-Z][a-z]*)+", "").replaceAll("List$", "").toLowerCase(Locale.ROOT);
        return dir + "/" + noun;
    }

    /** A form field's values: a field sent more than once arrives as the list of them. */
    private static List<String> values(Object field) {
        List<String> list = new ArrayList<>();
        for (Object v : field instanceof List ? (List<?>) field : field == null ? List.of() : List.of(field)) list.add(str(v));
        return list;
    }

    private static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
