/*
 * Turns connectivity broadcasts into three states (none, Wi-Fi and mobile) and reports only real
 * changes. The receiver compares each new state with the one kept in lastType. It calls the change
 * listener on a loss or a Wi-Fi/mobile switch, and the connected listener on a loss or any
 * connection. Watching runs from startWatch to stopWatch, and either may be called repeatedly.
 */
package com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Watches the network: tells a change between Wi-Fi and mobile data, a loss and a return. */
public class NetWatchdog {

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        /** isReconnect is true when the network comes back after being lost. */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    private final Context context;
    private NetChangeListener netChangeListener;
    private NetConnectedListener netConnectedListener;
    private boolean watching;
    /**
     * This is -1 before startWatch runs. startWatch stores the current state, so a broadcast that
     * only repeats it is ignored.
     */
    private int lastType = -1;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = currentType(context);
            int previous = lastType;
            // Stored before the checks so that the next broadcast compares against this one.
            lastType = type;
            if (type == previous) {
                return;
            }
            if (type == NONE) {
                if (netChangeListener != null) netChangeListener.onNetDisconnected();
                if (netConnectedListener != null) netConnectedListener.onNetUnConnected();
                return;
            }
            if (netChangeListener != null) {
                // Only a direct switch gets a change callback; going from none to Wi-Fi calls
                // neither switch method.
                if (previous == WIFI && type == MOBILE) {
                    netChangeListener.onWifiTo4G();
                } else if (previous == MOBILE && type == WIFI) {
                    netChangeListener.on4GToWifi();
                }
            }
            // Also called on a Wi-Fi/mobile switch, with false. The argument is true only when the
            // previous state was none, for example none to mobile.
            if (netConnectedListener != null) netConnectedListener.onReNetConnected(previous == NONE);
        }
    };

    public NetWatchdog(Context context) {
        // The application context both registers and unregisters the receiver, so the watchdog
        // holds no activity.
        this.context = context.getApplicationContext();
    }

    private static int currentType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        // Any connected network that is not Wi-Fi counts as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    public void setNetChangeListener(NetChangeListener listener) {
        netChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        netConnectedListener = listener;
    }

    public void startWatch() {
        // The flag keeps the receiver from being unregistered when it is not registered, which
        // Android answers with an exception.
        if (watching) return;
        watching = true;
        lastType = currentType(context);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (!watching) return;
        watching = false;
        context.unregisterReceiver(receiver);
    }
}
