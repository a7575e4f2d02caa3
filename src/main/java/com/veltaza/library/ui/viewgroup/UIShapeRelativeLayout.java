package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout with a rounded background: setNormalColor picks the fill, draw() applies it.
 */
public class UIShapeRelativeLayout extends RelativeLayout {
    private int normalColor;

    public UIShapeRelativeLayout(Context context) {
        super(context);
    }

    public UIShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIShapeRelativeLayout setNormalColor(int color) {
        this.normalColor = color;
        return this;
    }

    /** Sets the background: the fill colour with corners of half the height. */
    public void draw() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        drawable.setCornerRadius(getHeight() > 0 ? getHeight() / 2f : 8 * getResources().getDisplayMetrics().density);
        setBackground(drawable);
    }
}
