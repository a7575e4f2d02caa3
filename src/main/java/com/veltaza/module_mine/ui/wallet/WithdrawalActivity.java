/*
 * Android screen that withdraws wallet change to a bank card or to an account number the user
 * types in. Which of these applies is chosen by the pay_type intent extra. The withdraw button
 * checks real-name status, pay-password status, the amount and the destination, then starts a
 * chain of presenter callbacks: queryBalance, then caculateRate, then a fee dialog, then the
 * password screen with request 2020, then getBillWithdraal, then the result screen. The amount and
 * account number are captured once, at the click, and reused by every later step. initView reads
 * views that bindView assigns, so bindView has to run first.
 */
package com.veltaza.module_mine.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.LoadingDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.CaculateEntity;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.ui.mvp.modle.WithdrawalResultEntity;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.PayPopup;
import com.veltaza.module_common.view.subview.InputPayPasswordActivity;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.WithdrawalPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.WithdrawalContract;
import com.veltaza.module_mine.utils.AppUtil;
import com.veltaza.module_mine.utils.WalletAccountUtil;
import com.therouter.TheRouter;

/**
 * MVP view for the withdrawal flow. It also acts as the title bar's back listener, so the left
 * icon simply finishes the activity.
 */
public class WithdrawalActivity extends BaseMvpActivity<WithdrawalPresenter> implements WithdrawalContract.IView, TitleView.OnIvLeftClickedListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void creatPresent() {
        // Every network step in this screen goes through this presenter instance, whose callbacks
        // land in the IView methods below.
        this.basePresenter = new WithdrawalPresenter();
    }

    private TitleView tlv_WalletBar;
    private TextView withdrawal_btn;
    private EditText withdrawal_edt_number;
    private EditText withdrawal_edt_money;
    private ImageView iv_card;
    private TextView tv_card_name;
    private TextView tv_card_num;
    private TextView tv_change_balance;
    private RelativeLayout rl_add_card;
    private View mWithdrawalBtn;
    private View mTvAllWithdrawal;
    private View mRlAddCard;
    private String title;
    public static final int TYPE_BY_CUSTOMER = 4;
    /**
     * Static, so the value is shared by all instances and is overwritten by each initView; a
     * missing extra leaves it 0, which shows no card row and makes the withdraw button do nothing
     * after validation.
     */
    public static int pay_type = 3;//  3 银行卡 1 支付宝 2 微信 4 TYPE_BY_CUSTOMER
    private CardInfoEntity cardInfoEntity;
    private LoadingDialog loadingDialog;
    private WithdrawalResultEntity withdrawalResultEntity;
    /**
     * number holds the account text captured at click time; pwd holds the raw password returned by
     * the password screen.
     */
    private String pwd, lastNum, number;
    private RelativeLayout rl_bank_title;
    private LinearLayout ll_wexin_or_alipay;
    private String walletBalance;
    /**
     * Amount text captured when withdraw is pressed, later used for the fee request, the balance
     * comparison and the final withdrawal call.
     */
    private String payMonety;
    /**
     * Paging values sent with every bank-list request in onResume.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private long bankId;
    /**
     * Latest balance from queryBalance, read when the user confirms the fee dialog.
     */
    private WalletNumResult walletNumResult;

    @Override
    protected void initView() {
        super.initView();
        title = getIntent().getStringExtra("title");
        String editHintStr = getIntent().getStringExtra("EditHint");
        walletBalance = getIntent().getStringExtra("change");
        // String concatenation means a missing "change" extra displays as the text "null".
        tv_change_balance.setText("零钱余额¥" + walletBalance);
        withdrawalResultEntity = new WithdrawalResultEntity();
        pay_type = getIntent().getIntExtra("pay_type", 0);
        cardInfoEntity = ((CardInfoEntity) getIntent().getSerializableExtra("CardInfoEntity"));
        refreshCardView();
        withdrawal_edt_number.setHint(editHintStr);
        tlv_WalletBar.setTitle(title);
        tlv_WalletBar.setOnIvLeftClickedListener(this);
        loadingDialog = new LoadingDialog(this);
        withdrawal_edt_money.setInputType(InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Limits the amount to two decimals. Example: dest "12.34", so index is 2 and s is ".34"
        // (length 3); typing at dstart 5 is rejected, but typing at dstart 0 is allowed because it
        // falls before the point. Returning null keeps the typed text unchanged.
        withdrawal_edt_money.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //判断是否以小数点开头
                if (source.equals(".") && dest.toString().length() == 0) {
                    // A leading "." on an empty field becomes "0." so the text still parses as a
                    // number.
                    return "0.";
                }

                //判断小数点后的位数。此处值为2，可根据自己业务情况设置
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String s = dest.toString().substring(index);

                    if (s.length() == 3 && dstart > index) {
                        return "";
                    }
                }
                return null;
            }
        }});

    }


    /**
     * Redraws the destination area from pay_type and cardInfoEntity: bank mode shows either the
     * card header or the add-card row, customer mode hides all three, and any other mode hides the
     * header and the account layout but leaves rl_add_card as it is.
     */
    private void refreshCardView() {
        if (pay_type == 3) {
            ll_wexin_or_alipay.setVisibility(View.GONE);
            if (cardInfoEntity == null) {
                rl_add_card.setVisibility(View.VISIBLE);
                rl_bank_title.setVisibility(View.GONE);
            } else {
                rl_bank_title.setVisibility(View.VISIBLE);
                rl_add_card.setVisibility(View.GONE);

            }
            if (cardInfoEntity != null) {
                ImageLoaderUtil.loadImg(iv_card, cardInfoEntity.getBankLogo());
                tv_card_name.setText(cardInfoEntity.getBankName());
                tv_card_num.setText(StringUtil.bankCard(cardInfoEntity.getCardBank()));
            }
        } else if (pay_type == TYPE_BY_CUSTOMER) {
            rl_add_card.setVisibility(View.GONE);
            rl_bank_title.setVisibility(View.GONE);
            ll_wexin_or_alipay.setVisibility(View.GONE);
        } else {
            ll_wexin_or_alipay.setVisibility(View.GONE);
            rl_bank_title.setVisibility(View.GONE);
        }

    }

    @Override
    public void onIvLeftClicked() {
        finish();

    }

    /**
     * One handler for all three clickable views, dispatched by view id.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.withdrawal_btn) {
            hideSoftKeyboard();
            payMonety = withdrawal_edt_money.getText().toString();
            number = withdrawal_edt_number.getText().toString();
            // Real-name status is checked before pay-password status, so a user missing both sees
            // only the real-name prompt.
            if (Session.INSTANCE.getLoginResult().isReal() != 1) {
                DialogUtil dialogUtil = new DialogUtil(this);
                dialogUtil.setAHintDialog("请先实名认证", "", new AHintPopup.OnAHintDialogListener() {
                    @Override
                    public void aHintDialogCancel() {
                        dialogUtil.dismissOther();
                    }

                    @Override
                    public void aHintDialogConfrim() {
                        TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(WithdrawalActivity.this);
                    }
                });
            } else if (Session.INSTANCE.getLoginResult().isPwd() != 1) {
                DialogUtil dialogUtil = new DialogUtil(this);

                dialogUtil.setAHintDialog("请先设置支付密码", "", new AHintPopup.OnAHintDialogListener() {
                    @Override
                    public void aHintDialogCancel() {

                    }

                    @Override
                    public void aHintDialogConfrim() {
                        TheRouter.build("/module_common/SMSCodeActivity")
                                .withString("region", Session.INSTANCE.getLoginResult().getRegion())
                                .withString("phone", Session.INSTANCE.getLoginResult().getMrPhone())
                                .withInt("type", 1)
                                .navigation(WithdrawalActivity.this);
                    }
                });
            } else if (TextUtils.isEmpty(payMonety)) {
                showToast("请输入提现金额");
            } else if (payMonety.equals("0")) {
                showToast("金额为0,无法提现");

            } else {
                // Each valid mode ends in queryBalance, and the rest of the flow continues in
                // balanceSuccess. Modes 1 and 2 need an account number, mode 3 needs a bound card,
                // and mode 4 needs nothing more.
                if (pay_type == 1) {
                    if (TextUtils.isEmpty(number)) {
                        showToast("请输入支付宝账号/手机号");
                    } else {
                        basePresenter.queryBalance(Session.INSTANCE.getLoginResult().memberId);
                    }
                } else if (pay_type == 2) {
                    if (TextUtils.isEmpty(number)) {
                        showToast("请输入微信账号/手机号");
                    } else {
                        basePresenter.queryBalance(Session.INSTANCE.getLoginResult().memberId);
                    }
                } else if (pay_type == 3) {
                    if (cardInfoEntity == null) {
                        ToastUtils.showShort("请先绑定银行卡");
                    } else {
                        basePresenter.queryBalance(Session.INSTANCE.getLoginResult().memberId);
                    }

                } else if (pay_type == TYPE_BY_CUSTOMER) {
                    basePresenter.queryBalance(Session.INSTANCE.getLoginResult().memberId);
                }
            }

        } else if (view.getId() == R.id.tv_all_withdrawal) {
            // Puts the full balance into the amount field and moves the cursor to the end of it.
            withdrawal_edt_money.setText(walletBalance);
            withdrawal_edt_money.setSelection(walletBalance.length());
        } else if (view.getId() == R.id.rl_add_card) {
            // Click throttling comes first; the card-binding password check opens only when both
            // wallet checks pass.
            if (ClickUtils.clickEnable()) {
                if (WalletAccountUtil.checkHasRealName(() -> {
                    AppUtil.getInstanceFor().goReal(mContext);
                    return null;
                })) {
                    if (WalletAccountUtil.checkHasPayPwd(mContext)) {
                        TheRouter.build("/module_login/CheckPasswordActivity")
                                .withBoolean("isFromCard", true)
                                .navigation();
                    }
                }
            }
        }
    }

    @Override
    public void changeSuccess() {

    }

    @Override
    public void errorMsg(String errorMsg) {

    }

    @Override
    public void queryBalanceStart() {

    }

    @Override
    public void balanceSuccess(WalletNumResult t) {

        // A null result ends the flow quietly, with no toast or dialog.
        if (t != null) {
            walletNumResult = t;
            // Fee calculation uses the amount captured at the click, not the field's current text.
            basePresenter.caculateRate(Session.INSTANCE.getLoginResult().memberId, payMonety);
        }
    }

    @Override
    public void balanceError(String s) {
        showToast(s);
    }

    @Override
    public void getBillWithdraalSuccess(WithdrawalResultEntity t) {
        hideLoading();
        // Reports RESULT_OK to the caller before opening the result screen and closing this one.
        new IntentUtil(this).callbackByParams(Activity.RESULT_OK);
        TheRouter.build("/module_mine/ChangeWithdrawalActivity")
                .withSerializable("WithdrawalResultEntity", t)
                .navigation();
        finish();
    }

    @Override
    public void getBillWithdraalError(String s) {
        showToast(s);
    }

    @Override
    public void getBankInfoSuccess(CardInfoEntity t) {

    }

    @Override
    public void getBankInfoError(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void getBankListStart() {

    }

    @Override
    public void getBankListSuccess(CardInfoEntity t) {
        // Runs after each onResume request, so a card bound elsewhere appears when the user
        // returns.
        hideLoading();
        cardInfoEntity = t;
        refreshCardView();
    }

    @Override
    public void getBankListError(String s) {
        ToastUtils.showShort(s);
    }


    //  提现弹窗
    @Override
    public void caclulateRateStart() {

    }

    @Override
    public void caclulateRateSuceess(CaculateEntity t) {

        // Clears any loading indicator before the fee dialog opens.
        hideLoading();
        if (t != null) {

            String serviceCharge = "¥" + t.getServiceCharge();
            // Converts the fraction into a percent label, e.g. 0.01 becomes "1.0%".
            String servicerate = t.getSERVICE_CHARGE() * 100.0 + "%";
            String money = t.getMoney().doubleValue() + "";
            DialogUtil dialogUtil = new DialogUtil(this);
            // The computed amount is shown both as the headline and as the real-arrival value,
            // alongside the fee rate and a fixed arrival time.
            dialogUtil.setBottomWithDrawDialog3(money, "1-3个工作日", "确认提现", "¥" + money, 0, "实际到账", "到账时间", "手续费率", servicerate, true, true, true, new PayPopup.OnPayPopupListener() {
                @Override
                public void payPopupClose(int isMustPay) {
                    // Closing dismisses the dialog only when isMustPay is 1.
                    if (isMustPay == 1) {
                        dialogUtil.dismissOther();
                    }
                }

                @Override
                public void payPopup(int payType) {
                    dialogUtil.dismissOther();
                    // payType 0 is the confirm action. Example: an entered 150 against a balance
                    // of 120 shows the shortfall toast; otherwise the password screen opens with
                    // request code 2020.
                    if (payType == 0) {
                        if (Double.parseDouble(payMonety) > Double.parseDouble(walletNumResult.getWalletBalance())) {
                            showToast("零钱金额不足，请去充值零钱");
                        } else {
                            InputPayPasswordActivity.startActivity(WithdrawalActivity.this, 2020);
                        }

                    }

                }
            });

        }

    }

    @Override
    public void caclulateRateError(String string) {
        hideLoading();
        ToastUtils.showShort(string);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // type is the destination code sent to the server: pay_type 1 gives "3", 2 gives "24" and
        // 3 gives "4". Mode 4, or an empty number, sends the empty string.
        String type = "";
        // Only the password screen's success result continues the withdrawal; cancelling stops
        // here.
        if (requestCode == 2020 && resultCode == Activity.RESULT_OK) {
            pwd = data.getStringExtra("data");
            if (pay_type == 1) {

                if (!TextUtils.isEmpty(number)) {
                    type = "3";
                }
            } else if (pay_type == 2) {

                if (!TextUtils.isEmpty(number)) {
                    type = "24";
                }
            } else if (pay_type == 3) {
                type = "4";
            }
            // The password is MD5-hashed before it is sent, while the raw value stays in pwd.
            basePresenter.getBillWithdraal(Session.INSTANCE.getLoginResult().memberId, type, payMonety, MD5Utils.getMD5String(pwd), number);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the bank card on every resume, including the first, to feed getBankListSuccess.
        basePresenter.getBankList(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void bindView(View view) {
        tlv_WalletBar=  view.findViewById(R.id.tlv_WalletBar);
        withdrawal_btn=   view.findViewById(R.id.withdrawal_btn);
        withdrawal_edt_number=   view.findViewById(R.id.withdrawal_edt_number);
        withdrawal_edt_money=   view.findViewById(R.id.withdrawal_edt_money);
        rl_bank_title=  view.findViewById(R.id.rl_bank_title);
        ll_wexin_or_alipay=    view.findViewById(R.id.ll_wexin_or_alipay);
        iv_card=   view.findViewById(R.id.iv_card);
        tv_card_name=  view.findViewById(R.id.tv_card_name);
        tv_card_num=  view.findViewById(R.id.tv_card_num);
        tv_change_balance=   view.findViewById(R.id.tv_change_balance);
        rl_add_card = view.findViewById(R.id.rl_add_card);
        mWithdrawalBtn = view.findViewById(R.id.withdrawal_btn);
        mTvAllWithdrawal = view.findViewById(R.id.tv_all_withdrawal);
        mRlAddCard = view.findViewById(R.id.rl_add_card);
        // Listeners are attached here rather than in initView, and each one funnels into
        // onViewClicked.
        mWithdrawalBtn.setOnClickListener(v -> onViewClicked(v));
        mTvAllWithdrawal.setOnClickListener(v -> onViewClicked(v));
        mRlAddCard.setOnClickListener(v -> onViewClicked(v));
    }
}
