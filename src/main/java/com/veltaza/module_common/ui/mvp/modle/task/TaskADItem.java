/*
 * Public fields memberId, adSource, time, id and uuid, serializable, with no behaviour.
 */
package com.veltaza.module_common.ui.mvp.modle.task;

import java.io.Serializable;

/**
 * 广告定时器
 */
public class TaskADItem implements Serializable {

    public String memberId;
    public int adSource;
    public long time;
    public long id;
    public String uuid;

}
