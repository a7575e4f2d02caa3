/*
 * Adds ViolationStatusUpdateViewModel to Hilt's view model registry: BindsModule puts it in the
 * ViewModel map, and KeyModule puts its fully qualified class name in the key set.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViolationStatusUpdateViewModel_HiltModules {
  private ViolationStatusUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the KeyModule string exactly, or the two entries no longer refer to
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.credit.ui.ViolationStatusUpdateViewModel")
    public abstract ViewModel binds(ViolationStatusUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_mine.ui.creator.credit.ui.ViolationStatusUpdateViewModel";
    }
  }
}
