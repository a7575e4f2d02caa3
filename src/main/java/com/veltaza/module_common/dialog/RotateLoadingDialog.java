/*
 * Configures a non-cancelable loading dialog on CommonPercentDialog: it supplies the layout and
 * theme, turns off back and outside-touch cancellation, and sizes the window to its content over a
 * rounded white background.
 */
package com.veltaza.module_common.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.base.CommonPercentDialog;

public class RotateLoadingDialog extends CommonPercentDialog {


    @Override
    public int getLayoutId() {
        return R.layout.dialog_rotate_loading;
    }

    @Override
    public void bindView(View rootView) {

    }

    @Override
    protected int[] getStyle() {
        return new int[]{STYLE_NORMAL, R.style.Dialog_rotate};
    }

    /**
     * getDialog() is used without a check, so the dialog must already exist when this runs; it
     * returns true after turning off cancellation.
     */
    @Override
    protected boolean controllWindowAttrbuteSelf() {
        Dialog dialog = getDialog();

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return true;
    }

    @Override
    protected void onWindowControll(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
    }
}
