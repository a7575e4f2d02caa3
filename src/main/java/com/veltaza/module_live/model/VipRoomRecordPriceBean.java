/*
 * One price option: an amount, a day count and an id, filled by deserialization; ints the server
 * omits read as 0.
 */
package com.veltaza.module_live.model;


/**
 * VipRoomRecordPriceBean, as the server sends it.
 */
public class VipRoomRecordPriceBean {

    private int amount;
    private int days;
    private String id;

    public int getAmount() {
        return amount;
    }

    public int getDays() {
        return days;
    }

    public String getId() {
        return id;
    }

}
