/*
 * Wraps one private list of MiaodouInfo entries behind a getter and setter. The list is null until
 * set, and the setter keeps the caller's reference.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

public class MiaodouDetaileRusult implements Serializable {

    private List<MiaodouInfo> list;

    public List<MiaodouInfo> getList() {
        return list;
    }

    public void setList(List<MiaodouInfo> list) {
        this.list = list;
    }
}
