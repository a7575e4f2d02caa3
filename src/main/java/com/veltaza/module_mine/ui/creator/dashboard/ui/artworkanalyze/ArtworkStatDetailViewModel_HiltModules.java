/*
 * Binds ArtworkStatDetailViewModel into Hilt's ViewModel map under its fully qualified class name,
 * and KeyModule adds the same name to a string set. Hilt matches the two, so the key and the set
 * entry must stay identical.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtworkStatDetailViewModel_HiltModules {
  private ArtworkStatDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding reuses the view model's own injectable construction and exposes it as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel")
    public abstract ViewModel binds(ArtworkStatDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds above exactly.
      return "com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel";
    }
  }
}
