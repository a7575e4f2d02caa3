/*
 * Dialog fragment base that, on start, sizes its window to a fraction of the screen width, and
 * during onCreate hands its arguments to an overridable initArgs hook.
 */
package com.veltaza.torrelia.ui.shortvideo.upload;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.veltaza.torrelia.R;

public class PercentDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        initArgs(getArguments());
    }

    protected void initArgs(Bundle bundle) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        // Width is screen pixels times widthPercent, truncated to an int. On a 1080-pixel-wide
        // screen the default 0.75 gives 810.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthPercent());
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_corner_white);
    }

    protected float widthPercent() {
        return 0.75f;
    }


}
