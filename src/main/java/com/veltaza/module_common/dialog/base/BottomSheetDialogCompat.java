/*
 * Places the window as a right-hand side panel or a bottom sheet, depending on isLandscape. In
 * landscape the window is pinned right, 375dp wide and full height on a white background.
 * Otherwise it spans the width at the bottom with rounded top corners. Because
 * controllWindowAttrbuteSelf returns true, CommonPercentDialogCompat.onStart calls
 * onWindowControll after its own setLayout, so these sizes replace the percent width.
 */
package com.veltaza.module_common.dialog.base;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.module_common.R;

public abstract class BottomSheetDialogCompat extends CommonPercentDialogCompat {

    public boolean isLandscape;

    /**
     * Has to be set before onStart runs to affect the layout.
     */
    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    @Override
    protected int[] getStyle() {
        return new int[]{STYLE_NORMAL, R.style.BottomDialog};
    }

    @Override
    protected void onWindowControll(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        if (isLandscape) {
            lp.gravity = Gravity.RIGHT;
            lp.width = SizeUtils.dp2px(375);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.white);
        } else {
            // Height is left alone here, so it stays WRAP_CONTENT from the base onStart's
            // setLayout.
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner);
        }
    }

    @Override
    protected boolean controllWindowAttrbuteSelf() {
        return true;
    }
}
