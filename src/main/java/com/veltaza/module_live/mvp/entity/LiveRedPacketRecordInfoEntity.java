/*
 * Holds a single list of red packet record entries behind a getter and setter; the list stays null
 * until it is set.
 */
package com.veltaza.module_live.mvp.entity;

import java.util.List;

public class LiveRedPacketRecordInfoEntity {

    private List<LiveRedPacketRecordEntity> list;

    public List<LiveRedPacketRecordEntity> getList() {
        return list;
    }

    public void setList(List<LiveRedPacketRecordEntity> list) {
        this.list = list;
    }
}
