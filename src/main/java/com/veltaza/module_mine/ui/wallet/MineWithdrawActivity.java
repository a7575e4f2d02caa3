/*
 * Runs a withdrawal screen for one of three wallet amounts, picked by the intent's type extra:
 * balance (1), commission (0) or cash (2), paid out to a bound bank card or Alipay account. Each
 * edit of the amount checks it against the loaded WalletEntity and asks the presenter for a fee.
 * onCalculateFee accepts only the newest request id, then updates the fee text and the confirm
 * button. Confirming goes through the agreement, real-name, pay-password, card and balance checks
 * in applyOp. For commission with invoiced tax, a tax calculation and confirm dialog come first. A
 * PasswordDialog then hands the entered password to PayPresenter, whose success callbacks post
 * WalletEvent(1) and close the screen.
 */
package com.veltaza.module_mine.ui.wallet;

import android.app.Activity;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.net.Constants;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.ImageTopView;
import com.veltaza.library.util.DateUtils;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.dialog.BankCardDialog;
import com.veltaza.module_common.dialog.PasswordDialog;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.event.WalletEvent;
import com.veltaza.module_common.ui.mvp.modle.CaculateEntity;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.FeeBean;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;
import com.veltaza.module_common.ui.mvp.modle.WithdrawalResultEntity;
import com.veltaza.module_common.ui.mvp.presenter.PayPresenter;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.widget.DecimalEditText;
import com.veltaza.module_common.widget.NumberInputPanel;
import com.veltaza.module_common.widget.TextWatcherAdapter;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.dagger.base.BaseInjectActivity;
import com.veltaza.module_mine.dagger.component.BaseInjectComponent;
import com.veltaza.module_mine.ui.wallet.presenter.MineWithdrawPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.MineWithdrawContract;
import com.veltaza.module_mine.utils.WalletAccountUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.therouter.TheRouter;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract for balance, fee, tax and card callbacks, and the title
 * bar's left/right clicks; CancelAdapt takes this activity out of AutoSize screen adaptation.
 */
public class MineWithdrawActivity extends BaseInjectActivity<MineWithdrawPresenter, MineWithdrawContract.IView> implements MineWithdrawContract.IView, ImageTopView.ClickListener,CancelAdapt {
    private PayPresenter mPayPresenter;
    private ImageView ivAgree;
    /**
     * Restored from the "key_is_agree_withdraw" preference in initUI and written back on every
     * toggle in onClick.
     */
    private boolean isAgree = false;//同意用户纳税协议 false 未同意 true 同意
    //View Begin
    private View mLayoutPayway;
    private View mIvAgree;
    private View mLlWarn;
    //View End

    private WalletEntity walletEntity;

    private LinearLayout layoutFee;
    private LinearLayout ll_actual;
    private LinearLayout ll_warn;

    private TextView tvFee;
    private TextView tvActual;
    private TextView tvPayTips;
    private View layoutPayway;
    private CardInfoEntity cardInfoEntity;
    private TextView tvPayway;
    private TextView tvBankName;
    private TextView tvBankType;
    private TextView tvWarn, tv_warn_ext;
    private SpannableStringBuilder builder;

    /**
     * True only after the newest fee request returned a non-null FeeBean;
     * checkAccountWithdrawState needs it, so commission and cash withdrawals stay disabled until a
     * fee is known.
     */
    private boolean isCorrect;
    private TextView tvAmountLabel;
    private NumberInputPanel numberInputPanel;
    private DecimalEditText etAmount;
    private ImageView ivPayway;
    private TextView tvWithdrawalHintContent;
    private SpannableStringBuilder noticeBuilder;
    /**
     * Captured by applyOp and reused by onAccountBalance when it has to ask the presenter for the
     * rate of the same amount.
     */
    private String payMoney;

    private PasswordDialog passwordDialog;
    private ImageTopView topView;
    private static final String TAG_WITHDRAW_PWD = "TAG_WITHDRAW_PWD";
    /**
     * While true, each card-list result opens the card picker right after the first card is
     * selected.
     */
    private boolean showPayway = false;
    public static final String KEY_WITHDRAW_TYPE = "type";
    /**
     * 1:提现余额;0:提现收益
     */
    private int type;
    public static final int TYPE_WITHDRAW = 1;
    public static final int TYPE_WITHDRAW_ACCOUNT = 0;
    public static final int TYPE_WITHDRAW_ACCOUNT_PEAS_CASH = 2;
    private BankCardDialog mBankCardDialog;
    private List<CardInfoEntity> mList;
    private static final int REQUEST_CODE_PASSWORD = 2020;
    /**
     * 体现结算日
     */
    public static final int WITHDRAW_SETTLEMENT_DAY = 27;
    /**
     * Raised once per fee request. onCalculateFee and onFeeError drop any answer whose id differs,
     * so only the latest amount updates the screen. Example: typing "1" then "10" sends ids 1 and
     * 2; a late answer for id 1 is ignored.
     */
    private int feeRequestId = 0;
    /**
     * True from sending a fee request until its matching answer or error;
     * checkAccountWithdrawState reports "not ready" meanwhile.
     */
    private boolean isRequestFee = false;//是否请求中

