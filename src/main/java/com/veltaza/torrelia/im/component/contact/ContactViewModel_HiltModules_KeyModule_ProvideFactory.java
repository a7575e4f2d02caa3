package com.veltaza.torrelia.im.component.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the key string from ContactViewModel's KeyModule. It is stateless, so
 * create() returns one shared instance held in InstanceHolder. get() goes through provide(), which
 * null-checks what KeyModule.provide() returns.
 */
public final class ContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so a null key is never placed in the set.
    return Preconditions.checkNotNullFromProvides(ContactViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
