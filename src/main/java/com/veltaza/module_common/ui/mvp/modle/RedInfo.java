/*
 * Holds red packet snatch information: a date string, one SnatchBean describing a single grab, and
 * a list of IdsBean group and shop id pairs. All three types are Serializable, which Java
 * serialization needs for the nested fields of a serialized object, so the whole tree can be
 * written at once.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

public class RedInfo implements Serializable{

    private String date;

    /**
     * A single object, not a list, so it holds one snatch record; it is null until set.
     */
    private SnatchBean snatch;

    private List<IdsBean> ids;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public SnatchBean getSnatch() {
        return snatch;
    }

    public void setSnatch(SnatchBean snatch) {
        this.snatch = snatch;
    }

    /**
     * Returns the stored list itself, so edits by a caller change this object; it is null until
     * set.
     */
    public List<IdsBean> getIds() {
        return ids;
    }

    public void setIds(List<IdsBean> ids) {
        this.ids = ids;
    }

    /**
     * Every field here, including money and ids, is a String, so arithmetic or numeric comparison
     * needs parsing first; for example, snatchMoney "10" has to become the number 10 before it can
     * be added.
     */
    public static class SnatchBean implements Serializable{
        /**
         * snatchId : 91001
         * redPackId : 51515
         * memberId : 515
         * snatchMoney : 10
         * odrSn : RE2100022430044
         * createDate : 2021-01-13 10:43:22
         */

        private String snatchId;
        private String redPackId;
        private String memberId;
        private String snatchMoney;
        private String odrSn;
        private String createDate;

        public String getSnatchId() {
            return snatchId;
        }

        public void setSnatchId(String snatchId) {
            this.snatchId = snatchId;
        }

        public String getRedPackId() {
            return redPackId;
        }

        public void setRedPackId(String redPackId) {
            this.redPackId = redPackId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getSnatchMoney() {
            return snatchMoney;
        }

        public void setSnatchMoney(String snatchMoney) {
            this.snatchMoney = snatchMoney;
        }

        public String getOdrSn() {
            return odrSn;
        }

        public void setOdrSn(String odrSn) {
            this.odrSn = odrSn;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }

    /**
     * The id pair is kept as Strings, so "1" and "01" compare as different values under equals.
     */
    public static class IdsBean implements Serializable{
        /**
         * groupId : 1
         * shopsId : 1
         */

        private String groupId;
        private String shopsId;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getShopsId() {
            return shopsId;
        }

        public void setShopsId(String shopsId) {
            this.shopsId = shopsId;
        }
    }
}
