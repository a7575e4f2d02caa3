package com.veltaza.module_shop;

import com.hyphenate.chat.EMClient;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.therouter.TheRouterTrojan;
import com.therouter.router.RouteMapKt;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.TestWrapper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import a.RouterMap__TheRouter__ModuleShop;

/** What the app's start does for the shop screens, and waiting for replies from the server. */
public final class ShopTestSupport {
    private ShopTestSupport() {
    }

    /** Application handler, router with this area's route map, a member with no chat sign-in. */
    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        TestWrapper.install();
        TheRouterTrojan.setContext(app);
        RouterMap__TheRouter__ModuleShop.addRoute();
        RouteMapKt.setInitedRouteMap(true);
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
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
