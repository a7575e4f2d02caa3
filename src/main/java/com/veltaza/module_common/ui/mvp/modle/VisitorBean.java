package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Visits to the member's page: today's and the total ("list").
 */
public class VisitorBean implements Serializable {
    private int today;
    private int list;

    public int getToday() {
        return today;
    }

    public int getList() {
        return list;
    }
}
