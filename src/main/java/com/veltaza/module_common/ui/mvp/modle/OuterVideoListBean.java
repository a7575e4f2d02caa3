/*
 * Wraps a list of VideoListBean.ListBean items together with two int values, myRatio and
 * outerRatio, on top of ListEntity; accessors store and return values as given.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;
import java.util.List;

public class OuterVideoListBean  extends ListEntity implements Serializable {

    private int myRatio;

    public List<VideoListBean.ListBean> getVodInfoVoList() {
        return vodInfoVoList;
    }

    public void setVodInfoVoList(List<VideoListBean.ListBean> vodInfoVoList) {
        this.vodInfoVoList = vodInfoVoList;
    }

    /**
     * Declared below its accessors; the getter returns the stored list itself, which is null until
     * set.
     */
    private List<VideoListBean.ListBean> vodInfoVoList;
    private int outerRatio;

    public int getMyRatio() {
        return myRatio;
    }

    public void setMyRatio(int myRatio) {
        this.myRatio = myRatio;
    }

    public int getOuterRatio() {
        return outerRatio;
    }

    public void setOuterRatio(int outerRatio) {
        this.outerRatio = outerRatio;
    }
}
