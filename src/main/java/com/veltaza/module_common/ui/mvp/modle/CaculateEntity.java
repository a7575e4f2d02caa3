/*
 * Carries a withdrawal fee calculation: the fee and an amount as BigDecimal values that stay null
 * until set, plus a double SERVICE_CHARGE.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>描述：提现---计算手续费实体</p>
 */
public class CaculateEntity  implements Serializable{

    private BigDecimal serviceCharge; //手续费
    private BigDecimal money;
    /**
     * SERVICE_CHARGE is an ordinary instance field with a getter and setter, not a constant, and
     * it defaults to 0.0.
     */
    private double SERVICE_CHARGE;

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public double getSERVICE_CHARGE() {
        return SERVICE_CHARGE;
    }

    public void setSERVICE_CHARGE(double SERVICE_CHARGE) {
        this.SERVICE_CHARGE = SERVICE_CHARGE;
    }
}
