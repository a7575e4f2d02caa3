/*
 * Declares the method through which Hilt injects dependencies into an EMContactSelectActivity.
 */
package com.veltaza.torrelia.im.component.contact_child.activity;

public interface EMContactSelectActivity_GeneratedInjector {
  void injectEMContactSelectActivity(EMContactSelectActivity eMContactSelectActivity);
}
