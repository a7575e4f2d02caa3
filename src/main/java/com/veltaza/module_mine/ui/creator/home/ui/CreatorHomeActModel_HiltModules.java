/*
 * Makes CreatorHomeActModel available to Hilt's view model map. BindsModule binds it as a
 * ViewModel under a @StringKey of its class name, and KeyModule contributes that identical name to
 * a set of String.
 */
package com.veltaza.module_mine.ui.creator.home.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatorHomeActModel_HiltModules {
  private CreatorHomeActModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel")
    public abstract ViewModel binds(CreatorHomeActModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel";
    }
  }
}
