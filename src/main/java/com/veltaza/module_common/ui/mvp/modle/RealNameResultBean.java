/*
 * Holds a real name verification result as public serializable fields that are read and written
 * directly.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class RealNameResultBean implements Serializable {

    /**
     * Starts as an empty string rather than null, so a result without a card type still reads ""
     * and can be compared with equals safely; the other strings start as null.
     */
    public String cardType ="";// 证件类型：1-身份证
    public String address;
    public String authority;
    public String backPhoto;
    public String birthday;
    public String cardNumber;
    public int certificationId;
    public long createBy;
    public String createDate;
    public String frontPhoto;
    public int memberId;
    public String nation;
    public String realName;
    public String remarks;
    public String sex;
    public int status;
    public long updateBy;
    public String updateDate;
    public String validDate;
}
