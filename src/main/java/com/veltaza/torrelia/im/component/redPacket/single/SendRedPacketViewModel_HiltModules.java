/*
 * Registers SendRedPacketViewModel with Hilt's view-model lookup. BindsModule puts it into a
 * ViewModel map qualified by HiltViewModelMap and keyed by its fully qualified class name.
 * KeyModule adds that same name to the HiltViewModelMap key set. Both strings must match the class
 * name exactly, or the map entry and the key set disagree and the lookup cannot pair them.
 */
package com.veltaza.torrelia.im.component.redPacket.single;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendRedPacketViewModel_HiltModules {
  private SendRedPacketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.veltaza.torrelia.im.component.redPacket.single.SendRedPacketViewModel")
    public abstract ViewModel binds(SendRedPacketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.redPacket.single.SendRedPacketViewModel";
    }
  }
}
