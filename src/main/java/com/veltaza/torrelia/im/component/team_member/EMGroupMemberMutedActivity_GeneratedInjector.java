/*
 * Declares the one method that injects dependencies into EMGroupMemberMutedActivity.
 */
package com.veltaza.torrelia.im.component.team_member;

public interface EMGroupMemberMutedActivity_GeneratedInjector {
  void injectEMGroupMemberMutedActivity(EMGroupMemberMutedActivity eMGroupMemberMutedActivity);
}
