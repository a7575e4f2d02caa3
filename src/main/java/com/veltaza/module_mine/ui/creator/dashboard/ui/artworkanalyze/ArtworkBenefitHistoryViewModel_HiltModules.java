/*
 * Binds ArtworkBenefitHistoryViewModel into Hilt's ViewModel map under its fully qualified class
 * name and contributes the same name to a key set. Both strings must match exactly, so renaming or
 * moving the class means updating both.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtworkBenefitHistoryViewModel_HiltModules {
  private ArtworkBenefitHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry without a provider method body.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryViewModel")
    public abstract ViewModel binds(ArtworkBenefitHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds above, character for character.
      return "com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryViewModel";
    }
  }
}
