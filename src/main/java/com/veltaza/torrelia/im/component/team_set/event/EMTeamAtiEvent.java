/*
 * Event that carries one group member in a public field, set after construction.
 */
package com.veltaza.torrelia.im.component.team_set.event;

import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem;

public class EMTeamAtiEvent {

    public EMGroupMemberBeanItem member;
}
