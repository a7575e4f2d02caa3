/*
 * Dialog fragment whose window width is a fraction of the screen width, applied each time the
 * dialog starts. onCreate passes the fragment arguments to initArgs, and subclasses can override
 * initArgs and widthPercent to read arguments and change the fraction.
 */
package com.veltaza.torrelia.im.component.contact.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.veltaza.torrelia.im.R;

public class PercentDialog extends DialogFragment {
    public PercentDialog() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        initArgs(getArguments());
    }

    protected void initArgs(Bundle arguments) {

    }

    protected float widthPercent() {
        return 0.75f;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(null == dialog){
            return;
        }
        Window window = dialog.getWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // For a 1080-pixel-wide display and the default 0.75, the width is 810 pixels; the cast
        // truncates any fraction.
        int widthPixels = (int) (dm.widthPixels * widthPercent());
        window.setLayout(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawableResource(R.drawable.bg_corner_white);
    }
}
