package com.veltaza.module_shop;

import com.hyphenate.chat.EMClient;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewOverlay;
import android.widget.Toast;

import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubBackend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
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

    /** A member signed in to the server and to chat, as after the login; {@link #signOut()} ends it. */
    public static void signIn(StubBackend backend, String phone) throws InterruptedException {
        LoginFlow.signIn(backend, phone);
        TorreliaLoginResult me = Session.INSTANCE.getLoginResult();
        EaseImHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().loginWithToken(me.accid, me.easemobToken, null);
    }

    public static void signOut() {
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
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

    /** Whether a drawable, such as the badge BadgeUtils attaches, is on the view's overlay. */
    public static boolean badged(View anchor) {
        try {
            Method isEmpty = ViewOverlay.class.getDeclaredMethod("isEmpty");
            isEmpty.setAccessible(true);
            return !(Boolean) isEmpty.invoke(anchor.getOverlay());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
