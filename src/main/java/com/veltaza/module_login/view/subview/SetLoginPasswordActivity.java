/*
 * The final step of phone sign-up, where the user picks a login password that is registered and
 * then used to log in. initView reads region, phone and verification code from the launch intent
 * and enables the submit button only for an acceptable password. Submitting sends the MD5 of the
 * trimmed password to RegisterPresenter.register. The presenter answers through
 * RegisterContract.IView: handleRegisterResult logs in with the same hash, and handleLoginResult
 * stores the result and posts a login log. Either outcome of that log call leads to an IM token
 * login that fills the session and opens the main screen.
 */
package com.veltaza.module_login.view.subview;

import android.content.Context;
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

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.db.EaseDbHelper;
import com.selrilio.ease_im_kit.common.manager.PushManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrelia.history_messsage.MessageMigration;
import com.veltaza.ad.bloomad.BloomAdHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.MobileUtil;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.RegisterPresenter;
import com.veltaza.module_login.presenter.contract.RegisterContract;
import com.therouter.TheRouter;

public class SetLoginPasswordActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.IView {
    private TitleView tvPwdBack;
    private AutoClearEditText acetTorreliaPassword;
    private CheckBox ivPasswordVisible;
    private TextView tvTorreliaLogin;
    private String phone;
    private String code;
    private String region;
    private EmptyLayout loadingView;
    /**
     * Set by handleLoginResult and dereferenced by addLogSuccess and addLogError, so those
     * callbacks rely on it being non-null when they run.
     */
    TorreliaLoginResult loginResult;

    @Override
    protected void creatPresent() {
        basePresenter = new RegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_password;
    }

