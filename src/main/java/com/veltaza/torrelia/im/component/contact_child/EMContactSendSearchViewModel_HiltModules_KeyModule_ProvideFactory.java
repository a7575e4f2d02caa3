/*
 * Wraps KeyModule.provide as a Dagger Factory of String, handing out one shared instance and
 * rejecting a null key through checkNotNullFromProvides.
 */
package com.veltaza.torrelia.im.component.contact_child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EMContactSendSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EMContactSendSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EMContactSendSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class is only loaded on the first create call, so the single instance is built lazily,
   * and the JVM's class initialization makes that construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final EMContactSendSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EMContactSendSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
