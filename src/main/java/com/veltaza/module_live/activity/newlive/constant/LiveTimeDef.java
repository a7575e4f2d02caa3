/*
 * Total-duration and type-label constants for the PK and punishment phases.
 */
package com.veltaza.module_live.activity.newlive.constant;

public interface LiveTimeDef {

    long TOTAL_TIME_PK = 150000;

    String TYPE_PK = "PK";

    long TOTAL_TIME_PUNISHMENT = 60000;

    String TYPE_PUNISHMENT = "惩罚";
}
