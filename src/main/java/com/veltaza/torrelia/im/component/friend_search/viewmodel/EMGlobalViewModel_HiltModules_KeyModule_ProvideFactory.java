/*
 * Supplies the view model key string from KeyModule to Dagger and checks that it is non-null as a
 * provides result. The factory carries no state, so create returns one shared instance held in a
 * nested holder class that is loaded on first use.
 */
package com.veltaza.torrelia.im.component.friend_search.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EMGlobalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EMGlobalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EMGlobalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EMGlobalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EMGlobalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
