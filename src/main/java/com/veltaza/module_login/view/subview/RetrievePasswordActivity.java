/*
 * First step of password recovery: collects a phone number and its region code, then checks it
 * with RetrievePresenter.checkPhone. When checkPhoneSuccess receives 1002, an image captcha dialog
 * collects a code and uuid, and sendMsg is called. handleSendMsgResult then opens
 * VerificationCodeActivity for result 100. The "type" extra sets the title, decides whether the
 * phone field is prefilled and read-only, and is passed on to the verification screen. The region
 * picker is a separate round trip to PhoneCodeActivity with request code 2020.
 */
package com.veltaza.module_login.view.subview;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.ImgVerCodeDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MessageEvent;
import com.veltaza.module_common.utils.MobileUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.RetrievePresenter;
import com.veltaza.module_login.presenter.contract.RetrieveContract;
import com.veltaza.module_login.view.PhoneCodeActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 找回密码
 */
public class RetrievePasswordActivity extends BaseMvpActivity<RetrievePresenter> implements TextWatcher, RetrieveContract.IView {

    private AutoClearEditText etPhone;
    private TextView tvTorreliaNest;
    private EmptyLayout loadingView;
    /**
     * Read from the launching Intent, with 0 as the default. It picks the title and field
     * behaviour in initView and is passed on to VerificationCodeActivity.
     */
    private int type;

    private String phone;
    private TextView title;
    private TextView tv_area;
    /**
     * Initial value only. initView replaces it with the Session's region before any request is
     * sent.
     */
    private String region="86";
    private TitleView tvSetPwdBack;

    public static void startAction(Context context, int type, boolean updatePhone) {
        Intent intent = new Intent(context, RetrievePasswordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("updatePhone",updatePhone);
        context.startActivity(intent);
    }

    @Override
    protected void creatPresent() {
        basePresenter = new RetrievePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.retrieve_password_activity;
    }

    @Override
    protected void initView() {
        super.initView();

        // Limits typing to the digits 0 to 9.
        etPhone.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        type = getIntent().getIntExtra("type", 0);
        // Type 3 with an isReal() of 0 shows a toast and finishes. The return skips the rest of
        // the setup.
        if (type == 3 && Session.INSTANCE.getLoginResult().isReal() == 0) {
            showToast(getString(R.string.pay_password_please_real_name));
            finish();
            return;
        }
        // Defaults to true. A false value makes the field focusable again and fills it with the
        // Session phone, undoing the read-only state set below for a non-zero type.
        boolean updatePhone = getIntent().getBooleanExtra("updatePhone", true);
        etPhone.addTextChangedListener(this);
        tvTorreliaNest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // The trimmed number is kept in phone because sendMsg and the verification screen
                // both use it later.
                phone = etPhone.getText().toString().trim();
                basePresenter.checkPhone(region,phone);
            }
        });
        tvSetPwdBack.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        if (type == 0) {
            title.setText(getString(R.string.reset_or_find_pwd));
            checkCommit(false);
        } else {
            title.setText(getString(R.string.reset_or_find_pay_pwd));
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
            etPhone.setText(Session.INSTANCE.getLoginResult().getMrPhone());
            checkCommit(true);
        }
        if (!updatePhone){
            etPhone.setFocusable(true);
            etPhone.setFocusableInTouchMode(true);
            etPhone.setText(Session.INSTANCE.getLoginResult().getMrPhone());
            checkCommit(true);

        }
        // Both the label and region come from the Session, replacing the default "86".
        tv_area.setText("+"+ Session.INSTANCE.getLoginResult().getRegion());
        region = Session.INSTANCE.getLoginResult().getRegion();
        tv_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked region comes back in onActivityResult under request code 2020.
                new IntentUtil(RetrievePasswordActivity.this).intentByParamsCallback(PhoneCodeActivity.class, 2020);
            }
        });
    }

    @Override
    public void bindView(View bindSource) {
        etPhone = bindSource.findViewById(R.id.et_phone);
        tvTorreliaNest = bindSource.findViewById(R.id.tv_TorreliaNest);
        loadingView = bindSource.findViewById(R.id.error_layout);
        title = bindSource.findViewById(R.id.title);
        tv_area = bindSource.findViewById(R.id.tv_area);
        tvSetPwdBack = bindSource.findViewById(R.id.tv_setPwdBack);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Below 11 characters the button is disabled without a message. At 11 or more,
        // MobileUtil.isMobileNO decides. A rejected number shows a toast on every further
        // keystroke.
        if (!TextUtils.isEmpty(etPhone.getText().toString()) && etPhone.getText().toString().length() >= 11) {
            if (MobileUtil.isMobileNO(etPhone.getText().toString())) {
                checkCommit(true);
            } else {
                showToast(getResources().getString(R.string.phone_num_error_tip));
                checkCommit(false);
            }
        } else {
            checkCommit(false);
        }
    }

    private void checkCommit(boolean isCheck) {
        tvTorreliaNest.setClickable(isCheck);
        tvTorreliaNest.setBackgroundResource(isCheck ? R.drawable.blue_common_bg : R.drawable.blue_alph_bg);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void handError(int action) {
        Toast.makeText(this, getResources().getText(R.string.request_failed_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        loadingView.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        loadingView.setErrorType(4);
    }

    @Override
    public void handleSendMsgResult() {
        hideLoading();
        // Request code 100 is the one onActivityResult matches to finish this screen.
        VerificationCodeActivity.lunchVerificationCodeActivity(this, region,phone, type, 100);
    }

    @Override
    public void handleCheckCodeResult() {

    }

    @Override
    public void onCheckCodePayPwd(String resetCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 100 with RESULT_OK, type 1 also toasts the returned "message" extra and
        // posts a MessageEvent. This screen then finishes for every type.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (type == 1) {
                if (data!=null){
                    showToast(data.getStringExtra("message"));
                }
                EventBus.getDefault().post(new MessageEvent("更新"));

            }
            finish();
        }else if (requestCode==2020&&resultCode==RESULT_OK){
            // Takes the picked code from the "region" extra and shows it with a leading plus sign.
            region=data.getStringExtra("region");
            tv_area.setText("+"+region);
        }
    }

    @Override
    public void handleErrorMessage(String message) {
        // Hides loading and shows the server message as it is.
        hideLoading();
        ToastUtils.showShort(message);
    }

    @Override
    public void checkPhoneSuccess(int code) {
        // Only 1002 opens the captcha dialog, and loading stays shown until a later callback hides
        // it. The dialog's code and uuid go to sendMsg along with the stored region and phone. Any
        // other value hides loading: 0 shows the not-registered toast, and everything else shows
        // the retry toast.
        if  (code==1002){
            setDensityOfAutoSize(2);
            new ImgVerCodeDialog(this, new ImgVerCodeDialog.verCodeListener() {

                @Override
                public void sure(String code, String uuid) {
                    basePresenter.sendMsg(region, phone, "1", "3",uuid, code, "0");
                }
            });
        }else {
            hideLoading();
            if (code==0){
                ToastUtils.showShort("该手机号未注册");
            }else {
                ToastUtils.showShort("请求失败，请重试");
            }
        }

    }

    @Override
    public void sendMsgNewStart() {

    }

    @Override
    public void sendMsgNewSuccess() {

    }

    @Override
    public void sendMsgNewError(String msg) {
        // Shows the message only and leaves the loading state unchanged.
        ToastUtils.showShort(msg);
    }
}
