package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The members found among the phone's contacts (or by a search).
 */
public class MineDatasModel implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String memberId;
        private String nickName;
        private String account;
        private String mrAvatar;
        /** Above zero when the member is already a friend. */
        private String isFriends;

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAccount() {
            return account;
        }

        public String getMrAvatar() {
            return mrAvatar;
        }

        public String getIsFriends() {
            return isFriends;
        }
    }
}
