/*
 * Runs the phone-and-password login screen and its other entry points: WeChat, Alipay, carrier
 * one-tap login, registration, password reset and guest entry. bindView sends every click to
 * onViewClick. The login button validates the input, requires the privacy agreement, hashes the
 * password with MD5 and asks LoginPresenter to log in. The presenter replies through the
 * LoginContract.IView callbacks. A successful result goes to handleLoingResult, which logs into
 * the Hyphenate IM client with the returned token, stores the session and opens the main screen
 * unless isNotToMain is set. The dialogUtil field holds the current loading or confirmation
 * dialog, and the flows share it.
 */
package com.veltaza.module_login.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.db.EaseDbHelper;
import com.selrilio.ease_im_kit.common.manager.PushManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.torrelia.history_messsage.MessageMigration;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.net.Constants;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_login.R;
import com.veltaza.module_common.init.YMInitHelper;
import com.veltaza.module_common.pay.OnWxAuthCallback;
import com.veltaza.module_common.pay.PayType;
import com.veltaza.module_common.pay.WxLoginResult;
import com.veltaza.module_common.pay.weixin.WXLoginHelper;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.AliIdModel;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.AHintPopup2;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.IsInstallApp;
import com.veltaza.module_common.utils.icezutils.OtherLoginUtil;
import com.veltaza.module_common.widget.MobileEditTextView;
import com.veltaza.module_common.widget.MultiEditTextView;
import com.veltaza.module_login.BuildConfig;
import com.veltaza.module_login.init.JPushInitHelper;
import com.veltaza.module_login.presenter.LoginPresenter;
import com.veltaza.module_login.presenter.contract.LoginContract;
import com.veltaza.module_login.utli.PhoneInfoUtils;
import com.veltaza.module_login.view.subview.FastLoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Description   : 使用手机号登录界面
 */
