/*
 * Builds every activity the manifest declares, for one signed-in member, and collects every screen
 * that fails instead of stopping at the first. A static block fills EXTRAS with the intent extras,
 * or the setup, a screen's callers provide, and CANNOT_OPEN with screens skipped together with the
 * reason. The test signs in once, keeps a JSON copy of the login result, and before each screen
 * restores that session and the chat sign-in when an earlier screen dropped them. open() builds
 * one screen, judges it, and tears it down, and describe() turns an error into one line; the test
 * fails with the full list at the end.
 */
package com.veltaza.torrelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.ad.bloomad.BloomAdHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.ui.mvp.modle.MineDatasModel;
import com.veltaza.torrelia.im.component.friendbycontact.MyContactFriendssActivity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.Serializable;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Every activity of the manifest opens, for a signed-in member, from the intent its
 * route or callers give, and ends with its layout set, or finishes by design (missing argument,
 * closed gate). All broken screens are listed at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {
    /**
     * Starts the server and clears the session, chat and EventBus state before the test, and waits
     * out pending requests after it.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    /** Extras a screen's callers pass, only where an empty intent is not what they give. */
    private static final Map<String, Consumer<Intent>> EXTRAS = new HashMap<>();

    /** Screens that can't open here for a reason that is no fault, each with that reason. */
    private static final Map<String, String> CANNOT_OPEN = new HashMap<>();

    /**
     * Package prefixes for the screen and bean names below: app modules, chat components and data
     * beans.
     */
    private static final String M = "com.veltaza.module_", IM = "com.veltaza.torrelia.im.component.", BEAN = "com.veltaza.module_common.ui.mvp.modle.";

    static {
        // Web screens get a URL, since an empty intent is not what their callers give.
        extras(M + "common.view.web.MyWebViewActivity", "url", "https://example.com/");
        extras(M + "common.ui.ExternalWebViewActivity", "url", "https://example.com/");
        // A value naming a class becomes an empty bean of that class, built by newInstance.
        extras(M + "shop.ui.pay_loading.PayLoadingActivity", "order", BEAN + "OrderEntity");
        extras(M + "shop.ui.pay_result.ShopPayResultActivity", "order", BEAN + "OrderEntity");
        // The five live screens below all take the same data bean under the key data.
        for (String live : new String[]{"LivePayResultActivity", "LiveShopDetailActivity", "LiveSocialDetailActivity", "VideoDataDetailActivity", "VideoVipDataDetailActivity"}) {
            extras(M + "live.activity." + live, "data", BEAN + "LiveVideoEntity");
        }
        extras(M + "live.activity.OtherLiveCenterActivity", "memberId", "1"); // every caller names the member; its pages need the id
        extras(M + "live.activity.album.AddVideoAlbumActivity", "albumId", "1");
        extras(M + "live.activity.album.AlbumDetailsActivity", "albumId", "1");
        // Boolean values go in as boolean extras; the other values here are strings.
        extras(M + "live.mvp.activity.ForbiddenWordsSearchActivity", "forbidden", false, "chatRoomId", "r1", "roomId", "1");
        extras(M + "live.mvp.activity.LiveAnchorListActivity", "keyword", "a");
        extras("com.veltaza.torrelia.ui.live.activity.InteractionLiveActivity", "LIVE_INFO", BEAN + "StartLiveBean");
        extras("com.veltaza.torrelia.ui.shortvideo.play.AliyunPlayerLandActivity", "videoBean", BEAN + "VideoListBean$ListBean");
        extras(M + "mine.mygeneralize.view.MyInvitationListActivity", "data", BEAN + "MyInvitationListModel");
        extras(M + "mine.ui.dynamic.MineDynamicActivity", "memberId", "1", "accid", "1");
        extras(M + "mine.ui.openshop.CheckResultActivity", "shopBean", BEAN + "ShopBean");
        extras(M + "mine.ui.wallet.AllBillingWithdrawDetailsActivity", "item", BEAN + "BillBillPageModel$ListBean");
        extras(M + "mine.ui.wallet.BillDetailsTwoActivity", "item", BEAN + "BillBillPageModel$ListBean");
        extras(M + "mine.ui.wallet.BrokerageWithDrawDetailActivity", "item", M + "mine.ui.wallet.model.WalletDetailInfoBean");
        extras(M + "mine.ui.webkf.display_file.FileDisplayActivity", "fileUrl", "https://example.com/a.pdf", "fileName", "a.pdf", "fileSize", "1KB");
        for (String chat : new String[]{"chat.ChatActivity", "chat_set.ChatSetActivity", "chat_set.MerchantChatSetActivity", "redPacket.group.SendGroupRedPacketActivity", "send_file.SendFileActivity"}) {
            extras(IM + chat, "conversationId", "u2");
        }
        // The group settings screen gets a group conversation id and an empty group info bean.
        extras(IM + "team_set.TeamSetActivity", "conversationId", "g1", "easeGroupInfo", "com.selrilio.ease_im_kit.common.bean.EaseGroupInfo");
        extras(IM + "contact.activity.TeamQrCodeActivity", "team", IM + "chat.bean.EMGroupInfoBean");
        extras(IM + "friend_add.ApplyAddFriendActivity", "member", "com.veltaza.library.MemberInfo");
        // searched within a conversation of the chat list
        EXTRAS.put(IM + "im_search.activity.EMSearchDetailActivity", i -> {
            // Creates the conversation u2 beforehand (the last argument asks for creation), so the
            // search screen has a conversation to search in.
            EMClient.getInstance().chatManager().getConversation("u2", EMConversation.EMConversationType.Chat, true);
            // The key convasionId is the one the screen reads.
            i.putExtra("keyword", "a").putExtra("convasionId", "u2");
        });
        extras(IM + "redPacket.recoed.P2PRedPacketRecordActivity", "redPacketInfoFriend", BEAN + "RedPacketDetailResult");
        extras(IM + "team_join.EMJoinTeamSplashActivity", "KEYKEY_TEAM_ID", "g1");
        extras(IM + "team_member.TeamMemberActivity", "groupId", "g1");
        extras(IM + "userinfo.UserProfileActivity", "searchAccId", "u2");
        // The combined message is built with an empty message list, addressed to u2.
        EXTRAS.put(IM + "combine.CombineActivity", i -> i.putExtra("message", EMMessage.createCombinedSendMessage("t", "s", "c", new ArrayList<>(), "u2")));
        // its callers hand the list over in a static field
        EXTRAS.put(IM + "friendbycontact.MyContactFriendssActivity", i -> MyContactFriendssActivity.startActivityForResult(Robolectric.buildActivity(Activity.class).setup().get(), (MineDatasModel) newInstance(BEAN + "MineDatasModel"), 0));
        // the circle's find tab starts the game SDK before it opens the game screen
        EXTRAS.put(M + "circle.component.game.AppGameActivity", i -> BloomAdHelper.initGameSdk(RuntimeEnvironment.getApplication(), null));
        // the location manager gives the map SDK the privacy consent before a map is used
        EXTRAS.put(IM + "send_Location.LocationSendActivity", i -> {
            // Both privacy calls run before the map screen is built; the intent itself gets no
            // extras.
            AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
            AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        });
        // Each entry is skipped by the test loop, with its reason kept here.
        CANNOT_OPEN.put("com.hyphenate.easecallkit.ui.MultipleVideoCallActivity", "a group call: the call kit's group info for the room, which the invite sets first, is not there when the stream stand-in reports the room's streams");
        CANNOT_OPEN.put("com.veltaza.torrelia.wxapi.WXEntryActivity", "WeChat's callback: no layout by design, only WeChat's reply (not here) ends it");
        CANNOT_OPEN.put("com.veltaza.torrelia.wxapi.WXPayEntryActivity", "WeChat's pay callback: no layout by design, only WeChat's reply (not here) ends it");
        CANNOT_OPEN.put("com.veltaza.torrelia.aliyun_editor.editor.EditorMediaActivity", "the editor stand-in: no layout by design, it waits for the system's video picker, whose reply ends it");
    }

    /** Key/value pairs; a value naming a class is an empty bean of it (with an empty list). */
    private static void extras(String screen, Object... kv) {
        // Each screen's consumer walks the pairs two at a time, so kv must have an even length and
        // every key must be a String.
        EXTRAS.put(screen, intent -> {
            for (int k = 0; k < kv.length; k += 2) {
                Object v = kv[k + 1];
                // A string starting with com. is always taken as a class name; any other string
                // becomes a string extra.
                if (v instanceof Boolean) intent.putExtra((String) kv[k], (Boolean) v);
                else if (((String) v).startsWith("com.")) intent.putExtra((String) kv[k], newInstance((String) v));
                else intent.putExtra((String) kv[k], (String) v);
            }
        });
    }

    /**
     * Gson fills the named class from {"list":[]}, giving an empty list to a field named list and
     * default values to all other fields.
     */
    private static Serializable newInstance(String cls) {
        try {
            // The cast throws ClassCastException for a class that is not Serializable; a missing
            // class is rethrown as IllegalStateException.
            return (Serializable) new Gson().fromJson("{\"list\":[]}", Class.forName(cls));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One test covers every screen so a single run lists all failures together.
     */
    @Test
    public void everyActivityOpensWithItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Session.INSTANCE.clearData();
        // Signs in once through the login flow; the returned member id must match the session's.
        String id = LoginFlow.signIn(server.backend(), "13800000150");
        assertEquals("signed in", id, Session.INSTANCE.getLoginResult().memberId);
        // A JSON copy of the login result, read back into a new object whenever a screen has
        // signed the member out.
        String member = new Gson().toJson(Session.INSTANCE.getLoginResult());
        NodeList activities = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement().getElementsByTagName("activity");
        List<String> failures = new ArrayList<>();
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything; only checkExit throws, so System.exit becomes a
        // SecurityException that open() records as a failure.
        System.setSecurityManager(new SecurityManager() { // a screen that ends the process is a failure, not the run's end
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Screens open in manifest order, each after its session and chat sign-in have been
            // restored.
            for (int i = 0; i < activities.getLength(); i++) {
                String name = ((Element) activities.item(i)).getAttributeNS("http://schemas.android.com/apk/res/android", "name");
                if (CANNOT_OPEN.containsKey(name)) continue;
                if (!id.equals(Session.INSTANCE.getLoginResult().memberId)) Session.INSTANCE.setTorreLiaLogin(new Gson().fromJson(member, TorreliaLoginResult.class)); // a screen may sign out by design
                // Chat is signed in again with the token from the session when an earlier screen
                // logged out.
                if (!EMClient.getInstance().isLoggedIn()) { // a signed-in member is signed in to chat too, as the app's login does
                    EaseImHelper.INSTANCE.init(app);
                    EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid, Session.INSTANCE.getLoginResult().easemobToken, null);
                }
                String failure = open(app, name);
                if (failure != null) failures.add(name + ": " + failure);
            }
            // The screens' requests still under way answer here, not in the tests after this one.
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        } finally {
            // The previous security manager is put back and chat is logged out even when a screen
            // throws.
            System.setSecurityManager(before);
            EMClient.getInstance().logout(false);
        }
        // The count is out of all declared activities, skipped ones included, for example "2 of
        // 120 screens fail:" followed by one line per screen.
        assertTrue(failures.size() + " of " + activities.getLength() + " screens fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Returns null when the screen passes and a short reason otherwise; any Throwable, including a
     * load failure or an exit, becomes that reason.
     */
    private static String open(Application app, String name) {
        ActivityController<? extends Activity> screen = null;
        try {
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            Intent intent = new Intent(app, cls);
            // Extras are added only for screens listed in EXTRAS; all others open with an empty
            // intent.
            if (EXTRAS.containsKey(name)) EXTRAS.get(name).accept(intent);
            // setup() drives the screen to visible, and the idle below then runs the work it
            // posted.
            screen = Robolectric.buildActivity(cls, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Activity a = screen.get();
            ViewGroup content = a.findViewById(android.R.id.content);
            // A screen passes if it finishes, or if its content frame holds at least one view.
            return a.isFinishing() || (content != null && content.getChildCount() > 0) ? null : "no content view";
        } catch (Throwable e) {
            return describe(e);
        } finally {
            try {
                // Teardown runs even after a failure, and its own errors are dropped so they do
                // not replace the reason.
                if (screen != null) screen.pause().stop().destroy();
            } catch (Throwable ignored) {
            }
        }
    }

    /** The deepest cause with the app's first frame, enough to find the fault. */
    private static String describe(Throwable e) {
        while (e.getCause() != null && e.getCause() != e) e = e.getCause();
        // Causes are followed down to the innermost one (stopping if a cause is itself), and the
        // first frame in the app's packages is added, leaving out this test class.
        String at = "";
        for (StackTraceElement f : e.getStackTrace()) {
            if ((f.getClassName().startsWith("com.veltaza") || f.getClassName().startsWith("com.torrelia"))
                    && !f.getClassName().startsWith(ManifestActivitiesTest.class.getName())) {
                at = " at " + f;
                break;
            }
        }
        // For example "java.lang.NullPointerException at" followed by the first app frame, or the
        // bare exception when no app frame is found.
        return e + at;
    }
}
