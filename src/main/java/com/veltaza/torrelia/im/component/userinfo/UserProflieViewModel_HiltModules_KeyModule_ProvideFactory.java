/*
 * Factory that yields the view model's key string from KeyModule.provide; checkNotNullFromProvides
 * throws if that returns null. create always returns one shared instance, which the holder class
 * builds on first access.
 */
package com.veltaza.torrelia.im.component.userinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProflieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProflieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserProflieViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserProflieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProflieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
