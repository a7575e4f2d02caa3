/*
 * Supplies the InteractiveViewModel key string as a Dagger factory. create() returns one lazily
 * built instance kept in a nested holder class. provide() passes the module's constant through
 * Dagger's not-null check, which throws if the module's provide method returns null.
 */
package com.veltaza.torrelia.im.component.interactive.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InteractiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InteractiveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InteractiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
