/*
 * Carries promotion earnings totals as plain integers: yesterday's and all-time income, plus share
 * and click counts. List behaviour is inherited from ListEntity, and each value reads 0 until it
 * is set.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

/**
 * <p>描述：推广收益model</p>
 */
public class AdvertProfitModel extends ListEntity {
    //昨日收益
    private int yesterday;
    //总收益
    private int count;
    //分享数
    private int share;
    //点击数
    private int click;

    public int getYesterday() {
        return yesterday;
    }

    public void setYesterday(int yesterday) {
        this.yesterday = yesterday;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }
}
