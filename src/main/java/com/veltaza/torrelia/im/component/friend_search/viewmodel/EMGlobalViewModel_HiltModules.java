/*
 * Registers EMGlobalViewModel with Hilt's view model lookup through two Dagger modules. One binds
 * the view model into a map of ViewModel keyed by its class name string, and the other adds that
 * same string to a set of keys.
 */
package com.veltaza.torrelia.im.component.friend_search.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EMGlobalViewModel_HiltModules {
  private EMGlobalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.friend_search.viewmodel.EMGlobalViewModel")
    public abstract ViewModel binds(EMGlobalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string matches the StringKey in BindsModule, and changing one without the other leaves
     * the two entries out of step.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.friend_search.viewmodel.EMGlobalViewModel";
    }
  }
}
