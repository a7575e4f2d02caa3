/* Stand-in for the MobTech ad SDK, which is not served: init answers success (nothing to set up here), and every ad load finds no ad and says so through onError. */
package com.mob.adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.List;

public class AdSdk {
    /** Error code every load reports: no ad to fill. */
    public static final int ERROR_NO_AD = 40001;
    public static final String NO_AD = "no ad: the ad SDK is a stand-in";

    private static final AdSdk INSTANCE = new AdSdk();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String userId;
    private String oaid;
    private AdConfig config;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void setOAID(Context context, String oaid) {
        this.oaid = oaid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void init(Context context, AdConfig config, InitListener listener) {
        this.config = config;
        if (listener != null) main.post(listener::onSuccess);
    }

    /**
     * Every load here ignores the activity, count, volume and size arguments. The listener only
     * ever gets onError with ERROR_NO_AD, posted to the main looper so it arrives after the call
     * returns, whereas the SDK would request ads for the unit and answer onAdLoad when it fills.
     */
    public void loadDrawVideoAd(Activity activity, String unitId, int count, DrawVideoAdListener listener) {
        if (listener != null) main.post(() -> listener.onError(unitId, ERROR_NO_AD, NO_AD));
    }

    public void loadRewardVideoAd(Activity activity, String unitId, boolean volumeOn, RewardVideoAdListener listener) {
        if (listener != null) main.post(() -> listener.onError(unitId, ERROR_NO_AD, NO_AD));
    }

    public void loadBannerAd(Activity activity, String unitId, ViewGroup container, float width, float height, BannerAdListener listener) {
        if (listener != null) main.post(() -> listener.onError(unitId, ERROR_NO_AD, NO_AD));
    }

    public void loadNativeExpressAd(Activity activity, String unitId, float width, int count, NativeExpressAdListener listener) {
        if (listener != null) main.post(() -> listener.onError(unitId, ERROR_NO_AD, NO_AD));
    }

    public interface InitListener {
        void onSuccess();

        void onFailure();
    }

    public interface DrawVideoAd {
        String getId();

        void render(ViewGroup container);
    }

    public interface BannerAd {
        void setRefreshInterval(int seconds);
    }

    public interface NativeExpressAd {
    }

    public interface DrawVideoAdListener {
        void onAdLoad(List<DrawVideoAd> adList);

        void onAdShow(String unitId);

        void onAdClick(String unitId);

        void onVideoStart(String unitId);

        void onVideoPause(String unitId);

        void onVideoResume(String unitId);

        void onVideoComplete(String unitId);

        void onError(String unitId, int errorCode, String message);
    }

    public interface RewardVideoAdListener {
        void onAdLoad(String unitId);

        void onVideoCached(String unitId);

        void onAdShow(String unitId);

        void onReward(String unitId);

        void onAdClick(String unitId);

        void onVideoComplete(String unitId);

        void onAdClose(String unitId);

        void onError(String unitId, int errorCode, String message);
    }

    public interface NativeExpressAdListener {
        void onAdLoad(List<NativeExpressAd> adList);

        void onAdShow(String unitId);

        void onAdClose(String unitId);

        void onAdClick(String unitId);

        void onError(String unitId, int errorCode, String message);
    }

    public interface BannerAdListener {
        void onAdLoad(String unitId, BannerAd bannerAd);

        void onAdShow(String unitId);

        void onAdClose(String unitId);

        void onAdClick(String unitId);

        void onError(String unitId, int errorCode, String message);
    }
}
