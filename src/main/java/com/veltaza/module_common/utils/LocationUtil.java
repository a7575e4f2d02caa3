/*
 * Asks the shared LocationManager for a location fix on behalf of an activity, hands the first fix
 * with error code 0 to the listener, then calls stop() on the manager. The callback is registered
 * under the activity and unregistered when that activity is destroyed. Fixes that are null or
 * carry a non-zero error code are ignored, and the listener is not told about them.
 */
package com.veltaza.module_common.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.veltaza.module_common.manager.LocationManager;

public class LocationUtil {

    public static void requestLocation(AppCompatActivity activity, OnLocationChangeListener listener) {
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LocationManager.getInstance().unRegisterCallback(activity);
                }
            }
        });
        LocationManager.getInstance().registerCallback(activity, new LocationManager.Callback() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null && location.getErrorCode() == 0) {
                    if (listener != null) {
                        listener.onLocationChanged(location);
                    }
                    LocationManager.getInstance().stop();
                }
            }
        });
    }

    public interface OnLocationChangeListener{
        void onLocationChanged(AMapLocation locationInfo);
    }
}