    /**
     * Puts the three extras under the same keys that initView reads back, so a key changed here
     * must also change there.
     */
    public static void lunchSetLoginPasswordActivity(Context context, String region, String phone, String code) {
        Intent intent = new Intent(context, SetLoginPasswordActivity.class);
        intent.putExtra("region", region);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // These are null if the activity was started without lunchSetLoginPasswordActivity; they
        // are passed straight to register.
        region = getIntent().getStringExtra("region");
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // The button starts disabled so an empty field cannot be submitted.
        checkCommit(false);
        tvPwdBack.setOnIvLeftClickedListener(() -> finish());

        acetTorreliaPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field rather than s; both hold the current text. Example: "abc12" has
                // 5 characters and disables the button without a message. A 6+ character entry
                // enables it only if MobileUtil.isPassword accepts it, otherwise it stays disabled
                // and the pwd_no_safe toast is shown.
                String password = acetTorreliaPassword.getText().toString();
                if (!TextUtils.isEmpty(password) && password.length() >= 6) {
                    if (MobileUtil.isPassword(password)) {
                        checkCommit(true);
                    } else {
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
        // Checked shows the password as plain text; unchecked masks it again.
        ivPasswordVisible.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                acetTorreliaPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                acetTorreliaPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        tvTorreliaLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is hashed, so leading and trailing spaces are not part of the
                // password sent; DeviceUtils supplies the device ID argument.
                String psw = acetTorreliaPassword.getText().toString().trim();
                showLoading();
                hideSoftKeyboard();
                basePresenter.register(MD5Utils.getMD5String(psw), region, phone, DeviceUtils.getUniqueDeviceId(), code);
            }
        });
        checkCommit(false);
    }

    /**
     * setClickable alone blocks or allows taps; the background swap only shows the state.
     */
    private void checkCommit(boolean b) {
        tvTorreliaLogin.setClickable(b);
        tvTorreliaLogin.setBackgroundResource(b ? R.drawable.blue_common_bg : R.drawable.blue_alph_bg);
    }

    @Override
    public void handleRegisterResult() {
        // 注册成功
        String deviceToken = DeviceUtils.getUniqueDeviceId();
        // Logs in right after registration by re-reading and re-hashing the field. The hash equals
        // the one sent to register as long as the text did not change while the request ran.
        basePresenter.login(region, phone, MD5Utils.getMD5String(acetTorreliaPassword.getText().toString().trim()), deviceToken);
    }

    @Override
    public void handleCheckCodeResult() {

    }

    @Override
    public void handleSendMsgResult() {

    }

    @Override
    public void handleCheckAccountResult() {

    }

    /**
     * Ends the loading state and shows the presenter's message, leaving the user on this screen to
     * try again.
     */
    @Override
    public void handleErrorMessage(String error) {
        hideLoading();
        showToast(error);
    }

    @Override
    public void handleCheckAccountErrorMessage(int memberId, String msg) {

    }

    @Override
    public void handleLoginResult(TorreliaLoginResult torreliaLoginResult) {
        // Stored before the null check so the login-log callbacks can read accid, easemobToken and
        // memberId later.
        this.loginResult = torreliaLoginResult;
        // A non-null result goes through addLoginLog first; the IM login starts only from its
        // success or error callback.
        if (torreliaLoginResult != null) {
            //登录日志
            basePresenter.addLoginLog(torreliaLoginResult.memberId);
        } else if (loginResult == null) {
            // A null result sends the user to FastLoginActivity via handleLoginErrorMessage.
            handleLoginErrorMessage(null);
        } else {
            showLogin();
            EMClient.getInstance().loginWithToken(loginResult.accid, loginResult.easemobToken, new EMCallBack() {
                @Override
                public void onSuccess() {
                    EaseDbHelper.getInstance(SetLoginPasswordActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());
                    Session.INSTANCE.setTorreLiaLogin(loginResult);
                    EaseImHelper.INSTANCE.setAutoLogin(true);
                    EaseImHelper.INSTANCE.initUserInfo();
                    BloomAdHelper.syncAdUser(loginResult.memberId);
                    PushManager.INSTANCE.initPush(SetLoginPasswordActivity.this);
                    if (!SPUtils.getInstance().getBoolean("isMessageMigration" + Session.INSTANCE.getLoginResult().accid) && Session.INSTANCE.getLoginResult().isOldUser() == 1) {
                        MessageMigration.INSTANCE.login();
                    }
                    TheRouter.build("/base/MainActivity").navigation();
                    finish();
                }

                @Override
                public void onError(int code, String error) {
                    if (code == 202) {
                        ToastUtils.showShort(getString(com.veltaza.module_common.R.string.login_failed));
                    } else {
                        ToastUtils.showShort(getString(com.veltaza.module_common.R.string.login_error));
                    }
                }
            });
        }
    }

    /**
     * The error text is ignored. Any login failure after registration replaces this screen with
     * FastLoginActivity.
     */
    @Override
    public void handleLoginErrorMessage(String error) {
        hideLoading();
        startActivity(new Intent(SetLoginPasswordActivity.this, FastLoginActivity.class));
        finish();
    }

    @Override
    public void addLogSuccess() {
        // Shows the login-success view and initializes EaseImHelper with this activity. It then
        // logs in to EMClient with the accid and easemobToken from loginResult.
        showLogin();
        EaseImHelper.INSTANCE.init(SetLoginPasswordActivity.this);
        EMClient.getInstance().loginWithToken(loginResult.accid, loginResult.easemobToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Sets up the IM database for the current user, stores the login in Session,
                // enables IM auto-login and loads user info. It then syncs the ad user and starts
                // push, all before leaving.
                EaseDbHelper.getInstance(SetLoginPasswordActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());
                Session.INSTANCE.setTorreLiaLogin(loginResult);
                EaseImHelper.INSTANCE.setAutoLogin(true);
                EaseImHelper.INSTANCE.initUserInfo();
                BloomAdHelper.syncAdUser(loginResult.memberId);
                PushManager.INSTANCE.initPush(SetLoginPasswordActivity.this);
                // Message migration runs only for an old user (isOldUser() == 1) whose SPUtils
                // flag for that accid is still false. For example, accid "a1" reads the key
                // "isMessageMigrationa1".
                if (!SPUtils.getInstance().getBoolean("isMessageMigration" + Session.INSTANCE.getLoginResult().accid) && Session.INSTANCE.getLoginResult().isOldUser() == 1) {
                    MessageMigration.INSTANCE.login();
                }
                // Opens the main screen through TheRouter and finishes this one so back does not
                // return to sign-up.
                TheRouter.build("/base/MainActivity").navigation();
                finish();
            }

            @Override
            public void onError(int code, String error) {
                // Code 202 shows login_failed and any other code shows login_error; the activity
                // stays open.
                if (code == 202) {
                    ToastUtils.showShort(getString(com.veltaza.module_common.R.string.login_failed));
                } else {
                    ToastUtils.showShort(getString(com.veltaza.module_common.R.string.login_error));
                }
            }
        });
    }

    @Override
    public void addLogError(String msg) {
        // A failed login log does not stop the login. This runs the same IM login and setup as
        // addLogSuccess, but without calling EaseImHelper.init first.
        showLogin();
        EMClient.getInstance().loginWithToken(loginResult.accid, loginResult.easemobToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                EaseDbHelper.getInstance(SetLoginPasswordActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());
                Session.INSTANCE.setTorreLiaLogin(loginResult);
                EaseImHelper.INSTANCE.setAutoLogin(true);
                EaseImHelper.INSTANCE.initUserInfo();
                BloomAdHelper.syncAdUser(loginResult.memberId);
                PushManager.INSTANCE.initPush(SetLoginPasswordActivity.this);
                if (!SPUtils.getInstance().getBoolean("isMessageMigration" + Session.INSTANCE.getLoginResult().accid) && Session.INSTANCE.getLoginResult().isOldUser() == 1) {
                    MessageMigration.INSTANCE.login();
                }
                TheRouter.build("/base/MainActivity").navigation();
                finish();
            }

            @Override
            public void onError(int code, String error) {
                if (code == 202) {
                    ToastUtils.showShort(getString(com.veltaza.module_common.R.string.login_failed));
                } else {
                    ToastUtils.showShort(getString(com.veltaza.module_common.R.string.login_error));
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // showLoading, hideLoading and showLogin each pass their own fixed code to
        // EmptyLayout.setErrorType.
        loadingView.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        loadingView.setErrorType(4);
    }

    private void showLogin() {
        // Sets the success icon and text first, then switches the layout's state.
        loadingView.setLoadSuccessUi(R.mipmap.login_success_icon, getString(R.string.login_success));
        loadingView.setErrorType(10);
    }

    @Override
    public void bindView(View bindSource) {
        // initView dereferences every field assigned here, so these lookups have to run before it.
        acetTorreliaPassword = bindSource.findViewById(R.id.acet_TorreliaPassword);
        tvTorreliaLogin = bindSource.findViewById(R.id.tv_TorreliaLogin);
        ivPasswordVisible = bindSource.findViewById(R.id.iv_PasswordVisible);
        tvPwdBack = bindSource.findViewById(R.id.tv_pwd_back);
        loadingView = bindSource.findViewById(R.id.error_layout);
    }
}
