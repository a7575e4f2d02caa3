package com.veltaza.module_circle;

import com.veltaza.module_common.widget.ClickUtils;
import java.lang.reflect.Field;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocalService;
import com.hyphenate.chat.EMOptions;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.util.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;


/** What the app's start does for the circle screens, and waiting for replies from the server. */
public final class CircleTestSupport {

    private CircleTestSupport() {
    }

    /** Preferences, the chat service, and the member signed in (or not). */
    public static void start(String memberId) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.getInstance().init();
        EMLocalService.getInstance().reset();
        EMClient.getInstance().init(app, new EMOptions());
        // The tap throttle keeps its last tap in a static across tests, while the clock restarts.
        try {
            Field lastClick = ClickUtils.class.getDeclaredField("lastClick");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (memberId != null) {
            TorreliaLoginResult me = new TorreliaLoginResult();
            me.memberId = memberId;
            me.accid = memberId;
            me.setNickName("用户" + memberId);
            Session.INSTANCE.setTorreLiaLogin(me);
            try {
                EMClient.getInstance().createAccount(memberId, "pw");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            EMClient.getInstance().login(memberId, "pw", null);
        } else {
            Session.INSTANCE.clearData();
        }
    }

    /** Runs the main looper until done holds (replies come back on it from the IO threads). */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Text of the latest toast, plain or from the toast utilities' own view. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = t.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }
}
