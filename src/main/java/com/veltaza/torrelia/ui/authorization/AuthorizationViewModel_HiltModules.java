/*
 * Registers AuthorizationViewModel with Hilt's view-model lookup. KeyModule adds the class name to
 * a set of string keys, and BindsModule puts the instance into a ViewModel map under the same
 * name, so the two strings must stay identical.
 */
package com.veltaza.torrelia.ui.authorization;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorizationViewModel_HiltModules {
  private AuthorizationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.ui.authorization.AuthorizationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.ui.authorization.AuthorizationViewModel")
    public abstract ViewModel binds(AuthorizationViewModel vm);
  }
}
