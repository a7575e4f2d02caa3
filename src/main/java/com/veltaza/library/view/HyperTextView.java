/*
 * An AppCompatTextView subclass that adds no behavior: each of its three constructors only hands
 * the context, attributes and default style attribute to the superclass.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of list items and titles.
 */
public class HyperTextView extends AppCompatTextView {

    public HyperTextView(Context context) {
        super(context);
    }

    public HyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HyperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
