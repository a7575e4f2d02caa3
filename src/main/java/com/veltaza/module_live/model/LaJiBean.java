/*
 * One page of SoonExpiredVipRecordBean rows, together with its page number and the total count.
 */
package com.veltaza.module_live.model;

import java.util.List;


/**
 * LaJiBean, as the server sends it.
 */
public class LaJiBean {

    private int pageNum;
    private int total;
    /**
     * Null when the page carries no rows.
     */
    private List<SoonExpiredVipRecordBean> data;

    public int getPageNum() {
        return pageNum;
    }

    public int getTotal() {
        return total;
    }

    public List<SoonExpiredVipRecordBean> getData() {
        return data;
    }

}
