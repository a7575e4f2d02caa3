/*
 * Serializable holder for one service entry: a display name, a path string and an int icon value,
 * each read and written only through plain getters and setters with no checks.
 */
package com.veltaza.module_mine.setting.model;

import java.io.Serializable;

public class MineServiceBean implements Serializable {

    private String name;
    private String arouerPath;
    private int serviceIcon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getServiceIcon() {
        return serviceIcon;
    }

    public void setServiceIcon(int serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public String getArouerPath() {
        return arouerPath;
    }

    public void setArouerPath(String arouerPath) {
        this.arouerPath = arouerPath;
    }
}
