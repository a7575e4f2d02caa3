/*
 * Shows the result of a payment callback link by reading the errCode query parameter from the
 * launching intent's data. It toasts success or failure and closes the screen 300 ms later. Back
 * presses are ignored, so the timer is what closes it. If the intent is null, nothing is shown and
 * the screen stays open.
 */
package com.veltaza.module_common.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseActivity;
import com.veltaza.module_common.R;

import java.util.Timer;
import java.util.TimerTask;

public class AlipayCallbackActivity extends BaseActivity {
    public final String CALL_BACK_SUCCESS_CODE = "0000";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_callback;
    }

    @Override
    protected void bindView(View bindSource) {

    }

    @Override
    protected void initView() {
        showMsg();
    }

    private void showMsg() {
        if (getIntent() == null)
            return;
        try {
            // Only an errCode of exactly "0000" counts as success. A missing link or parameter
            // throws, and the catch below reports a failure and still does the delayed finish.
            boolean isPaySuccess = getIntent().getData().getQueryParameter("errCode").equals(CALL_BACK_SUCCESS_CODE);
            String payResultTxt = isPaySuccess ? "支付成功" : "支付失败";
            ToastUtils.showShort(payResultTxt);
            delayFinish();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("支付失败");
            delayFinish();
        }
    }

    /**
     * Finishes the screen from a Timer thread after 300 ms. The task then cancels its own Timer so
     * that the timer's thread ends. Each call makes a new Timer.
     */
    private void delayFinish() {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                AlipayCallbackActivity.this.finish();
                timer.cancel();
            }
        };
        timer.schedule(task, 300);
    }

    /**
     * Left empty so that Back does nothing while the result is on screen.
     */
    @Override
    public void onBackPressed() {

    }
}
