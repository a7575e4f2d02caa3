/*
 * Dagger factory for the string that KeyModule provides. It keeps no state, so create returns one
 * shared instance held in a nested holder class. get and provide both return KeyModule.provide()
 * after checkNotNullFromProvides rejects a null result.
 */
package com.hyphenate.easecallkit.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EaseCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EaseCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EaseCallViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EaseCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EaseCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
