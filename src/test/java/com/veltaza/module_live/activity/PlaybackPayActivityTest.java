/*
 * Drives the replay-renewal screen under Robolectric against a stub backend seeded with one
 * soon-to-expire record (room r9) and one price (id p7, amount 50, 7 days). Each test seeds a bean
 * balance, opens the screen, lays out its list and taps the first price tile, with the looper
 * idled between steps so the seeded responses arrive. With 300 beans, the pay button in the
 * confirm dialog opens the pay-password screen, and its result must post a renewal carrying the
 * room and price ids. With 10 beans, the dialog has no pay button, no password screen starts and
 * nothing is posted.
 */
package com.veltaza.module_live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.Session;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_common.view.subview.InputPayPasswordActivity;
import com.veltaza.module_live.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Renewing a paid replay that is about to expire, paid with beans. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackPayActivityTest {

    /**
     * Endpoint path read with lastPosted; a null result for it is how the low-balance case shows
     * nothing was paid.
     */
    private static final String RENEW = "member/app/member/roomVip/buy/record/renew";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        CircleTestSupport.start("7");
        // The tap throttle keeps its last tap in a static across tests, while the clock restarts.
        java.lang.reflect.Field last = com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The receiver is null because the field is static; getDeclaredField only finds it if
        // FastClickUtil declares it itself.
        last.setLong(null, 0L);
        // Both flags are set on the shared session singleton before any screen opens, so whatever
        // the screen reads from it at start already holds them.
        Session.INSTANCE.getLoginResult().setReal(1);
        Session.INSTANCE.getLoginResult().setPwd(1);
        Map<String, Object> record = new HashMap<>();
        // r9 is the value the payment test later expects as roomId in the posted renewal.
        record.put("roomId", "r9");
        record.put("title", "周末回放");
        record.put("validDays", "2");
        record.put("lookNum", "30");
        // Wraps the record in a page of one (pageNum 1, total 1), so the list has a single row at
        // adapter position 0.
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        page.put("total", 1);
        page.put("data", List.of(record));
        server.backend().seed("webcast/app/liveVipRecord/getSoonExpiredVipRecord", page);
        // The only price: its id p7 returns as "type" in the renewal post, and its amount of 50
        // lies between the two balances used, so 300 covers it and 10 does not.
        Map<String, Object> price = new HashMap<>();
        price.put("id", "p7");
        price.put("amount", 50);
        price.put("days", 7);
        server.backend().seed("webcast/app/liveVipRecord/getVipRoomRecordPrice", List.of(price));
    }

    private static void idle() {
        // Sixty rounds of 50 ms give 3 s of looper time, with a 10 ms real sleep each round (about
        // 600 ms) so work finishing off the main thread can post back and be run.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked so the helper needs no throws clause; an interrupt fails the
                // test.
                throw new IllegalStateException(e);
            }
        }
    }

    private PlaybackPayActivity openAndPickThePrice(String beans) {
        Map<String, Object> wallet = new HashMap<>();
        wallet.put("sum", beans);
        // Seeded before the activity is built, so the balance request made during setup gets this
        // value.
        server.backend().seed("member/app/tMemberPeas/getSum", wallet);
        PlaybackPayActivity screen = Robolectric.buildActivity(PlaybackPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlaybackPayActivity.class)).setup().get();
        idle();
        RecyclerView rv = screen.findViewById(R.id.rv);
        // An explicit measure and layout at 1080×1920 makes the list create and bind its rows;
        // without a bound holder at position 0, findViewHolderForAdapterPosition returns null and
        // the next line throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        GridView prices = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gv_pay_money);
        // Position 0 is the only price; a null view and id 0 are enough for the GridView to
        // dispatch the item click.
        prices.performItemClick(null, 0, 0);
        idle();
        return screen;
    }

    /**
     * Depth-first search for the first TextView whose text equals the string; it returns null when
     * none matches, which the low-balance test uses to show the pay button is absent.
     */
    private static View withText(View v, String text) {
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
    public void aReplayIsRenewedForTheChosenDaysWithThePayPassword() {
        PlaybackPayActivity screen = openAndPickThePrice("300");
        // With 300 beans against a price of 50, the latest dialog is the confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "支付").performClick();

        // getNextStartedActivityForResult removes the recorded start, so it is read once and the
        // same intent is handed back in receiveResult.
        Intent askPassword = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(InputPayPasswordActivity.class.getName(), askPassword.getComponent().getClassName());
        // RESULT_OK with the password under the "data" extra is what the screen takes as a
        // completed password entry before it posts the renewal.
        shadowOf(screen).receiveResult(askPassword, Activity.RESULT_OK, new Intent().putExtra("data", "123456"));
        idle();

        Map<String, Object> sent = server.backend().lastPosted(RENEW);
        assertNotNull(sent);
        // Compared as strings so the check holds whatever type the posted value parses to.
        assertEquals("r9", String.valueOf(sent.get("roomId")));
        assertEquals("p7", String.valueOf(sent.get("type")));
    }

    @Test
    public void withTooFewBeansARechargeIsOfferedAndNothingIsPaid() {
        PlaybackPayActivity screen = openAndPickThePrice("10");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        assertNull(withText(offer.getWindow().getDecorView(), "支付"));
        // Null means no activity was started for a result, so the password step was never reached.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertNull(server.backend().lastPosted(RENEW));
    }
}
