/*
 * Hilt modules that register EaseCallViewModel for injection. BindsModule puts the view model into
 * a map keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings, so the two entries line up. Neither class can be instantiated from outside.
 */
package com.hyphenate.easecallkit.net;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EaseCallViewModel_HiltModules {
  private EaseCallViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.hyphenate.easecallkit.net.EaseCallViewModel")
    public abstract ViewModel binds(EaseCallViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.hyphenate.easecallkit.net.EaseCallViewModel";
    }
  }
}
