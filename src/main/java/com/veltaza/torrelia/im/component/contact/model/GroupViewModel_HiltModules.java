/*
 * Holds two Dagger modules that register GroupViewModel under its fully qualified class name. One
 * binds it into a String-keyed ViewModel map, and the other adds that same name to a String set.
 */
package com.veltaza.torrelia.im.component.contact.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupViewModel_HiltModules {
  private GroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string in KeyModule.provide character for character, or lookups by
     * that key miss this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.contact.model.GroupViewModel")
    public abstract ViewModel binds(GroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.contact.model.GroupViewModel";
    }
  }
}
