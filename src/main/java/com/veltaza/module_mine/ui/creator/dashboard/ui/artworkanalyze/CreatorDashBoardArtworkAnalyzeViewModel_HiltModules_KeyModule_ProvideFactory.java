/*
 * Turns KeyModule.provide into a stateless Factory<String> that supplies the
 * CreatorDashBoardArtworkAnalyzeViewModel class-name key to the set binding.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatorDashBoardArtworkAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatorDashBoardArtworkAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Hands back one shared instance, built lazily on first access by the holder class, since the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule and throws a NullPointerException if the key comes back null.
    return Preconditions.checkNotNullFromProvides(CreatorDashBoardArtworkAnalyzeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatorDashBoardArtworkAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatorDashBoardArtworkAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
