/*
 * Event carrying a list of classify entries. The constructor stores the given list reference as
 * is, so later changes the sender makes to that list are seen by receivers.
 */
package com.veltaza.module_common.event;

import com.veltaza.module_common.ui.mvp.modle.ShopClassifyList;

import java.util.List;

public class ShopLiveClassifyListEvent {

    public List<ShopClassifyList.ListBean> classifiList;

    public ShopLiveClassifyListEvent(List<ShopClassifyList.ListBean> classifiList) {
        this.classifiList = classifiList;
    }
}
