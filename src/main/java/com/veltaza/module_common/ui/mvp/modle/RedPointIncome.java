/*
 * Describes one row of red point income, either a date row or a cycle row, for a multi-type list.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class RedPointIncome implements Serializable, MultiItemEntity {

    public String bonusPoint;
    public int cycle;//周期
    public String date;//日期
    public int isDoorsill;;//是否达到门槛，0否，1是
    public int isNewRecord;//是否新纪录，0否，1是
    public int dataType ;//(0:日期,1:周期)
    public String dividend ;//分润
    public String dividendId;//分润ID
    /**
     * 分红点数显示值
     */
    public String bonusPointStr ;
    /**
     * 分润显示值
     */
    public String dividendStr ;
    /** 是否已经分润 **/
    public int isDividend ;
    /**
     * A boxed Boolean, so it can be null when absent; unboxing a null into a boolean throws a
     * NullPointerException.
     */
    public Boolean openExchange ;
    public String exchangeContent ;
    public String bonusAmountTotal ;
    /**
     * Returns dataType unchanged, so its 0 or 1 picks the row kind through MultiItemEntity.
     */
    @Override
    public int getItemType() {
        return  dataType ;
    }
}
