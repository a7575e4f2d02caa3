/*
 * Declares the hook Hilt calls to inject dependencies into a TeamCreateActivity.
 */
package com.veltaza.torrelia.im.component.team_create;

public interface TeamCreateActivity_GeneratedInjector {
  void injectTeamCreateActivity(TeamCreateActivity teamCreateActivity);
}
