/*
 * Adapts KeyModule.provide into a fieldless Dagger Factory of String. create returns the shared
 * instance from InstanceHolder, and provide null-checks the class name through
 * checkNotNullFromProvides.
 */
package com.veltaza.module_mine.ui.creator.home.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatorAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatorAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatorAuthViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatorAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatorAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
