/*
 * Declares the method Hilt calls to inject EMSearchDetailActivity's dependencies.
 */
package com.veltaza.torrelia.im.component.im_search.activity;

public interface EMSearchDetailActivity_GeneratedInjector {
  void injectEMSearchDetailActivity(EMSearchDetailActivity eMSearchDetailActivity);
}
