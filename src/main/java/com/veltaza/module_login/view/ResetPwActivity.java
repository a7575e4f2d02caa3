/*
 * Collects a new password after phone verification and then either registers an account (flag 1)
 * or resets the password (flag 2), using the phone, code and region passed in the intent. Typing
 * enables the submit button only for a trimmed length of 6 to 12. A click checks the password,
 * hashes it with MD5 and hands it to the presenter. The presenter answers through start, success
 * and error callbacks that open and close a shared loading dialog. A successful registration also
 * logs in to the IM SDK with the returned token, stores the session, starts push and opens the
 * main screen.
 */
package com.veltaza.module_login.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.widget.MultiEditTextView;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.ResetPwPresenter;
import com.veltaza.module_login.presenter.contract.ResetPwContract;
import com.veltaza.module_login.utli.PhoneInfoUtils;
import com.therouter.TheRouter;

public class ResetPwActivity extends BaseMvpActivity<ResetPwPresenter> implements ResetPwContract.IView, TitleView.OnIvLeftClickedListener, TextWatcher, CompoundButton.OnCheckedChangeListener {

    private TitleView title;
    private MultiEditTextView ev_password;
    private TextView tv_register;
    private LinearLayout input_hint_error_ll;
    private TextView input_hint_error_tv;
    DialogUtil dialogUtil;
    private CheckBox iv_PasswordVisible;
    private String phone;
    private String code;
    private String type;
    /**
     * The initial value is replaced in initView by the intent extra, which getStringExtra returns
     * as null when the extra is absent.
     */
    private String region = "86";
    private TextView tv_label_title;
    //flag=1  注册    flag=2  重置密码
    private int flag = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pw;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new ResetPwPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        type = getIntent().getStringExtra("type");
        // Defaults to 1, so an intent without the extra is treated as registration.
        flag = getIntent().getIntExtra("flag",1);
        region = getIntent().getStringExtra("region");

        title.setOnIvLeftClickedListener(this);

