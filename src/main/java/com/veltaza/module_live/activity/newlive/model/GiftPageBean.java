/*
 * Pairs a page number with that page's gift list; the constructor and the setter store the given
 * list reference, so later changes to that list show through this object.
 */
package com.veltaza.module_live.activity.newlive.model;

import com.veltaza.module_common.ui.mvp.modle.GiftEntity;

import java.util.List;

public class GiftPageBean {
    int pageNum; //页数
    List<GiftEntity> gitList; //该页的礼物数据

    public GiftPageBean(int pageNum, List<GiftEntity> gitList) {
        this.pageNum = pageNum;
        this.gitList = gitList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<GiftEntity> getGitList() {
        return gitList;
    }

    public void setGitList(List<GiftEntity> gitList) {
        this.gitList = gitList;
    }

    /**
     * Prints the whole list through the list's own toString, so the output grows with the number
     * of gifts on the page.
     */
    @Override
    public String toString() {
        return "GiftPageBean{" +
                "pageNum=" + pageNum +
                ", gitList=" + gitList +
                '}';
    }
}
