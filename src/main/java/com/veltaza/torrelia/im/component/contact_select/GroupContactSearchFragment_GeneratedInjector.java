/*
 * Declares one method that takes a GroupContactSearchFragment so an implementing component can
 * inject it.
 */
package com.veltaza.torrelia.im.component.contact_select;

public interface GroupContactSearchFragment_GeneratedInjector {
  void injectGroupContactSearchFragment(GroupContactSearchFragment groupContactSearchFragment);
}
