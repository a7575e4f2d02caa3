/*
 * Declares the one method that injects dependencies into EMGroupMemberNotMutedActivity.
 */
package com.veltaza.torrelia.im.component.team_member;

public interface EMGroupMemberNotMutedActivity_GeneratedInjector {
  void injectEMGroupMemberNotMutedActivity(
      EMGroupMemberNotMutedActivity eMGroupMemberNotMutedActivity);
}
