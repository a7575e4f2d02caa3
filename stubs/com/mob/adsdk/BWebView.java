/* Stand-in for the MobTech ad SDK, which is not served: init answers success (nothing to set up here), and every ad load finds no ad and says so through onError. */
package com.mob.adsdk;

import android.content.Context;
import android.webkit.WebView;

public class BWebView extends WebView {
    public BWebView(Context context) {
        super(context);
    }
}
