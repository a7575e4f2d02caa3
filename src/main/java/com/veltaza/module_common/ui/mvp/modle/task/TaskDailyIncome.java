package com.veltaza.module_common.ui.mvp.modle.task;

import java.io.Serializable;

/**
 * 每日收益
 */
public class TaskDailyIncome implements Serializable {

    /**
     * peasAward : 0 豆奖励
     * goldPeasAward : 0 金豆奖励
     * bonusPointAward : 0 分润领取
     * cashIncome : 0 现金收益
     * integralAward : 0 用户积分领取数
     */

    public int peasAward;
    public int goldPeasAward;
    /**
     * bonusPointAward and cashIncome are doubles so fractional amounts survive. The other awards
     * are whole ints that default to zero.
     */
    public double bonusPointAward;
    public double cashIncome;
    public int integralAward;
}
