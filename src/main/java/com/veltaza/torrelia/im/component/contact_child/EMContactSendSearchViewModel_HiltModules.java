/*
 * Registers EMContactSendSearchViewModel with Hilt's ViewModel lookup through two Dagger modules:
 * BindsModule places the view model into a multibound map of ViewModel keyed by its fully
 * qualified class name, and KeyModule adds that same name to a multibound set of strings.
 */
package com.veltaza.torrelia.im.component.contact_child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EMContactSendSearchViewModel_HiltModules {
  private EMContactSendSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.contact_child.EMContactSendSearchViewModel")
    public abstract ViewModel binds(EMContactSendSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string equals the map key in BindsModule; renaming or moving the class means
     * both strings must change together, or the set entry and the map entry stop matching.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.contact_child.EMContactSendSearchViewModel";
    }
  }
}
