/*
 * Holds the member's advert counters as read-only ints; each one defaults to 0 when the reply
 * omits it.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The member's advert figures: shares, clicks, today's, yesterday's and total income.
 */
public class MyAdvertIncomeDetailsBean implements Serializable {
    private int share;
    private int click;
    private int today;
    private int yesterday;
    /**
     * The total-income figure, read next to today and yesterday; it is not a count of adverts.
     */
    private int count;

    public int getShare() {
        return share;
    }

    public int getClick() {
        return click;
    }

    public int getToday() {
        return today;
    }

    public int getYesterday() {
        return yesterday;
    }

    public int getCount() {
        return count;
    }
}
