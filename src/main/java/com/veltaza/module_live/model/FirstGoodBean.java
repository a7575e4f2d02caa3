/*
 * Extends ListEntity with one public string field, lisi.
 */
package com.veltaza.module_live.model;

import com.veltaza.library.common.bean.ListEntity;

public class FirstGoodBean extends ListEntity {
    public String lisi;
}
