/*
 * Plain holder for the welfare reward amounts delivered to the task view's taskIncomeOfWelfare
 * callback.
 */
package com.veltaza.module_mine.ui.task;

public class IncomeOfWelfare {

    public String bonusPointAward;
    public String bonusPointAwardStr;
    public String peasAward;
    public String goldPeasAward;
    public String integralAward;
}
