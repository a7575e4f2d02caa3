/*
 * Stand-in for the JVerification one-tap carrier sign-in SDK, which is not served: init succeeds
 * and the network counts as able to verify, but every loginAuth is refused (no carrier here), its
 * listener called on the main thread with a code other than 6000.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    /** The code the stand-in answers loginAuth with: the token could not be had. */
    public static final int CODE_REFUSED = 6001;

    private static boolean initSuccess;
    private static JVerifyUIConfig uiConfig;

    public static void init(Context context) {
        initSuccess = true;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return initSuccess;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onResult(CODE_REFUSED, "carrier sign-in refused", "", null));
    }
}
