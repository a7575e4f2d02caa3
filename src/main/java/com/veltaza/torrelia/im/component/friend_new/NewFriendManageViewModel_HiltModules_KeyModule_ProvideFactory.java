/*
 * Dagger factory that supplies the view model key string from KeyModule.provide().
 * Preconditions.checkNotNullFromProvides throws if that method returns null. create() returns one
 * shared instance, held in InstanceHolder so it is built only on first use.
 */
package com.veltaza.torrelia.im.component.friend_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewFriendManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewFriendManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewFriendManageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewFriendManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewFriendManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
