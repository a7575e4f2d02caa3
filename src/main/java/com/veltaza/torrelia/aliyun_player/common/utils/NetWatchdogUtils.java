package com.veltaza.torrelia.aliyun_player.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the network between startWatch and stopWatch and tells the listener when Wi-Fi gives way
 * to mobile data or back, when the network is lost, and when it is there again.
 */
public class NetWatchdogUtils {

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        /** isReconnect is true when the network comes back after being lost. */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    private final Context context;
    private NetChangeListener netChangeListener;
    private boolean watching;
    private int lastType = -1;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = currentType(context);
            int previous = lastType;
            lastType = type;
            if (netChangeListener == null || type == previous) {
                return;
            }
            if (type == NONE) {
                netChangeListener.onNetUnConnected();
                return;
            }
            if (previous == WIFI && type == MOBILE) {
                netChangeListener.onWifiTo4G();
            } else if (previous == MOBILE && type == WIFI) {
                netChangeListener.on4GToWifi();
            }
            netChangeListener.onReNetConnected(previous == NONE);
        }
    };

    public NetWatchdogUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /** True when an active network is connected. A null context counts as no network. */
    public static boolean hasNet(Context context) {
        return context != null && currentType(context) != NONE;
    }

    private static int currentType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    public void setNetChangeListener(NetChangeListener listener) {
        netChangeListener = listener;
    }

    public void startWatch() {
        if (!watching) {
            watching = true;
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void stopWatch() {
        if (watching) {
            watching = false;
            context.unregisterReceiver(receiver);
        }
    }
}
