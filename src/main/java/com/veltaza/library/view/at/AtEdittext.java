package com.veltaza.library.view.at;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Chat input in which @mentions are typed.
 */
public class AtEdittext extends AppCompatEditText {

    public AtEdittext(Context context) {
        super(context);
    }

    public AtEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
