/*
 * Runs the host's live-room screen on Robolectric against a stub backend, a local chat service
 * (EMLocalService) and the remote side of the video engine (ZegoRemoteSide). setUp resets the
 * bottom bar's tap throttle, signs in a fresh member and seeds a video token. open() builds the
 * screen from a StartLiveBean for room 902 and waits until the host is in chat room c902. Tests
 * then drive the screen through taps, chat-room messages sent as "admin902", seeded server answers
 * and checks on posted requests. tearDown dismisses dialogs and destroys the screen. It also
 * removes the member's cached RTC keys and clears the chat and session state.
 */
package com.veltaza.torrelia.ui.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMLocalService;
import com.hyphenate.chat.EMMessage;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_live.activity.newlive.widget.PKControlView;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.dialog.AnchorPkDialog;
import com.veltaza.torrelia.ui.live.nim.dialog.AnchorToolDialog;
import com.veltaza.torrelia.ui.live.nim.dialog.PkRecordDialog;
import com.veltaza.torrelia.ui.live.nim.event.PkToPunishEvent;

import im.zego.zegoexpress.ZegoRemoteSide;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The host's tool panel, its mute lists, an ad shown in the host's room, its sharing. The effects
 * licence is refused, so the host screen is closing while it is looked at.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionLiveActivityTest {

    /**
     * The rule's backend is seeded before screens open and read afterwards through lastPosted.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the id LoginFlow.signIn returns. It is used as the room's memberId, inside the PK
     * payloads, parsed as a number in the PK detail, and as the prefix of the cache keys tearDown
     * removes.
     */
    private String me;
    /**
     * The controller is kept so tearDown can run the rest of the lifecycle. It stays null if a
     * test fails before open().
     */
    private ActivityController<InteractionLiveActivity> screen;

    @Before
    public void setUp() throws Exception {
        // the bottom bar's tap throttle keeps its last tap in a static, while the clock restarts
        Field lastClick = ClickUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        // Zeroing the static means a test's first tap is not dropped as following a previous
        // test's tap too closely.
        lastClick.setLong(null, 0L);
        // Each test starts with no chat login and no session left from a previous test.
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
        me = LoginFlow.signIn(server.backend(), "13800000241");
        EaseImHelper.INSTANCE.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The token matches the bean's "t902". expireTime is one hour ahead (3,600,000 ms) in
        // milliseconds, passed as a string.
        server.backend().seed("webcast/app/zego/getToken", Map.of("token", "t902",
                "expireTime", String.valueOf(System.currentTimeMillis() + 3_600_000)));
    }

    @After
    public void tearDown() {
        // Dialogs still shown are dismissed first, then the controller is taken through pause,
        // stop and destroy.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        if (screen != null) screen.pause().stop().destroy();
        // Cached values are stored under the member id, an underscore and the constant, so each is
        // removed with the same prefix.
        for (String k : new String[]{ConstantUtil.RTC_JSON, ConstantUtil.RTC_TOKEN, ConstantUtil.RTC_EXPIRE_TIME}) SPUtils.getInstance().remove(me + "_" + k);
        EMClient.getInstance().logout(true);
        EMLocalService.getInstance().reset();
        Session.INSTANCE.clearData();
    }

    /** The host's room 902, opened as the capture screen opens it once the broadcast has started. */
    private InteractionLiveActivity open() throws InterruptedException {
        // The chat login uses the session's accid and token from sign-in and has to happen before
        // the screen is built.
        EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid, Session.INSTANCE.getLoginResult().easemobToken, null);
        // The member id is spliced into the JSON so the room belongs to the signed-in host. The
        // room, chat room and stream ids are the 902 values the rest of the tests use.
        StartLiveBean bean = new Gson().fromJson("{\"roomId\":\"902\",\"chatRoomId\":\"c902\",\"cid\":\"s902\",\"memberId\":\"" + me
                + "\",\"token\":\"t902\",\"pixel\":\"720\",\"frame\":\"24\",\"bitrate\":\"2400\",\"roomSetId\":\"2\",\"isBeauty\":\"1\"}", StartLiveBean.class);
        Intent intent = new Intent(app, InteractionLiveActivity.class).putExtra(InteractionLiveActivity.LIVE_INFO, bean);
        screen = Robolectric.buildActivity(InteractionLiveActivity.class, intent).setup();
        InteractionLiveActivity host = screen.get();
        // the effects licence is refused, so the screen is closing while the room goes on
        assertTrue(host.isFinishing());
        // Readiness is judged by chat-room membership on the server side, not by the activity's
        // state.
        LoginFlow.idleUntil(InteractionLiveActivityTest::hostInChatRoom);
        assertTrue(hostInChatRoom());
        return host;
    }

    /** Once the broadcast's mix is up, the host joins the room's chat room. */
    private static boolean hostInChatRoom() {
        // Any exception, such as the room not existing yet, counts as not joined, so polling
        // continues.
        try {
            return EMClient.getInstance().chatroomManager().fetchChatRoomFromServer("c902").getMemberList()
                    .contains(Session.INSTANCE.getLoginResult().accid);
        } catch (Exception notYet) {
            return false;
        }
    }

    /**
     * Only a tool dialog whose view exists counts. Null tells the tests the panel is closed.
     */
    private static AnchorToolDialog tools(InteractionLiveActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnchorToolDialog && f.getView() != null) return (AnchorToolDialog) f;
        }
        return null;
    }

    /** Opens the tool panel from the bottom bar's "more" and taps the tool with this title. */
    private static void tool(InteractionLiveActivity host, String title) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the bottom bar drops a second tap within 500 ms
        LoginFlow.tapOn(host.findViewById(R.id.iv_more));
        LoginFlow.idleUntil(() -> tools(host) != null);
        // Only the list's attached children are searched, so a tool must be laid out to be found.
        // Every cell whose tv text equals the title is tapped.
        RecyclerView list = tools(host).requireView().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i);
            if (title.contentEquals(((TextView) cell.findViewById(R.id.tv)).getText())) LoginFlow.tapOn(cell);
        }
    }

    @Test
    public void theToolPanelFlipsAndMirrorsTheCameraAndOpensTheMuteLists() throws Exception {
        InteractionLiveActivity host = open();
        // The camera state is read from the engine's remote side, which starts on the front
        // camera.
        assertTrue(ZegoRemoteSide.isFrontCamera());
        tool(host, "翻转");
        assertFalse(ZegoRemoteSide.isFrontCamera());
        assertNull("a tap closes the panel", tools(host));
        tool(host, "镜像"); // the sixth tool, on the panel's second row
        assertEquals("BOTH_MIRROR", ZegoRemoteSide.mirrorMode());

        tool(host, "禁言");
        assertNull(tools(host));
        // The mute list is recognised by any fragment whose view holds iv_toggle_btn.
        assertTrue(host.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && f.getView().findViewById(R.id.iv_toggle_btn) != null));

        // This waits past the bottom bar's throttle again before the close tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        LoginFlow.tapOn(host.findViewById(R.id.iv_close_live));
        assertTrue("asks 是否确认结束直播？", host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TipsDialog));
    }

    /** No PK bar before a PK; 说点什么 opens the message input and a message sent hides it again; the PK button, below the header
     *  and the beans row, opens the PK dialog, which lists each anchor as a row across it. */
    @Test
    public void theInputShowsWhileTypingAndThePkButtonOpensTheInviteList() throws Exception {
        // One anchor is seeded with total 1, so the invite list should hold exactly one row.
        server.backend().seed("webcast/app/liveRoomPk/pageLiveRoomWithMyPKInfo", Map.of("data", List.of(
                Map.of("roomId", "r2", "nickName", "主播二", "status", 0, "lookNum", 12)), "total", 1));
        InteractionLiveActivity host = open();
        assertFalse("no PK bar before a PK", host.findViewById(R.id.pk_control_view).isShown());
        EditText input = host.findViewById(R.id.et_room_msg_input);
        assertEquals(View.GONE, input.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        LoginFlow.tapOn(host.findViewById(R.id.input_btn));
        assertEquals(View.VISIBLE, input.getVisibility());
        input.setText("大家好");
        // The SEND action sends the text, and the input is expected to hide again.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(View.GONE, input.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        LoginFlow.tapOn(host.findViewById(R.id.iv_request_pk));
        LoginFlow.idleUntil(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AnchorPkDialog));
        View dialog = host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AnchorPkDialog).findFirst().get().requireView();
        RecyclerView invites = dialog.findViewById(com.veltaza.module_live.R.id.rv);
        // The row is measured only once it exists and has a width, since layout finishes after the
        // server's answer.
        LoginFlow.idleUntil(() -> invites.getChildCount() == 1 && invites.getChildAt(0).getWidth() > 0);
        View row = invites.getChildAt(0);
        // The integer arithmetic works like this: for a dialog 1000 px wide, the row must be wider
        // than 900 px. The next check then needs its height under a third of its width.
        assertTrue("a row across the dialog", row.getWidth() > dialog.getWidth() * 9 / 10);
        assertTrue("a row of one line", row.getHeight() < row.getWidth() / 3);
    }

    /** The PK dialog's words read light on its dark ground; a received invite is a row with 拒绝 and 接受 beside the name,
     *  and 接受 confirmed answers the invite; PK记录 shows each PK's result mark uncovered. */
    @Test
    public void aReceivedInviteIsAcceptedAndThePkRecordsShowTheirResults() throws Exception {
        server.backend().seed("webcast/app/liveRoomPk/pageLiveRoomInvitePkInfo", Map.of("data", List.of(
                Map.of("pkLogId", "pk7", "roomId", "903", "nickName", "主播三", "mrSex", 1, "lookNum", 12)), "total", 1));
        // pkStartTime is in seconds, as the server sends it.
        long t = System.currentTimeMillis() / 1000;
        server.backend().seed("webcast/app/liveRoomPk/list", Map.of("data", List.of(
                Map.of("pkLogId", "pk5", "pkWin", 1, "pkStartTime", t, "nickName", "主播四", "mrSex", 1),
                Map.of("pkLogId", "pk6", "pkWin", 2, "pkStartTime", t, "nickName", "主播五", "mrSex", 0))));
        InteractionLiveActivity host = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        LoginFlow.tapOn(host.findViewById(R.id.iv_request_pk));
        LoginFlow.idleUntil(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AnchorPkDialog));
        AnchorPkDialog pk = (AnchorPkDialog) host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AnchorPkDialog).findFirst().get();
        LoginFlow.idleUntil(() -> shownText(pk.requireView(), "PK邀请") != null);
        TextView invitedTab = (TextView) shownText(pk.requireView(), "PK邀请");
        // Color.luminance is in the range 0 to 1, so above 0.5 means the tab text is light.
        assertTrue("light on the dark ground", android.graphics.Color.luminance(invitedTab.getCurrentTextColor()) > 0.5f);
        LoginFlow.tapOn(invitedTab);
        // The invite page is taken as the PK dialog's second child fragment, so this depends on
        // the order the pages are added.
        Fragment invited = pk.getChildFragmentManager().getFragments().get(1);
        RecyclerView invites = invited.requireView().findViewById(com.veltaza.module_live.R.id.rv);
        androidx.viewpager.widget.ViewPager pages = pk.requireView().findViewById(R.id.vp);
        // a drawn frame's step of the pager's slide (no frames are drawn here)
        LoginFlow.idleUntil(() -> { pages.computeScroll(); return invites.getChildCount() == 1 && left(invites) == left(pages); });
        View row = invites.getChildAt(0);
        View avatar = row.findViewById(com.veltaza.module_live.R.id.iv_avatar);
        View name = row.findViewById(com.veltaza.module_live.R.id.tv_nick_name);
        View accept = row.findViewById(com.veltaza.module_live.R.id.tv_accept);
        View reject = row.findViewById(com.veltaza.module_live.R.id.tv_reject);
        for (View v : new View[]{accept, reject}) {
            // The button must start at or after the name's right edge and overlap the name's
            // vertical span.
            assertTrue("beside the name", v.isShown() && left(v) >= right(name) && top(v) < bottom(name) && bottom(v) > top(name));
            assertTrue("not over the picture", left(v) >= right(avatar));
        }
        LoginFlow.tapOn(accept);
        // Accepting opens a confirmation as a child fragment of the invite page. Its btn_next is
        // the confirm.
        LoginFlow.idleUntil(() -> !invited.getChildFragmentManager().getFragments().isEmpty());
        LoginFlow.tapOn(invited.getChildFragmentManager().getFragments().get(0).requireView().findViewById(com.veltaza.module_common.R.id.btn_next));
        LoginFlow.idleUntil(() -> server.backend().lastPosted("webcast/app/liveRoomPk/handleInvite") != null);
        Map<String, Object> answer = server.backend().lastPosted("webcast/app/liveRoomPk/handleInvite");
        assertEquals("pk7", answer.get("pkLogId"));
        // The accept is posted with pkLogId and handleType as strings.
        assertEquals("1", answer.get("handleType"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        LoginFlow.tapOn(pk.requireView().findViewById(R.id.tv_pk_record));
        // This waits until the record dialog's list has laid out at least the two seeded records.
        LoginFlow.idleUntil(() -> pk.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PkRecordDialog).findFirst()
                .map(f -> ((RecyclerView) f.requireView().findViewById(R.id.rv)).getChildCount() >= 2).orElse(false));
        RecyclerView records = pk.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PkRecordDialog).findFirst().get()
                .requireView().findViewById(R.id.rv);
        for (int i = 0; i < 2; i++) {
            ViewGroup record = (ViewGroup) records.getChildAt(i);
            View mark = record.findViewById(com.veltaza.module_live.R.id.iv_tag);
            assertTrue("the result shows", mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
            for (int c = 0; c < record.getChildCount(); c++) {
                View other = record.getChildAt(c);
                if (other != mark && other.isShown() && other.getWidth() > 0) {
                    // Two boxes do not overlap when one lies wholly to the left, right, above or
                    // below the other. For example, a mark spanning x 10 to 30 and a view starting
                    // at x 30 pass, because touching edges count as apart.
                    assertTrue("nothing over the result", left(other) >= right(mark) || right(other) <= left(mark)
                            || top(other) >= bottom(mark) || bottom(other) <= top(mark));
                }
            }
        }
    }

    /**
     * Screen coordinates from getLocationOnScreen. right and bottom add the size, giving an edge
     * just past the last pixel.
     */
    private static int left(View v) { int[] a = new int[2]; v.getLocationOnScreen(a); return a[0]; }
    private static int top(View v) { int[] a = new int[2]; v.getLocationOnScreen(a); return a[1]; }
    private static int right(View v) { return left(v) + v.getWidth(); }
    private static int bottom(View v) { return top(v) + v.getHeight(); }

    /** An ad put up for the room comes as the room's ad notice (type 23) in its chat room. */
    @Test
    public void anAdPutUpForTheRoomShowsInTheHostsRoom() throws Exception {
        // admin902 is created and made a member of c902, then logged out. This lets the local
        // service send from it while open() logs the host in on the same client.
        EMLocalService.getInstance().createAccount("admin902", "pw");
        EMClient.getInstance().login("admin902", "pw", null);
        EMClient.getInstance().chatroomManager().joinChatRoom("c902", null);
        EMClient.getInstance().logout(true);
        InteractionLiveActivity host = open();

        EMMessage ad = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        ad.setChatType(EMMessage.ChatType.ChatRoom);
        ad.setTo("c902");
        ad.setBody(new EMCustomMessageBody("{\"type\":23,\"data\":{\"tAdvertId\":7,\"sourceType\":1,\"cover\":\"https://img.example/ad7.png\",\"status\":1}}"));
        EMLocalService.getInstance().send("admin902", ad);
        View shown = host.findViewById(R.id.anchor_ad);
        // The ad view becomes visible only after the screen handles the chat-room message, so the
        // test polls for it.
        LoginFlow.idleUntil(() -> shown.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, shown.getVisibility());
    }

    /** A CMD message of the server's to the room's chat room, from its admin. */
    private static void cmd(int type, String data) throws Exception {
        // The body is {"type":T,"data":D}. For example, cmd(2000209, "{...}") sends
        // {"type":2000209,"data":{...}}. admin902 must already be a member of c902, which each
        // test that calls this sets up.
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CMD);
        m.setChatType(EMMessage.ChatType.ChatRoom);
        m.setTo("c902");
        m.setBody(new EMCmdMessageBody("{\"type\":" + type + ",\"data\":" + data + "}"));
        EMLocalService.getInstance().send("admin902", m);
    }

    /** A PK run as the server runs one (agree, then start): the host's own video and the other anchor's stand side by side
     *  in the PK bar, which shows no 关注; when the other anchor leaves, 结束PK shows over the other's half, a tap on it asks the
     *  server to end the PK, and the server's answer (2000209) gives the room back its single view and its PK button. */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's height: on the default 470dp screen the chat list above the bottom bar covers the bar's lower half
    public void aPkShowsBothVideosSideBySideAndTheOtherLeavingOffersToEndIt() throws Exception {
        EMLocalService.getInstance().createAccount("admin902", "pw");
        EMClient.getInstance().login("admin902", "pw", null);
        EMClient.getInstance().chatroomManager().joinChatRoom("c902", null);
        EMClient.getInstance().logout(true);
        InteractionLiveActivity host = open();
        // These fields are shared by all three messages. The host's side is 902/c902/s902, and the
        // invited side is room 903, chat room c903, member 9903 and stream s903.
        String pk = "\"pkLogId\":\"pk9\",\"roomId\":\"902\",\"chatRoomId\":\"c902\",\"memberId\":\"" + me + "\",\"cid\":\"s902\","
                + "\"invRoomId\":\"903\",\"invChatRoomId\":\"c903\",\"invMemberId\":\"9903\",\"invNickName\":\"主播三\",\"invCid\":\"s903\"";
        cmd(2000203, "{" + pk + "}");
        long now = System.currentTimeMillis() / 1000;
        // The start time and server time are both now, and the duration is 300 seconds, so the PK
        // is freshly running.
        cmd(2000205, "{" + pk + ",\"pkStartTime\":" + now + ",\"pkDuration\":300,\"currentSysTime\":" + now + "}");
        View bar = host.findViewById(R.id.pk_control_view);
        // This waits until the remote video has a width, so the layout checks below compare real
        // sizes.
        LoginFlow.idleUntil(() -> bar.isShown() && bar.findViewById(R.id.remote_video) != null && bar.findViewById(R.id.remote_video).getWidth() > 0);
        View self = bar.findViewById(R.id.local_video);
        View other = bar.findViewById(R.id.remote_video);
        int[] s = new int[2];
        int[] o = new int[2];
        self.getLocationInWindow(s);
        other.getLocationInWindow(o);
        assertTrue(self.isShown() && other.isShown());
        // Each video must be within 1 px of half the bar. For a 721 px bar, half is 360, so widths
        // of 360 or 361 both pass.
        assertTrue("each half the bar", Math.abs(self.getWidth() - bar.getWidth() / 2) <= 1 && Math.abs(other.getWidth() - bar.getWidth() / 2) <= 1);
        assertEquals("side by side", s[1], o[1]);
        // The other video must start exactly where the host's own video ends.
        assertEquals(s[0] + self.getWidth(), o[0]);
        assertTrue(self.getHeight() > 0 && self.getHeight() == other.getHeight());
        assertTrue("inside the window", o[1] + other.getHeight() <= host.getWindow().getDecorView().getHeight());
        assertNull("no 关注 in the host's bar", shownText(bar, "关注"));

        // The other anchor's id 9903 is driven through the remote side of the room the engine is
        // logged into, and the test then waits for 结束PK.
        ZegoRemoteSide.userJoins(ZegoRemoteSide.loggedInRoom(), "9903", "主播三", false);
        LoginFlow.idleUntil(() -> shownText(bar, "结束PK") != null);
        View end = shownText(bar, "结束PK");
        int[] e = new int[2];
        end.getLocationInWindow(e);
        // 结束PK must lie inside the other video's box, checked on its left, top and bottom edges.
        assertTrue("over the other's half", e[0] >= o[0] && e[1] >= o[1] && e[1] + end.getHeight() <= o[1] + other.getHeight());
        LoginFlow.tapOn(end);
        // The bar hides as soon as the tap lands, before the server has answered.
        assertFalse("the PK ends", bar.isShown());
        LoginFlow.idleUntil(() -> server.backend().lastPosted("webcast/app/liveRoomPk/closePk") != null);
        Map<String, Object> close = server.backend().lastPosted("webcast/app/liveRoomPk/closePk");
        assertEquals("pk9", close.get("pkLogId"));
        // closeRoomId is the host's own room.
        assertEquals("902", close.get("closeRoomId"));

        // The server's answer names the host as the member who ended the PK.
        cmd(2000209, "{" + pk + ",\"endPkMemberId\":\"" + me + "\"}");
        View single = host.findViewById(R.id.videoView);
        LoginFlow.idleUntil(single::isShown);
        assertTrue("the host's own view back", single.isShown());
        assertTrue("the PK button back", host.findViewById(R.id.pk_state).isShown());
        assertFalse(bar.isShown());
    }

    /** When the PK turns to its punishment, the PK's data as polled from the server puts each side's top givers in the PK bar. */
    @Test
    public void thePolledPunishmentShowsBothSidesTopGivers() throws Exception {
        // Ids in pkRoomInfo are seeded as numbers, with the host's id parsed from me. Each side's
        // ranking holds one giver.
        server.backend().seed("webcast/app/liveRoomPk/detail", Map.of("myRewardPeasNum", "30", "otherRewardPeasNum", "20",
                "myRewardRanking", List.of(Map.of("memberId", "7001")), "otherRewardRanking", List.of(Map.of("memberId", "7002")),
                "pkRoomInfo", Map.of("status", 3, "pkLogId", 41, "roomId", 902, "memberId", Long.parseLong(me),
                        "invRoomId", 903, "invMemberId", 9903, "punishDuration", 120)));
        InteractionLiveActivity host = open();
        PKControlView bar = host.findViewById(R.id.pk_control_view);
        // The handler is called directly, which starts the poll of the seeded detail.
        host.onPkToPunishEvent(new PkToPunishEvent()); // what the PK's turn to its punishment posts
        // The rankings fill only after the poll answers, so the test waits for the host's list
        // before checking both.
        LoginFlow.idleUntil(() -> !bar.getMyRanking().isEmpty());
        assertEquals(1, bar.getMyRanking().size());
        assertEquals("7001", bar.getMyRanking().get(0).getMemberId());
        assertEquals(1, bar.getOtherRanking().size());
        assertEquals("7002", bar.getOtherRanking().get(0).getMemberId());
    }

    /**
     * This is a depth-first search that returns the first shown TextView whose text equals the
     * given text exactly. It returns null when none matches, including when the match is hidden.
     */
    private static View shownText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The host's share tool opens the share sheet, and the room shows no failure. */
    @Test
    public void theShareToolOpensTheShareSheetWithoutAFailure() throws Exception {
        InteractionLiveActivity host = open();
        tool(host, "分享");
        LoginFlow.idleUntil(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GlobalShareDialog));
        assertTrue(host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GlobalShareDialog));
        // LoginFlow.toastShown must report that no toast with this text appeared while sharing
        // opened.
        assertFalse(LoginFlow.toastShown("攻城狮"));
    }
}
