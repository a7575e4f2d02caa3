/*
 * Wraps bills as a public BillItem list that is null until assigned.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

public class BillListBean implements Serializable {


    public List<BillItem> list;
}
