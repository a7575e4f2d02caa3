/*
 * Bottom sheet offering three payment rows and a close icon. A row tap sends its PAYWAY_ constant
 * to the callback set through setCallback, then closes the sheet.
 */
package com.veltaza.module_common.dialog.mine;

import android.view.View;
import android.widget.LinearLayout;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.base.BottomSheetDialogCompat;

public class RechargeWayDialog extends BottomSheetDialogCompat implements View.OnClickListener {
    /**
     * The codes onPay receives, one per row.
     */
    public static final int PAYWAY_WECHAT = 24;
    public static final int PAYWAY_ALI = 3;
    public static final int PAYWAY_UNION = 7;

    private Callback callback;
    private LinearLayout layoutAli;
    private LinearLayout layoutWechat;
    private LinearLayout layoutUnion;

    @Override
    public void initView(View view) {
        layoutAli = view.findViewById(R.id.layout_ali);
        layoutWechat = view.findViewById(R.id.layout_wechat);
        layoutUnion = view.findViewById(R.id.layout_union);

        layoutAli.setOnClickListener(this);
        layoutWechat.setOnClickListener(this);
        layoutUnion.setOnClickListener(this);

        view.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recharge_way;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, this early return also skips dismiss, so neither the rows nor the
        // close icon close the sheet. Call setCallback before showing.
        if (callback == null) return;
        // Rows are matched by identity against the views saved in initView; the close icon is
        // matched by id.
        if (v == layoutAli) {
            callback.onPay(PAYWAY_ALI);
        } else if (v == layoutWechat) {
            callback.onPay(PAYWAY_WECHAT);
        } else if (v == layoutUnion) {
            callback.onPay(PAYWAY_UNION);
        } else if (v.getId() == R.id.iv_close) {
        }
        dismiss();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onPay(int payWay);
    }
}
