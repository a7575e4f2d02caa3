/* Stand-in for AndroidAutoSize, which is not served: a small replacement that sets a screen density from a design width in dp; converts the density of an activity or of the app. */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSize {
    static void apply(DisplayMetrics dm, float sizeInDp, boolean baseOnWidth, boolean excludeFontScale) {
        if (sizeInDp <= 0 || AutoSizeConfig.getInstance().isStop()) return;
        int px = baseOnWidth ? dm.widthPixels : dm.heightPixels;
        float scale = dm.scaledDensity / dm.density;
        dm.density = px / sizeInDp;
        dm.densityDpi = (int) (dm.density * 160);
        dm.scaledDensity = excludeFontScale ? dm.density : dm.density * scale;
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        apply(activity.getResources().getDisplayMetrics(), sizeInDp, isBaseOnWidth, AutoSizeConfig.getInstance().isExcludeFontScale());
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        autoConvertDensity(activity, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }

    public static void cancelAdapt(Activity activity) {
        DisplayMetrics sys = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        dm.density = sys.density;
        dm.densityDpi = sys.densityDpi;
        dm.scaledDensity = sys.scaledDensity;
    }
}
