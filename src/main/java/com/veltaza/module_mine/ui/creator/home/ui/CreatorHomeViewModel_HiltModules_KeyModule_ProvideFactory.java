/*
 * Turns KeyModule.provide into a Dagger Factory of String. create always returns the single
 * instance from InstanceHolder, and both get and provide pass the name through
 * checkNotNullFromProvides.
 */
package com.veltaza.module_mine.ui.creator.home.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatorHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatorHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatorHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatorHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatorHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
