/*
 * Single-method contract through which a Hilt component injects dependencies into an
 * EMContactSendSearchActivity.
 */
package com.veltaza.torrelia.im.component.contact.activity;

public interface EMContactSendSearchActivity_GeneratedInjector {
  void injectEMContactSendSearchActivity(EMContactSendSearchActivity eMContactSendSearchActivity);
}
