package com.veltaza.torrelia.im.component.contact.bean;

import java.io.Serializable;

/**
 * One record of social/app/groupSendRecord/getList: a text sent to several friends at once, the
 * names it went to (nickList, comma separated) and how many they were.
 */
public class ForwardEntity implements Serializable {
    private String content;
    private String nickList;
    private String peopleNum;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickList() {
        return nickList;
    }

    public void setNickList(String nickList) {
        this.nickList = nickList;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }
}
