package com.veltaza.module_common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.therouter.TheRouter;
import com.veltaza.library.api.CommonARouterPath;

/**
 * Opening screens of other modules by class name, where the caller's module cannot see the class.
 */
public class ActivityUtils {

    /** Opens the activity named className with the extras of bundle. */
    public static void jump(Context context, String className, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(context, intent);
    }

    /** Opens the activity named className with the extras of params. */
    public static void jump(Context context, String className, Intent params) {
        Intent intent = params != null ? new Intent(params) : new Intent();
        intent.setClassName(context, className);
        start(context, intent);
    }

    /** Opens the new-year red packet page. */
    public static void enterNewYearRedPack(Activity activity) {
        TheRouter.build(CommonARouterPath.MODULE_SHOP_NEWYEAR_REDPACK_ACTIVITY).navigation(activity);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
