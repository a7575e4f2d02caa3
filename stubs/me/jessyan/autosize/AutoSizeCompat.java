/* Stand-in for AndroidAutoSize, which is not served: a small replacement that sets a screen density from a design width in dp; density conversion on a Resources object, remembered per design size. */
package me.jessyan.autosize;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

public class AutoSizeCompat {
    private static final Map<String, Float> mCache = new HashMap<>();

    public static void autoConvertDensityOfGlobal(Resources resources) {
        float size = AutoSizeConfig.getInstance().getDesignWidthInDp();
        mCache.put(size + "|" + resources.getDisplayMetrics().widthPixels, size);
        AutoSize.apply(resources.getDisplayMetrics(), size, true, AutoSizeConfig.getInstance().isExcludeFontScale());
    }
}
