/*
 * Bottom dialog for choosing a payment type. The three text views share one click handler. tv_myc
 * reports code 2 and tv_rmb reports code 1 to the optional callback, then the dialog closes;
 * cancel only closes it. onStart makes the window full screen width and wraps its height, pins it
 * to the bottom and clears its background.
 */
package com.veltaza.torrelia.im.component.redPacket.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.dialog.base.CommonPercentDialog;

/**
 * 切换支付方式对话框
 */
public class SwitchPaymentDialog extends CommonPercentDialog implements View.OnClickListener {
    private TextView tvCancel;
    private TextView tvRmb;
    private TextView tvMyc;

    public interface Callback {
        void onChange(byte paytype);
    }

    private Callback callback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_switch_payment;
    }

    @Override
    public void bindView(View btn) {

    }

    @Override
    public void onViewCreated(@NonNull View btn, @Nullable Bundle savedInstanceState) {
        // The views are looked up here, after the base class has inflated the layout, and this
        // instance is the listener for all three.
        tvMyc = btn.findViewById(R.id.tv_myc);
        tvRmb = btn.findViewById(R.id.tv_rmb);
        tvCancel = btn.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(this);
        tvRmb.setOnClickListener(this);
        tvMyc.setOnClickListener(this);
    }

    @Override
    protected int[] getStyle() {
        return new int[]{0, R.style.BottomDialog_Tranparent};
    }


    @Override
    protected float widthPercent() {
        // With 1f, onStart makes the width equal to the screen width, for example 1080 px × 1 =
        // 1080 px.
        return 1f;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialogg = getDialog();
        // No dialog may exist yet, so return before touching a window.
        if (dialogg == null) {
            return;
        }
        Window window = dialogg.getWindow();
        // 宽度按屏幕比例，高度自适应，显示在底部
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * widthPercent());
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing the window background lets only the layout's own background show behind the
        // sheet.
        window.setBackgroundDrawable(null);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id. Both choices call the callback before dismissing, and the
        // call is skipped when no callback is set.
        if (v.getId() == R.id.tv_myc) {
            if (callback != null) {
                callback.onChange((byte) 2);
            }
            dismiss();

        } else if (v.getId() == R.id.tv_rmb) {
            if (callback != null) {
                callback.onChange((byte) 1);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
