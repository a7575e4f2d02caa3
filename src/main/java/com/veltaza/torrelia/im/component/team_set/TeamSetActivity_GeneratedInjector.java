/*
 * Declares one method that takes a TeamSetActivity to inject into.
 */
package com.veltaza.torrelia.im.component.team_set;

public interface TeamSetActivity_GeneratedInjector {
  void injectTeamSetActivity(TeamSetActivity teamSetActivity);
}
