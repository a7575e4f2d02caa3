/*
 * Stores per-material intensities for beauty, makeup, slimming and filter effects in the private
 * preferences file beauty_resource_sp_video. Keys and methods mirror ResourceDataSharePreferences
 * exactly, but because the file name differs, a value saved here for a material id is independent
 * of the one saved there. Keys are a category prefix followed by the material id. Getters return
 * the caller's default when a key is missing, and setters use apply, so the new value is visible
 * immediately while the disk write happens asynchronously.
 */
package com.kuaishou.magicengine.common.sharePreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.magic.platform.android.utils.AppContextHolder;

public class ResourceDataVideoSharePreferences {

    /**
     * 美颜的配置项
     */
    public static final String BEAUTY_CONFIG = "beauty_config";
    public static final String FILTER_CONFIG = "filter_config";
    public static final String STICKER_CONFIG = "sticker_config";

    public static final String BEAUTY_LEVEL_CONFIG = "beauty_level_config";

    /**
     * 最新的美颜的设置，保存好进行恢复
     * key:{前缀}{materialId}
     * value:float，程度；美颜也可保存json
     */
    private static final String RESOURCE_BEAUTY = "resource_beauty_";
    private static final String RESOURCE_MAKE_UP = "resource_make_up_";
    private static final String RESOURCE_SLIMMING = "resource_slimming_";
    /**
     * Example: setFilterValue("abc", 0.8f) writes 0.8 under the key resource_filter_abc.
     */
    private static final String RESOURCE_FILTER = "resource_filter_";


    /**
     * Held for the life of the process by the singleton.
     */
    private SharedPreferences mSharedPreferences;
    private static final String SP_NAME = "beauty_resource_sp_video";

    private ResourceDataVideoSharePreferences() {
        // The application context is fetched once, when the instance is first created.
        mSharedPreferences = AppContextHolder.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static ResourceDataVideoSharePreferences getInstance() {
        // Returns the single instance created lazily by the nested holder class on first call.
        return ResourceDataVideoSharePreferences.ResourceDataSharePreferencesHolder.INSTANCE;
    }

    private static class ResourceDataSharePreferencesHolder {
        private static final ResourceDataVideoSharePreferences INSTANCE = new ResourceDataVideoSharePreferences();
    }


    public float getFilterValue(String materialId, float defaultValue) {
        String key = RESOURCE_FILTER + materialId;
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    public void setFilterValue(String materialId, float intensity) {
        String key = RESOURCE_FILTER + materialId;
        mSharedPreferences.edit().putFloat(key, intensity).apply();
    }


    public String getBeautyJsonValue(String materialId, String defaultValue) {
        String key = RESOURCE_BEAUTY + materialId;
        return mSharedPreferences.getString(key, defaultValue);
    }

    /**
     * Writes a string under the same key the float setter uses, replacing any stored float;
     * getBeautyValue then throws ClassCastException for this material id until setBeautyValue
     * overwrites it.
     */
    public void setBeautyJsonValue(String materialId, String value) {
        String key = RESOURCE_BEAUTY + materialId;
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public float getBeautyValue(String materialId, float defaultValue) {
        String key = RESOURCE_BEAUTY + materialId;
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    public void setBeautyValue(String materialId, float intensity) {
        String key = RESOURCE_BEAUTY + materialId;
        mSharedPreferences.edit().putFloat(key, intensity).apply();
    }

    public float getMakeupValue(String materialId, float defaultValue) {
        String key = RESOURCE_MAKE_UP + materialId;
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    public void setMakeupValue(String materialId, float intensity) {
        String key = RESOURCE_MAKE_UP + materialId;
        mSharedPreferences.edit().putFloat(key, intensity).apply();
    }

    public float getSlimmingValue(String materialId, float defaultValue) {
        String key = RESOURCE_SLIMMING + materialId;
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    public void setSlimmingValue(String materialId, float intensity) {
        String key = RESOURCE_SLIMMING + materialId;
        mSharedPreferences.edit().putFloat(key, intensity).apply();
    }

}
