/*
 * Single-method contract through which a Hilt component injects dependencies into a
 * ContactActivity.
 */
package com.veltaza.torrelia.im.component.contact;

public interface ContactActivity_GeneratedInjector {
  void injectContactActivity(ContactActivity contactActivity);
}
