/*
 * Supplies the TeamMemberViewModel key string to Dagger as a Factory<String>. get() and the static
 * provide() both delegate to KeyModule.provide and reject a null result. create() returns one
 * shared instance.
 */
package com.veltaza.torrelia.im.component.team_member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamMemberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the shared factory only when create() first touches it, relying on Java's
   * lazy, thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final TeamMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
