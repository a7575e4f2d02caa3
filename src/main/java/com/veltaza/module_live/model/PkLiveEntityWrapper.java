package com.veltaza.module_live.model;

import java.util.List;


/**
 * One page of live rooms for a PK invitation (invitable, searched or inviting).
 */
public class PkLiveEntityWrapper {

    private List<PkLiveEntity> data;
    private int total;

    public List<PkLiveEntity> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

}
