/*
 * Registers SendFileViewModel with Hilt. BindsModule binds it into a ViewModel map under its fully
 * qualified class name, and KeyModule adds the same name to a String set. These bindings carry
 * only IntoMap, IntoSet and StringKey, with no HiltViewModelMap qualifier, so they land in the
 * unqualified map and set.
 */
package com.veltaza.torrelia.im.component.send_file;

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
public final class SendFileViewModel_HiltModules {
  private SendFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.torrelia.im.component.send_file.SendFileViewModel")
    public abstract ViewModel binds(SendFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.torrelia.im.component.send_file.SendFileViewModel";
    }
  }
}
