/*
 * Wraps one private list of IntegeralInfo entries behind a getter and setter. The list is null
 * until set, and the setter keeps the caller's reference.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

public class IntegeralResult implements Serializable {

    private List<IntegeralInfo> list;

    public List<IntegeralInfo> getList() {
        return list;
    }

    public void setList(List<IntegeralInfo> list) {
        this.list = list;
    }
}
