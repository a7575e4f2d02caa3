/*
 * Carries a list of LiveClassifyBean entries in a public field; the constructor stores the
 * reference as given, without copying it.
 */
package com.veltaza.module_live.eventbus;

import com.veltaza.module_live.model.LiveClassifyBean;

import java.util.List;

/**
 * 直播对应的分类List
 */
public class LiveClassifyListEvent {
    public List<LiveClassifyBean> classifiList;
    public LiveClassifyListEvent(List<LiveClassifyBean> classifiList) {
        this.classifiList = classifiList;
    }
}
