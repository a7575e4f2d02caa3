/*
 * Holds the fields of an online-banking payment exchange as plain strings: merchant and order
 * identifiers, transaction type, amount and currency, a payment address, and a return code with
 * its message. Every field is package-visible and starts null, and setters store values as given
 * with no checks or conversion.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class OnlineBankingEntity2 {

    //商户联和编号
    String busiMerNo;

    public String getBusiMerNo() {
        return busiMerNo;
    }

    public void setBusiMerNo(String busiMerNo) {
        this.busiMerNo = busiMerNo;
    }

    //交易类型
    String trxCode;
    //商户订单号
    String merOrdrNo;
    //交易价格
    String trxTtlAmt;
    //交易币种
    String trxCurr;
    //支付地址
    String chnlUrl;
    /**
     * Return code paired with retMsg; nothing in this class interprets either value.
     */
    String retCode;
    //信息
    String retMsg;

    public String getTrxCode() {
        return trxCode;
    }

    public void setTrxCode(String trxCode) {
        this.trxCode = trxCode;
    }

    public String getMerOrdrNo() {
        return merOrdrNo;
    }

    public void setMerOrdrNo(String merOrdrNo) {
        this.merOrdrNo = merOrdrNo;
    }

    /**
     * The amount is text, so it comes back exactly as set; any arithmetic needs the caller to
     * parse it first.
     */
    public String getTrxTtlAmt() {
        return trxTtlAmt;
    }

    public void setTrxTtlAmt(String trxTtlAmt) {
        this.trxTtlAmt = trxTtlAmt;
    }

    public String getTrxCurr() {
        return trxCurr;
    }

    public void setTrxCurr(String trxCurr) {
        this.trxCurr = trxCurr;
    }



    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getChnlUrl() {
        return chnlUrl;
    }

    public void setChnlUrl(String chnlUrl) {
        this.chnlUrl = chnlUrl;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

}
