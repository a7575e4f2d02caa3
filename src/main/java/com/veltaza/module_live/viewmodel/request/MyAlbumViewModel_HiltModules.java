/*
 * Two Dagger modules register MyAlbumViewModel: BindsModule maps it as a ViewModel under its fully
 * qualified class name, and KeyModule adds that name to a set of strings.
 */
package com.veltaza.module_live.viewmodel.request;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAlbumViewModel_HiltModules {
  private MyAlbumViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match what KeyModule returns, because both refer to the same view
     * model class.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_live.viewmodel.request.MyAlbumViewModel")
    public abstract ViewModel binds(MyAlbumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the name to a Set<String> multibinding instead of binding a lone String.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_live.viewmodel.request.MyAlbumViewModel";
    }
  }
}
