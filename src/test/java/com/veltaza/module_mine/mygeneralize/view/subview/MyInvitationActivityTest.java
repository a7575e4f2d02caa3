/*
 * Tests the my-invitations screen, which loads two server answers for the session's member: a page
 * of invited friends and the member's own inviter. Both show through a BaseQuickAdapter. The
 * friend count is header text and each friend is a row. The inviter's name sits in a header line
 * whose bind control is turned off once an inviter exists. The local await pumps the main looper
 * until both answers have landed.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// My invitations: how many friends I invited and who they are, and my own inviter once bound.
@RunWith(RobolectricTestRunner.class)
public class MyInvitationActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1001";
        Session.INSTANCE.loginResultValue(me);
    }

    /**
     * One friend row as the server sends it; accId is built from the name, so each row differs.
     */
    private static Map<String, Object> friend(String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("nickName", name);
        m.put("createData", "2026-12-01 10:00:00");
        m.put("accId", "acc_" + name);
        return m;
    }

    /**
     * Up to 300 rounds of 50 ms of looper time and a 10 ms sleep. It returns quietly when time
     * runs out, leaving the asserts to report what is missing.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private static MyInvitationActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInvitationActivity.class);
        return Robolectric.buildActivity(MyInvitationActivity.class, intent).setup().get();
    }

    @Test
    public void theFriendsIInvitedAreCountedAndListedUnderMyInviter() {
        Map<String, Object> page = new HashMap<>();
        // The total and the list length both come to 2 here, matching the count text checked
        // below.
        page.put("total", 2);
        page.put("list", Arrays.asList(friend("小王"), friend("小李")));
        server.backend().seed("member/open-app/relation/queryByMemberId", page);
        Map<String, Object> inviter = new HashMap<>();
        // whetherInvitation true marks the member as already bound to an inviter.
        inviter.put("whetherInvitation", true);
        inviter.put("memberName", "老张");
        server.backend().seed("member/app/relation/queryByMemberName", inviter);

        MyInvitationActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The header is a separate layout held by the adapter, so its views are looked up there,
        // not in the activity.
        View head = adapter.getHeaderLayout();
        TextView inviterText = head.findViewById(R.id.bdwdjjrtv);
        // The two answers arrive separately, so the wait needs both the rows and the inviter's
        // name.
        await(() -> adapter.getData().size() == 2 && inviterText.getText().toString().contains("老张"));

        assertEquals(2, adapter.getData().size());
        assertEquals("成功邀请2人", ((TextView) head.findViewById(R.id.rs)).getText().toString());
        assertEquals("我的推荐人：老张", inviterText.getText().toString());
        // bound already: the inviter cannot be changed
        assertFalse(head.findViewById(R.id.bdwdyqr).isEnabled());
    }
}
