/*
 * Collects a phone number for either account registration or password reset, chosen by the "flag"
 * extra, and asks the presenter to check it before moving on to the message screen. Next only
 * proceeds after the agreement toggle is on and the number is non-empty. Register mode calls
 * checkPhone2 and reset mode calls checkPhoneCode, each with the current region code. The region
 * starts at "86" and is replaced by the value returned from PhoneCodeActivity. Presenter callbacks
 * show or dismiss a loading dialog, and on success open LoginMessageActivity with the phone,
 * region and a type of "2" or "3".
 */
package com.veltaza.module_login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.net.Constants;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.AliIdModel;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.widget.MobileEditTextView;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.LoginPresenter;
import com.veltaza.module_login.presenter.contract.LoginContract;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RegisterActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.IView, TextWatcher, TitleView.OnIvLeftClickedListener {
    public static final int FLAG_REGISTER = 1;
    public static final int FLAG_RESET_PASSWORD = 2;
    private TextView tv_next, tv_area;
    private MobileEditTextView edit_phone;
    private LinearLayout input_hint_error_ll;
    private TextView input_hint_error_tv;
    DialogUtil dialogUtil;
    private TitleView title;
    private TextView tv_label_title;
    private View mTvNext;
    private View myptfwxy_tv;
    private View yszc_tv;
    private View mTvArea;
    private View iv_privacy;
    /**
     * An unknown flag value leaves the title label unset, and Next then does nothing once the
     * agreement check passes.
     */
    private int flag = FLAG_REGISTER;
    /**
     * Default region code sent with every check until the picker returns another one.
     */
    private String region = "86";

    /**
     * 手机帐号注册（ 忘记密码）
     * @param context
     * @param flag
     */
    public static void start(Context context, int flag) {
        // The flag travels as an extra that initData reads back with FLAG_REGISTER as the default.
        Map<String, Object> params = new HashMap<>();
        params.put("flag", flag);
        new IntentUtil(context).intentByParams(RegisterActivity.class, params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    protected void creatPresent() {
        basePresenter = new LoginPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setOnIvLeftClickedListener(this);
        // Restricts typing to the ten digits, so no separators or signs reach the presenter.
        edit_phone.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    @Override
    protected void initData() {
        super.initData();
        flag = getIntent().getIntExtra("flag",FLAG_REGISTER);
        if (flag == FLAG_REGISTER){
            tv_label_title.setText(R.string.register_account);
        } else if (flag == FLAG_RESET_PASSWORD){
            tv_label_title.setText(R.string.reset_password_title);
        }
        edit_phone.addTextChangedListener(this);
    }

    /**
     * Agreement state toggled by iv_privacy; starts unchecked, so Next is blocked until the user
     * taps it.
     */
    private boolean isAgree = false;

    private void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_next) {
            if (!isAgree ){
                ToastUtils.showShort("请勾选同意《秒音平台服务协议》和《隐私政策》");
                return;
            }
            // Each mode trims the number and rejects an empty one before calling the presenter.
            if (flag == FLAG_REGISTER) {
                String phone = edit_phone.getTextValue().trim();
                if (!showToastError(phone)) {
                    return;
                }
                basePresenter.checkPhone2(region,phone);
            }else if (flag == FLAG_RESET_PASSWORD) {
                String phone = edit_phone.getTextValue().trim();
                if (!showToastError(phone)) {
                    return;
                }
                basePresenter.checkPhoneCode(region,edit_phone.getTextValue().trim());
            }

        } else if (id == R.id.tv_area) {
            // Request code 2020 is the one onActivityResult checks for the picker's reply.
            new IntentUtil(this).intentByParamsCallback(PhoneCodeActivity.class, 2020);
        } else if (id == R.id.myptfwxy_tv) {
            // The service agreement page uses the privacy URL with suffix "2".
            TheRouter.build("/module_common/MyWebViewActivity").withInt("code", 8).withString("url", Constants.HTTP_URL_NEW_PRIVACY+"2").navigation();
        } else if (id == R.id.yszc_tv) {
            // The privacy policy page suffix depends on the device manufacturer string: one exact
            // value gets "13", every other device gets "1".
            if (Objects.equals(Build.MANUFACTURER, "HUAWEI")) {
                TheRouter.build("/module_common/MyWebViewActivity").withInt("code", 8).withString("url", Constants.HTTP_URL_NEW_PRIVACY +"13").navigation();
            } else {
                TheRouter.build("/module_common/MyWebViewActivity").withInt("code", 8).withString("url", Constants.HTTP_URL_NEW_PRIVACY +"1").navigation();
            }
        } else if(id == R.id.iv_privacy) {
            // Flips isAgree and keeps the icon's selected state in step with it.
            if (isAgree) {
                iv_privacy.setSelected(false);
                isAgree = false;
            } else {
                isAgree = true;
                iv_privacy.setSelected(true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 2020 updates the region; a cancelled picker keeps the
        // old code.
        if (requestCode == 2020 && resultCode == RESULT_OK) {
            region = (String) data.getStringExtra("region");
            tv_area.setText("+" + region);
            // The label shows the code with a leading "+", e.g. "852" becomes "+852", and the
            // field receives the bare code.
            edit_phone.setRegion(region);
        }
    }

    /**
     * 设置button是否可用
     *
     * @param isEnble
     */
    public void setNextEnble(boolean isEnble) {
        // The background and the enabled state change together, so a disabled button also looks
        // inactive.
        if (isEnble) {
            tv_next.setBackgroundResource(R.drawable.btn_press_shape);
        } else {
            tv_next.setBackgroundResource(R.drawable.btn_normal_shape);
        }
        tv_next.setEnabled(isEnble);
    }

    /**
     * 输入是否为空
     *
     * @param phone
     */
    public boolean showToastError(String phone) {
        // Only emptiness is checked here; format checks happen in afterTextChanged through the
        // phone field.
        if (TextUtils.isEmpty(phone)) {
            showToast("号码不能为空，请输入");
            return false;
        }
        return true;
    }


    @Override
    public void bindView(View bindSource) {
        tv_next = (TextView) bindSource.findViewById(R.id.tv_next);
        edit_phone = (MobileEditTextView) bindSource.findViewById(R.id.edit_phone);
        input_hint_error_ll = (LinearLayout) bindSource.findViewById(R.id.input_hint_error_ll);
        input_hint_error_tv = (TextView) bindSource.findViewById(R.id.input_hint_error_tv);
        title = (TitleView) bindSource.findViewById(R.id.title);
        tv_label_title = (TextView) bindSource.findViewById(R.id.tv_label_title);
        tv_area = (TextView) bindSource.findViewById(R.id.tv_area);
        mTvNext = bindSource.findViewById(R.id.tv_next);
        mTvArea = bindSource.findViewById(R.id.tv_area);
        // mTvNext and mTvArea look up the same ids as tv_next and tv_area; every click goes to
        // onViewClick, which dispatches on the view id.
        mTvNext.setOnClickListener(v -> onViewClick(v));
        mTvArea.setOnClickListener(v -> onViewClick(v));

        // Both agreement links are underlined by OR-ing the underline flag into the paint's
        // existing flags, so other paint flags are kept.
        myptfwxy_tv = bindSource.findViewById(R.id.myptfwxy_tv);
        myptfwxy_tv.setOnClickListener(this::onViewClick);

        yszc_tv = bindSource.findViewById(R.id.yszc_tv);
        yszc_tv.setOnClickListener(this::onViewClick);

        iv_privacy = bindSource.findViewById(R.id.iv_privacy);
        iv_privacy.setOnClickListener(this::onViewClick);

        ((TextView)myptfwxy_tv).getPaint().setFlags(((TextView)myptfwxy_tv).getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ((TextView)yszc_tv).getPaint().setFlags(((TextView)yszc_tv).getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit; Next is enabled only when the field reports a full number,
        // otherwise the error text is set.
        if (edit_phone.isPhoneNumberFull2()) {
            setNextEnble(true);
        } else {
            setNextEnble(false);
            input_hint_error_tv.setText("输入有误，请重新输入");
        }
    }

    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    public void bindSourceSecretSuccess() {

    }

    @Override
    public void torreliaLoginStart() {

    }

    @Override
    public void torreliaLoginSuccess(TorreliaLoginResult torreliaLoginResult) {

    }

    @Override
    public void torreliaLoginSecureSuccess(TorreliaLoginResult torreliaLoginResult) {

    }

    @Override
    public void torreliaLoginError(String msg) {

    }

    @Override
    public void torreliaAliLoginError(int status) {
        // Status 40006 gets its own message; every other status falls back to the general failure
        // message.
        if (status == 40006) {
            ToastUtils.showShort("操作过于频繁，登录失败");
        } else {
            ToastUtils.showShort("支付宝登录失败");
        }
    }

    @Override
    public void loginByAliFail() {

    }

    @Override
    public void loginByWxFail(TorreliaLoginResult data) {

    }

    @Override
    public void getAliIdStart() {

    }

    @Override
    public void getAliIdSuccess(AliIdModel aliIdModel) {

    }

    @Override
    public void getAliIdError(String msg) {

    }

    @Override
    public void checkPhone2Start() {
        // A previous dialog is dismissed before a new one is made, so repeated checks do not stack
        // loading dialogs.
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void checkPhone2Success() {
        // Relies on checkPhone2Start having created dialogUtil before this callback runs.
        dialogUtil.dismiss();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", edit_phone.getTextValue().trim());
        params.put("type", "2");
        // The region sent on is the one used for the check, so the message screen sees the same
        // code.
        params.put("region", region);
        new IntentUtil(this).intentByParams(LoginMessageActivity.class, params);
    }

    @Override
    public void checkPhone2Error(String msg) {
        // An empty message closes the dialog without showing a toast.
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)){
            showToast(msg);
        }
    }

    @Override
    public void checkPhoneByOtherStart() {

    }

    @Override
    public void checkPhoneByOtherSuccess() {

    }

    @Override
    public void checkPhoneByOtherFail(String msg) {

    }

    @Override
    public void checkPhoneByOtherError(String msg) {

    }

    @Override
    public void getAliUserIdStart() {

    }

    @Override
    public void getAliUserIdSuccess(GetAliUserIdModel getAliUserIdModel) {

    }

    @Override
    public void getAliUserIdError(String msg) {

    }

    @Override
    public void checkPhoneCodeSuccess(HttpResult bean) {
        dialogUtil.dismiss();
        // Status 1002 opens the message screen with type "3"; status 0 shows the not-registered
        // toast; any other status shows the retry toast.
        if (bean.getStatus() == 1002) {//该手机号已经注册
            Map<String, Object> params = new HashMap<>();
            params.put("phone", edit_phone.getTextValue().trim());
            params.put("type", "3");
            params.put("region", region);
            new IntentUtil(this).intentByParams(LoginMessageActivity.class, params);
        }else {
            // Besides dismissing dialogUtil, the base-class loading indicator is also hidden on
            // the failure paths.
            hideLoading();
            if (bean.getStatus() == 0){
                ToastUtils.showShort("该手机号未注册");
            }else {
                ToastUtils.showShort("请求失败，请重试");
            }
        }
    }
}
