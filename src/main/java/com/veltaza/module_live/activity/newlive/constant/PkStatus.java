/*
 * Source-only IntDef of PK stages numbered 1 to 4 in order: applied, in progress, punishment,
 * ended; lint accepts only these four values.
 */
package com.veltaza.module_live.activity.newlive.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PkStatus.PK_APPLY, PkStatus.PK_ING, PkStatus.PUNISHMENT_ING, PkStatus.PK_END})
@Retention(RetentionPolicy.SOURCE)
public @interface PkStatus {


    /**
     * PK 申请
     */
    int PK_APPLY = 1;

    /**
     * PK 中
     */
    int PK_ING = 2;

    /**
     * 惩罚中
     */
    int PUNISHMENT_ING = 3;

    /**
     * PK结束
     */
    int PK_END = 4;



}
