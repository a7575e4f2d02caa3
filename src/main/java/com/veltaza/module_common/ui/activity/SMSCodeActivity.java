/*
 * On launch the screen does not use its own layout: initView opens the password update screen with
 * pwdUpdateType 2 and finishes. getData holds the code-sending flow. It builds a PayPresenter,
 * reads the type extra to choose between setting a password, binding a card or unbinding one,
 * registers the matching callbacks and sends a code to phone. A successful send restarts a 60-step
 * countdown driven by TimingUtil, which calls complexOperationDispose on each tick to update the
 * resend button.
 */
package com.veltaza.module_common.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseActivity;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.ImgVerCodeDialog;
import com.veltaza.module_common.ui.mvp.modle.BankAccountModel;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.presenter.PayPresenter;
import com.veltaza.module_common.utils.icezutils.TimingUtil;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;
import com.therouter.TheRouter;

public class SMSCodeActivity extends BaseActivity implements View.OnClickListener, TimingUtil.OnComplexOperationDispose {
    public static final int TYPE_SETPWD = 1;
    /**
     * The types are 1, 2 and 3. Any other type extra, including the default 0, registers no bind
     * or unbind callback but still sends the code.
     */
    public static final int TYPE_BINDCARD = TYPE_SETPWD + 1;
    public static final int TYPE_UNBINDCARD = TYPE_SETPWD + 2;
    TitleView title;
    TextView tvMobile;
    GridNoteCodeView verificationCodeInput2;
    TextView tvSend;
    private BankAccountModel mBankAccountModel;
    private PGEInfo mPGEInfo;
    private PayPresenter mPayPresenter;
    private int type;
    private String phone;
    private String region;
    /**
     * Seconds left before a resend is allowed. It is reset to 60 on each successful send.
     */
    private int count = 60;
    private boolean isYuYin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smscode;
    }

    @Override
    protected void bindView(View view) {

    }

    @Override
    protected void initView() {
        // Navigates away and finishes at once, so the presenter and fields below stay unset unless
        // getData is called.
        TheRouter.build("/module_login/UpdatePasswordActivity").withInt("pwdUpdateType",2).navigation();
        this.finish();
    }

    public void getData() {
        mPayPresenter = new PayPresenter(getLifecycle());
        mPayPresenter.setSendCodeContract(new PayPresenter.SendCodeContract() {
            @Override
            public void onSendCode() {
                // count is reset before the timer starts so that each countdown begins at 60. The
                // first tick comes at once (delay 0), then one every 1000 ms.
                count = 60;
                TimingUtil.getInstanceFor().startComplexTimer(0, 1000, SMSCodeActivity.this);
            }
        });
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case TYPE_SETPWD:
                region = getIntent().getStringExtra("region");
                phone = getIntent().getStringExtra("phone");
                break;
            case TYPE_BINDCARD:
                // For binding, phone comes from the card model, so a missing bankAccountModel
                // extra makes getMobileNo throw.
                mBankAccountModel = getIntent().getParcelableExtra("bankAccountModel");
                mPGEInfo = getIntent().getParcelableExtra("pgeInfo");
                phone = mBankAccountModel.getMobileNo();
                mPayPresenter.setBindBankCardContract(new PayPresenter.BindBankCardContract() {
                    @Override
                    public void onBindBankCard() {
                        ToastUtils.showShort("绑定银行卡成功");
                        SMSCodeActivity.this.finish();
                    }

                    @Override
                    public void onBindBankCardError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
                break;
            // Unbinding sets neither phone nor region, so sendAuthCode below uses whatever phone
            // already holds.
            case TYPE_UNBINDCARD:
                mPayPresenter.setUnBindBankCardContract(new PayPresenter.UnBindBankCardContract() {
                    @Override
                    public void onUnBindBankCard() {
                        ToastUtils.showShort("解绑银行卡成功");
                        SMSCodeActivity.this.finish();
                    }

                    @Override
                    public void onUnBindBankCardError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
                break;
        }
        // The code is sent for every type, always with the purpose COMMON.
        mPayPresenter.sendAuthCode("COMMON", phone);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            isYuYin = false;
            // Once the dialog reports sure, the code is resent to the same phone. The dialog's
            // code and uuid are not passed on.
            new ImgVerCodeDialog(this, new ImgVerCodeDialog.verCodeListener() {
                @Override
                public void sure(String code, String uuid) {
                    mPayPresenter.sendAuthCode("COMMON", phone);
                }
            });
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        if (keyCode == KeyEvent.KEYCODE_DEL)
            if (action == KeyEvent.ACTION_UP)
            ;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void complexOperationDispose() {
        // The view updates are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: after a send, count is 60. The first tick shows 59s and the 60th shows
                // 0s. The 61st tick re-enables the button and stops the timer.
                if (count <= 0) {
                    tvSend.setEnabled(true);
                    tvSend.setText("重新发送");
                    TimingUtil.getInstanceFor().stopComplexTimer();
                } else {
                    tvSend.setEnabled(false);
                    count--;
                    tvSend.setText(count + "s后重新发送");
                }
            }
        });
    }
}
