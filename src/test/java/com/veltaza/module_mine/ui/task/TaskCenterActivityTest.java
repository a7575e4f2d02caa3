/*
 * Before each test, a new member signs in and todayTaskIncome is seeded with 1.5 bonus points, 0
 * cash and 30 gold peas. The first test waits for "30" in tv_md_value. It checks tv_redpoint_value
 * against StringUtil.formatAmountWithDot(1.5) and tv_jf_value against "0", then taps ll_income2
 * and expects TaskIncomeActivity with position 1. The second test requires iv_left to have a
 * laid-out size and to finish the screen when clicked. The third seeds two daily tasks on a
 * 360×640dp xhdpi screen and requires both rows to lie fully inside the window.
 */
package com.veltaza.module_mine.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.util.StringUtil;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// The task centre shows today's rewards (nothing earned shows "0") and opens the income
// list of the tapped kind.
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        // the session of an earlier test would satisfy signIn's wait before its own login answered
        com.veltaza.library.common.Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000011");
        // The three values differ (1.5, 0 and 30), so each view's text shows which field it was
        // bound to.
        Map<String, Object> today = new HashMap<>();
        today.put("bonusPointAward", 1.5);
        today.put("cashIncome", 0);
        today.put("goldPeasAward", 30);
        server.backend().seed("member/app/ad/todayTaskIncome", today);
    }

    @Test
    public void todaysRewardsShowAndTheIncomeListOpens() throws Exception {
        TaskCenterActivity screen = LoginFlow.open(TaskCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskCenterActivity.class));
        TextView beans = screen.findViewById(R.id.tv_md_value);
        // The test waits for the seeded reply to reach tv_md_value before the other two views are
        // read.
        LoginFlow.idleUntil(() -> "30".contentEquals(beans.getText()));

        assertEquals("30", beans.getText().toString());
        // The expected text is built with the same formatter. Appending "" turns its result into a
        // String whatever type it returns.
        assertEquals(StringUtil.formatAmountWithDot(1.5) + "", ((TextView) screen.findViewById(R.id.tv_redpoint_value)).getText().toString());
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_jf_value)).getText().toString());

        LoginFlow.tapOn(screen.findViewById(R.id.ll_income2));
        Intent next = LoginFlow.nextStarted();
        assertEquals(TaskIncomeActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(1, next.getIntExtra("position", -1));
    }

    // The back arrow is a placeholder icon with a size, so it can be seen and tapped.
    @Test
    public void theBackArrowShowsAndEndsTheScreen() {
        TaskCenterActivity screen = LoginFlow.open(TaskCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskCenterActivity.class));
        View back = screen.findViewById(R.id.iv_left);
        // A width and height above zero mean the icon was measured and laid out, not collapsed.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);

        back.performClick();
        assertTrue(screen.isFinishing());
    }

    // The tab strip is 44dp, so the daily tasks' page under it has the height left: both rows show.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoDailyTasksAreLaidOutOnScreen() throws Exception {
        // Both tasks have taskType 1, so both belong to the daily list.
        server.backend().seed("member/app/ad/listTask", List.of(Map.of("id", 5, "taskType", 1, "taskTitle", "观看直播", "taskKey", "watch"),
                Map.of("id", 6, "taskType", 1, "taskTitle", "发布视频", "taskKey", "send")));
        TaskCenterActivity screen = LoginFlow.open(TaskCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskCenterActivity.class));
        RecyclerView rows = screen.findViewById(R.id.rv);
        // The adapter must hold both items before the wait for laid-out children starts.
        LoginFlow.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        LoginFlow.idleUntil(() -> rows.getChildCount() == 2);

        // At 640dp and xhdpi (2×), the window is about 1280 px high.
        int window = screen.getWindow().getDecorView().getHeight();
        for (int i = 0; i < 2; i++) {
            // findViewByPosition looks each row up by its adapter position, so the check does not
            // depend on the order of the child views.
            View row = rows.getLayoutManager().findViewByPosition(i);
            assertNotNull("row " + i + " laid out", row);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // Each row must have a height, start at or below the window's top, and end at or above
            // its bottom.
            assertTrue("row " + i + " on screen", row.getHeight() > 0 && at[1] >= 0 && at[1] + row.getHeight() <= window);
        }
    }
}
