/*
 * Describes one income task row for a multi-type list: getItemType returns taskType, which the
 * list adapter uses as the row's view type, and TYPE_PEAS_GOLD (1) and TYPE_PEAS_GOLD_CASH (2)
 * name two such values. All other fields are public and unchecked.
 */
package com.veltaza.module_common.ui.mvp.modle.task;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 收益
 */
public class TaskIncome implements Serializable,MultiItemEntity {

    public static final int TYPE_PEAS_GOLD=1;
    public static final int TYPE_PEAS_GOLD_CASH=2;

    public int targetCount;
    public int finalCount;
    public int isReceive; //任务是否领取 0:待领取 1:已领取
    public String taskName;
    public String taskDesc;
    public long id;       //主键
    public String awardDesc;
    public int taskType;

    public String taskIcon;
    public int receiveBonusPointAward;
    public String taskKey;

    public int peasAward;       //豆奖励
    public int integralAward;       //积分奖励
    public double bonusPointAward; //分润奖励


    @Override
    public int getItemType() {
        return taskType;
    }
}
