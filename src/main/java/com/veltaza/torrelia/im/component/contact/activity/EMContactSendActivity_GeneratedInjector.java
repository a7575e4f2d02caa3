/*
 * Single-method contract through which a Hilt component injects dependencies into an
 * EMContactSendActivity.
 */
package com.veltaza.torrelia.im.component.contact.activity;

public interface EMContactSendActivity_GeneratedInjector {
  void injectEMContactSendActivity(EMContactSendActivity eMContactSendActivity);
}
