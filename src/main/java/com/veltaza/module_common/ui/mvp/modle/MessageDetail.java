/*
 * Holds one message as public fields: sender, member, link and creator ids, text and image fields,
 * goods and dynamic details, and creation and update dates kept as strings. Being Serializable,
 * each field it holds must also be serializable.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class MessageDetail implements Serializable {

    public int msgId;
    public String title;
    public String content;
    public String avatar;
    public int sendId;
    public int memberId;
    public int status;
    public int type;
    public int linkId;
    public String createDate;
    public String remarks;
    public String goodsImg;
    public String goodsName;
    public int num;
    public int createBy;
    public String updateDate;
    public int updateBy;
    public String nickName;
    public String imgUrl;
    public String dynamicImg;
    public String dynamicContent;
    
}
