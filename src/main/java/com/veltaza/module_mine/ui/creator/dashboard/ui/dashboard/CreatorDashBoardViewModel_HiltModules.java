/*
 * Adds CreatorDashBoardViewModel to Hilt's view model bindings through two Dagger modules.
 * BindsModule binds it into a String-keyed map of ViewModel, and KeyModule contributes the same
 * fully qualified class name to a set of String. Both strings are the class's full name, so
 * renaming or moving the class means changing both together.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatorDashBoardViewModel_HiltModules {
  private CreatorDashBoardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashBoardViewModel")
    public abstract ViewModel binds(CreatorDashBoardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashBoardViewModel";
    }
  }
}
