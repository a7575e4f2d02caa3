/*
 * Stateless Factory that supplies the key string from KeyModule.provide through
 * checkNotNullFromProvides, which throws if the module returns null. Both get and the static
 * provide reach the same value.
 */
package com.veltaza.torrelia.im.component.contact.fragments.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MulSelectContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MulSelectContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MulSelectContactViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first call to create, so one shared factory is built
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final MulSelectContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MulSelectContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
