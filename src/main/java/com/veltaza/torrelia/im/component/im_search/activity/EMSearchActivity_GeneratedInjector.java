/*
 * Declares the method Hilt calls to inject EMSearchActivity's dependencies.
 */
package com.veltaza.torrelia.im.component.im_search.activity;

public interface EMSearchActivity_GeneratedInjector {
  void injectEMSearchActivity(EMSearchActivity eMSearchActivity);
}
