/*
 * A text view whose two setters replace the background with a new GradientDrawable, filled either
 * with a left-to-right gradient or with one colour. Both setters take the corner radius from
 * cornerRadius().
 */
package com.veltaza.library.ui.textview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose background shape (corners, fill, stroke) is set in the layout's drawable.
 */
public class UIShapeTextView extends AppCompatTextView {

    public UIShapeTextView(Context context) {
        super(context);
    }

    public UIShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Rounded background with a left-to-right gradient. */
    public void setGradientColor(int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        drawable.setCornerRadius(cornerRadius());
        setBackground(drawable);
    }

    /** Rounded background in one colour. */
    public void setColorNormal(int color) {
        // A new GradientDrawable defaults to a rectangle, so the corner radius alone does the
        // rounding.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius());
        setBackground(drawable);
    }

    private float cornerRadius() {
        // Half the height gives pill-shaped ends once the view is laid out, so a 40px view gets a
        // radius of 20. Before layout the height is 0, so 16dp is used instead. The radius is
        // fixed when a setter runs and does not follow later size changes.
        return getHeight() > 0 ? getHeight() / 2f : 16 * getResources().getDisplayMetrics().density;
    }
}
