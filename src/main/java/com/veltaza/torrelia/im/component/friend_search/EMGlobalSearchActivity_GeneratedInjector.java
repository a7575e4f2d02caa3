/*
 * Declares the injection entry point that fills an EMGlobalSearchActivity's injected fields.
 */
package com.veltaza.torrelia.im.component.friend_search;

public interface EMGlobalSearchActivity_GeneratedInjector {
  void injectEMGlobalSearchActivity(EMGlobalSearchActivity eMGlobalSearchActivity);
}
