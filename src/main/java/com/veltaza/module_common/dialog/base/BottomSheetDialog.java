/*
 * Turns the base dialog's window into a full-width sheet pinned to the bottom with rounded top
 * corners. Because controllWindowAttrbuteSelf returns true, CommonPercentDialog.onStart skips its
 * percent sizing and calls onWindowControll instead. An optional WindowOwner then gets the window
 * last.
 */
package com.veltaza.module_common.dialog.base;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.veltaza.module_common.R;

/**
 * 底部弹窗. owner 可以控制window
 */
@Deprecated
public abstract class BottomSheetDialog extends CommonPercentDialog {
    private WindowOwner windowOwner;

    public void setWindowOwner(WindowOwner windowOwner) {
        this.windowOwner = windowOwner;
    }

    @Override
    protected int[] getStyle() {
        // CommonPercentDialog.onCreate passes this pair to setStyle: index 0 is the style, index 1
        // the theme.
        return new int[]{STYLE_NORMAL, R.style.BottomDialog};
    }

    @Override
    protected void onWindowControll(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner);

        // Runs after the defaults, so the owner's changes win; set the owner before onStart for it
        // to take effect.
        if (windowOwner != null) {
            windowOwner.onWindow(window);
        }
    }

    @Override
    protected boolean controllWindowAttrbuteSelf() {
        return true;
    }

    public interface WindowOwner {
        void onWindow(Window window);
    }


}
