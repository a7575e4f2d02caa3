/*
 * Declares the one method that injects dependencies into EMGroupMembersActivity.
 */
package com.veltaza.torrelia.im.component.team_member;

public interface EMGroupMembersActivity_GeneratedInjector {
  void injectEMGroupMembersActivity(EMGroupMembersActivity eMGroupMembersActivity);
}
