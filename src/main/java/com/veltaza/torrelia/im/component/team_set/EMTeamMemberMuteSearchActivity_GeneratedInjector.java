/*
 * Declares one method that takes an EMTeamMemberMuteSearchActivity to inject into.
 */
package com.veltaza.torrelia.im.component.team_set;

public interface EMTeamMemberMuteSearchActivity_GeneratedInjector {
  void injectEMTeamMemberMuteSearchActivity(EMTeamMemberMuteSearchActivity emTeamMemberMuteSearchActivity);
}
