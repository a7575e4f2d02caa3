/*
 * Asks for the payment password in a grid input, then sends it to PayPresenter. The "type" intent
 * extra decides what the entered password does: bind a bank card or Alipay account, unbind one,
 * or, by default, validate it so the password can be updated. Each presenter callback hides the
 * loading state. On success it may post a WalletEvent and close a related screen, then finishes.
 * The password typed in onInput is kept in oldPassword and forwarded to UpdatePasswordActivity
 * after validation succeeds.
 */
package com.veltaza.module_login.view.subview;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.api.CommonARouterPath;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.event.WalletEvent;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.BankAccountModel;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.presenter.PayPresenter;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.widget.passwordview.GridPasswordView1;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.CheckPasswordPresenter;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;

/*
@description:

验证支付密码
 */
public class CheckPayPasswordActivity extends BaseMvpActivity<CheckPasswordPresenter> implements GridPasswordView1.OnPayPasswordListener, TitleView.OnIvLeftClickedListener {
    /**
     * Set in onInput and read by the validation success callback, which passes it on as the old
     * password.
     */
    private String oldPassword;
    public static final int TYPE_BINDCARD = 1;
    public static final int TYPE_UNBINDCARD = 2;
    public static final int TYPE_BIND_ALIPAY = 3;
    public static final int TYPE_UNBINDALIPAY = 4;
    /**
     * TYPE_PWD_UPDATE shares the value 0 with the default for a missing "type" extra, so such an
     * intent is handled as a password update. TYPE_PWD_RESET shares 1 with TYPE_BINDCARD.
     */
    public static final int TYPE_PWD_UPDATE = 0;
    public static final int TYPE_PWD_RESET = 1;
    public static final int TYPE_UPDATEPWD = 0;
    private GridPasswordView1 verificationCodeInput;
    private TextView tv_foget_psw, tx_update;
    private TitleView titleView;
    private BankAccountModel mBankAccountModel;
    private PayPresenter payPresenter;
    private int type;
    private String bankAcctNo;
    /**
     * Not used for branching here, only forwarded to UpdatePasswordActivity.
     */
    private int pwdUpdateType;
    private boolean isFromCard;//是否从银行卡管理界面进入

    @Override
    public void onClick(View v) {
        // A value of 0 from isPwd means no payment password has been set, so the user only gets a
        // toast. Otherwise the retrieve-password screen opens with type 3.
        if (Session.INSTANCE.getLoginResult().isPwd() == 0) {
            ToastUtils.showShort("您还没有设置支付密码");
        } else
            TheRouter.build("/module_login/RetrievePasswordActivity").withInt("type", 3).navigation();

    }

    @Override
    protected void initView() {
        super.initView();
        // Reads titleView, verificationCodeInput and the text views set in bindView, so bindView
        // must already have run.
        type = getIntent().getIntExtra("type", 0);
        pwdUpdateType = getIntent().getIntExtra("pwdUpdateType", 0);
        isFromCard = getIntent().getBooleanExtra("isFromCard", false);
        titleView.setOnIvLeftClickedListener(this);
        verificationCodeInput.setOnPayPasswordListener(this);
        // A type outside 0–4 matches no case, so the title and forgot-password visibility stay as
        // the layout defines them. onInput then falls back to validation.
        switch (type) {
            case TYPE_PWD_UPDATE:
                tv_foget_psw.setVisibility(View.VISIBLE);
                tx_update.setText("修改支付密码");
                break;
            case TYPE_BINDCARD:
                tv_foget_psw.setVisibility(View.VISIBLE);
                tx_update.setText("添加银行卡");
                // The bind cases read a parcelable account model and the unbind cases read an
                // account number. onInput uses whichever one matches the type.
                mBankAccountModel = getIntent().getParcelableExtra("bankAccountModel");
                break;
            case TYPE_UNBINDCARD:
                tv_foget_psw.setVisibility(View.VISIBLE);
                tx_update.setText("解绑银行卡");
                bankAcctNo = getIntent().getStringExtra("bankAcctNo");
                break;
            case TYPE_BIND_ALIPAY:
                tv_foget_psw.setVisibility(View.VISIBLE);
                tx_update.setText("添加支付宝");
                mBankAccountModel = getIntent().getParcelableExtra("bankAccountModel");
                break;
            case TYPE_UNBINDALIPAY:
                tv_foget_psw.setVisibility(View.VISIBLE);
                tx_update.setText("解绑支付宝");
                bankAcctNo = getIntent().getStringExtra("bankAcctNo");
                break;
        }
    }


