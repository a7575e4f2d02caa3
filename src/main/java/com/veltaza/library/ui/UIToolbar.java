/*
 * A Toolbar that adds no behaviour of its own. Each constructor only passes its arguments to the
 * AppCompat Toolbar, so the class serves as a named layout type.
 */
package com.veltaza.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar of the album and crop screens.
 */
public class UIToolbar extends Toolbar {

    public UIToolbar(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this constructor, which lets the XML attributes reach the base
     * toolbar.
     */
    public UIToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
