/*
 * Supplies the ArtworkViolationReasonViewModel key string through a dependency-free Factory;
 * create always returns the single InstanceHolder instance.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtworkViolationReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtworkViolationReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Checks the module method's result for null before returning it, throwing instead of letting a
   * null into the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArtworkViolationReasonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArtworkViolationReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtworkViolationReasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
