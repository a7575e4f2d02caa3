/*
 * Declares the method through which Hilt injects dependencies into an EMMyGroupListActivity.
 */
package com.veltaza.torrelia.im.component.contact_child.activity;

public interface EMMyGroupListActivity_GeneratedInjector {
  void injectEMMyGroupListActivity(EMMyGroupListActivity eMMyGroupListActivity);
}
