package com.veltaza.module_live.model;


/**
 * VipRoomRecordPriceBean, as the server sends it.
 */
public class VipRoomRecordPriceBean {

    private String amount;
    private String days;
    private String id;

    public String getAmount() {
        return amount;
    }

    public String getDays() {
        return days;
    }

    public String getId() {
        return id;
    }

}
