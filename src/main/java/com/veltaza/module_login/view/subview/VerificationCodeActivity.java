/*
 * Screen where the user types an SMS verification code for a phone number and then moves on to a
 * password screen chosen by an integer type. A launcher puts phone, type and sometimes region into
 * the Intent. initView reads them, starts a 59-second resend countdown and wires up the code
 * input. Each finished code goes to the RetrievePresenter, whose callbacks either open the next
 * screen or show an error. When a follow-up screen started with request code 100 returns
 * RESULT_OK, its data is passed back and this screen closes.
 */
package com.veltaza.module_login.view.subview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.library.view.VerificationCodeInput;
import com.veltaza.module_common.dialog.ImgVerCodeDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.icezutils.AHintPopup2;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.RetrievePresenter;
import com.veltaza.module_login.presenter.contract.RetrieveContract;

/**
 * 修改密碼
 */

public class VerificationCodeActivity extends BaseMvpActivity<RetrievePresenter> implements RetrieveContract.IView, TitleView.OnTvRightClickedListener {


    private TitleView titleView;
    private TextView tvVerificationHint;
    private TextView tvResend;
    private String phone;
    /**
     * Flow selector read from the Intent, 0 when absent; it picks both the presenter check call
     * and the screen that verifySuccess opens.
     */
    private int type;
    private String region = "86";
    /**
     * Last code entered, kept so verifySuccess can forward it to the next screen once the server
     * accepts it.
     */
    private String code;
    private CountDownTimer countDownTimer;
    private EmptyLayout loadingView;
    private VerificationCodeInput verificationCodeInput;

