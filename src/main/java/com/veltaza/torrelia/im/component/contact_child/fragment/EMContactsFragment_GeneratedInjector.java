/*
 * Declares one method that takes an EMContactsFragment so an implementing component can inject it.
 */
package com.veltaza.torrelia.im.component.contact_child.fragment;

public interface EMContactsFragment_GeneratedInjector {
  void injectEMContactsFragment(EMContactsFragment eMContactsFragment);
}
