package com.veltaza.library.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the app's text at its own size whatever font scale the system is set to.
 */
public final class ConfigurationUtil {

    private ConfigurationUtil() {
    }

    @SuppressWarnings("deprecation")
    public static Resources updateConfiguration(Context context, Resources res) {
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }
}
