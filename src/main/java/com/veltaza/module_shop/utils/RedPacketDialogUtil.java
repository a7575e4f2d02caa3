/*
 * Builds the red-packet dialog in code each time openRedPacketDialog runs and keeps its views in
 * fields, so the other methods act on the dialog built last. Tapping the open button disables it,
 * spins it without end and calls onOpen. The caller then shows the result with setMd or closes the
 * dialog with cancel, and any dismissal stops the spin. setMd uses the views made in
 * openRedPacketDialog, so that method must run first.
 */
package com.veltaza.module_shop.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The red-packet dialog of the New-Year campaign: the cover image, an "open" button that spins
 * while the snatch request runs, then the amount won (setMd).
 */
public class RedPacketDialogUtil {

    public interface OnRedpackListener {
        void onOpen();
    }

    private Dialog dialog;
    private ImageView openView;
    private TextView mdView;
    private ObjectAnimator animator;

    public void openRedPacketDialog(Activity activity, String img, OnRedpackListener listener) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.parseColor("#D50000"));
        // This is 16 dp in pixels, and every size here is a multiple of it. At density 3 it is 48
        // px, so the cover is 576×384 px and the open button is 192×192 px.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        ImageView cover = new ImageView(activity);
        Glide.with(activity).load(img).into(cover);
        root.addView(cover, new LinearLayout.LayoutParams(pad * 12, pad * 8));

        mdView = new TextView(activity);
        mdView.setTextColor(Color.parseColor("#FFC96D"));
        mdView.setTextSize(24);
        mdView.setVisibility(View.GONE);
        root.addView(mdView);

        openView = new ImageView(activity);
        openView.setBackgroundColor(Color.parseColor("#FFC96D"));
        openView.setContentDescription("open");
        // startAnim disables the button before onOpen runs, so a second tap during the request
        // gets no click.
        openView.setOnClickListener(v -> {
            startAnim();
            listener.onOpen();
        });
        root.addView(openView, new LinearLayout.LayoutParams(pad * 4, pad * 4));

        dialog = new Dialog(activity);
        dialog.setContentView(root);
        // Dismissing the dialog stops the animator, which would otherwise keep repeating.
        dialog.setOnDismissListener(d -> stopAnim());
        dialog.show();
    }

    private void startAnim() {
        openView.setEnabled(false);
        animator = ObjectAnimator.ofFloat(openView, "rotationY", 0f, 360f);
        animator.setDuration(600);
        // Each turn takes 600 ms, and the turns repeat until stopAnim cancels them, either on
        // dismiss or when the caller asks.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (openView != null) {
            // Turns the button back face-on, since cancelling the animator leaves it at whatever
            // angle it had reached.
            openView.setRotationY(0f);
        }
    }

    /** Shows the amount won in place of the open button. */
    public void setMd(String md) {
        mdView.setText(md);
        mdView.setVisibility(View.VISIBLE);
        openView.setVisibility(View.GONE);
    }

    public void cancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
