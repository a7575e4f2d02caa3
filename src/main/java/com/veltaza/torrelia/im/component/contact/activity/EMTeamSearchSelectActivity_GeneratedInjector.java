/*
 * Single-method contract through which a Hilt component injects dependencies into an
 * EMTeamSearchSelectActivity.
 */
package com.veltaza.torrelia.im.component.contact.activity;

public interface EMTeamSearchSelectActivity_GeneratedInjector {
  void injectEMTeamSearchSelectActivity(EMTeamSearchSelectActivity eMTeamSearchSelectActivity);
}
