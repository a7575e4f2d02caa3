/*
 * Describes one payment option, such as a bank card or a wallet, as a bag of public fields that
 * callers read and write directly with no methods or checks. Being Serializable lets the whole
 * object be written with Java serialization.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class PaymentTypeBean implements Serializable {
    public String title;
    public String bankCode;
    public int status;
    public int imgUrl;
    public boolean isWallet;
    public int type;
    public String tranceNum;//交易号
    public String url;
    public int paymentType;
    public String walletNum;//微信钱包、支付宝钱包号
    public boolean isAddBankCard;//添加银行卡
    public String telNo;//电话号
    public String bankId;//银行卡ID
    public String memberId;//会员Id
    public String bank;//开户行
    public String cardBank;//银行卡类型
    public String hfAccountId; //hf账户id
    public int hfAccountType;
    public int cardType ;
    public String hfMemberId;
}
