package com.veltaza.module_live.model;


/**
 * PkLiveEntityWrapper, as the server sends it.
 */
public class PkLiveEntityWrapper {

    private String data;
    private String total;

    public String getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

}
