/*
 * An AppCompat image view with no code of its own. Its three constructors pass through, so drawing
 * and touch handling are the base class's.
 */
package com.veltaza.library.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the preview pager.
 */
public class UIZoomImageView extends AppCompatImageView {

    public UIZoomImageView(Context context) {
        super(context);
    }

    /**
     * The inflater calls this constructor when the view is declared in a layout.
     */
    public UIZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
