/*
 * Builds TransitionPresenter instances for Dagger. get() returns a new presenter on each call,
 * while create() returns one shared factory from a holder class. That shared factory needs no
 * state because the presenter takes no arguments.
 */
package com.veltaza.module_shop.ui.red_transition;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransitionPresenter_Factory implements Factory<TransitionPresenter> {
  @Override
  public TransitionPresenter get() {
    return newInstance();
  }

  public static TransitionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransitionPresenter newInstance() {
    return new TransitionPresenter();
  }

  private static final class InstanceHolder {
    private static final TransitionPresenter_Factory INSTANCE = new TransitionPresenter_Factory();
  }
}
