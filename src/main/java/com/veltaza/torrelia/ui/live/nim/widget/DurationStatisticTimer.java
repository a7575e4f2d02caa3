package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for module_live's co-host link timer: view_dialog_bottom_microphone_status names
 * this class, so both modules' ViewDialogBottomMicrophoneStatusBinding accept its tv_duration.
 */
public class DurationStatisticTimer
        extends com.veltaza.module_live.activity.newlive.view.DurationStatisticTimer {

    public DurationStatisticTimer(Context context) {
        super(context);
    }

    public DurationStatisticTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DurationStatisticTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
