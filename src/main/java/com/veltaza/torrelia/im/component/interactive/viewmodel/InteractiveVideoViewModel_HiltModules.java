/*
 * Registers InteractiveVideoViewModel with Hilt through two Dagger modules. BindsModule adds the
 * instance to a multibound ViewModel map keyed by the class's full name, and KeyModule adds that
 * same name to a multibound string set. Both strings must stay identical, including after a rename
 * or package move. These classes only hold declarations, and their private constructors block
 * instantiation.
 */
package com.veltaza.torrelia.im.component.interactive.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InteractiveVideoViewModel_HiltModules {
  private InteractiveVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveVideoViewModel")
    public abstract ViewModel binds(InteractiveVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveVideoViewModel";
    }
  }
}
