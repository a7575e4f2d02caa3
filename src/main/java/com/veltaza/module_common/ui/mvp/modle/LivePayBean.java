/*
 * Bundles room payment details as public fields. The boxed Integer and Long fields stay null until
 * set.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class LivePayBean {
    public String roomId;
    public String anchorMemberId;
    public String expireDate;
    public String endTime;
    public Integer payRoomIcon;
    public Integer payAmount;
    public Long expireMinute;
}
