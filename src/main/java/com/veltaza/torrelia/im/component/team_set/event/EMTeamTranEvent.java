/*
 * Event that wraps one group member. The member is set in the constructor and can be replaced
 * through setItem; getItem returns whatever was stored last.
 */
package com.veltaza.torrelia.im.component.team_set.event;

import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem;

public class EMTeamTranEvent {

    private EMGroupMemberBeanItem item;

    public EMTeamTranEvent(EMGroupMemberBeanItem item) {
        this.item = item;
    }

    public EMGroupMemberBeanItem getItem() {
        return item;
    }

    public void setItem(EMGroupMemberBeanItem item) {
        this.item = item;
    }
}
