/*
 * A plain AppCompatImageView; both constructors only pass their arguments on and add no behaviour.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of playback covers.
 */
public class ConnerImageView extends AppCompatImageView {

    public ConnerImageView(Context context) {
        super(context);
    }

    public ConnerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
