package com.veltaza.module_shop;

import com.hyphenate.chat.EMClient;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;


/** What the app's start does for the shop screens, and waiting for replies from the server. */
public final class ShopTestSupport {
    private ShopTestSupport() {
    }

    /** A member with no chat sign-in. */
    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "1001";
        me.setReal(1);
        Session.INSTANCE.loginResultValue(me);
        EMClient.getInstance().logout(true);
        return app;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
