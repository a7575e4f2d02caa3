/*
 * Empties the static mCache map inside AutoSizeCompat by reflection. get(null) works because the
 * field is static, and any lookup or cast failure is printed and ignored.
 */
package com.veltaza.module_common.utils.helper;

import java.lang.reflect.Field;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;

public class AutoSizeHooker {

    /**
     * 通过反射清空 AutoSizeCompat 内部缓存
     */
    public static void hookAutoSizeCompat() {
        try {
            Field mCacheField = AutoSizeCompat.class.getDeclaredField("mCache");
            mCacheField.setAccessible(true);
            Map mCache = (Map) mCacheField.get(null);
            mCache.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
