/*
 * Bundles memberId, tranceNum, verificationCode and phone for binding a bank card; the constructor
 * overwrites every empty-string default, so a null argument leaves that field null.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

public class BindBankCardParam {
    public String memberId="";
    public String tranceNum="";
    public String verificationCode="";
    public String phone="";


    public BindBankCardParam(String memberId, String tranceNum,String verificationCode,String phone) {
        this.memberId = memberId;
        this.tranceNum = tranceNum;
        this.verificationCode = verificationCode;
        this.phone=phone;
    }
}
