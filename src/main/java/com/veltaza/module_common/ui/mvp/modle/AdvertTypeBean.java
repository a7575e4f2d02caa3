/*
 * Read-only list of advert categories, each pairing an int id with its name. There are no setters,
 * so the fields are filled only by deserialization.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The advert categories a member can publish in.
 */
public class AdvertTypeBean implements Serializable {
    /**
     * Null when nothing filled it, so callers must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int advertTypeId;
        private String name;

        public int getAdvertTypeId() {
            return advertTypeId;
        }

        public String getName() {
            return name;
        }
    }
}
