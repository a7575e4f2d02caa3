/*
 * Declares the method Hilt calls to inject EMSearchContactActivity's dependencies.
 */
package com.veltaza.torrelia.im.component.im_search.activity;

public interface EMSearchContactActivity_GeneratedInjector {
  void injectEMSearchContactActivity(EMSearchContactActivity eMSearchContactActivity);
}
