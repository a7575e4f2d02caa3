/*
 * Holds a nearby store query; the position and city can be set, while the name and paging have
 * only getters.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * Parameters of the nearby store query.
 */
public class NearbyStoreRequestPram implements Serializable {
    private double locationLat;
    private double locationLon;
    private String city;
    /**
     * storeName, pageSize and pageNum have no setters, so from this class's own code they keep
     * null and 0.
     */
    private String storeName;
    private int pageSize;
    private int pageNum;

    public double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(double locationLat) {
        this.locationLat = locationLat;
    }

    public double getLocationLon() {
        return locationLon;
    }

    public void setLocationLon(double locationLon) {
        this.locationLon = locationLon;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }
}
