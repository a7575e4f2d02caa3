/*
 * A RelativeLayout with no code of its own. The constructors pass through, so layout and any
 * clipping come from the RelativeLayout's own settings.
 */
package com.veltaza.library.ui.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that clips its children to its bounds.
 */
public class UICropRelativeLayout extends RelativeLayout {

    public UICropRelativeLayout(Context context) {
        super(context);
    }

    /**
     * The inflater calls this constructor, so attributes such as the clip flags reach the base
     * class.
     */
    public UICropRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UICropRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
