/*
 * Hooks EMContactSendViewModel into Hilt's ViewModel lookup: BindsModule adds it to a string-keyed
 * map of ViewModel under its fully qualified class name, while KeyModule contributes the same name
 * to a string set.
 */
package com.veltaza.torrelia.im.component.contact_child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EMContactSendViewModel_HiltModules {
  private EMContactSendViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.contact_child.EMContactSendViewModel")
    public abstract ViewModel binds(EMContactSendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must stay identical to the map key in BindsModule, since both name the same class and are
     * used as a pair.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.contact_child.EMContactSendViewModel";
    }
  }
}
