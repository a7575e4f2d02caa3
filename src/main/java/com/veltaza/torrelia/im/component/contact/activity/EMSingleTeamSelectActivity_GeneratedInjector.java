/*
 * Single-method contract through which a Hilt component injects dependencies into an
 * EMSingleTeamSelectActivity.
 */
package com.veltaza.torrelia.im.component.contact.activity;

public interface EMSingleTeamSelectActivity_GeneratedInjector {
  void injectEMSingleTeamSelectActivity(EMSingleTeamSelectActivity eMSingleTeamSelectActivity);
}
