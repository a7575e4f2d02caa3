/*
 * One search keyword with its member id; setKeyword lets client code build or change the keyword
 * after parsing, while memberId has no setter and comes only from parsing.
 */
package com.veltaza.module_live.mvp.entity;


/**
 * LiveKeywordEntity, as the server sends it.
 */
public class LiveKeywordEntity {

    private String keyword;
    private String memberId;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMemberId() {
        return memberId;
    }

}
