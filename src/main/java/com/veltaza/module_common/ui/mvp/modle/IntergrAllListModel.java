/*
 * Wraps a page of M-points history rows in list; each ListBean gives an explanation, a date, a
 * type code and the amount as text.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the M-points history; mIntegralType 1 is income.
 */
public class IntergrAllListModel implements Serializable {
    /**
     * Not initialised here, so it stays null unless the reply fills it; check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String mIntegralExplain;
        private String createDate;
        private int mIntegralType;
        private String mIntegralNum;

        public String getMIntegralExplain() {
            return mIntegralExplain;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getMIntegralType() {
            return mIntegralType;
        }

        public String getMIntegralNum() {
            return mIntegralNum;
        }
    }
}
