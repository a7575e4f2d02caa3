/*
 * Declares the hook through which dependency injection fills an IMFragment's fields.
 */
package com.veltaza.torrelia.im;

public interface IMFragment_GeneratedInjector {
  void injectIMFragment(IMFragment fragment);
}
