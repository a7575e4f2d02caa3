/*
 * Static lookups that fetch a child view by id from a View, Dialog or Activity. The result takes
 * the caller's generic target type, so no cast is written. GDialog.getView delegates here.
 */
package com.veltaza.module_common.dialog.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class UIHelper {
    public static <T extends View> T getView(View parent, int resId) {
        return parent.findViewById(resId);
    }
    public static <T extends View> T getView(Dialog parent, int resId) {
        return parent.findViewById(resId);
    }
    public static <T extends View> T getView(Activity parent, int resId) {
        return parent.findViewById(resId);
    }
}
