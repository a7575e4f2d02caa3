/*
 * Static checks of the app's network state through ConnectivityManager, using the context from
 * AppContextHolder, plus extraction of the host from a URL.
 */
package com.kwai.magic.platform.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Locale;

public class NetworkUtils2 {

    /**
     * Obtains the host name from a URL string.
     *
     * @param urlString The source URL string.
     * @return The host name obtained from the URL string.
     */
    public static String getHost2(String urlString) {
        try {
            String host = Uri.parse(urlString).getHost();
            return host.toLowerCase(Locale.US);
        } catch (Exception e) {
            return null;
        }
    }


    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = null;
        try {
            // Only the active network is checked, and missing network info counts as disconnected.
            ni = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ni != null && ni.isConnected();
    }

    public static boolean isWifiConnected() {

        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = null;
        // Without a connectivity service the answer is false.
        if (cm != null) {
            try {
                // Looks at the Wi-Fi network only, whichever network is active.
                ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ni != null && ni.isConnected();
        }
        return false;
    }


}
