/*
 * Exposes KeyModule.provide as a Dagger Factory of String through one lazily built shared
 * instance, with a null key rejected at provide time.
 */
package com.veltaza.torrelia.im.component.contact_child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EMSelectContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EMSelectContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EMSelectContactViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class loading of InstanceHolder defers construction until create is first called and makes
     * it thread-safe.
     */
    private static final EMSelectContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EMSelectContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