    @Override
    protected void creatPresent() {
        basePresenter = new CheckPasswordPresenter();
        // The PayPresenter is tied to the activity lifecycle. Its three contracts must be set
        // before onInput calls it, or the results would have no handler.
        payPresenter = new PayPresenter(getLifecycle());
        payPresenter.setBindBankCardContract(new PayPresenter.BindBankCardContract() {
            @Override
            public void onBindBankCard() {
                hideLoading();
                EventBus.getDefault().post(new WalletEvent(0));
                ToastUtils.showShort("绑定成功");
                // Closes the add-card screen, looked up by its route path, so the user does not
                // return to it after binding.
                ActivityLifecycleManager.getInstance().closeActivity(CommonARouterPath.ACTIVITY_PATHS.get("/module_mine/AddBankCardActivity"));
                finish();
            }

            @Override
            public void onBindBankCardError(String result) {
                hideLoading();
                ToastUtils.showShort(result);
            }
        });
        payPresenter.setUnBindBankCardContract(new PayPresenter.UnBindBankCardContract() {
            @Override
            public void onUnBindBankCard() {
                hideLoading();
                EventBus.getDefault().post(new WalletEvent(0));
                ToastUtils.showShort("解绑成功");
                // Closes the card management screen, looked up by its route path, after a
                // successful unbind.
                ActivityLifecycleManager.getInstance().closeActivity(CommonARouterPath.ACTIVITY_PATHS.get("/module_mine/BankCardManagerActivity"));
                finish();
            }

            @Override
            public void onUnBindBankCardError(String result) {
                hideLoading();
                ToastUtils.showShort(result);
            }
        });
        payPresenter.setValidatePayPwdContract(new PayPresenter.ValidatePayPwdContract() {
            @Override
            public void onValidatePayPwd() {
                hideLoading();
                // Passes the validated password, the update mode, an empty string and 100 to
                // UpdatePasswordActivity, then closes this screen.
                UpdatePasswordActivity.launchUpdatePasswordActivity(mContext, oldPassword, pwdUpdateType, "", 100);
                finish();
            }

            @Override
            public void onValidatePayPwdError(String result) {
                hideLoading();
                ToastUtils.showShort(result);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.update_pay_password_activity;
    }


    private void getResetPayPwdUrl() {
        showLoading();
        HttpHelper.get(TorreLiaApi.GET_RESET_PAY_PWD_URL, new HttpCallBack<String>() {
            @Override
            public void success(String code, String msg, String result) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", result).navigation();
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, String result) {
                hideLoading();
            }
        });
    }

    @Override
    public void bindView(View rootView) {
        verificationCodeInput = (GridPasswordView1) rootView.findViewById(R.id.verificationCodeInput);
        titleView = (TitleView) rootView.findViewById(R.id.title);
        tv_foget_psw = (TextView) rootView.findViewById(R.id.tv_foget_psw);
        tx_update = (TextView) rootView.findViewById(R.id.tx_update);
        // Holds the same view as tv_foget_psw. Its clicks are routed to onClick, which checks
        // whether a payment password exists.
        mTvFogetPsw=rootView.findViewById(R.id.tv_foget_psw);
        mTvFogetPsw.setOnClickListener(v->onClick(v));

    }

    private View mTvFogetPsw;
    @Override
    public void onInput(String psw) {
        // The password is stored before the request, so it is available when validation succeeds.
        oldPassword = psw;
        PGEInfo pgeInfo = new PGEInfo();
        // The typed text is put into PGEInfo as given. Loading is shown until a contract callback
        // hides it.
        pgeInfo.setEncryptPwd(psw);
        showLoading();
        switch (type) {
            // Bind and unbind cases fall through in pairs, so cards and Alipay accounts share one
            // presenter call each. Every other type goes to validation.
            case TYPE_BINDCARD:
            case TYPE_BIND_ALIPAY:
                payPresenter.bindBankCard(mBankAccountModel, pgeInfo);
                break;
            case TYPE_UNBINDCARD:
            case TYPE_UNBINDALIPAY:
                payPresenter.unBindBankCard(bankAcctNo, pgeInfo);
                break;
            default:
                payPresenter.validatePayPwd(pgeInfo);
                break;
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onIvLeftClicked() {
        // Runs IntentUtil's back handling, then finishes this activity.
        IntentUtil intentUtil = new IntentUtil(this);
        intentUtil.activityBack();
        finish();
    }
}
