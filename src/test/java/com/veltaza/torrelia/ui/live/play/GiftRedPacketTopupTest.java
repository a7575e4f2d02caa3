/*
 * Opens a live room through LiveRoomWatchTest's helpers with a one-gift catalogue and a balance
 * sum of 5 seeded. It sets setReal(1) and setPwd(1) on the login result and opens the gift panel.
 * From there it opens the red packet form, picks balance payment, enters 50 yuan over 2 packets
 * and sends. The top-up dialog's text is checked, and its confirm must start
 * MySmallChangeActivity. tearDown closes the room through LiveRoomWatchTest.close and logs out of
 * EMClient.
 */
package com.veltaza.torrelia.ui.live.play;

import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.holder;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.idle;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.open;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.room;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.withText;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.R;
import com.veltaza.module_live.activity.newlive.dialog.GiftDialog;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.ui.wallet.MySmallChangeActivity;
import com.veltaza.stubserver.StubServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The gift panel's red packet paid from the balance, above it: the top-up dialog's confirm opens 零钱. */
@RunWith(RobolectricTestRunner.class)
public class GiftRedPacketTopupTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        // Tap throttles are reset so that taps made through tapOn in this test are not held back
        // by one left from an earlier test.
        LoginFlow.resetTapThrottles();
    }

    @After
    public void tearDown() {
        LiveRoomWatchTest.close();
        EMClient.getInstance().logout(true);
    }

    @Test
    public void aRedPacketAboveTheBalanceOffersTheSmallChangeScreen() throws Exception {
        server.backend().seed("webcast/open-app/gift/getAllList", Map.of("regularGiftList", List.of(Map.of("giftId", "g1",
                "giftCode", "rose", "name", "玫瑰", "price", "5", "giftType", 0, "isEffects", 0)), "fanClubGiftList", List.of()));
        server.backend().seed("member/app/tMemberPeas/getSum", Map.of("sum", "5"));
        // The login flags are changed after the room opens but before the gift button is tapped.
        LivePlayMainActivity a = open(server, true, room("131", "9030", "红包主播", 0));
        Session.INSTANCE.getLoginResult().setReal(1);
        Session.INSTANCE.getLoginResult().setPwd(1);
        LoginFlow.tapOn(holder(a, 0).iv_gift);
        idle();
        GiftDialog gifts = (GiftDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftDialog).findFirst().orElse(null);
        // Waits until the panel's balance label shows the seeded sum of 5, so the send is made
        // against a known balance.
        LoginFlow.idleUntil(() -> "5".contentEquals(((TextView) gifts.requireView().findViewById(
                com.veltaza.module_live.R.id.tv_pulse_num)).getText()));
        idle();

        // The tap goes to the grandparent of the text view, two levels above the label.
        LoginFlow.tapOn((View) withText(gifts.requireView(), "发红包").getParent().getParent());
        Dialog form = ShadowDialog.getLatestDialog();
        LoginFlow.tapOn(form.findViewById(R.id.tbr_dialog_red_packet_balance));
        ((EditText) form.findViewById(R.id.edt_dialog_red_packet_money_yuan)).setText("50");
        ((EditText) form.findViewById(R.id.edt_dialog_red_packet_num)).setText("2");
        // The form holds 50 yuan in 2 packets against a balance of 5, so this send leads to the
        // top-up dialog.
        LoginFlow.tapOn(form.findViewById(R.id.tv_dialog_red_packet_send));

        Dialog topup = ShadowDialog.getLatestDialog();
        assertEquals("您的余额不足，红包无法发出！", ((TextView) topup.findViewById(R.id.tv_dialog_content)).getText().toString());
        LoginFlow.tapOn(topup.findViewById(R.id.tv_dialog_confirm));
        Intent next = LoginFlow.nextStarted();
        // A null intent is turned into a null class name, so a missing start fails the assertion
        // rather than throwing a NullPointerException.
        assertEquals(MySmallChangeActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
