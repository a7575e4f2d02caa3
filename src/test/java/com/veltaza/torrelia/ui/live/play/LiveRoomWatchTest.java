package com.veltaza.torrelia.ui.live.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMLocalService;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.CallTestSupport;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.ui.VideoCallActivity;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_live.subview.frgment.LiveOnlineFragment;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;

import im.zego.zegoexpress.ZegoRemoteSide;
import kotlin.Pair;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Watching a live room (its stream played over RTC) and swiping on to the next one, opened with
 * the room list its callers pass, and its online list; the chat input checks and a message said;
 * Following the anchor; the satisfaction survey; a call placed after leaving a room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomWatchTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOutOfChat() {
        EMClient.getInstance().logout(true);
    }

    static RoomNewInfoBean room(String id, String anchor, String nick, int anchorType) {
        return GsonUtils.fromJson("{\"roomId\":\"" + id + "\",\"chatRoomId\":\"c" + id + "\",\"memberId\":\"" + anchor
                + "\",\"nickName\":\"" + nick + "\",\"cid\":\"s" + id + "\",\"rtmpPullUrl\":\"p" + id
                + "\",\"anchorType\":" + anchorType + ",\"payRoomIcon\":0}", RoomNewInfoBean.class);
    }

    static void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Signs a member in and opens the room screen as GoodLiveFocusListFragment does: the room list and the index. */
    static LivePlayMainActivity open(StubServerRule server, RoomNewInfoBean... rooms) throws InterruptedException {
        return open(server, false, rooms);
    }

    /** As open, the member also signed in to chat, as the app's start does, so that the room's chat is joined. */
    static LivePlayMainActivity open(StubServerRule server, boolean chat, RoomNewInfoBean... rooms) throws InterruptedException {
        server.backend().seed("webcast/app/room/data", Map.of("likeNum", "12", "total", "0", "list", List.of()));
        // a fresh server gives the same member id again: let the sign-in be seen only once it is done
        Session.INSTANCE.getLoginResult().memberId = "";
        LoginFlow.signIn(server.backend(), "13800000001");
        if (chat) {
            EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
            EMClient.getInstance().loginWithToken(Session.INSTANCE.getLoginResult().accid, Session.INSTANCE.getLoginResult().easemobToken, null);
        }
        return enter(rooms);
    }

    /** Opens the room screen for the member signed in. */
    static LivePlayMainActivity enter(RoomNewInfoBean... rooms) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayMainActivity.class)
                .putExtra(TipConstant.ROOM_LIST, new ArrayList<>(Arrays.asList(rooms)))
                .putExtra(TipConstant.KEY_LIVE_INDEX, 0);
        opened = Robolectric.buildActivity(LivePlayMainActivity.class, intent).setup();
        idle();
        return opened.get();
    }

    private static ActivityController<LivePlayMainActivity> opened;

    /**
     * Ends the room open opened (a live screen stays registered on EventBus until destroyed), leaves
     * its RTC room and forgets the member's RTC token, which the app keeps for later entries.
     */
    static void close() {
        if (opened != null) opened.pause().stop().destroy();
        opened = null;
        if (MYOpenLiveEngine.Companion.isInRoom()) MYOpenLiveEngine.Companion.exitRoom();
        String me = Session.INSTANCE.getLoginResult().memberId;
        for (String k : new String[]{ConstantUtil.RTC_JSON, ConstantUtil.RTC_TOKEN, ConstantUtil.RTC_EXPIRE_TIME}) SPUtils.getInstance().remove(me + "_" + k);
    }

    @After
    public void tearDown() {
        close();
    }

    static LiveRecyclerViewAdapter.MyViewHolder holder(LivePlayMainActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.list_player_recyclerview);
        return (LiveRecyclerViewAdapter.MyViewHolder) list.findViewHolderForLayoutPosition(position);
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theRoomShowsItsAnchorAndSwipingPlaysTheNextRoom() throws Exception {
        server.backend().seed("webcast/open-app/room/getLivingRoomIds", List.of(101, 102));
        LivePlayMainActivity a = open(server, room("101", "9001", "阿花", 0), room("102", "9002", "小白", 0));
        assertEquals("阿花", holder(a, 0).tv_nick_name.getText().toString());
        assertEquals("本场点赞 12", holder(a, 0).tvLikeNum.getText().toString());
        // the room's stream plays over RTC, joined with the token the server gave the member
        assertTrue(ZegoRemoteSide.playingStreams().contains("s101"));

        RecyclerView list = a.findViewById(R.id.list_player_recyclerview);
        list.smoothScrollToPosition(1);
        idle();
        LiveRecyclerViewAdapter.MyViewHolder second = holder(a, 1);
        assertEquals("小白", second.tv_nick_name.getText().toString());
        // the room data answer is shown only for the room it was asked for
        assertEquals("本场点赞 12", second.tvLikeNum.getText().toString());
    }

    /** Leaving the room stops its like models: their flows lose their collectors. */
    @Test
    public void leavingTheRoomStopsItsLikeCollectors() throws Exception {
        LiveRecyclerViewAdapter.MyViewHolder h = holder(open(server, room("111", "9017", "点赞主播", 0)), 0);
        List<kotlinx.coroutines.flow.MutableSharedFlow<?>> likes = new ArrayList<>();
        for (String model : new String[]{"liveLikeModel", "remoteLiveLikeModel"}) {
            java.lang.reflect.Field m = LiveRecyclerViewAdapter.MyViewHolder.class.getDeclaredField(model);
            m.setAccessible(true);
            Object like = m.get(h);
            java.lang.reflect.Field f = like.getClass().getDeclaredField("likeEvent");
            f.setAccessible(true);
            likes.add((kotlinx.coroutines.flow.MutableSharedFlow<?>) f.get(like));
        }
        for (kotlinx.coroutines.flow.MutableSharedFlow<?> like : likes) assertEquals(1, (int) like.getSubscriptionCount().getValue());
        close();
        idle();
        for (kotlinx.coroutines.flow.MutableSharedFlow<?> like : likes) assertEquals(0, (int) like.getSubscriptionCount().getValue());
    }

    /** A room that has ended since the list was read offers other rooms instead. */
    @Test
    public void anEndedRoomOffersOtherRooms() throws Exception {
        server.backend().seed("webcast/app/room/getRoomStatus", Map.of("roomId", "103", "status", 2));
        open(server, room("103", "9010", "阿月", 0), room("104", "9011", "小星", 0));
        View leave = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(leave, "更多好看直播等你来，去看看！"));
        assertNotNull(withText(leave, "阿月"));
    }

    /** The online list of a room no one else watches shows none, with no one muted. */
    @Test
    public void theOnlineListOfAnEmptyRoomShowsNone() throws Exception {
        LivePlayMainActivity a = open(server, room("107", "9014", "独播", 0));
        holder(a, 0).tv_audience_num.performClick();
        idle();
        LiveOnlineFragment online = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof BaseNiceDialog)) continue;
            for (androidx.fragment.app.Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof LiveOnlineFragment) online = (LiveOnlineFragment) page;
            }
        }
        RecyclerView viewers = online.requireView().findViewById(com.veltaza.module_live.R.id.rv);
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) viewers.getAdapter()).hasEmptyView());
    }

    /** A paid room's picture stays protected from capture after the viewer leaves the app and comes back. */
    @Test
    public void aPaidRoomStaysProtectedAfterReturningToTheApp() throws Exception {
        LivePlayMainActivity a = open(server, room("115", "9021", "付费回看", 3));
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        opened.pause().stop();
        opened.restart().resume();
        idle();
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** The time watched is reported, but not the time the viewer spends away from the app. */
    @Test
    public void timeAwayFromTheAppIsNotReportedAsWatched() throws Exception {
        String report = "webcast/app/report/watchDuration";
        open(server, room("116", "9022", "时长主播", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        idle();
        opened.pause().stop();
        idle();
        Map<String, Object> reported = server.backend().lastPosted(report);
        assertNotNull(reported);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        idle();
        assertEquals(reported, server.backend().lastPosted(report));
        opened.restart().resume();
    }

    /** A new viewer sees the follow button and follows the anchor; back in the room, the anchor is followed. */
    @Test
    public void aViewerFollowsTheAnchorAndStaysFollowing() throws Exception {
        LiveRecyclerViewAdapter.MyViewHolder h = holder(open(server, room("109", "9016", "关注主播", 0)), 0);
        assertEquals(View.VISIBLE, h.tv_focus.getVisibility());
        h.tv_focus.performClick();
        idle();
        assertEquals("9016", server.backend().lastPosted("webcast/app/follow").get("memberId"));
        assertEquals(View.GONE, h.tv_focus.getVisibility());

        close();
        assertEquals(View.GONE, holder(enter(room("109", "9016", "关注主播", 0)), 0).tv_focus.getVisibility());
    }

    /** In a PK, the PK bar's 关注, tapped where it shows, follows the other anchor (the room's own follow call); the bar's 关注
     *  then hides, and the room anchor's own 关注 keeps its state. */
    @Test
    public void aViewerInAPkFollowsTheOtherAnchorFromThePkBar() throws Exception {
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        EMLocalService.getInstance().createAccount("admin112", "pw");
        EMClient.getInstance().login("admin112", "pw", null);
        EMClient.getInstance().chatroomManager().joinChatRoom("c112", null);
        EMClient.getInstance().logout(true);
        LivePlayMainActivity a = open(server, true, room("112", "9018", "PK主播", 0));
        long now = System.currentTimeMillis() / 1000;
        EMMessage start = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        start.setChatType(EMMessage.ChatType.ChatRoom);
        start.setTo("c112");
        start.setBody(new EMCustomMessageBody("{\"type\":2000205,\"data\":{\"pkLogId\":\"pk8\",\"roomId\":\"112\",\"memberId\":\"9018\","
                + "\"invRoomId\":\"113\",\"invMemberId\":\"9019\",\"invNickName\":\"对面主播\",\"pkStartTime\":" + now
                + ",\"pkDuration\":300,\"currentSysTime\":" + now + "}}"));
        EMLocalService.getInstance().send("admin112", start);
        idle();
        ZegoRemoteSide.videoSize("s112", 1280, 720); // the two anchors' mixed picture
        idle();
        LiveRecyclerViewAdapter.MyViewHolder h = holder(a, 0);
        View focus = withText(h.getPkControl(), "关注");
        assertTrue(focus.isShown());
        LoginFlow.tapOn(focus);
        idle();
        assertEquals("9019", server.backend().lastPosted("webcast/app/follow").get("memberId"));
        assertFalse(focus.isShown());
        assertEquals(View.VISIBLE, h.tv_focus.getVisibility());
    }

    /** A call placed after watching a room: a member who leaves a room by 关闭 then places a video call sees it connect when the friend's stream plays. */
    @Test
    public void aCallPlacedAfterLeavingARoomConnects() throws Exception {
        LoginFlow.tapOn(holder(open(server, room("111", "9017", "离开主播", 0)), 0).iv_close);
        close();
        CallTestSupport.INSTANCE.setUp(RuntimeEnvironment.getApplication(), "alice", "1001");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        EaseCallKit kit = EaseCallKit.getInstance();
        kit.startSingleCall(EaseCallType.SINGLE_VIDEO_CALL, "bob", null, VideoCallActivity.class);
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, LoginFlow.nextStarted()).setup().get();
        kit.onEMMessageNotify(List.of(CallTestSupport.INSTANCE.signal("bob", "alice", "answerCall", kit.getCallID(),
                new Pair<>(EaseMsgUtils.CALLED_DEVICE_ID, "bob-phone"), new Pair<>(EaseMsgUtils.CALL_RESULT, EaseMsgUtils.CALL_ANSWER_ACCEPT))));
        ZegoRemoteSide.publishStream(kit.getChannelName(), "1002", "stream-bob");
        idle();
        assertEquals(EaseCallState.CALL_ANSWERED, kit.getCallState());
        assertEquals(View.VISIBLE, call.getBinding().groupOngoingSettings.getVisibility());
    }

    /** The anchor's card, opened from the room's anchor name, shows the anchor, with the viewer who followed as a fan. */
    @Test
    public void theAnchorCardShowsTheAnchorFollowed() throws Exception {
        String anchor = server.backend().addMember("card", "13900000017", "pw");
        server.backend().setMemberField(anchor, "nickName", "名片主播");
        LiveRecyclerViewAdapter.MyViewHolder h = holder(open(server, room("110", anchor, "名片主播", 0)), 0);
        h.tv_focus.performClick();
        idle();
        h.bg_info.performClick();
        idle();
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("名片主播", ((TextView) card.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("粉丝：1", ((TextView) card.findViewById(R.id.tv_fans_num)).getText().toString());
        assertEquals("已关注", ((TextView) card.findViewById(R.id.tv_follow)).getText().toString());
    }

    /** A viewer who doesn't follow the anchor is asked the satisfaction survey after a while, and answers it. */
    @Test
    public void aViewerIsAskedTheSurveyAndAnswersIt() throws Exception {
        server.backend().seed("webcast/app/room/getRoomStatus", Map.of("roomId", "108", "status", 1));
        open(server, room("108", "9015", "问卷主播", 0));
        for (int i = 0; i < 5; i++) idle(); // the app's survey time, 10 s
        View survey = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        survey.findViewById(R.id.ll_survey_1).performClick();
        idle();
        assertEquals("9015", server.backend().lastPosted("webcast/app/liveAnchor/satisfactionSurvey").get("anchorMemberId"));
    }

    /**
     * The chat input refuses an empty message; a message is listed in the room's chat (the
     * anchor has no fan club); a message the server's text check refuses shows why and is not listed.
     */
    @Test
    public void aMessageIsListedButAnEmptyOrRefusedOneIsNot() throws Exception {
        String check = "open/app/yd/checkText";
        for (String[] f : new String[][]{{"com.veltaza.module_common.widget.ClickUtils", "lastClick"},
                {"com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil", "lastClickTime"}}) {
            java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.setLong(null, 0L); // the tap throttles keep the last tap across tests, the clock restarts
        }
        LiveRecyclerViewAdapter.MyViewHolder h = holder(open(server, true, room("105", "9012", "聊天主播", 0)), 0);
        Session.INSTANCE.getLoginResult().setReal(1);
        h.tv_message.performClick();
        h.layout_audience_message.getEditText().setText("  ");
        h.layout_audience_message.findViewById(R.id.tv_send).performClick();
        assertEquals("消息内容不可为空哦", LoginFlow.toast());
        assertNull(server.backend().lastPosted(check));

        int listed = h.crv_msg_list.getAdapter().getItemCount();
        h.layout_audience_message.getEditText().setText("大家好");
        idle();
        h.layout_audience_message.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals(++listed, h.crv_msg_list.getAdapter().getItemCount());

        server.backend().refuse(check, 1, "内容含有违规信息");
        h.layout_audience_message.getEditText().setText("加我私聊");
        idle();
        h.layout_audience_message.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("加我私聊", server.backend().lastPosted(check).get("content"));
        assertEquals("内容含有违规信息", LoginFlow.toast());
        assertEquals(listed, h.crv_msg_list.getAdapter().getItemCount());
    }
}
