package com.veltaza.library.ui.textview;

import android.content.Context;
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
}
