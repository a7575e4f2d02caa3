/*
 * Signs in through LoginFlow before each test, then opens the message centre with getMsgHome
 * seeded with kinds, seeded empty, or refused with a 500. kind() builds one entry of that list.
 * The tests wait on the RecyclerView's adapter, then check the row count and what the row listener
 * starts and posts. They also check the empty layout, and that the error view sits exactly over
 * the list and reloads on a tap.
 */
package com.veltaza.module_mine.ui.msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The message centre lists the activity, order, shop and system kinds (kinds 1-3 stay out),
// a tap opens that kind's list and marks it read; with no messages the list is empty; when the
// load fails the error view shows over the list, and a tap on it loads the kinds again.
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        // the session of an earlier test would satisfy signIn's wait before its own login answered
        com.veltaza.library.common.Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000022");
    }

    /**
     * One getMsgHome entry: type picks the kind, num is its count, and content is derived from the
     * title, so 订单 gives "订单内容".
     */
    private static Map<String, Object> kind(int type, String title, int num) {
        Map<String, Object> m = new HashMap<>();
        m.put("type", type);
        m.put("title", title);
        m.put("num", num);
        m.put("content", title + "内容");
        m.put("createDate", "2026-12-01 10:00:00");
        return m;
    }

    private MsgCenterActivity open() {
        return LoginFlow.open(MsgCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), MsgCenterActivity.class));
    }

    @Test
    public void theKindsAreListedAndATapOpensOrderMessages() throws Exception {
        server.backend().seed("member/app/tMemberMsg/getMsgHome",
                Arrays.asList(kind(1, "互动", 1), kind(4, "活动", 0), kind(5, "订单", 2), kind(7, "系统", 0)));
        MsgCenterActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        LoginFlow.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // the row tap as the adapter hands it on
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows.getOnItemClickListener().onItemClick(rows, list, 1);
        Intent next = LoginFlow.nextStarted();
        assertEquals(OrderMsgActivity.class.getName(), next.getComponent().getClassName());
        // setRead is posted after the activity starts, so it is awaited separately from
        // nextStarted.
        LoginFlow.idleUntil(() -> server.backend().lastPosted("member/app/tMemberMsg/setRead") != null);
        assertNotNull(server.backend().lastPosted("member/app/tMemberMsg/setRead"));
    }

    @Test
    public void withNoMessagesTheListIsEmpty() throws Exception {
        server.backend().seed("member/app/tMemberMsg/getMsgHome", new ArrayList<>());
        MsgCenterActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The empty layout is set only after the empty answer is handled, so waiting on it avoids
        // reading the adapter before the load.
        LoginFlow.idleUntil(() -> list.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyLayout() != null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(adapter.getEmptyLayout().getChildCount() > 0);
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void aFailedLoadShowsTheErrorOverTheListAndATapOnItReloads() throws Exception {
        String home = "member/app/tMemberMsg/getMsgHome";
        server.backend().seed(home, Arrays.asList(kind(4, "活动", 0), kind(5, "订单", 2)));
        // The kinds are seeded before the refusal, so once allow lifts the 500 the same two kinds
        // are served.
        server.backend().refuse(home, 500, "服务器繁忙");
        MsgCenterActivity screen = open();
        LoginFlow.idleUntil(() -> screen.findViewById(com.veltaza.module_common.R.id.tv_error_layout) != null);
        // The error view is the parent of tv_error_layout. It must sit at the list's window
        // position and be the list's size, and the height check rules out both being 0x0.
        View error = (View) screen.findViewById(com.veltaza.module_common.R.id.tv_error_layout).getParent();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        int[] at = new int[2], listAt = new int[2];
        error.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        assertArrayEquals(listAt, at);
        assertEquals(list.getWidth() + "x" + list.getHeight(), error.getWidth() + "x" + error.getHeight());
        assertTrue(list.getHeight() > 0);

        server.backend().allow(home);
        // The tap on the error view must request the kinds again, and the two seeded kinds then
        // fill the list.
        LoginFlow.tapOn(error);
        LoginFlow.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
