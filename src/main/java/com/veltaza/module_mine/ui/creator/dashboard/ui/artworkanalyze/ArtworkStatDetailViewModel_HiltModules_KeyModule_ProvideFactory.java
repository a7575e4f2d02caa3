/*
 * Adapts KeyModule.provide into a stateless Factory<String>, so the ArtworkStatDetailViewModel key
 * can join the set binding.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtworkStatDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtworkStatDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share a single instance, which is created lazily by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module ever yields a null key.
    return Preconditions.checkNotNullFromProvides(ArtworkStatDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArtworkStatDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtworkStatDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
