/*
 * Signs a fresh member in and opens account settings with the login result passed as memberInfo.
 * It scrolls the 隐私 row to the top of the settings scroll view, taps it, and opens the privacy
 * screen that was started. It then waits for five laid-out rows in rcycle_msg, each of which must
 * end within the decor view's height. Finally it taps the 黑名单 text in the third row and expects
 * BlackListActivity to start.
 */
package com.veltaza.module_mine.ui.setting.newmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.setting.AccountSetActivity;
import com.veltaza.module_mine.ui.setting.blacklist.BlackListActivity;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

// 设置 → 隐私: the five privacy rows, one line each, all on the screen; 黑名单 opens the blacklist.
@RunWith(RobolectricTestRunner.class)
public class NewMsgNotifyPrivacyCommonActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * Searches the view tree depth-first and returns the first TextView whose text equals the
     * given string character by character; contentEquals also matches styled text. It returns null
     * when nothing matches, so a missing label fails at its first use.
     */
    private static TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void privacyListsItsFiveRowsOnScreenAndTheBlacklistOpensFromIt() throws Exception {
        LoginFlow.start(server.backend());
        // Clearing the earlier session makes signIn wait for this test's own login.
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000551");
        AccountSetActivity settings = LoginFlow.open(AccountSetActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountSetActivity.class)
                .putExtra("memberInfo", Session.INSTANCE.getLoginResult()));
        LoginFlow.resetTapThrottles();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the settings drop a tap within 500 ms of the last
        // 隐私 lies below the window: the settings are scrolled up until it tops their list
        NestedScrollView scroll = settings.findViewById(R.id.scroll_view);
        TextView entry = withText(scroll, "隐私");
        // Example: with the 隐私 row at y=1500 in the window and the scroll view's top at y=200,
        // scrollBy(0, 1300) brings the row to the scroll view's top.
        int[] row = new int[2], top = new int[2];
        entry.getLocationInWindow(row);
        scroll.getLocationInWindow(top);
        scroll.scrollBy(0, row[1] - top[1]);
        LoginFlow.tapOn(entry);
        NewMsgNotifyPrivacyCommonActivity privacy = LoginFlow.open(NewMsgNotifyPrivacyCommonActivity.class, LoginFlow.nextStarted());

        RecyclerView rows = privacy.findViewById(R.id.rcycle_msg);
        // RecyclerView only creates children for rows it lays out, so five children means all five
        // rows were placed.
        LoginFlow.idleUntil(() -> rows.getChildCount() == 5);
        assertEquals("rows laid out", 5, rows.getChildCount());
        int bottom = privacy.getWindow().getDecorView().getHeight();
        for (int i = 0; i < 5; i++) {
            int[] at = new int[2];
            rows.getChildAt(i).getLocationInWindow(at);
            // A row's top y plus its height is its bottom edge, which may not pass the window's
            // height.
            assertTrue("row " + i + " on the screen", at[1] + rows.getChildAt(i).getHeight() <= bottom);
        }
        // Index 2 is the third row, where the 黑名单 label is searched for.
        TextView blacklist = withText(rows.getChildAt(2), "黑名单");
        LoginFlow.tapOn(blacklist);
        assertEquals(BlackListActivity.class.getName(), LoginFlow.nextStarted().getComponent().getClassName());
    }
}
