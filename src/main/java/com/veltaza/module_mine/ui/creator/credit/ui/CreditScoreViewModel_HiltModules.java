/*
 * Registers CreditScoreViewModel with Hilt under its fully qualified class name, once as a map
 * entry through BindsModule and once as a set entry through KeyModule.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditScoreViewModel_HiltModules {
  private CreditScoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel")
    public abstract ViewModel binds(CreditScoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel";
    }
  }
}
