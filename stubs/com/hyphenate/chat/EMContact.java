// Stand-in for the Hyphenate chat SDK, which is not served: one contact (friend) with its remark.
package com.hyphenate.chat;

public class EMContact {
    private final String username;
    private String remark;

    public EMContact(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
