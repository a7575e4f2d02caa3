package com.veltaza.module_live.model;


/**
 * LaJiBean, as the server sends it.
 */
public class LaJiBean {

    private String pageNum;
    private int total;
    private String data;

    public String getPageNum() {
        return pageNum;
    }

    public int getTotal() {
        return total;
    }

    public String getData() {
        return data;
    }

}
