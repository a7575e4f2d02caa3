/*
 * Registers CreatorHomeViewModel with Hilt. BindsModule places it in a String-keyed map of
 * ViewModel, and KeyModule places the same fully qualified class name in a set of String, so both
 * strings must match.
 */
package com.veltaza.module_mine.ui.creator.home.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatorHomeViewModel_HiltModules {
  private CreatorHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel")
    public abstract ViewModel binds(CreatorHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel";
    }
  }
}
