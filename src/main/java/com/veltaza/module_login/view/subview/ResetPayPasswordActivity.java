/*
 * Sets or resets the six-digit payment password. Which path is taken depends on the extra the
 * screen was launched with. A non-empty "resetCode" sends the password as typed to
 * PayPresenter.setPayPwd. Otherwise the "code" extra, together with the Session's region and
 * phone, goes to ResetPwdPresenter.resetPwd with the MD5 hash and type 2. On either success the
 * Session's login result is marked with setPwd(1), RESULT_OK is set and the screen finishes. Only
 * the reset path adds a MESSAGE extra to the result.
 */
package com.veltaza.module_login.view.subview;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PasswordInputView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.presenter.PayPresenter;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.ResetPwdPresenter;
import com.veltaza.module_login.presenter.contract.ResetPwdContract;

/**
 * 重置支付密码
 */
public class ResetPayPasswordActivity extends BaseMvpActivity<ResetPwdPresenter> implements ResetPwdContract.IView,PayPresenter.SetPayPwdContract {

    /**
     * Key under which resetPwdSuccessResult puts its message in the result Intent.
     */
    public static final String MESSAGE = "message";
    private TitleView titleView;
    private PayPresenter mPayPresenter; //绑定支付密码
    private PasswordInputView editPassword;
    private EmptyLayout loadingView;
    private View btnView;
    private TextView tv_title_tips;
    private String code;
    private String resetCode;

    /**
     * Each launcher sets only one extra, so initView reads the other one as null. The empty check
     * on resetCode then picks the branch.
     */
    public static void lunchResetPayPasswordActivity(Activity activity, String code, int requestCode) {
        Intent intent = new Intent(activity, ResetPayPasswordActivity.class);
        intent.putExtra("code", code);
        activity.startActivityForResult(intent, requestCode);
    }
    public static void lunchResetPayPwdActivity(Activity activity, String resetCode, int requestCode) {
        Intent intent = new Intent(activity, ResetPayPasswordActivity.class);
        intent.putExtra("resetCode", resetCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void creatPresent() {
        basePresenter = new ResetPwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reset_pay_password_activity;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
    }

    @Override
    protected void initView() {
        super.initView();


        Intent intent = getIntent();
        // When the Session's isPwd() is 0, the tip text changes to the set-payment-password
        // wording. Otherwise the layout's own text stays.
        if (Session.INSTANCE.getLoginResult().isPwd()==0){
            tv_title_tips.setText(getResources().getString(R.string.set_payment_psw));
        }
        code = intent.getStringExtra("code");
        resetCode = intent.getStringExtra("resetCode");
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String passwordString = editPassword.getPasswordString();
                // A click does something only at exactly 6 characters. Any other length returns
                // without a request and without loading.
                if (passwordString.length() == 6) {
                    showLoading();
                        if (!TextUtils.isEmpty(resetCode)){
                            // The resetCode branch hands over the password as typed. All other
                            // arguments are empty strings.
                            mPayPresenter.setPayPwd("","","",passwordString,"",resetCode);
                        }else {
                            // Region and phone come from the Session rather than from the Intent,
                            // because the launchers pass only a code.
                            basePresenter.resetPwd(Session.INSTANCE.getLoginResult().getRegion(),
                                    Session.INSTANCE.getLoginResult().getMrPhone(),
                                    code,
                                    MD5Utils.getMD5String(passwordString),2);
                        }

                }

            }
        });
        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the button at 6 or more characters and restores the faded look below
                // that.
                if (s.length() >= 6) {
                    btnView.setClickable(true);
                    btnView.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                } else {
                    btnView.setClickable(false);
                    btnView.setBackgroundResource(R.drawable.conner_blue_alph_bg);
                }
            }
        });
        // Sets the disabled state after the watcher is attached, so the button starts disabled
        // until the watcher reacts to typing.
        btnView.setClickable(false);
        btnView.setBackgroundResource(R.drawable.conner_blue_alph_bg);

        // PayPresenter is created at the end of initView and bound to the activity lifecycle. It
        // registers this screen to receive onSetPayPwd and onSetPayPwdError.
        mPayPresenter = new PayPresenter(getLifecycle()); //绑定支付密码
        mPayPresenter.setPayPwdContract(this);
    }

    @Override
    public void onSetPayPwd() {
        hideLoading();

        Log.d("setPayPwd","success");
        ToastUtils.showShort("设置支付密码成功");

        Session.INSTANCE.getLoginResult().setPwd(1);
        Intent intent=getIntent();
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onSetPayPwdError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }


    @Override
    public void resetPwdSuccessResult(String data) {
        hideLoading();
        Session.INSTANCE.getLoginResult().setPwd(1);
        Intent intent = new Intent();
        // When the server data is empty, a fixed success text goes back under MESSAGE instead.
        intent.putExtra(MESSAGE, TextUtils.isEmpty(data) ? "重置密码成功" : data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void resetPwdErrorMessage(String message) {
        hideLoading();
        ToastUtils.showShort(getResources().getText(R.string.request_failed_tip).toString());
    }

    @Override
    public void showLoading() {
        // Neither showLoading nor hideLoading calls super. Each only sets error type 8 or 4 on
        // loadingView.
        loadingView.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        loadingView.setErrorType(4);
    }

    @Override
    public void handError(int action) {
        Toast.makeText(this, getResources().getText(R.string.request_failed_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindView(View bindSource) {
        titleView = bindSource.findViewById(R.id.title_view);
        editPassword = bindSource.findViewById(R.id.edit_password);
        loadingView = bindSource.findViewById(R.id.error_layout);
        btnView = bindSource.findViewById(R.id.tv_confirm);
        tv_title_tips = bindSource.findViewById(R.id.tv_title_tips);
    }
}
