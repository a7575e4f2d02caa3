/*
 * Extends ListEntity with two values from a relation lookup: a member name and a whetherInvitation
 * flag, which reads false until set.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class RelationQueryNameModel extends ListEntity {
    private boolean whetherInvitation;

    public boolean isWhetherInvitation() {
        return whetherInvitation;
    }

    public void setWhetherInvitation(boolean whetherInvitation) {
        this.whetherInvitation = whetherInvitation;
    }

    private String memberName;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
