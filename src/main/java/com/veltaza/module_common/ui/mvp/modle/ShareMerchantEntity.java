/*
 * Holds a shop's id, logo, name, notice and level as strings for share displays, with plain
 * accessors and no checks.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

//商铺共同的 分享 需要自定义显示的字段
public class ShareMerchantEntity implements Serializable {

    private String shopsId;
    private String shopsLogo;
    private String shopsName;
    private String shopsNotice;
    private String shopsLevel;

    public String getShopsId() {
        return shopsId;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public String getShopsLogo() {
        return shopsLogo;
    }

    public void setShopsLogo(String shopsLogo) {
        this.shopsLogo = shopsLogo;
    }

    public String getShopsName() {
        return shopsName;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public String getShopsNotice() {
        return shopsNotice;
    }

    public void setShopsNotice(String shopsNotice) {
        this.shopsNotice = shopsNotice;
    }

    /**
     * The parameter is named shopsGrade but is stored unchanged as shopsLevel, a string here,
     * whereas ShopBean keeps shopsGrade as an int, so a caller copying across must convert it.
     */
    public void setShopsLevel(String shopsGrade) {
        this.shopsLevel = shopsGrade;
    }

    public String getShopsLevel() {
        return shopsLevel;
    }
}
