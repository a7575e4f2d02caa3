/*
 * Registers TeamCreateViewModel with Hilt. BindsModule binds it into a ViewModel map keyed by its
 * fully qualified class name, and KeyModule contributes that same name to a String set. The two
 * strings must stay identical to the class name. Neither binding has a HiltViewModelMap qualifier,
 * so both go into the unqualified map and set.
 */
package com.veltaza.torrelia.im.component.team_create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamCreateViewModel_HiltModules {
  private TeamCreateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.team_create.TeamCreateViewModel")
    public abstract ViewModel binds(TeamCreateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.team_create.TeamCreateViewModel";
    }
  }
}
