package com.veltaza.library.common;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * One-shot location through the AMap location client: init with a context, then ask for the
 * current location; destroy when the screen goes.
 */
public final class LocationUtils {

    public interface MyLocationListener {
        void result(AMapLocation mapLocation);
    }

    private static AMapLocationClient client;

    private LocationUtils() {
    }

    public static void init(Context context) {
        if (client != null) return;
        try {
            client = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
        } catch (Exception e) {
            Log.e("LocationUtils", "location client init failed", e);
            client = null;
        }
    }

    /** Asks for one fix; the listener gets it (or the client's error location). Needs init first. */
    public static void getCurrentLocation(MyLocationListener listener) {
        if (client == null) {
            if (listener != null) {
                AMapLocation error = new AMapLocation("");
                error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_INIT);
                error.setErrorInfo("location client not initialised");
                listener.result(error);
            }
            return;
        }
        client.setLocationListener(location -> {
            if (listener != null) listener.result(location);
        });
        client.startLocation();
    }

    public static void destroy() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }
}
