/*
 * Wraps a UIDialog that shows an animated loading image, centred and as wide as the screen. The
 * constructor inflates the layout, builds the transparent dialog and starts the frame animation
 * right away, before the dialog is first shown. The show, isShowing and cancel methods each check
 * for a null dialog first.
 */
package com.veltaza.module_common.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.DrawableUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.R;

public class UILoadingDialog {
    private AnimationDrawable mAnimationDrawable;
    private Context           context;
    private UIDialog          dialog;
    private View              dialogView;
    private ImageView         iv_anim;
    private LayoutInflater    inflater;

    public UILoadingDialog(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        dialogView = inflater.inflate(R.layout.dialog_common_loading, null, false);
        dialog = new UIDialog.Builder(context)
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.CENTER)
                .setStyleId(R.style.ThemeStyleUIDailog_Transparent)
                .build();
        iv_anim = (ImageView) dialogView.findViewById(R.id.iv_anim);
        // The cast needs the drawable resource to be an AnimationDrawable; any other drawable type
        // throws ClassCastException here.
        mAnimationDrawable = (AnimationDrawable) DrawableUtils.getDrawable(R.drawable.anim_torrelia_big_refresh_loading);
        iv_anim.setImageDrawable(mAnimationDrawable);
        mAnimationDrawable.start();
    }

    /**
     * Shows the loading dialog unless it is already showing.
     */
    public void show() {
        // Skips the call when the dialog is already visible, so repeated calls do not call show a
        // second time.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Reports false when there is no dialog, rather than throwing.
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }


    /**
     * Cancels the loading dialog.
     */
    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

}
