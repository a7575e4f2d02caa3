package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The New Year red packet activity: its id and start and end time.
 */
public class NyRedpackBean implements Serializable {
    private String redPacketActivityId;
    private String activityStartDate;
    private String activityEndDate;

    public String getRedPacketActivityId() {
        return redPacketActivityId;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }
}
