/*
 * Runs a one-tap phone-number login. initView initializes push, sets up the custom authorization
 * page, and starts loginAuth. An SDK result of 6000 hands the returned content and the device id
 * to FastLoginPresenter. Any other result closes the screen. A successful server login comes back
 * in handleLoginResult, which signs into the chat client with the returned token. Only after that
 * succeeds does it store the session, set up the local database, push and message migration, and
 * open the main screen. Server errors reset the loading flag and hide the loading state.
 */
package com.veltaza.module_login.view.subview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.db.EaseDbHelper;
import com.selrilio.ease_im_kit.common.manager.PushManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrelia.history_messsage.MessageMigration;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_login.R;
import com.veltaza.module_login.init.JPushInitHelper;
import com.veltaza.module_login.presenter.FastLoginPresenter;
import com.veltaza.module_login.presenter.contract.FastLoginContract;
import com.therouter.TheRouter;

import org.json.JSONObject;

public class FastLoginActivity extends BaseMvpActivity<FastLoginPresenter> implements FastLoginContract.IView {

    private EmptyLayout elFastLoginError;
    private String phone;
    /**
     * Set when a login request starts and cleared by either error path.
     */
    boolean isLoding = false;
    private View rootView;

    public static void start(Context context) {
        Intent intent = new Intent(context, FastLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void creatPresent() {
        basePresenter = new FastLoginPresenter();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fast_login_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        JPushInitHelper.init(ApplicationWrapper.getApplication());
        // The custom UI config is set before loginAuth, so the authorization page that opens uses
        // it.
        initFastUI();
        loginAuth();
    }

    private void loginAuth() {
        LoginSettings settings = new LoginSettings();
        // With auto-finish on, the SDK closes its authorization page by itself once it returns a
        // result.
        settings.setAutoFinish(true);
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator, JSONObject jObj) {
                // 6000: one-tap login token obtained
                if (code == 6000) {
                     loginByFast(content);
                } else {

                    // Any code other than 6000, including a cancelled page, closes this activity
                    // without a server login.
                    finish();

                }

            }

        });
    }

    private void loginByFast(String content) {
        showLoading();
        isLoding = true;
        // phone is assigned the SDK content string, and that value is what is sent to the
        // presenter.
        phone = content;
        if (basePresenter == null) {
            ToastUtils.showShort("presenter为空，请重启后重试");
            return;
        }
        basePresenter.fastLogin(phone, DeviceUtils.getUniqueDeviceId());
    }

    @Override
    public void handError(int errorCode) {
        super.handError(errorCode);
        isLoding = false;
        // Passes an empty message, so fastLoginError shows no toast of its own and only hides
        // loading.
        fastLoginError("");
    }

    private void initFastUI() {
        RelativeLayout customView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.fast_login_other, null);
        // Only the view with id tv is added to the SDK page, not the inflated container. Tapping
        // it finishes this activity.
        View tv = customView.findViewById(R.id.tv);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        customView.setLayoutParams(lp);

        // Shown centered by the SDK when the login button is pressed with the privacy box
        // unchecked. The box starts unchecked because of setPrivacyState(false).
        Toast toast = Toast.makeText(getApplicationContext(), "请勾选同意服务协议", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        final JVerifyUIConfig uiConfig =
                new JVerifyUIConfig.Builder().setNavReturnImgPath("press_back").setNavReturnBtnWidth(13).setNavReturnBtnHeight(20).setNavColor(Color.WHITE).setLogoWidth(60).setLogoHeight(60).setLogoHidden(false).setLogoOffsetY(80).setLogoImgPath("ic_fast_login").enableHintToast(true, toast).setNumberColor(0xff333333).setNumberSize(24).setNumFieldOffsetY(170).setSloganTextColor(0xffB1B1B1).setSloganTextSize(14).setSloganOffsetY(200).setSloganHidden(false)
                        // 登录按钮文字
                        .setLogBtnText("本机号码一键登录").setLogBtnTextBold(true).setLogBtnTextColor(Color.WHITE).setLogBtnOffsetY(240).setLogBtnHeight(44).setLogBtnImgPath("icon_fast_login_btn")
                        //协议
                        .setPrivacyTextCenterGravity(true).setAppPrivacyColor(0XffBBBCC5, -7759617).setPrivacyText("同意", "并授权秒音获取本机号码").setPrivacyState(false).setPrivacyCheckboxSize(12).setPrivacyTextSize(12).setPrivacyTopOffsetY(580).setUncheckedImgPath("login_uncheck_image").setCheckedImgPath("login_check_image").setStatusBarDarkMode(true).setStatusBarTransparent(true).setPrivacyOffsetY(100).setNeedCloseAnim(false).addCustomView(tv, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        finish();
                    }
                })

                        .build();
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }

    @Override
    public void handleLoginResult(TorreliaLoginResult loginResult) {
        // The chat helper is initialized before loginWithToken, so the client exists when the
        // token login runs.
        EaseImHelper.INSTANCE.init(this);
        EMClient.getInstance().loginWithToken(loginResult.accid, loginResult.easemobToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                hideLoading();
                ToastUtils.showLong("登录成功");
                // The database is opened for the current chat user before the server login result
                // is saved to Session.
                EaseDbHelper.getInstance(FastLoginActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());
                Session.INSTANCE.setTorreLiaLogin(loginResult);
                EaseImHelper.INSTANCE.setAutoLogin(true);
                EaseImHelper.INSTANCE.initUserInfo();
                PushManager.INSTANCE.initPush(FastLoginActivity.this);

                // Migration runs only when no flag is stored under "isMessageMigration" plus the
                // account id and the account is marked as an old user (isOldUser == 1). The id is
                // read back from Session, which was just set above.
                if (!SPUtils.getInstance().getBoolean("isMessageMigration" + Session.INSTANCE.getLoginResult().accid)) {
                    if (Session.INSTANCE.getLoginResult().isOldUser() == 1)
                        MessageMigration.INSTANCE.login();
                }
                // NEW_TASK with CLEAR_TOP opens the main screen on top of a cleared stack.
                TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                finish();
                finish();
            }

            @Override
            public void onError(int code, String error) {
                hideLoading();
                // A failed chat login only shows a toast. The session is not stored and the screen
                // stays open.
                ToastUtils.showShort(getString(R.string.login_error));

            }
        });
    }

    public static class LoginRequest {
        /**
         * exID and deviceId default to empty strings and loginSource to "Android". The constructor
         * sets only the token and device id.
         */
        String exID = "";
        String loginSource = "Android";
        String deviceId = "";
        String loginToken;

        public LoginRequest(String loginToken, String deviceId) {
            this.loginToken = loginToken;
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getExID() {
            return exID;
        }

        public void setExID(String exID) {
            this.exID = exID;
        }

        public String getLoginSource() {
            return loginSource;
        }

        public void setLoginSource(String loginSource) {
            this.loginSource = loginSource;
        }

        public String getLoginToken() {
            return loginToken;
        }

        public void setLoginToken(String loginToken) {
            this.loginToken = loginToken;
        }
    }

    @Override
    public void handleErrorMessage(String msg) {
        isLoding = false;
        fastLoginError(msg);
    }

    @Override
    public void showLoading() {
        // Makes the empty layout visible and sets its type to 8. hideLoading sets type 4 without
        // changing visibility.
        elFastLoginError.setVisibility(View.VISIBLE);
        elFastLoginError.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        elFastLoginError.setErrorType(4);
    }

    private void fastLoginError(String msg) {
        // A null or empty message is skipped, so only real server messages are shown.
        if (!TextUtils.isEmpty(msg))
            showToast(msg);
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each of these three ids shows a toast with its platform label. Any other id only reaches
        // the base class handler.
        if (id == R.id.ll_WechatLogin) {
            Toast.makeText(this, "微信", Toast.LENGTH_LONG).show();
        } else if (id == R.id.ll_QQLogin) {
            Toast.makeText(this, "QQ", Toast.LENGTH_LONG).show();
        } else if (id == R.id.ll_SinaLogin) {
            Toast.makeText(this, "微博", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void bindView(View rootView) {
        this.rootView = rootView.findViewById(R.id.root_view);
        elFastLoginError = (EmptyLayout) rootView.findViewById(R.id.el_FastLoginError);
    }

}
