/*
 * Screen for entering a six-digit payment password twice and saving it. Entries arrive from
 * GridPasswordView1 through onInput. The first is kept and the grid cleared; the second must match
 * it before PayPresenter.setPayPwd is called with the old password, code and reset code from the
 * launch intent. pwdUpdateType only changes the heading text and whether a result is returned.
 * isFrist tracks which entry is expected, and the back arrow steps from confirmation back to the
 * first entry before leaving.
 */
package com.veltaza.module_login.view.subview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.presenter.PayPresenter;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.widget.passwordview.GridPasswordView1;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.CheckPasswordPresenter;
import com.veltaza.module_login.presenter.contract.CheckPayPswContract;

public class UpdatePasswordActivity extends BaseMvpActivity<CheckPasswordPresenter> implements CheckPayPswContract.IView, PayPresenter.SetPayPwdContract, GridPasswordView1.OnPayPasswordListener, TitleView.OnIvLeftClickedListener {
    /**
     * Values for the pwdUpdateType extra; a launch without that extra reads as TYPE_PWD_UPDATE.
     */
    public static final int TYPE_PWD_UPDATE = 0;
    public static final int TYPE_PWD_RESET = 1;
    public static final int TYPE_PWD_SET = 2;
    private GridPasswordView1 verificationCodeInput;
    private TextView tx_update;
    private TextView tx_tip;
    private TitleView titleView;

    private int pwdUpdateType;
    private String oldPsw;
    private String code;
    private String resetCode;
    private PayPresenter payPresenter;

    /**
     * True while the first entry is expected, false during confirmation.
     */
    private boolean isFrist = true;
    private String prePassword;
    /**
     * Holds the first entry exactly as onInput received it.
     */
    private String prePasswordMd5;

    /**
     * Neither lunch overload sets pwdUpdateType or resetCode, so those read as 0 and null.
     */
    public static void lunchUpdatePasswordActivity(Activity context, String oldPsw) {
        Intent intent = new Intent(context, UpdatePasswordActivity.class);
        intent.putExtra("oldPsw", oldPsw);
        context.startActivity(intent);
    }

    /**
     * The only launcher that sets the type and reset code, and the only one started for a result.
     * onSetPayPwd sends that result back only for TYPE_PWD_RESET.
     */
    public static void launchUpdatePasswordActivity(Activity context, String oldPsw, int pwdUpdateType, String resetCode, int requestCode) {
        Intent intent = new Intent(context, UpdatePasswordActivity.class);
        intent.putExtra("oldPsw", oldPsw);
        intent.putExtra("resetCode", resetCode);
        intent.putExtra("pwdUpdateType", pwdUpdateType);
        context.startActivityForResult(intent, requestCode);
    }

    public static void lunchUpdatePasswordActivity(Activity context, String oldPsw, String code) {
        Intent intent = new Intent(context, UpdatePasswordActivity.class);
        intent.putExtra("oldPsw", oldPsw);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        oldPsw = getIntent().getStringExtra("oldPsw");
        code = getIntent().getStringExtra("code");
        resetCode = getIntent().getStringExtra("resetCode");
        pwdUpdateType = getIntent().getIntExtra("pwdUpdateType", 0);
        // There is no default branch, so any other type keeps the heading from the layout.
        switch (pwdUpdateType) {
            case TYPE_PWD_UPDATE:
            case TYPE_PWD_RESET:
                tx_update.setText("设置新支付密码");
                break;
            case TYPE_PWD_SET:
                tx_update.setText("设置支付密码");
                break;
        }
        tx_tip.setText("请设置6位数支付密码，用于支付验证");
        verificationCodeInput.setOnPayPasswordListener(this);
        titleView.setOnIvLeftClickedListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Saving goes through this lifecycle-bound PayPresenter, while basePresenter serves the
        // CheckPayPswContract callbacks.
        payPresenter = new PayPresenter(getLifecycle());
        payPresenter.setPayPwdContract(this);
    }

