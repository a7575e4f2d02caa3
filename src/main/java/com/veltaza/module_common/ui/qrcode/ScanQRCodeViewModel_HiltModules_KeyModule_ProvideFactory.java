/*
 * Dagger factory that hands out the String from the Hilt key module's provide method, throwing if
 * it is null; create returns one shared instance.
 */
package com.veltaza.module_common.ui.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanQRCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first call to create, because the JVM loads the holder class only then.
     */
    private static final ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
