/*
 * Supplies the KeyModule string as a Factory<String>. get() and the static provide() both return
 * KeyModule.provide() after Preconditions.checkNotNullFromProvides rejects a null. create() hands
 * out one shared instance from a holder class, which works because the factory keeps no state.
 */
package com.veltaza.module_shop.ui.red_packet.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopRedPacketDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopRedPacketDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopRedPacketDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopRedPacketDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopRedPacketDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
