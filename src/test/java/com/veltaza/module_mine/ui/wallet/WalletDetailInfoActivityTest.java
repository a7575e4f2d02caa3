/*
 * Before each test, a member is put in the session and the backend is seeded with two bill types
 * and month totals of input 120.5 and output 20. Each test then seeds getBalanceList and opens
 * WalletDetailInfoActivity with type 1. open() gives the SmartRefreshLayout a ClassicsHeader and
 * starts a refresh, and await moves the main looper's clock forward until the replies are bound.
 * With two bills the adapter holds three items: the first row's tv_info contains 120.50 and
 * tv_no_data stays gone. With an empty list, tv_no_data becomes visible.
 */
package com.veltaza.module_mine.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The balance ledger of one month: its totals row, then the bills; a month without bills says so.
@RunWith(RobolectricTestRunner.class)
public class WalletDetailInfoActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        // The member is put straight into the session, with no sign-in through the backend.
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1001";
        Session.INSTANCE.loginResultValue(me);
        server.backend().seed("member/app/tMemberBill/getAllType", Arrays.asList(type("全部", 0), type("充值", 1)));
        Map<String, Object> total = new HashMap<>();
        total.put("input", 120.5);
        total.put("output", 20);
        server.backend().seed("member/app/tMemberBill/totalBalance", total);
    }

    /**
     * Builds one bill-type entry in the shape getAllType is seeded with: a title and a numeric
     * type.
     */
    private static Map<String, Object> type(String title, int type) {
        Map<String, Object> m = new HashMap<>();
        m.put("title", title);
        m.put("type", type);
        return m;
    }

    /**
     * Builds one bill entry. Every bill gets billId 7 and the same creation time, so only the
     * explain text, amount and billType set bills apart.
     */
    private static Map<String, Object> bill(String explain, double money, int billType) {
        Map<String, Object> m = new HashMap<>();
        m.put("explain", explain);
        m.put("billMoney", money);
        m.put("billType", billType);
        m.put("billId", 7);
        m.put("createDate", "2026-12-01 10:00");
        return m;
    }

    /**
     * Runs at most 500 rounds, each moving the looper clock 50 ms and sleeping 10 ms. That is up
     * to 25 s of looper time and about 5 s of real time. If the condition never holds, it returns
     * without failing, and the assertions after it report the problem.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // the refresh layout starts its refresh after an animation, so the clock moves on too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever the final reply posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WalletDetailInfoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletDetailInfoActivity.class).putExtra("type", 1);
        WalletDetailInfoActivity screen = Robolectric.buildActivity(WalletDetailInfoActivity.class, intent).setup().get();
        // a refresh header as the app's list screens carry, then the user pulls the list down
        SmartRefreshLayout pull = screen.findViewById(R.id.refreshLayout);
        // The header class is written with its full package name, since it is not imported.
        pull.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(screen));
        pull.autoRefresh();
        return screen;
    }

    @Test
    public void theMonthShowsItsTotalsThenItsBills() {
        server.backend().seed("member/app/tMemberBill/getBalanceList",
                Collections.singletonMap("list", Arrays.asList(bill("充值", 100, 1), bill("提现", 20, 2))));
        WalletDetailInfoActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.rv_detail);
        // Three items are the two seeded bills plus the totals row.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);

        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_data).getVisibility());
        // measure with zero specs (unspecified) and layout at 1080×1920 make the RecyclerView
        // create its children, so getChildAt(0) exists.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView totals = rows.getChildAt(0).findViewById(R.id.tv_info);
        // 120.5 must be shown with two decimals as "120.50". The assertion message carries the
        // actual text.
        assertTrue(totals.getText().toString(), totals.getText().toString().contains("120.50"));
    }

    @Test
    public void aMonthWithoutBillsSaysSo() {
        server.backend().seed("member/app/tMemberBill/getBalanceList", Collections.singletonMap("list", new ArrayList<>()));
        WalletDetailInfoActivity screen = open();
        View empty = screen.findViewById(R.id.tv_no_data);
        await(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
