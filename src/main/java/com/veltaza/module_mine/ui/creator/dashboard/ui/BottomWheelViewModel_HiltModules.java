/*
 * Registers BottomWheelViewModel with Hilt's ViewModel lookup. BindsModule maps the class-name
 * string to the ViewModel instance, and KeyModule adds the same string to a key set. The two
 * strings must stay identical for the lookup to match.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BottomWheelViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private BottomWheelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel")
    public abstract ViewModel binds(BottomWheelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel";
    }
  }
}
