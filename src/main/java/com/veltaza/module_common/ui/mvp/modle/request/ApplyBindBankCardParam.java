/*
 * Bundles the values for a bank card binding application into public fields, each assigned from
 * the constructor argument of the same name, with no defaults or checks.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

/**
 * 银行卡绑定申请
 */
public class ApplyBindBankCardParam {
    public String memberId;
    public String cardNo;
    public String name;
    public String identityNo;
    public String phone;

    public ApplyBindBankCardParam(String memberId, String cardNo, String name, String identityNo,String phone) {
        this.memberId = memberId;
        this.cardNo = cardNo;
        this.name = name;
        this.identityNo = identityNo;
        this.phone=phone;
    }
}
