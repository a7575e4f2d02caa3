/*
 * Carries one points-history entry as read-only fields: its channel, its date, a type code and the
 * amount.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * One entry of the points history; integralType 2 is points spent.
 */
public class IntegeralInfo implements Serializable {
    private String integralChannel;
    private String createDate;
    private int integralType;
    /**
     * The amount is text, not a number, and is returned exactly as received.
     */
    private String integralNumber;

    public String getIntegralChannel() {
        return integralChannel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getIntegralType() {
        return integralType;
    }

    public String getIntegralNumber() {
        return integralNumber;
    }
}
