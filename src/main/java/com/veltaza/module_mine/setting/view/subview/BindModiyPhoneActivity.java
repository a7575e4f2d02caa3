/*
 * Activity for entering a phone number and verification code, launched through luanchActivity with
 * extras that initView reads back to fill in the title, the tips and the mode. Type 2 hides the
 * phone input and shows the current number with a next-step button, and every other type keeps the
 * input and shows confirm. bindView looks up the views and sends taps on the code-timer label and
 * on the auth button to onViewClicked. A Handler runs the resend countdown:
 * verifyCodeCutDownSendMsg updates the label and schedules message 1, whose handling lowers
 * cutDownNum and calls it again until the count runs out.
 */
package com.veltaza.module_mine.setting.view.subview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

public class BindModiyPhoneActivity extends BaseMvpActivity {


    private TitleView title;
    private TextView tvPhoneTitle;
    private TextView tvPhoneTips;
    private AutoClearEditText etPhone;
    private LinearLayout llPhone;
    private View viewLine;
    private TextView tvCode;
    private AutoClearEditText etVerifyCode;
    private TextView tvVCodeTime;
    private LinearLayout llCode;
    private View view;
    private Button btnAuth;
    private TextView tv_phone;
    String currentPhone;
    String name;
    String tips;
    /**
     * Read from the "type" extra in initView, and -1 when that extra is absent; only the value 2
     * switches the screen to the modify layout.
     */
    int type = -1;//2：修改

    /**
     * These are second references to the same views as tvVCodeTime and btnAuth, found by the same
     * ids, and are used only to attach the click listeners.
     */
    private View mTvVcodetime;
    private View mBtnAuth;

    /**
     * Packs the four arguments as extras under the keys initView reads back. Type 2 opens the
     * modify layout and any other value opens the confirm layout.
     */
    public static void luanchActivity(Context mContext,String currentPhone,String name,String tips,int type) {
        Intent intent = new Intent(mContext,BindModiyPhoneActivity.class);
        intent.putExtra("currentPhone",currentPhone);
        intent.putExtra("name",name);
        intent.putExtra("tips",tips);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_modiy_phone;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        // These reads depend on the extras set by luanchActivity. A missing string extra yields
        // null, and setText then shows empty text.
        currentPhone = getIntent().getStringExtra("currentPhone");
        name = getIntent().getStringExtra("name");
        tips = getIntent().getStringExtra("tips");
        type = getIntent().getIntExtra("type",-1);

        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });

        tvPhoneTitle.setText(name);
        tvPhoneTips.setText(tips);

        // In modify mode the phone input and its divider are hidden, so the user only sees
        // currentPhone, which is filled into the current_phone format string.
        if (type == 2){
            btnAuth.setText(getResources().getString(R.string.next_step));
            viewLine.setVisibility(View.GONE);
            etPhone.setVisibility(View.GONE);
            tv_phone.setText(getResources().getString(R.string.current_phone,currentPhone));
        }else {
            btnAuth.setText(getResources().getString(R.string.confirm));
        }

    }

    private void onViewClicked(View view) {
            // This only acts while the label equals GET_VERIFY_CODE, so taps while the countdown
            // text is showing fall through. An empty trimmed phone number shows a toast and stops
            // here.
            if (view.getId() == R.id.tv_VCodeTime){//验证获取时间
                if ( GET_VERIFY_CODE.equals( tvVCodeTime.getText()) ) {
                    //获取输入框内容
                    String phone = etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        showToast(getResources().getString(R.string.phone_num_empty_tip));
                        return;
                    }
                }
            }else if (view.getId() == R.id.btn_auth){//按钮点击事件

            }
    }

    private final String GET_VERIFY_CODE = "获取验证码";
    private final String CUT_DOWN = "重新发送";

    //验证码倒计时剩余秒数
    private int cutDownNum = 59;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each tick lowers cutDownNum and reschedules itself. Starting from 59 the label
                // shows (58) down to (0), and the tick that finds 0 restores GET_VERIFY_CODE,
                // which ends the loop.
                case 1://验证码倒计时
                    if (cutDownNum >= 1) {
                        cutDownNum--;
                        verifyCodeCutDownSendMsg();
                    } else {
                        tvVCodeTime.setText(GET_VERIFY_CODE);
                    }
                    break;
                case 2:
                    String account = etPhone.getText().toString().trim();
                    if (!TextUtils.isEmpty(account)) {
                    }

                    break;

            }
        }
    };

    /**
     * 验证码倒计时 消息
     */
    private void verifyCodeCutDownSendMsg() {
        tvVCodeTime.setText("重新发送" + "(" + cutDownNum + ")");
        // Queues the next message 1 one second later, which keeps the countdown running. The label
        // built above is CUT_DOWN's text followed by the seconds in brackets.
        handler.sendEmptyMessageDelayed(1, 1 * 1000);//延时1000毫秒
    }

    /**
     * Assigns every view field by id from bindSource. initView dereferences these fields, so they
     * must be assigned before it runs.
     */
    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        tvPhoneTitle = bindSource.findViewById(R.id.tv_phone_title);
        tvPhoneTips = bindSource.findViewById(R.id.tv_phone_tips);
        etPhone = bindSource.findViewById(R.id.et_phone);
        llPhone = bindSource.findViewById(R.id.ll_phone);
        viewLine = bindSource.findViewById(R.id.view_line);
        tvCode = bindSource.findViewById(R.id.tv_code);
        etVerifyCode = bindSource.findViewById(R.id.et_verify_code);
        tvVCodeTime = bindSource.findViewById(R.id.tv_VCodeTime);
        llCode = bindSource.findViewById(R.id.ll_code);
        view = bindSource.findViewById(R.id.view);
        btnAuth = bindSource.findViewById(R.id.btn_auth);
        tv_phone = bindSource.findViewById(R.id.tv_phone);

        mTvVcodetime = bindSource.findViewById(R.id.tv_VCodeTime);
        mBtnAuth = bindSource.findViewById(R.id.btn_auth);
        mTvVcodetime.setOnClickListener(v -> onViewClicked( v ) );
        mBtnAuth.setOnClickListener(v -> onViewClicked(v));
    }
}
