package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Random keys the password keyboard encrypts with (one per key asked for).
 */
public class PlugRandomKeyEntity implements Serializable {
    private List<MapListBean> mapList;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean implements Serializable {
        private String plugRandomKey;

        public String getPlugRandomKey() {
            return plugRandomKey;
        }
    }
}
