/*
 * Carries the members the member invited: total is the count from the reply, and list holds rows
 * with a nickname, an avatar, a date as text and an IM account id.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The members the member invited, with the total count.
 */
public class MyInvitationListModel implements Serializable {
    private int total;
    /**
     * Not initialised here, so it is null unless the reply fills it.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String nickName;
        private String mrAvatar;
        /**
         * The field is spelled createData rather than createDate, and its getter follows that
         * spelling.
         */
        private String createData;
        private String accId;

        public String getNickName() {
            return nickName;
        }

        public String getMrAvatar() {
            return mrAvatar;
        }

        public String getCreateData() {
            return createData;
        }

        public String getAccId() {
            return accId;
        }
    }
}
