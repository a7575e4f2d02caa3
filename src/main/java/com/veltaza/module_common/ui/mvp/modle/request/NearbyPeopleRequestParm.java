/*
 * Holds the nearby people query as read-only fields: member, city, sex code, position and paging.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * Parameters of the nearby people query.
 */
public class NearbyPeopleRequestParm implements Serializable {
    private String memberId;
    private String city;
    private int sex;
    /**
     * lat and lon default to 0.0, which is itself a valid coordinate, so an unset position can't
     * be told from one at 0,0.
     */
    private double lat;
    private double lon;
    private int pageSize;
    private int pageNum;

    public String getMemberId() {
        return memberId;
    }

    public String getCity() {
        return city;
    }

    public int getSex() {
        return sex;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }
}
