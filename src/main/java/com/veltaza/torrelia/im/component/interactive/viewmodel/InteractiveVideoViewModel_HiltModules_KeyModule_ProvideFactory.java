/*
 * Dagger factory that supplies the InteractiveVideoViewModel key string from KeyModule. One shared
 * instance sits in a nested holder class and is created by class initialisation on the first
 * create() call. provide() wraps the module's value in Dagger's not-null check, which throws if
 * the module returns null.
 */
package com.veltaza.torrelia.im.component.interactive.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InteractiveVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
