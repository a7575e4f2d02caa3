/*
 * Declares one method that injects dependencies into a given MulSelectContactFragment.
 */
package com.veltaza.torrelia.im.component.contact.fragments;

public interface MulSelectContactFragment_GeneratedInjector {
  void injectMulSelectContactFragment(MulSelectContactFragment mulSelectContactFragment);
}
