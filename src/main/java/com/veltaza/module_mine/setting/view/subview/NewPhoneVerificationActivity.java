/*
 * Verifies a new phone number by SMS code and submits the phone change through
 * PhoneUpdatePresenter. start packs the number, oldCode, region, type and an image-code flag into
 * the intent. initView reads these extras, and initData sends the first code and registers the
 * code-grid listener. The presenter's start, success and error callbacks drive a loading dialog, a
 * resend countdown on tv_resend, and toasts. On a successful change the session is cleared and the
 * login screen replaces the whole task.
 */
package com.veltaza.module_mine.setting.view.subview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.veltaza.module_login.view.LoginAccountActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.presenter.PhoneUpdatePresenter;
import com.veltaza.module_mine.setting.presenter.contract.PhoneUpdateContract;

public class NewPhoneVerificationActivity
        extends BaseMvpActivity<PhoneUpdatePresenter>
        implements PhoneUpdateContract.IView,
        VerificationCodeInput.Listener,
        TitleView.OnIvLeftClickedListener,
        GridNoteCodeView.OnPayPasswordListener,
        TitleView.OnTvRightClickedListener {
    private VerificationCodeInput verificationCodeInput;
    private TitleView title_view;
    private TextView tv_resend;
    private GridNoteCodeView verificationCodeInput2;
    private TextView tv_verification_hint;
    private String type, region;

    DialogUtil dialogUtil;
    /**
     * Countdown value for the resend label. It is set to 60 in initView and reset to 60 when the
     * countdown ends.
     */
    private int count;
    String phone, oldCode;

    /**
     * Defaults to true when the intent has no such extra.
     */
    private boolean withImgCodeCheck;

    public static void start(Context context, String phone,
                             String oldCode, String region, String type,
                             boolean withImgCodeCheck) {
        Intent intent = new Intent(context, NewPhoneVerificationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("withImgCodeCheck", withImgCodeCheck);
        intent.putExtra("phone", phone);
        intent.putExtra("oldCode", oldCode);
        intent.putExtra("region", region);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_phone_verification;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new PhoneUpdatePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        count = 60;
        type = getIntent().getStringExtra("type");
        withImgCodeCheck = getIntent().getBooleanExtra("withImgCodeCheck", true);

        phone = getIntent().getStringExtra("phone");
        oldCode = getIntent().getStringExtra("oldCode");
        region = getIntent().getStringExtra("region");
        title_view.setOnIvLeftClickedListener(this);
        tv_verification_hint.setText("验证码已发送至 " + phone);

    }

    @Override
    protected void initData() {
        super.initData();
        handleSendMsg();
        verificationCodeInput2.setOnPayPasswordListener(this);
    }

    /**
     * With the flag set, nothing is sent until the user confirms the image-code dialog, which
     * supplies the uuid and image code. Without the flag, fixed values are sent for both. The same
     * method handles the first send and each resend.
     */
    private void handleSendMsg() {
        if (withImgCodeCheck) {
            new ImgVerCodeDialog(this, new ImgVerCodeDialog.verCodeListener() {
                @Override
                public void sure(String imgCode, String uuid) {
                    basePresenter.sendMsgNew(region, phone, "1", type, uuid, imgCode, "0");//1-新手机号，2-原手机号
                }
            });
        } else {
            basePresenter.sendMsgNew(region, phone, "1", type, "0000", "0000", "0");//1-新手机号，2-原手机号
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 如果是回退键的话 进行监听
        if ((event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() != KeyEvent.ACTION_UP)) {
            verificationCodeInput.delete();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }

    /**
     * Submits the entered code with the account's member id, region and current phone plus the new
     * region and number. Unlike onInput, it does not first compare the new number with the current
     * one.
     */
    @Override
    public void onComplete(String content) {
        hideSoftKeyboard();
        basePresenter.resetPhone(Session.INSTANCE.getLoginResult().memberId, Session.INSTANCE.getLoginResult().getRegion(),
                Session.INSTANCE.getLoginResult().getMrPhone(),
                oldCode, "1", region, phone, content, "1");
    }

    private View mTvResend;

    private void onViewClicked(View view) {
        if (view.getId() == R.id.tv_resend) {
            handleSendMsg();
        }
    }

    @Override
    public void sendMsgStart() {
        // The success and error callbacks dismiss this dialog, so the presenter must call
        // sendMsgStart before calling either of them.
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void sendMsgSuccess() {
        dialogUtil.dismiss();
        showToast("验证码已发送，注意查收");
        // Each tick runs on the UI thread. Starting from 60, the label counts down from 60 to 1
        // while resend is disabled. On the tick after count reaches 0, the timer stops, count
        // returns to 60 and resend is enabled again.
        TimingUtil.getInstanceFor().startComplexTimer(0, 1000, new TimingUtil.OnComplexOperationDispose() {
            @Override
            public void complexOperationDispose() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (count <= 0) {
                            TimingUtil.getInstanceFor().stopComplexTimer();
                            count = 60;
                            tv_resend.setText("重新发送");
                            tv_resend.setClickable(true);
                        } else {
                            tv_resend.setText(count + " S后重新发送");
                            count--;
                            tv_resend.setClickable(false);
                        }
                    }
                });

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped here so that no further ticks reach this screen's views after it is
        // destroyed.
        TimingUtil.getInstanceFor().stopComplexTimer();
    }

    @Override
    public void sendMsgError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void resetPhoneStart() {
        // This works like sendMsgStart: resetPhoneSuccess and resetPhoneError dismiss this dialog,
        // so this start callback must come first.
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void resetPhoneSuccess() {
        dialogUtil.dismiss();
        // The session's phone is updated before clearData is called. FLAG_ACTIVITY_NEW_TASK with
        // FLAG_ACTIVITY_CLEAR_TASK removes the existing task's activities, so back cannot return
        // to these screens.
        Session.INSTANCE.getLoginResult().setMrPhone(phone);
        ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show("更换手机号成功，请重新登录");
        Session.INSTANCE.clearData();
        Intent intent = new Intent(this, LoginAccountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    @Override
    public void resetPhoneError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void checkCodeStart() {

    }

    @Override
    public void checkCodeSuccess() {

    }

    @Override
    public void checkCodeError(String msg) {
        // Only the error callback of the code check reacts; its start and success callbacks do
        // nothing here.
        ToastUtils.showShort(msg);
    }

    /**
     * Called by the GridNoteCodeView listener registered in initData. If the account's current
     * phone equals the new number, a toast is shown and nothing is sent. Otherwise the same
     * resetPhone request as in onComplete is made.
     */
    @Override
    public void onInput(String content) {
        hideSoftKeyboard();
        if (Session.INSTANCE.getLoginResult().getMrPhone().equals(phone)) {
            ToastUtils.showShort("新手机号跟当前手机号相同");
            return;
        }
        basePresenter.resetPhone(Session.INSTANCE.getLoginResult().memberId, Session.INSTANCE.getLoginResult().getRegion(),
                Session.INSTANCE.getLoginResult().getMrPhone(),
                oldCode, "1", region, phone, content, "1");
    }

    @Override
    public void onCancel() {

    }

    /**
     * After the user confirms the hint dialog, an image-code dialog sends a code to the account's
     * current region and phone rather than the new number. It passes "2" as the third argument and
     * "1" as the type.
     */
    @Override
    public void onTvRightClicked() {
        new DialogUtil(this).setAHintDialog2(new AHintPopup2.OnAHintDialogListener2() {
            @Override
            public void aHintDialogCancel() {

            }

            @Override
            public void aHintDialogConfrim() {
                new ImgVerCodeDialog(NewPhoneVerificationActivity.this,
                        (imgCode, uuid) -> basePresenter.sendMsgNew(Session.INSTANCE.getLoginResult().getRegion(), Session.INSTANCE.getLoginResult().getMrPhone(),
                                "2", "1", uuid, imgCode, "0"));//验证原来手机
            }
        });
    }

    /**
     * initView uses the views bound here. tv_resend and mTvResend are the same view; taps on it go
     * to onViewClicked and trigger a fresh send, but setClickable(false) blocks them while the
     * countdown runs.
     */
    @Override
    public void bindView(View view) {
        title_view = view.findViewById(R.id.title_view);
        verificationCodeInput = view.findViewById(R.id.verificationCodeInput);
        tv_resend = view.findViewById(R.id.tv_resend);
        verificationCodeInput2 = view.findViewById(R.id.verificationCodeInput2);
        tv_verification_hint = view.findViewById(R.id.tv_verification_hint);
        mTvResend = view.findViewById(R.id.tv_resend);
        mTvResend.setOnClickListener(v -> onViewClicked(v));
    }
}
