package com.veltaza.torrelia.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubBackend;
import com.veltaza.torrelia.base.appstart.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

/**
 * The main screen as the app opens it for a member signed in to the server and to chat, with every
 * piece of state the start reads set here (the session, chat, call kit, stored flags and view
 * models outlive a test), so a test using it passes in any order; {@link #close()} undoes it.
 */
final class SignedInMain {

    private SignedInMain() {
    }

    private static ActivityController<MainActivity> main;

    static MainActivity open(StubBackend backend, boolean verifiedAdult) throws InterruptedException {
        return open(backend, verifiedAdult, true);
    }

    /** activityPopupSeen: the start's activity popup (shown once per install) was seen before. */
    static MainActivity open(StubBackend backend, boolean verifiedAdult, boolean activityPopupSeen) throws InterruptedException {
        close();
        Application app = RuntimeEnvironment.getApplication();
        String phone = "13800000015";
        String id = backend.addMember(phone, phone, "pw");
        backend.setMemberField(id, "isReal", verifiedAdult ? 1 : 0);
        backend.setMemberField(id, "isAdult", verifiedAdult);
        LoginHttpMethod.getInstance().torreliaLogin(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(null) {
            @Override
            public void onNext(HttpResult<TorreliaLoginResult> r) {
                Session.INSTANCE.setTorreLiaLogin(r.getData());
            }
        }, "86", phone, "pw", "dev");
        LoginFlow.idleUntil(() -> id.equals(Session.INSTANCE.getLoginResult().memberId));
        TorreliaLoginResult member = Session.INSTANCE.getLoginResult();
        EaseImHelper.INSTANCE.init(app);
        EMClient.getInstance().loginWithToken(member.accid, member.easemobToken, null);
        SharedPreferencesUtil.getInstance().put("is_first_guide", false);
        SPUtils.getInstance().put("isShowActivity", activityPopupSeen);
        SPUtils.getInstance().put("reLoadLock", false); // a sign-in clears it (MainActivity on loginSuccess)
        ((ViewModelStoreOwner) app).getViewModelStore().clear();

        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened on its own
        }
        return main.get();
    }

    /** Ends what open started; the main screen is destroyed, so it no longer takes chat events. */
    static void close() {
        ActivityController<MainActivity> open = main;
        main = null;
        if (open != null) open.pause().stop().destroy();
        EaseCallKit.getInstance().releaseCall();
        EMClient.getInstance().logout(true);
        Session.INSTANCE.clearData();
    }
}
