/*
 * Holds a consulting-list response: a wrapper around a list of ListBean rows. Each row carries
 * ids, title, content, an image URL, int flags, audit status and reason, and creator and updater
 * metadata. ListBean implements MultiItemEntity, so a multi-type adapter can read getItemType to
 * choose a row layout. In this class only setItemType assigns itemType, so an unset row reports 0.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

//答疑解惑实体类
public class ConsultInfoEntity {
    /**
     * The list stays null until setList is called; getList returns it as is, without copying or
     * defaulting to an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * getItemType returns the separate itemType field rather than anything derived from the
     * consulting fields, so the layout type must be set explicitly.
     */
    public static class ListBean implements MultiItemEntity{

        /**
         * checkNumber is stored as a String, unlike the int ids that follow.
         */
        private String checkNumber;
        private int consultingId;
        private int consultingColumnId;
        private String consultingTitle;
        private String consultingContent;
        private String consultingImageUrl;
        /**
         * isTop, isDelete and auditStatus are plain ints with no validation or range checks here.
         * An unset field reads 0.
         */
        private int isTop;
        private int isDelete;
        private int auditStatus;
        private String auditWhy;
        /**
         * The create and update dates are kept as raw Strings and never parsed in this class.
         * createBy and updateBy are longs.
         */
        private String createDate;
        private long createBy;
        private String updateDate;
        private long updateBy;
        /**
         * itemType is protected rather than private, so subclasses can assign it directly without
         * going through setItemType.
         */
        protected int itemType;
        public String getCheckNumber() {
            return checkNumber;
        }

        public void setCheckNumber(String checkNumber) {
            this.checkNumber = checkNumber;
        }

        public int getConsultingId() {
            return consultingId;
        }

        public void setConsultingId(int consultingId) {
            this.consultingId = consultingId;
        }

        public int getConsultingColumnId() {
            return consultingColumnId;
        }

        public void setConsultingColumnId(int consultingColumnId) {
            this.consultingColumnId = consultingColumnId;
        }

        public String getConsultingTitle() {
            return consultingTitle;
        }

        public void setConsultingTitle(String consultingTitle) {
            this.consultingTitle = consultingTitle;
        }

        public String getConsultingContent() {
            return consultingContent;
        }

        public void setConsultingContent(String consultingContent) {
            this.consultingContent = consultingContent;
        }

        public String getConsultingImageUrl() {
            return consultingImageUrl;
        }

        public void setConsultingImageUrl(String consultingImageUrl) {
            this.consultingImageUrl = consultingImageUrl;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditWhy() {
            return auditWhy;
        }

        public void setAuditWhy(String auditWhy) {
            this.auditWhy = auditWhy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public long getCreateBy() {
            return createBy;
        }

        public void setCreateBy(long createBy) {
            this.createBy = createBy;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public long getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(long updateBy) {
            this.updateBy = updateBy;
        }

        /**
         * This is the value the multi-type adapter reads to pick a layout. It returns 0 until
         * setItemType stores another value.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
