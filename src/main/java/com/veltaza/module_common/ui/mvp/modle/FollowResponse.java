/*
 * One page of followed members or fans, held as DataBean rows, plus the total count across all
 * pages. total lets a caller tell whether more pages remain; for example, a total of 45 with 20
 * rows per page means three pages.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the members a member follows, or of their fans, with the total count.
 */
public class FollowResponse implements Serializable {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String memberId;
        /**
         * followMemberId is an int while memberId is a string, so comparing the two needs a
         * conversion.
         */
        private int followMemberId;
        private String nickName;
        private String mrAvatar;
        private int mrSex;
        private int identity;
        private int isOfficialAnchor;
        /**
         * isFollow is the only row field with a setter, so a follow or unfollow can be shown by
         * changing it in place on the loaded row.
         */
        private int isFollow;
        private int status;

        public String getMemberId() {
            return memberId;
        }

        public int getFollowMemberId() {
            return followMemberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMrAvatar() {
            return mrAvatar;
        }

        public int getMrSex() {
            return mrSex;
        }

        public int getIdentity() {
            return identity;
        }

        public int getIsOfficialAnchor() {
            return isOfficialAnchor;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getStatus() {
            return status;
        }
    }
}
