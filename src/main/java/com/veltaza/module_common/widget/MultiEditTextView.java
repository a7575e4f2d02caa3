/*
 * Text field whose getTextValue returns its text as a string.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password field of the login screens; getTextValue gives its text, never null.
 */
public class MultiEditTextView extends AppCompatEditText {

    public MultiEditTextView(Context context) {
        super(context);
    }

    public MultiEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTextValue() {
        // An empty string when there is no editable, so callers can trim or compare without a null
        // check.
        return getText() == null ? "" : getText().toString();
    }
}
