/*
 * Declares one method that takes an EMTeamManagerListActivity to inject into.
 */
package com.veltaza.torrelia.im.component.team_set;

public interface EMTeamManagerListActivity_GeneratedInjector {
  void injectEMTeamManagerListActivity(EMTeamManagerListActivity emTeamManagerListActivity);
}
