/*
 * Single-method contract through which a Hilt component injects dependencies into a
 * ContactFragment.
 */
package com.veltaza.torrelia.im.component.contact;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
