/*
 * Holds two Dagger modules for DemoViewModel inside a class that cannot be instantiated.
 * BindsModule puts the view model into a multibound map of ViewModel keyed by its qualified class
 * name. KeyModule adds that same name to a multibound set of strings, so the two key strings must
 * stay identical.
 */
package com.veltaza.torrelia.ui.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DemoViewModel_HiltModules {
  private DemoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.ui.activity.DemoViewModel")
    public abstract ViewModel binds(DemoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.veltaza.torrelia.ui.activity.DemoViewModel";
    }
  }
}
