/*
 * Runs an SMS security check on the logged-in account and ends with RESULT_OK when the code
 * passes. The type from the Intent picks the header, tip and title texts and is passed into every
 * send and check request. An SMS code is requested on open, and a screen launched via startAction
 * goes through an ImgVerCodeDialog first. When the send succeeds, the same once-a-second resend
 * countdown as on the phone update screen starts, using the shared TimingUtil instance that
 * onDestroy stops. PhoneUpdatePresenter checks each full code reported by the GridNoteCodeView,
 * and a passing check closes the screen.
 */
package com.veltaza.module_mine.setting.view.subview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.TitleView;
import com.veltaza.library.view.VerificationCodeInput;
import com.veltaza.module_common.dialog.ImgVerCodeDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.icezutils.AHintPopup2;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.TimingUtil;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.presenter.PhoneUpdatePresenter;
import com.veltaza.module_mine.setting.presenter.contract.PhoneUpdateContract;

/**
 * 短信账号安全验证
 */

public class SmsAccountSecureCheckActivity extends BaseMvpActivity<PhoneUpdatePresenter> implements PhoneUpdateContract.IView, VerificationCodeInput.Listener, TitleView.OnIvLeftClickedListener, TitleView.OnTvRightClickedListener, GridNoteCodeView.OnPayPasswordListener {

    private GridNoteCodeView verificationCodeInput2;
    private View mTvVcodetime;
    private TitleView tvSetPwdBack;
    private TextView phone,tv_sms_head,tv_secure_tip;
    private String type;
    /**
     * 是否需要校验图形码(当前为必须校验图形码)
     */
    private boolean withImgCodeCheck;

    /**
     * 验证码输入框
     */
    private VerificationCodeInput verificationCodeInput;
    private TextView tvVCodeTime;
    /**
     * Seconds left on the resend countdown, decremented once per tick and reset to 60 when the
     * countdown stops or a code is entered.
     */
    int count = 60;
    /**
     * Last code entered. Both onComplete and onInput store it, but only onInput sends it for
     * checking.
     */
    String oldCode;

