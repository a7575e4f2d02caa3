package com.veltaza.module_live.model;


/**
 * PkLiveEntityWrapper, as the server sends it.
 */
public class PkLiveEntityWrapper {

    private String data;
    private int total;

    public String getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

}
