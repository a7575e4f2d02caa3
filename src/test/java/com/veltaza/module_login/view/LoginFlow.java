package com.veltaza.module_login.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMLocalService;
import com.veltaza.module_common.TestWrapper;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;
import com.veltaza.module_common.widget.passwordview.GridPasswordView1;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.R;
import com.veltaza.stubserver.StubBackend;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the login tests share: the start-up's part, the picture check and SMS code, toasts and waiting for the server. */
public final class LoginFlow {

    private LoginFlow() {
    }

    /** The start-up's part: application handler, the chat service empty, a picture check to answer (the app's start registered every route). */
    public static void start(StubBackend backend) {
        TestWrapper.install();
        EMLocalService.getInstance().reset();
        Map<String, String> captcha = new HashMap<>();
        captcha.put("uuid", "u1");
        captcha.put("url", "");
        backend.seed("tool/captcha/getCode", captcha);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        TestWrapper.top = a;
        return a;
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The next screen asked for, waiting for the server's answer. */
    public static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The latest toast's text (ToastUtils shows its own view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Whether a toast shown so far says this (ToastUtils shows its own view). */
    public static boolean toastShown(String part) {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(t -> (t.getView() == null ? ""
                : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString()).contains(part));
    }

    public static String awaitToast(String expected) throws InterruptedException {
        idleUntil(() -> expected.equals(toast()));
        return toast();
    }

    public static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        e.requestFocus();
        e.setText(text);
    }

    /** Answers the picture check the code screen opens with; the server then sends the SMS code. */
    public static String answerPictureCheck(StubBackend backend, String phone) throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog check = ShadowDialog.getLatestDialog();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) check.findViewById(com.veltaza.module_common.R.id.edit_img_code)).setText("ab12");
        check.findViewById(com.veltaza.module_common.R.id.txt_confirm).performClick();
        idleUntil(() -> backend.smsCode(phone) != null);
        return backend.smsCode(phone);
    }

    /** A signed-in member (the session holds the server's login result and token), as after the account login. */
    public static String signIn(StubBackend backend, String phone) throws InterruptedException {
        String id = backend.addMember(phone, phone, "pw");
        LoginHttpMethod.getInstance().torreliaLogin(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(null) {
            @Override
            public void onNext(HttpResult<TorreliaLoginResult> r) {
                Session.INSTANCE.setTorreLiaLogin(r.getData());
            }
        }, "86", phone, "pw", "dev");
        idleUntil(() -> id.equals(Session.INSTANCE.getLoginResult().memberId));
        return id;
    }

    /**
     * A finger's tap on the middle of this view: down and up sent to its window at that point, so
     * the tap reaches whichever view there takes it, not necessarily this one.
     */
    public static void tapOn(View v) {
        tapOn(v, v.getRootView());
    }

    /** The same tap, sent to the list (or other view) that holds the view. */
    public static void tapOn(View v, View within) {
        int[] at = new int[2];
        int[] origin = new int[2];
        v.getLocationInWindow(at);
        within.getLocationInWindow(origin);
        float x = at[0] - origin[0] + v.getWidth() / 2f, y = at[1] - origin[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            within.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tap throttles keep their last tap in statics across tests, while the clock restarts: forget it. */
    public static void resetTapThrottles() throws IllegalAccessException {
        for (Class<?> c : new Class<?>[]{com.veltaza.library.util.FastClickUtil.class,
                com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil.class,
                com.luck.picture.lib.utils.DoubleUtils.class}) { // the album's
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType() == long.class && java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    f.setLong(null, 0L);
                } else if (java.util.Map.class.isAssignableFrom(f.getType()) && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true); // the last tap per key
                    ((java.util.Map<?, ?>) f.get(null)).clear();
                }
            }
        }
    }

    /** Types a pay password digit by digit into a password grid, which hands it on once full. */
    public static void typePayPassword(GridPasswordView1 grid, String digits) {
        for (char c : digits.toCharArray()) grid.getInputView().append(String.valueOf(c));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Pastes the code into the code boxes, which hand it on once all six are filled. */
    public static void enterCode(Activity a, String code) {
        ((GridNoteCodeView) a.findViewById(R.id.verificationCodeInput2)).getInputView().setText(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
