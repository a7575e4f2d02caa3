/*
 * Wraps KeyModule.provide as a stateless Factory<String> whose get returns the view model's
 * class-name key.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtworkBenefitHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtworkBenefitHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller of create shares one instance, which the holder class builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the key method ever returns null.
    return Preconditions.checkNotNullFromProvides(ArtworkBenefitHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArtworkBenefitHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtworkBenefitHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