    @Override
    protected void creatPresent() {
        basePresenter = new CheckPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.update_pay_password_activity;
    }

    @Override
    public void onSetPayPwd() {
        hideLoading();
        Log.d("setPayPwd", "success");
        // The wording depends only on oldPsw: a non-empty value reports a change, an empty one a
        // new password.
        if (!TextUtils.isEmpty(oldPsw)) {
            ToastUtils.showShort("修改支付密码成功");
        } else {
            ToastUtils.showShort("设置支付密码成功");
        }
        // Sets the pwd flag of the session's login result to 1 once saving succeeds.
        Session.INSTANCE.getLoginResult().setPwd(1);
        // Returns RESULT_OK with the launch intent only for resets; other types just close.
        if (pwdUpdateType == TYPE_PWD_RESET) {
            Intent intent = getIntent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onSetPayPwdError(String msg) {
        Log.d("setPayPwd", "error");
        // isFrist stays false, so the next complete entry is compared with the first one again.
        ToastUtils.showShort(msg);
        hideLoading();
    }

    @Override
    public void checkpswStart() {

    }

    @Override
    public void checkpswSuccess(String msg) {
        hideLoading();
        if (!TextUtils.isEmpty(oldPsw)) {
            ToastUtils.showShort("修改支付密码成功");
        } else {
            ToastUtils.showShort("设置支付密码成功");
        }
        finish();

    }

    @Override
    public void checkpswError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void unBindStart() {

    }

    @Override
    public void unBindSuccess() {

    }

    @Override
    public void unBindError(String msg) {

    }

    @Override
    public void onInput(String password) {
        // Hides the keyboard on every completed entry.
        KeyboardUtils.hideSoftInputByToggle(mContext);
        // On the first full entry, it stores the entry, clears the grid and switches the heading
        // and tip to the confirm wording.
        if (isFrist) {
            prePasswordMd5 = password;
            verificationCodeInput.cleanPsw();
            tx_tip.setText("请再次确认您的支付密码（需与上次输入一致）");
            switch (pwdUpdateType) {
                case TYPE_PWD_UPDATE:
                case TYPE_PWD_RESET:
                    tx_update.setText("确认新支付密码");
                    break;
                case TYPE_PWD_SET:
                    tx_update.setText("确认支付密码");
                    break;
            }
            isFrist = false;
        } else {
            // A mismatch clears the grid but keeps the first entry, so only the confirmation is
            // retried. A match sends the password with empty strings as the first two arguments.
            if (prePasswordMd5 != null && prePasswordMd5.equals(password)) {
                showLoading();
                payPresenter.setPayPwd("", "", code, password, oldPsw, resetCode);
            } else {
                verificationCodeInput.cleanPsw();
                ToastUtils.make()
                        .setDurationIsLong(true)
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show("两次密码不一致");
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void bindView(View bindSource) {
        verificationCodeInput = bindSource.findViewById(R.id.verificationCodeInput);
        tx_update = bindSource.findViewById(R.id.tx_update);
        tx_tip = bindSource.findViewById(R.id.tx_tip);
        titleView = bindSource.findViewById(R.id.title);
    }

    @Override
    public void onIvLeftClicked() {
        // During confirmation, back restores the first-step texts and sets isFrist; the stored
        // entry is replaced on the next input. Otherwise it calls IntentUtil.activityBack and
        // closes.
        if (!isFrist) {
            isFrist = true;
            tx_tip.setText("请设置6位数支付密码，用于支付验证");
            switch (pwdUpdateType) {
                case TYPE_PWD_UPDATE:
                case TYPE_PWD_RESET:
                    tx_update.setText("设置新支付密码");
                    break;
                case TYPE_PWD_SET:
                    tx_update.setText("设置支付密码");
                    break;
            }
        } else {
            new IntentUtil(this).activityBack();
            finish();
        }
    }
}
