/*
 * Registers ShopRedPacketDetailViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a set of strings. Both literals are identical text, so the set
 * entry names exactly the map entry's key.
 */
package com.veltaza.module_shop.ui.red_packet.send;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopRedPacketDetailViewModel_HiltModules {
  // The outer class cannot be instantiated and only holds the two nested modules.
  private ShopRedPacketDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketDetailViewModel")
    public abstract ViewModel binds(ShopRedPacketDetailViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketDetailViewModel";
    }
  }
}
