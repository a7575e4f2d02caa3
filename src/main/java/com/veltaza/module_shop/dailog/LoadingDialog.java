/*
 * Wraps a centred UIDialog with a transparent style showing the loading layout; it is built once
 * in the constructor and shown or cancelled on demand.
 */
package com.veltaza.module_shop.dailog;

import android.content.Context;
import android.view.Gravity;

import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.module_shop.R;

/**
 * <p>加载中对话框</p>
 */
public class LoadingDialog {
    private UIDialog dialog;
    private Context context;

    public LoadingDialog(Context context) {
        this.context = context;
        dialog = new UIDialog.Builder(context)
                .setStyleId(R.style.ThemeStyleUIDailog_Transparent)
                .setGravity(Gravity.CENTER)
                .setContentViewId(R.layout.dialog_loading)
        .build();
    }

    public void show(){
        // The isShowing check makes repeated show calls harmless while the dialog is already
        // visible.
        if (dialog!=null && !dialog.isShowing()){
            dialog.show();
        }
    }

    public void cancel(){
        if (dialog!=null)dialog.cancel();
    }
}
