/*
 * Holds two Dagger modules that both register MulSelectContactViewModel under its fully qualified
 * class name. One binds the view model into a String-keyed ViewModel map, and the other adds that
 * same name to a String set.
 */
package com.veltaza.torrelia.im.component.contact.fragments.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MulSelectContactViewModel_HiltModules {
  private MulSelectContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide exactly, or a lookup by the
     * set's key misses this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.contact.fragments.viewmodel.MulSelectContactViewModel")
    public abstract ViewModel binds(MulSelectContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.contact.fragments.viewmodel.MulSelectContactViewModel";
    }
  }
}
