/*
 * Bottom sheet with cancel and charge buttons. Charge opens the top-up screen through TheRouter,
 * and either button then closes the sheet.
 */
package com.veltaza.module_common.dialog;

import android.view.View;

import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.base.BottomSheetDialogCompat;
import com.therouter.TheRouter;

public class MiaodouLessDialog extends BottomSheetDialogCompat implements View.OnClickListener {

    @Override
    public void initView(View rootView) {
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_charge).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_miaodou_less;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The cancel branch is empty because dismissing is its only effect.
        if (i == R.id.tv_cancel) {
        } else if (i == R.id.tv_charge) {
            startToCharge();
        }
        // Runs for both buttons, after any navigation has started.
        dismiss();
    }

    //跳转到充值秒豆
    private void startToCharge() {
        // The extras are fixed here: type 1 and WalletPeasNum "0", whatever the user's actual
        // balance is.
        TheRouter.build("/module_mine/MiaodouChangeActivity")
                .withInt("type", 1)
                .withString("WalletPeasNum"
                        , String.valueOf(0))
                .navigation(getContext());

    }

}
