/*
 * Adapts KeyModule.provide into a Dagger Factory of String, using a single lazily created instance
 * and failing fast if the provided key is null.
 */
package com.veltaza.torrelia.im.component.contact_child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EMContactSendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EMContactSendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EMContactSendViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched from create, giving one instance for every
     * caller without explicit locking.
     */
    private static final EMContactSendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EMContactSendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