    private RadioButton rb_1, rb_2;
    private View vg_tip;
    /**
     * Stays 0 until the user picks an option; restored from the "KEY_WITHDRAW_TAX_TYPE"
     * preference, which only the two radio listeners write.
     */
    private int taxType;//纳税方式
    /**
     * Set by onCalculateTax and read only by showTaxConfirm to fill the tax breakdown dialog.
     */
    private FeeBean taxBean;//计算纳税后的费用
    /**
     * Counted separately from the fee ids; onCalculateTax does not compare it, so every tax answer
     * opens the confirm dialog.
     */
    private int taxRequestId = 1000;
    /**
     * Blocks a second tax request while one is pending; cleared by the tax answer, the tax error,
     * or an empty amount.
     */
    private boolean isRequestTax = false;//是否请求中

    public static final int TAX_TYPE_DECLARATION = 1;//预扣预缴 上交更多
    public static final int TAX_TYPE_WITHHOLD = 2;//代开发票 上交更少
    /**
     * Remembers the last code passed to calculateFee so calculateTax reuses the same calculation
     * type.
     */
    private int feeType;//手续费计算类型：1 提现余额，5 提现收益，6 现金提现
    private RelativeLayout layout_tax, ll_agree;

    @Override
    public void inject(BaseInjectComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    protected boolean getOpenCareModel() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_mine_withdraw;
    }

    @Override
    public void initUI() {
        // A missing extra falls back to the balance withdrawal type.
        type = getIntent().getIntExtra(KEY_WITHDRAW_TYPE, TYPE_WITHDRAW);
        ImmersionBar
                .with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        // The status bar is transparent, so the title bar gets top padding equal to its height to
        // avoid overlapping it.
        StatusBarConfig.paddingStatusBarHeight(this, topView);
        topView.setListener(this);

        // walletEntity is still null here, so the warn text part of handlePanelInput returns
        // early; the real balance text arrives through onAccountBalance.
        handlePanelInput();

        // The tip view stays visible as long as the agreement is not ticked.
        boolean localCache = (boolean) SharedPreferencesUtil.getInstance().get("key_is_agree_withdraw", false);
        isAgree = localCache;
        ivAgree.setSelected(localCache);
        if (isAgree) vg_tip.setVisibility(View.INVISIBLE);
        else vg_tip.setVisibility(View.VISIBLE);

        // The notice is built in three spans; only the protocol title is clickable and opens the
        // tax policy page. LinkMovementMethod is required for the ClickableSpan to receive taps.
        noticeBuilder = new SpannableStringBuilder();
        String noticeStr1 = "请仔细阅读并勾选同意";
        String noticeStr2 = "，及时进行每月税务申报。";
        String agreeProtocol = "《用户纳税协议》";
        append(noticeBuilder, noticeStr1, new ForegroundColorSpan(0xFF666666));

        append(noticeBuilder, agreeProtocol, new ForegroundColorSpan(0xFF26A6FF), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)//用户纳税协议
                        .withString("url", com.veltaza.library.net.Constants.HTTP_URL_TAX_POLICY)
                        .navigation();
            }

            // Keeps the link color but drops the default underline of a ClickableSpan.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });
        append(noticeBuilder, noticeStr2, new ForegroundColorSpan(0xFF666666));
        tvWithdrawalHintContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvWithdrawalHintContent.setText(noticeBuilder);


