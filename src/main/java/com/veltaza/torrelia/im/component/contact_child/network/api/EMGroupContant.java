/*
 * Holds the relative endpoint path for the groups a member has joined.
 */
package com.veltaza.torrelia.im.component.contact_child.network.api;

public class EMGroupContant {


    public static final String EM_MYGROUP_LIST = "social/app/tGroupMember/getMemberJoinGroup";

}
