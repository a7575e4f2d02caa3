/*
 * A LinearLayout whose orientation is set to vertical in code, so layouts need not set it; the
 * one-argument constructor delegates to the two-argument one.
 */
package com.veltaza.module_live.subview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The replies under a comment, stacked top to bottom. */
public class VerticalCommentLayout extends LinearLayout {

    public VerticalCommentLayout(Context context) {
        this(context, null);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super, so it replaces any orientation given in XML.
        setOrientation(VERTICAL);
    }
}
