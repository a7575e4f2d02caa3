package com.veltaza.module_common.ui.mvp.modle;

/**
 * A UnionPay order: expend.pay_info holds the transaction number (tn) the UPPay SDK takes.
 */
public class UnionPayEntity {
    private Expend expend;

    public Expend getExpend() {
        return expend;
    }

    public static class Expend {
        private String pay_info;

        public String getPay_info() {
            return pay_info;
        }
    }
}
