/*
 * Supplies KeyModule's SendFileViewModel key string to Dagger. provide() forwards
 * KeyModule.provide through a null check that fails if the module returns null. get() delegates to
 * provide(), and create() returns one shared stateless instance that the nested holder class
 * initializes on first access.
 */
package com.veltaza.torrelia.im.component.send_file;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendFileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
