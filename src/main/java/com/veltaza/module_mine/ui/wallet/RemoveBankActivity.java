/*
 * Bank-card unbinding screen that only inflates remove_bank_activity. It creates no presenter and
 * binds no views, so it adds no behaviour of its own.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

/**
 * 描述：解绑银行卡
 */
public class RemoveBankActivity extends BaseMvpActivity {

    /**
     * Starts the screen with no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, RemoveBankActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void creatPresent() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.remove_bank_activity;
    }


    @Override
    protected void bindView(View bindSource) {

    }
}
