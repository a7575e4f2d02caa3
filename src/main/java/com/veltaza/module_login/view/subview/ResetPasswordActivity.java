/*
 * Runs the last step of a login-password reset, after the region, phone number and verification
 * code have come in through the launching Intent. A text watcher enables or disables the submit
 * button as the user types. On click the password is checked again, hashed with MD5 and sent
 * through ResetPwdPresenter.resetPwd with type 1. The presenter then calls back
 * resetPwdSuccessResult or resetPwdErrorMessage. On success the screen shows a success state,
 * posts a logout request, signs out of the IM client, clears the Session and routes to the login
 * account screen.
 */
package com.veltaza.module_login.view.subview;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.chat.EMClient;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.MobileUtil;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.ResetPwdPresenter;
import com.veltaza.module_login.presenter.contract.ResetPwdContract;
import com.veltaza.module_login.utli.PhoneInfoUtils;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends BaseMvpActivity<ResetPwdPresenter> implements ResetPwdContract.IView {
    private CheckBox ivPasswordVisible;
    private TitleView tvPwdBack;
    private AutoClearEditText acetTorreliaPassword;
    private TextView tvTorreliaLogin;
    private EmptyLayout empty;
    String region;
    String phone;
    String code;

    /**
     * Puts the three extras under the keys that initView reads back. The screen is started without
     * asking for a result, so the caller gets nothing back.
     */
    public static void lunchResetPasswordActivity(Activity context, String region, String phone, String code) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("region", region);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }


    @Override
    protected void creatPresent() {
        basePresenter = new ResetPwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reset_password_activity;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        region=intent.getStringExtra("region");
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");
        // Starts the button in the disabled look. After that, only the text watcher and
        // checkCommit change it.
        checkCommit(false);
        tvTorreliaLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = acetTorreliaPassword.getText().toString();
                hideSoftKeyboard();
                // isShowError checks the text again on click. An empty or rejected password
                // returns here, before showLoading, so no request is sent and the loading state is
                // never shown.
                if(!isShowError(password))return;
                showLoading();
                // Only the MD5 hash of the password leaves the screen. The final argument is 1,
                // while ResetPayPasswordActivity passes 2 to the same presenter method.
                basePresenter.resetPwd(region,phone,code,
                        MD5Utils.getMD5String(password),1);

            }
        });
        acetTorreliaPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s, but both hold the same text. Fewer than 6
                // characters disables the button without a message. At 6 or more,
                // MobileUtil.isPassword decides. A rejected value disables the button and shows a
                // toast on every further keystroke, so "abcdef" followed by "abcdefg" can toast
                // twice.
                String string = acetTorreliaPassword.getText().toString();

                if (!TextUtils.isEmpty(string) && string.length() >= 6) {
                    if (MobileUtil.isPassword(string)) {
                        checkCommit(true);
                    }else {
                        checkCommit(false);
                        showToast(getResources().getString(R.string.pwd_no_safe));
                    }
                } else {
                    checkCommit(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivPasswordVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked){
                    acetTorreliaPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    acetTorreliaPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        tvPwdBack.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });

    }

    /**
     * Returns false after a toast when the text is empty, or when PhoneInfoUtils.checkPassword
     * rejects it. In every other case it returns true.
     */
    public boolean isShowError(String content) {
        if (TextUtils.isEmpty(content)) {
            showToast("请输入密码");
            return false;
        }

        if (!PhoneInfoUtils.checkPassword(content)) {
            showToast("密码输入有误，请检查密码格式（字母和数字组合）");
            return false;
        }

        return true;
    }

    /**
     * The one place that toggles both the clickable flag and the matching background, so the two
     * stay in step.
     */
    private void checkCommit(boolean isCheck) {
        tvTorreliaLogin.setClickable(isCheck);
        tvTorreliaLogin.setBackgroundResource(isCheck ? R.drawable.blue_common_bg : R.drawable.blue_alph_bg);
    }

    @Override
    public void resetPwdSuccessResult(String data) {
        // The success toast and showLogin come first. The logout request and the local sign-out
        // steps follow.
        ToastUtils.showShort("修改登录密码成功，请重新登录");
        showLogin();

        Map<String, String> map = new HashMap<>();
        map.put( "","");
        // The logout response is used only to toast an error. Nothing below waits for it: the IM
        // logout, the Session clear and the navigation all run at once.
        HttpHelper.post(TorreLiaApi.LOG_OUT, map, new HttpCallBack<Object>() {
            @Override
            public void success(String code, String msg, Object obj) {

            }

            @Override
            public void error(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, Object obj) {

            }
        });
        EMClient.getInstance().logout(true);
        Session session= Session.INSTANCE;

        // Clears the shared Session and turns off IM auto-login before routing, so the login
        // screen opens without a signed-in user.
        session.clearData();
        EaseImHelper.INSTANCE.setAutoLogin(false);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing login screen instance,
        // and FLAG_ACTIVITY_NEW_TASK allows the start. This screen then finishes itself as well.
        TheRouter.build("/module_login/LoginAccountActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        finish();
    }

    @Override
    public void resetPwdErrorMessage(String message) {
        // Ignores the message passed in and always shows the generic request-failed text.
        hideLoading();
        ToastUtils.showShort(getResources().getText(R.string.request_failed_tip).toString());
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (empty!=null){
            // Only touches the EmptyLayout once it is bound. It sets error type 8 on top of the
            // base loading behaviour.
            empty.setErrorType(8);
        }

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (empty!=null){
            // Hides the whole EmptyLayout, whereas ResetPayPasswordActivity sets error type 4
            // instead.
            empty.setVisibility(View.GONE);
        }
    }
    private void showLogin() {
        // Sets the success icon and text, then error type 10. Unlike showLoading and hideLoading,
        // it does not check that empty is bound.
        empty.setLoadSuccessUi(R.mipmap.login_success_icon, getString(R.string.reset_psw_success));
        empty.setErrorType(10);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears any loading state when the screen stops, for example while the login screen opens
        // over it.
        hideLoading();
    }
    @Override
    public void bindView(View bindSource) {
        // initView uses every field assigned here, so these views must already be bound by the
        // time initView runs.
        ivPasswordVisible = bindSource.findViewById(R.id.iv_PasswordVisible);
        acetTorreliaPassword = bindSource.findViewById(R.id.acet_TorreliaPassword);
        tvTorreliaLogin = bindSource.findViewById(R.id.tv_TorreliaLogin);
        empty = bindSource.findViewById(R.id.empty);
        tvPwdBack = bindSource.findViewById(R.id.tv_pwd_back);
    }
}
