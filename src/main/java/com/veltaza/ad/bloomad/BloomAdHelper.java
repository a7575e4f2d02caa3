/*
 * Initializes three SDKs (ad, game and novel) with the same app id and this module's debug flag,
 * and records each success in a static flag. initFirst hands the device OAID from MdidSdkHelper to
 * the ad SDK. Each init method skips the SDK call and reports success at once when its flag is
 * already set. syncAdUser and the is*Ready getters read those same flags, so they reflect only
 * initializations that have succeeded.
 */
package com.veltaza.ad.bloomad;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.mob.adsdk.AdConfig;
import com.mob.adsdk.AdSdk;
import com.mob.gamesdk.GameConfig;
import com.mob.gamesdk.GameSdk;
import com.mob.novelsdk.NovelConfig;
import com.mob.novelsdk.NovelSdk;

public class BloomAdHelper {
    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * Set only in the matching success callback and never cleared; a failure leaves it false, so
     * the next init call tries again.
     */
    private static boolean adReady;
    private static boolean gameReady;
    private static boolean novelReady;

    public static void initFirst(Context context) {
        try {
            // The application context is passed, so a short-lived activity is not handed to either
            // SDK. Any exception thrown while starting the OAID lookup is swallowed, and the ad
            // SDK then gets no OAID.
            MdidSdkHelper.InitSdk(context.getApplicationContext(), true, (isSupport, supplier) -> {
                AdSdk.getInstance().setOAID(context.getApplicationContext(), supplier.getOAID());
            });
        } catch (Exception e) {
        }
    }

    public static boolean initAdSdk(Context context, InitListener listener) {
        // Already initialized: the listener hears success synchronously and the SDK is not
        // initialized a second time.
        if (adReady) {
            if (listener != null) {
                listener.onSuccess();
            }
            return true;
        }
        AdSdk.getInstance().init(context.getApplicationContext(), new AdConfig.Builder()
                .appId(APP_ID)
                .debug(BuildConfig.DEBUG)
                .build(), new AdSdk.InitListener() {
            @Override
            public void onSuccess() {
                // The flag is set before the listener runs, so code in the listener already sees
                // isAdReady() as true.
                adReady = true;
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
        // Returns the flag as it stands when init returns, true only if onSuccess has already run;
        // callers that need the real outcome should rely on the listener.
        return adReady;
    }

    /**
     * Same flow as initAdSdk but returns nothing, so the outcome reaches the caller only through
     * the listener.
     */
    public static void initGameSdk(Context context, InitListener listener) {
        if (gameReady) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        GameSdk.getInstance().init(context.getApplicationContext(), new GameConfig.Builder()
                .appId(APP_ID)
                .debug(BuildConfig.DEBUG)
                .build(), new GameSdk.InitListener() {
            @Override
            public void onSuccess() {
                gameReady = true;
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    public static void initNovelSdk(Context context, InitListener listener) {
        if (novelReady) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        NovelSdk.getInstance().init(context.getApplicationContext(), new NovelConfig.Builder()
                .appId(APP_ID)
                .debug(BuildConfig.DEBUG)
                .build(), new NovelSdk.InitListener() {
            @Override
            public void onSuccess() {
                novelReady = true;
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * 同步用户信息到已初始化的SDK
     */
    public static void syncAdUser(String userId) {
        // Each SDK gets the id only if its flag is set. An SDK that becomes ready later misses
        // this id unless this method is called again after that SDK succeeds.
        if (adReady) {
            AdSdk.getInstance().setUserId(userId);
        }

        if (gameReady) {
            GameSdk.getInstance().setUserId(userId);
        }

        if (novelReady) {
            NovelSdk.getInstance().setUserId(userId);
        }
    }

    public static boolean isAdReady() {
        return adReady;
    }

    public static boolean isNovelReady() {
        return novelReady;
    }

    public static boolean isGameReady() {
        return gameReady;
    }

    public interface InitListener {
        void onSuccess();

        void onFailure();
    }

}
