package com.veltaza.module_common.dialog.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

/**
 * A GDialog shown in the middle of the screen.
 */
public class GCenterDialog extends GDialog {

    public GCenterDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }
}