        // Balance and cash withdrawals have no tax section. Cash also hides the agreement row,
        // matching checkTaxAgreement, which skips the agreement check for cash.
        if (type == TYPE_WITHDRAW || type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) {
            if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) { //代金卷提现，不用勾选用户协议，也不用依赖他
                ll_agree.setVisibility(View.INVISIBLE);
            }
            layout_tax.setVisibility(View.GONE);
        } else {
            ll_agree.setVisibility(View.VISIBLE);
            layout_tax.setVisibility(View.VISIBLE);
            topView.setTvRight("纳税说明");
            // Without a stored choice the tax option dialog is forced. When isCare is set it opens
            // after a 1000 ms delay instead of at once.
            String currTaxType = PreferenceUtils.getString("KEY_WITHDRAW_TAX_TYPE");
            if (TextUtils.isEmpty(currTaxType)) {
                if (isCare)
                    topView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showTaxOption();
                        }
                    }, 1000);
                else showTaxOption();
            } else {
                // The stored string always comes from ""+taxType, so it parses to 1 or 2. rb_1
                // maps to TAX_TYPE_WITHHOLD and rb_2 to TAX_TYPE_DECLARATION. They are checked
                // before the listeners below are attached, so restoring does not persist again or
                // trigger a fee request.
                taxType = Integer.parseInt(currTaxType);
                if (taxType == TAX_TYPE_WITHHOLD)
                    rb_1.setChecked(true);
                if (taxType == TAX_TYPE_DECLARATION)
                    rb_2.setChecked(true);
            }
            //注册监听
            rb_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        taxType = TAX_TYPE_WITHHOLD;
                        PreferenceUtils.put("KEY_WITHDRAW_TAX_TYPE", "" + taxType);
                        checkAccountWithdrawState();
                        calculateFee(5);
                    }
                }
            });
            rb_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        taxType = TAX_TYPE_DECLARATION;
                        PreferenceUtils.put("KEY_WITHDRAW_TAX_TYPE", "" + taxType);
                        checkAccountWithdrawState();
                        calculateFee(5);
                    }
                }
            });
        }

        // The presenter is tied to this activity's lifecycle and serves the card list query and
        // both withdrawal calls below.
        mPayPresenter = new PayPresenter(getLifecycle());
        mPayPresenter.setQueryWallbcContract(new PayPresenter.QueryWallbcContract() {
            @Override
            public void onQueryWallbc(List<CardInfoEntity> cardInfos) {
                // The first card in the list becomes the default target; an empty or null list
                // prompts the user to bind one.
                if (cardInfos != null && cardInfos.size() > 0) {
                    mList = cardInfos;
                    cardInfoEntity = cardInfos.get(0);
                    updateCardView(true);
                    if (showPayway) {
                        openBankCardDialog();
                    }
                } else {
                    showBindDialog();
                }
            }

            @Override
            public void onQueryWallbcError(String message) {

            }
        });

        // Both success callbacks react the same way: toast, post WalletEvent(1) so other screens
        // can refresh, then close. Failures only show the server message and keep the screen open.
        mPayPresenter.setAsyncWithdraw(new PayPresenter.AsyncWithdrawContract() {
            @Override
            public void onAsyncWithdraw() {
                dismissLoading();
                ToastUtils.showShort("提现成功，金额将于1-2个工作日内到账");
                EventBus.getDefault().post(new WalletEvent(1));
                finish();
            }

            @Override
            public void onAsyncWithdrawError(String message) {
                dismissLoading();
                ToastUtils.showShort(message);
            }
        });
        mPayPresenter.setAccountWithdraw(new PayPresenter.AccountWithdrawContract() {
            @Override
            public void onAccountWithdraw() {
                dismissLoading();
                ToastUtils.showShort("提现成功，金额将于1-2个工作日内到账");
                EventBus.getDefault().post(new WalletEvent(1));
                finish();
            }

            @Override
            public void onAccountWithdrawError(String message) {
                dismissLoading();
                ToastUtils.showShort(message);
            }
        });
        //加载余额
        presenter.queryAccountBalance(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, so a card bound on another screen appears when the user
        // returns.
        mPayPresenter.queryWallbcCard(type);
    }


    /**
     * Shows a tax option dialog that cannot be dismissed from outside; its confirm button stays
     * dimmed and disabled until either option is checked. Confirming checks the matching radio on
     * the page, which fires that radio's listener to persist the choice and recalculate the fee.
     */
    private void showTaxOption() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_withdraw_tip)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        final RadioButton rb1 = (RadioButton) holder.getView(R.id.rb_1);
                        final RadioButton rb2 = (RadioButton) holder.getView(R.id.rb_2);
                        final UIShapeTextView tv_dialog_confirm = (UIShapeTextView) holder.getView(R.id.tv_dialog_confirm);
                        tv_dialog_confirm.setAlpha(0.5f);
                        tv_dialog_confirm.setEnabled(false);
                        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {

                                    tv_dialog_confirm.setAlpha(1f);
                                    tv_dialog_confirm.setEnabled(true);
                                }
                            }
                        });
                        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    tv_dialog_confirm.setAlpha(1f);
                                    tv_dialog_confirm.setEnabled(true);
                                }
                            }
                        });
                        holder.getView(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (rb1.isChecked()) {
                                    rb_1.setChecked(true);
                                } else if (rb2.isChecked()) {
                                    rb_2.setChecked(true);
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * 纳税确认
     */
    private void showTaxConfirm() {
        // Nothing is shown if no tax result has arrived yet.
        if (taxBean == null) return;
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_tax_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content_1, "" + taxBean.getAmount());
                        holder.setText(R.id.tv_content_2, "" + taxBean.getTotalAmount());
                        holder.setText(R.id.tv_content_3, "" + taxBean.getMustTaxPart());
                        // The fourth row shows either the tax-free amount or the tax rate with a
                        // percent sign, whichever the FeeBean says to show.
                        if (taxBean.isShowFreeTaxPart()) {
                            holder.setText(R.id.tv_title_4, "免税金额");
                            holder.setText(R.id.tv_content_4, taxBean.getFreeTaxPart());
                        } else {
                            holder.setText(R.id.tv_title_4, "适用税率");
                            holder.setText(R.id.tv_content_4, taxBean.getTaxRate() + "%");
                        }
                        holder.setText(R.id.tv_content_5, "" + taxBean.getQuickTaxPart());
                        holder.setText(R.id.tv_content_6, "" + taxBean.getMustPaidTaxPart());//应缴纳税额
                        holder.setText(R.id.tv_content_61, "" + taxBean.getPaidTaxPart());//已缴纳税额
                        holder.setText(R.id.tv_content_7, "" + taxBean.getTaxPayable()); //已净缴纳税额
                        holder.setText(R.id.tv_content_8, "" + taxBean.getAfterTaxAmount());
                        holder.setText(R.id.tv_dialog_confirm, "确认(到账¥" + taxBean.getAfterTaxAmount() + ")");
                        holder.getView(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Parses the current day of the month. From day 27 on, the tip
                                // dialog is shown first and its "next" button continues to
                                // applyOp; earlier days go straight to applyOp.
                                int curDay = Integer.parseInt(DateUtils.getCurDay());
                                if (curDay >= WITHDRAW_SETTLEMENT_DAY) {
                                    showWithdrawTip();  //27号弹出温馨提示
                                } else {
                                    applyOp();
                                }
                                dialog.dismiss();

                            }
                        });
                        holder.getView(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setWidth(310)
                .setOutCancel(false)
                .show(getSupportFragmentManager());

    }

    /**
     * 提现提示
     */
    private void showWithdrawTip() {
        // A non-cancelable notice with fixed size. Cancel stops the withdrawal; next continues to
        // applyOp.
        NiceDialog.init().setLayoutId(R.layout.dialog_base_ext)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                applyOp();
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setWidth(280)
                .setHeight(227)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * 显示支付框
     */
    private void showPayPwdDialog(String money) {
        // Builds the dialog hint from the same amount string that will be sent.
        String tips = "提现金额" + money + "元";
        passwordDialog = new PasswordDialog(new PasswordDialog.Callback() {
            @Override
            public void onPass(PGEInfo passwordInfo) {
                showLoading();
                // Commission sends the chosen tax type as a string, cash sends "2" with an empty
                // tax field, and balance uses the asynchronous withdraw call. cardInfoEntity is
                // non-null here, because applyOp only opens this dialog after a state check that
                // returns false without a card.
                if (type == TYPE_WITHDRAW_ACCOUNT) {
                    mPayPresenter.accountWithdraw(cardInfoEntity.getCardBank(), money, passwordInfo, "", taxType + "");
                } else if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) {
                    mPayPresenter.accountWithdraw(cardInfoEntity.getCardBank(), money, passwordInfo, "2", "");

                } else {
                    mPayPresenter.asyncWithdraw(cardInfoEntity.getCardBank(), money, passwordInfo);

                }
            }
        }, tips);
        passwordDialog.show(getSupportFragmentManager(), TAG_WITHDRAW_PWD);
    }

    /**
     * Wires the number panel's confirm action. For commission with invoiced tax, the agreement is
     * checked and a tax calculation is requested; its answer opens showTaxConfirm. All other cases
     * go straight to applyOp.
     */
    private void handlePanelInput() {
        initWarnText();
        numberInputPanel.bindEditText(etAmount, () -> {
            //提现纳税时还要计算税费
            if (taxType == TAX_TYPE_WITHHOLD && type == TYPE_WITHDRAW_ACCOUNT) {//代开发票
                if (!checkTaxAgreement()) return;
                calculateTax(feeType, taxType);
            } else {
                applyOp();
            }
        });
        // Every edit re-checks the button and requests a fee with the type's code: 1 for balance,
        // 5 for commission, 6 for cash. The balance warning is then updated.
        etAmount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (type == TYPE_WITHDRAW) {
                    checkWithdrawState();
                    calculateFee(1);
                } else if (type == TYPE_WITHDRAW_ACCOUNT) {
                    checkAccountWithdrawState();
                    calculateFee(5);
                } else if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) {
                    checkAccountWithdrawState();
                    calculateFee(6);
                }
                changeWarnText(s);
            }
        });
    }

    /**
     * An empty amount shows a zero fee without a request and leaves isRequestFee unchanged.
     * Otherwise a new id is issued and the last argument is 1 for an Alipay target, else 0; with
     * no card selected it is 0.
     */
    private void calculateFee(int eType) {
        this.feeType = eType;
        String amountStr = etAmount.getText().toString();
        if (TextUtils.isEmpty(amountStr)) {
            tvFee.setText("提现手续费：0元");
            tvActual.setText("0");
            tvActual.setVisibility(View.VISIBLE);
        } else {
            feeRequestId++;
            isRequestFee = true;
            if (cardInfoEntity != null && cardInfoEntity.getIsAliPay() == 1) {
                presenter.calculateFee(feeRequestId, eType, amountStr, 1);
            } else {
                presenter.calculateFee(feeRequestId, eType, amountStr, 0);
            }
        }
    }

    /**
     * Uses the same request shape as calculateFee, plus the tax type. The isRequestTax guard means
     * repeated confirm taps send only one request until it returns.
     */
    private void calculateTax(int eType, int taxType) {
        if (isRequestTax) return;
        isRequestTax = true;
        String amountStr = etAmount.getText().toString();

        if (TextUtils.isEmpty(amountStr)) {
            isRequestTax = false;
            tvFee.setText("提现手续费：0元");
            tvActual.setText("0");
            tvActual.setVisibility(View.VISIBLE);
        } else {
            taxRequestId++;
            if (cardInfoEntity != null && cardInfoEntity.getIsAliPay() == 1) {
                presenter.calculateTax(taxRequestId, eType, amountStr, 1, taxType);
            } else {
                presenter.calculateTax(taxRequestId, eType, amountStr, 0, taxType);
            }
        }
    }

    /**
     * Returns early until the wallet is loaded. It picks the figure that matches the type,
     * treating an empty value as "0", and shows it as "余额为¥" plus the amount with two decimals. If
     * the current amount is above it, the warning turns red. This method never clears the warning;
     * changeWarnText does.
     */
    private void initWarnText() {
        if (walletEntity == null) return;
        double warnNum = 0;
        String label1 = "余额为¥";
        String label2 = " \n全部提现";
        String errorStr = "输入金额超过余额";
        if (type == TYPE_WITHDRAW_ACCOUNT) {
            warnNum = Double.parseDouble(StringUtil.orEmptyHolder(walletEntity.getWalletCommission(), "0"));
        } else if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) {
            errorStr = "输入金额超过现金余额";
            warnNum = Double.parseDouble(StringUtil.orEmptyHolder(walletEntity.getWalletCash(), "0"));
        } else if (type == TYPE_WITHDRAW) {
            warnNum = Double.parseDouble(StringUtil.orEmptyHolder(walletEntity.getWalletBalance(), "0"));
        }
        builder = new SpannableStringBuilder();
        append(builder, label1, new ForegroundColorSpan(0xFF666666));
        append(builder, StringUtil.formatNumberWithDot(warnNum, 2), new ForegroundColorSpan(0xFF666666));
        append(builder, label2, new ForegroundColorSpan(0xFF26A6FF), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                if (type == TYPE_WITHDRAW) {
                    etAmount.setText(walletEntity.getWalletBalance());
                } else if (type == TYPE_WITHDRAW_ACCOUNT) {
                    etAmount.setText(walletEntity.getWalletCommission());
                } else if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) {
                    etAmount.setText(walletEntity.getWalletCash());
                }
                etAmount.setSelection(etAmount.getText().toString().length());

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });

        tvWarn.setMovementMethod(LinkMovementMethod.getInstance());
        tv_warn_ext.setText(label1 + StringUtil.formatNumberWithDot(warnNum, 2));
        String amountStr = etAmount.getText().toString();
        // A lone "." would make Double.parseDouble throw, so it is treated like an empty amount.
        if (TextUtils.isEmpty(amountStr) || ".".equals(amountStr)) return;
        if (Double.parseDouble(amountStr) > warnNum) {
            tvWarn.setText(errorStr);
            tvWarn.setTextColor(0xFFFF003B);
        }
    }

    /**
     * Runs on every edit with the same per-type limit. A null wallet counts as 0, so any positive
     * amount shows the error. The text is cleared once the amount fits. An empty or "." input
     * leaves the previous warning untouched.
     */
    private void changeWarnText(Editable s) {
        String amountStr = s.toString();
        if (!TextUtils.isEmpty(amountStr) && !".".equals(amountStr)) {
            double warnNum = 0;
            String errorStr = "输入金额超过余额";
            if (type == TYPE_WITHDRAW_ACCOUNT) {
                warnNum = walletEntity == null ? 0 : Double.parseDouble(StringUtil.orEmptyHolder(walletEntity.getWalletCommission(), "0"));
            } else if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) {
                errorStr = "输入金额超过现金余额";
                warnNum = walletEntity == null ? 0 : Double.parseDouble(StringUtil.orEmptyHolder(walletEntity.getWalletCash(), "0"));
            } else if (type == TYPE_WITHDRAW) {
                warnNum = walletEntity == null ? 0 : Double.parseDouble(StringUtil.orEmptyHolder(walletEntity.getWalletBalance(), "0"));
            }
            if (Double.parseDouble(amountStr) > warnNum) {
                tvWarn.setText(errorStr);
                tvWarn.setTextColor(0xFFFF003B);
            } else {
                tvWarn.setText("");
            }
        }
    }

    /**
     * Each span covers only the newly appended text. Example: with 10 chars already present,
     * appending 8 chars spans [10, 18). INCLUSIVE_EXCLUSIVE means later appends do not extend
     * earlier spans.
     */
    private void append(SpannableStringBuilder ssb, CharSequence text, Object... spans) {
        int start = ssb.length();
        ssb.append(text);
        for (Object o : spans) {
            ssb.setSpan(o, start, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Cash withdrawals are exempt; every other type needs the agreement ticked, otherwise a toast
     * is shown and false returned.
     */
    private boolean checkTaxAgreement() {
        if (type != TYPE_WITHDRAW_ACCOUNT_PEAS_CASH && !isAgree) {
            ToastUtils.showShort("请先勾选，同意后再进行提现");
            return false;
        }
        return true;
    }

    /**
     * Checks run in a fixed order: agreement, then real-name status (passing a callback that
     * offers to open verification), then the pay password. After those, balance withdrawals need a
     * card with a bank id. If the wallet is not loaded yet, the balance is fetched again instead
     * of opening the password dialog.
     */
    private void applyOp() {
        if (!checkTaxAgreement()) return;
        payMoney = etAmount.getText().toString();
        if (WalletAccountUtil.checkHasRealName(() -> {
            new DialogUtil(MineWithdrawActivity.this).setAHintDialog("请先实名认证", "", new AHintPopup.OnAHintDialogListener() {
                @Override
                public void aHintDialogCancel() {

                }

                @Override
                public void aHintDialogConfrim() {
                    TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(MineWithdrawActivity.this);
                }
            });
            return null;
        }) && WalletAccountUtil.checkHasPayPwd(this)) {
            if (type == TYPE_WITHDRAW) {
                if (cardInfoEntity == null || TextUtils.isEmpty(cardInfoEntity.getBankId())) {
                    ToastUtils.showShort("请选择提现方式");
                    return;
                }

            }
            if (walletEntity == null) {
                presenter.queryAccountBalance(true);
            } else {
                // Opens the password dialog only when the type's state check passes; failing
                // checks return silently, since the button state already shows they are not met.
                if (type == TYPE_WITHDRAW && checkWithdrawState()) {
                    showPayPwdDialog(payMoney);
                } else if (type == TYPE_WITHDRAW_ACCOUNT && checkAccountWithdrawState()) {
                    showPayPwdDialog(payMoney);

                } else if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH && checkAccountWithdrawState()) {
                    showPayPwdDialog(payMoney);

                }
            }
        }
    }

    /**
     * Runs the state check that matches the current type and ignores its result; it only refreshes
     * the button color.
     */
    private void updateButtonState() {
        if (type == TYPE_WITHDRAW) {
            checkWithdrawState();
        } else if (type == TYPE_WITHDRAW_ACCOUNT) {
            checkAccountWithdrawState();
        } else if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) {
            checkAccountWithdrawState();
        }
    }

    /**
     * Used for commission and cash. True only with a card selected, an amount above 0 and not
     * above the type's balance, a valid fee result, and no fee request pending. Example:
     * commission "100.00" allows "100" once the fee is back, but not "100.01".
     */
    private boolean checkAccountWithdrawState() {
        if (cardInfoEntity == null) return false;
        boolean isVisible = false;
        String amountStr = etAmount.getText().toString();
        if (!TextUtils.isEmpty(amountStr) && !".".equals(amountStr)) {
            double amount = Double.parseDouble(amountStr);
            double totalAmount = 0;
            if (walletEntity != null) {
                if (type == TYPE_WITHDRAW_ACCOUNT) {
                    totalAmount = Double.parseDouble(StringUtil.orEmptyHolder(walletEntity.getWalletCommission(), "0"));
                } else {
                    totalAmount = Double.parseDouble(StringUtil.orEmptyHolder(walletEntity.getWalletCash(), "0"));
                }
            }
            if (amount > 0 && totalAmount >= amount) {
                isVisible = true;
            }
        }
        isVisible = isVisible && isCorrect && !isRequestFee;
        numberInputPanel.updateRechargeColor(isVisible);
        return isVisible;
    }

    /**
     * The balance variant also needs the card to have a non-empty bank id. It does not wait for a
     * fee result, unlike the account variant.
     */
    private boolean checkWithdrawState() {
        if (cardInfoEntity == null) return false;
        boolean isVisible = false;
        String amountStr = etAmount.getText().toString();
        if (!TextUtils.isEmpty(amountStr) && !".".equals(amountStr)) {
            double amount = Double.parseDouble(amountStr);
            double totalAmount = 0;
            if (walletEntity != null) {
                totalAmount = Double.parseDouble(StringUtil.orEmptyHolder(walletEntity.getWalletBalance(), "0"));
            }
            if (amount > 0 && totalAmount >= amount) {
                if (cardInfoEntity != null && !TextUtils.isEmpty(cardInfoEntity.getBankId())) {
                    isVisible = true;
                }

            }
        }
        numberInputPanel.updateRechargeColor(isVisible);
        return isVisible;
    }

    /**
     * Handles the three views wired in bindView. The agreement toggle updates the tip view and
     * persists at once. The warning row fills in the whole available amount, but only after the
     * wallet is loaded.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_payway) {
            handlePayWay();
        } else if (id == R.id.iv_agree) {
            isAgree = !isAgree;
            ivAgree.setSelected(isAgree);
            if (isAgree) vg_tip.setVisibility(View.INVISIBLE);
            else vg_tip.setVisibility(View.VISIBLE);
            SharedPreferencesUtil.getInstance().put("key_is_agree_withdraw", isAgree);
        } else if (id == R.id.ll_warn && walletEntity != null) {
            if (type == TYPE_WITHDRAW) {
                etAmount.setText(walletEntity.getWalletBalance());
            } else if (type == TYPE_WITHDRAW_ACCOUNT) {
                etAmount.setText(walletEntity.getWalletCommission());
            } else if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) {
                etAmount.setText(walletEntity.getWalletCash());
            }
            // Moves the cursor to the end of the filled amount; the text watcher has already
            // triggered validation and the fee request.
            etAmount.setSelection(etAmount.getText().toString().length());
        }
    }

    /**
     * Without a selected card the user goes to add a payment method; otherwise the card picker
     * opens.
     */
    private void handlePayWay() {
        if (cardInfoEntity == null) {
            toSelectBind();
        } else {
            openBankCardDialog();
        }
    }

    private void toSelectBind() {
        TheRouter.build("/module_mine/AddSelectPayWayActivity").navigation(this);
    }

    @Override
    public void onClickLeft() {
        finish();
    }

    /**
     * The right title button, set to "纳税说明" for commission withdrawals, opens the tax description
     * page.
     */
    @Override
    public void onClickRight() {
        TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 8)
                .withString("url", com.veltaza.library.net.Constants.HTTP_URL_TAX_DESC)
                .navigation();
    }

    /**
     * The card view only shows bank details when the card has a bank id. The bind prompt appears
     * only when the caller asked for it and no card came back.
     */
    @Override
    public void onBankCardList(CardInfoEntity data, boolean isShowDialog) {
        cardInfoEntity = data;
        updateCardView(data != null && !TextUtils.isEmpty(data.getBankId()));
        if (isShowDialog && data == null) {
            showBindDialog();
        }
    }


    /**
     * The right-hand (confirm) button starts card binding; the left button only closes the prompt.
     */
    private void showBindDialog() {
        TipsDialog.showAllowingStateLoss(AppResHelper.getString(R.string.show_bind_dialog_tips), AppResHelper.getString(R.string.cancel), AppResHelper.getString(R.string.confirm),
                (view, left) -> {
                    if (!left) {
                        WalletAccountUtil.bindCardImmediate(this, 1);
                    }
                }, getSupportFragmentManager()).setWidthPercent(0.75f);
    }

    /**
     * Bank cards are shown as "尾号" plus the last 4 digits and "储蓄卡"; Alipay accounts are formatted
     * by StringUtil.account. Without a card, the "add payment method" label replaces the bank
     * rows.
     */
    private void updateCardView(boolean hasBank) {
        if (hasBank) {
            ImageLoaderUtil.loadImg(ivPayway, cardInfoEntity.getBankLogo(), R.drawable.icon_bankcard);
            tvWarn.setVisibility(View.VISIBLE);
            tv_warn_ext.setVisibility(View.VISIBLE);
            tvPayway.setVisibility(View.INVISIBLE);
            tvBankName.setVisibility(View.VISIBLE);
            tvBankType.setVisibility(View.VISIBLE);
            tvPayTips.setText("提现到");
            tvBankName.setText(StringUtil.orEmpty(cardInfoEntity.getBankName()));
            String vipStr;
            if (cardInfoEntity.getIsAliPay() == 0) {
                vipStr = "尾号" + StringUtil.getLastSubString(4, cardInfoEntity.getCardBank()) + "储蓄卡";
            } else {
                vipStr = StringUtil.account(cardInfoEntity.getCardBank());
            }
            tvBankType.setText(vipStr);
        } else {
            tvPayway.setVisibility(View.VISIBLE);
            tvBankName.setVisibility(View.INVISIBLE);
            tvBankType.setVisibility(View.INVISIBLE);
            tvPayTips.setText("提现到");
        }
    }


    /**
     * Stores the wallet and rebuilds the balance text. When called for a withdrawal whose balance
     * check passes, it asks for the rate of the amount saved in payMoney.
     */
    @Override
    public void onAccountBalance(WalletEntity data, boolean isWithdraw) {
        walletEntity = data;
        initWarnText();
        if (isWithdraw && checkWithdrawState()) {
            presenter.caculateRate(payMoney);
        }

    }

    @Override
    public void onWithdrawRate(CaculateEntity entity) {

    }

    /**
     * Reports RESULT_OK to the caller, then opens the result page with the returned entity and
     * closes this screen.
     */
    @Override
    public void onWithdraw(WithdrawalResultEntity resultEntity) {
        new IntentUtil(this).callbackByParams(Activity.RESULT_OK);
        TheRouter.build("/module_mine/ChangeWithdrawalActivity")
                .withSerializable("WithdrawalResultEntity", resultEntity)
                .navigation();
        finish();
    }

    /**
     * Answers for older ids are dropped. The pending flag and validity are then reset, and a null
     * FeeBean leaves isCorrect false. Values use two decimals: a fee of 1.5 reads "提现手续费：1.50元",
     * and a zero fee shows the no-fee text.
     */
    @Override
    public void onCalculateFee(int requestId, FeeBean feeBean) {
        if (requestId != feeRequestId) return;
        isRequestFee = false;
        isCorrect = false;
        if (feeBean == null) return;
        isCorrect = true;
        layoutFee.setVisibility(View.VISIBLE);
        if (feeBean.getSvrFee() > 0) {
            tvFee.setText(String.format("提现手续费：%.2f元", feeBean.getSvrFee()));
        } else {
            tvFee.setText("提现手续费：免手续费");
        }
        tvActual.setText(String.format("%.2f", feeBean.getRealAmount()));
        tvActual.setVisibility(View.VISIBLE);
        updateButtonState();
        // In invoiced-tax mode the received-amount row is hidden, since the tax confirm dialog
        // shows the after-tax amount instead.
        if (taxType == TAX_TYPE_WITHHOLD) {
            ll_actual.setVisibility(View.GONE);
        } else {
            ll_actual.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the pending flag and opens the tax breakdown dialog; a null result makes
     * showTaxConfirm do nothing.
     */
    @Override
    public void onCalculateTax(int requestId, FeeBean feeBean) {
        isRequestTax = false;
        taxBean = feeBean;
        showTaxConfirm();
    }

    /**
     * Stale errors are ignored. A current one marks the fee invalid, shows the message in the fee
     * line, hides the received amount and disables the button. For cash the whole fee layout is
     * hidden.
     */
    @Override
    public void onFeeError(int requestId, String message) {
        if (requestId != feeRequestId) return;
        isRequestFee = false;
        isCorrect = false;
        ToastUtils.showShort(message);
        tvFee.setText(message);
        tvActual.setVisibility(View.GONE);
        numberInputPanel.updateRechargeColor(false);
        if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) {
            layoutFee.setVisibility(View.GONE);
        }
    }

    /**
     * Only clears the pending flag and shows the message, so the user can tap confirm again.
     */
    @Override
    public void onTaxError(int requestId, String message) {
        isRequestTax = false;
        ToastUtils.showShort(message);

    }

    /**
     * Lists the cards from the last query. Entries without a bank id are ignored. Picking a card
     * recalculates the fee, because the Alipay flag sent with the request may change.
     */
    public void openBankCardDialog() {
        mBankCardDialog = new BankCardDialog(mList, type, new BankCardDialog.Callback() {
            @Override
            public void onSelect(CardInfoEntity data) {
                if (!TextUtils.isEmpty(data.getBankId())) {
                    cardInfoEntity = data;
                    updateCardView(true);
                    if (type == TYPE_WITHDRAW) {
                        checkWithdrawState();
                        calculateFee(1);
                    } else if (type == TYPE_WITHDRAW_ACCOUNT) {
                        checkAccountWithdrawState();
                        calculateFee(5);
                    } else if (type == TYPE_WITHDRAW_ACCOUNT_PEAS_CASH) {
                        checkAccountWithdrawState();
                        calculateFee(6);
                    }
                }
            }
        });
        mBankCardDialog.show(getSupportFragmentManager(), null);
    }


    /**
     * For balance withdrawals, a code-0 event refreshes the card list and dismisses the picker;
     * other codes and types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WalletEvent event) {
        if (event.code == 0) {
            if (type == TYPE_WITHDRAW) {
                mPayPresenter.queryWallbcCard(type);
                mBankCardDialog.dismiss();
            }
        }
    }

    /**
     * Looks up every view once. The layout_payway, iv_agree and ll_warn views are fetched twice;
     * the second references carry the click listeners that route into onClick.
     */
    @Override
    public void bindView(View window) {
        topView = window.findViewById(R.id.top);
        tvPayTips = window.findViewById(R.id.tv_pay_tips);
        layoutPayway = window.findViewById(R.id.layout_payway);
        ivPayway = window.findViewById(R.id.iv_payway);
        tvPayway = window.findViewById(R.id.tv_payway);
        tvBankName = window.findViewById(R.id.tv_bank_name);
        tvBankType = window.findViewById(R.id.tv_bank_type);
        tvAmountLabel = window.findViewById(R.id.tv_amount_label);
        numberInputPanel = window.findViewById(R.id.num_input_panel);
        etAmount = window.findViewById(R.id.et_amount);
        tvWarn = window.findViewById(R.id.tv_warn);
        ll_warn = window.findViewById(R.id.ll_warn);
        tv_warn_ext = window.findViewById(R.id.tv_warn_ext);
        tvWithdrawalHintContent = window.findViewById(R.id.tv_withdrawal_hint_content);
        layoutFee = window.findViewById(R.id.layout_fee);
        tvFee = window.findViewById(R.id.tv_fee);
        tvActual = window.findViewById(R.id.tv_actual);
        ll_actual = window.findViewById(R.id.ll_actual);
        ivAgree = window.findViewById(R.id.iv_agree);
        ll_agree = window.findViewById(R.id.ll_agree);
        layout_tax = window.findViewById(R.id.layout_tax);
        rb_1 = window.findViewById(R.id.rb_1);
        rb_2 = window.findViewById(R.id.rb_2);
        vg_tip = window.findViewById(R.id.vg_tip);
        //View Begin
        mLayoutPayway = window.findViewById(R.id.layout_payway);
        mIvAgree = window.findViewById(R.id.iv_agree);
        mLlWarn = window.findViewById(R.id.ll_warn);
        //View End

        mLayoutPayway.setOnClickListener(v -> onClick(v));
        mIvAgree.setOnClickListener(v -> onClick(v));
        mLlWarn.setOnClickListener(v -> onClick(v));
    }
}
