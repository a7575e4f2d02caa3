package com.veltaza.torrelia.ui.live.nim.util;

import android.app.Activity;
import android.view.View;

/**
 * The live room's name for the soft-keyboard helper: hands each call on to
 * {@link com.veltaza.module_common.utils.InputUtils}, which holds the behaviour.
 */
public final class InputUtils {

    private InputUtils() {
    }

    /** What registerSoftInputListener needs: the content height and the box to lift. */
    public interface InputParamHelper extends com.veltaza.module_common.utils.InputUtils.InputParamHelper {
    }

    public static void showSoftInput(View view) {
        com.veltaza.module_common.utils.InputUtils.showSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        com.veltaza.module_common.utils.InputUtils.hideSoftInput(view);
    }

    public static void hideSoftInput(Activity activity) {
        com.veltaza.module_common.utils.InputUtils.hideSoftInput(activity);
    }

    public static void registerSoftInputListener(Activity activity, InputParamHelper helper) {
        com.veltaza.module_common.utils.InputUtils.registerSoftInputListener(activity, helper);
    }
}
