package com.veltaza.library.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One region of the address tree (level 1 province, 2 city, 3 area, 4 street) with its children.
 * isShow 1 marks the entry picked in the region dialog.
 */
public class RegionEntity implements Serializable {
    private String regionName;
    private int regionLevel;
    private int isShow;
    private List<RegionEntity> children;
    /** Version of the region data set, sent with its first entry. */
    private Long versionNo;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getRegionLevel() {
        return regionLevel;
    }

    public void setRegionLevel(int regionLevel) {
        this.regionLevel = regionLevel;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public List<RegionEntity> getChildren() {
        return children;
    }

    public void setChildren(List<RegionEntity> children) {
        this.children = children;
    }

    public Long getVersionNo() {
        return versionNo;
    }
}
