/*
 * Screen that asks for an SMS verification code for one phone number and then, depending on the
 * type extra, logs in, registers, or goes on to a password screen. Every code request first opens
 * an image-captcha dialog, whose answer and uuid go to the presenter's sendMsgNew. The presenter
 * reports back through the paired Start, Success and Error view methods, which share one loading
 * dialog in dialogUtil. A successful send starts a one-second TimingUtil countdown on the resend
 * button. An entered code is routed by onInput to checkCode, loginByCode or a register call, and
 * login results sign in to EMClient before opening the main route.
 */
package com.veltaza.module_login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.view.TitleView;
import com.veltaza.library.view.VerificationCodeInput;
import com.veltaza.module_common.dialog.ImgVerCodeDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.PhoneUtil;
import com.veltaza.module_common.utils.icezutils.AHintPopup2;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.TimingUtil;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.LoginMessagePresenter;
import com.veltaza.module_login.presenter.contract.LoginMessageContract;
import com.veltaza.module_login.view.receiver.SMSBroadcastReceiver;
import com.veltaza.module_login.view.receiver.SMSEvent;
import com.veltaza.module_login.view.subview.UpdatePasswordActivity;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the countdown timer's callback, the listener for both code-input
 * widgets and the title bar's left and right click handler.
 */
