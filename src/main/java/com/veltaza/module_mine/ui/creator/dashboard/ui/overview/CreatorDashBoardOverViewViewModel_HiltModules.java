/*
 * Hooks CreatorDashBoardOverViewViewModel into Hilt's view model lookup with two Dagger modules.
 * BindsModule's binds contributes the view model itself under a @StringKey equal to its fully
 * qualified class name. KeyModule's provide contributes that identical string to a set, so the two
 * entries line up by text.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatorDashBoardOverViewViewModel_HiltModules {
  private CreatorDashBoardOverViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel")
    public abstract ViewModel binds(CreatorDashBoardOverViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel";
    }
  }
}
