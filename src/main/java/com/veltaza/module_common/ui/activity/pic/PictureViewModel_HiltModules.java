/*
 * Registers PictureViewModel with Hilt's view model lookup. BindsModule puts the view model into a
 * map keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package com.veltaza.module_common.ui.activity.pic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PictureViewModel_HiltModules {
  private PictureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule provides, or the key set and the map would name
     * different entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_common.ui.activity.pic.PictureViewModel")
    public abstract ViewModel binds(PictureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_common.ui.activity.pic.PictureViewModel";
    }
  }
}
