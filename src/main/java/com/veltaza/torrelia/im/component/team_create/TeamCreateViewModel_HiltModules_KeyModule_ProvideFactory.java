/*
 * Supplies KeyModule's TeamCreateViewModel key string to Dagger. provide() passes
 * KeyModule.provide through checkNotNullFromProvides, so a null key fails at once. get() just
 * calls provide(), and create() hands out the one stateless instance held in InstanceHolder.
 */
package com.veltaza.torrelia.im.component.team_create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamCreateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
