/*
 * Declares the Hilt registration for InteractiveViewModel. BindsModule puts the instance into a
 * multibound ViewModel map under the class's full name, and KeyModule contributes the same name to
 * a multibound string set, so the two strings must match. The outer holder and the modules cannot
 * be instantiated, because their constructors are private.
 */
package com.veltaza.torrelia.im.component.interactive.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InteractiveViewModel_HiltModules {
  private InteractiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveViewModel")
    public abstract ViewModel binds(InteractiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveViewModel";
    }
  }
}
