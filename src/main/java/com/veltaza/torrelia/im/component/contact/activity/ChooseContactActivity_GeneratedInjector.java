/*
 * Single-method contract through which a Hilt component injects dependencies into a
 * ChooseContactActivity.
 */
package com.veltaza.torrelia.im.component.contact.activity;

public interface ChooseContactActivity_GeneratedInjector {
  void injectChooseContactActivity(ChooseContactActivity chooseContactActivity);
}
