/*
 * Provides KeyModule's class-name string as a Dagger Factory. Having no state, it is shared
 * through the lazily built InstanceHolder.INSTANCE, and provide throws if the module ever returns
 * null.
 */
package com.veltaza.module_mine.ui.creator.home.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatorHomeActModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatorHomeActModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatorHomeActModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatorHomeActModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatorHomeActModel_HiltModules_KeyModule_ProvideFactory();
  }
}
