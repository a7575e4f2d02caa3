/*
 * Hilt modules that register EMSearchViewModel. KeyModule adds the ViewModel's class name to a set
 * of strings. BindsModule puts the ViewModel into a map under that same string key. Both strings
 * must stay identical for the two entries to match.
 */
package com.veltaza.torrelia.im.component.im_search.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EMSearchViewModel_HiltModules {
  private EMSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must equal the value returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel")
    public abstract ViewModel binds(EMSearchViewModel vm);
  }
}
