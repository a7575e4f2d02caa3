/*
 * Declares one method that takes a StoreGroupFragment so an implementing component can inject it.
 */
package com.veltaza.torrelia.im.component.contact_child.fragment;

public interface StoreGroupFragment_GeneratedInjector {
  void injectStoreGroupFragment(StoreGroupFragment storeGroupFragment);
}
