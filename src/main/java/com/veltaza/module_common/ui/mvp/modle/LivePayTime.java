/*
 * Holds a total time, a room id and a boxed endTime that is null until set.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class LivePayTime {
    public int totalTime;
    public String roomId;
    public Long endTime;
}
