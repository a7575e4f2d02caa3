/*
 * An AppCompat image view with no gesture handling of its own. The constructors only pass through,
 * so touches and drawing behave as in the base class.
 */
package com.veltaza.library.ui.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image the user moves under the crop frame.
 */
public class GestureCropImageView extends AppCompatImageView {

    public GestureCropImageView(Context context) {
        super(context);
    }

    /**
     * The inflater calls this constructor, so the layout's attributes reach the base image view.
     */
    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
