/*
 * Wraps KeyModule.provide as a Factory of String so the class-name key can be injected into the
 * key set. It has no dependencies, so one shared instance serves all callers.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtworkViolationComplaintResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtworkViolationComplaintResultViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArtworkViolationComplaintResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built the first time create touches this class, under the JVM's
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final ArtworkViolationComplaintResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtworkViolationComplaintResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