public class LoginAccountActivity extends BaseMvpActivity<LoginPresenter>
        implements LoginContract.IView,
        TitleView.OnIvLeftClickedListener,
        TitleView.OnIvRightClickedListener,
        TextWatcher, CompoundButton.OnCheckedChangeListener, TitleView.OnTvRightClickedListener, OtherLoginUtil.AliLoginCallbackListener, OtherLoginUtil.WxLoginCallbackListener {

    /**
     * Passed as the "flag" extra to the RegisterActivity route to open it for sign-up, from both
     * the title's right text and the register link.
     */
    public static final int TYPE_REGESTERT = 1;

    /**
     * Passed as the "flag" extra to the RegisterActivity route to open it for password reset;
     * showSetPasswordDialog passes the same value as the literal 2.
     */
    public static final int TYPE_PASSWORD = 2;

    /**
     * Extra key sent as true to the main screen when the user enters without logging in.
     */
    public static final String ALL_TAB = "allTab";

    private MobileEditTextView edit_phone;
    private TextView tv_login;
    private CheckBox iv_PasswordVisible;
    private MultiEditTextView ev_password;
    private TextView tv_direct_login, myptfwxy_tv, yszc_tv;
    /**
     * Shows the selected calling code with a leading "+"; it is updated only from the
     * PhoneCodeActivity result.
     */
    private TextView tv_area;

    /**
     * Holds the validation message that afterTextChanged sets or clears.
     */
    private TextView errorLabelTv;
    /**
     * Keeps the last login result so the flow can resume after the SMS security check (request 12)
     * and the device binding, when bindSourceSecretSuccess passes it to handleLoingResult.
     */
    private TorreliaLoginResult torreliaLoginResult;

    /**
     * Generic references used only to attach click listeners in bindView; tv_area and
     * tv_direct_login are also held in the typed fields above.
     */
    private View mTvRegister;
    private View mTvGoHome;
    private View mTvResetPwd;
    private View mTvLogin;
    private View mVxLoginTv;
    private View mAlipayLoginTv;
    private View mTvArea;
    private View mTvDirectLogin;
    private View mBtnContactKf;

    /**
     * Its selected state is toggled together with isAgree in onViewClick.
     */
    private ImageView iv_privacy;

    /**
     * Calling code without the "+", default "86"; it is sent to the presenter with each password
     * login and given to edit_phone.
     */
    private String region = "86";
    /**
     * Alipay auth_code from aliLoginCallback, forwarded as "key" to BindPhoneActivity when
     * loginByAliFail runs.
     */
    private String aliKey;
    private String aliWyKey;
    /**
     * WeChat unionid from wxLoginCallback, passed to WXLoginHelper.wxLogin.
     */
    private String wxKey;
    /**
     * WeChat profile values whose name, gender, iconurl, province and city entries are forwarded
     * to BindPhoneActivity on loginByWxFail.
     */
    private Map<String, String> wxMap;
    /**
     * WeChat auth code taken from SendAuth.Resp; it stays empty until that step succeeds and is
     * sent as "key" when binding a phone.
     */
    private String regiswxCode = "";

    /**
     * Gate for password, WeChat and Alipay login; it starts false on every creation, so the user
     * must tick the agreement each time.
     */
    boolean isAgree = false;

    /**
     * Read from the launching intent; when true, a successful login only finishes this screen,
     * without push setup, message migration or opening the main screen.
     */
    boolean isNotToMain = false;

    /**
     * Created by each *Start callback and by the Alipay confirmation, so later dismiss calls act
     * on whichever instance was assigned last.
     */
    DialogUtil dialogUtil = null;

    /**
     * overridePendingTransition runs right after startActivity so that the slide animation applies
     * to this launch.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginAccountActivity.class));
        activity.overridePendingTransition(com.veltaza.module_common.R.anim.push_left_in,
                com.veltaza.module_common.R.anim.push_left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_account;
    }

    /**
     * The presenter created here is basePresenter, which every network request below goes through.
     */
    @Override
    protected void creatPresent() {
        basePresenter = new LoginPresenter();
    }

    /**
     * Ends any pending call state, initialises JPush and YMInitHelper with the application
     * context, styles the agreement links, and may show the reset-password prompt.
     */
    @Override
    protected void initView() {
        super.initView();
        // Clears the inviting flag before hanging up, so no call invitation from a previous
        // session stays active on the login screen.
        EaseCallKit.getInstance().isCallInviting = false;
        EaseCallKit.getInstance().logoutHangUp();
        JPushInitHelper.init(ApplicationWrapper.getApplication());
        YMInitHelper.INSTANCE.init(ApplicationWrapper.getApplication());
        tv_direct_login.setVisibility(View.VISIBLE);

        //静态显示下划线-平台服务协议

        myptfwxy_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        //静态显示下划线-隐私政策

        yszc_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        showSetPasswordDialog();
    }

    /**
     * Shows the prompt only while the stored flag KEY_SHOW_RESET_PASSWORD is true (default true).
     * Both buttons set it to false, so the prompt appears at most until the user answers it once.
     * Confirm also opens RegisterActivity with 2.
     */
    private void showSetPasswordDialog() {
        boolean show = (boolean) SharedPreferencesUtil.getInstance().get("KEY_SHOW_RESET_PASSWORD", true);
        if (!show) {
            return;
        }
        AHintPopup2 aHintPopup2 = AHintPopup2.build(this, new AHintPopup2.OnAHintDialogListener2() {
            @Override
            public void aHintDialogCancel() {
                SharedPreferencesUtil.getInstance().put("KEY_SHOW_RESET_PASSWORD", false);
            }

            @Override
            public void aHintDialogConfrim() {
                SharedPreferencesUtil.getInstance().put("KEY_SHOW_RESET_PASSWORD", false);
                RegisterActivity.start(LoginAccountActivity.this, 2);
            }
        });
        aHintPopup2.setMessageColor(R.color.black_90_percent)
                .setMessageColor(R.color.black_40_percent)
                .setCancleBtnColor(R.color.black_70_percent)
                .setSureBtnColor(R.color.red)
                .setText("亲爱的秒音用户", "系统安全性全新升级，为了您的账户安全，请重新设置密码", "取消", "确定");
        // The popup is shown only after its colours and texts (title, message, cancel and confirm
        // labels) are set.
        aHintPopup2.showOnDialogUtil();
    }

    /**
     * Both input fields use this activity as their TextWatcher, so one afterTextChanged handles
     * edits to either. The phone field accepts only the digits 0–9. The checked-change listener is
     * attached before setChecked(true), so a change to checked applies the masking transformation.
     */
    @Override
    protected void initData() {
        super.initData();
        edit_phone.addTextChangedListener(this);
        ev_password.addTextChangedListener(this);
        edit_phone.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        iv_PasswordVisible.setOnCheckedChangeListener(this);
        iv_PasswordVisible.setChecked(true);
    }

    /**
     * The isNotToMain extra defaults to false, so a normal launch goes on to the main screen after
     * login.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        isNotToMain = intent.getBooleanExtra("isNotToMain", false);
    }

    /**
     * 使用极光一键登录
     */
    private void handleDirectLogin() {
        //判断sdk是否初始化成功
        if (!JVerificationInterface.isInitSuccess()) {
            // The JVerification SDK reported that it is not initialised; the user stays on this
            // screen with a toast.
            ToastUtils.showShort("初始化未成功");
            return;
        }

        //判断当前网络环境是否支持认证
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            ToastUtils.showShort("当前网络环境不支持认证");
            return;
        }

        // Reached only when the SDK is ready and the current network supports verification.
        FastLoginActivity.start(this);
    }

    /**
     * Two request codes are handled. 2020 comes from the area picker: on RESULT_OK a region such
     * as "852" is shown as "+852" and given to the phone field. 12 comes from the SMS security
     * check: on RESULT_OK the device ID is bound for the member ID in Session, and its success
     * continues in bindSourceSecretSuccess. Any other result just dismisses the loading dialog.
     * Data is read only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2020) {
            if (resultCode == RESULT_OK) {
                region = data.getStringExtra("region");
                tv_area.setText("+" + region);
                edit_phone.setRegion(region);
            }

        } else if (requestCode == 12) {
            if (resultCode == RESULT_OK) {
                basePresenter.bindSoureSecretKey(Session.INSTANCE.getLoginResult().memberId,
                        DeviceUtils.getUniqueDeviceId());
            } else {
                dialogUtil.dismiss();
            }
        }
    }

    /**
     * Runs IntentUtil's back handling and then finishes this screen.
     */
    @Override
    public void onIvLeftClicked() {
        IntentUtil intentUtil = new IntentUtil(this);
        intentUtil.activityBack();

        finish();
    }

    @Override
    public void onIvRightClicked() {

    }

    /**
     * Background drawable and enabled state change together, so the button never looks active
     * while disabled, or the reverse.
     */
    public void setSubIsClick(boolean isClick) {
        if (isClick) {
            tv_login.setBackgroundResource(R.drawable.btn_press_shape);
        } else {
            tv_login.setBackgroundResource(R.drawable.btn_normal_shape);
        }
        tv_login.setEnabled(isClick);
    }

    /**
     * The result comes entirely from edit_phone.isPhoneNumberFull2().
     */
    public boolean verificationPhone() {
        if (edit_phone.isPhoneNumberFull2()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true when the input may be submitted, despite the name. Checks run in order (empty
     * phone, empty password, then PhoneInfoUtils.checkPassword), and the first failure shows its
     * own toast and stops. Length is not checked here.
     */
    public boolean isShowError(String num, String password) {
        if (TextUtils.isEmpty(num)) {
            showToast("输入有误，请重新输入");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return false;
        }

        if (PhoneInfoUtils.checkPassword(password)) {
            return true;
        } else {
            showToast("密码输入有误，请检查密码格式（字母和数字组合）");
            return false;
        }

    }

    /**
     * Inclusive range 6–12: "abc123" (6 characters) passes and a 13-character password fails. The
     * argument must not be null; callers pass trimmed field text.
     */
    public boolean verificationPassword(String password) {
        if (password.length() <= 12 && password.length() >= 6) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only the focused field triggers an update, so a change while neither field has focus leaves
     * the button and label as they are. Both branches come to the same result: the button is
     * enabled and the error cleared only when the phone is complete and the password is 6–12
     * characters long. Example: a complete phone with password "abc12" (5 characters) disables the
     * button and shows the error.
     */
    @Override
    public void afterTextChanged(Editable s) {

        // Despite its name, phoneStr holds the trimmed password text.
        String phoneStr = ev_password.getTextValue().trim();


        if (edit_phone.isFocused()) {
            if (verificationPhone()) {
                if (verificationPassword(phoneStr)) {
                    setSubIsClick(true);
                    errorLabelTv.setText("");
                } else {
                    setSubIsClick(false);
                    errorLabelTv.setText("输入有误，请重新输入");
                }
            } else {
                setSubIsClick(false);
                errorLabelTv.setText("输入有误，请重新输入");
            }
        }
        if (ev_password.isFocused()) {
            if (verificationPassword(phoneStr)) {
                if (verificationPhone()) {
                    setSubIsClick(true);
                    errorLabelTv.setText("");
                } else {
                    setSubIsClick(false);
                    errorLabelTv.setText("输入有误，请重新输入");
                }
            } else {
                setSubIsClick(false);
                errorLabelTv.setText("输入有误，请重新输入");
            }
        }
    }

    /**
     * Checked means masked; unchecked shows the password as plain text.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //密文
            ev_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            //明文
            ev_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Opens registration with the same route and flag as the tv_register link.
     */
    @Override
    public void onTvRightClicked() {
        TheRouter.build("/module_login/RegisterActivity").withInt("flag",TYPE_REGESTERT).navigation();
    }


    /**
     * The single click handler for every view wired in bindView. It hides the keyboard first, for
     * every click, then branches on the view ID.
     */
    private void onViewClick(View v) {
        hideSoftKeyboard();
        int i = v.getId();
        if (R.id.tv_register == i) {
            TheRouter.build("/module_login/RegisterActivity").withInt("flag",TYPE_REGESTERT).navigation();
        } else if (R.id.tv_go_home == i) {
            // NEW_TASK together with CLEAR_TOP and the finish call below keeps the login screen
            // out of the back stack when the user enters without logging in.
            TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).withBoolean(ALL_TAB,true).navigation();

            finish();
        } else if (i == R.id.tv_login) {
            String phoneStr = edit_phone.getTextValue().trim();
            String pswStr = ev_password.getTextValue().trim();
            boolean showError = isShowError(phoneStr, pswStr);
            if (!showError) {
                return;
            }
            // The agreement is checked after input validation, so input errors are reported first.
            if (!isAgree) {
                ToastUtils.showShort("请勾选同意《秒音平台服务协议》和《隐私政策》");
                return;
            }

            String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();

            // The phone and password are read again and trimmed. Only the MD5 hash of the password
            // is sent, together with the current region and the device ID, and the presenter
            // answers through the torrelia* callbacks below.
            basePresenter.torreliaLogin(region, edit_phone.getTextValue().trim(), MD5Utils.getMD5String(ev_password.getTextValue().trim()), uniqueDeviceId);


        } else if (i == R.id.tv_reset_pwd) {
            TheRouter.build("/module_login/RegisterActivity").withInt("flag",TYPE_PASSWORD).navigation();
        } else if (i == R.id.vxLoginTv) {
            if (!isAgree) {
                ToastUtils.showShort("请勾选同意《秒音平台服务协议》和《隐私政策》");
                return;
            }
            // WeChat login starts only if the app is installed; OtherLoginUtil reports back
            // through wxLoginCallback.
            if (IsInstallApp.isWeixinAvilible(this)) {
                OtherLoginUtil.getInstanceFor().wxLoginNew(LoginAccountActivity.this, this);
            } else {
                showToast("您还未安装此软件，请安装后再试");
            }
        } else if (i == R.id.alipayLoginTv) {
            if (!isAgree) {
                ToastUtils.showShort("请勾选同意《秒音平台服务协议》和《隐私政策》");
                return;
            }
            if (IsInstallApp.checkAliPayInstalled(this)) {
                // The confirmation dialog is held in dialogUtil; confirming requests the Alipay
                // app ID, and the chain continues in getAliIdSuccess, aliLoginCallback and
                // loginByAliNew.
                dialogUtil = new DialogUtil(this);
                dialogUtil.setAHintDialog("\"秒音\"想打开\"支付宝\"", "", new AHintPopup.OnAHintDialogListener() {
                    @Override
                    public void aHintDialogCancel() {

                    }

                    @Override
                    public void aHintDialogConfrim() {
                        basePresenter.getAliId();
                    }
                });
            } else {
                showToast("您还未安装此软件，请安装后再试");
            }
        } else if (i == R.id.tv_direct_login) {
            handleDirectLogin();
        } else if (i == R.id.myptfwxy_tv) {
            // Opens the web page at HTTP_URL_NEW_PRIVACY with 2 appended; the privacy-policy link
            // below appends 13 or 1 instead.
            TheRouter.build("/module_common/MyWebViewActivity").withInt("code",8).withString("url", Constants.HTTP_URL_NEW_PRIVACY + 2).navigation();
        } else if (i == R.id.yszc_tv) {

            // Exact, case-sensitive comparison with Build.MANUFACTURER.
            if (Objects.equals(Build.MANUFACTURER, "HUAWEI")) {//华为
                TheRouter.build("/module_common/MyWebViewActivity").withInt("code",8).withString("url", Constants.HTTP_URL_NEW_PRIVACY + 13).navigation();
            } else {
                TheRouter.build("/module_common/MyWebViewActivity").withInt("code",8).withString("url", Constants.HTTP_URL_NEW_PRIVACY + 1).navigation();
            }
        } else if (i == R.id.tv_area) {
            IntentUtil intentUtil = new IntentUtil(this);
            // Request code 2020 is matched in onActivityResult to read the chosen region.
            intentUtil.intentByParamsCallback(PhoneCodeActivity.class, 2020);
        } else if (i == R.id.iv_privacy) {
            //隐私协议同意
            if (isAgree) {
                // The selected state and isAgree are flipped together, so the icon always matches
                // the flag.
                iv_privacy.setSelected(false);
                isAgree = false;
            } else {
                isAgree = true;
                iv_privacy.setSelected(true);
            }
        } else if (i == R.id.btn_contact_kf) {
            // Uses the navigation(this) overload with this activity as context.
            TheRouter.build("/module_mine/ContactCustomerServiceActivity")
                    .navigation(this);
        }
    }


    /**
     * Last step of the security-check path: after the device binding succeeds, IM login resumes
     * with the result saved in torreliaLoginResult.
     */
    @Override
    public void bindSourceSecretSuccess() {
        handleLoingResult(torreliaLoginResult);
    }

    /**
     * Every password-login attempt gets a new loading dialog, which replaces the dialogUtil
     * reference.
     */
    @Override
    public void torreliaLoginStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    /**
     * Creates a dialog if no flow has created one yet, shows loading, and initialises EaseImHelper
     * before the Hyphenate token login, which uses the accid and easemobToken fields of the
     * result. The callback decides between entering the app and staying on this screen.
     */
    private void handleLoingResult(TorreliaLoginResult loginResult) {
        if (dialogUtil == null) dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
        EaseImHelper.INSTANCE.init(this);
        EMClient.getInstance().loginWithToken(loginResult.accid, loginResult.easemobToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                // On success the order matters: the session is stored before the migration check
                // below, because that check reads Session.getLoginResult().
                dialogUtil.dismiss();

                ToastUtils.showLong("登录成功");
                EaseDbHelper.getInstance(LoginAccountActivity.this)
                        .initDb(EaseImHelper.INSTANCE.getCurrentUserID());
                Session.INSTANCE.setTorreLiaLogin(loginResult);
                EaseImHelper.INSTANCE.setAutoLogin(true);
                EaseImHelper.INSTANCE.initUserInfo();

                if (!isNotToMain) {
                    PushManager.INSTANCE.initPush(LoginAccountActivity.this);
                    //执行历史消息迁移工具（只执行一次）
                    if (!SPUtils.getInstance().getBoolean("isMessageMigration" + Session.INSTANCE.getLoginResult().accid) && Session.INSTANCE.getLoginResult().isOldUser() == 1) {
                        // Runs only for accounts with isOldUser() == 1 whose per-account flag is
                        // false; for accid "u1" the key is "isMessageMigrationu1".
                        MessageMigration.INSTANCE.login();
                    }
                    TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                }
                // This screen finishes whether or not the main screen was opened.
                finish();
            }

            // The IM error code goes into the toast in brackets, so a code of 1 shows "（1）"; the
            // user stays on this screen and can retry.
            @Override
            public void onError(int i, String s) {
                dialogUtil.dismiss();
                LogUtils.e("code:" + i + "error:" + s);
                showToast("IM登录失败，请重试（" + i + "）");
            }
        });
    }

    /**
     * A null result is reported as a network failure; the dialog is dismissed only if one exists.
     * A non-null result is saved and goes straight to IM login.
     */
    @Override
    public void torreliaLoginSuccess(TorreliaLoginResult loginResult) {
        if (loginResult != null) {
            torreliaLoginResult = loginResult;
            handleLoingResult(loginResult);
        } else {
            if (dialogUtil != null) {
                dialogUtil.dismiss();
            }
            showToast("网络连接失败，稍后再试");
        }

    }

    /**
     * The session is stored before branching, because onActivityResult reads memberId from Session
     * when the security check returns. isAuth == 0 opens the SMS check with type "12" and
     * image-code checking under request code 12; any other value goes straight to IM login.
     */
    @Override
    public void torreliaLoginSecureSuccess(TorreliaLoginResult loginResult) {
        if (loginResult != null) {
            torreliaLoginResult = loginResult;
            Session.INSTANCE.setTorreLiaLogin(loginResult);
            if (loginResult.isAuth == 0) {
                TheRouter.build("/module_mine/SmsAccountSecureCheckActivity")
                        .withString("type", "12")
                        .withBoolean("withImgCodeCheck", true)
                        .navigation(LoginAccountActivity.this, 12);
            } else {
                handleLoingResult(loginResult);
            }
        } else {
            if (dialogUtil != null) {
                dialogUtil.dismiss();
            }
            showToast("网络连接失败，稍后再试");
        }

    }

    /**
     * An empty message dismisses the dialog without a toast.
     */
    @Override
    public void torreliaLoginError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }

    }

    /**
     * Code 40006 gets its own message; every other code gets the generic Alipay failure text.
     */
    @Override
    public void torreliaAliLoginError(int code) {
        if (code == 40006) {
            ToastUtils.showShort("操作过于频繁，登录失败");
        } else {
            ToastUtils.showShort("支付宝登录失败");
        }
    }

    /**
     * The "key" extra is the Alipay auth_code saved in aliKey by aliLoginCallback.
     */
    @Override
    public void loginByAliFail() {
        dialogUtil.dismiss();
        Map<String, Object> extras = new HashMap<String, Object>();
        extras.put("type", "3");    //阿里登录绑定手机
        extras.put("key", aliKey);
        IntentUtil intentUtil = new IntentUtil(this);
        intentUtil.intentByParams(BindPhoneActivity.class, extras);
    }

    /**
     * Profile fields are renamed for BindPhoneActivity: gender becomes sex, iconurl becomes
     * avatar, province becomes addrProvince and city becomes addrCity. They are left out when
     * wxMap is null. The key is the WeChat auth code.
     */
    @Override
    public void loginByWxFail(TorreliaLoginResult data) {
        dialogUtil.dismiss();
        Map<String, Object> extras = new HashMap<String, Object>();
        extras.put("type", "2");    //微信登录绑定手机
        extras.put("key", regiswxCode);
        if (wxMap != null) {
            extras.put("name", wxMap.get("name"));
            extras.put("sex", wxMap.get("gender"));
            extras.put("avatar", wxMap.get("iconurl"));
            extras.put("addrProvince", wxMap.get("province"));
            extras.put("addrCity", wxMap.get("city"));
        }
        IntentUtil intentUtil = new IntentUtil(this);
        intentUtil.intentByParams(BindPhoneActivity.class, extras);
    }

    @Override
    public void getAliIdStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    /**
     * The dialog is dismissed before the Alipay SDK is launched with the returned app ID; the
     * outcome arrives in aliLoginCallback.
     */
    @Override
    public void getAliIdSuccess(AliIdModel model) {
        dialogUtil.dismiss();
        if (model != null) {
            OtherLoginUtil.getInstanceFor().aliLogin(this, model.getAppId(), this);
        } else {
            showToast("网络连接失败，稍后再试");
        }

    }

    @Override
    public void getAliIdError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void checkPhone2Start() {

    }

    @Override
    public void checkPhone2Success() {

    }

    @Override
    public void checkPhone2Error(String msg) {

    }

    @Override
    public void checkPhoneByOtherStart() {

    }

    @Override
    public void checkPhoneByOtherSuccess() {


    }

    /**
     * Dismisses the dialog without showing a message.
     */
    @Override
    public void checkPhoneByOtherFail(String msg) {
        dialogUtil.dismiss();
    }

    @Override
    public void checkPhoneByOtherError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    /**
     * A new loading dialog replaces whatever dialogUtil held before.
     */
    @Override
    public void getAliUserIdStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    /**
     * The user ID is stored in aliWyKey and then sent to the presenter's loginByAli.
     */
    @Override
    public void getAliUserIdSuccess(GetAliUserIdModel model) {
        dialogUtil.dismiss();
        if (model != null) {
            aliWyKey = model.getUserId();
            basePresenter.loginByAli(model.getUserId());
        } else {
            showToast("网络异常，请重试");
        }
    }

    @Override
    public void getAliUserIdError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void checkPhoneCodeSuccess(HttpResult bean) {

    }

    /**
     * The auth_code from the Alipay SDK extras is saved for a possible bind-phone step and sent to
     * loginByAliNew.
     */
    @Override
    public void aliLoginCallback(boolean success, Bundle extras) {
        if (success) {
            aliKey = extras.getString("auth_code");
            Log.d("cwwtag", "新版本登录修改步骤一");
            basePresenter.loginByAliNew(aliKey);

        } else {
            showToast("授权失败");
        }
    }

    /**
     * A two-stage flow. The SDK result first supplies the profile map and unionid, then
     * WXLoginHelper performs the authorisation. Only the status "0" together with a SendAuth.Resp
     * continues: its code is saved in regiswxCode and sent to loginByWxNew. Status "0" without
     * that response does nothing, and any other status shows "授权失败".
     */
    @Override
    public void wxLoginCallback(boolean success, Map<String, String> extras) {
        if (success) {
            wxMap = extras;
            wxKey = extras.get("unionid");
            Log.d("cwwtag", "wx_appid=" + wxKey);
            WXLoginHelper.wxLogin(wxKey, new OnWxAuthCallback() {
                @Override
                public void callback(PayType payType, WxLoginResult wxLoginResult, String s, String msg, Object data) {
                    Log.d("cwwtag", "code===" + s);
                    if (!TextUtils.isEmpty(s) && "0".equals(s)) {
                        if (data != null && data instanceof SendAuth.Resp) {
                            SendAuth.Resp signResp = (SendAuth.Resp) data;
                            String authCode = signResp.code;
                            regiswxCode = authCode;
                            Log.d("cwwtag", "wxLoginCallback_authCode received");
                            basePresenter.loginByWxNew(authCode);
                        }
                    } else {
                        showToast("授权失败");
                    }
                }
            });
        } else {
            showToast("授权失败");
        }

    }


    /**
     * In debug builds, tapping tv_user_name opens the debug control panel route. Every other
     * clickable view is routed to onViewClick, and tv_area and tv_direct_login are each assigned
     * to two fields.
     */
    @Override
    public void bindView(View bindSource) {
        if (BuildConfig.DEBUG) {
            bindSource.findViewById(R.id.tv_user_name)
                    .setOnClickListener(v ->  TheRouter.build("/app/DebugControlPanelActivity").navigation());
        }
        edit_phone = bindSource.findViewById(R.id.edit_phone);
        ev_password = bindSource.findViewById(R.id.ev_password);
        tv_login = bindSource.findViewById(R.id.tv_login);
        iv_PasswordVisible = bindSource.findViewById(R.id.iv_PasswordVisible);
        errorLabelTv = bindSource.findViewById(R.id.errorLabelTv);

        tv_direct_login = bindSource.findViewById(R.id.tv_direct_login);
        myptfwxy_tv = bindSource.findViewById(R.id.myptfwxy_tv);
        myptfwxy_tv.setOnClickListener(this::onViewClick);
        yszc_tv = bindSource.findViewById(R.id.yszc_tv);
        yszc_tv.setOnClickListener(this::onViewClick);

        iv_privacy = bindSource.findViewById(R.id.iv_privacy);
        iv_privacy.setOnClickListener(this::onViewClick);

        tv_area = bindSource.findViewById(R.id.tv_area);
        mTvRegister = bindSource.findViewById(R.id.tv_register);
        mTvGoHome = bindSource.findViewById(R.id.tv_go_home);
        mTvResetPwd = bindSource.findViewById(R.id.tv_reset_pwd);
        mTvLogin = bindSource.findViewById(R.id.tv_login);
        mVxLoginTv = bindSource.findViewById(R.id.vxLoginTv);
        mAlipayLoginTv = bindSource.findViewById(R.id.alipayLoginTv);
        mTvArea = bindSource.findViewById(R.id.tv_area);
        mTvDirectLogin = bindSource.findViewById(R.id.tv_direct_login);
        mBtnContactKf = bindSource.findViewById(R.id.btn_contact_kf);
        mTvRegister.setOnClickListener(this::onViewClick);
        mTvGoHome.setOnClickListener(this::onViewClick);
        mTvResetPwd.setOnClickListener(this::onViewClick);
        mTvLogin.setOnClickListener(this::onViewClick);
        mVxLoginTv.setOnClickListener(this::onViewClick);
        mAlipayLoginTv.setOnClickListener(this::onViewClick);
        mTvArea.setOnClickListener(this::onViewClick);
        mTvDirectLogin.setOnClickListener(this::onViewClick);
        mBtnContactKf.setOnClickListener(this::onViewClick);
    }
}
