/*
 * Registers ContactViewModel with Hilt's ViewModel lookup. BindsModule adds the instance to a
 * String-keyed ViewModel map, and KeyModule adds the same class name to a key set. The two
 * literals must be identical for the lookup to work.
 */
package com.veltaza.torrelia.im.component.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules.
   */
  private ContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.contact.ContactViewModel")
    public abstract ViewModel binds(ContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.contact.ContactViewModel";
    }
  }
}
