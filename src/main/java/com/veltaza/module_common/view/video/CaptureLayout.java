/*
 * Builds its three children in code, with sizes scaled by screen density, and forwards taps to
 * whichever listeners are set at the moment of the tap. Only two taps are forwarded: the shutter
 * calls takePictures and back calls onReturn; no other CaptureListener method is called from here.
 * A listener left null makes its tap do nothing.
 */
package com.veltaza.module_common.view.video;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veltaza.module_common.view.video.listener.CaptureListener;
import com.veltaza.module_common.view.video.listener.ReturnListener;

/**
 * Bottom bar of the capture screen: the round shutter button in the middle, a back button on the
 * left and a tip line above.
 */
public class CaptureLayout extends FrameLayout {
    private final TextView tip;
    private final TextView shutter;
    private final TextView back;
    private CaptureListener captureListener;
    private ReturnListener returnListener;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns dp into pixels, e.g. 72dp at density 3 gives a 216px shutter.
        float density = context.getResources().getDisplayMetrics().density;
        tip = new TextView(context);
        tip.setTextColor(0xFFFFFFFF);
        tip.setGravity(Gravity.CENTER);
        // The tip spans the full width along the top; its text comes from setTip.
        addView(tip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        shutter = new TextView(context);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(0xFFFFFFFF);
        // White disc with a 6dp grey ring.
        ring.setStroke((int) (6 * density), 0xFFCCCCCC);
        shutter.setBackground(ring);
        shutter.setContentDescription("拍照");
        int size = (int) (72 * density);
        LayoutParams shutterParams = new LayoutParams(size, size, Gravity.CENTER);
        // Shutter and back button share the same 24dp top margin and both centre vertically, so
        // they stay level with each other.
        shutterParams.topMargin = (int) (24 * density);
        addView(shutter, shutterParams);
        shutter.setOnClickListener(v -> {
            if (captureListener != null) captureListener.takePictures();
        });

        back = new TextView(context);
        back.setText("返回");
        back.setTextColor(0xFFFFFFFF);
        // The one-argument setTextSize takes sp.
        back.setTextSize(16);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.START);
        backParams.leftMargin = (int) (40 * density);
        backParams.topMargin = (int) (24 * density);
        addView(back, backParams);
        back.setOnClickListener(v -> {
            if (returnListener != null) returnListener.onReturn();
        });
    }

    public void setCaptureListener(CaptureListener listener) {
        captureListener = listener;
    }

    public void setReturnListener(ReturnListener listener) {
        returnListener = listener;
    }

    public void setTip(String text) {
        tip.setText(text);
    }
}
