/*
 * Supplies KeyModule's key string to Dagger. provide() calls KeyModule.provide and rejects a null
 * result through checkNotNullFromProvides, and get() just delegates to it. The factory holds no
 * state, so create() returns the single instance held in InstanceHolder, built on first use.
 */
package com.veltaza.torrelia.im.component.redPacket.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendRedPacketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendRedPacketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendRedPacketViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendRedPacketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendRedPacketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
