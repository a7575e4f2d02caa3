/*
 * Shares one AMap location client among callers, each registered under a Context in a WeakHashMap.
 * The first registerCallback builds the client with high-accuracy, address-returning options and
 * starts it. Every result that carries a city is kept as the last location and passed to all
 * registered callbacks. Removing the last callback through unRegisterCallback or
 * stopLocationGlobal stops and destroys the client, and a later registration builds a new one.
 */
package com.veltaza.module_common.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LocationManager {

    private static volatile LocationManager sInstance;
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    private InternalLocationListener mInternalLocationListener;
    private AMapLocation mLastLocation;

    /**
     * Weak keys let a Context be garbage-collected without unregistering. Such entries disappear
     * without passing through unRegisterCallback, so they never trigger the client's teardown.
     */
    private Map<Context, Callback> mCallbackMap = new WeakHashMap<>();


    public interface Callback {
        void onLocationChanged(AMapLocation pLocation);
    }

    public static LocationManager getInstance() {
        if (sInstance == null) {
            synchronized (LocationManager.class) {
                if (sInstance == null) {
                    sInstance = new LocationManager();
                }
            }
        }
        return sInstance;
    }

    private LocationManager() {
    }

    private void init(Context pApplication) {
        try {
            // The privacy calls run on every init, before the early return and before any client
            // is built.
            ServiceSettings.updatePrivacyShow(pApplication,true,true);
            ServiceSettings.updatePrivacyAgree(pApplication,true);
            AMapLocationClient.updatePrivacyShow(pApplication,true,true);
            AMapLocationClient.updatePrivacyAgree(pApplication,true);
            if (mLocationClient != null) {
                return;
            }
            mInternalLocationListener = new InternalLocationListener();
            //初始化定位
            mLocationClient = new AMapLocationClient(pApplication);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置定位请求超时时间，单位是毫秒
            mLocationOption.setHttpTimeOut(20000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            // Failures are only logged, which leaves mLocationClient null when construction
            // failed; registerCallback checks for that.
            Log.i("csz", "eeeee" + e.getMessage());
            e.printStackTrace();
        }
    }

    private class InternalLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation pAMapLocation) {
            // Results without a city are dropped, so mLastLocation only ever holds fixes that have
            // one.
            if (pAMapLocation == null || TextUtils.isEmpty(pAMapLocation.getCity())) {
                return;
            }
            mLastLocation = pAMapLocation;
            Iterator<Callback> iterator = mCallbackMap.values().iterator();
            while (iterator.hasNext()) {
                Callback cb = iterator.next();
                cb.onLocationChanged(pAMapLocation);
            }
        }
    }

    public void registerCallback(Context pContext, Callback pCallback) {
        // A Context that is already registered is ignored, even when it comes with a different
        // callback.
        if (mCallbackMap.containsKey(pContext)) {
            return;
        }
        // A null callback is not stored, but locating still starts.
        if (pCallback != null) {
            mCallbackMap.put(pContext, pCallback);
        }
        init(pContext);
        // When init failed, the Context is removed again, so the map lists only callers that have
        // a live client.
        if (mLocationClient == null) {
            mCallbackMap.remove(pContext);
            return;
        }
        mLocationClient.startLocation();
        mLocationClient.setLocationListener(mInternalLocationListener);
    }

    /**
     * Restarts the client if it still exists; does nothing after the client has been destroyed.
     */
    public void resume() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Pauses locating but keeps the client and the callbacks, unlike unRegisterCallback.
     */
    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public void stopLocationGlobal() {
        // 遍历副本，unRegisterCallback 会修改 mCallbackMap
        Iterator<Context> iterator = new ArrayList<>(mCallbackMap.keySet()).iterator();
        // Each call removes one entry, and removing the last one tears the client down. With an
        // empty map, nothing happens and the client is left as it is.
        while (iterator.hasNext()) {
            Context context = iterator.next();
            unRegisterCallback(context);
        }
    }

    public void unRegisterCallback(Context pContext) {
        mCallbackMap.remove(pContext);
        // Teardown happens only when no callbacks remain. Nulling the field makes the next
        // registerCallback build a fresh client through init.
        if (mLocationClient != null && mCallbackMap.isEmpty()) {
            stop();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    public void setLocation(AMapLocation pLocation) {
    }

    /**
     * Null until the first result with a city arrives, and not cleared when the client is
     * destroyed.
     */
    public AMapLocation LastLocation() {
        return mLastLocation;
    }
}
