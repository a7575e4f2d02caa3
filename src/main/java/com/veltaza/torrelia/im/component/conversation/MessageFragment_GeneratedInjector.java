/*
 * Declares one method that takes a MessageFragment so an implementing component can inject it.
 */
package com.veltaza.torrelia.im.component.conversation;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
