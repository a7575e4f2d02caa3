/*
 * Two Dagger modules register ScanQRCodeViewModel with Hilt: one binds the instance into a map of
 * view models, the other adds its key to a set.
 */
package com.veltaza.module_common.ui.qrcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanQRCodeViewModel_HiltModules {
  private ScanQRCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ScanQRCodeViewModel into the ViewModel map, keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_common.ui.qrcode.ScanQRCodeViewModel")
    public abstract ViewModel binds(ScanQRCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same class name as the map key in BindsModule; the two strings must stay
     * identical for the key and the binding to match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_common.ui.qrcode.ScanQRCodeViewModel";
    }
  }
}
