package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * One entry of the peas (秒豆), points or gold-bean history; which fields are filled depends on the kind of history.
 */
public class MiaodouInfo implements Serializable {
    private int peasType;
    private String peasNum;
    private String peasExplain;
    private int integralType;
    private String integralNumber;
    private String integralChannel;
    private int billType;
    private String billMoney;
    private String billChannel;
    private boolean withdraw;
    private int status;
    private String createDate;
    /** Id of the entry; the last one of a page is the cursor of the next page. */
    private Long logId;

    public int getPeasType() {
        return peasType;
    }

    public String getPeasNum() {
        return peasNum;
    }

    public String getPeasExplain() {
        return peasExplain;
    }

    public int getIntegralType() {
        return integralType;
    }

    public String getIntegralNumber() {
        return integralNumber;
    }

    public String getIntegralChannel() {
        return integralChannel;
    }

    public int getBillType() {
        return billType;
    }

    public String getBillMoney() {
        return billMoney;
    }

    public String getBillChannel() {
        return billChannel;
    }

    public boolean isWithdraw() {
        return withdraw;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Long getLogId() {
        return logId;
    }
}
