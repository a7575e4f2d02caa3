/*
 * Registers EMContactViewModel for Hilt's ViewModel lookup: BindsModule binds it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule puts the identical name into a
 * multibound set of strings.
 */
package com.veltaza.torrelia.im.component.contact_child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EMContactViewModel_HiltModules {
  private EMContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.contact_child.EMContactViewModel")
    public abstract ViewModel binds(EMContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the map key in BindsModule; the two must be changed in
     * step.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.contact_child.EMContactViewModel";
    }
  }
}
