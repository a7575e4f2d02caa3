/*
 * Checks that the agency earnings screen fills its six figure fields from the stub server's
 * earnings answer for the session's member. The test puts a member in the session, seeds the
 * endpoint and builds the activity through its whole start-up. It then pumps the main looper until
 * the total shows. The other five fields are read once the total has arrived, since all six come
 * from the same answer.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The agency earnings overview shows the figures the server answers.
@RunWith(RobolectricTestRunner.class)
public class AgencyEarningsActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void theEarningsFromTheServerAreShown() throws InterruptedException {
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1001";
        Session.INSTANCE.loginResultValue(me);
        Map<String, Object> earnings = new HashMap<>();
        earnings.put("earningsAll", 128.5);
        earnings.put("areaEarningsAll", 100.0);
        earnings.put("recommendedEarningsAll", 28.5);
        // The last three figures are seeded as integers, yet the screen shows them as decimals: 40
        // is printed as "40.0".
        earnings.put("areaEarnings", 40);
        earnings.put("todayEarnings", 3);
        earnings.put("yesterdayEarnings", 7);
        server.backend().seed("member/app/agent/getEarnings", earnings);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgencyEarningsActivity.class);
        AgencyEarningsActivity screen = Robolectric.buildActivity(AgencyEarningsActivity.class, intent).setup().get();
        TextView total = screen.findViewById(R.id.tv_total_account_earnings);
        // Up to 300 rounds of 50 ms of looper time plus a 10 ms real sleep, about 15 s of virtual
        // time, give the network answer time to post back. The loop stops as soon as the total
        // matches.
        for (int i = 0; i < 300 && !"128.5".equals(total.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }

        // If the answer never arrived, this assert fails and shows whatever text the field still
        // holds.
        assertEquals("128.5", total.getText().toString());
        assertEquals("100.0", text(screen, R.id.tv_area_total_earnings));
        assertEquals("28.5", text(screen, R.id.tv_referral_bonuses));
        assertEquals("40.0", text(screen, R.id.tv_last_month_earnings));
        assertEquals("3.0", text(screen, R.id.tv_today_income));
        assertEquals("7.0", text(screen, R.id.tv_yestoday_income));
    }

    private static String text(AgencyEarningsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