    /**
     * Puts no withImgCodeCheck extra, so a screen started here falls back to the default true and
     * shows the image-code dialog.
     */
    public static void startAction(Context context, String type) {
        Intent intent = new Intent(context, SmsAccountSecureCheckActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_account_secure;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new PhoneUpdatePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Read here because the header, tip and title chosen below depend on it.
        this.type = getIntent().getStringExtra("type");
        withImgCodeCheck = getIntent().getBooleanExtra("withImgCodeCheck", true);
        // Only "11" and "12" change the texts. Any other type, including null, leaves the layout's
        // own texts in place, and only "11" sets the title.
        if("11".equals(type)){
            tv_sms_head.setText("请输入验证码");
            tv_secure_tip.setText("为了您的账号安全，请完成账号完全性校验");
            tvSetPwdBack.setTitle("账号安全");

        }else if("12".equals(type)){
            tv_sms_head.setText("安全验证");
            tv_secure_tip.setText("您正在一台新设备上登录秒音，为了您的账号安全，请进行安全验证");

        }
        // The number is passed through StringUtil.mobilePhoneMask rather than shown raw as on the
        // phone update screen.
        phone.setText("验证码已发送到您的手机\n+" + Session.INSTANCE.getLoginResult().getRegion() + " " + StringUtil.mobilePhoneMask(Session.INSTANCE.getLoginResult().getMrPhone(),true));
        tvSetPwdBack.setOnIvLeftClickedListener(this);

    }


    @Override
    protected void initData() {
        super.initData();

        // Sends the first code on open. Here type+"" turns a null type into the string "null"
        // rather than passing null.
        if(withImgCodeCheck){
            //需要校验图形码
            new ImgVerCodeDialog(SmsAccountSecureCheckActivity.this, new ImgVerCodeDialog.verCodeListener() {
                @Override
                public void sure(String v_code, String uuid) {

                    ((PhoneUpdatePresenter)basePresenter).sendMsgNew(Session.INSTANCE.getLoginResult().getRegion(), Session.INSTANCE.getLoginResult().getMrPhone(),"1",type+"",uuid,v_code,"0");

                }
            });

        }else{
            // Without the image check, the fixed "0000" fills both the uuid and the image-code
            // arguments.
            basePresenter.sendMsgNew(Session.INSTANCE.getLoginResult().getRegion(), Session.INSTANCE.getLoginResult().getMrPhone(),"1",type+"","0000","0000","0");

        }

        verificationCodeInput2.setOnPayPasswordListener(this);


    }

    /**
     * 处理删除键的事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on every delete-key event except key-up, so one press removes one digit, then
        // passes the event on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() != KeyEvent.ACTION_UP) {
            verificationCodeInput.delete();
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void sendMsgStart() {
        hideLoading();

    }

    @Override
    public void sendMsgSuccess() {
        hideLoading();
        showToast("验证码已发送");
        // Same countdown as the phone update screen: the label counts 60 down to 1, one step per
        // tick. On the tick after count reaches 0, the timer stops, count returns to 60 and "重新发送"
        // becomes clickable.
        TimingUtil.getInstanceFor().startComplexTimer(0, 1000, new TimingUtil.OnComplexOperationDispose() {
            @Override
            public void complexOperationDispose() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (count <= 0) {
                            TimingUtil.getInstanceFor().stopComplexTimer();
                            count = 60;
                            tvVCodeTime.setText("重新发送");
                            tvVCodeTime.setClickable(true);
                        } else {
                            tvVCodeTime.setText(count + " s后重新发送");
                            count--;
                            tvVCodeTime.setClickable(false);
                        }
                    }
                });

            }
        });
    }

    @Override
    public void sendMsgError(String msg) {
        hideLoading();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void resetPhoneStart() {

    }

    @Override
    public void resetPhoneSuccess() {
    }

    @Override
    public void resetPhoneError(String msg) {
        // Ignores msg and shows a fixed failure text.
        ToastUtils.showShort("验证码校验失败");
    }

    @Override
    public void checkCodeStart() {

    }

    @Override
    public void checkCodeSuccess() {

        // RESULT_OK reaches a caller that started this screen with startActivityForResult; the
        // screen then closes.
        setResult(RESULT_OK);
        finish();



    }

    @Override
    public void checkCodeError(String msg) {
        // Ignores the message from the presenter and always shows the same wrong-code text.
        ToastUtils.showShort("验证码错误，请重新输入");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared timer so its ticks no longer touch this screen's views.
        TimingUtil.getInstanceFor().stopComplexTimer();
    }

    /**
     * 重新获取短信验证码，需要时先校验图形码
     * @param view
     */
    private void onViewClick(View view) {
        int id = view.getId();
        //获取验证码
        if (id == R.id.tv_VCodeTime) {
            // Repeats the send path of initData: through the image dialog when the flag is set,
            // otherwise directly with "0000".
            if(withImgCodeCheck){
                //需要校验图形码
                new ImgVerCodeDialog(SmsAccountSecureCheckActivity.this, new ImgVerCodeDialog.verCodeListener() {
                    @Override
                    public void sure(String v_code, String uuid) {

                        ((PhoneUpdatePresenter)basePresenter).sendMsgNew(Session.INSTANCE.getLoginResult().getRegion(), Session.INSTANCE.getLoginResult().getMrPhone(),"1",type+"",uuid,v_code,"0");

                    }
                });

            }else{
                basePresenter.sendMsgNew(Session.INSTANCE.getLoginResult().getRegion(), Session.INSTANCE.getLoginResult().getMrPhone(),"1",type+"","0000","0000","0");

            }
        }
    }

    @Override
    public void bindView(View bindSource) {
        tvSetPwdBack = (TitleView) bindSource.findViewById(R.id.title_view);
        phone = (TextView) bindSource.findViewById(R.id.phone);

        tvVCodeTime = (TextView) bindSource.findViewById(R.id.tv_VCodeTime);
        tv_sms_head = (TextView) bindSource.findViewById(R.id.tv_sms_head);
        tv_secure_tip = (TextView) bindSource.findViewById(R.id.tv_secure_tip);
        verificationCodeInput = (VerificationCodeInput) bindSource.findViewById(R.id.verificationCodeInput);
        verificationCodeInput2 = (GridNoteCodeView) bindSource.findViewById(R.id.verificationCodeInput2);
        // Same view as tvVCodeTime. Clicks are wired here, and the countdown makes the view
        // unclickable while it runs.
        mTvVcodetime = bindSource.findViewById(R.id.tv_VCodeTime);
        //点击事件
        mTvVcodetime.setOnClickListener(v -> {
            onViewClick(v);
        });
    }

    @Override
    public void onComplete(String content) {
        // Stores the code and ends the countdown without sending the code for checking.
        oldCode  = content;
        TimingUtil.getInstanceFor().stopComplexTimer();
        count = 60;
        tvVCodeTime.setText("获取验证码");
        tvVCodeTime.setClickable(true);


    }

    @Override
    public void onIvLeftClicked() {
        finish();

    }

    @Override
    public void onTvRightClicked() {
        hideSoftKeyboard(this);
        // Shows a cancel/confirm hint before a fresh code is requested.
        DialogUtil dialogUtil = new DialogUtil(SmsAccountSecureCheckActivity.this);
        dialogUtil.setAHintDialog2(new AHintPopup2.OnAHintDialogListener2() {
            @Override
            public void aHintDialogCancel() {
                dialogUtil.dismissOther();
            }

            @Override
            public void aHintDialogConfrim() {

                //获取短信验证码之前进行图形码校验
                new ImgVerCodeDialog(SmsAccountSecureCheckActivity.this, (v_code, uuid) -> {

                    // Confirming always goes through the image-code dialog, even when
                    // withImgCodeCheck is false. The hint closes only after an image code is
                    // entered, and this request passes "2" instead of "1" and passes type without
                    // +"".
                    dialogUtil.dismissOther();
                    ((PhoneUpdatePresenter)basePresenter).sendMsgNew(Session.INSTANCE.getLoginResult().getRegion(), Session.INSTANCE.getLoginResult().getMrPhone(),"2",type, uuid,v_code,"0");

                });

            }
        });

    }
/**
 * 隐藏软键盘
 */
public  void hideSoftKeyboard(Activity activity) {
    // The keyboard is hidden through the focused view's window token, so nothing happens when no
    // view has focus.
    View view = activity.getCurrentFocus();
    if (view != null) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

    @Override
    public void onInput(String password) {
        oldCode  = password;

        TimingUtil.getInstanceFor().stopComplexTimer();
        count = 60;
        tvVCodeTime.setText("获取验证码");
        tvVCodeTime.setClickable(true);
        // Checks the code with type as the last argument, where the phone update screen passes
        // "5". A null type stays null here. The answer arrives in checkCodeSuccess or
        // checkCodeError.
        basePresenter.checkCode(Session.INSTANCE.getLoginResult().getRegion(), Session.INSTANCE.getLoginResult().getMrPhone(),
                oldCode,type);

    }

    @Override
    public void onCancel() {

    }
}
