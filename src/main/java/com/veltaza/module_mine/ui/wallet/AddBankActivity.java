/*
 * Shows a bank-card form whose send-code and submit buttons each only show a toast saying the
 * feature is not open. The presenter callbacks handle everything else. loadSuccess stores a value
 * and starts a verification-code countdown driven by handler messages, bindSuccess reports success
 * and closes the screen, and loading state switches the EmptyLayout between types 8 and 4.
 * initView relies on the views that bindView has already found.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.AddBankPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.AddBankContract;

public class AddBankActivity extends BaseMvpActivity<AddBankPresenter> implements AddBankContract.IView {
    private TitleView tlvAddBankBar;
    private EditText tvBankCarName, tvBankCardNum, tvIDCard, etBankPhone, etvInputCode;
    private HyperTextView tvBankCardType;
    private TextView tvCodeFlag, tvSendCode, tvPushBank;
    private CheckBox agree;
    private EmptyLayout emptyLayout;

    @Override
    protected void creatPresent() {
        basePresenter = new AddBankPresenter();
    }


    /**
     * Starts this screen from the given Context with an explicit intent and no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, AddBankActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.add_bank_activity;
    }


    private String num;

    @Override
    protected void initView() {
        super.initView();
        tlvAddBankBar.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                AddBankActivity.this.finish();
            }
        });
        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("该功能暂未开通");
            }
        });
        tvPushBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("该功能暂未开通");
            }
        });
    }

    /**
     * Starts at 59 and is never reset, so a later countdown begins from wherever the last one
     * stopped; after a full run that is 0.
     */
    private int cutDownNum = 59; // verifi 验证码的倒计时

    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so its messages are handled there and can update views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Trace: loadSuccess shows "(59)", and each message a second later lowers the
                    // count and reposts, so the label runs from 58 down to 0. The message after
                    // "(0)" restores the get-code text and stops reposting.
                    if (cutDownNum >= 1) {
                        cutDownNum--;
                        verifyCodeCutDownSendMsg();
                    } else {
                        tvSendCode.setText(getString(R.string.get_verifi_code));
                    }
                    break;
            }
        }
    };

    private void verifyCodeCutDownSendMsg() {
        tvSendCode.setText(getString(R.string.resend) + "(" + cutDownNum + ")");
        // Message 1 is the only what value handled; each send queues the next tick one second
        // later.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void errorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void loadSuccess(String num) {
        // Keeps num in a field and starts the countdown at once.
        this.num = num;
        verifyCodeCutDownSendMsg();
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading only switch the EmptyLayout type, to 8 and 4 respectively.
        emptyLayout.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        emptyLayout.setErrorType(4);
    }

    @Override
    public void handError(int action) {
        // The action code is ignored, so every failure gets the same network error toast.
        Toast.makeText(this, R.string.net_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindSuccess() {
        // Shows the bind success message, then closes the screen.
        showToast(getString(R.string.bind_success));
        finish();
    }

    @Override
    public void bindView(View bindSource) {
        tlvAddBankBar = bindSource.findViewById(R.id.tlv_AddBankBar);
        tvBankCarName = bindSource.findViewById(R.id.tv_BankCarName);
        tvBankCardNum = bindSource.findViewById(R.id.tv_BankCardNum);
        tvIDCard = bindSource.findViewById(R.id.tv_IDCard);
        tvBankCardType = bindSource.findViewById(R.id.tv_BankCardType);
        etBankPhone = bindSource.findViewById(R.id.et_BankPhone);
        tvCodeFlag = bindSource.findViewById(R.id.tv_CodeFlag);
        tvSendCode = bindSource.findViewById(R.id.tv_SendCode);
        etvInputCode = bindSource.findViewById(R.id.etv_InputCode);
        tvPushBank = bindSource.findViewById(R.id.tv_PushBank);
        agree = bindSource.findViewById(R.id.agree);
        emptyLayout = bindSource.findViewById(R.id.empty);
    }
}
