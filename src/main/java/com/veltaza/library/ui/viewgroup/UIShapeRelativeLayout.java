package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout with a rounded background: setNormalColor picks the fill, setRadius the corners,
 * draw() applies them.
 */
public class UIShapeRelativeLayout extends RelativeLayout {
    private int normalColor;
    /** Corner radii in px (top-left, top-right, bottom-right, bottom-left); null until setRadius. */
    private float[] radii;

    public UIShapeRelativeLayout(Context context) {
        super(context);
    }

    public UIShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UIShapeRelativeLayout setRadius(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return this;
    }

    public UIShapeRelativeLayout setNormalColor(int color) {
        this.normalColor = color;
        return this;
    }

    /** Sets the background: the fill colour with the set corners, else corners of half the height. */
    public void draw() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        if (radii != null) {
            drawable.setCornerRadii(radii);
        } else {
            drawable.setCornerRadius(getHeight() > 0 ? getHeight() / 2f : 8 * getResources().getDisplayMetrics().density);
        }
        setBackground(drawable);
    }
}
