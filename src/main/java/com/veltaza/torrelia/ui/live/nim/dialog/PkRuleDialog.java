/*
 * Supplies the PK rules layout to the base dialog, makes the back arrow dismiss the dialog, and
 * places its window at the bottom of the screen at full width with a rounded background.
 */
package com.veltaza.torrelia.ui.live.nim.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.veltaza.torrelia.R;

/**
 * The PK rules, opened from the anchor's PK panel: a title, the rules text and a back arrow.
 */
public class PkRuleDialog extends BaseBottomDialog {

    @Override
    protected int getResourceLayout() {
        return R.layout.dialog_pk_rule;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initParams() {
        // When the window is null the styling is skipped, but the dialog is still made cancelable
        // below.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // Being cancelable lets a tap outside or the system back key close the sheet as well as
        // the arrow.
        setCancelable(true);
    }
}
