package com.veltaza.library.ui.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dimmed overlay with the crop frame, drawn over the image.
 */
public class OverlayView extends View {

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
