/* Stand-in for the Umeng Share SDK, which is not served: no platform is reachable, so every share answers cancelled. */
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {
    public static void I(String msg) {
        Log.i("umeng_share", String.valueOf(msg));
    }

    public static void error(Throwable t) {
        Log.e("umeng_share", "error", t);
    }
}
