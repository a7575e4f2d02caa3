package com.veltaza.module_common.view.floatview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small live window floating over the current screen (in the activity's content frame, so no
 * overlay permission is needed). It can be dragged; a PK stream gets a wide window, a normal one
 * a portrait window whose height follows the video's size.
 */
public class FloatingWindow {
    private static final int NORMAL_WIDTH_DP = 110;
    private static final int PK_WIDTH_DP = 200;

    /** The window's content while shown, else null. */
    public View mShowView;
    private FrameLayout container;
    private int videoWidth = 9;
    private int videoHeight = 16;
    private float density = 1f;

    /** Shows content in the bottom-right corner of the activity, replacing what was shown. */
    @SuppressLint("ClickableViewAccessibility")
    public void showFloatingWindowView(Activity activity, View content, boolean isPK) {
        dismiss();
        density = activity.getResources().getDisplayMetrics().density;
        container = activity.findViewById(android.R.id.content);
        if (container == null) return;
        mShowView = content;
        container.addView(content, layoutParams(isPK));
        content.setOnTouchListener(new View.OnTouchListener() {
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                        v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    public void setVideoSize(int width, int height) {
        if (width > 0 && height > 0) {
            videoWidth = width;
            videoHeight = height;
        }
    }

    /** Resizes the shown window for a PK or a normal stream. */
    public void setParams(boolean isPK) {
        if (mShowView != null && mShowView.getParent() != null) {
            mShowView.setLayoutParams(layoutParams(isPK));
        }
    }

    public void dismiss() {
        if (mShowView != null && mShowView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mShowView.getParent()).removeView(mShowView);
        }
        mShowView = null;
    }

    private FrameLayout.LayoutParams layoutParams(boolean isPK) {
        int width = (int) ((isPK ? PK_WIDTH_DP : NORMAL_WIDTH_DP) * density);
        int height = (int) (width * (float) videoHeight / videoWidth);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM | Gravity.END);
        params.rightMargin = (int) (12 * density);
        params.bottomMargin = (int) (80 * density);
        return params;
    }
}
