/*
 * Wraps the wallet and payment endpoints: SMS codes, bank card listing, binding, unbinding and
 * defaulting, setting and checking the pay password, withdrawals and commission settlement. Each
 * public method builds a string map of form fields, sends it through HttpHelper with the Lifecycle
 * given at construction, and routes the outcome to a listener interface registered by a setter.
 * Listeners are optional and independent; a success reply that finds no listener set is dropped,
 * so the matching listener must be registered before the reply arrives. Every call that takes a
 * PGEInfo copies its encrypted password into payPwd, encryptPwd, encryptType and plugRandomKey.
 */
package com.veltaza.module_common.ui.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.interceptor.chain.RequestHeaderChain;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.module.BindBankBean;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.BankAccountModel;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.WithdrawInfo;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.MyRSAUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayPresenter {
    //短信验证类型
    public final static String TYPE_COMMON = "COMMON";  //通用
    //注册码
    public final static String TYPE_REGIST = "REGIST";
    //激活码
    public final static String TYPE_ACTIVATE = "ACTIVATE";
    public static final String TYPE_TRADE = "TRADE";

    /**
     * Set once in the constructor and passed unchanged to every HttpHelper call.
     */
    private Lifecycle composer;
    /**
     * One listener field per operation, each null until its setter runs; a setter may be called
     * again to swap the listener.
     */
    private QueryWallbcContract queryWallbcContract;
    private SendCodeContract sendCodeContract;
    private SetPayPwdContract setPayPwdContract;
    private ValidatePayPwdContract validatePayPwdContract;
    private BindBankCardContract bindBankCardContract;
    private UnBindBankCardContract unBindBankCardContract;
    private DefaultBankCardContract defaultBankCardContract;
    private ApplyWithdrawContract applyWithdrawContract;
    private AsyncWithdrawContract asyncWithdrawContract;
    private AccountWithdrawContract accountWithdrawContract;
    private CommissionSettlementContract commissionSettlementContract;

    /**
     * Only success is reported here; a failed send shows a toast instead of calling back.
     */
    public interface SendCodeContract {
        void onSendCode();
    }

    /**
     * Receives the card list as parsed by the callback adapter, or the server message on failure.
     */
    public interface QueryWallbcContract {
        void onQueryWallbc(List<CardInfoEntity> cardList);

        void onQueryWallbcError(String error);
    }

    public interface SetPayPwdContract {
        void onSetPayPwd();

        void onSetPayPwdError(String error);
    }

    public interface ValidatePayPwdContract {
        void onValidatePayPwd();

        void onValidatePayPwdError(String error);
    }

    public interface BindBankCardContract {
        void onBindBankCard();

        void onBindBankCardError(String error);
    }

    public interface UnBindBankCardContract {
        void onUnBindBankCard();

        void onUnBindBankCardError(String error);
    }

    public interface DefaultBankCardContract {
        void onDefaultBankCard();

        void onDefaultBankCardError(String error);
    }

    /**
     * Has no error method; applyWithdraw leaves failures to the super.error call in
     * CallbackAdapter.
     */
    public interface ApplyWithdrawContract {
        void onApplyWithdraw(WithdrawInfo withdrawInfo);
    }

    public interface AsyncWithdrawContract {
        void onAsyncWithdraw();

        void onAsyncWithdrawError(String error);
    }

    public interface AccountWithdrawContract {
        void onAccountWithdraw();

        void onAccountWithdrawError(String error);
    }

    public interface CommissionSettlementContract {
        void onSettlement();

        void onSettlementError(String error);
    }

    /**
     * Only the Lifecycle is stored, so every listener starts out null.
     */
    public PayPresenter(Lifecycle composer) {
        this.composer = composer;
    }

    /**
     * 发送验证码
     *
     * @param smsTmpltCode
     */
    public void sendAuthCode(String smsTmpltCode, String mobileNo) {
        // smsTmpltCode is put unconditionally; mobileNo only when non-empty, since
        // TextUtils.isEmpty treats null and "" alike.
        Map<String, String> map = new HashMap<>();
        map.put("smsTmpltCode", smsTmpltCode);
        if (!TextUtils.isEmpty(mobileNo))
            map.put("mobileNo", mobileNo);
        HttpHelper.get(TorreLiaApi.SEND_AUTH_CODE, map, composer, new CallbackAdapter<Object>() {

            @Override
            public void onSuccess(Object s) {
                if (null == sendCodeContract) {
                    return;
                }
                sendCodeContract.onSendCode();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                // After the adapter's own error handling, a fixed toast reports the failed send;
                // no listener is called.
                ToastUtils.showShort("发送验证码失败，请稍后重试");
            }
        });
    }

    /**
     * 查询用户银行卡
     */
    public void queryWallbcCard(int type) {
        Map<String, String> map = new HashMap<>();
        // type 1 sends onlyBankCard=1; every other value, for example 0 or 2, sends
        // onlyBankCard=0.
        if (type == 1) {
            map.put("onlyBankCard", "1");
        } else {
            map.put("onlyBankCard", "0");
        }
        HttpHelper.get(TorreLiaApi.QUERY_WALLBC_CARD, map, composer, new CallbackAdapter<List<CardInfoEntity>>() {

            @Override
            public void onSuccess(List<CardInfoEntity> cardList) {
                if (null == queryWallbcContract) {
                    return;
                }
                queryWallbcContract.onQueryWallbc(cardList);
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                queryWallbcContract.onQueryWallbcError(msg);
            }
        });
    }

    /**
     * encryptPwd is sent as given with encryptType fixed at 1; the other five arguments are
     * optional and are added only when non-empty, so the caller picks the request shape by
     * choosing which ones to fill.
     */
    public void setPayPwd(String encryptPwd, String encryptOrigPwd, String smsAuthCode, String newPwd, String payPwd, String resetCode) {
        Map<String, String> map = new HashMap<>();
        map.put("encryptPwd", encryptPwd);
        map.put("encryptType", "1");
        if (!TextUtils.isEmpty(encryptOrigPwd))
            map.put("encryptOrigPwd", encryptOrigPwd);
        if (!TextUtils.isEmpty(smsAuthCode))
            map.put("smsAuthCode", smsAuthCode);
        if (!TextUtils.isEmpty(newPwd))
            map.put("newPwd", MyRSAUtils.encryptedDataOnAndroid(EncryptUtils.encryptMD5ToString(newPwd)));
        if (!TextUtils.isEmpty(payPwd))
            map.put("payPwd", EncryptUtils.encryptHmacMD5ToString(EncryptUtils.encryptMD5ToString(payPwd), RequestHeaderChain.nonce));
        if (!TextUtils.isEmpty(resetCode))
            map.put("resetCode", resetCode);
        HttpHelper.post(TorreLiaApi.SET_PAY_PWD, map, composer, new CallbackAdapter<Object>() {

            @Override
            public void onSuccess(Object object) {
                if (null == setPayPwdContract) {
                    return;
                }
                setPayPwdContract.onSetPayPwd();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                setPayPwdContract.onSetPayPwdError(msg);
            }
        });
    }

    public void validatePayPwd(PGEInfo pgeInfo) {
        Map<String, String> map = new HashMap<>();
        // The encrypted password from PGEInfo fills both payPwd and encryptPwd; encryptType is
        // sent as its decimal string.
        map.put("payPwd", pgeInfo.getEncryptPwd());
        map.put("encryptPwd", pgeInfo.getEncryptPwd());
        map.put("encryptType", String.valueOf(pgeInfo.getEncryptType()));
        map.put("plugRandomKey", pgeInfo.getPlugRandomKey());
        HttpHelper.post(TorreLiaApi.VALIDATE_PAY_PWD, map, composer, new CallbackAdapter<Object>() {

            @Override
            public void onSuccess(Object object) {
                if (null == validatePayPwdContract) {
                    return;
                }
                validatePayPwdContract.onValidatePayPwd();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                validatePayPwdContract.onValidatePayPwdError(msg);
            }
        });
    }

    public void bindBankCard(BankAccountModel bankAccount, PGEInfo pgeInfo) {
        Map<String, String> map = new HashMap<>();
        // Card details come from BankAccountModel; bankId, isDefault and cardType go through
        // String.valueOf to fit the string map.
        map.put("bankAcctNo", bankAccount.getBankAcctNo());
        map.put("bankId", String.valueOf(bankAccount.getBankId()));
        map.put("bankName", bankAccount.getBankName());
        map.put("isDefault", String.valueOf(bankAccount.getIsDefault()));
        map.put("authCode", bankAccount.getAuthCode());
        map.put("verifyId", bankAccount.getVerifyId());
        map.put("mobileNo", bankAccount.getMobileNo());
        map.put("cardType", String.valueOf(bankAccount.getCardType()));
        map.put("payPwd", pgeInfo.getEncryptPwd());
        map.put("encryptPwd", pgeInfo.getEncryptPwd());
        map.put("encryptType", String.valueOf(pgeInfo.getEncryptType()));
        map.put("plugRandomKey", pgeInfo.getPlugRandomKey());
        HttpHelper.post(TorreLiaApi.BIND_WALLBC_CARD, map, composer, new CallbackAdapter<BindBankBean>() {


            @Override
            public void onSuccess(BindBankBean bindBankBean) {
                if (null == bindBankCardContract) {
                    return;
                }
                // The request map is reused as the event payload: the returned cardId, phone and
                // firstPayWay are added to the fields just sent, and the whole map is posted on
                // the add_shop_bank LiveDataBus channel before the listener is told. Because this
                // follows the listener check, nothing is posted when no BindBankCardContract is
                // set.
                map.put("cardId", bindBankBean.getCardId());
                map.put("phone", bindBankBean.getPhone());
                map.put("firstPayWay", bindBankBean.getFirstPayWay());
                LiveDataBus.get().with("add_shop_bank").setValue(map);
                bindBankCardContract.onBindBankCard();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                bindBankCardContract.onBindBankCardError(msg);
            }
        });
    }

    /**
     * Sends only the account number plus the four PGEInfo password fields.
     */
    public void unBindBankCard(String bankAcctNo, PGEInfo pgeInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("bankAcctNo", bankAcctNo);
        map.put("payPwd", pgeInfo.getEncryptPwd());
        map.put("encryptPwd", pgeInfo.getEncryptPwd());
        map.put("encryptType", String.valueOf(pgeInfo.getEncryptType()));
        map.put("plugRandomKey", pgeInfo.getPlugRandomKey());
        HttpHelper.post(TorreLiaApi.UNBIND_WALLBC_CARD, map, composer, new CallbackAdapter<Object>() {

            @Override
            public void onSuccess(Object object) {
                if (null == unBindBankCardContract) {
                    return;
                }
                unBindBankCardContract.onUnBindBankCard();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                unBindBankCardContract.onUnBindBankCardError(msg);
            }
        });
    }

    /**
     * No password fields are sent; the argument goes out under the key bankAcctNo.
     */
    public void defaultBankCard(String cardAcctNo) {
        Map<String, String> map = new HashMap<>();
        map.put("bankAcctNo", cardAcctNo);
        HttpHelper.post(TorreLiaApi.SETDEFAULT_WALLBC_CARD, map, composer, new CallbackAdapter<Object>() {

            @Override
            public void onSuccess(Object object) {
                if (null == defaultBankCardContract) {
                    return;
                }
                defaultBankCardContract.onDefaultBankCard();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                defaultBankCardContract.onDefaultBankCardError(msg);
            }
        });
    }

    public void applyWithdraw(String money) {
        Map<String, String> map = new HashMap<>();
        // money is forwarded as the caller's string without parsing, and the returned WithdrawInfo
        // reaches the listener unchanged.
        map.put("money", money);
        HttpHelper.post(TorreLiaApi.APPLY_WITHDRAW, map, composer, new CallbackAdapter<WithdrawInfo>() {

            @Override
            public void onSuccess(WithdrawInfo withdrawInfo) {
                if (null == applyWithdrawContract) {
                    return;
                }
                applyWithdrawContract.onApplyWithdraw(withdrawInfo);
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Same fields as accountWithdraw without the optional fromAccount and taxType, posted to
     * ASYNC_WITHDRAW.
     */
    public void asyncWithdraw(String bankAcctNo, String money, PGEInfo pgeInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("bankAcctNo", bankAcctNo);
        map.put("payPwd", pgeInfo.getEncryptPwd());
        map.put("encryptPwd", pgeInfo.getEncryptPwd());
        map.put("encryptType", String.valueOf(pgeInfo.getEncryptType()));
        map.put("plugRandomKey", pgeInfo.getPlugRandomKey());
        map.put("money", money);
        HttpHelper.post(TorreLiaApi.ASYNC_WITHDRAW, map, composer, new CallbackAdapter<Object>() {

            @Override
            public void onSuccess(Object o) {
                if (null == asyncWithdrawContract) {
                    return;
                }
                asyncWithdrawContract.onAsyncWithdraw();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                asyncWithdrawContract.onAsyncWithdrawError(msg);
            }
        });
    }

    public void accountWithdraw(String bankAcctNo, String money, PGEInfo pgeInfo, String from, String taxType) {
        Map<String, String> map = new HashMap<>();
        map.put("bankAcctNo", bankAcctNo);
        map.put("payPwd", pgeInfo.getEncryptPwd());
        map.put("encryptPwd", pgeInfo.getEncryptPwd());
        map.put("encryptType", String.valueOf(pgeInfo.getEncryptType()));
        map.put("plugRandomKey", pgeInfo.getPlugRandomKey());
        map.put("money", money);
        // Only the presence of from matters: any non-empty value, such as "wallet", sends
        // fromAccount=2 and its text is discarded; null or empty leaves the field out.
        if (!TextUtils.isEmpty(from))
            map.put("fromAccount", "2");
        // taxType is forwarded as given when non-empty.
        if (!TextUtils.isEmpty(taxType))
            map.put("taxType", taxType);
        HttpHelper.post(TorreLiaApi.ACCOUNT_WITHDRAW, map, composer, new CallbackAdapter<Object>() {

            @Override
            public void onSuccess(Object o) {
                if (null == accountWithdrawContract) {
                    return;
                }
                accountWithdrawContract.onAccountWithdraw();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                accountWithdrawContract.onAccountWithdrawError(msg);
            }
        });
    }

    /**
     * Sends money and the PGEInfo password fields but no card number, unlike the withdraw calls.
     */
    public void commissionSettlement(String money, PGEInfo pgeInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("payPwd", pgeInfo.getEncryptPwd());
        map.put("encryptPwd", pgeInfo.getEncryptPwd());
        map.put("encryptType", String.valueOf(pgeInfo.getEncryptType()));
        map.put("plugRandomKey", pgeInfo.getPlugRandomKey());
        map.put("money", money);
        HttpHelper.post(TorreLiaApi.COMMISSION_SETTLEMENT, map, composer, new CallbackAdapter<Object>() {

            @Override
            public void onSuccess(Object o) {
                if (null == commissionSettlementContract) {
                    return;
                }
                commissionSettlementContract.onSettlement();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                commissionSettlementContract.onSettlementError(msg);
            }
        });
    }


    /**
     * Setters only replace the field; a request already in flight reports to whichever listener is
     * set when its reply arrives, since the callbacks read the field at that moment.
     */
    public void setQueryWallbcContract(QueryWallbcContract queryWallbcContract) {
        this.queryWallbcContract = queryWallbcContract;
    }

    public void setSendCodeContract(SendCodeContract sendCodeContract) {
        this.sendCodeContract = sendCodeContract;
    }

    public void setPayPwdContract(SetPayPwdContract setPayPwdContract) {
        this.setPayPwdContract = setPayPwdContract;
    }

    public void setValidatePayPwdContract(ValidatePayPwdContract validatePayPwdContract) {
        this.validatePayPwdContract = validatePayPwdContract;
    }

    public void setBindBankCardContract(BindBankCardContract bindBankCardContract) {
        this.bindBankCardContract = bindBankCardContract;
    }

    public void setUnBindBankCardContract(UnBindBankCardContract unBindBankCardContract) {
        this.unBindBankCardContract = unBindBankCardContract;
    }

    public void setDefaultBankCardContract(DefaultBankCardContract defaultBankCardContract) {
        this.defaultBankCardContract = defaultBankCardContract;
    }

    /**
     * These three setters drop the Contract suffix from their names but work the same way as the
     * others.
     */
    public void setApplyWithdraw(ApplyWithdrawContract applyWithdraw) {
        this.applyWithdrawContract = applyWithdraw;
    }

    public void setAsyncWithdraw(AsyncWithdrawContract asyncWithdraw) {
        this.asyncWithdrawContract = asyncWithdraw;
    }

    public void setAccountWithdraw(AccountWithdrawContract accountWithdraw) {
        this.accountWithdrawContract = accountWithdraw;
    }

    public void setCommissionSettlementContract(CommissionSettlementContract commissionSettlementContract) {
        this.commissionSettlementContract = commissionSettlementContract;
    }
}
