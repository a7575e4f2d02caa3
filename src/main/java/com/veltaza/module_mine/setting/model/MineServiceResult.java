/*
 * Result type that adds a list of MineServiceBean entries to ListEntity; the setter stores the
 * given list reference as is, so later changes to that list show through the getter.
 */
package com.veltaza.module_mine.setting.model;

import com.veltaza.library.common.bean.ListEntity;

import java.util.List;

public class MineServiceResult extends ListEntity {


    private List<MineServiceBean> mineServiceBeanList;

    public List<MineServiceBean> getMineServiceBeanList() {
        return mineServiceBeanList;
    }

    public void setMineServiceBeanList(List<MineServiceBean> mineServiceBeanList) {
        this.mineServiceBeanList = mineServiceBeanList;
    }
}
