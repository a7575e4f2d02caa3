/*
 * Runs the blacklist screen against the IM client, logged in with the session's token. The
 * signed-in member blacklists two added members, and the status call is seeded as blocked. The
 * test opens the list, taps the second row and opens the profile page from the intent that tap
 * started. It waits for the blocked layout, unblocks through the menu dialog, then finishes the
 * page and hands its result back to the list by hand. The list must then hold only the first
 * member. After each test the IM client logs out and the session is cleared.
 */
package com.veltaza.module_mine.ui.setting.blacklist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.im.component.userinfo.UserProfileActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// A member taken out of the blacklist on her page leaves 黑名单 as the page closes.
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOut() {
        // Logging out of IM and clearing the session after the test keeps this member out of later
        // tests in the same process.
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
    }

    @Test
    public void aMemberTakenOutOnHerPageLeavesTheList() throws Exception {
        LoginFlow.start(server.backend());
        String me = LoginFlow.signIn(server.backend(), "13800000491");
        String ann = server.backend().addMember("13800000492", "13800000492", "pw");
        String bea = server.backend().addMember("13800000493", "13800000493", "pw");
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().loginWithToken(me, Session.INSTANCE.getLoginResult().easemobToken, null);
        // Both members go on the IM blacklist before the screen opens, so the list loads two rows.
        EMClient.getInstance().contactManager().addUserToBlackList(ann, true);
        EMClient.getInstance().contactManager().addUserToBlackList(bea, true);
        // This is the status answer the profile page reads for the tapped member.
        server.backend().seed("social/app/blacklist/getBlacklistStatus", Map.of("blacklist", 1, "beBlacklist", 0, "friendState", 0));

        BlackListActivity list = LoginFlow.open(BlackListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlackListActivity.class));
        RecyclerView rows = list.findViewById(R.id.blackListView);
        LoginFlow.idleUntil(() -> rows.getChildCount() == 2);
        // Row 1 is the second added member, as the check on the intent's searchAccId confirms.
        LoginFlow.tapOn(rows.getChildAt(1));
        Intent asked = LoginFlow.nextStarted();
        assertEquals(bea, asked.getStringExtra("searchAccId"));
        UserProfileActivity page = LoginFlow.open(UserProfileActivity.class, asked);
        // her status read: blocked, so neither chat nor 添加 shows
        LoginFlow.idleUntil(() -> !page.binding.czll.isShown() && !page.binding.addBuddy.isShown());
        LoginFlow.tapOn(page.binding.imgMenu);
        TextView unblock = ShadowDialog.getLatestDialog().findViewById(com.veltaza.torrelia.im.R.id.setBlackFriend);
        assertEquals("移除黑名单", unblock.getText().toString());
        LoginFlow.tapOn(unblock);
        assertEquals("已移出黑名单", LoginFlow.awaitToast("已移出黑名单"));
        page.finish();

        // The finished page's result is handed to the list with receiveResult, which starts the
        // list's reload down to one row.
        shadowOf(list).receiveResult(asked, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        LoginFlow.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals(1, rows.getChildCount());
        // The remaining entry must be the first member's id.
        assertEquals(ann, ((BlackListAdapter) rows.getAdapter()).getData().get(0));
    }
}
