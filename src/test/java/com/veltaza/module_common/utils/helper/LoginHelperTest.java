/*
 * Sends replies from a MockWebServer through the OkHttpClient that RetrofitModule provides, so the
 * client's own handling sees each reply body as the app would. A status 3099 reply logs the chat
 * user out and shows the relogin dialog on the top ScreenActivity; confirming the dialog starts
 * the login activity and finishes the screen. setUp clears the "reLoadLock" preference, resets the
 * local chat service and signs in a fresh account, and tearDown logs out and stops the server.
 */
package com.veltaza.module_common.utils.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocalService;
import com.hyphenate.chat.EMOptions;
import com.selrilio.ease_im_kit.common.event.MYSystemEvent;
import com.veltaza.module_common.R;
import com.veltaza.module_common.base.avtivity.BaseActivity;
import com.veltaza.module_common.dagger.module.RetrofitModule;
import com.veltaza.module_common.dagger.module.RetrofitModule_ProvideOkHttpClientFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A reply saying the login is gone logs the chat out and, once confirmed, opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
    /**
     * Compared as a class-name string against the component of the intent that gets started.
     */
    private static final String LOGIN_CLASS = "com.veltaza.module_login.view.LoginAccountActivity";

    /** A plain screen on the app's base activity, which answers the "reLogin" event. */
    public static class ScreenActivity extends BaseActivity {
        @Override
        public void bindContentView() {
            // An empty FrameLayout is enough content, since the test relies only on BaseActivity's
            // handling of the event.
            setContentView(new FrameLayout(this));
        }

        @Override
        public void config(BaseActivity.Config config) {
        }
    }

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The lock is stored in preferences and would outlast a test; left set, it would keep the
        // dialog from opening.
        SPUtils.getInstance().put("reLoadLock", false);
        EMLocalService.getInstance().reset();
        EMClient.getInstance().init(app, new EMOptions());
        EMClient.getInstance().createAccount("m1001", "pw");
        // Creating and then logging in the account makes isLoggedIn true before each test, so a
        // later logout can be observed.
        EMClient.getInstance().login("m1001", "pw", null);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        EMClient.getInstance().logout(true);
        server.shutdown();
    }

    private void get(OkHttpClient client, String body) throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(body));
        // The body is read in full and the response closed, so the client has handled the whole
        // reply before the looper is drained.
        try (Response r = client.newCall(new Request.Builder().url(server.url("/member/info")).build()).execute()) {
            r.body().string();
        }
        // Draining runs whatever the reply posted to the main thread, such as showing the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancelledAccountReplyLogsChatOutAndOpensLoginOnce() throws Exception {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        // The client comes from the generated Dagger factory, so it carries whatever the module
        // installs on it.
        OkHttpClient client = RetrofitModule_ProvideOkHttpClientFactory.create(new RetrofitModule()).get();

        get(client, "{\"status\":0,\"data\":{}}");
        // A status 0 reply changes nothing: the chat user stays logged in and no dialog is shown.
        assertTrue(EMClient.getInstance().isLoggedIn());
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        get(client, "{\"status\":3099,\"msg\":\"账号已注销\"}");
        assertFalse(EMClient.getInstance().isLoggedIn());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_dialog_content);
        assertEquals(app.getString(R.string.text_relogin), content.getText().toString());

        // The chat reporting the same loss again (signed in elsewhere) is let through by the
        // screen, but the lock keeps a second dialog from opening.
        EventBus.getDefault().post(new MYSystemEvent("reLogin"));
        shadowOf(Looper.getMainLooper()).idle();
        // The count is still one: the event reaches the top screen, but the lock set by the first
        // loss stops a second dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        TextView relogin = dialog.findViewById(R.id.tv_dialog_confirm);
        assertEquals("重新登录", relogin.getText().toString());
        relogin.performClick();
        // Clicking confirm and draining the looper runs the navigation to the login screen.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LOGIN_CLASS, started.getComponent().getClassName());
        // The default of true makes a missing extra fail, so the extra must be present and false.
        assertFalse(started.getBooleanExtra("isNotToMain", true));
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Masking checks that both flags are set while letting any other flags pass.
        assertEquals(flags, started.getFlags() & flags);
        assertTrue(screen.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void screenBelowTheTopIgnoresTheEvent() {
        ScreenActivity below = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        // A plain Activity started after it makes ScreenActivity no longer the top screen.
        Robolectric.buildActivity(android.app.Activity.class).setup().get();

        EventBus.getDefault().post(new MYSystemEvent("reLogin"));
        shadowOf(Looper.getMainLooper()).idle();

        // The screen below does nothing: the chat stays logged in, no dialog was ever shown, and
        // the screen keeps running.
        assertTrue(EMClient.getInstance().isLoggedIn());
        assertSame(null, ShadowDialog.getLatestDialog());
        assertFalse(below.isFinishing());
    }
}
