/*
 * Holds one page of addresses from the server, whose rows field is read and written through
 * getList and setList.
 */
package com.veltaza.module_shop.ui.address.bean;

import com.veltaza.module_common.view.web.bean.AddressEntity;

import java.util.List;

public class AddressInfoEntity {
    private List<AddressEntity> rows;

    public List<AddressEntity> getList() {
        return rows;
    }

    public void setList(List<AddressEntity> rows) {
        this.rows = rows;
    }
}
