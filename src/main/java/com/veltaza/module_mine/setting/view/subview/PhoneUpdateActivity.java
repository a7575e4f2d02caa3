/*
 * Verifies the logged-in user's current phone number by SMS before a new number can be bound. On
 * start it reads the type and the image-check flag from the launching Intent. It then requests an
 * SMS code through PhoneUpdatePresenter, first going through an ImgVerCodeDialog when the flag is
 * set. When the send succeeds, a once-a-second countdown runs on the resend label. When the
 * GridNoteCodeView reports a full code, the code is kept in oldCode, the countdown is reset and
 * the presenter checks the code; a passing check opens NewPhoneActivity with it. Region and phone
 * come from Session's login result, and the countdown runs in the shared TimingUtil instance,
 * which onDestroy stops.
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

public class PhoneUpdateActivity extends BaseMvpActivity<PhoneUpdatePresenter> implements PhoneUpdateContract.IView, VerificationCodeInput.Listener, TitleView.OnIvLeftClickedListener, TitleView.OnTvRightClickedListener, GridNoteCodeView.OnPayPasswordListener {

    private GridNoteCodeView verificationCodeInput2;
    private View mTvVcodetime;
    private TitleView tvSetPwdBack;
    private TextView phone;
    private String type;
    /**
     * 是否需要校验图形码
     */
    private boolean withImgCodeCheck;

    /**
     * 验证码输入框
     */
    private VerificationCodeInput verificationCodeInput;
    private TextView tvVCodeTime;
    /**
     * Seconds left on the resend countdown. It is decremented once per tick on the UI thread and
     * put back to 60 whenever the countdown stops or a code is entered, so the next countdown
     * starts from 60.
     */
    int count = 60;
    /**
     * Last code the user entered, kept so checkCodeSuccess can pass it to NewPhoneActivity.
     */
    String oldCode;

    /**
     * needCheckImgCode becomes the withImgCodeCheck extra, and type is forwarded into every send
     * request this screen makes.
     */
    public static void startAction(Context context, String type, boolean needCheckImgCode) {
        Intent intent = new Intent(context, PhoneUpdateActivity.class);
        intent.putExtra("withImgCodeCheck", needCheckImgCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_update;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new PhoneUpdatePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads region and phone from the session login result, so that result must already exist
        // when the screen is created.
        phone.setText("为了您的账户安全，需要验证您的手机号\n当前绑定手机号："+ "+" + Session.INSTANCE.getLoginResult().getRegion() + " " + Session.INSTANCE.getLoginResult().getMrPhone());
        tvSetPwdBack.setOnIvLeftClickedListener(this);


    }



    @Override
    protected void initData() {
        super.initData();
        this.type = getIntent().getStringExtra("type");
        // A missing extra defaults to true, so the image-code dialog is shown unless the caller
        // passed false.
        withImgCodeCheck = getIntent().getBooleanExtra("withImgCodeCheck", true);
        // Requests the first SMS code as soon as the screen opens, before the user does anything.
        handleSendMsg();
        verificationCodeInput2.setOnPayPasswordListener(this);


    }

    /**
     * 发送短信验证码
     */
    private void handleSendMsg() {
        if (withImgCodeCheck) {
            setDensityOfAutoSize(2);
            // The SMS request goes out only from the dialog's sure callback, carrying the entered
            // image code and its uuid.
            new ImgVerCodeDialog(PhoneUpdateActivity.this, new ImgVerCodeDialog.verCodeListener() {
                @Override
                public void sure(String v_code, String uuid) {

                    basePresenter.sendMsgNew(Session.INSTANCE.getLoginResult().getRegion(), Session.INSTANCE.getLoginResult().getMrPhone(),"1",type,uuid,v_code,"0");

                }
            });

        }else{
            // Without the image check, the fixed string "0000" fills both the uuid and the
            // image-code arguments.
            basePresenter.sendMsgNew(Session.INSTANCE.getLoginResult().getRegion(), Session.INSTANCE.getLoginResult().getMrPhone(),"1",type,"0000","0000","0");

        }
    }

    /**
     * 处理删除键的事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on every delete-key event except key-up, so one press removes one digit; the event
        // still goes on to super for normal handling.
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
        showToast("验证码已发送，注意查收");
        // Trace: the first tick shows "60 s后重新发送" and sets count to 59. Ticks 1 to 60 show 60 down
        // to 1. The 61st tick sees count 0, stops the timer, restores 60 and turns the label back
        // into a clickable "重新发送".
        TimingUtil.getInstanceFor().startComplexTimer(0, 1000, new TimingUtil.OnComplexOperationDispose() {
            @Override
            public void complexOperationDispose() {
                // Ticks are moved onto the UI thread because they change views and count.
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
        // oldCode still holds the code stored by onInput. This screen is not finished, so it stays
        // beneath NewPhoneActivity.
        Intent intent = new Intent(this, NewPhoneActivity.class);
        intent.putExtra("oldCode",oldCode);
        startActivity(intent);
    }

    @Override
    public void checkCodeError(String msg) {
        ToastUtils.showShort(msg);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared timer so its ticks no longer update this screen's views.
        TimingUtil.getInstanceFor().stopComplexTimer();
    }

    private void onViewClick(View view) {
        int id = view.getId();
        //获取验证码
        if (id == R.id.tv_VCodeTime) {
            handleSendMsg();
        }
    }

    @Override
    public void bindView(View bindSource) {
        tvSetPwdBack = (TitleView) bindSource.findViewById(R.id.title_view);
        phone = (TextView) bindSource.findViewById(R.id.phone);

        tvVCodeTime = (TextView) bindSource.findViewById(R.id.tv_VCodeTime);
        verificationCodeInput = (VerificationCodeInput) bindSource.findViewById(R.id.verificationCodeInput);
        verificationCodeInput2 = (GridNoteCodeView) bindSource.findViewById(R.id.verificationCodeInput2);
        // This is the same view as tvVCodeTime. Clicks are handled here, the countdown text goes
        // through tvVCodeTime, and the countdown makes the view unclickable while it runs.
        mTvVcodetime = bindSource.findViewById(R.id.tv_VCodeTime);
        //点击事件
        mTvVcodetime.setOnClickListener(v -> {
            onViewClick(v);
        });
    }

    @Override
    public void onComplete(String content) {
        // Stores the code and ends the countdown but, unlike onInput, does not send the code for
        // checking.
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
        // Shows a cancel/confirm hint. Confirming requests a fresh SMS code through the same path
        // as the resend label.
        DialogUtil dialogUtil = new DialogUtil(PhoneUpdateActivity.this);
        dialogUtil.setAHintDialog2(new AHintPopup2.OnAHintDialogListener2() {
            @Override
            public void aHintDialogCancel() {
                dialogUtil.dismissOther();
            }

            @Override
            public void aHintDialogConfrim() {
                handleSendMsg();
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
        // Checks the entered code for the session's phone, with the fixed "5" as the last
        // argument. The answer arrives in checkCodeSuccess or checkCodeError.
        basePresenter.checkCode(Session.INSTANCE.getLoginResult().getRegion(), Session.INSTANCE.getLoginResult().getMrPhone(),oldCode,"5");

    }

    @Override
    public void onCancel() {

    }
}