    /**
     * Starts the screen without expecting a result, so nothing is passed back through
     * onActivityResult to this caller.
     */
    public static void lunchVerificationCodeActivity(Context context, String phone, int type) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Launch that returns a result: the caller's request code receives whatever this screen sets,
     * including data forwarded from the request-code-100 screens.
     */
    public static void lunchVerificationCodeActivity(Activity context,String region, String phone, int type,int payRequestCode) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        intent.putExtra("region", region);
        context.startActivityForResult(intent ,payRequestCode);
    }


    @Override
    protected void creatPresent() {
        basePresenter = new RetrievePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }


    @Override
    protected void initView() {
        super.initView();
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type", 0);
        // This replaces the "86" default. The two-argument launcher puts no "region" extra, so on
        // that path the default is kept.
        if (getIntent().hasExtra("region")) {
            region = getIntent().getStringExtra("region");
        }
        // The country code shown here is read from the session's login result, so getLoginResult
        // must be non-null at this point; the phone number is shown masked.
        tvVerificationHint.setText("验证码已发送到您的手机\n" + "+" + Session.INSTANCE.getLoginResult().getRegion() + " " + StringUtil.mobilePhoneMask(phone, true));
        ToastUtils.showShort("证码已发送");
        // Counts down from 59 s with one tick per second; each tick shows whole seconds left, so
        // 58500 ms remaining shows 58.
        countDownTimer = new CountDownTimer(59000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long i = millisUntilFinished / 1000;
                tvResend.setText(i + "s后重新发送");
            }

            @Override
            public void onFinish() {
                // The resend click only goes through once the label reads exactly this.
                tvResend.setText(RESEND);
            }
        };
        countDownTimer.start();
        initListener();
    }




    private void initListener() {
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });

        // Codes arrive from the grid view. Each reported code is stored and sent for checking:
        // type 2 checks with "2", type 3 uses the pay-password check, and any other type checks
        // with "3".
        verificationCodeInput2.setOnPayPasswordListener(new GridNoteCodeView.OnPayPasswordListener() {
            @Override
            public void onInput(String code) {
                VerificationCodeActivity.this.code = code;
                if (type == 2) {
                   basePresenter.checkCode(region, phone, code, "2");
                } else if (type == 3) {
                  basePresenter.checkCodePayPwd(code);
                }else {
                  basePresenter. checkCode(region, phone, code, "3");
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reacts to every delete-key event that is not ACTION_UP, so each key-down removes one
        // character from verificationCodeInput; the event is still passed on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL  &&  event.getAction() != KeyEvent.ACTION_UP    ) {
            verificationCodeInput.delete();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void handleSendMsgResult() {

    }

    @Override
    public void handleCheckCodeResult() {
        verifySuccess();
    }

    /**
     * On pay-password check success, the server's resetCode goes to the update screen under
     * request code 100, so that screen's result reaches onActivityResult.
     */
    @Override
    public void onCheckCodePayPwd(String resetCode) {
        UpdatePasswordActivity.launchUpdatePasswordActivity(this, "", 1,resetCode, 100);
    }

    /**
     * Maps type to the next screen, passing region, phone and the stored code. Type 3 uses request
     * code 100, and any type other than 0, 2 or 3 opens nothing.
     */
    private void verifySuccess() {
        if (type == 0) {
            ResetPasswordActivity.lunchResetPasswordActivity(this, region, phone, code);
        } else if (type == 2) {  //  修改登录密码
            SetLoginPasswordActivity.lunchSetLoginPasswordActivity(this, region, phone, code);
        } else if (type == 3) {  //   修改支付密码
            ResetPayPasswordActivity.lunchResetPayPasswordActivity(this, code, 100);

        }

    }

    @Override
    public void handleErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Clears the grid so the user can type a fresh code after a rejection.
        verificationCodeInput2.cleanPsw();
    }


    @Override
    public void checkPhoneSuccess(int state) {

    }

    @Override
    public void sendMsgNewStart() {
        // The loading dialog created here is the one the success and error callbacks dismiss, so
        // those callbacks rely on this running first.
        dialogUtil=new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }
    DialogUtil dialogUtil;
    @Override
    public void sendMsgNewSuccess() {
        dialogUtil.dismiss();
        showToast("语音验证码已发送");
    }

    @Override
    public void sendMsgNewError(String msg) {
        dialogUtil.dismiss();
        // A null or empty message shows no toast, but the loading dialog has already been
        // dismissed.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick updates views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * onFinish sets this label and onViewClicked compares against it, so both must use this one
     * string.
     */
    private final String RESEND = "重新发送";

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_resend) {
            // While the countdown runs, the label reads like "58s后重新发送", so taps are ignored until
            // it ends.
            if (RESEND.contentEquals(tvResend.getText())) {
                new ImgVerCodeDialog(VerificationCodeActivity.this, new ImgVerCodeDialog.verCodeListener() {
                    @Override
                    public void sure( String  code, String  uuid) {
                        // After the image code is confirmed, the SMS is requested again, and the
                        // timer is cancelled and restarted so the full 59-second wait begins anew.
                        basePresenter.sendMsg(region, phone, "1","3",uuid,code,"0");
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                });

            }
        }
    }

    @Override
    public void handError(int actionId) {
        super.handError(actionId);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK counts here; the data is handed to whoever launched
        // this screen for a result, and then this screen closes.
        if(requestCode==100&&resultCode==RESULT_OK){
            setResult(RESULT_OK,data);
            finish();
        }
    }
    @Override
    public void showLoading() {
        // Null check covers a layout without error_layout, since findViewById then returns null.
        if (loadingView != null) {
            loadingView.setErrorType(8);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setErrorType(4);
        }
    }

    /**
     * After the hint dialog is confirmed, an image-code dialog collects a code and uuid, and the
     * presenter's sendMsgNew is called with the region from the session's login result.
     */
    @Override
    public void onTvRightClicked() {
        DialogUtil dialog=new DialogUtil(this);
        dialog.setAHintDialog2(new AHintPopup2.OnAHintDialogListener2() {
            @Override
            public void aHintDialogCancel() {

            }

            @Override
            public void aHintDialogConfrim() {
                ImgVerCodeDialog seni = new ImgVerCodeDialog(VerificationCodeActivity.this, new ImgVerCodeDialog.verCodeListener() {
                    @Override
                    public void sure(String  code, String uuid) {
                        basePresenter.sendMsgNew(Session.INSTANCE.getLoginResult().getRegion(),phone,"2","1",uuid,code,"0");

                    }


                });

            }
        });
    }

    @Override
    public void bindView(View view) {
        verificationCodeInput = view.findViewById(R.id.verificationCodeInput);
        titleView = view.findViewById(R.id.title_view);
        tvVerificationHint = view.findViewById(R.id.tv_verification_hint);
        tvResend = view.findViewById(R.id.tv_resend);
        loadingView = view.findViewById(R.id.error_layout);
        verificationCodeInput2 = view.findViewById(R.id.verificationCodeInput2);
        // Same tv_resend view as tvResend; its clicks are routed to onViewClicked.
        mTvResend = view.findViewById(R.id.tv_resend);
        //此处为您点击按钮的代码
        mTvResend.setOnClickListener(v -> onViewClicked(v));
    }
    private View mTvResend;
    private GridNoteCodeView verificationCodeInput2;
}
