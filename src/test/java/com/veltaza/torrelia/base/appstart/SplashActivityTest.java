/*
 * Launches SplashActivity under Robolectric and checks the consent dialog on first launch and the
 * route to login on later launches. setUp stores is_first_guide as true and clears the
 * application's view-model store, so each launch reads the flag fresh; a test that needs a later
 * launch stores false itself before launching. Agreeing only counts with the checkbox ticked: it
 * then starts LoginAccountActivity, finishes the splash and stores the flag as false. Declining
 * ends the process, and the test catches that through a SecurityManager that turns the exit into
 * an exception.
 */
package com.veltaza.torrelia.base.appstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;


import androidx.lifecycle.ViewModelStoreOwner;

import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_login.view.LoginAccountActivity;
import com.veltaza.torrelia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

/** Consent on first launch and the route from the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Every test starts as a first launch unless it stores the flag again before it launches.
     */
    @Before
    public void setUp() {
        storedFirstGuide(true);
    }

    /**
     * SharedPreferencesUtil keeps its preferences across tests, and the application's start read
     * the flag into its first-guide view model: store the flag and let the splash read it anew.
     */
    private static void storedFirstGuide(boolean first) {
        SharedPreferencesUtil.getInstance().put("is_first_guide", first);
        ((ViewModelStoreOwner) RuntimeEnvironment.getApplication()).getViewModelStore().clear();
    }

    private SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Runs what the splash posted while starting, so the dialog and any started activity are
        // in place before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static Intent nextStarted() {
        // Robolectric removes each intent from the started-activity queue as it is returned, so a
        // second call does not see the same intent again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAcceptOpensLoginAndIsRemembered() {
        SplashActivity splash = launch();
        // The most recent dialog in this test; on a first launch that is the consent dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("the consent dialog shows on first launch", consent);
        assertTrue(consent.isShowing());

        // Agree without ticking the box: nothing happens, the dialog stays.
        consent.findViewById(R.id.tx_agree).performClick();
        // null shows the unticked agree started no activity.
        assertNull(nextStarted());
        assertTrue(consent.isShowing());
        assertFalse(splash.isFinishing());

        ((CheckBox) consent.findViewById(R.id.cb_agree)).setChecked(true);
        consent.findViewById(R.id.tx_agree).performClick();
        Intent login = nextStarted();
        assertNotNull(login);
        assertEquals(LoginAccountActivity.class.getName(), login.getComponent().getClassName());
        // The splash finishes once it has handed over to login.
        assertTrue(splash.isFinishing());
        // The flag now reads false, so the next launch skips consent; the default of true means a
        // missing value fails the check.
        assertFalse(SharedPreferencesUtil.getInstance().getBoolean("is_first_guide", true));
    }

    @Test
    public void firstLaunchDeclineEndsTheApp() {
        launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Kept so the finally block can put back whatever manager was set before.
        SecurityManager before = System.getSecurityManager();
        // System.exit calls the security manager's checkExit first, so throwing there keeps the
        // test JVM running and turns the exit into a catchable exception. checkPermission is left
        // empty, so everything else the test does is still allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            consent.findViewById(R.id.tx_not_agree).performClick();
            fail("declining ends the process");
        } catch (SecurityException expected) {
            // The message carries the status passed to exit, which here is 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Declining neither starts login nor stores the flag, so the next launch shows consent
        // again.
        assertNull(nextStarted());
        assertTrue(SharedPreferencesUtil.getInstance().getBoolean("is_first_guide", true));
    }

    @Test
    public void laterLaunchWithoutSignInGoesToLogin() {
        // A later launch: the flag is stored as false before launching, so the splash reads it.
        storedFirstGuide(false);
        SplashActivity splash = launch();
        assertNull("no consent dialog after the first launch", ShadowDialog.getLatestDialog());
        // Moves the main looper's clock on by 150 ms, so delayed work the splash posted runs
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Intent login = nextStarted();
        assertNotNull(login);
        assertEquals(LoginAccountActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", login.getStringExtra("path"));
        assertTrue(splash.isFinishing());
    }
}
