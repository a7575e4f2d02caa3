/*
 * Drives MainActivity under Robolectric for a signed-in member, against a backend the rule starts
 * for each test: the tab layout, taps and links that switch tabs, dialogs shown at start from
 * seeded answers, the install's invite code and a refused token. Asynchronous work is waited for
 * either by idling the main looper or with LoginFlow.idleUntil and a condition, and dialog views
 * are found across all shown dialogs with shown(). State that outlives a test, such as the static
 * session, SPUtils preferences and a system property, is undone in the @After hook or inside the
 * test itself.
 */
package com.veltaza.torrelia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.FragmentTabHost;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.ui.main.MineFragment;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.base.tab.MainTabHostController;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The main screen as the app opens it for a signed-in member: the route, the tabs, the notices, the install's inviter, an expired login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOut() {
        // Runs even when a test fails, so the session one test opened never reaches the next.
        SignedInMain.close();
        // set by an expired login until the next sign-in (SPUtils keeps its preferences across tests)
        SPUtils.getInstance().put("reLoadLock", false);
    }

    private MainActivity open() throws InterruptedException {
        // Wraps the two-argument form that most tests use; the start-up dialog test calls the
        // three-argument overload itself.
        return SignedInMain.open(server.backend(), false);
    }

    private static FragmentTabHost tabs(MainActivity main) {
        // The tab host carries the platform id android.R.id.tabhost, not an app resource id.
        return main.findViewById(android.R.id.tabhost);
    }

    @Test
    public void signedInLaunchOpensMainOnHomeWithFiveTabs() throws Exception {
        FragmentTabHost tabs = tabs(open());
        // The MainTabHostController constants are used both as the selected tab and as indexes
        // into getTabs().
        assertEquals(5, tabs.getTabs().size());
        assertEquals(MainTabHostController.TAB_HOME, tabs.getCurrentTab());
        // the start's pages read a new member's values (nothing followed, no bans) without failing
        for (int i = 0; i < 100; i++) {
            // Up to 100 rounds of idling with a 10 ms sleep give the background requests roughly a
            // second to answer and post back to the main thread; there is no single condition to
            // wait on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts without a custom view have no message TextView to read, so only those with
            // one are checked against the failure text.
            if (t.getView() == null) continue;
            assertNotEquals("哎呀故障了，攻城狮正在修复！", ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString());
        }
    }

    @Test
    public void tabsSwitchByTapAndByLinkAndABadLinkIsSwallowed() throws Exception {
        MainActivity main = open();
        FragmentTabHost tabs = tabs(main);
        // Clicking the tab's container takes the same path as a user's tap; the idle that follows
        // runs the fragment transaction before the tab is checked.
        tabs.getTabs().get(MainTabHostController.TAB_MINE).getTab().getContainer().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTabHostController.TAB_MINE, tabs.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag()) instanceof MineFragment);
        TextView name = main.findViewById(com.veltaza.module_mine.R.id.mine_NickerName);
        // trim() makes a nickname stored with surrounding spaces still match what the Mine page
        // shows.
        assertEquals(Session.INSTANCE.getLoginResult().getNickName().trim(), name.getText().toString());

        // the running main screen is brought back by a link (singleTask): the link reaches onNewIntent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse("torrelia://main?currentTab=1")));
        // currentTab=1 lands on TAB_MALL, so the link's value is read as a tab index.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTabHostController.TAB_MALL, tabs.getCurrentTab());

        // A value that is no number must change nothing: the test passes only if the link is
        // ignored without an exception and the Mall tab stays current.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse("torrelia://main?currentTab=shop")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTabHostController.TAB_MALL, tabs.getCurrentTab());
    }

    @Test
    public void upgradeNoticeAndActivityPopupShowAtStart() throws Exception {
        Map<String, Object> notice = new HashMap<>();
        notice.put("noticeId", 7);
        notice.put("noticeTitle", "Maintenance");
        notice.put("noticeContent", "Tonight 2-4");
        notice.put("ejectType", 1);
        // Seeded before the screen opens, because both requests are made while it starts.
        server.backend().seed("member/open-app/notice/getNotice", notice);
        Map<String, Object> upgrade = new HashMap<>();
        upgrade.put("apkUrl", "https://example.com/app.apk");
        upgrade.put("forceUpdate", 1);
        server.backend().seed("member/open-api/app/appVersion/check", upgrade);
        SignedInMain.open(server.backend(), false, false);

        // The upgrade dialog, the activity popup and the notice can appear in any order, so the
        // wait ends only once all three are shown.
        LoginFlow.idleUntil(() -> shown(com.veltaza.module_common.R.id.tv_upgrade_now) != null
                && shown(com.veltaza.module_common.R.id.iv_activity) != null && shown(R.id.txt_title) != null);
        boolean noticeShown = false;
        // Every shown dialog is scanned, since shown() returns only the first with txt_title and
        // another dialog could carry that id first.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.txt_title);
            noticeShown |= title != null && "Maintenance".equals(title.getText().toString());
        }
        assertTrue(noticeShown);
        assertNotNull(shown(com.veltaza.module_common.R.id.iv_activity));
        TextView upgradeNow = (TextView) shown(com.veltaza.module_common.R.id.tv_upgrade_now);
        assertEquals(upgradeNow.getContext().getString(R.string.upgrade_now), upgradeNow.getText().toString());
        // a forced update offers no "later"
        assertEquals(View.GONE, shown(com.veltaza.module_common.R.id.tv_upgrade_later).getVisibility());
    }

    /** The inviter's code the install came with (OpenInstall) is bound to the member once signed in. */
    @Test
    public void theInstallsInviterIsBoundOnceSignedIn() throws Exception {
        // Set before the screen opens and cleared in finally, so the property is gone for later
        // tests even if open() throws.
        System.setProperty("openinstall.data", "{\"inviteCode\":\"YQ8K2M\"}");
        try {
            open();
        } finally {
            System.clearProperty("openinstall.data");
        }
        // The bind is posted in the background, so the wait ends only when the backend has
        // recorded a post to the relation path.
        LoginFlow.idleUntil(() -> server.backend().lastPosted("member/app/relation/created") != null);
        Map<String, Object> bound = server.backend().lastPosted("member/app/relation/created");
        assertEquals("YQ8K2M", String.valueOf(bound.get("inviteCode")));
        // SPUtils keeps preferences across tests, so the flag stored under memberId + "inviteSign"
        // is removed here.
        SPUtils.getInstance().remove(Session.INSTANCE.getLoginResult().memberId + "inviteSign");
    }

    /** A login the server no longer knows, met on the Mine tab, asks the member to log in again. */
    @Test
    public void anExpiredLoginOnTheMineTabLeadsToTheLoginScreen() throws Exception {
        MainActivity main = open();
        // From here the backend refuses the current token, so the requests the Mine tab makes
        // after the tap fail.
        server.backend().expireTokens();
        tabs(main).getTabs().get(MainTabHostController.TAB_MINE).getTab().getContainer().performClick();
        LoginFlow.idleUntil(() -> shown(com.veltaza.module_common.R.id.tv_dialog_confirm) != null);
        TextView relogin = (TextView) shown(com.veltaza.module_common.R.id.tv_dialog_confirm);
        assertEquals("重新登录", relogin.getText().toString());
        relogin.performClick();
        // Compared by class name as a string rather than a class literal.
        assertEquals("com.veltaza.module_login.view.LoginAccountActivity", LoginFlow.nextStarted().getComponent().getClassName());
    }

    /** The view of this id in a dialog shown so far, or null. */
    private static View shown(int id) {
        // Dialogs are checked in getShownDialogs order, so the earliest dialog holding the id
        // wins; null when none has it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(id) != null) return d.findViewById(id);
        }
        return null;
    }
}
