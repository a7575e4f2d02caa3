/*
 * Registers TeamMemberViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a string-keyed map under its fully qualified class name. KeyModule adds that same
 * class-name string to a set of keys.
 */
package com.veltaza.torrelia.im.component.team_member;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamMemberViewModel_HiltModules  {
  /**
   * The private constructor keeps this outer holder from being instantiated; only its nested
   * modules are used.
   */
  private TeamMemberViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.team_member.TeamMemberViewModel")
    public abstract ViewModel binds(TeamMemberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.team_member.TeamMemberViewModel";
    }
  }
}