public class LoginMessageActivity extends BaseMvpActivity<LoginMessagePresenter> implements LoginMessageContract.IView, TimingUtil.OnComplexOperationDispose, VerificationCodeInput.Listener
        , TitleView.OnIvLeftClickedListener, TitleView.OnTvRightClickedListener, GridNoteCodeView.OnPayPasswordListener {
    private String phone;
    /**
     * Selects the branch in onInput and checkCodeSuccess; initView replaces this default with the
     * "type" intent extra.
     */
    private String type = "1";
    private String region = "86";
    /**
     * The code last typed, stored by onInput so checkCodeSuccess can forward it to the next
     * screen.
     */
    private String code;
    private boolean isFromMine;
    private VerificationCodeInput verificationCodeInput;
    private GridNoteCodeView verificationCodeInput2;
    private TitleView title;
    private TextView tv_mobile;
    /**
     * Loading dialog shared by all request callbacks; each Start method creates a fresh one, so
     * the following Success or Error dismisses the most recent instance.
     */
    DialogUtil dialogUtil;
    /**
     * Seconds left before resend is allowed; reset to 60 on each successful send and decremented
     * once per timer tick.
     */
    private int count = 60;
    private TextView tv_send;
    /**
     * Empty selects the plain SMS flow; "2" and "3" select the register branches in initData and
     * onInput.
     */
    private String payType = "";
    private String name;
    private String avatar;
    private String sex;
    private String addrProvince;
    private String addrCity;
    private TextView tv_code;

    private SMSBroadcastReceiver smsBroadcastReceiver;
    private String loginSource;
    private String key;
    private View mTvCode;
    private View mTvSend;

    /**
     * Chooses which toast sendMsgNewSuccess shows; set true only by the confirm in
     * onTvRightClicked and reset to false by initData and the tv_send click.
     */
    private boolean isYuYin ;

    /**
     * Puts only region, phone and type in the intent, so a screen opened this way reads null
     * payType, name and key and false isFromMine in initView.
     */
    public static void lunchLoginMessageActivity(Activity context, String region, String phone, String type) {
        Intent intent = new Intent(context, LoginMessageActivity.class);
        intent.putExtra("region", region);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_message;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new LoginMessagePresenter();
    }

    @Override
    protected void initView() {
        // The SMS receiver and EventBus registration made here are released in onDestroy.
        super.initView();
        registerSmsReceiver();
        EventBusHelper.register(this);
        //通过getIntent()获得传递过来的数据
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
        region = getIntent().getStringExtra("region");
        name = getIntent().getStringExtra("name");
        sex = getIntent().getStringExtra("sex");
        avatar = getIntent().getStringExtra("avatar");
        loginSource = getIntent().getStringExtra("loginSource");
        key = getIntent().getStringExtra("key");
        payType = getIntent().getStringExtra("payType");
        addrProvince = getIntent().getStringExtra("addrProvince");
        addrCity = getIntent().getStringExtra("addrCity");
        isFromMine = getIntent().getBooleanExtra("isFromMine", false);
        // Shows the number with its region prefix, e.g. region "86" and phone "12345" display as
        // "+8612345".
        tv_mobile.setText("+" + region + phone);
        title.setOnIvLeftClickedListener(this);
        title.setOnTvRightClickedListener(this);
    }

    @Override
    protected void initData() {
        // Opens the captcha dialog at once, so the first code is requested as soon as the screen
        // appears.
        super.initData();
        //隐藏键盘
        hideSoftKeyboard(this);

        // Makes the first send report the plain "code sent" toast.
        isYuYin=false;
        // payType "2" sends fourth argument "7", payType "3" sends "8", and an empty payType sends
        // the screen's type; any other non-empty payType opens no dialog.
        if (!TextUtils.isEmpty(payType)) {
            if (payType.equals("2")) {//微信注册
                new ImgVerCodeDialog(this, new ImgVerCodeDialog.verCodeListener() {
                    @Override
                    public void sure(String code, String uuid) {
                        basePresenter.sendMsgNew(region, phone, "1", "7",uuid,code,"0");
                    }
                });
            } else if (payType.equals("3")) {//阿里注册
                new ImgVerCodeDialog(this, new ImgVerCodeDialog.verCodeListener() {
                    @Override
                    public void sure(String code, String uuid) {
                        basePresenter.sendMsgNew(region, phone, "1", "8",uuid,code,"0");
                    }
                });
            }
        } else {
            new ImgVerCodeDialog(this, new ImgVerCodeDialog.verCodeListener() {
                @Override
                public void sure(String code, String uuid) {
                    basePresenter.sendMsgNew(region, phone, "1", type,uuid,code,"0");
                }
            });
        }
        // Only verificationCodeInput2's listener is set here; its onComplete and onCancel bodies
        // are empty.
        verificationCodeInput2.setOnPayPasswordListener(this);
    }

    //注册监听短信验证码广播
    private void registerSmsReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        intentFilter.addAction("android.provider.OppoSpeechAssist.SMS_RECEIVED");
        smsBroadcastReceiver = new SMSBroadcastReceiver();
        registerReceiver(smsBroadcastReceiver, intentFilter);
    }

    private void unRegisterSmsReceiver() {
        // Guarded by the null check because the receiver field is only set once initView has run.
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
        }
    }

    private boolean isOppo() {
        // Case-insensitive comparison of the device manufacturer with "OPPO".
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }


    /**
     * tv_send restarts the captcha-then-send sequence with first argument "1"; tv_code hides the
     * hint and fills the input from the tag stored by onEvent.
     */
    private void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send) {
            isYuYin= false;
            new ImgVerCodeDialog(this, new ImgVerCodeDialog.verCodeListener() {
                @Override
                public void sure(String code, String uuid) {
                    basePresenter.sendMsgNew(region, phone, "1", type,uuid,code,"0");
                }
            });

        } else if (id == R.id.tv_code) {
            tv_code.setVisibility(View.GONE);
            verificationCodeInput.setText((String) tv_code.getTag());
        }
    }

    //回退按键监听
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any DEL event other than key-up, including auto-repeats, deletes one character from
        // verificationCodeInput whichever view has focus; the event still reaches super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                verificationCodeInput.delete();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void sendMsgNewStart() {
        hideSoftKeyboard(this);
        // Keeps the resend button disabled until the request succeeds or fails.
        tv_send.setEnabled(false);
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    /**
     * Re-enables the button, then the timer's first tick (delay 0, period 1000 ms) disables it
     * again and shows 59; after sixty ticks count is 0 and the next tick re-enables it.
     */
    @Override
    public void sendMsgNewSuccess() {
        dialogUtil.dismiss();
        if(isYuYin){
            showToast("语音验证码已发送");
        }else{
            showToast("验证码已发送");
        }

        tv_send.setEnabled(true);
        count = 60;
        TimingUtil.getInstanceFor().startComplexTimer(0, 1000, this);
    }

    @Override
    public void sendMsgNewError(String msg) {
        tv_send.setEnabled(true);
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        // Clears any partly typed code after a failed send.
        verificationCodeInput.setText("");
    }

    @Override
    public void checkCodeStart() {
        hideSoftKeyboard(this);
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    /**
     * Type "1" only dismisses the dialog; "2" opens ResetPwActivity with flag 1 and keeps this
     * screen; "3" opens UpdatePasswordActivity when isFromMine, else ResetPwActivity with flag 2,
     * then finishes. Type "7", which onInput also checks, has no branch here.
     */
    @Override
    public void checkCodeSuccess() {
        dialogUtil.dismiss();
        if (type.equals("1")) {//验证码登录
        } else if (type.equals("2")) {
            Map<String, Object> params2 = new HashMap<>();
            params2.put("code", code);
            params2.put("type", type);
            params2.put("flag", 1);
            params2.put("region", region);
            params2.put("phone", phone);
            new IntentUtil(this).intentByParams(ResetPwActivity.class, params2);

        } else if (type.equals("3")) {//注册
            if (isFromMine){
                UpdatePasswordActivity.lunchUpdatePasswordActivity(mContext,"",code);
            }else{
                Map<String, Object> params3 = new HashMap<>();
                params3.put("code", code);
                params3.put("type", type);
                params3.put("flag", 2);
                params3.put("region", region);
                params3.put("phone", phone);
                new IntentUtil(this).intentByParams(ResetPwActivity.class, params3);
            }

            finish();
        }
    }

    @Override
    public void checkCodeError(String msg) {
        dialogUtil.dismiss();
        // Clears the input so a wrong code can be typed again from the first box.
        verificationCodeInput.setText("");
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void loginByCodeStart() {
        hideSoftKeyboard(this);
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void loginByCodeSuccess(TorreliaLoginResult torreliaLoginResult) {
        if (torreliaLoginResult != null) {
            dialogUtil.dismiss();
            dialogUtil = new DialogUtil(this);
            dialogUtil.setLoadingDialog();

            // Of the three login paths, only this one initialises EaseImHelper before calling
            // EMClient.
            EaseImHelper.INSTANCE.init(this);

            // Signs in to the chat client with the accid and token returned by the server; the
            // session is stored only after this succeeds.
            EMClient.getInstance().loginWithToken(torreliaLoginResult.accid, torreliaLoginResult.easemobToken, new EMCallBack() {
                @Override
                public void onSuccess() {
                    dialogUtil.dismiss();
                    ToastUtils.showLong("登录成功");

                    //初始化数据库
                    EaseDbHelper.getInstance(LoginMessageActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());

                    //登录成功
                    Session.INSTANCE.setTorreLiaLogin(torreliaLoginResult);

                    EaseImHelper.INSTANCE.setAutoLogin(true);

                    EaseImHelper.INSTANCE.initUserInfo();

                    PushManager.INSTANCE.initPush(LoginMessageActivity.this);

                    // The migration check reads Session, so keep it after setTorreLiaLogin.
                    // Migration runs once per accid: only when the stored flag for that accid is
                    // false or missing, and the user is marked old (1).
                    if (!SPUtils.getInstance().getBoolean("isMessageMigration" + Session.INSTANCE.getLoginResult().accid)) {
                        if (Session.INSTANCE.getLoginResult().isOldUser() == 1) {
                            MessageMigration.INSTANCE.login();
                        }
                    }

                    // CLEAR_TOP with NEW_TASK opens the main screen above the task, and finish
                    // removes this screen from the back stack.
                    TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    finish();
                }

                @Override
                public void onError(int code, String error) {
                    dialogUtil.dismiss();
                    showToast("网络异常，请重试");
                }

            });
        } else {
            dialogUtil.dismiss();
            showToast("网络连接失败，稍后再试");
        }
    }

    @Override
    public void loginByCodeError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void registerByWxStart() {
        // Unlike the SMS start methods, this one leaves the soft keyboard as it is.
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void registerByWxSuccess(TorreliaLoginResult torreliaLoginResult) {
        if (torreliaLoginResult != null) {
            dialogUtil.dismiss();
            dialogUtil = new DialogUtil(this);
            dialogUtil.setLoadingDialog();

            EMClient.getInstance().loginWithToken(torreliaLoginResult.accid, torreliaLoginResult.easemobToken, new EMCallBack() {
                @Override
                public void onSuccess() {
                    dialogUtil.dismiss();
                    ToastUtils.showLong("登录成功");

                    //初始化数据库
                    EaseDbHelper.getInstance(LoginMessageActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());
                    //登录成功
                    Session.INSTANCE.setTorreLiaLogin(torreliaLoginResult);

                    EaseImHelper.INSTANCE.setAutoLogin(true);

                    EaseImHelper.INSTANCE.initUserInfo();

                    PushManager.INSTANCE.initPush(LoginMessageActivity.this);

                    // Reads Session, so this check must stay after setTorreLiaLogin, as in the
                    // code-login path.
                    if (!SPUtils.getInstance().getBoolean("isMessageMigration" + Session.INSTANCE.getLoginResult().accid)) {
                        if (Session.INSTANCE.getLoginResult().isOldUser() == 1) {
                            MessageMigration.INSTANCE.login();
                        }
                    }

                    TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    finish();
                }

                @Override
                public void onError(int code, String error) {
                    dialogUtil.dismiss();
                    showToast("网络异常，请重试");
                }

            });
        } else {
            dialogUtil.dismiss();
            showToast("网络连接失败，稍后再试");
        }
    }

    @Override
    public void registerByWxError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void registerByAliStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void registerByAliSuccess(TorreliaLoginResult torreliaLoginResult) {
        if (torreliaLoginResult != null) {
            dialogUtil.dismiss();
            dialogUtil = new DialogUtil(this);
            dialogUtil.setLoadingDialog();

            EMClient.getInstance().loginWithToken(torreliaLoginResult.accid, torreliaLoginResult.easemobToken, new EMCallBack() {
                @Override
                public void onSuccess() {
                    dialogUtil.dismiss();
                    ToastUtils.showLong("登录成功");

                    //初始化数据库
                    EaseDbHelper.getInstance(LoginMessageActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());

                    //登录成功
                    Session.INSTANCE.setTorreLiaLogin(torreliaLoginResult);

                    EaseImHelper.INSTANCE.setAutoLogin(true);

                    EaseImHelper.INSTANCE.initUserInfo();

                    PushManager.INSTANCE.initPush(LoginMessageActivity.this);

                    if (!SPUtils.getInstance().getBoolean("isMessageMigration" + Session.INSTANCE.getLoginResult().accid)) {
                        if (Session.INSTANCE.getLoginResult().isOldUser() == 1) {
                            MessageMigration.INSTANCE.login();
                        }
                    }

                    TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    finish();
                }

                @Override
                public void onError(int code, String error) {
                    dialogUtil.dismiss();
                    showToast("网络异常，请重试");
                }

            });
        } else {
            dialogUtil.dismiss();
            showToast("网络连接失败，稍后再试");
        }
    }

    @Override
    public void registerByAliError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void complexOperationDispose() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With count 1 the tick shows "0s" and sets count to 0; the following tick
                // re-enables the button and stops the timer.
                if (count <= 0) {
                    tv_send.setEnabled(true);
                    tv_send.setText("重新发送");
                    TimingUtil.getInstanceFor().stopComplexTimer();
                } else {
                    tv_send.setEnabled(false);
                    --count;
                    tv_send.setText(count + "s后重新发送");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown on the shared TimingUtil instance so no later tick reaches this
        // destroyed screen's views.
        super.onDestroy();
        unRegisterSmsReceiver();
        TimingUtil.getInstanceFor().stopComplexTimer();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onComplete(String content) {
    }

    @Override
    public void onIvLeftClicked() {
        // Runs IntentUtil's back handling, then finishes this screen.
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    public void onTvRightClicked() {
        hideSoftKeyboard(this);

        // The voice-send dialog is offered only when PhoneUtil accepts the region; any other
        // region gets a centred toast.
        if (PhoneUtil.checkVoiceEnableByRegion(region)) {
            new DialogUtil(this).setAHintDialog2(new AHintPopup2.OnAHintDialogListener2() {
                @Override
                public void aHintDialogCancel() {

                }

                @Override
                public void aHintDialogConfrim() {
                    // Set before the captcha dialog opens, so a resulting success shows the voice
                    // toast; the send uses first argument "2" instead of "1".
                    isYuYin= true;
                    new ImgVerCodeDialog(LoginMessageActivity.this, new ImgVerCodeDialog.verCodeListener() {
                        @Override
                        public void sure(String code, String uuid) {
                            basePresenter.sendMsgNew(region, phone, "2", type,uuid,code,"0");
                        }
                    });
                }
            });
        } else {
            ToastUtils.showShort("语音验证码暂时只支持国内手机号", Gravity.CENTER, Toast.LENGTH_LONG);
        }
    }


    /**
     * Delivered on the main thread, so the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SMSEvent smsEvent) {
        if (smsEvent == null) return;
        // Only events whose key is "SMS_CODE" and that carry a non-empty code are shown.
        if ("SMS_CODE".equals(smsEvent.key) && !TextUtils.isEmpty(smsEvent.code)) {
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setFitsSystemWindows(true);
            tv_code.setText(smsEvent.code);
            // The tag keeps the code so a tap on tv_code can copy it into the input in
            // onViewClick.
            tv_code.setTag(smsEvent.code);
            // Casts the widget's first child to EditText to focus it and raise the keyboard.
            EditText editText = (EditText) verificationCodeInput.getChildAt(0);
            showSoftKeyboard(editText);
        }
    }

    @Override
    public void onInput(String content) {
        code = content;

        switch (type) {
            case "7":
                basePresenter.checkCode(region, phone, code, type);
                break;
            case "1"://验证码登录
                // Sends the device's unique id and the fixed platform string "Android" with the
                // code.
                basePresenter.loginByCode(region, phone, DeviceUtils.getUniqueDeviceId(), code, "Android");

                break;
            case "3"://注册
                // Type "3" with payType "3" registers through the presenter; with an empty payType
                // it only checks the code, and any other payType sends nothing.
                if (!TextUtils.isEmpty(payType)) {
                    if (payType.equals("3")) {//阿里注册
                        Log.d("cwwtag", "LoginMessageActivity——registerByAliNew()");
                        basePresenter.registerByAliNew(key, "Android", region, phone, DeviceUtils.getUniqueDeviceId(), code, name, "" + sex, avatar, addrProvince, addrCity,
                                key);
                    }
                } else {
                    basePresenter.checkCode(region, phone, code, type);
                }

                break;

            case "2":
                // Type "2" with payType "2" registers through the presenter; with an empty payType
                // it checks the code, and other payTypes send nothing.
                if (!TextUtils.isEmpty(payType)) {
                    if (payType.equals("2")) {//微信注册
                        Log.d("cwwtag", "LoginMessageActivity——registerByWxNew()");
                        basePresenter.registerByWx(key, "Android", region, phone, DeviceUtils.getUniqueDeviceId(), code, name, "" + sex,
                                avatar);
                    }
                } else {
                    basePresenter.checkCode(region, phone, code, type);
                }
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    //隐藏虚拟键盘
    public void hideSoftKeyboard(Activity activity) {
        // Hides the keyboard only when a view in the window has focus; with no focused view this
        // does nothing.
        View view = activity.getCurrentFocus();
        //如果window上有获取焦点的view
        if (view != null) {
            //拿到InputMethodManager
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void bindView(View rootView) {
        verificationCodeInput = (rootView.findViewById(R.id.verificationCodeInput));
        verificationCodeInput2 = (rootView.findViewById(R.id.verificationCodeInput2));
        title = (rootView.findViewById(R.id.title));
        tv_mobile = (rootView.findViewById(R.id.tv_mobile));
        // tv_send and mTvSend, and likewise tv_code and mTvCode, hold the same view; clicks on
        // either go to onViewClick.
        tv_send = (rootView.findViewById(R.id.tv_send));
        mTvSend = (rootView.findViewById(R.id.tv_send));
        tv_code = (rootView.findViewById(R.id.tv_code));
        mTvCode = (rootView.findViewById(R.id.tv_code));

        mTvSend.setOnClickListener(v -> onViewClick(v));
        mTvCode.setOnClickListener(v -> onViewClick(v));
    }

}
