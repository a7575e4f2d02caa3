/*
 * Holds the order list query as read-only fields: member, status, express number, type and paging.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * Parameters of the order list query; odrStatus 0 and empty texts are not sent.
 */
public class OrderListRequestParm implements Serializable {
    private String memberId;
    /**
     * An int, so 0 is both its default and what an unset status looks like.
     */
    private int odrStatus;
    private String odrExpSn;
    private String odrType;
    private int pageNum;
    private int pageSize;

    public String getMemberId() {
        return memberId;
    }

    public int getOdrStatus() {
        return odrStatus;
    }

    public String getOdrExpSn() {
        return odrExpSn;
    }

    public String getOdrType() {
        return odrType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
