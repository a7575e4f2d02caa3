/*
 * Connects EMSelectContactViewModel to Hilt's ViewModel lookup via two Dagger modules: BindsModule
 * enters it in a string-keyed map of ViewModel under its fully qualified class name, and KeyModule
 * adds the same name to a string set.
 */
package com.veltaza.torrelia.im.component.contact_child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EMSelectContactViewModel_HiltModules {
  private EMSelectContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.contact_child.EMSelectContactViewModel")
    public abstract ViewModel binds(EMSelectContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal returned here matches the map key in BindsModule exactly; moving or renaming the
     * class requires updating both so the entries keep pointing at the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.contact_child.EMSelectContactViewModel";
    }
  }
}
