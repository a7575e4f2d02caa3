/*
 * Declares the one method that injects dependencies into TeamMemberActivity.
 */
package com.veltaza.torrelia.im.component.team_member;

public interface TeamMemberActivity_GeneratedInjector {
  void injectTeamMemberActivity(TeamMemberActivity teamMemberActivity);
}
