package com.veltaza.torrelia.aliyun_player.common.utils;

import android.content.Context;

/**
 * Network checks of the player screens; the connectivity reading itself is NetWatchdogUtils'.
 */
public final class NetUtils {

    private NetUtils() {
    }

    /** True when an active network is connected. */
    public static boolean isNetworkConnected(Context context) {
        return NetWatchdogUtils.hasNet(context);
    }
}
