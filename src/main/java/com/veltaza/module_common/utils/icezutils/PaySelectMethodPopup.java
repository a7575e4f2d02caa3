/*
 * A bottom-sheet popup with two method rows that only forwards the tapped row to
 * OnPaySelectMethodListenter. It reports 1 for the al row and 2 for the wx row. These codes are
 * not PayPopup's bit flags, where PAY_ALIPAY is 2.
 */
package com.veltaza.module_common.utils.icezutils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.veltaza.module_common.R;

public class PaySelectMethodPopup extends BottomPopupView {
    private OnPaySelectMethodListenter onPaySelectMethodListenter;

    public PaySelectMethodPopup(@NonNull Context context, OnPaySelectMethodListenter onPaySelectMethodListenter) {
        super(context);
        this.onPaySelectMethodListenter = onPaySelectMethodListenter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_pay_method_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView view = findViewById(R.id.bt);
        LinearLayout al = findViewById(R.id.al);
        LinearLayout wx = findViewById(R.id.wx);

        // Taps are ignored when no listener was given, and the popup stays open either way.
        al.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPaySelectMethodListenter != null) {
                    onPaySelectMethodListenter.paySelectMethod(1);
                }
            }
        });
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPaySelectMethodListenter != null) {
                    onPaySelectMethodListenter.paySelectMethod(2);
                }
            }
        });
    }

    /**
     * 设置最大高度
     */
    @Override
    protected int getMaxHeight() {
        // The height is capped at 400 dp, as in PayPopup.
        return (int) (XPopupUtils.dp2px(getContext(), 400f));
    }

    public interface OnPaySelectMethodListenter {
        void paySelectMethod(int payMethod);
    }
}
