/*
 * Registers NewFriendManageViewModel with Hilt's view model support. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a string set. The two strings must stay identical, or the name in the set will not match
 * any map entry.
 */
package com.veltaza.torrelia.im.component.friend_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewFriendManageViewModel_HiltModules {
  private NewFriendManageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so its construction comes from
     * NewFriendManageViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.friend_new.NewFriendManageViewModel")
    public abstract ViewModel binds(NewFriendManageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.friend_new.NewFriendManageViewModel";
    }
  }
}
