/*
 * Event carrying a call action together with group chat info. The action goes into the callAction
 * field inherited from BaseEvent, and the group info can be replaced later through its setter.
 */
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.net.model.GroupChatInfoBean;
import com.hyphenate.easecallkit.utils.EaseCallAction;

public class GroupChatChangeEvent extends BaseEvent {
    private GroupChatInfoBean groupChatInfoBean;

    public GroupChatChangeEvent(EaseCallAction callAction, GroupChatInfoBean groupChatInfoBean) {
        this.callAction = callAction;
        this.groupChatInfoBean = groupChatInfoBean;
    }

    public GroupChatInfoBean getGroupChatInfoBean() {
        return groupChatInfoBean;
    }

    public void setGroupChatInfoBean(GroupChatInfoBean groupChatInfoBean) {
        this.groupChatInfoBean = groupChatInfoBean;
    }
}
