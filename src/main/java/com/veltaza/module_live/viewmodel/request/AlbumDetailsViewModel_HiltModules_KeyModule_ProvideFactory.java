/*
 * Dagger factory for the AlbumDetailsViewModel KeyModule string; create returns one shared
 * instance, and get and provide both return the module's string after a non-null check.
 */
package com.veltaza.module_live.viewmodel.request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlbumDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlbumDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, so the shared instance is built lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final AlbumDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
