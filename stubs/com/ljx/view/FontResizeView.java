/* Stand-in for FontResizeView (a font-size slider), which is not served: a SeekBar with five grades; grade g reports 13 + 3 * (g - 1) sp. */
package com.ljx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class FontResizeView extends SeekBar {
    public interface OnFontChangeListener {
        void onFontChange(float fontSize);
    }

    private OnFontChangeListener listener;

    public FontResizeView(Context context) {
        this(context, null);
    }

    public FontResizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(4);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onFontChange(13f + 3f * progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnFontChangeListener(OnFontChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the slider to grade 1..5 without reporting a change. */
    public void setSliderGrade(int grade) {
        setProgress(Math.max(0, Math.min(4, grade - 1)));
    }
}
