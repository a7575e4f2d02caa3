package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A created group: its server id and its IM conversation (team) id.
 */
public class GroupModel implements Serializable {
    private long groupId;
    private String groupTid;

    public long getGroupId() {
        return groupId;
    }

    public String getGroupTid() {
        return groupTid;
    }
}
