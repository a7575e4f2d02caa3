/*
 * Registers ArtworkViolationComplaintResultViewModel with Hilt under one fully qualified
 * class-name key: BindsModule puts the view model into the map of ViewModel bindings, and
 * KeyModule adds the key string to a set.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtworkViolationComplaintResultViewModel_HiltModules {
  private ArtworkViolationComplaintResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay character-for-character equal to the string returned by
     * KeyModule.provide, or the two registrations stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintResultViewModel")
    public abstract ViewModel binds(ArtworkViolationComplaintResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintResultViewModel";
    }
  }
}
