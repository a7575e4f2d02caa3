/* Stand-in for the ChinaUMS unified pay plugin, which is not served: a request opens no pay app,
   so nothing is paid. */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

public class UnifyPayPlugin {
    private static UnifyPayPlugin instance;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.i("UnifyPayPlugin", "unpaid: no pay app, channel " + (request == null ? null : request.payChannel));
    }
}
