/*
 * A singleton that fetches the day's ad-slot configuration, starts the ad SDK only when certain
 * positions are configured, and wraps AdSdk load calls for draw-video, reward-video, banner and
 * native-express ads. Each load method first stores the caller's listener in one field for that ad
 * type, then returns silently if the SDK is not ready. The SDK-facing listener objects mostly just
 * log, and forward only selected events to the stored listener. Because each type has a single
 * field, a later load call replaces the listener of an earlier request of the same type. Within
 * this class, the SDK is initialised only from getGlobalAdConfig().
 */
package com.veltaza.module_common.utils.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.mob.adsdk.AdSdk;
import com.veltaza.ad.bloomad.BloomAdHelper;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.ui.mvp.modle.AdDisplayBean;
import com.veltaza.module_common.ui.mvp.modle.AdDisplayListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdBox {

    private static final String TAG = AdBox.class.getSimpleName();
    /**
     * Default reward-video unit id, used when loadRewardVideoAd receives a null or empty id.
     */
    public final static String UNITID_RV_TASK = "rv1";
    public final static String UNITID_RV_LIVEROOM = "rv2";

    /**
     * volatile, so the double-checked locking in getInstance() never hands out a partly
     * constructed instance.
     */
    private static volatile AdBox adBox;

    public static AdBox getInstance() {
        if (adBox == null) {
            synchronized (AdBox.class) {
                if (adBox == null) {
                    adBox = new AdBox();

                }
            }
        }
        return adBox;

    }

    /**
     * The last configuration the server returned; it stays null until the first successful fetch,
     * and failed fetches keep the previous value.
     */
    private AdDisplayListBean adDisplayListBean;
    /**
     * Forwards only onAdLoad to the current draw-video listener. Errors and playback events are
     * logged only.
     */
    private AdSdk.DrawVideoAdListener drawVideoAdListener = new AdSdk.DrawVideoAdListener() {
        @Override
        public void onAdLoad(List<AdSdk.DrawVideoAd> adList) {
            if (adBoxDrawVideoListener != null) {
                adBoxDrawVideoListener.onAdLoad(adList);
            }
        }

        @Override
        public void onAdShow(String unitId) {
            Log.d(TAG, "DrawVideoAd onAdShow");
        }

        @Override
        public void onAdClick(String unitId) {
            Log.d(TAG, "DrawVideoAd onAdClick");
        }

        @Override
        public void onVideoStart(String unitId) {
            Log.d(TAG, "DrawVideoAd onVideoStart");
        }

        @Override
        public void onVideoPause(String unitId) {
            Log.d(TAG, "DrawVideoAd onVideoPause");
        }

        @Override
        public void onVideoResume(String unitId) {
            Log.d(TAG, "DrawVideoAd onVideoResume");
        }

        @Override
        public void onVideoComplete(String unitId) {
            Log.d(TAG, "DrawVideoAd onVideoComplete");
        }

        @Override
        public void onError(String unitId, int errorCode, String message) {
            Log.d(TAG, "DrawVideoAd onError: code=" + errorCode + ", message=" + message);
        }
    };
    private AdBoxDrawVideoListener adBoxDrawVideoListener;

    /**
     * Forwards onReward and onAdClose to the current reward listener. Load, show and error events
     * are only logged, so a caller learns of a failure only by never seeing a reward.
     */
    private AdSdk.RewardVideoAdListener rewardVideoAdListener = new AdSdk.RewardVideoAdListener() {
        @Override
        public void onAdLoad(String unitId) {
            Log.d(TAG, "RewardVideoAd onAdLoad id=" + unitId);
        }

        @Override
        public void onVideoCached(String unitId) {
            Log.d(TAG, "RewardVideoAd onVideoCached id=" + unitId);
        }

        @Override
        public void onAdShow(String unitId) {
            Log.d(TAG, "RewardVideoAd onAdShow id=" + unitId);
        }

        @Override
        public void onReward(String unitId) {
            Log.d(TAG, "RewardVideoAd onReward id=" + unitId);
            if (adBoxRewardVideoListener != null) {
                adBoxRewardVideoListener.onReward(unitId);
            }
        }

        @Override
        public void onAdClick(String unitId) {
            Log.d(TAG, "RewardVideoAd onAdClick id=" + unitId);
        }

        @Override
        public void onVideoComplete(String unitId) {
            Log.d(TAG, "RewardVideoAd onVideoComplete id=" + unitId);
        }

        @Override
        public void onAdClose(String unitId) {
            Log.d(TAG, "RewardVideoAd onAdClose id=" + unitId);
            if (adBoxRewardVideoListener != null) {
                adBoxRewardVideoListener.onClose(unitId);
            }
        }

        @Override
        public void onError(String unitId, int errorCode, String message) {
            Log.d(TAG, "RewardVideoAd onError: code=" + errorCode + ", message=" + message + ", id=" + unitId);
        }
    };
    private AdBoxRewardVideoListener adBoxRewardVideoListener;

    /**
     * Forwards only onAdLoad to the current native-express listener.
     */
    private AdSdk.NativeExpressAdListener nativeExpressAdListener = new AdSdk.NativeExpressAdListener() {
        @Override
        public void onAdLoad(List<AdSdk.NativeExpressAd> adList) {
            Log.d(TAG, "NativeExpressAd onAdLoad");
            if (adBoxNativeExpressListener != null) {
                adBoxNativeExpressListener.onAdLoad(adList);
            }
        }

        @Override
        public void onAdShow(String unitId) {
            Log.d(TAG, "NativeExpressAd onAdShow");
        }

        @Override
        public void onAdClose(String unitId) {
            Log.d(TAG, "NativeExpressAd onAdClose");
        }

        @Override
        public void onAdClick(String unitId) {
            Log.d(TAG, "NativeExpressAd onAdClick");
        }

        @Override
        public void onError(String unitId, int errorCode, String message) {
            Log.d(TAG, "NativeExpressAd onError: code=" + errorCode + ", message=" + message);
        }
    };
    private AdBoxNativeExpressListener adBoxNativeExpressListener;

    /**
     * Forwards load, close and error events to the current banner listener, the only wrapper that
     * passes errors on.
     */
    private AdSdk.BannerAdListener bannerAdListener = new AdSdk.BannerAdListener() {
        @Override
        public void onAdLoad(String unitId, AdSdk.BannerAd bannerAd) {
            Log.d(TAG, "BannerAd onAdLoad");
            if (adBoxBannerListener != null) {
                adBoxBannerListener.onAdLoad(unitId, bannerAd);
            }
        }

        @Override
        public void onAdShow(String unitId) {
            Log.d(TAG, "BannerAd onAdShow");
        }

        @Override
        public void onAdClose(String unitId) {
            Log.d(TAG, "BannerAd onAdClose");
            if (adBoxBannerListener != null) {
                adBoxBannerListener.onClose(unitId);
            }
        }

        @Override
        public void onAdClick(String unitId) {
            Log.d(TAG, "BannerAd onAdClick");
        }

        @Override
        public void onError(String unitId, int errorCode, String message) {
            Log.d(TAG, "BannerAd onError: code=" + errorCode + ", message=" + message);
            if (adBoxBannerListener != null) {
                adBoxBannerListener.onError(unitId, errorCode, message);
            }
        }
    };
    private AdBoxBannerListener adBoxBannerListener;
    /**
     * Sends an empty parameter map. complete() is a no-op, so a failed request changes no state.
     */
    public void getGlobalAdConfig() {
        Map<String, String> params = new HashMap<>();
        HttpHelper.get("live/open-app/thirdAdConfig/listTodayAdSource", params, null, new CallbackAdapter<AdDisplayListBean>() {
            @Override
            public void onSuccess(AdDisplayListBean bean) {
                if(bean != null) {
                    // The bean is stored before processFeatureItems() runs, because that method
                    // reads the field and not its argument.
                    adDisplayListBean = bean;
                    processFeatureItems();
                // 任一广告位有配置时才初始化广告SDK
                if (bean.adPosition0 != null || bean.adPosition1 != null  || bean.adPosition3 != null
                || bean.adPosition4 != null || bean.adPosition5 != null  || bean.adPosition6 != null
                || bean.adPosition7 != null){
                    // adPosition2 is not part of this test, so a config whose only slot is
                    // position 2 can set hasPlayLet without starting the SDK. Every successful
                    // fetch that passes this test calls initAD() again.
                    initAD();
                }

                }
            }

            @Override
            public void complete(String code, String msg, AdDisplayListBean data) {
            }
        });

    }
    /**
     * Initialises the SDK with the application context, running initFirst before initAdSdk.
     */
    private void initAD() {
        BloomAdHelper.initFirst(ApplicationWrapper.getApplication());

        // 初始化梅花sdk，无需用户UID
        BloomAdHelper.initAdSdk(ApplicationWrapper.getApplication(), null);
    }

    /**
     * Every load method returns without calling AdSdk while this is false.
     */
    public boolean canLoadAd() {
        return BloomAdHelper.isAdReady();
    }

    public AdDisplayListBean getAdDisplayListBean(){
        return  adDisplayListBean;
    }

    private boolean hasPlayLet;

    public boolean hasPlayLet(){
      return  hasPlayLet;
    };
    /**
     * Sets hasPlayLet to true only if some entry in adPosition2 has ad type "9". The flag is reset
     * first, so a null config or an empty list leaves it false. Example: types "1", "" and "9"
     * skip the empty one and set the flag on "9".
     */
    public void processFeatureItems(){
        hasPlayLet = false;
        if(adDisplayListBean == null){
            return;
        }
        if( adDisplayListBean.adPosition2 != null && !adDisplayListBean.adPosition2.isEmpty()){
            List<AdDisplayBean> configList = adDisplayListBean.adPosition2;
            hasPlayLet =false;
                for(AdDisplayBean bean:configList){
                    if(TextUtils.isEmpty(bean.getAdType())){
                        continue;
                    }
                    switch (bean.getAdType()){
                        case "9":
                            hasPlayLet =true;
                            break;
                    }
                }

        }

    }

    /**
     * The listener is stored even when the SDK is not ready, in which case no callback ever fires.
     * This requests 3 ads for unit "dv1".
     */
    public void loadDrawVideoAd(Activity activity, AdBoxDrawVideoListener adBoxListener) {
        adBoxDrawVideoListener = adBoxListener;
        if (!canLoadAd()) {
            return;
        }
        AdSdk.getInstance().loadDrawVideoAd(activity, "dv1", 3, drawVideoAdListener);
    }

    public void loadRewardVideoAd(Activity activity, String unitId, AdBoxRewardVideoListener adBoxListener) {
        adBoxRewardVideoListener = adBoxListener;
        if (!canLoadAd()) {
            return;
        }
        // Example: null or "" becomes "rv1"; any other id is passed through unchanged.
        if (TextUtils.isEmpty(unitId)) {
            unitId = UNITID_RV_TASK;
        }
        AdSdk.getInstance().loadRewardVideoAd(activity, unitId, false, rewardVideoAdListener);
    }

    /**
     * Loads unit "b1" into the given container at the given width and height.
     */
    public void loadBannerAd(Activity activity, ViewGroup bannerAdContainer, float width, float height, AdBoxBannerListener adBoxListener) {
        adBoxBannerListener = adBoxListener;
        if (!canLoadAd()) {
            return;
        }
        AdSdk.getInstance().loadBannerAd(activity, "b1", bannerAdContainer, width, height, bannerAdListener);
    }
    
    /**
     * Requests one ad for unit "n1" at the given width.
     */
    public void loadNativeExpressAd(Activity activity, float width, AdBoxNativeExpressListener adBoxListener) {
        adBoxNativeExpressListener = adBoxListener;
        if (!canLoadAd()) {
            return;
        }
        AdSdk.getInstance().loadNativeExpressAd(activity, "n1", width, 1, nativeExpressAdListener);
    }

    public interface AdBoxDrawVideoListener {
        void onAdLoad(List<AdSdk.DrawVideoAd> adList);
    }

    public interface AdBoxRewardVideoListener {
        void onReward(String unitId);

        void onClose(String unitId);
    }

    public interface AdBoxNativeExpressListener {
        void onAdLoad(List<AdSdk.NativeExpressAd> adList);
    }

    /**
     * Only AdBoxBannerListener extends this, matching the banner wrapper being the only one that
     * forwards errors.
     */
    public interface BaseListener {
        void onError(String unitId, int errorCode, String message);
    }

    public interface AdBoxBannerListener extends BaseListener {
        void onAdLoad(String unitId, AdSdk.BannerAd bannerAd);

        void onClose(String unitId);
    }
}
