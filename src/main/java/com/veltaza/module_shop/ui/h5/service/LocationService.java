package com.veltaza.module_shop.ui.h5.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.veltaza.module_common.manager.LocationManager;

/**
 * Finds the user's location once, for the shop's web pages (LocationManager keeps the last one),
 * then stops.
 */
public class LocationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocationManager.getInstance().registerCallback(this, location -> {
            if (location != null) {
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        LocationManager.getInstance().unRegisterCallback(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
