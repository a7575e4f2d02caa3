/*
 * Holds the paid live room settings as a plain mutable bean: an entry threshold range in peas, a
 * trial length and a payment interval in seconds, a remark, and revenue split shares for ordinary
 * and paid rooms. Every field is private and is reached only through a getter and setter pair that
 * store and return the value with no checks. The ordinary room split is one CommonAnchorDTO, while
 * the paid room split is a list of PayAnchorDTO; the two nested types carry the same six int
 * shares.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.util.List;

public class PayRoomConfigBean {

    /**
     * 最小门槛豆 peasDoorsillMin
     */
    private int peasDoorsillMin ;
    /**
     * 最大门槛豆 peasDoorsillMax
     */
    private int peasDoorsillMax ;
    /**
     * 试看时长 s trySecond
     */
    private int trySecond ;
    /**
     * 收费直播间 支付间隔 s
     */
    private int intervalSecond ;
    /**
     * 备注
     */
    private String remark ;

    /**
     * 普通直播间 分成比例 commonAnchor
     */
    private CommonAnchorDTO commonAnchor;
    /**
     * 收费直播间分成比例 payAnchor
     */
    private List<PayAnchorDTO> payAnchor;

    /**
     * Returns 0 when the value was never set, because that is Java's default for an int field; the
     * same holds for every other int getter here.
     */
    public int getPeasDoorsillMin() {
        return peasDoorsillMin;
    }

    public void setPeasDoorsillMin(int peasDoorsillMin) {
        this.peasDoorsillMin = peasDoorsillMin;
    }

    public int getPeasDoorsillMax() {
        return peasDoorsillMax;
    }

    /**
     * Stored as given: nothing here checks it against peasDoorsillMin, so a maximum below the
     * minimum is kept unchanged.
     */
    public void setPeasDoorsillMax(int peasDoorsillMax) {
        this.peasDoorsillMax = peasDoorsillMax;
    }

    /**
     * Returned in seconds exactly as stored, with no conversion, so a timer working in
     * milliseconds has to scale it; for example 30 becomes 30000.
     */
    public int getTrySecond() {
        return trySecond;
    }

    public void setTrySecond(int trySecond) {
        this.trySecond = trySecond;
    }

    /**
     * Also seconds with no conversion; a stored 60 is a 60000 ms interval.
     */
    public int getIntervalSecond() {
        return intervalSecond;
    }

    public void setIntervalSecond(int intervalSecond) {
        this.intervalSecond = intervalSecond;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns null until setCommonAnchor is called, since the field has no initializer.
     */
    public CommonAnchorDTO getCommonAnchor() {
        return commonAnchor;
    }

    public void setCommonAnchor(CommonAnchorDTO commonAnchor) {
        this.commonAnchor = commonAnchor;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by a caller change this bean; it is
     * null until set, and an empty list is kept empty.
     */
    public List<PayAnchorDTO> getPayAnchor() {
        return payAnchor;
    }

    public void setPayAnchor(List<PayAnchorDTO> payAnchor) {
        this.payAnchor = payAnchor;
    }

    /**
     * Split shares for an ordinary room, one per role. The six ints are kept as given with no
     * check that they add up to any total, and each reads 0 when unset.
     */
    public static class CommonAnchorDTO {
        /**
         * 作者分成 authorDivide
         */
        private int authorDivide;
        /**
         * 主播分成 directDivide
         */
        private int directDivide;
        /**
         * 机构分成 mcnDivide
         */
        private int mcnDivide;
        /**
         * 平台分成 systemDivide
         */
        private int systemDivide;
        /**
         * 付费用户主播直接分成 payMemberDirectDivide
         */
        private int payMemberDirectDivide;
        /**
         * 付费用户主播机构分成 payMemberMcnDivide
         */
        private int payMemberMcnDivide;

        public int getAuthorDivide() {
            return authorDivide;
        }

        public void setAuthorDivide(int authorDivide) {
            this.authorDivide = authorDivide;
        }

        public int getDirectDivide() {
            return directDivide;
        }

        public void setDirectDivide(int directDivide) {
            this.directDivide = directDivide;
        }

        public int getMcnDivide() {
            return mcnDivide;
        }

        public void setMcnDivide(int mcnDivide) {
            this.mcnDivide = mcnDivide;
        }

        public int getSystemDivide() {
            return systemDivide;
        }

        public void setSystemDivide(int systemDivide) {
            this.systemDivide = systemDivide;
        }

        public int getPayMemberDirectDivide() {
            return payMemberDirectDivide;
        }

        public void setPayMemberDirectDivide(int payMemberDirectDivide) {
            this.payMemberDirectDivide = payMemberDirectDivide;
        }

        public int getPayMemberMcnDivide() {
            return payMemberMcnDivide;
        }

        public void setPayMemberMcnDivide(int payMemberMcnDivide) {
            this.payMemberMcnDivide = payMemberMcnDivide;
        }
    }

    /**
     * A paid room split entry with the same six shares as CommonAnchorDTO but a separate type, so
     * an instance of one cannot be passed where the other is expected, and a field added to one
     * type does not appear in the other.
     */
    public static class PayAnchorDTO {
        /**
         * 作者分成 authorDivide
         */
        private int authorDivide;
        /**
         * 主播分成 directDivide
         */
        private int directDivide;
        /**
         * 机构分成 mcnDivide
         */
        private int mcnDivide;
        /**
         * 平台分成 systemDivide
         */
        private int systemDivide;
        /**
         * 付费用户主播直接分成 payMemberDirectDivide
         */
        private int payMemberDirectDivide;
        /**
         * 付费用户主播机构分成 payMemberMcnDivide
         */
        private int payMemberMcnDivide;

        public int getAuthorDivide() {
            return authorDivide;
        }

        public void setAuthorDivide(int authorDivide) {
            this.authorDivide = authorDivide;
        }

        public int getDirectDivide() {
            return directDivide;
        }

        public void setDirectDivide(int directDivide) {
            this.directDivide = directDivide;
        }

        public int getMcnDivide() {
            return mcnDivide;
        }

        public void setMcnDivide(int mcnDivide) {
            this.mcnDivide = mcnDivide;
        }

        public int getSystemDivide() {
            return systemDivide;
        }

        public void setSystemDivide(int systemDivide) {
            this.systemDivide = systemDivide;
        }

        public int getPayMemberDirectDivide() {
            return payMemberDirectDivide;
        }

        public void setPayMemberDirectDivide(int payMemberDirectDivide) {
            this.payMemberDirectDivide = payMemberDirectDivide;
        }

        public int getPayMemberMcnDivide() {
            return payMemberMcnDivide;
        }

        public void setPayMemberMcnDivide(int payMemberMcnDivide) {
            this.payMemberMcnDivide = payMemberMcnDivide;
        }
    }
}
