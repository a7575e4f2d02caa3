/*
 * Exposes the key string from ArtworkViolationComplaintViewModel_HiltModules.KeyModule as a
 * Factory, using one lazily created shared instance because it needs no dependencies.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtworkViolationComplaintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtworkViolationComplaintViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from KeyModule.provide is turned into an exception here; the literal it returns
   * never triggers that.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArtworkViolationComplaintViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArtworkViolationComplaintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtworkViolationComplaintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
