package com.veltaza.module_common.widget.wheel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.veltaza.module_common.R;

import java.util.ArrayList;

/**
 * Bottom sheet with one wheel of options (layout_bottom_wheel_option).
 */
public class WheelUtil {

    public interface OnWheelViewClick {
        /** The confirm button was pressed with the option at this position on the wheel. */
        void onClick(View view, int postion);
    }

    /** Shows the options; confirm reports the chosen position and closes the sheet. */
    public static Dialog alertBottomWheelOption(Context context, ArrayList<String> list, OnWheelViewClick listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_bottom_wheel_option);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        WheelView wheel = dialog.findViewById(R.id.wv_option);
        wheel.setData(list);
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null && !wheel.getData().isEmpty()) {
                listener.onClick(v, wheel.getSelectedItemPosition());
            }
        });
        dialog.show();
        return dialog;
    }

    /** As above; the listener is handed the given view (the row that opened the sheet). */
    public static Dialog alertBottomWheelOption(Context context, ArrayList<String> list, OnWheelViewClick listener, View view) {
        return alertBottomWheelOption(context, list, (v, postion) -> listener.onClick(view, postion));
    }
}
