/*
 * Persists per-material intensity values for beauty, makeup, slimming and filter effects in a
 * private preferences file named beauty_resource_sp_live. Each value is stored under a key formed
 * by a category prefix plus the material id, so the same id in different categories never
 * collides. A single lazily created instance holds the SharedPreferences handle. Getters fall back
 * to the caller's default when the key is absent, and setters commit with apply, which updates
 * memory at once and writes to disk in the background.
 */
package com.kuaishou.magicengine.common.sharePreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.magic.platform.android.utils.AppContextHolder;

public class ResourceDataSharePreferences {

    /**
     * 美颜的配置项
     */
    public static final String BEAUTY_CONFIG = "beauty_config";
    public static final String FILTER_CONFIG = "filter_config";

    public static final String BEAUTY_LEVEL_CONFIG = "beauty_level_config";

    /**
     * 最新的美颜的设置，保存好进行恢复
     * key:{前缀}{materialId}
     * value:float，程度；美颜也可保存json
     */
    private static final String RESOURCE_BEAUTY = "resource_beauty_";
    private static final String RESOURCE_MAKE_UP = "resource_make_up_";
    private static final String RESOURCE_SLIMMING = "resource_slimming_";
    private static final String RESOURCE_FILTER = "resource_filter_";


    /**
     * Opened once in the constructor and reused by every getter and setter.
     */
    private SharedPreferences mSharedPreferences;
    private static final String SP_NAME = "beauty_resource_sp_live";

    private ResourceDataSharePreferences() {
        // Reads the app context at the moment getInstance is first called.
        mSharedPreferences = AppContextHolder.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static ResourceDataSharePreferences getInstance() {
        return ResourceDataSharePreferencesHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is built on first access to this class, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    private static class ResourceDataSharePreferencesHolder {
        private static final ResourceDataSharePreferences INSTANCE = new ResourceDataSharePreferences();
    }


    public float getFilterValue(String materialId, float defaultValue) {
        String key = RESOURCE_FILTER + materialId;
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    public void setFilterValue(String materialId, float intensity) {
        String key = RESOURCE_FILTER + materialId;
        mSharedPreferences.edit().putFloat(key, intensity).apply();
    }


    /**
     * Shares the RESOURCE_BEAUTY key with getBeautyValue, so one material id holds either a JSON
     * string or a float; reading it with the other type's getter throws ClassCastException.
     */
    public String getBeautyJsonValue(String materialId, String defaultValue) {
        String key = RESOURCE_BEAUTY + materialId;
        return mSharedPreferences.getString(key, defaultValue);
    }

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
