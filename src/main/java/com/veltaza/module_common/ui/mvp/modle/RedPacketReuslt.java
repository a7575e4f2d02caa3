/*
 * Holds four Strings, sc, c, sm and m, on top of ListEntity and Serializable; each is reached
 * through a getter and setter that store and return it unchanged, and each is null until set.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;

public class RedPacketReuslt extends ListEntity implements Serializable {


    private String sc;

    private String c;
    private String sm;
    private String m;

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getSm() {
        return sm;
    }

    public void setSm(String sm) {
        this.sm = sm;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }
}
