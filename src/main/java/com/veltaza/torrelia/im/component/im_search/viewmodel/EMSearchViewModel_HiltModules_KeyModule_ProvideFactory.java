/*
 * Dagger factory that supplies the ViewModel key string from KeyModule.provide and fails if that
 * value is null. create returns one shared instance.
 */
package com.veltaza.torrelia.im.component.im_search.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EMSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EMSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EMSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder class keeps the single factory instance. The JVM creates it only when create
   * is first called.
   */
  private static final class InstanceHolder {
    private static final EMSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EMSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
