/*
 * Drives the viewer's live room screen through paid viewing, the fan club gift task, seat
 * requests, goods, sharing, the viewer and ranking lists, the guessing game and the satisfaction
 * survey. Each test seeds the answers for the paths it needs, opens LivePlayMainActivity through
 * LiveRoomWatchTest.open with one or more rooms, and works through the first page's view holder
 * from holder(a, 0). Dialog fragments are found by scanning the fragment manager for one whose
 * view holds a given text or view id. Requests are checked through the backend's last posted body.
 * Tap throttles are reset before each test, and the room is closed after it.
 */
package com.veltaza.torrelia.ui.live.play;

import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.holder;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.idle;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.open;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.room;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.therouter.TheRouterTrojan;
import com.veltaza.library.common.Session;
import com.veltaza.module_live.activity.newlive.dialog.GiftDialog;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.view.web.WebViewDialog;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.view.subview.InputPayPasswordActivity;
import com.veltaza.module_shop.ui.h5.InteriorWebViewActivity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Paying for a paid room or its trial, the fan club's gift task, asking for a co-host seat, the goods shown, sharing, the viewers and ranking, the guessing game and the satisfaction survey. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActionsTest {
    /**
     * The seat request path. One test reads the body posted to it, and another checks that nothing
     * was posted there.
     */
    private static final String APPLY = "webcast/app/liveRoomVoice/apply";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        LoginFlow.resetTapThrottles();
    }

    /**
     * Seeds paid room 201 with a pay amount of 50, a 60-second try time and the given bean sum. It
     * then opens the room and sets the login flags.
     */
    private LivePlayMainActivity openPaidRoom(String beans) throws Exception {
        server.backend().seed("webcast/app/room/getRoomStatus", Map.of("roomId", "201", "status", 1, "payRoomIcon", 0));
        server.backend().seed("webcast/app/payRoom/getMemberPayRoomParam", Map.of("roomId", "201", "anchorMemberId", "9003",
                "payRoomIcon", 0, "payAmount", 50, "expireMinute", 90, "endTime", "1900000000"));
        server.backend().seed("webcast/app/payRoom/setPayRoomTryTime", Map.of("roomId", "201", "totalTime", 60, "endTime", 1900000000L));
        server.backend().seed("member/app/tMemberPeas/getSum", Map.of("sum", beans));
        LivePlayMainActivity a = open(server, room("201", "9003", "付费主播", 3));
        Session.INSTANCE.getLoginResult().setReal(1);
        Session.INSTANCE.getLoginResult().setPwd(1);
        // the pay button answers once the pay settings came (and lets a tap through once a second has passed)
        idle();
        idle();
        return a;
    }

    @Test
    public void aPaidRoomAsksToPayAndItsTrialSetsTheTryTime() throws Exception {
        LivePlayMainActivity a = openPaidRoom("300");
        LiveRecyclerViewAdapter.MyViewHolder h = holder(a, 0);
        // The pay tip is visible as soon as the room opens. Six seconds of looper time then pass
        // before the try-time post is checked.
        assertEquals(View.VISIBLE, h.consPayTip.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        idle();
        Map<String, Object> tryTime = server.backend().lastPosted("webcast/app/payRoom/setPayRoomTryTime");
        assertNotNull(tryTime);
        assertEquals("201", String.valueOf(tryTime.get("roomId")));

        // The price in the confirm text, 50, is the seeded payAmount.
        h.ivSeeFull.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertNotNull(withText(pay.getWindow().getDecorView(), "确定支付50秒豆观看整场直播吗？"));
    }

    @Test
    public void tooFewBeansOfferARechargeInsteadOfPaying() throws Exception {
        // A bean sum of 10 is below the payAmount of 50, so the tap shows the shortfall dialog
        // instead.
        LivePlayMainActivity a = openPaidRoom("10");
        holder(a, 0).ivSeeFull.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(withText(offer.getWindow().getDecorView(), "您的秒豆不足，无法完成支付"));
        // no pay-password screen (request 2020); a late answer to an earlier test may ask to log in again
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Passes if either no activity was started for a result or one was started with another
        // request code.
        assertTrue(started == null || started.requestCode != 2020);
        // No purchase request reached the backend.
        assertNull(server.backend().lastPosted("member/app/member/roomVip/buy/record/buy"));
    }

    @After
    public void tearDown() {
        LiveRoomWatchTest.close();
    }

    /** A fan club member's gift task ("去送礼") opens the room's gift panel on that gift type. */
    @Test
    public void theFanClubsGiftTaskOpensTheGiftPanel() throws Exception {
        // The prefix shared by the fan club paths seeded below.
        String club = "live/app/liveFanClub";
        server.backend().seed("webcast/app/room/getRoomStatus", Map.of("roomId", "211", "status", 1, "payRoomIcon", 1, "isJoinAnchorFanClub", 1));
        server.backend().seed(club + "/getFanClubMemberLevel", Map.of("fanClubId", "fc1", "fanClubLevel", 2, "fanClubName", "月光团",
                "isJoinAnchorFanClub", 1, "currentLevelCloseValue", 30, "levelUpCloseValue", 120));
        // One task, not done, with giftType 3. Its button label is looked up in the first row.
        server.backend().seed(club + "/getFanClubTask", List.of(Map.of("id", "t1", "taskType", 1, "taskName", "送礼",
                "audienceTask", "送1个小心心", "closeValue", "10", "isDone", 0, "isHide", 0, "giftType", 3)));
        LivePlayMainActivity a = open(server, room("211", "9013", "月光", 0));
        Session.INSTANCE.getLoginResult().setReal(1);
        // setReal(1) is set before the tap. The fan club dialog is then found under the tag
        // FansGroupDialog.
        holder(a, 0).imgGroupFans.performClick();
        idle();
        DialogFragment fans = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("FansGroupDialog");
        // The task list is laid out by hand so that row 0 has a view holder.
        androidx.recyclerview.widget.RecyclerView tasks = fans.requireView().findViewById(R.id.rv_task);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1000, 2000);
        withText(tasks.findViewHolderForAdapterPosition(0).itemView, "去送礼").performClick();
        idle();
        assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftDialog));
    }

    /**
     * isAudio comes from the argument: 1 in the two request tests and 0 in
     * withSeatsOffNothingIsAsked. Camera and microphone are granted before the room opens.
     */
    private LivePlayMainActivity openWithSeats(int isAudio) throws Exception {
        server.backend().seed("webcast/app/chatRoomManage/isAudioInfo", Map.of("isAudio", isAudio, "isLive", 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LivePlayMainActivity a = open(server, room("301", "9004", "连麦主播", 0));
        Session.INSTANCE.getLoginResult().setReal(1);
        return a;
    }

    @Test
    public void aViewerAsksTheAnchorForASeat() throws Exception {
        LivePlayMainActivity a = openWithSeats(1);
        holder(a, 0).iv_link.performClick();
        idle();
        // The confirm is the added dialog fragment with a view that contains the question text.
        // The result is null when no such fragment is found.
        DialogFragment confirm = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && f.getView() != null && withText(f.getView(), "确认申请主播连麦吗?") != null)
                .findFirst().orElse(null);
        assertNotNull(confirm);
        withText(confirm.requireView(), "确定").performClick();
        idle();
        assertEquals("301", String.valueOf(server.backend().lastPosted(APPLY).get("roomId")));
    }

    @Test
    public void aViewerCancelsTheSeatRequestFromItsWaitingSheet() throws Exception {
        LivePlayMainActivity a = openWithSeats(1);
        LoginFlow.tapOn(holder(a, 0).iv_link);
        idle();
        DialogFragment confirm = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && f.getView() != null && withText(f.getView(), "确认申请主播连麦吗?") != null)
                .findFirst().orElse(null);
        LoginFlow.tapOn(withText(confirm.requireView(), "确定"));
        idle();
        // After the confirm, the waiting sheet is looked up by the tag applyRoomVoiceDialog.
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("applyRoomVoiceDialog");
        View cancel = withText(sheet.requireView(), "取消连麦");
        // The cancel button spans the sheet's full width.
        assertEquals(sheet.requireView().getWidth(), cancel.getWidth());
        LoginFlow.tapOn(cancel);
        idle();
        assertEquals("301", String.valueOf(server.backend().lastPosted("webcast/app/liveRoomVoice/cancel").get("roomId")));
        // After the cancel post, the sheet is no longer added to the fragment manager.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void withSeatsOffNothingIsAsked() throws Exception {
        LivePlayMainActivity a = openWithSeats(0);
        holder(a, 0).iv_link.performClick();
        // With isAudio 0, the tap shows the toast and nothing is posted to APPLY.
        assertEquals("主播暂未开启连麦", LoginFlow.toast());
        assertNull(server.backend().lastPosted(APPLY));
    }

    @Test
    public void theGoodsShownOpenTheirDetail() throws Exception {
        server.backend().seed("webcast/app/room/getGoodsList", Map.of("data", List.of(
                Map.of("goodsId", 7, "goodsName", "茶杯", "goodsPrice", 1999, "goodsImageUrl", "", "isTop", 1))));
        LivePlayMainActivity a = open(server, room("401", "9005", "带货主播", 1));
        LiveRecyclerViewAdapter.MyViewHolder h = holder(a, 0);
        assertEquals("茶杯", h.tv_ad_name.getText().toString());
        // A goodsPrice of 1999 shows as ￥19.99, which is the seeded value divided by 100 with two
        // decimals.
        assertEquals("￥19.99", h.tv_goods_price.getText().toString());
        assertEquals(View.VISIBLE, h.group_ad.getVisibility());
        // Earlier starts are cleared, and two seconds of looper time pass before the tap, so
        // nextStarted returns the detail screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        h.bg_ad_bottom.performClick();
        Intent detail = LoginFlow.nextStarted();
        assertEquals(InteriorWebViewActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries entrance 0, goodsId 7 as a string and the room id 401.
        assertEquals(0, detail.getIntExtra("entrance", -1));
        assertEquals("7", detail.getStringExtra("goodsId"));
        assertEquals("401", detail.getStringExtra("roomId"));
    }

    @Test
    public void theViewerCountOpensTheRankingAndOnlineLists() throws Exception {
        LivePlayMainActivity a = open(server, room("501", "9006", "人气主播", 0));
        // Tapping the viewer count opens a dialog fragment that holds a view pager.
        holder(a, 0).tv_audience_num.performClick();
        idle();
        DialogFragment users = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.viewPager) != null)
                .findFirst().orElse(null);
        assertNotNull(users);
        ViewPager pages = users.requireView().findViewById(R.id.viewPager);
        // The pager has two pages and opens on index 1, the second page.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }
    @Test
    public void aViewerWhoStaysAnswersTheSatisfactionSurvey() throws Exception {
        server.backend().seed("webcast/app/room/getRoomStatus", Map.of("roomId", "601", "status", 1, "payRoomIcon", 1));
        server.backend().seed("webcast/app/liveAnchor/checksatisfaction", true);
        LivePlayMainActivity a = open(server, room("601", "9007", "问卷主播", 0));
        // Eleven seconds of looper time pass before the survey is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        idle();
        DialogFragment survey = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.ll_survey_1) != null)
                .findFirst().orElse(null);
        assertNotNull(survey);
        LoginFlow.tapOn(survey.requireView().findViewById(R.id.ll_survey_1));
        idle();
        Map<String, Object> sent = server.backend().lastPosted("webcast/app/liveAnchor/satisfactionSurvey");
        // Tapping the first option posts satisfaction 1 with the seeded anchor member id 9007.
        assertEquals("9007", String.valueOf(sent.get("anchorMemberId")));
        assertEquals("1", String.valueOf(sent.get("satisfaction")));
    }
    @Test
    public void theGuessingGameOpensForTheRoomsActivityOnlyForAVerifiedViewer() throws Exception {
        server.backend().seed("webcast/app/room/getRoomStatus", Map.of("roomId", "701", "status", 1, "payRoomIcon", 1, "activityId", "a1", "roundId", 0));
        LivePlayMainActivity a = open(server, room("701", "9008", "竞猜主播", 0));
        LiveRecyclerViewAdapter.MyViewHolder h = holder(a, 0);
        assertEquals(View.VISIBLE, h.iv_yjjc.getVisibility());
        // With setReal(0), the tap shows the verification prompt. With setReal(1), it opens a
        // WebViewDialog.
        Session.INSTANCE.getLoginResult().setReal(0);
        h.iv_yjjc.performClick();
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "使用此功能需先去实名认证"));

        Session.INSTANCE.getLoginResult().setReal(1);
        h.iv_yjjc.performClick();
        idle();
        Dialog game = ShadowDialog.getLatestDialog();
        assertTrue(game instanceof WebViewDialog);
        WebView page = firstWebView(game.getWindow().getDecorView());
        // The loaded URL is HTTP_URL_LIVE_GUESS with the activityId from the seeded room status,
        // here a1.
        assertEquals(Constants.HTTP_URL_LIVE_GUESS + "?activityId=a1", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Searches the view tree depth first and returns the first WebView in child order, or null
     * when there is none.
     */
    private static WebView firstWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView found = firstWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** In a room with another after it, the share sheet opens and no failure shows. */
    @Test
    public void sharingARoomShowsNoFailure() throws Exception {
        // Two rooms are opened so that the shared room has another room after it.
        LivePlayMainActivity a = open(server, room("801", "9021", "分享主播", 0), room("802", "9022", "下一位", 0));
        LoginFlow.tapOn(holder(a, 0).iv_share);
        idle();
        assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GlobalShareDialog));
        // toastShown must report that no toast with this text appeared.
        assertFalse(LoginFlow.toastShown("攻城狮"));
    }
}