        // Starts checked, which onCheckedChanged maps to a masked password.
        iv_PasswordVisible.setChecked(true);
    }

    @Override
    protected void initData() {
        super.initData();
        if(flag == 1) {
            tv_label_title.setText(R.string.reset_password);
            tv_register.setText("注册");
        }else if(flag == 2) {
            tv_label_title.setText(R.string.reset_password_title);
            tv_register.setText("完成");
        }

        // Every edit goes through afterTextChanged, which decides whether the submit button is
        // usable.
        ev_password.addTextChangedListener(this);
        iv_PasswordVisible.setOnCheckedChangeListener(this);
    }

    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_register) {
            hideSoftKeyboard();
            // The length gate in afterTextChanged is not enough on its own; this check runs on the
            // same trimmed text, and on failure a toast is shown and no request is sent.
            boolean isPassword = PhoneInfoUtils.checkPassword(ev_password.getTextValue().trim());
            if (!isPassword) {
                showToast("密码需为6-12位字母、数字、特殊字符的组合");
                return;
            }

            if(flag == 1) {
                // Registration sends the MD5 of the trimmed password, never the plain text,
                // together with region, phone, a device id and the verification code.
                basePresenter.doRegister(MD5Utils.getMD5String(ev_password.getTextValue().trim()), region, phone, DeviceUtils.getUniqueDeviceId(), code);
            }else if(flag == 2) {
                // The reset request uses the same hash, so both paths hash the trimmed text in the
                // same way.
                basePresenter.resetPwd(region,phone,code, MD5Utils.getMD5String(ev_password.getTextValue().trim()),1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String sub_password = ev_password.getTextValue().trim();
        // Only the length is tested here. For example, "abc123" (6) enables the button and hides
        // the error row, while "abc12" (5) or a 13-character entry disables it and shows the error
        // row.
        if (sub_password.length() >= 6 && sub_password.length() <= 12) {
            isSubEnble(true);
        } else {
            isSubEnble(false);
            input_hint_error_tv.setText("输入有误，请重新输入");
        }
    }

    /**
     * Keeps the button background, the error row and the enabled state in step, so a disabled
     * button always comes with a visible error.
     */
    public void isSubEnble(boolean isEnble) {
        if (isEnble) {
            tv_register.setBackgroundResource(R.drawable.btn_press_shape);
            input_hint_error_ll.setVisibility(View.GONE);
        } else {
            tv_register.setBackgroundResource(R.drawable.btn_normal_shape);
            input_hint_error_ll.setVisibility(View.VISIBLE);
        }
        tv_register.setEnabled(isEnble);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means masked: the password transformation hides the characters, and the other
        // method shows them as plain text.
        if (isChecked) {
            //选择隐藏密码
            ev_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            //不隐藏密码
            ev_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @Override
    public void resetPwdStart() {
        // A new dialog is stored in the shared field, so that the matching success or error
        // callback can dismiss it.
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void resetPwdSuccess() {
        dialogUtil.dismiss();
        ToastUtils.showShort("修改密码成功，请登录");
        // After a reset, goes back to LoginAccountActivity and closes this screen, so the user
        // logs in with the new password.
        new IntentUtil(this).callBackParams2(LoginAccountActivity.class);
        finish();
    }

    @Override
    public void resetPwdError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void doRegisterStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void doRegisterSuccess(TorreliaLoginResult torreliaLoginResult) {
        // A null result counts as failure: the registration dialog is closed and a network toast
        // is shown.
        if(torreliaLoginResult != null) {
            if (dialogUtil != null) {
                dialogUtil.dismiss();
            }
            // Swaps the registration dialog for a new one that stays open while the IM login runs.
            dialogUtil = new DialogUtil(this);
            dialogUtil.setLoadingDialog();
            // The IM helper is initialised before loginWithToken, using the accid and easemobToken
            // that the server returned.
            EaseImHelper.INSTANCE.init(this);
            EMClient.getInstance().loginWithToken(torreliaLoginResult.accid, torreliaLoginResult.easemobToken, new EMCallBack() {
                @Override
                public void onSuccess() {
                    dialogUtil.dismiss();
                    ToastUtils.showShort("注册成功");
                    // Only after the IM login succeeds are the local database, the session,
                    // auto-login, user info and push set up, so a failed login leaves the session
                    // unset.
                    EaseDbHelper.getInstance(ResetPwActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());
                    Session.INSTANCE.setTorreLiaLogin(torreliaLoginResult);
                    EaseImHelper.INSTANCE.setAutoLogin(true);
                    EaseImHelper.INSTANCE.initUserInfo();
                    PushManager.INSTANCE.initPush(ResetPwActivity.this);
                    //是否要消息迁移
                    if (!SPUtils.getInstance().getBoolean("isMessageMigration" + Session.INSTANCE.getLoginResult().accid) && Session.INSTANCE.getLoginResult().isOldUser() == 1) {
                        // Reached only when no migration flag is saved for this accid and the
                        // login result marks an old user (isOldUser() == 1).
                        MessageMigration.INSTANCE.login();
                    }
                    // CLEAR_TOP together with NEW_TASK opens the main screen, and finish() removes
                    // this screen from the back stack.
                    TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    finish();
                }
                @Override
                public void onError(int i, String s) {
                    dialogUtil.dismiss();
                    // The dialog is closed and a retry toast is shown; the user stays on this
                    // screen.
                    showToast("网络异常，请重试");
                }
            });
        }else {
            dialogUtil.dismiss();
            showToast("网络连接失败，稍后再试");
        }
    }

    @Override
    public void doRegisterError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        ev_password = bindSource.findViewById(R.id.ev_password);
        tv_register = bindSource.findViewById(R.id.tv_register);
        input_hint_error_ll = bindSource.findViewById(R.id.input_hint_error_ll);
        input_hint_error_tv = bindSource.findViewById(R.id.input_hint_error_tv);
        iv_PasswordVisible = bindSource.findViewById(R.id.iv_PasswordVisible);
        tv_label_title = bindSource.findViewById(R.id.tv_label_title);
        mTvRegister = bindSource.findViewById(R.id.tv_register);
        // mTvRegister points to the same tv_register view and only carries the click listener that
        // routes to onViewClick.
        mTvRegister.setOnClickListener(v -> onViewClick(v));
    }

    private View mTvRegister;
}
