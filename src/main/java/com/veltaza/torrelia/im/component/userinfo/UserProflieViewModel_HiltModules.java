/*
 * Registers UserProflieViewModel under its fully qualified class name in two ways. BindsModule
 * puts the instance into a map of ViewModel keyed by that name, and KeyModule adds the same name
 * to a set of strings. Both strings must match the class's real name.
 */
package com.veltaza.torrelia.im.component.userinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProflieViewModel_HiltModules {
  private UserProflieViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.userinfo.UserProflieViewModel")
    public abstract ViewModel binds(UserProflieViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.userinfo.UserProflieViewModel";
    }
  }
}
