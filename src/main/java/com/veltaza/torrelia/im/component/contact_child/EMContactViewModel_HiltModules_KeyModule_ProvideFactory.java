/*
 * Turns KeyModule.provide into a shared Dagger Factory of String, with checkNotNullFromProvides
 * throwing if the key comes back null.
 */
package com.veltaza.torrelia.im.component.contact_child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EMContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EMContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EMContactViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, so create always returns this one object and
     * construction stays lazy.
     */
    private static final EMContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EMContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
