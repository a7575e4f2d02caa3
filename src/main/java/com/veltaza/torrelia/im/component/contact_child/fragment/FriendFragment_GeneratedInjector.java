/*
 * Declares one method that takes a FriendFragment so an implementing component can inject it.
 */
package com.veltaza.torrelia.im.component.contact_child.fragment;

public interface FriendFragment_GeneratedInjector {
  void injectFriendFragment(FriendFragment friendFragment);
}
