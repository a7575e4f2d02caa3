/*
 * Registers CreatorDashBoardArtworkAnalyzeViewModel with Hilt. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set. Both strings, including the capital B in DashBoard, must match for the lookup to
 * succeed.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatorDashBoardArtworkAnalyzeViewModel_HiltModules {
  private CreatorDashBoardArtworkAnalyzeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under the string key below.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel")
    public abstract ViewModel binds(CreatorDashBoardArtworkAnalyzeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds above; a mismatch breaks the pairing.
      return "com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel";
    }
  }
}
